/*
 * Base popup that inflates a layout chosen by the subclass at construction, binds it with
 * ButterKnife, and sets full width, focus, outside-touch dismissal and a background from the
 * colorTextWhite resource. Showing through showAtLocation or the four-argument showAsDropDown dims
 * the activity window to half alpha and, for a FragmentActivity, registers a fragment-destruction
 * watcher. dismiss restores full alpha and unregisters the watcher. If a fragment is destroyed
 * while the activity is finishing, the binding is released. On API 24 and later, the one- and
 * three-argument drop-down overloads resize the height to the space below the anchor before
 * showing.
 */
package com.obtalio.tbcommon.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtalio.tbcommon.R;

public abstract class BasePopupWindow extends PopupWindow {

    protected Activity mActivity;

    protected View mView;
    private FragmentManager.FragmentLifecycleCallbacks mFragmentCallbacks;
    private boolean mCallbacksRegistered;
    private Unbinder mUnbinder;

    /**
     * Called from the constructor before subclass fields exist. It must return a positive id, or
     * initView throws.
     */
    @LayoutRes
    public abstract int getLayoutId();

    public BasePopupWindow(Activity mActivity) {
        this.mActivity = mActivity;
        if (mActivity instanceof FragmentActivity) {
            // Registered only while the popup shows; the binding is released once the activity
            // itself is finishing, not when any other fragment goes.
            mFragmentCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
                            super.onFragmentDestroyed(fm, f);
                            // Only releases the ButterKnife binding; it does not dismiss the popup
                            // or restore the window alpha.
                            if (mActivity.isFinishing()) destroy();
                        }
                    };
        }
        // Runs after the watcher is created but before any subclass constructor body, so overrides
        // of getLayoutId and getAnimStyle cannot rely on subclass fields.
        initView();
    }

    private void registerCallbacks(boolean register) {
        // Does nothing when the activity is not a FragmentActivity (no watcher) or when the
        // requested state already holds, so repeated shows or dismisses never register or
        // unregister twice.
        if (mFragmentCallbacks == null || register == mCallbacksRegistered) return;
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        if (register) fm.registerFragmentLifecycleCallbacks(mFragmentCallbacks, false);
        else fm.unregisterFragmentLifecycleCallbacks(mFragmentCallbacks);
        mCallbacksRegistered = register;
    }

    private void initView() {
        // Rejects zero or negative ids before inflating, because they cannot name a layout
        // resource.
        if (getLayoutId() <= 0) {
            throw new RuntimeException("XML is null");
        }
        mView = mActivity.getLayoutInflater().inflate(getLayoutId(), null, false);
        setContentView(mView);
        mUnbinder = ButterKnife.bind(this, mView);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(mActivity.getApplicationContext(), R.color.colorTextWhite)));
        // Subclasses can override getAnimStyle to return 0 or less, which keeps the popup's
        // default animation.
        if (getAnimStyle() > 0) {
            setAnimationStyle(getAnimStyle());
        }
    }

    public int getAnimStyle() {
        return R.style.BottomPopupStyle;
    }

    /**
     * Alpha applies to the whole activity window: 0.5 dims everything behind the popup and 1
     * restores it.
     */
    protected void setBackgroundAlpha(float bgAlpha) {
        if (mActivity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        if (lp != null) lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Dimming and registration happen after the superclass has shown the window.
        setBackgroundAlpha(0.5f);
        registerCallbacks(true);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        super.showAsDropDown(anchor, xoff, yoff, gravity);

        setBackgroundAlpha(0.5f);
        registerCallbacks(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha is restored after the popup is gone, and the watcher is removed so it does not
        // outlive the shown state.
        setBackgroundAlpha(1f);
        registerCallbacks(false);
    }

    private void destroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Height becomes the screen height minus the bottom of the anchor's visible frame,
        // whatever height was set before. For example, a 1920 px screen and a visible bottom of
        // 400 give 1520.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            int windowHeight = getHeight();
            // Changes the height only when it is MATCH_PARENT or at least the screen height.
            // Example: a 1920 px screen, anchor top 300 and anchor height 100 give 1920 - 300
            // - 100 = 1520.
            if (windowHeight == ViewGroup.LayoutParams.MATCH_PARENT || getScreenHeight(anchor.getContext())
                    <= windowHeight) {
                setHeight(getScreenHeight(anchor.getContext()) - location[1] - anchor.getHeight());
            }
            // The adjusted height takes effect on this show; WRAP_CONTENT or any height smaller
            // than the screen is left as it was.
            super.showAsDropDown(anchor, xoff, yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }

        // Re-applies the popup's current state to the shown window on both API branches.
        super.update();
    }

    /**
     * Both size helpers read raw pixel counts from the display metrics of the given context's
     * resources.
     */
    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
