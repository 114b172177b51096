package com.obtalio.tbcommon.oldMvp.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.obtalio.tbcommon.oldMvp.tools.LoadDialog;
import com.obtalio.tbcommon.utils.ToastUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Root of the old MVP activities (oldMvp BaseActivity, the app's BaseTitleActivity). The old
 * BasePresenter reaches the screen through it: loading dialog, toast and the request transformer.
 */
@Deprecated
public abstract class IActivity extends AppCompatActivity {

    private LoadDialog mLoadDialog;

    public void showLoadDialog() {
        showLoadDialog(new LoadDialog.Builder(this));
    }

    public void showLoadDialog(String msg) {
        showLoadDialog(new LoadDialog.Builder(this).setMsg(msg));
    }

    /**
     * @param cancelable whether back and a touch outside close the dialog
     */
    public void showLoadDialog(boolean cancelable) {
        showLoadDialog(new LoadDialog.Builder(this)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable));
    }

    public void showLoadDialog(String msg, boolean cancelable) {
        showLoadDialog(new LoadDialog.Builder(this)
                .setMsg(msg)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable));
    }

    /**
     * One dialog at a time: while one is showing a new call does nothing. A dismissed LoadDialog
     * releases its views, so every show builds a new one.
     */
    private void showLoadDialog(LoadDialog.Builder builder) {
        if (isFinishing()) {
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
    protected void onDestroy() {
        dismissShowLoad();
        super.onDestroy();
    }
}
