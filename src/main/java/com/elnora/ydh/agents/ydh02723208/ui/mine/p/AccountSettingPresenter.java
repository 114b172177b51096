/*
 * Forwards account-setting actions to AccountSettingModel and, as the model's callback, routes
 * each result to the view: on success the data under its type, on failure msg as a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.mine.m.AccountSettingModel;

public class AccountSettingPresenter extends TBPresenter<DataCallBack> {
    private AccountSettingModel model;

    public AccountSettingPresenter(TBViewCallBack view) {
        super(view);
        // Passes itself as the model's callback, so every model result comes back through
        // dataResult below.
        model = new AccountSettingModel(this);
    }

    public void getUserDataById() {
        model.getUserDataById();
    }

    public void joinTB() {
        // Only joinTB opens the loading dialog; the other two calls start without it, though
        // dataResult dismisses it for every result.
        showLoadDialog();
        model.joinTB();
    }

    public void checkVersion(boolean showLoad) {
        model.checkVersion(showLoad);
    }

    @Override
    public void dataResult(boolean isSuccess, String type, int code, Object data, String msg) {
        dismissShowLoad();
        if (isSuccess) {
            view.dataResult(type, data);
        } else {
            view.showToast(msg);
        }
    }
}
