/*
 * Sends home banner and menu requests to a HomeModel bound to this presenter. Each result, success
 * or failure, is forwarded to the DataViewCallBack view with its tag, response and message.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.HomeModel;

public class HomePresenter extends TBPresenter<DataViewCallBack> {

    private HomeModel model = new HomeModel(this);

    public HomePresenter(DataViewCallBack view) {
        super(view);
    }

    @Override
    protected void success(String tag, int requestCode, Object response) {

    }

    @Override
    protected void failure(String tag, int requestCode, String msg) {

    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        // The loading dialog is dismissed on every result before the view is notified, whatever
        // the outcome.
        dismissShowLoad();
        view.dataResult(isSuccess, tag, response, msg);
    }

    public void getBanner(String position) {
        model.getBanner(position);
    }

    public void getHomeMenu() {
        model.getHomeMenu();
    }
}
