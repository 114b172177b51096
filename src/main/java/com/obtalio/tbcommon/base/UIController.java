/*
 * Shares view state and helpers between one bound BaseActivity or BaseFragment host and its
 * layout. init inflates a base layout holding three ViewStubs for the loading, error and main
 * content states. The show methods inflate each stub on first use and hide the other two states.
 * Content views are bound with ButterKnife, and one LoadDialog is reused across calls. RxJava,
 * toast, login and HTTP helpers delegate to the host or CommonApplication. init must run before
 * any show method, and unBind dismisses the dialog and drops the host and view references.
 */
package com.obtalio.tbcommon.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.base.activity.BaseActivity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.dialog.LoadDialog;
import com.obtalio.tbcommon.net.HttpController;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.obtalio.tbcommon.weight.LoadDialogProgressView;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Activity 和 fragment 公共的内容
 */
public class UIController {
    private LoadDialogProgressView mLoadDialogProgressView;
    private TextView mTvLoadMsg;
    private BaseActivity mActivity = null;
    private BaseFragment mFragment = null;
    private Context mContext = null;
    private View mRootView = null;
    private Unbinder mUnbinder = null;
    private ViewStub mLoadViewStub = null;
    private ViewStub mErrorViewStub = null;
    private ViewStub mMainContentViewStub = null;
    private View mLoadView = null;
    private View mErrorView = null;
    private TextView mTvErrorText = null;
    private View mMainContentView = null;

    private LoadDialog mLoadDialog = null;

    /**
     * The factories are the only way to build a controller; each binds one host and throws
     * NullPointerException for a null host.
     */
    public static UIController bind(BaseActivity activity) {
        return new UIController(activity);
    }

    public static UIController bind(BaseFragment fragment) {
        return new UIController(fragment);
    }

    private UIController(BaseActivity activity) {
        if (activity == null) {
            throw new NullPointerException("bind Activity is Null");
        }
        mActivity = activity;
        mContext = activity;
    }

    private UIController(BaseFragment fragment) {
        if (fragment == null) {
            throw new NullPointerException("bind Activity is Null");
        }
        mFragment = fragment;
        // The fragment's context is read once here, so the fragment should already be attached
        // when it is bound.
        mContext = fragment.getContext();
    }

    public void unBind() {
        // The dialog is dismissed while the context is still set; then the ButterKnife bindings
        // are undone and the stub, view and host references are cleared.
        dismissLoadDialog();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        mLoadView = null;
        mErrorView = null;
        mMainContentView = null;
        mLoadViewStub = null;
        mErrorViewStub = null;
        mMainContentViewStub = null;
        mRootView = null;
        mContext = null;
        mActivity = null;
        mFragment = null;
    }

    public View init() {
        //setContentView 初始化
        View rootLayout = LayoutInflater.from(mContext).inflate(R.layout.layout_base_view, null, false);
        mRootView = rootLayout;
        mLoadViewStub = mRootView.findViewById(R.id.mLoadViewStub);
        mErrorViewStub = mRootView.findViewById(R.id.mErrorViewStub);
        mMainContentViewStub = mRootView.findViewById(R.id.mMainContentViewStub);
        return rootLayout;
    }

    public View init(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //setContentView 初始化
        mRootView = inflater.inflate(R.layout.layout_base_view, container, false);
        mLoadViewStub = mRootView.findViewById(R.id.mLoadViewStub);
        mErrorViewStub = mRootView.findViewById(R.id.mErrorViewStub);
        mMainContentViewStub = mRootView.findViewById(R.id.mMainContentViewStub);
        return mRootView;
    }

    public View getRootView() {
        return mRootView;
    }


    public void setMainContentLayoutId(@LayoutRes int layoutId) {
        // Only the first call inflates and binds, since a ViewStub inflates once; later calls
        // ignore layoutId and just switch to the content state.
        if (mMainContentView == null) {
            mMainContentViewStub.setLayoutResource(layoutId);
            mMainContentView = mMainContentViewStub.inflate();
            // ButterKnife binds the host's annotated fields to views inside the content view; the
            // Unbinder is kept for unBind.
            if (mActivity != null) {
                mUnbinder = ButterKnife.bind(mActivity, mMainContentView);
            } else if (mFragment != null) {
                mUnbinder = ButterKnife.bind(mFragment, mMainContentView);
            }
        }
        showContentView();
    }

