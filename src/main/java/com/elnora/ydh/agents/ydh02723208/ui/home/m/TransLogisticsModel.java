/*
 * Model that sends no requests of its own: it only passes the DataResultCallback to TBModel and
 * leaves init empty.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

public class TransLogisticsModel extends TBModel {

    public TransLogisticsModel(DataResultCallback callback) {
        super(callback);
    }

    @Override
    protected void init() {

    }
}
