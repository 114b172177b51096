/*
 * Drives the group-buy goods detail screen. Each public method fires one request through
 * requestHttpData, usually keyed by the goods id read from the view, and passes the result to the
 * matching view method. Callbacks mostly act only on a successful response with non-null, often
 * non-empty content, and otherwise do nothing. Two fields carry state between calls: the goods
 * info stored by getGroupShoppingDetailInfo, which getHuanxinImId reads, and the cached IM session
 * id. The info, command and IM requests show the load dialog first and dismiss it inside their
 * callbacks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.FootprintsRecordServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSpecBean;
import com.elnora.ydh.agents.ydh02723208.dialog.JoinGroupShoppingDialog;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.List;

public class GroupShoppingDetailPresenter extends BasePresenter<GroupShoppingDetailView> {

    public GroupShoppingDetailPresenter(UIController uiController, GroupShoppingDetailView uiView) {
        super(uiController, uiView);
    }

    /**
     * Loads the rich HTML description; only descContent of the response content is passed to the
     * view.
     */
    public void getGroupShoppingDetailH5() {
        requestHttpData("1", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailH5(mUIView.getGoodsId()),
                new BaseResultObserver<GroupShoppingDetailEntity>() {
                    @Override
                    protected void onRequestComplete(GroupShoppingDetailEntity data) {
                        if (data != null && data.isReqSuccess() && data.content != null) {
                            mUIView.showDetailH5(data.content.descContent);
                        }
                    }
                });
    }

    /**
     * An empty banner list is treated like a failure, so showBannerData is never called with an
     * empty list.
     */
    public void getGroupShoppingDetailBannerData() {
        requestHttpData("2", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailBannerData(mUIView.getGoodsId()),
                new BaseResultObserver<CommonEntity<List<BannerBean>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<BannerBean>> data) {
                        if (data != null && data.isReqSuccess() && data.content != null && !data.content.isEmpty()) {
                            mUIView.showBannerData(data.content);
                        }
                    }
                });
    }

    /**
     * Set only by a successful getGroupShoppingDetailInfo with non-null content; getHuanxinImId
     * reads supplierId and supplierName from it without a check, so the info request must have
     * succeeded before chat is opened.
     */
    private GroupShoppingHomeRecommendEntity.RecordsEntity mGoodsDataInfo;

    /**
     * Unlike the other loaders, a failed or null response closes the screen through finish(); a
     * success with null content neither shows data nor closes.
     */
    public void getGroupShoppingDetailInfo() {
        mUIController.showLoadDialog();
        requestHttpData("3", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailInfo(mUIView.getGoodsId()),
                new BaseResultObserver<CommonEntity<GroupShoppingHomeRecommendEntity.RecordsEntity>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<GroupShoppingHomeRecommendEntity.RecordsEntity> data) {
                        // Dismissed before any branch so the dialog closes on every outcome,
                        // including the finish path.
                        mUIController.dismissLoadDialog();
                        if (data != null && data.isReqSuccess()) {
                            if (data.content != null) {
                                mGoodsDataInfo = data.content;
                                mUIView.showGoodsDetail(mGoodsDataInfo);
                            }
                        } else {
                            mUIController.finish();
                        }
                    }
                });
    }

    /**
     * The follow response is read untyped, so it is serialized back to JSON and reparsed to read
     * status and content by key. Status 200 with a non-empty content string means followed. For
     * example, {status:200, content:""} shows not followed, while any other status leaves the view
     * unchanged.
     */
    public void getGroupShoppingDetailFollow() {
        requestHttpData("4", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailFollow(mUIView.getGoodsId()),
                new BaseResultObserver<Object>() {
                    @Override
                    protected void onRequestComplete(Object data) {
                        if (data != null) {
                            JSONObject object = JSONObject.parseObject(JSON.toJSONString(data));
                            if (object.getInteger("status") == 200) {
                                if (TextUtils.isEmpty(object.getString("content"))) {
                                    mUIView.showFollow(false);
                                } else {
                                    mUIView.showFollow(true);
                                }
                            }
                        }
                    }
                });
    }

    public void getGroupShoppingDetailRecommendData() {
        requestHttpData("5", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailRecommendData(mUIView.getGoodsId()),
                new BaseResultObserver<CommonEntity<List<GroupShoppingHomeRecommendEntity.RecordsEntity>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<GroupShoppingHomeRecommendEntity.RecordsEntity>> data) {
                        if (data != null && data.isReqSuccess() && data.content != null && !data.content.isEmpty()) {
                            mUIView.showRecommendGoods(data.content);
                        }
                    }
                });
    }

    public void getGroupShoppingDetailDiscount() {
        requestHttpData("6", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailDiscount(mUIView.getGoodsId()),
                new BaseResultObserver<GroupShoppingDetailDiscountEntity>() {
                    @Override
                    protected void onRequestComplete(GroupShoppingDetailDiscountEntity data) {
                        if (data != null && data.isReqSuccess() && data.content != null && !data.content.isEmpty()) {
                            mUIView.showDiscountData(data.content);
                        }
                    }
                });
    }

    public void getGroupShoppingDetailSukInfo() {
        requestHttpData("7", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailSukInfo(mUIView.getGoodsId()),
                new BaseResultObserver<CommonEntity<GoodsSkuBean>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<GoodsSkuBean> data) {
                        // content is forwarded even when null, so showSkuData has to accept null.
                        if (data != null && data.isReqSuccess()) {
                            mUIView.showSkuData(data.content);
                        }
                    }
                });
    }

    /**
     * Also sends the current user id; the returned list is forwarded as is, including when null.
     */
    public void getGroupShoppingDetailOtherDta() {
        requestHttpData("8", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailOtherDta(mUIView.getGoodsId(), SaveData.getUserID()),
                new BaseResultObserver<GroupShoppingDetailOtherGroupEntity>(false, true) {
                    @Override
                    protected void onRequestComplete(GroupShoppingDetailOtherGroupEntity data) {
                        if (data != null && data.isReqSuccess()) {
                            mUIView.showOtherGroup(data.content);
                        }
                    }
                });
    }

    public void getGroupShoppingDetailComment() {

        requestHttpData("9", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailComment(mUIView.getGoodsId(), "1", "1"),
                new BaseResultObserver<CommonEntity<CommentBean>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<CommentBean> data) {
                        if (data != null && data.isReqSuccess()) {
                            CommentBean commentBean = data.content;
                            mUIView.showCommentData(commentBean);
                        }
                    }
                });
    }


    /**
     * After the server accepts the change, the follow state is fetched again rather than flipped
     * locally, so the shown state comes from the server.
     */
    public void updateGroupShoppingDetailFollow() {
        requestHttpData("10", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .updateGroupShoppingDetailFollow(mUIView.getGoodsId()),
                new BaseResultObserver<BaseEntity>() {
                    @Override
                    protected void onRequestComplete(BaseEntity data) {
                        if (data != null && data.isReqSuccess()) {
                            getGroupShoppingDetailFollow();
                        }
                    }
                });
    }

    /**
     * The spec list reaches the view only when it is non-null and non-empty.
     */
    public void getGroupShoppingDetailSkuList() {
        requestHttpData("11", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailSkuList(mUIView.getGoodsId()),
                new BaseResultObserver<CommonEntity<List<GoodsSpecBean>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<GoodsSpecBean>> data) {
                        if (data != null && data.isReqSuccess()) {
                            List<GoodsSpecBean> specs = data.content;
                            if (specs != null && !specs.isEmpty()) {
                                mUIView.showSKUData(specs);
                            }
                        }
                    }
                });
    }

    /**
     * 基于规格的组合查询可售商品
     */
    public void getGroupShoppingDetailChangeSku(String[] specEntityIdsPath) {
        requestHttpData("12", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailChangeSku(mUIView.getGoodsId(), specEntityIdsPath),
                new BaseResultObserver<CommonEntity<GoodsSkuBean>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<GoodsSkuBean> data) {
                        if (data != null && data.isReqSuccess()) {

                            mUIView.changeSKUData(data.content);
                        }
                    }
                });
    }

    /**
     * 获得参团弹出窗消息
     *
     * @param assmbleSn 拼单ID
     */
    public void getJoinGroupShoppingPopupInfo(String userName, String assmbleSn) {
        // Only assmbleSn is sent, not the goods id; userName is used just for the dialog title.
        requestHttpData("13", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getJoinGroupShoppingPopupInfo(assmbleSn),
                new BaseResultObserver<GroupShoppingJoinDialogEntity>() {
                    @Override
                    protected void onRequestComplete(GroupShoppingJoinDialogEntity data) {
                        if (data != null && data.isReqSuccess()) {

                            JoinGroupShoppingDialog dialog = new JoinGroupShoppingDialog(mUIController.getContext());
                            // An empty or null userName falls back to a generic friend title.
                            if (TextUtils.isEmpty(userName)) {
                                dialog.setTitle("参与好友的拼单");
                            } else {
                                dialog.setTitle("参与" + userName + "的拼单");
                            }
                            // disTime is scaled by 1000 before reaching the countdown; for disTime
                            // 90 the dialog gets 90000.
                            dialog.setCountDown(data.content.disTime * 1000);
                            dialog.setLastCount(data.content.disPerson);
                            dialog.setMemberData(data.content.assmbleUsers, data.content.totalPerson);
                            // Joining opens SKU selection for this group order with "0" as the
                            // original goods id.
                            dialog.setOnItemClickListener(view -> {
                                mUIView.joinGroupShoppingSelectSKU(assmbleSn, "0");
                            });

                        }
                    }
                });

    }


    /**
     * Requests a command text for the given goods name; the load dialog is closed whatever the
     * outcome.
     */
    public void generateCommand(int command, String originGoodsName) {
        mUIController.showLoadDialog();
        requestHttpData("14", mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .generateCommand(command, originGoodsName),
                new BaseResultObserver<CommonEntity<String>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<String> data) {
                        mUIController.dismissLoadDialog();
                        if (data != null && data.isReqSuccess()) {

                            mUIView.showCommandDialog(data.content);
                        }
                    }
                });
    }

    /**
     * IM id of the supplier; once set, later calls open the chat directly without a request.
     */
    private String mImSessionId = null;

    public void getHuanxinImId() {
        // Nothing happens unless the IM client is logged in.
        if (!DemoHelper.getInstance().isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(mImSessionId)) {
            mUIController.showLoadDialog();
            requestHttpData("15", mHttpController.getProvider(AdminServiceProvider.class)
                            .getHuanxinImId(mGoodsDataInfo.supplierId),
                    new BaseResultObserver<HuanxinEntity>() {
                        @Override
                        protected void onRequestComplete(HuanxinEntity data) {
                            mUIController.dismissLoadDialog();
                            if (data != null && data.isReqSuccess()) {
                                mImSessionId = data.content.huanxinId;
                                // Caches the supplier's name and full icon URL (image base URL
                                // plus the returned icon path) under the IM id before opening the
                                // chat.
                                UserCacheManager.save(mImSessionId, data.content.supplierName, UrlConstants.getImageUrl() + data.content.icon);
                                SessionListActivity.start(mContext, mImSessionId, data.content.supplierName);
                            }
                        }
                    });
        } else {
            // The cached path takes the supplier name from the goods info, not from an IM
            // response.
            SessionListActivity.start(mContext, mImSessionId, mGoodsDataInfo.supplierName);
        }
    }

    /**
     * Reports the stay time for this goods by calling the provider directly, not through
     * requestHttpData, so no observer handles the result.
     */
    public void addAvgWaitTime() {

        FootprintsRecordServiceProvider provider = getProvider(FootprintsRecordServiceProvider.class);
        provider.addAvgWaitTime(mUIView.getStopoversTime(), mUIView.getGoodsId(), "2");

    }

    /**
     * Records one view of this goods, with the same "2" argument as addAvgWaitTime.
     */
    public void addGoodsViewCount() {
        FootprintsRecordServiceProvider provider = getProvider(FootprintsRecordServiceProvider.class);
        provider.addGoodsViewCount(mUIView.getGoodsId(), "2");
    }

}
