/*
 * Runs the designer page: a poster at the top, then a tab bar over a pager with a designer list
 * and a local-works list. initView builds the views, pages and tabs, and initData requests the
 * poster and both filter lists. The child pages request their data through this fragment's public
 * methods. The presenter returns each answer through the DesignerViewCallback methods here, which
 * pass it to the matching child. The id of the last reservation request is kept and exposed
 * through getReserveDesignerId.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.dialog.SuccessDialog;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.callback.DesignerViewCallback;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerFilterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerPosterBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerTab;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.fragment.DesignerNewFragment;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.fragment.OperationNewFragment;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.presenter.DesignerPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.ViewMaterialFragmentPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * 设计师页：顶部海报，下面两个页签——设计师列表（DesignerNewFragment）和同城作品（OperationNewFragment）。
 * The child pages never load by themselves: they call back here (getDesignerRequest, getOperationRequest,
 * codeToStringRequest, addReserveBut) and this fragment's presenter hands each answer back to them.
 */
public class DesignerFragment extends BaseMvpFragment<DesignerPresenter> implements DesignerViewCallback {

    /**
     * These views are looked up by id in initView, not by annotation binding.
     */
    View headStatusLin;
    ImageView posterView;
    PageNavigationView tabView;
    ViewPager viewPager;

    /**
     * The same instances are handed to the pager adapter, so results pushed to them reach the
     * pages on screen.
     */
    private DesignerNewFragment designerNewFragment;
    private OperationNewFragment operationNewFragment;
    private NavigationController tabController;
    /**
     * 本次预约的设计师id
     */
    private String reserveDesignerId;

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_designer;
    }

    @Override
    protected DesignerPresenter initPresenter(UIController uiController) {
        return new DesignerPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        headStatusLin = findViewById(R.id.head_status_lin);
        posterView = findViewById(R.id.designer_poster);
        tabView = findViewById(R.id.designer_tab);
        viewPager = findViewById(R.id.designer_pager);
        // The spacer takes the current status bar height, so the header content starts below the
        // status bar.
        ViewUtils.setViewHeight(headStatusLin, TBApplication.getInstance().getCurrentStatusHeight());
        designerNewFragment = new DesignerNewFragment();
        operationNewFragment = new OperationNewFragment();
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(designerNewFragment);
        fragments.add(operationNewFragment);
        // The child fragment manager is used because the pages live inside this fragment.
        viewPager.setAdapter(new ViewMaterialFragmentPagerAdapter(getChildFragmentManager(), fragments));
        // Tabs in the same order as the pages.
        tabController = tabView.custom()
                .addItem(initTab("设计师"))
                .addItem(initTab("同城作品"))
                .build();
        tabController.setupWithViewPager(viewPager);
        showContentView();
    }

    private DesignerTab initTab(String title) {
        DesignerTab tab = new DesignerTab(getActivity());
        tab.setTitle(title);
        return tab;
    }

    @Override
    public void initData() {
        // The three requests are independent of each other; the designer list itself is not
        // requested here, because DesignerNewFragment asks for it through getDesignerRequest.
        mPresenter.getPosterRequest();
        mPresenter.getPriceFilterRequest();
        mPresenter.getStyleFilterRequest();
    }

    /**
     * 设计师列表请求（DesignerNewFragment 调用）
     */
    public void getDesignerRequest(String pageNum, String startPrice, String endPrice, String complex, String designerStyle) {
        // The paging and filter values come from DesignerNewFragment as strings and are passed on
        // unchanged.
        mPresenter.getDesignerRequest(pageNum, startPrice, endPrice, complex, designerStyle);
    }

    /**
     * 同城作品请求（OperationNewFragment 调用）
     */
    public void getOperationRequest(String index) {
        mPresenter.getCityOperationRequest(index);
    }

    /**
     * 城市编码转名称（OperationNewFragment 导航时调用）
     */
    public void codeToStringRequest(String city) {
        mPresenter.codeToStringRequest(city);
    }

    /**
     * 预约免费设计：未登录先去登录
     */
    public void addReserveBut(String designerId) {
        // A guest is sent to login, no request is sent, and reserveDesignerId keeps its earlier
        // value.
        if (!SaveData.isLogin()) {
            NewLoginActivity.start(getActivity());
            return;
        }
        // The id is stored before the request, so getReserveDesignerId already returns it while
        // the request is running.
        reserveDesignerId = designerId;
        mPresenter.addReserveAdvisory(designerId);
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public String getReserveDesignerId() {
        return reserveDesignerId;
    }

    @Override
    public void addReserveAdvisorySuccess() {
        // The answer may arrive after the fragment has left its activity; in that case no dialog
        // is shown.
        if (getActivity() != null) {
            new SuccessDialog(getActivity()).show();
        }
    }

    @Override
    public void getPosterSuccess(DesignerPosterBean designerPosterBean) {
        // The poster is shown only for a non-null bean with isDisplay 1 and a non-empty
        // backgroundImage, whose relative path is added to NETWORK_IMAGE_HEAD. Any other case,
        // such as isDisplay 0, hides it with GONE, so it takes no space.
        if (designerPosterBean != null && designerPosterBean.isDisplay == 1
                && !TextUtils.isEmpty(designerPosterBean.backgroundImage)) {
            posterView.setVisibility(View.VISIBLE);
            ImageLoader.with(getActivity()).setNetworkUrl(ImageConfig.NETWORK_IMAGE_HEAD + designerPosterBean.backgroundImage)
                    .into(posterView);
        } else {
            posterView.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOperationBeansSuccess(List<OperationBean> operationBean) {
        operationNewFragment.setBeans(operationBean);
    }

    @Override
    public void getDesignerSuccess(List<DesignerBean> designerBeans) {
        designerNewFragment.setBeans(designerBeans);
    }

    @Override
    public void getFilterStyleSuccess(List<DesignerFilterBean> filterBeans) {
        // The child gets its own list but shares the same beans, and a null result is passed on as
        // null.
        designerNewFragment.setStyleFilterBeans(filterBeans == null ? null : new ArrayList<>(filterBeans));
    }

    @Override
    public void getFilterPriceSuccess(List<DesignerFilterBean> filterBeans) {
        designerNewFragment.setPriceFilterBeans(filterBeans == null ? null : new ArrayList<>(filterBeans));
    }

    @Override
    public void formCodeToStrSuccess(CityToStrEntity data) {
        // A null conversion leaves the child's city as it was.
        if (data != null) {
            operationNewFragment.setCity(data.cityName);
        }
    }
}
