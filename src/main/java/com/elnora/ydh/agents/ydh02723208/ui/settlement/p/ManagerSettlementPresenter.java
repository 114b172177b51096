/*
 * Reads the project manager's settlement record and account-open status. Both are keyed by the
 * phone number that SaveData holds at the moment of the call. Each method sends one request with
 * its own tag and forwards only successful results to ManagerSettlementView. Errors are dropped
 * without any callback.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ManagerSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.ManagerSettlementView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class ManagerSettlementPresenter extends BasePresenter<ManagerSettlementView> {

    public ManagerSettlementPresenter(UIController uiController, ManagerSettlementView mUiView) {
        super(uiController, mUiView);
    }

    public void projectManagerInfo() {
        requestHttpData("1", mHttpController.getProvider(UserCenterServiceProvider.class)
                .projectManagerInfo(SaveData.getUserPhone()), new BaseResultObserver<CommonEntity<ManagerSettlementInfo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<ManagerSettlementInfo> result) {
                // A successful reply whose content is null is ignored, so the view only ever sees
                // a populated record.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.getSettlementInfo(result.content);
                }
            }
        });
    }

    public void checkManagerAccountStatus() {
        requestHttpData("2", mHttpController.getProvider(UserCenterServiceProvider.class)
                .checkManagerAccountStatus(SaveData.getUserPhone()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                if (result != null && result.isReqSuccess()) {
                    // TextUtils.equals makes null, or any text other than "true", mean the account
                    // is not open.
                    mUIView.accountStatus(TextUtils.equals(result.content,"true"));
                }
            }
        });
    }
}
