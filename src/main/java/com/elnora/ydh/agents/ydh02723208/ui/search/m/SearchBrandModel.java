/*
 * Model that hands its DataResultCallback to TBModel and leaves init empty; it defines no requests
 * itself.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.m;

import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

public class SearchBrandModel extends TBModel {

    public SearchBrandModel(DataResultCallback callback) {
        super(callback);
    }

    @Override
    protected void init() {

    }
}
