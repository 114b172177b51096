/*
 * Loads the data shown on the mine screen from several remote services and passes each result to a
 * MineView. Each public method starts one request through requestHttpData, with its own tag string
 * and an observer whose onRequestComplete checks the response before calling the view. Depending
 * on the method, a failed or empty response either passes null to the view or skips the view call.
 * Only distributionPersonnel shows the load dialog itself, while most callbacks dismiss it on
 * completion.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.mine;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.AdminServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.LiveServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.data.UserOrderStatusEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.MineView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class MinePresenter extends BasePresenter<MineView> {

    /**
     * The controller and view go to BasePresenter, and the methods here use them through the
     * inherited mUIController and mUIView.
     */
    public MinePresenter(UIController uiController, MineView ui) {
        super(uiController, ui);
    }

    /**
     * 获取我的订单数量
     */
    public void getUserOrderCount() {
        requestHttpData("1", mHttpController.getProvider(AdminServiceProvider.class).getUserOrderCount(), new BaseResultObserver<CommonEntity<UserOrderStatusEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<UserOrderStatusEntity> data) {
                // A failed or null response still reaches the view as null, so showBadgeNumber
                // must accept null.
                if (data != null && data.isReqSuccess()) {
                    mUIView.showBadgeNumber(data.content);
                } else {
                    mUIView.showBadgeNumber(null);
                }
            }

        });
    }

    public void getPlatformerCustomerServiceIm() {
        requestHttpData("2",getProvider(UserCenterServiceProvider.class).getPlatformerCustomerServiceIm(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> data) {
                mUIController.dismissLoadDialog();
                // Besides success, the content string must be non-empty. Otherwise the view gets
                // no call at all.
                if (data != null && data.isReqSuccess()&&!TextUtils.isEmpty(data.content)) {
                    mUIView.getCustomerServiceIm(data.content);
                }

            }

        });
    }
    public void decoratenOrder() {
        // Unlike the order-count and live requests, there is no fallback. On failure
        // showCreateMyHome is not called, and the screen keeps what it showed before.
        requestHttpData("3",getProvider(DecorateServiceProvider.class).decoratenOrder(), new BaseResultObserver<CommonEntity<DecorateOrderEntity>>(false,false) {
            @Override
            protected void onRequestComplete(CommonEntity<DecorateOrderEntity> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()&&data.content!=null) {
                    mUIView.showCreateMyHome(data.content);
                }

            }

        });
    }
    public void decoratenNum() {
        requestHttpData("4",getProvider(DecorateServiceProvider.class).decoratenNum(), new BaseResultObserver<CommonEntity<Integer>>(false,false) {
            @Override
            protected void onRequestComplete(CommonEntity<Integer> data) {
                mUIController.dismissLoadDialog();
                // The Integer content is null-checked before it is passed on, so the view never
                // receives null here.
                if (data != null && data.isReqSuccess()&&data.content!=null) {
                    mUIView.showDecorateOrderNum(data.content);
                }

            }

        });
    }

    public void distributionPersonnel(){
        // The dialog is shown before the request and dismissed first in the callback, before the
        // success check. So it also closes on an unsuccessful response.
        mUIController.showLoadDialog();
        requestHttpData("5",getProvider(DistributionServiceProvider.class).distributionPersonnel(), new BaseResultObserver<CommonEntity<DistributionPersonnelEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<DistributionPersonnelEntity> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()&&data.content!=null) {
                    mUIView.distributionCheck(data.content);
                }
            }

        });
    }

    public void distritutionEnable(){
        requestHttpData("6",getProvider(DistributionServiceProvider.class).distritutionEnable(), new BaseResultObserver<CommonEntity<Boolean>>() {
            @Override
            protected void onRequestComplete(CommonEntity<Boolean> data) {
                mUIController.dismissLoadDialog();
                if (data != null && data.isReqSuccess()&&data.content!=null) {
                    // The Boolean is passed as is, so false reaches openDistribution as a real
                    // value. Only a missing value is skipped.
                    mUIView.openDistribution(data.content);
                }
            }

        });
    }


    public void liveStreaming(){
        // The user's phone is read from SaveData each time the request is built, so a changed
        // value applies on the next call.
        requestHttpData("7",getProvider(LiveServiceProvider.class).liveStreaming(SaveData.getUserPhone()),
                new BaseResultObserver<CommonEntity<List<LiveEntity>>>() {
                    @Override
                    protected void onRequestComplete(CommonEntity<List<LiveEntity>> res) {
                        if (res != null && res.isReqSuccess()&&res.content!=null) {
                            mUIView.getLivingData(res.content);
                        }else {
                            // Null on any failure or empty content, so getLivingData must handle
                            // null.
                            mUIView.getLivingData(null);
                        }
                    }
                });
    }


}
