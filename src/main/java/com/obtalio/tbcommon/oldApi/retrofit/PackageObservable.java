/*
 * Subscribes to a given Observable at once, running its work on the IO scheduler and delivering
 * results on the Android main thread, and forwards each value, error and completion to a
 * RequestCallback. The returned Observable is the source itself, so subscribing to it again starts
 * a separate run; for a Retrofit-made Observable that sends the request again.
 */
package com.obtalio.tbcommon.oldApi.retrofit;

import com.obtalio.tbcommon.oldApi.interface_api.RequestCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Deprecated
public class PackageObservable<T> {

    Observable<T> ob;

    public PackageObservable(Observable<T> ob) {
        this.ob = ob;
    }

    public Observable<T> setCallBack(final RequestCallback callBack) {
        // Checked before subscribing so a missing source fails here rather than inside the Rx
        // chain.
        if (ob == null) {
            throw new NullPointerException("Observable is null !!!");
        }
        ob.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<T>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(T value) {
                        callBack.Success(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Rx ends a stream with either onError or onComplete, so end() is not
                        // called after a failure; the Call is null because only the Observable is
                        // known here.
                        callBack.Failure(null, e);
                    }

                    @Override
                    public void onComplete() {
                        callBack.end();
                    }
                });
        return ob;
    }

    public static Observable<?> geInstance(Observable<?> ob, RequestCallback callBack) {
        return new PackageObservable<>(ob).setCallBack(callBack);
    }
}
