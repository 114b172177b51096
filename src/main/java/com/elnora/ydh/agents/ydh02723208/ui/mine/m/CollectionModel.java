/*
 * Passes its listener to BaseModel and adds no requests of its own, and its init does nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.obtalio.tbcommon.oldMvp.base.BaseModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

/**
 * 收藏
 */
public class CollectionModel extends BaseModel {

    public CollectionModel(DataResultCallback resultCallback) {
        super(resultCallback);
    }

    @Override
    protected void init() {

    }

}
