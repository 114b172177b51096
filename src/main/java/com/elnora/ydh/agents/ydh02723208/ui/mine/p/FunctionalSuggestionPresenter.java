/*
 * Submits a feature suggestion together with the stored user ID. On success it shows a
 * confirmation toast and closes the screen through the UI controller.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.api.UserCenterServiceProvider;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.net.BaseResultObserver;

/**
 * 功能建议
 */

public class FunctionalSuggestionPresenter extends BasePresenter<BaseView> {

    public FunctionalSuggestionPresenter(UIController uiController, BaseView uiView) {
        super(uiController, uiView);
    }

    /**
     * 提交建议
     *
     * @param content
     * @param status
     */
    public void insertAdvice(String content, String status) {
        mUIController.showLoadDialog();
        requestHttpData("1", mHttpController.getProvider(UserCenterServiceProvider.class).insertAdvice(content, status,
                SaveData.getUserID()), new BaseResultObserver<CommonEntity<String>>() {
            @Override
            protected void onRequestComplete(CommonEntity<String> result) {
                // The dialog closes whatever the outcome. On failure nothing else happens, so the
                // screen stays open and the user gets no message from here.
                mUIController.dismissLoadDialog();
                if (result != null && result.isReqSuccess()) {
                    mUIController.showToast("提交成功");
                    // finish comes after the toast, so the message is issued before the screen is
                    // closed.
                    mUIController.finish();
                }
            }
        });
    }
}
