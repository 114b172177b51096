/*
 * Base activity that hands its layout and its loading, error and content states to a UIController,
 * and closes itself on logout. onCreate binds the controller, installs the controller's root view
 * as the content, gives it the subclass's layout id, registers with the default EventBus, and then
 * calls initPresenterData, initView and initData in that order. Lifecycle callbacks are forwarded
 * to the controller while it exists. onDestroy unbinds and clears the controller, so later
 * delegating calls do nothing and the getters return null or 0. A UserLoginStatusChange event
 * finishes the activity on logout unless setBindUserLogin(false) was called.
 */
package com.obtalio.tbcommon.base.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.impl.IBaseUIView;
import com.obtalio.tbcommon.event.UserLoginStatusChange;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends IActivity implements IBaseUIView {
    /**
     * Created in onCreate and set back to null in onDestroy, which is why each delegating method
     * checks it first.
     */
    protected UIController mUIController = null;
    /*
    * 默认绑定用户登录状态
    * */
    private boolean isBindUserLogin = true;


    /**
     * isBindUserLogin defaults to true, so a subclass closes on logout unless it opts out through
     * setBindUserLogin.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIController = UIController.bind(this);
        // The controller's root view becomes the content view, and the subclass layout is then
        // placed into it by id.
        setContentView(mUIController.init());
        mUIController.setMainContentLayoutId(setContentLayoutId());

        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // initPresenterData runs before initView, so a presenter created by a subclass exists by
        // the time the views are set up.
        initPresenterData();
        initView(savedInstanceState);
        initData();
    }

    @Override
    public View getRootView() {
        if (mUIController == null) {
            return null;
        }
        return mUIController.getRootView();
    }

    @Override
    public Resources getResources() {
        // Applies the AutoSize density conversion each time resources are fetched, so lookups use
        // the adapted density; a null result is passed through unchanged.
        Resources resources = super.getResources();
        if (resources != null) {
            AutoSizeCompat.autoConvertDensityOfGlobal(resources);
        }
        return resources;
    }

    @Override
    protected void onStart() {
        super.onStart();
        //绑定onStart
        if (mUIController != null) {
            mUIController.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mUIController != null) {
            mUIController.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mUIController != null) {
            mUIController.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mUIController != null) {
            mUIController.onStop();
        }
    }

    @Override
    public void showToast(String toast) {
        if (mUIController != null) mUIController.showToast(toast);
    }

    @Override
    public void showLoadView() {
        if (mUIController != null) mUIController.showLoadView();
    }

    @Override
    public void showLoadView(CharSequence sequence) {
        if (mUIController != null) mUIController.showLoadView(sequence);
    }

    @Override
    public void showLoadView(int stringId) {
        if (mUIController != null) mUIController.showLoadView(stringId);
    }

    @Override
    public View getLoadView() {
        if (mUIController != null) {
            return mUIController.getLoadView();
        }
        return null;
    }

    @Override
    public void showErrorView() {
        if (mUIController != null) mUIController.showErrorView();
    }

    @Override
    public void showErrorView(CharSequence sequence) {
        if (mUIController != null) mUIController.showErrorView(sequence);
    }

    @Override
    public void showErrorView(int stringId) {
        if (mUIController != null) mUIController.showErrorView(stringId);
    }

    @Override
    public View getErrorView() {
        if (mUIController != null) {
            return mUIController.getErrorView();
        }
        return null;
    }

    /**
     * 显示内容布局
     */
    @Override
    public void showContentView() {
        if (mUIController != null) mUIController.showContentView();
    }

    @Override
    public int getColorRes(int colorId) {
        // Returns 0, not a real color, once the controller is gone.
        return mUIController == null ? 0 : mUIController.getColorRes(colorId);
    }

    @Override
    public Drawable getDrawableRes(int drawableId) {
        return mUIController == null ? null : mUIController.getDrawableRes(drawableId);
    }

    /**
     * 展示一个loading效果
     */
    @Override
    public void showLoadDialog() {
        if (mUIController != null) {
            mUIController.showLoadDialog();
        }
    }

    /**
     * 销毁一个loading
     */
    @Override
    public void dismissLoadDialog() {
        if (mUIController != null) {
            mUIController.dismissLoadDialog();
        }
    }

    @Override
    protected void onDestroy() {
        // The controller is unbound and cleared before super.onDestroy, and EventBus
        // unregistration follows after it.
        if (mUIController != null) {
            mUIController.unBind();
            mUIController = null;
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * @desc 是否绑定用户登录事件,如果绑定,在用户退出的时候该activity将会被finish掉
     */
    public void setBindUserLogin(boolean bind) {
        isBindUserLogin = bind;
    }


    /**
     * 监听用户登录的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginChange(UserLoginStatusChange change) {
        // Delivered on the main thread. finish is requested only for a logout while the activity
        // is still bound to login state, and onUserLogin is called in every case, even right after
        // finish.
        if (isBindUserLogin && !change.isLogin()) {
            //退出登录,并且个当前界面是绑定了用户登录了,则finish
            finish();
        }
        onUserLogin(change.isLogin());
    }

    /**
     * Empty hook for subclasses that need to react to login changes.
     */
    public void onUserLogin(boolean isLogin) {

    }

    @Override
    public boolean isLogin() {
        return mUIController != null && mUIController.isLogin();
    }

    @Override
    public void onReLoadData() {

    }

    /**
     * Empty hook; BaseMvpActivity overrides it to create its presenter.
     */
    protected void initPresenterData() {

    }

}
