/*
 * Feeds the designer-settlement screen with three independent server reads: the full list of
 * decoration styles, the designer's current settlement record, and whether the designer account is
 * open. Each method issues one request through requestHttpData with its own tag. It calls back
 * into DesignerSettlementView only when the response is successful. Failures produce no callback
 * at all, so nothing on the view side is triggered by an error. Unlike the business and manager
 * presenters, none of these calls passes the stored phone number.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.p;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.api.CaseServiceProvider;
import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.DesignerSettlementInfo;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.v.DesignerSettlementView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class DesignerSettlementPresenter extends BasePresenter<DesignerSettlementView> {

    public DesignerSettlementPresenter(UIController uiController, DesignerSettlementView mUiView) {
        super(uiController, mUiView);
    }

    public void decorateStyleDetailListAll() {
        requestHttpData("1", mHttpController.getProvider(CaseServiceProvider.class)
                .decorateStyleDetailListAll(), new BaseResultObserver<CommonEntity<List<HouseStyleEntity>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<HouseStyleEntity>> result) {
                // An empty style list is treated like a failure, so showStyle is never called with
                // zero items or with null.
                if (result != null && result.isReqSuccess() && result.content != null && !result.content.isEmpty()) {
                    mUIView.showStyle(result.content);
                }
            }
        });
    }

    public void designerSettlementInfo() {
        requestHttpData("2", mHttpController.getProvider(UserCenterServiceProvider.class)
                .designerSettlementInfo(), new BaseResultObserver<CommonEntity<DesignerSettlementInfo>>() {
            @Override
            protected void onRequestComplete(CommonEntity<DesignerSettlementInfo> result) {
                // This requires a body as well as success, so getSettlementInfo never receives
                // null.
                if (result != null && result.isReqSuccess() && result.content != null) {
                    mUIView.getSettlementInfo(result.content);
                }
            }
        });
    }

    public void checkDesignerAccountStatus() {
        requestHttpData("3", mHttpController.getProvider(UserCenterServiceProvider.class)
                .checkDesignerAccountStatus(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                if (result != null && result.isReqSuccess()) {
                    // The status arrives as text and must match "true" exactly. Any other content,
                    // including null, is passed to the view as false.
                    mUIView.accountStatus(TextUtils.equals(result.content,"true"));
                }
            }
        });
    }
}
