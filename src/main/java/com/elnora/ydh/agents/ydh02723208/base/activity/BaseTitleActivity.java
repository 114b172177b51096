/*
 * Abstract base activity that wraps each subclass screen in a shared shell layout: a status strip,
 * a title bar with up and down slots, a no-network panel and a no-data tip. onCreate builds that
 * shell, gets the presenter from initViewCall and then calls onInit, where the subclass is
 * expected to call bindContentView. The bound view fields stay null until that call. In each
 * title-bar slot the setters show either text or an icon, clicks on the up and down slots go to up
 * and down, and finish or onDestroy release the bindings and the presenter. Runtime permissions
 * are requested with one shared request code and reported through a PermissionCallback.
 */
package com.elnora.ydh.agents.ydh02723208.base.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.obtalio.tbcommon.oldMvp.activity.IActivity;
import com.obtalio.tbcommon.oldMvp.activity.PermissionCallback;
import com.obtalio.tbcommon.oldMvp.activity.StatusCode;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;
import com.obtalio.tbcommon.oldMvp.tools.AppDeviceTools;

public abstract class BaseTitleActivity <T extends BasePresenter> extends IActivity implements ActivityCompat.OnRequestPermissionsResultCallback {

    /** 状态栏 */
    @BindView(R.id.head_status_lin)
    LinearLayout mStatusBar;
    /** 顶部信息栏 */
    @BindView(R.id.app_bar)
    protected RelativeLayout titleBarLayout;
    @BindView(R.id.title)
    protected TextView titleView;
    @BindView(R.id.title_icon)
    protected ImageView titleIconView;
    @BindView(R.id.up_icon)
    protected ImageView upIconView;
    @BindView(R.id.up_text)
    protected TextView upTextView;
    @BindView(R.id.down_icon)
    protected ImageView downIconView;
    @BindView(R.id.down_text)
    protected TextView downTextView;

    /**
     * Null before bindContentView and after unbind, which is why the show and hide methods below
     * check it first.
     */
    @BindView(R.id.no_network)
    protected RelativeLayout noNetworkLayout;
    /** 根据需求设置沉浸式 */
    protected View immersionStyleView;

    protected LayoutInflater layoutInflater;
    /**
     * Root of activity_app_container, inflated without a parent. It serves as both the content
     * view and the source view for ButterKnife binding.
     */
    protected ViewGroup rootElement;
    /**
     * Holder inside rootElement that receives the subclass layout or view from bindContentView.
     */
    protected FrameLayout container;


    @BindView(R.id.no_data_tip)
    protected TextView mNodata;

    /**
     * Set from initViewCall in onCreate and nulled after destroy, so it reads null once finish or
     * onDestroy has run.
     */
    protected T mPersenter;
    /**
     * Holds the binding from the latest bindContentView call; finish or onDestroy releases it and
     * sets it to null.
     */
    private Unbinder unbinder;
    /**
     * 权限申请回调
     */
    private PermissionCallback permissionCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below, so this step has to stay
        // ahead of it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // 强制竖屏显示
        RxDeviceTool.setPortrait(this);

        layoutInflater = getLayoutInflater();
        rootElement = (ViewGroup) layoutInflater.inflate(R.layout.activity_app_container, null);
        container = rootElement.findViewById(R.id.container);

