/*
 * Contract the detail screen implements so the presenter can read the goods id and stay time, and
 * push each fetched section, dialog and SKU change back into the UI.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface GroupShoppingDetailView extends BaseView {
    /**
     * Read by most presenter requests as their key, so it must return the current goods before any
     * fetch starts.
     */
    String getGoodsId();

    /**
     * 显示H5内容
     *
     * @param html
     */
    void showDetailH5(String html);

    void showBannerData(List<BannerBean> data);

    void showRecommendGoods(List<GroupShoppingHomeRecommendEntity.RecordsEntity> data);

    void showGoodsDetail(GroupShoppingHomeRecommendEntity.RecordsEntity data);

    void showDiscountData(List<GroupShoppingDetailDiscountEntity> data);

    void showFollow(boolean isFollow);

    void showSkuData(GoodsSkuBean data);

    void showOtherGroup(List<GroupShoppingDetailOtherGroupEntity> data);

    void showCommentData(CommentBean data);

    void showSKUData(List<GoodsSpecBean> data);

    void changeSKUData(GoodsSkuBean data);

    /**
     * Called from the join dialog's click with the group order number and "0" as originGoodsId.
     */
    void joinGroupShoppingSelectSKU(String assmbleSn, String originGoodsId);

    void showCommandDialog(String command);
    String getStopoversTime();
}
