/*
 * Turns shop-set list and filter requests from the screen into ShopSetModel calls, then turns the
 * model's replies into view callbacks. Each request passes one of the four type tags below, and
 * dataResult switches on that tag to choose how to unpack the reply object. List replies are
 * mapped record by record into ShopSetBean items. One filter reply gets a leading default entry,
 * and the other is passed on raw. Only the list request shows a loading dialog, but every reply
 * dismisses it, and every failure shows the reply message as a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetRequest;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopSetModel;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.ShopSetViewCallback;
import com.obtalio.tbcommon.oldApi.retrofit.Params;

import java.util.ArrayList;
import java.util.List;

public class ShopSetPresenter extends TBPresenter<ShopSetViewCallback> {
    /**
     * Type tags sent to the model with each request and matched again in dataResult, so a request
     * and its reply must use the same constant.
     */
    public static final String SHOPSETFILTER = "shop_set_filter";
    public static final String SHOPSETFILTERONE = "shop_set_filter_2";
    public static final String SHOPSETLIST = "shop_set_list";
    public static final String BRANDFILTER = "brand_filter";
    /**
     * Created in the constructor with this presenter, so the model has a target for its replies.
     */
    private ShopSetModel model;

    public ShopSetPresenter(ShopSetViewCallback v) {
        super(v);
        model = new ShopSetModel(this);
    }

    @Override
    public void dataResult(boolean success, String type, int dataType, Object obj, String msg) {
        // Runs before the switch, so the loading state is cleared for every reply of any type,
        // whether it succeeded or failed.
        dismissShowLoad();
        switch (type) {
            case SHOPSETLIST:
                if (success) {
                    ShopSetRequest dataRequest = (ShopSetRequest) obj;
                    // Each record becomes exactly one ShopSetBean, in the same order, so three
                    // records give a list of three beans.
                    List<ShopSetRequest.GoodsItemBean> list = dataRequest.getRecords();
                    if (list != null && list.size() > 0) {
                        List<ShopSetBean> setBeans = new ArrayList<>();
                        for (ShopSetRequest.GoodsItemBean goodsItemBean : list) {
                            ShopSetBean shopSetBean = goodsItemBean.getSpecAndShopSetBean();
                            setBeans.add(shopSetBean);
                        }
                        view.getShowSetBeansSuccess(setBeans);
                    } else {
                        // A null or empty record list still counts as success and sends an empty
                        // list, so the view can clear what it shows.
                        view.getShowSetBeansSuccess(new ArrayList<>());
                    }
                } else {
                    // On failure the view gets only the toast; no success callback runs for this
                    // reply.
                    view.showToast(msg);
                    if (dataType == RequestResultCode.error) {
                        return;
                    }
                }
                break;
            case SHOPSETFILTER:
                if (success) {
                    // Unchecked cast: this tag's reply object is assumed to be a non-null list of
                    // ShopSetFilterRequest.
                    List<ShopSetFilterRequest> list = (List<ShopSetFilterRequest>) obj;
                    List<ShopSetFilterChildBean> filters = new ArrayList<>();
                    // A ShopSetFilterChildBean(false) always goes first, ahead of the server
                    // entries; three server filters give the view four entries.
                    filters.add(new ShopSetFilterChildBean(false));
                    if (list.size() > 0) {
                        for (ShopSetFilterRequest filterRequest : list) {
                            ShopSetFilterChildBean bean = filterRequest.getShopSetCholdBean();
                            filters.add(bean);
                        }
                    }
                    view.getShopSetFilterSuccess(filters);
                } else {
                    view.showToast(msg);
                    if (dataType == RequestResultCode.error) {
                        return;
                    }
                }
                break;
            case SHOPSETFILTERONE:
                if (success) {
                    // This tag's reply list reaches the view as it is, with no mapping and no
                    // leading entry.
                    List list = (List) obj;
                    view.getShopSetFilter2Success(list);
                } else {
                    view.showToast(msg);
                    if (dataType == RequestResultCode.error) {
                        return;
                    }
                }
                break;
            // For brand-filter replies only failures are visible, as a toast; data from a
            // successful reply is not forwarded.
            case BRANDFILTER:
                if (!success) {
                    view.showToast(msg);
                }
                break;
            // Unknown tags get the same handling: a toast on failure and nothing on success.
            default:
                if (!success) {
                    view.showToast(msg);
                }
                break;
        }
    }

    public void getShopSetListRequest(int position, Params params, boolean isGroupBuying) {
        // Only this request shows the loading dialog; the filter requests below send replies that
        // still dismiss it.
        showLoadDialog();
        // The flag picks the group-buying endpoint or the normal one, but both reply under
        // SHOPSETLIST, so the view gets the same mapping either way.
        if (isGroupBuying) {
            model.getGroupBuyShopSetListRequest(SHOPSETLIST, position, params);
        } else {
            model.getShopSetListRequest(SHOPSETLIST, position, params);
        }
    }


    public void getShopSetFilterRequest(String id, boolean isRole, boolean ifCurrent) {
        // isRole picks the brand endpoint over the classification endpoint; both reply under
        // SHOPSETFILTER, so either result gets the leading default entry.
        if (isRole) {
            /*品牌*/
            model.getShopSetFilterListBrandRequest(SHOPSETFILTER, id);
        } else {
            model.getShopSetFilterListClassificatioRequest(SHOPSETFILTER, id);
        }
    }

    public void getShopSetMenuFilterRequest(String id, boolean isRole, boolean ifCurrent) {
        // Same endpoint choice as above, but the reply comes back under SHOPSETFILTERONE, so the
        // view gets the raw list.
        if (isRole) {
            model.getShopSetBrandFilterRequest(SHOPSETFILTERONE, id);
        } else {
            model.getShopSetClassificationFilterRequest(SHOPSETFILTERONE, id);
        }
    }


}
