/*
 * Base dialog that inflates a layout chosen by the subclass into a window of full width and
 * wrapped height, binds it with ButterKnife, and starts out non-cancelable. When it is built from
 * a FragmentActivity, it watches fragment destruction in that activity's support manager. The
 * watcher is registered in onStart and removed in onStop, and the binding is released once a
 * fragment is destroyed while the activity is finishing. mCallbacksRegistered keeps the register
 * and unregister calls paired across repeated start and stop cycles.
 */
package com.obtalio.tbcommon.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtalio.tbcommon.R;

/**
 * Description 基础Dialog , 请继承与此类，可使用ButterKnife
 */

public abstract class BaseDialog extends Dialog {

    protected View mView;
    private Unbinder mUnbinder;
    private FragmentManager mFragmentManager;
    private FragmentManager.FragmentLifecycleCallbacks mFragmentCallbacks;
    private boolean mCallbacksRegistered;

    /**
     * Called from the constructor, before any subclass field is initialized, so the returned id
     * must not depend on subclass instance state.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public BaseDialog(@NonNull Activity context) {
        this(context, R.style.BaseDialogStyle);
    }

    public BaseDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        // Inflation and binding run inside the superclass constructor, so subclass field
        // initializers run afterwards and would overwrite views that ButterKnife bound if those
        // fields had explicit initial values.
        init(context);
        if (context instanceof FragmentActivity) {
            mFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            mFragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                        // Fires for any fragment destroyed directly in this activity's manager
                        // (false means not recursive); the binding is only released once the
                        // activity itself is finishing.
                        @Override
                        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                            super.onFragmentDestroyed(fm, f);
                            if (mUnbinder != null && context.isFinishing()) {
                                mUnbinder.unbind();
                                mUnbinder = null;
                            }
                        }
                    };
        }
    }

    private void init(Activity context) {
        mView = LayoutInflater.from(context).inflate(getLayoutId(), null, false);
        setContentView(mView);
        mUnbinder = ButterKnife.bind(this, mView);
        // Dialogs start non-cancelable by both back press and outside touch; setCanDismiss is the
        // way to turn this off.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag stops a second registration when onStart runs again after the dialog was
        // already started.
        if (mFragmentManager != null && !mCallbacksRegistered) {
            mFragmentManager.registerFragmentLifecycleCallbacks(mFragmentCallbacks, false);
            mCallbacksRegistered = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mFragmentManager != null && mCallbacksRegistered) {
            mFragmentManager.unregisterFragmentLifecycleCallbacks(mFragmentCallbacks);
            mCallbacksRegistered = false;
        }
    }

    /**
     * Applies one flag to both back-press cancel and outside-touch cancel, and returns this so it
     * can be chained.
     */
    public BaseDialog setCanDismiss(boolean isDismiss) {
        setCancelable(isDismiss);
        setCanceledOnTouchOutside(isDismiss);
        return this;
    }
}
