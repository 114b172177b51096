/*
 * Fragment base that holds back data loading until the view exists and the fragment is visible,
 * then calls lazyLoad at most once per created view. onCreateView inflates the subclass layout,
 * binds it and calls initView. Visibility arrives through setUserVisibleHint and
 * onActivityCreated, and both go through loadData. onDestroyView resets the flags and unregisters
 * the fragment from EventBus if it was registered.
 */
package com.elnora.ydh.agents.ydh02723208.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.obtalio.tbcommon.oldMvp.activity.IFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class LazyLoadFragment extends IFragment {

    protected View mView;
    /**
     * Reset only in onDestroyView, so a newly created view loads again.
     */
    protected boolean isLoadCompleted;
    private boolean isViewCreated;
    private boolean isUIVisible;
    private Context mContext;

    /**
     * fragment 状态
     *
     * @param isVisibleToUser 是否可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUIVisible = true;
            loadData();
        } else {
            isUIVisible = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, mView);
        initView(mView, savedInstanceState);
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
        mContext = getActivity();
        // isUIVisible is also taken from the current hint here, so a fragment shown without a
        // prior setUserVisibleHint(true) call still loads.
        if (getUserVisibleHint()) {
            isUIVisible = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        isViewCreated = false;
        isUIVisible = false;
        isLoadCompleted = false;
        super.onDestroyView();
    }

    /**
     * 获取视图显示
     */
    private void loadData() {
        // Example: a pager calls setUserVisibleHint(true) before the view exists, so nothing loads
        // yet. onViewCreated then sets isViewCreated, and onActivityCreated finds the hint true
        // and loads.
        if (isViewCreated && isUIVisible) {
            if (!isLoadCompleted) {
                lazyLoad();
                isLoadCompleted = true;
            }
            // Both flags are cleared after a pass, so later visibility changes load nothing until
            // a new view is created.
            this.isViewCreated = false;
            this.isUIVisible = false;
        }
    }

    /**
     * 创建视图
     *
     * @return 布局资源 ID
     */
    public abstract int getLayoutResId();


    /**
     * 实例化视图对象
     */
    public abstract void initView(View mView, Bundle savedInstanceState);

    /**
     * 懒加载
     */
    protected abstract void lazyLoad();

}
