/*
 * Adds a presenter to BaseFragment: initPresenterData, run before initView, builds it through the
 * subclass's initPresenter from the fragment's UIController, and onDetach destroys it.
 */
package com.obtalio.tbcommon.base.fragment;

import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

public abstract class BaseMvpFragment<T extends BasePresenter<? extends BaseView>> extends BaseFragment {

    protected T mPresenter = null;

    @Override
    protected void initPresenterData() {
        mPresenter = initPresenter(mUIController);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.destroy();
        }
    }

    protected abstract T initPresenter(UIController uiController);

}
