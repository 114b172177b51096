package com.obtalio.tbcommon.oldMvp.activity;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.obtalio.tbcommon.oldMvp.tools.LoadDialog;
import com.obtalio.tbcommon.utils.ToastUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Root of the old MVP fragments (oldMvp BaseFragment, the app's LazyLoadFragment). The loading
 * dialog is shown on the host activity.
 */
@Deprecated
public abstract class IFragment extends Fragment {

    private LoadDialog mLoadDialog;

    public void showLoadDialog() {
        if (getActivity() == null) return;
        showLoadDialog(new LoadDialog.Builder(getActivity()));
    }

    public void showLoadDialog(String msg) {
        if (getActivity() == null) return;
        showLoadDialog(new LoadDialog.Builder(getActivity()).setMsg(msg));
    }

    /**
     * @param cancelable whether back and a touch outside close the dialog
     */
    public void showLoadDialog(boolean cancelable) {
        if (getActivity() == null) return;
        showLoadDialog(new LoadDialog.Builder(getActivity())
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable));
    }

    public void showLoadDialog(String msg, boolean cancelable) {
        if (getActivity() == null) return;
        showLoadDialog(new LoadDialog.Builder(getActivity())
                .setMsg(msg)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable));
    }

    /**
     * One dialog at a time: while one is showing a new call does nothing. A dismissed LoadDialog
     * releases its views, so every show builds a new one.
     */
    private void showLoadDialog(LoadDialog.Builder builder) {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadDialog != null && mLoadDialog.isShowing()) {
            return;
        }
        mLoadDialog = builder.build();
        mLoadDialog.show();
    }

    public void dismissShowLoad() {
        if (mLoadDialog != null) {
            mLoadDialog.dismiss();
            mLoadDialog = null;
        }
    }

    public void showToast(String msg) {
        ToastUtils.makeText(msg);
    }

    /**
     * Work is subscribed on the io scheduler and results are delivered on the main thread.
     */
    public <T> ObservableTransformer<T, T> observableToMain() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void onDestroyView() {
        dismissShowLoad();
        super.onDestroyView();
    }
}
