/*
 * Loads the data behind a distribution center screen and drives a level upgrade. Each method
 * issues one request through DistributionServiceProvider and passes the parsed content to a
 * matching DistributionCenterView callback. The three select methods show no loading dialog, and
 * they report nothing when the response is missing, unsuccessful or has null content, so the view
 * keeps what it showed before. shareInfo and upgrade show a loading dialog and close it when the
 * callback runs. The methods share no state and can be called in any order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.DistributionPersonnelEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.InfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyEarningsEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.MyFansEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.ShareInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.DistributionCenterView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class DistributionCenterPresenter extends BasePresenter<DistributionCenterView> {
    public DistributionCenterPresenter(UIController uiController, DistributionCenterView view) {
        super(uiController, view);
    }

    public void selectMyFans() {
        requestHttpData("1", getProvider(DistributionServiceProvider.class).selectMyFans(), new BaseResultObserver<CommonEntity<MyFansEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<MyFansEntity> info) {
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getMyFans(info.content);
                }
            }
        });
    }

    /**
     * The earnings query is keyed by the phone number read from SaveData at call time, so it
     * reflects whichever user is stored when the method runs.
     */
    public void selectMyEarnings() {
        requestHttpData("2", getProvider(DistributionServiceProvider.class).selectMyEarnings(SaveData.getUserPhone()), new BaseResultObserver<CommonEntity<MyEarningsEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<MyEarningsEntity> info) {
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getMyEarnings(info.content);
                }
            }
        });
    }

    public void selectDistributionPersonnel() {
        requestHttpData("3", getProvider(DistributionServiceProvider.class).selectDistributionPersonnel(), new BaseResultObserver<CommonEntity<InfoEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<InfoEntity> info) {
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getCenterInfo(info.content);
                }
            }
        });
    }

    /**
     * Unlike the select methods, a failed share request still reaches the view, with null, so
     * getShareInfo must accept null.
     */
    public void shareInfo() {
        mUIController.showLoadDialog();
        requestHttpData("4", getProvider(DistributionServiceProvider.class).shareInfo(), new BaseResultObserver<CommonEntity<ShareInfoEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<ShareInfoEntity> info) {
                mUIController.dismissLoadDialog();
                if (info != null && info.isReqSuccess() && info.content != null) {
                    mUIView.getShareInfo(info.content);
                } else mUIView.getShareInfo(null);
            }
        });
    }

    /**
     * isUp is passed unchanged to the upgrade request and reused in the callback to pick the
     * second argument of getUpgradeSuccess.
     */
    public void upgrade(int isUp) {
        mUIController.showLoadDialog();
        requestHttpData("5", getProvider(DistributionServiceProvider.class).upgrade(isUp), new BaseResultObserver<CommonEntity<DistributionPersonnelEntity>>() {
            @Override
            protected void onRequestComplete(CommonEntity<DistributionPersonnelEntity> info) {
                mUIController.dismissLoadDialog();
                // For example, a response with type 3 after upgrade(0) gives 1, and after
                // upgrade(5) gives 2. Nothing reaches the view on failure or null content.
                if (info != null && info.isReqSuccess() && info.content != null) {
                    // The second argument is 0 when the server reports the level granted (type 0);
                    // otherwise it is derived from isUp: 0 maps to 1, and any other value maps to 2.
                    mUIView.getUpgradeSuccess(info.content, info.content.type == 0 ? 0 : isUp == 0 ? 1 : 2);
                }
            }
        });
    }
}
