/*
 * Presenter base that holds a UI controller, a view, and an HTTP controller taken from the
 * application singleton, and runs observable requests through a queue keyed by tag. Each request
 * needs a non-empty tag. A new request under a tag that is already queued disposes the old
 * observer first, and the observer's completion listener removes its tag again. Requests are
 * subscribed through the controller's main-thread or default transformer. destroy disposes every
 * queued observer and drops the queue and context; requests made afterwards are still subscribed
 * but no longer tracked.
 */
package com.obtalio.tbcommon.base.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.net.HttpController;
import com.obtalio.tbcommon.net.ParamsNullException;
import com.obtalio.tbcommon.net.provider.BaseServiceProvider;

import io.reactivex.Observable;

import java.util.concurrent.ConcurrentHashMap;

public class BasePresenter<V extends BaseView> {

    protected Context mContext;
    // http Controller
    protected HttpController mHttpController = null;
    protected UIController mUIController;
    // view
    protected V mUIView;
    // http request queue
    private ConcurrentHashMap<String, BaseResultObserver<?>> requestQueue;

    /**
     * Calls the overridable initPresenter from the constructor, so a subclass override runs before
     * that subclass's own fields are initialized.
     */
    public BasePresenter(@NonNull UIController uiController, V uiView) {
        initPresenter(uiController, uiView);
    }

    /**
     * inject context and view
     *
     * @param uiView view
     */
    @CallSuper
    public void initPresenter(@NonNull UIController uiController, V uiView) {
        this.mUIController = uiController;
        this.mUIView = uiView;
        this.mContext = uiController.getContext();

        // The null checks keep an existing queue and HTTP controller when initPresenter is called
        // again to rebind the controller or view.
        if (requestQueue == null) {
            requestQueue = new ConcurrentHashMap<>();
        }
        if (mHttpController == null) {
            mHttpController = CommonApplication.getInstance().getController();
        }
    }

    public void showToast(CharSequence message) {
        this.mUIController.showToast(message);
    }

    /**
     * @param tag                 tag
     * @param observable          Observable
     * @param baseResultObservert BaseResultObserver
     * @param <T>                 data type
     */
    protected <T> void requestHttpData(String tag, @NonNull Observable<T> observable, @NonNull BaseResultObserver<T> baseResultObservert) {
        requestHttpData(tag, observable, baseResultObservert, true);
    }

    /**
     * @param tag                 tag
     * @param isMain              is subscribe main thread
     * @param observable          Observable
     * @param baseResultObservert BaseResultObserver
     * @param <T>                 data type
     */
    protected <T> void requestHttpData(String tag, @NonNull Observable<T> observable, @NonNull BaseResultObserver<T> baseResultObservert, boolean isMain) {
        // A null observer throws because there is nothing to report to. The other invalid
        // arguments are reported through onError, and nothing is subscribed.
        if (baseResultObservert == null) {
            throw new NullPointerException("BaseResultObserver is null");
        }
        if (mUIController == null) {
            baseResultObservert.onError(new ParamsNullException("BaseUIView params is null , tag = " + tag + " , current class is " + getClass().getSimpleName()));
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            baseResultObservert.onError(new ParamsNullException("tag params is null , current class is " + getClass().getSimpleName()));
            return;
        }
        if (observable == null) {
            baseResultObservert.onError(new ParamsNullException("observable params is null , tag = " + tag + " , current class is " + getClass().getSimpleName()));
            return;
        }

        // Example: two calls tagged "list" in a row. The first observer is disposed if still
        // active and removed, and the second takes its place, so only the latest request per tag
        // delivers results.
        if (requestQueue != null) {
            if (requestQueue.containsKey(tag)) {
                BaseResultObserver<?> disposable = requestQueue.get(tag);
                if (disposable != null) {
                    if (!disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    requestQueue.remove(tag);
                }
            }
            requestQueue.put(tag, baseResultObservert);
        }
        // The listener is attached before subscribing, so a request that completes at once still
        // removes its tag.
        baseResultObservert.setRequestCompleteListener(BasePresenter.this::removeQueue, tag);
        // isMain defaults to true through the three-argument overload.
        if (isMain) {
            observable
                    .compose(mUIController.observableToMain())
                    .subscribe(baseResultObservert);
        } else {
            observable
                    .compose(mUIController.defaultObservable())
                    .subscribe(baseResultObservert);
        }
    }

    /**
     * Get provider
     *
     * @param clazz provider class
     * @param <T>   service class
     * @return provider instance
     */
    @Nullable
    public <T extends BaseServiceProvider<?>> T getProvider(Class<T> clazz) {
        // Delegates to the HTTP controller fetched in initPresenter; the result may be null.
        return mHttpController.getProvider(clazz);
    }

    /**
     * 移除队列
     *
     * @param tag
     */
    @CallSuper
    protected void removeQueue(String tag) {
        // No-op after destroy, when the queue is null, and for a null or empty tag.
        if (requestQueue == null) {
            return;
        }
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        if (requestQueue.containsKey(tag)) {
            requestQueue.remove(tag);
        }
    }

    /**
     * 注销当前的请求队列
     */
    @CallSuper
    protected void clearQueue() {
        if (requestQueue == null) {
            return;
        }
        // Every still-active observer is disposed before the map is emptied, so no cancelled
        // request can call back afterwards.
        for (String tag : requestQueue.keySet()) {
            BaseResultObserver<?> disposable = requestQueue.get(tag);
            if (disposable != null) {
                if (!disposable.isDisposed()) disposable.dispose();
            }
        }
        requestQueue.clear();
    }

    /**
     * 销毁Presenter时执行
     */
    @CallSuper
    public void destroy() {
        // The queue is cleared before it is dropped; mUIController and mUIView stay set.
        clearQueue();
        requestQueue = null;
        mContext = null;
    }

    /**
     * Delegates to the UI controller, which must not be null.
     */
    public boolean isLogin() {
        return this.mUIController.isLogin();
    }
}
