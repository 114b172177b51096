/*
 * Fetches the service agreement text for an AgreementView, showing a loading dialog while the
 * request runs and handing the view either the returned string or null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.p;

import com.elnora.ydh.agents.ydh02723208.api.DistributionServiceProvider;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.AgreementView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

public class AgreementPresenter extends BasePresenter<AgreementView> {
    public AgreementPresenter(UIController uiController, AgreementView view) {
        super(uiController, view);
    }

    /**
     * The dialog opened here is closed at the start of the callback, before the success check, so
     * a failed response also closes it.
     */
    public void serviceAgreement() {
        mUIController.showLoadDialog();
        requestHttpData("1", getProvider(DistributionServiceProvider.class).serviceAgreement(), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> info) {
                mUIController.dismissLoadDialog();
                // A failed request and a null response both reach the same view method with null,
                // so getAgreementSuccess must handle null.
                if (info != null && info.isReqSuccess())
                    mUIView.getAgreementSuccess(info.content);
                else mUIView.getAgreementSuccess(null);
            }
        });
    }
}
