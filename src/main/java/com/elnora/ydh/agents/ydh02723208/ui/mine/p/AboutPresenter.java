/*
 * Loads the notice list for the About screen through UserCenterServiceProvider and hands it to
 * AboutView.about. The loading dialog is shown before the request and dismissed on completion
 * whatever the result; on a null or unsuccessful entity the view receives nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.request.AboutBean;
import com.elnora.ydh.agents.ydh02723208.ui.mine.v.AboutView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

import java.util.List;

public class AboutPresenter extends BasePresenter<AboutView> {
    public AboutPresenter(UIController uiController, AboutView aboutView) {
        super(uiController, aboutView);
    }

    public void getNotice() {
        mUIController.showLoadDialog();
        // "1" is the request key for requestHttpData; the provider call builds the request whose
        // result the observer receives.
        requestHttpData("1", mHttpController.getProvider(UserCenterServiceProvider.class).getNotice(), new BaseResultObserver<CommonEntity<List<AboutBean>>>() {
            @Override
            protected void onRequestComplete(CommonEntity<List<AboutBean>> entity) {
                mUIController.dismissLoadDialog();
                if (entity != null && entity.isReqSuccess()) {
                    mUIView.about(entity.content);
                }
            }
        });
    }
}
