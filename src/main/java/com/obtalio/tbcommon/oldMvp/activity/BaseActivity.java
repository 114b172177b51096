/*
 * Base for older MVP activities. onCreate runs a fixed sequence: window setup,
 * crecateSaveInstance, setContentView(getLayout()), the ButterKnife binding, presenter creation
 * via initViewCall, then init, initTitle and initData. The lifecycle callbacks forward to the
 * abstract resume, pause and destroy hooks, and onDestroy also releases the presenter and the
 * binding. jump stores a Bundle under the "saveData" extra, which the started screen reads back
 * with getSaveBundle. Permission requests use StatusCode.PermissionsResultCode and report their
 * outcome through a PermissionCallback.
 */
package com.obtalio.tbcommon.oldMvp.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtalio.tbcommon.oldMvp.base.BasePresenter;
import com.obtalio.tbcommon.oldMvp.tools.AppDeviceTools;
import com.obtalio.tbcommon.utils.ToastUtils;

@Deprecated
public abstract class BaseActivity<T extends BasePresenter> extends IActivity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Holds the binding made in onCreate; released and cleared in onDestroy.
     */
    private Unbinder mUnbinder = null;

    /**
     * Null when initViewCall returns null, and cleared again in onDestroy.
     */
    protected T mPersenter;

    /**
     * Optional; when null, permission outcomes are dropped.
     */
    private PermissionCallback permissionCallback;

    /**
     * Returns the field as is: null before onCreate has run or after onDestroy.
     */
    public T getmPersenter() {
        if (mPersenter != null) {
            return mPersenter;
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //去除标题
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        //避免页面弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //设置屏幕固定竖直方向
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Runs before setContentView, so it sees savedInstanceState (null on first creation)
        // before any view exists; the title feature above is requested before content is added, as
        // Android requires.
        crecateSaveInstance(savedInstanceState);
        setContentView(getLayout());
        // Must follow setContentView, because ButterKnife finds the annotated views in the content
        // just set.
        mUnbinder = ButterKnife.bind(this);
        // Created after binding and handed this activity before init, so init and initData can
        // already use the presenter.
        mPersenter = initViewCall();
        if (mPersenter != null) {
            mPersenter.setActivity(this);
        }
        init();
        initTitle();
        initData();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }


    /**
     * Creates the presenter only if none exists; unlike onCreate it does not call setActivity on
     * it.
     */
    public void initPresenter() {
        if (mPersenter == null) {
            mPersenter = initViewCall();
        }
    }

    public void setViewClickStatus(View view, boolean isAble) {
        if (isAble == false) {
            view.setEnabled(false);
        } else {
            view.setEnabled(true);
        }
    }

    /**
     * Enabling also requests focus; disabling also makes the view unclickable.
     */
    public void setViewFocusable(View view, boolean isAble) {
        if (isAble == false) {
            view.setFocusable(false);
            view.setFocusableInTouchMode(false);
            view.setClickable(false);
        } else {
            view.setFocusable(true);
            view.requestFocus();
            view.setFocusableInTouchMode(true);
            view.setClickable(true);
        }
    }


    /**
     * Height is in pixels, and the view must already have LayoutParams, for example from inflation
     * inside a parent, or lp.height fails.
     */
    public void setViewHeight(View view, int height) {
        if (view == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public void setViewShow(View view, boolean isShow) {
        if (view == null) return;
        // GONE rather than INVISIBLE, so a hidden view takes no layout space.
        view.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setViewBackDrawable(View view, int res) {
        if (view == null) return;
        view.setBackgroundResource(res);
    }

    public void setTextColor(TextView view, int colorRes) {
        if (view == null) return;
        // colorRes is a resource id, resolved through this activity's context.
        view.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Returns the bundle that jump put under "saveData", or null when the starter passed no
     * bundle.
     */
    public Bundle getSaveBundle() {
        if (getIntent() == null) return null;
        return getIntent().getBundleExtra("saveData");
    }

    /**
     * Returns the presenter for this screen; returning null is allowed and skips setActivity.
     */
    public abstract T initViewCall();


    public abstract int getLayout();

    public abstract void init();

    /**
     * Called from onCreate before the layout is set.
     */
    public abstract void crecateSaveInstance(Bundle savedInstanceState);

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();

    public abstract void initTitle();

    public abstract void initData();

    /**
     * 设置状态栏中文字颜色
     *
     * @param isLight
     */
    public void setStatusTextColor(boolean isLight) {
        AppDeviceTools.setWindowStatusBarTextColor(this, isLight);
    }

    /**
     * 设置状态栏背景颜色
     *
     * @param backColor
     */
    public void setStatusBackColor(int backColor) {
        AppDeviceTools.setWindowStatusBarColor(this, backColor);
    }

    /**
     * On API 21 and later, lets content draw under a transparent status bar; on older versions it
     * does nothing.
     */
    protected void setStatusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setOnApplyWindowInsetsListener((view, windowInsets) -> {
                // Default handling runs first, then the result is copied with the top inset set to
                // 0, so insets (left 0, top 63, right 0, bottom 126) become (0, 0, 0, 126) and the
                // other sides keep their padding.
                WindowInsets defaultInsets = view.onApplyWindowInsets(windowInsets);
                return defaultInsets.replaceSystemWindowInsets(
                        defaultInsets.getSystemWindowInsetLeft(),
                        0,
                        defaultInsets.getSystemWindowInsetRight(),
                        defaultInsets.getSystemWindowInsetBottom());
            });
            // Asks for insets to be dispatched again so the new listener applies without waiting
            // for another change.
            ViewCompat.requestApplyInsets(decorView);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subclass hook runs before the presenter is destroyed, so destroy() can still use it.
        destroy();
        if (mPersenter != null) {
            mPersenter.destroy();
            mPersenter = null;
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    /**
     * The bundle is attached only when non-null; otherwise getSaveBundle in the target returns
     * null.
     */
    public void jump(Class cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtra("saveData", bundle);
        }
        startActivity(intent);
    }

    /**
     * requestCode comes back in this activity's onActivityResult when the target finishes.
     */
    public void jump(Class cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtra("saveData", bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode == StatusCode.PermissionsResultCode) {
            // Grants are checked again with checkSelfPermission rather than read from
            // grantResults.
            if (!isPermission(permissions)) {
                // If any denied permission can no longer show a rationale, failure is reported with code
                // 0 and no further request is made. Otherwise the whole set is requested again, so
                // the dialog repeats while the user keeps denying.
                for (int i = 0; i < permissions.length; i++) {
                    //是否勾选 （”默认禁止后禁止后不再询问“）
                    //false 勾选|
                    //true  没有勾选
                    if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED
                            && !shouldShowRequestPermissionRationale(permissions[i])) {
                        // The whole requested array is passed, not only the denied permission, and
                        // the code is always 0.
                        if (permissionCallback != null) {
                            permissionCallback.permissionFailure(permissions, 0);
                        }
                        return;
                    }
                }
                //未全部授权
                regiseterPermission(permissions);
            } else {
                //有权限
                if (permissionCallback != null) {
                    // Reached only when every requested permission is granted.
                    permissionCallback.permissionSuccess();
                }
            }
        }
    }


    public void setPermissionCallback(PermissionCallback callback) {
        permissionCallback = callback;
    }

    /**
     * Returns true for an empty array, since no permission is missing.
     */
    public boolean isPermission(String[] permissions) {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    /**
     * Uses StatusCode.PermissionsResultCode so the answer comes back through
     * onRequestPermissionsResult above.
     */
    public void regiseterPermission(String[] permissions) {
        requestPermissions(permissions, StatusCode.PermissionsResultCode);
    }

    @Override
    public void showToast(String string) {
        ToastUtils.makeText(string);
    }

    public void showNetworkErrorToast() {
        // Fixed text, short duration, shown through Toast directly instead of ToastUtils.
        Toast.makeText(this, "网络错误", Toast.LENGTH_SHORT).show();
    }

    public void showLongTaost(String s) {
        Toast.makeText(this, s, Toast.LENGTH_LONG).show();
    }


}