    public void showLoadView() {
        showLoadView("");
    }

    public void showLoadView(CharSequence msg) {
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mMainContentView != null && mMainContentView.getVisibility() == View.VISIBLE) {
            mMainContentView.setVisibility(View.GONE);
        }
        // The default load layout is inflated on first use only; if showLoadView(int) inflated a
        // custom layout first, the spinner and message views stay null and those steps are
        // skipped.
        if (mLoadView == null) {
            mLoadViewStub.setLayoutResource(R.layout.layout_base_load_view);
            mLoadView = mLoadViewStub.inflate();
            mLoadDialogProgressView = mLoadView.findViewById(R.id.mLoadDialogProgressView);
            mTvLoadMsg = mLoadView.findViewById(R.id.mTvLoadMsg);
        }
        // Spinning starts only when the view was hidden, so repeated calls while loading don't
        // restart it.
        if (mLoadView != null && mLoadView.getVisibility() != View.VISIBLE) {
            mLoadView.setVisibility(View.VISIBLE);
            if (mLoadDialogProgressView != null) {
                mLoadDialogProgressView.spin();
            }
        }
        // An empty message keeps the previous text: after showLoadView("Saving"), a later
        // showLoadView() still shows Saving.
        if (!TextUtils.isEmpty(msg) && mTvLoadMsg != null) {
            mTvLoadMsg.setText(msg);
        }
    }

    public void showLoadView(@LayoutRes int layoutId) {
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mMainContentView != null && mMainContentView.getVisibility() == View.VISIBLE) {
            mMainContentView.setVisibility(View.GONE);
        }
        // The given layout is used only if no load view exists yet; once either overload has
        // inflated the stub, later layout ids are ignored.
        if (mLoadView == null) {
            mLoadViewStub.setLayoutResource(layoutId);
            mLoadView = mLoadViewStub.inflate();
        }
        if (mLoadView != null && mLoadView.getVisibility() != View.VISIBLE) {
            mLoadView.setVisibility(View.VISIBLE);
        }
    }

    public View getLoadView() {
        return mLoadView;
    }

    /**
     * The spinner is stopped when leaving the load state; if setMainContentLayoutId was never
     * called there is no content view, so nothing is left visible.
     */
    public void showContentView() {
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            mErrorView.setVisibility(View.GONE);
        }
        if (mLoadView != null && mLoadView.getVisibility() == View.VISIBLE) {
            mLoadView.setVisibility(View.GONE);
            if (mLoadDialogProgressView != null) {
                mLoadDialogProgressView.stopSpinning();
            }
        }
        if (mMainContentView != null && mMainContentView.getVisibility() != View.VISIBLE) {
            mMainContentView.setVisibility(View.VISIBLE);
        }
    }

    public void showErrorView() {
        showErrorView("");
    }

    public void showErrorView(CharSequence msg) {
        if (mLoadView != null && mLoadView.getVisibility() == View.VISIBLE) {
            mLoadView.setVisibility(View.GONE);
            if (mLoadDialogProgressView != null) {
                mLoadDialogProgressView.stopSpinning();
            }
        }
        if (mMainContentView != null && mMainContentView.getVisibility() == View.VISIBLE) {
            mMainContentView.setVisibility(View.GONE);
        }
        if (mErrorView == null) {
            mErrorViewStub.setLayoutResource(R.layout.layout_base_error_view);
            mErrorView = mErrorViewStub.inflate();
            mTvErrorText = mErrorView.findViewById(R.id.mTvErrorText);
            // Tapping the error text asks the bound host to reload through onReLoad.
            mTvErrorText.setOnClickListener(view -> onReLoad());
        }
        if (mErrorView != null && mErrorView.getVisibility() != View.VISIBLE) {
            mErrorView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(msg) && mTvErrorText != null) {
            mTvErrorText.setText(msg);
        }
    }

    public void showErrorView(@LayoutRes int layoutId) {
        if (mLoadView != null && mLoadView.getVisibility() == View.VISIBLE) {
            mLoadView.setVisibility(View.GONE);
            if (mLoadDialogProgressView != null) {
                mLoadDialogProgressView.stopSpinning();
            }
        }
        if (mMainContentView != null && mMainContentView.getVisibility() == View.VISIBLE) {
            mMainContentView.setVisibility(View.GONE);
        }
        // As with the load view, the first inflation wins, and a custom error layout gets no
        // reload click handler and no message text.
        if (mErrorView == null) {
            mErrorViewStub.setLayoutResource(layoutId);
            mErrorView = mErrorViewStub.inflate();
        }
        if (mErrorView != null && mErrorView.getVisibility() != View.VISIBLE) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    public View getErrorView() {
        return mErrorView;
    }

    private void onReLoad() {
        // Routes the reload request to whichever host was bound; after unBind both are null and
        // the tap is ignored.
        if (mActivity != null) {
            mActivity.onReLoadData();
        } else if (mFragment != null) {
            mFragment.onReLoadData();
        }
    }

    public int getColorRes(@ColorRes int id) {
        return ContextCompat.getColor(mContext, id);
    }

    public Drawable getDrawableRes(@DrawableRes int id) {
        return ContextCompat.getDrawable(mContext, id);
    }

    public View getMainContentView() {
        return mMainContentView;
    }

    /**
     * A fragment host finishes its activity, and only while attached to one.
     */
    public void finish() {
        if (mActivity != null) {
            mActivity.finish();
        } else if (mFragment != null && mFragment.getActivity() != null) {
            mFragment.getActivity().finish();
        }
    }

    /**
     * These lifecycle and data hooks do nothing here.
     */
    public void onStart() {

    }

    public void onResume() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void initData() {

    }

    public void showLoadDialog() {
        // Defaults to the text Load... and a cancelable dialog.
        showLoadDialog("Load...");
    }

    public void showLoadDialog(String msg) {
        showLoadDialog(msg, true);
    }

    public void showLoadDialog(boolean cancelable) {
        showLoadDialog("Load...", cancelable);
    }

    public void showLoadDialog(String msg, boolean cancelable) {
        // The same cancelable value goes to both setCancelable and setCanceledOnTouchOutside.
        LoadDialog.Builder builder = new LoadDialog.Builder(mContext)
                .setMsg(msg)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable);
        showLoadDialog(builder);
    }

    public void showLoadDialog(LoadDialog.Builder builder) {
        // The first call builds the dialog and installs the dismiss hook. Later calls reuse that
        // instance and apply the new builder only when it is not showing, so a builder passed
        // while the dialog is up is dropped.
        if (mLoadDialog == null) {
            mLoadDialog = builder.build();
            if (mLoadDialog != null) {
                // Forwards every dismissal to onLoadDialogDismiss, which is empty here.
                mLoadDialog.setOnDismissListener(dialog -> onLoadDialogDismiss());
                mLoadDialog.show();
            }
        } else if (!mLoadDialog.isShowing()) {
            mLoadDialog.setBuilder(builder);
            mLoadDialog.show();
        }
    }

    public void onLoadDialogDismiss() {
    }

    public <T> ObservableTransformer<T, T> observableToMain() {
        // Uses the host's transformer so the host's threading applies; the IO-to-main default is
        // the fallback once unBind has cleared the host.
        if (mActivity != null) {
            return mActivity.observableToMain();
        } else if (mFragment != null) {
            return mFragment.observableToMain();
        }
        return defaultObservable();
    }

    public <T> ObservableTransformer<T, T> defaultObservable() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void dismissLoadDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            mLoadDialog.dismiss();
        }
    }

    public void showToast(CharSequence msg) {
        ToastUtils.makeText(msg);
    }


    public Context getContext() {
        return mContext;
    }


    public boolean isLogin() {
        // Logged in means the application's user id is non-empty; null or "" both give false.
        String userId = CommonApplication.getInstance().getLoginUserId();
        return !TextUtils.isEmpty(userId);
             }

    public HttpController getHttpController() {
        // Returns the process-wide controller created in CommonApplication.onCreate.
        return CommonApplication.getInstance().getController();
    }
}
