/*
 * Loads the business-settlement record and the business account status for the phone number stored
 * in SaveData, and hands each result to a BusinessSettlementView. The two methods are independent.
 * Each starts its own request through the inherited requestHttpData with a distinct tag. Each
 * reports to the view only when the response is marked successful, so a failed call leaves the
 * view untouched.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.DecorateServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.BusinessSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.BusinessSettlementView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class BusinessSettlementPresenter extends BasePresenter<BusinessSettlementView> {

    public BusinessSettlementPresenter(UIController uiController, BusinessSettlementView mUiView) {
        super(uiController, mUiView);
    }

    public void businessInfo() {
        requestHttpData("1", mHttpController.getProvider(DecorateServiceProvider.class)
                .businessInfo(SaveData.getUserPhone()), new BaseResultObserver<CommonEntity<BusinessSettlementInfo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<BusinessSettlementInfo> result) {
                // The content check stops a successful reply that has no body from reaching the
                // view as null.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.getSettlementInfo(result.content);
                }
            }
        });
    }

    public void checkBusinessAccountStatus() {
        requestHttpData("2", mHttpController.getProvider(DecorateServiceProvider.class)
                .checkBusinessAccountStatus(SaveData.getUserPhone()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                if (result != null && result.isReqSuccess()) {
                    // Only the exact string "true" counts as open; null, "TRUE" or "1" are all
                    // reported as false.
                    mUIView.accountStatus(TextUtils.equals(result.content,"true"));
                }
            }
        });
    }
}
