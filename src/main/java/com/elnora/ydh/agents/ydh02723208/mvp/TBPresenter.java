/*
 * Abstract presenter base that passes the view to BasePresenter and keeps it in the field view,
 * cast unchecked to T; presenters also take data results as callbacks.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

import com.obtalio.tbcommon.oldMvp.base.BasePresenter;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

public abstract class TBPresenter<T extends TBViewCallBack> extends BasePresenter<TBViewCallBack> implements DataResultCallback {

    protected T view;

    public TBPresenter(TBViewCallBack view) {
        super(view);
        this.view = (T) view;
    }

}
