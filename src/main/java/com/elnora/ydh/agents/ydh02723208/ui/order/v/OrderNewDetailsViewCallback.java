/*
 * View contract for the order details screen. The presenter reports waybill, order, recommended
 * goods, goods info and spec data. It also reports success, or failure with a message, for
 * accepting, deleting and cancelling an order. Besides these callbacks, the view exposes setters
 * and string getters for a supplier phone and an IM session id, plus a failure call for the phone
 * lookup.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.v;

import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.SKUCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface OrderNewDetailsViewCallback extends BaseView {
    void getWaybillInfoSuccess(List<WaybillInfoBean> data);

    void getOrderInfoSuccess(OrderBean data);

    void getRecommendGoodsSuccess(GoodsListBean data);

    void afterAcceptOrderSuccess();

    void afterAcceptOrderFailure(String netErrorMsg);


    void deleteOrderSuccess();

    void deleteOrderFailure(String netErrorMsg);

    void cancelOrderSuccess();

    void cancelOrderFailure(String errMsg);

    void getSuppliersPhoneFailure();


    void setSuppliersPhone(String result);

    void getShareParamsSuccess(String actualResult);

    void setImSessionId(String actualResult);

    String getSuppliersPhoneString();

    String getImSessionIdString();

    void getGoodsInfoSuccess(SKUCommodityBean data);

    void getGoodsSpecSuccess(SpecBean data);
}