        setContentView(rootElement);
        // 初始化Presenter
        mPersenter = initViewCall();
        // The presenter exists before onInit runs, so subclass setup can already use mPersenter. A
        // null presenter is allowed and is simply skipped.
        if (mPersenter != null) {
            mPersenter.setActivity(this);
        }
        // 初始化方法
        onInit(savedInstanceState);
    }

    /**
     *  释放资源
     */
    @Override
    public void finish() {
        // Both finish and onDestroy run this release. Nulling unbinder and mPersenter makes
        // whichever runs second skip it, and a failing unbind is only logged so finishing still
        // goes ahead.
        try {
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPersenter != null) {
            mPersenter.destroy();
            mPersenter = null;
        }
        super.finish();
    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        // Same release as finish, for the case where onDestroy runs without finish having cleared
        // these first.
        super.onDestroy();
        try {
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mPersenter != null) {
            mPersenter.destroy();
            mPersenter = null;
        }
    }


    /**
     * 得到绑定视图泛型Persenter
     *
     * @return
     */
    public T getPersenter() {
        // Returns mPersenter as it stands, which is null once finish or onDestroy has destroyed
        // it.
        if (mPersenter != null) {
            return mPersenter;
        }
        return null;
    }

    /**
     * function : 初始化视图实体或者Persenter
     */
    public abstract T initViewCall();


    protected void setContainerBackgroundRes(int resId) {
        rootElement.setBackgroundResource(resId);
    }

    protected void bindContentView(@LayoutRes int resId) {
        layoutInflater.inflate(resId, container);
        unbinder = ButterKnife.bind(this, rootElement);
    }

    /**
     * Same as the layout variant, but for a view built in code.
     */
    protected void bindContentView(View view) {
        container.addView(view);
        unbinder = ButterKnife.bind(this, rootElement);
    }

    protected void hideTitleBar() {
        titleBarLayout.setVisibility(View.GONE);
    }

    protected void setTitleBarColor(@ColorInt int color) {
        titleBarLayout.setBackgroundColor(color);
    }

    protected void setTitleBarDrawable(@DrawableRes int resId) {
        titleBarLayout.setBackgroundResource(resId);
    }

    /**
     * 替换顶部我标题栏视图
     * @param titleBarView
     */
    protected void setTitleView(View titleBarView) {
        titleBarLayout.removeAllViews();
        titleBarLayout.addView(titleBarView);
    }

    /**
     * 左边按钮事件回调
     */
    public void up() {
        // Default action of the up slot. A subclass overrides it to replace the back behavior.
        onBackPressed();
    }

    public void setUpText(@StringRes int rid) {
        setUpText(this.getResources().getText(rid));
    }

    public void setUpText(CharSequence text) {
        // Empty or null text hides only the text view. Non-empty text shows it and hides the up
        // icon, so the last non-empty text or icon setter decides what the slot shows.
        if (TextUtils.isEmpty(text)) {
            upTextView.setVisibility(View.GONE);
        } else {
            upTextView.setText(text);
            upTextView.setVisibility(View.VISIBLE);
            upIconView.setVisibility(View.GONE);
        }
    }

    public void setUpIcon(@DrawableRes int resId) {
        setUpIcon(ContextCompat.getDrawable(this, resId));
    }

    public void setUpIcon(Drawable drawable) {
        if (drawable == null) {
            upIconView.setVisibility(View.GONE);
        } else {
            upIconView.setImageDrawable(drawable);
            upIconView.setVisibility(View.VISIBLE);
            upTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence text) {
        // Same rule as the up slot: empty text hides the title, otherwise the text replaces the
        // title icon.
        if (TextUtils.isEmpty(text)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(text);
            titleView.setVisibility(View.VISIBLE);
            titleIconView.setVisibility(View.GONE);
        }
    }

    public void setTitleTextColor(@ColorInt int color) {
        titleView.setTextColor(color);
    }

    @Override
    public void setTitle(int resId) {
        // Goes through the CharSequence overload, so an empty string resource also hides the
        // title.
        setTitle(getString(resId));
    }

    public void setTitleIcon(@DrawableRes int resId) {
        setTitleIcon(ContextCompat.getDrawable(this, resId));
    }

    public void setTitleIcon(Drawable drawable) {
        // A null drawable hides the title icon but leaves titleView unchanged.
        if (drawable == null) {
            titleIconView.setVisibility(View.GONE);
        } else {
            titleIconView.setImageDrawable(drawable);
            titleIconView.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
        }
    }

    public void setDownIcon(@DrawableRes int resId) {
        setDownIcon(ContextCompat.getDrawable(this, resId));
    }

    public void setDownIcon(Drawable drawable) {
        if (drawable == null) {
            downIconView.setVisibility(View.GONE);
        } else {
            downIconView.setImageDrawable(drawable);
            downIconView.setVisibility(View.VISIBLE);
            downTextView.setVisibility(View.GONE);
        }
    }

    public void setDownText(@StringRes int rId) {
        setDownText(getString(rId));
    }

    public void setDownText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            downTextView.setVisibility(View.GONE);
        } else {
            downTextView.setText(text);
            downTextView.setVisibility(View.VISIBLE);
            downIconView.setVisibility(View.GONE);
        }
    }

    /**
     * The color changes only while the down text is visible, so call this after setDownText with
     * non-empty text; otherwise the call is ignored. The argument is a color resource id, not a
     * color value.
     */
    public void setDownTextColor(@ColorRes int color) {
        if (downTextView.getVisibility() == View.VISIBLE) {
            downTextView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Empty hook for the down slot. Clicks on it do nothing unless a subclass overrides this.
     */
    public void down() {
    }

    public void showNoNetworkView() {
        // These placeholder calls are ignored before bindContentView and after unbind, because the
        // field is null then.
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideNoNetworkView() {
        if (noNetworkLayout != null) {
            noNetworkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Empty hook run when the no-network refresh button is clicked.
     */
    public void noNetworkRefresh() {

    }

    public void showNoDataView() {
        if (mNodata != null) {
            mNodata.setVisibility(View.VISIBLE);
        }
    }

    public void hideNoDataView() {
        if (mNodata != null) {
            mNodata.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.no_network_refresh)
    public void onNetworkRefresh() {
        noNetworkRefresh();
    }

    @OnClick({R.id.up_icon, R.id.up_text, R.id.down_icon, R.id.down_text})
    public void onViewClick(View view) {
        // The icon and the text of a slot share one action, so switching a slot between text and
        // icon keeps its click behavior.
        switch (view.getId()) {
            case R.id.up_icon:
            case R.id.up_text:
                up();
                break;
            case R.id.down_icon:
            case R.id.down_text:
                down();
                break;
        }
    }

    public void setStatusLinShow(boolean isShow) {
        if (mStatusBar != null) {
            // GONE rather than INVISIBLE also frees the status strip's height.
            mStatusBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 状态栏样式设置
     */
    public void setStatusBarStyle() {
        AppDeviceTools.setWindowStatusStyle(this, true);
    }

    /**
     * 状态栏黑字设置
     *
     * @param isDrakText
     */
    public void setStatusTextColor(boolean isDrakText) {
        AppDeviceTools.setWindowStatusBarTextColor(this, isDrakText);
    }

    /**
     * Lets content sit behind the status bar. On API 21 and up the layout extends under a
     * transparent status bar. On API 19 and 20 the translucent status and navigation flags are set
     * instead. Below 19 nothing changes.
     */
    protected void initState() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                window.getDecorView()
                        .setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                int flagTranslucentNavigation = WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
                // OR-ing the flags keeps any window flags that are already set.
                attributes.flags |= flagTranslucentStatus | flagTranslucentNavigation;
                window.setAttributes(attributes);
            }
        }
    }

    /*******************************权限申请 判断****************************************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the shared request code are handled. isPermission rechecks the live
        // grant state instead of reading grantResults, so an empty permissions array leads to
        // permissionSuccess.
        if (requestCode == StatusCode.PermissionsResultCode) {
            if (!isPermission(permissions)) {
                // The first denied permission for which no rationale should be shown ends the flow
                // with permissionFailure and code 0. Only when every denied permission still allows
                // a rationale is the whole set requested again, and this can repeat on each denial.
                for (String permission : permissions)
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permission)) {
                        if (permissionCallback != null) {
                            permissionCallback.permissionFailure(permissions, 0);
                        }
                        return;
                    }
                regiseterPermission(permissions);
            } else if (permissionCallback != null) {
                permissionCallback.permissionSuccess();
            }
        }
    }

    /**
     * 设置权限申请回调
     *
     * @param permissionCallback
     */
    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    /**
     * 判断是否有了此权限
     *
     * @param permissions
     * @return
     */
    public boolean isPermission(String[] permissions) {
        // Stops at the first permission that is not granted.
        for (String permission : permissions)
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        return true;
    }

    /**
     * 注册权限申请
     *
     * @param permissions
     */
    public void regiseterPermission(String[] permissions) {
        // Uses the same request code that onRequestPermissionsResult checks, so the answer comes
        // back through it. Set a callback first, or success and failure are dropped.
        requestPermissions(permissions, StatusCode.PermissionsResultCode);
    }
    /*******************************权限申请 end****************************************************/

    // 简单跳转
    public void jump(Class activity, Bundle params) {
        // The bundle travels as one extra under the key saveData, so the target activity must read
        // it from there. A null bundle adds no extra.
        Intent intent = new Intent(this, activity);
        if (params != null)
            intent.putExtra("saveData", params);
        startActivity(intent);
    }

    public void jump(Class activity, Bundle params, int requestCode) {
        Intent intent = new Intent(this, activity);
        if (params != null)
            intent.putExtra("saveData", params);
        // The result comes back to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Called at the end of onCreate, once the shell is the content view and the presenter exists.
     * A subclass calls bindContentView here.
     */
    protected abstract void onInit(Bundle savedInstanceState);

}
