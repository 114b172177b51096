/*
 * Base for the app's fragments: each instance binds a UIController that builds the root view and
 * handles the loading, error, toast and dialog calls that the IBaseUIView methods forward to it,
 * and it registers on the default EventBus to hear login changes. The lifecycle fixes the order:
 * onCreate binds and registers, onCreateView lets the controller inflate the layout from
 * setContentLayoutId, onViewCreated runs initPresenterData then initView, and the first onResume
 * runs initData. onDestroy unbinds and drops the controller, after which the forwarding methods do
 * nothing and the getters return null, 0 or false.
 */
package com.obtalio.tbcommon.base.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.impl.IBaseUIView;
import com.obtalio.tbcommon.event.UserLoginStatusChange;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment extends IFragment implements IBaseUIView {

    protected UIController mUIController = null;
    /**
     * Set after the first onResume so initData runs once per fragment instance; it is never reset,
     * so later resumes skip initData, while a newly created instance starts at false again.
     */
    protected boolean isLoadCompleted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIController = UIController.bind(this);
        // Listens for login changes (onUserLogin) and for the subclasses' own @Subscribe methods, as
        // BaseActivity does; subclasses that register themselves guard with isRegistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The controller builds the root view first; the content layout id from the subclass is
        // handed over afterwards.
        View rootView = mUIController.init(inflater, container, savedInstanceState);
        mUIController.setMainContentLayoutId(setContentLayoutId());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenter setup comes before initView so that a subclass such as BaseMvpFragment has its
        // presenter ready when initView runs.
        initPresenterData();
        initView(savedInstanceState);
    }

    /**
     * Hook run on each view creation before initView; empty here, overridden to create a
     * presenter.
     */
    protected void initPresenterData() {

    }

    /**
     * 获取view
     */
    public <T extends View> T findViewById(int id) {
        return getRootView().findViewById(id);
    }

    @Override
    public View getRootView() {
        // Null before onCreate and after onDestroy, when no controller is bound.
        return mUIController == null ? null : mUIController.getRootView();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mUIController != null)
            mUIController.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoadCompleted) {
            initData();
            isLoadCompleted = true;
        }
        if (mUIController != null)
            mUIController.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mUIController != null)
            mUIController.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mUIController != null)
            mUIController.onStop();
    }

    @Override
    public void showToast(String msg) {
        if (mUIController != null)
            mUIController.showToast(msg);
    }

    @Override
    public void showLoadView() {
        if (mUIController != null)
            mUIController.showLoadView();
    }

    @Override
    public void showLoadView(CharSequence message) {
        if (mUIController != null)
            mUIController.showLoadView(message);
    }

    @Override
    public void showLoadView(int messageId) {
        if (mUIController != null)
            mUIController.showLoadView(messageId);
    }

    @Override
    public View getLoadView() {
        return mUIController != null ? mUIController.getLoadView() : null;
    }

    @Override
    public void showErrorView() {
        if (mUIController != null)
            mUIController.showErrorView();
    }

    @Override
    public void showErrorView(CharSequence message) {
        if (mUIController != null)
            mUIController.showErrorView(message);
    }

    @Override
    public void showErrorView(int messageId) {
        if (mUIController != null)
            mUIController.showErrorView(messageId);
    }

    @Override
    public View getErrorView() {
        return mUIController != null ? mUIController.getErrorView() : null;
    }

    @Override
    public void showContentView() {
        if (mUIController != null)
            mUIController.showContentView();
    }

    @Override
    public int getColorRes(int colorId) {
        // Falls back to 0 when no controller is bound, for example after onDestroy.
        return mUIController == null ? 0 : mUIController.getColorRes(colorId);
    }

    @Override
    public Drawable getDrawableRes(int drawableId) {
        return mUIController == null ? null : mUIController.getDrawableRes(drawableId);
    }

    @Override
    public void showLoadDialog() {
        if (mUIController != null)
            mUIController.showLoadDialog();
    }

    @Override
    public void dismissLoadDialog() {
        if (mUIController != null)
            mUIController.dismissLoadDialog();
    }

    @Override
    public void onDestroy() {
        // The controller is unbound and dropped before super.onDestroy; every later call on this
        // fragment then takes the null branch.
        if (mUIController != null) {
            mUIController.unBind();
            mUIController = null;
        }

        super.onDestroy();
        // Unregistering matches the registration in onCreate, so the bus stops calling this
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 监听用户登录的变化
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserLoginChange(UserLoginStatusChange change) {
        // Delivered on the main thread, so onUserLogin overrides may touch views.
        onUserLogin(change.isLogin());
    }

    public void onUserLogin(boolean isLogin) {

    }

    /**
     * 是否已经登陆
     */
    @Override
    public boolean isLogin() {
        // Reports not logged in when no controller is bound.
        return mUIController != null ? mUIController.isLogin() : false;
    }

    @Override
    public void onReLoadData() {

    }
}
