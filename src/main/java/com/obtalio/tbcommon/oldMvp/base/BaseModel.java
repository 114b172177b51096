/*
 * Base for models that report results to a presenter through a DataResultCallback; unCallback()
 * clears it, so mCall() then returns null.
 */
package com.obtalio.tbcommon.oldMvp.base;

/**
 * MVP 模式设计，Model
 */
public abstract class BaseModel {

    protected DataResultCallback mCallBack;

    public BaseModel(DataResultCallback callBack) {
        mCallBack = callBack;
        // Called from this constructor, so init() runs before any subclass field initializers.
        init();
    }

    protected abstract void init();

    public void unCallback() {
        if (mCallBack != null) {
            mCallBack = null;
        }
    }

    public DataResultCallback mCall() {
        return mCallBack != null ? mCallBack : null;
    }

}
