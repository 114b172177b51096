/*
 * Abstract model base that passes its result callback on to the BaseModel constructor.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import com.obtalio.tbcommon.oldMvp.base.BaseModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

public abstract class TBModel extends BaseModel {

    public TBModel(DataResultCallback view) {
        super(view);
    }
}
