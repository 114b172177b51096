/*
 * Base presenter holding a view, an optional activity or fragment host, and a tag-keyed table of
 * in-flight request observers. Loading-dialog calls go to the activity when one is set, otherwise
 * to the fragment. requestHttpData checks its arguments, disposes any earlier observer under the
 * same tag, records the new one, and subscribes through the host's main-thread transformer or the
 * application default. destroy() hides the dialog, disposes every queued observer and drops both
 * host references, after which loading calls do nothing and requests use the application default
 * transformer.
 */
package com.obtalio.tbcommon.oldMvp.base;

import android.text.TextUtils;

import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.HttpController;
import com.obtalio.tbcommon.net.ParamsNullException;
import com.obtalio.tbcommon.oldMvp.activity.IActivity;
import com.obtalio.tbcommon.oldMvp.activity.IFragment;

import io.reactivex.Observable;

import java.util.concurrent.ConcurrentHashMap;

public abstract class BasePresenter<T extends IView> implements DataResultCallback {

    protected HttpController mHttpController = null;

    protected T view;
    private IActivity mActivity;
    private IFragment mFragment;
    /**
     * A map holds one value per key, so each tag has at most one observer; a newer request under a
     * tag replaces the older one.
     */
    private ConcurrentHashMap<String, BaseResultObserver<?>> requestQueue;//网络请求队列

    public BasePresenter(T v) {
        this.view = v;
        if (mHttpController == null) {
            // Shared controller taken from the application singleton and exposed to subclasses as
            // a protected field.
            mHttpController = CommonApplication.getInstance().getController();
        }
        if (requestQueue == null) {
            requestQueue = new ConcurrentHashMap<>();
        }
    }

    public void setActivity(IActivity activity) {
        mActivity = activity;
    }

    public void setFragment(IFragment fragment) {
        this.mFragment = fragment;
    }

    public void showLoadDialog() {
        // The activity wins when both hosts are set; the fragment is asked only while it is
        // attached to an activity.
        if (mActivity != null) {
            mActivity.showLoadDialog();
        } else if (mFragment != null && mFragment.getActivity() != null) {
            mFragment.showLoadDialog();
        }
    }

    public void showLoadDialog(String msg) {
        if (mActivity != null) {
            mActivity.showLoadDialog(msg);
        } else if (mFragment != null && mFragment.getActivity() != null) {
            mFragment.showLoadDialog(msg);
        }
    }

    public void showLoadDialog(boolean cancelable) {
        if (mActivity != null) {
            mActivity.showLoadDialog(cancelable);
        } else if (mFragment != null && mFragment.getActivity() != null) {
            mFragment.showLoadDialog(cancelable);
        }
    }

    public void showLoadDialog(String msg, boolean cancelable) {
        if (mActivity != null) {
            mActivity.showLoadDialog(msg, cancelable);
        } else if (mFragment != null && mFragment.getActivity() != null) {
            mFragment.showLoadDialog(msg, cancelable);
        }
    }

    public void dismissShowLoad() {
        // Unlike the show methods, dismissal does not check that the fragment is attached.
        if (mActivity != null) {
            mActivity.dismissShowLoad();
        } else if (mFragment != null) {
            mFragment.dismissShowLoad();
        }
    }


    /**
     * 请求数据，加入队列管理，请求主线程
     */
    public <R> void requestHttpData(String tag, Observable<R> observable, BaseResultObserver<R> observer) {
        // Defaults to delivering results through the host's main-thread transformer.
        requestHttpData(tag, observable, observer, true);
    }

    /**
     * 请求数据，加入队列管理，可选是否处理到主线程
     */
    public <R> void requestHttpData(String tag, Observable<R> observable, BaseResultObserver<R> observer, boolean isMainScheduler) {
        // A null observer throws because there is nowhere to report the error; the other bad
        // arguments are reported through observer.onError and nothing is subscribed.
        if (observer == null) {
            throw new NullPointerException("BaseResultObserver is null");
        }
        if (TextUtils.isEmpty(tag)) {
            observer.onError(new ParamsNullException("tag params is null , current class is " + this.getClass().getSimpleName()));
            return;
        }
        if (observable == null) {
            observer.onError(new ParamsNullException("observable params is null , tag = " + tag + " , current class is " + this.getClass().getSimpleName()));
            return;
        }
        if (requestQueue != null) {
            // A new request under an existing tag disposes the old one first; e.g. two calls with
            // tag "login" leave one entry, the second observer, and only it receives results.
            if (requestQueue.containsKey(tag)) {
                BaseResultObserver<?> oldObserve = requestQueue.get(tag);
                if (oldObserve != null) {
                    if (!oldObserve.isDisposed()) {
                        oldObserve.dispose();
                    }
                    requestQueue.remove(tag);
                }
            }
            requestQueue.put(tag, observer);
        }
        // When true, the activity's transformer is preferred, then the fragment's; with no host,
        // or when false, the application default transformer is used.
        if (isMainScheduler) {
            if (mActivity != null) {
                observable.compose(mActivity.observableToMain()).subscribe(observer);
            } else if (mFragment != null) {
                observable.compose(mFragment.observableToMain()).subscribe(observer);
            } else {
                observable.compose(CommonApplication.defaultObservable()).subscribe(observer);
            }
        } else {
            observable.compose(CommonApplication.defaultObservable()).subscribe(observer);
        }
    }

    /**
     * 清除所有请求
     */
    protected void clearQueue() {
        if (requestQueue == null) {
            return;
        }
        // Iterating a ConcurrentHashMap key set does not throw if other threads change the map;
        // each observer found is disposed before the map is emptied.
        for (String key : requestQueue.keySet()) {
            BaseResultObserver<?> observer = requestQueue.get(key);
            if (observer != null) {
                if (!observer.isDisposed()) {
                    observer.dispose();
                }
            }
        }
        requestQueue.clear();
    }

    public void destroy() {
        // Runs while the host references are still set, because they are cleared below and
        // dismissShowLoad would then reach neither host.
        dismissShowLoad();
        clearQueue();
        mActivity = null;
        mFragment = null;
    }


    /**
     * Empty hooks for subclasses to override; no code in this class calls them.
     */
    protected void success(String type, int code, Object response) {

    }

    protected void failure(String type, int code, String message) {

    }
}
