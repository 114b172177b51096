/*
 * Base RxJava observer for network calls that turns each result or error into a single callback
 * for subclasses, plus optional toasts. On success it notifies a registered listener, shows the
 * entity's msg when the value is a BaseEntity and tips are on, then calls onRequestComplete. On
 * error it notifies the listener, maps the throwable to a message, then calls onRequestComplete
 * with null and finally onRequestError. Toasts are posted to the main looper, so the callbacks may
 * arrive on any thread.
 */
package com.obtalio.tbcommon.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;
import com.obtalio.tbcommon.base.entity.BaseEntity;
import com.obtalio.tbcommon.utils.ToastUtils;

import io.reactivex.observers.DisposableObserver;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseResultObserver<T> extends DisposableObserver<T> {

    /**
     * Controls only the success-message toast; the error toast has its own flag below.
     */
    private boolean isToastTip = true;
    private boolean isShowErrorToast = true;
    /**
     * Handed back to the listener so one listener can tell several requests apart; empty until
     * setRequestCompleteListener is called.
     */
    private String mRequestTag = "";
    private RequestCompleteListener mRequestCompleteListener;

    public BaseResultObserver() {

    }

    public BaseResultObserver(boolean isToastTip, boolean isShowErrorToast) {
        this.isToastTip = isToastTip;
        this.isShowErrorToast = isShowErrorToast;
    }

    protected abstract void onRequestComplete(T result);

    @Override
    public void onNext(T t) {
        // The listener fires before any subclass callback, on both the success and the error path.
        if (mRequestCompleteListener != null) {
            mRequestCompleteListener.onComplete(mRequestTag);
        }
        if (isToastTip && t instanceof BaseEntity) {
            showMsg(((BaseEntity) t).msg);
        }
        onRequestComplete(t);
    }

    @Override
    public void onError(final Throwable t) {
        if (mRequestCompleteListener != null) {
            mRequestCompleteListener.onComplete(mRequestTag);
        }
        if (isShowErrorToast) {
            showErrorToast(t);
        }
        // Subclasses get a null result on failure, so onRequestComplete must accept null;
        // onRequestError follows for those that need the cause.
        onRequestComplete(null);
        onRequestError(t);
    }

    @Override
    public void onComplete() {

    }

    protected void onRequestError(Throwable e) {
    }

    private void showErrorToast(Throwable t) {
        // Token expiry is checked first and shows the exception's own message instead of a fixed
        // one.
        if (t instanceof TokenOutTimeException) {
            showMsg(t.getMessage());
            return;
        }
        if (t instanceof HttpException) {
            showMsg("网络错误");
        } else if (t instanceof com.jakewharton.retrofit2.adapter.rxjava2.HttpException) {
            showMsg("网络错误");
        } else if (t instanceof ProxyInterceptException) {
            showMsg("请关闭网络代理");
        } else if (t instanceof NetworkException) {
            showMsg("当前设备无网络");
        } else if (t instanceof SocketTimeoutException) {
            showMsg("请求超时");
        } else if (t instanceof SocketException) {
            showMsg("您的手机网络不通畅，请检查网络");
        } else if (t instanceof UnknownHostException) {
            showMsg("您的手机网络不通畅，请检查网络");
        } else if (t instanceof MalformedJsonException) {
            showMsg("数据异常，解析失败");
        } else if (t instanceof JsonSyntaxException) {
            showMsg("数据异常，解析失败");
        } else if (t instanceof ParamsNullException) {
            showMsg(t.getMessage());
        } else {
            // Any throwable not matched above gets the generic request-error message.
            showMsg("请求出现错误");
        }
    }

    private void showMsg(final CharSequence content) {
        // A new Handler on the main looper lets this be called from background observer threads.
        new Handler(Looper.getMainLooper()).post(() -> ToastUtils.makeText(content));
    }

    public void setRequestCompleteListener(RequestCompleteListener requestCompleteListener,
            String requestTag) {
        this.mRequestCompleteListener = requestCompleteListener;
        this.mRequestTag = requestTag;
    }

    public interface RequestCompleteListener {
        void onComplete(String requestTag);
    }
}
