/*
 * Ties a TransLogisticsModel to itself and receives that model's replies through dataResult, which
 * takes no action on them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.TransLogisticsModel;

public class TransLogisticsPresenter extends TBPresenter<DataCallBack> {
    private TransLogisticsModel model;

    public TransLogisticsPresenter(TBViewCallBack view) {
        super(view);
        model = new TransLogisticsModel(this);
    }

    /**
     * Every reply is dropped, success or failure: there is no loading change, no toast and no view
     * callback.
     */
    @Override
    public void dataResult(boolean b, String type, int dataType, Object o, String msg) {
    }
}
