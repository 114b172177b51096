/*
 * Presenter bound to an IView whose dataResult ignores every result, so no reply reaches the view
 * through it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.p;

import com.obtalio.tbcommon.oldMvp.base.BasePresenter;
import com.obtalio.tbcommon.oldMvp.base.IView;

public class DiscountSelectPresenter extends BasePresenter{
    public DiscountSelectPresenter(IView view) {
        super(view);
    }

    @Override
    public void dataResult(boolean success, String tag, int status, Object data, String msg) {

    }
}
