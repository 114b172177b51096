/*
 * Home case screen with a horizontal tab row kept in step with a ViewPager. It first requests one
 * customized case (page 1, size 1): if any comes back, initFragment builds two pages, the
 * customized page then the excellent-case page; otherwise it builds only the excellent-case page.
 * The same request runs again after login and after a QuoteSuccessEvent, and logout rebuilds the
 * single page directly. A ToCaseEvent moves the pager to the excellent-case page, whichever index
 * it has.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.event.QuoteSuccessEvent;
import com.elnora.ydh.agents.ydh02723208.event.ToCaseEvent;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CustomizedCasePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.CustomizedCaseView;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.ViewMaterialFragmentPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.CaseTabAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.entity.CaseEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：案例首页
 */
public class HomeCaseFragment extends BaseMvpFragment<CustomizedCasePresenter> implements CustomizedCaseView {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.head_status_lin)
    View headStatusLin;

    private CaseTabAdapter mCaseTabAdapter;
    private ViewMaterialFragmentPagerAdapter fragmentPagerAdapter;

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_home_case;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Sizes the spacer view to the status bar height reported by the application.
        ViewUtils.setViewHeight(headStatusLin, TBApplication.getInstance().getCurrentStatusHeight());
        // The loading view stays up until initFragment calls showContentView.
        showLoadView();
        mCaseTabAdapter = new CaseTabAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mCaseTabAdapter);
        mCaseTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A tab click moves the pager, and onPageSelected moves the tab highlight, so the
                // two stay in step whichever is used.
                mViewPager.setCurrentItem(position);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCaseTabAdapter.setCurrentSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //先拉取定制案例，以确定是否显示为你定制的tag
        mPresenter.customized(1, 1);
    }

    @Override
    public void onUserLogin(boolean islogin) {
        super.onUserLogin(islogin);
        // After login, the request decides the tab layout again; after logout no request is made
        // and only the excellent-case page is built.
        if (islogin) {
            mPresenter.customized(1, 1);
        } else {
            initFragment(1);
        }
    }

    @Override
    protected CustomizedCasePresenter initPresenter(UIController uiController) {
        return new CustomizedCasePresenter(uiController, this);
    }

    @Override
    public void showCase(List<CaseEntity> cases) {
        // One item is enough, since the request asks for a page size of 1; null or empty gives the
        // single-page layout.
        if (cases != null && !cases.isEmpty()) {
            initFragment(2);
        } else {
            initFragment(1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void quoteSuccess(QuoteSuccessEvent quoteSuccessEvent) {
        mPresenter.customized(1, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toCase(ToCaseEvent toCaseEvent) {
        // With two tabs the excellent-case page is at index 1, otherwise at index 0.
        if (mCaseTabAdapter.getItemCount() > 1) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * Rebuilds tabs and pages from scratch: 2 puts the customized page first, and any other value
     * builds only the excellent-case page. Tab labels and fragments are added in the same order so
     * that tab positions match pager positions. Each call creates new fragment instances.
     */
    public void initFragment(int currentItem) {
        showContentView();
        mCaseTabAdapter.setList(null);
        List<Fragment> list = new ArrayList<>();
        if (currentItem == 2) {
            mCaseTabAdapter.addData("为你定制");
            list.add(new CustomizedCaseFragment());
        }
        mCaseTabAdapter.addData("精品案例");
        list.add(new ExcellentCaseFragment());
        fragmentPagerAdapter = new ViewMaterialFragmentPagerAdapter(getChildFragmentManager(), list);
        fragmentPagerAdapter.clear(mViewPager);
        mViewPager.setAdapter(fragmentPagerAdapter);
        // The offscreen limit equals the page count, so every page is kept alive when switching
        // tabs.
        mViewPager.setOffscreenPageLimit(list.size());
        mCaseTabAdapter.setCurrentSelect(0);
    }
}
