/*
 * Single callback through which a model reports success or failure to its presenter.
 */
package com.obtalio.tbcommon.oldMvp.base;

/**
 * Presenter 和 Model 之间的回调接口
 */
@Deprecated
public interface DataResultCallback {

    void dataResult(boolean isSuccess, String type, int code, Object result, String message);
}
