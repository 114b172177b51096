/*
 * Base for older fragments that loads data lazily: initData runs once per created view, only when
 * the view exists and the fragment is visible to the user. setUserVisibleHint, onViewCreated and
 * onActivityCreated each set one of two flags and call getData; onDestroyView clears all flags so
 * a recreated view loads again. The ButterKnife binding is made in onCreateView and released in
 * onDestroy.
 */
package com.obtalio.tbcommon.oldMvp.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtalio.tbcommon.utils.ToastUtils;

@Deprecated
public abstract class BaseFragment extends IFragment {
    private Unbinder mUnbinder = null;

    protected View mView;

    private boolean isUIVisible;

    private boolean isViewCreated;

    protected boolean isLoadCompleted;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view exists; getData then does nothing and loading waits
        // for onActivityCreated.
        if (isVisibleToUser) {
            isUIVisible = true;
            getData();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = initView(inflater);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers a fragment that is visible from the start and so may receive no later visibility
        // change.
        if (getUserVisibleHint()) {
            isUIVisible = true;
            getData();
        }
    }

    /**
     * Both flags are cleared after a match. Trace: view created and visible, so initData runs and
     * isLoadCompleted becomes true; a later hint of true sets only isUIVisible, so nothing loads
     * until onDestroyView resets the flags and a new view is created.
     */
    private void getData() {
        if (isViewCreated && isUIVisible) {
            if (!isLoadCompleted) {
                initData();
                isLoadCompleted = true;
            }
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    public void showToast(String str) {
        ToastUtils.makeText(str);
    }


    /**
     * The host activity must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public void jump(Class cls, Bundle bundle) {
        ((BaseActivity) getActivity()).jump(cls, bundle);
    }

    public void jump(Class cls, Bundle bundle, int requestCode) {
        ((BaseActivity) getActivity()).jump(cls, bundle, requestCode);
    }


    public abstract View initView(LayoutInflater inflater);

    public abstract void initData();


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isUIVisible = false;
        // Resetting isLoadCompleted makes the next created view run initData again.
        isLoadCompleted = false;
        destroyView();
    }

    public abstract void destroyView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mUnbinder) {
            mUnbinder.unbind();
            mUnbinder = null;
        }

    }
}
