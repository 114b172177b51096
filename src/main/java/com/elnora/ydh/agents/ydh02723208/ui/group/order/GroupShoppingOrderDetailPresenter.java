/*
 * Presenter for the group-buy order detail screen: it loads the order detail for the view's order
 * id, loads recommended goods and opens the supplier chat. The detail request also stores the
 * supplier id and name, which getHuanxinImId needs, so the chat should be opened only after the
 * detail has loaded. The chat session id is fetched once and kept in mImSessionId, and later calls
 * reuse it. A failed detail or recommendation request reaches the view as null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import android.text.TextUtils;

import com.hyphenate.easeui.cache.UserCacheManager;
import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.bean.HuanxinEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeRecommendEntity;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.ui.SessionListActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.List;

public class GroupShoppingOrderDetailPresenter extends BasePresenter<GroupShoppingOrderDetailView> {

    /**
     * The supplier's chat id, kept after the first successful lookup; an empty value means it has
     * not been fetched yet.
     */
    private String mImSessionId;
    //商家Id
    private String supplierId;
    /**
     * Set from the order detail and overwritten by the chat lookup reply; it is the chat title on
     * calls that reuse the stored id.
     */
    private String supplierName;

    public GroupShoppingOrderDetailPresenter(UIController uiController, GroupShoppingOrderDetailView view) {
        super(uiController, view);
    }

    /**
     * Shows the loading dialog and dismisses it in the reply whatever the outcome. On success the
     * view receives the content before supplierId and supplierName are stored. On failure the view
     * receives null and the supplier fields keep their old values.
     */
    public void selectAssembleOrderDetailById() {
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(GroupShoppingServiceProvider.class).selectAssembleOrderDetailById(mUIView.getOderId()), new BaseResultObserver<GroupOrderDetailBean>() {
            @Override
            protected void onRequestComplete(GroupOrderDetailBean entity) {
                mUIController.dismissLoadDialog();
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.showOrderDetail(entity.content);
                    supplierId = entity.content.assemble.supplierId;
                    supplierName = entity.content.assemble.supplierName;
                } else
                    mUIView.showOrderDetail(null);
            }
        });
    }

    /**
     * Null means there is nothing to show: a failed request and a missing or empty list both reach
     * showRecommendGoods as null, so the view never receives an empty list.
     */
    public void getGroupShoppingDetailRecommendData(String mOrderId) {
        requestHttpData("2",
                mHttpController.getProvider(GroupShoppingServiceProvider.class)
                        .getGroupShoppingDetailRecommendData(mOrderId),
                new BaseResultObserver<CommonEntity<List<GroupShoppingHomeRecommendEntity.RecordsEntity>>>(false, false) {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<GroupShoppingHomeRecommendEntity.RecordsEntity>> entity) {
                        if (entity != null && entity.isReqSuccess()) {
                            if (entity.content == null || entity.content.isEmpty())
                                mUIView.showRecommendGoods(null);
                            else
                                mUIView.showRecommendGoods(entity.content);
                        } else {
                            mUIView.showRecommendGoods(null);
                        }
                    }
                });
    }

    /**
     * Returns at once when the chat SDK is not logged in. The first call looks up the chat id for
     * the stored supplierId, saves the id, name and icon URL in UserCacheManager and opens the
     * session. Later calls open the session from the stored id and name. A failed lookup only
     * dismisses the dialog.
     */
    public void getHuanxinImId() {
        if (!DemoHelper.getInstance().isLoggedIn()) {
            return;
        }
        if (TextUtils.isEmpty(mImSessionId)) {
            mUIController.showLoadDialog();
            requestHttpData("15", mHttpController.getProvider(AdminServiceProvider.class).getHuanxinImId(supplierId), new BaseResultObserver<HuanxinEntity>() {
                @Override
                protected void onRequestComplete(HuanxinEntity entity) {
                    mUIController.dismissLoadDialog();
                    if (entity != null && entity.isReqSuccess()) {
                        mImSessionId = entity.content.huanxinId;
                        supplierName = entity.content.supplierName;
                        UserCacheManager.save(mImSessionId, entity.content.supplierName, UrlConstants.getImageUrl() + entity.content.icon);
                        SessionListActivity.start(mContext,
                                mImSessionId,
                                entity.content.supplierName);

                    }
                }
            });
        } else
            SessionListActivity.start(mContext, mImSessionId, supplierName);
    }
}
