package com.obtalio.tbcommon.base.activity;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Root of the TBC activities (BaseActivity, BaseActionBarActivity, BaseMvpActivity): an
 * AppCompatActivity that supplies the transformer its requests run through.
 */
public abstract class IActivity extends AppCompatActivity {

    /**
     * Work is subscribed on the io scheduler and results are delivered on the main thread.
     */
    public <T> ObservableTransformer<T, T> observableToMain() {
        return observable -> observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
