/*
 * Adds a presenter to the action-bar activity: initPresenterData, called from
 * BaseActivity.onCreate before initView, stores what initPresenter returns, and onDestroy destroys
 * the presenter after the base teardown has finished.
 */
package com.obtalio.tbcommon.base.activity;

import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

public abstract class BaseMvpActivity<T extends BasePresenter<? extends BaseView>> extends BaseActionBarActivity {

    protected T mPresenter = null;

    public abstract T initPresenter( UIController mUIController );

    @Override
    protected void initPresenterData() {
        // 在这里子类告知父类自己的P是谁
        this.mPresenter = this.initPresenter( this.mUIController );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if( this.mPresenter != null )
        {
            this.mPresenter.destroy();
        }
    }
}
