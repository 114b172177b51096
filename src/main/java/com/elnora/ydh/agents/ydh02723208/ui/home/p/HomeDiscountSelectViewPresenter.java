/*
 * Starts the home discount-select data load through a HomeDiscountSelectViewModel bound to this
 * presenter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.HomeDiscountSelectViewModel;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class HomeDiscountSelectViewPresenter extends BasePresenter<DataCallBack> {

    private HomeDiscountSelectViewModel model = new HomeDiscountSelectViewModel(this);

    public HomeDiscountSelectViewPresenter(DataCallBack view) {
        super(view);
    }

    public void getHomeDiscountSelectData() {
        model.getHomeDiscountSelectData();
    }

    @Override
    public void dataResult(boolean isSuccess, String tag, int requestCode, Object response, String msg) {
        // isSuccess and msg are ignored, so a failure still reaches the view as a tag with
        // whatever response came back.
        view.dataResult(tag, response);
    }
}
