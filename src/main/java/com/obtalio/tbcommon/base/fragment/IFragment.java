package com.obtalio.tbcommon.base.fragment;

import androidx.fragment.app.Fragment;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Root of the TBC fragments (BaseFragment, BaseMvpFragment, BaseListFragment, WebH5Fragment).
 */
public abstract class IFragment extends Fragment {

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
