/*
 * Shows one city operation center passed in as a serialized CityOperationBean, with header stats
 * and two swipeable tabs for companies and packages. initView builds the tabs from the passed
 * bean's id, and initData asks DetailsPresenter for details. getDetailsSuccess stores infoBean,
 * which the header, the page requests and navigation all read. Pull-to-refresh broadcasts an
 * EventMsg with the selected tab; list results or a 1012 event stop the spinner. The right
 * action-bar icon requests location permission, resolves the province name once, geocodes the
 * address and opens a navigation popup.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.google.android.material.appbar.AppBarLayout;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;
import com.elnora.ydh.agents.ydh02723208.dialog.NavigationPopup;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.GroupBuyOrderViewPagerAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.base.CityOperationTab;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityToStrEntity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.fragment.CityOperationCompanyListFragment;
import com.elnora.ydh.agents.ydh02723208.ui.operation.fragment.CityOperationListFragment;
import com.elnora.ydh.agents.ydh02723208.ui.operation.fragment.CityOperationPkgListFragment;
import com.elnora.ydh.agents.ydh02723208.ui.operation.p.DetailsPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.v.DetailsView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * 城市运营中心详情
 */
public class CityOperationDetailsActivity extends BaseMvpActivity<DetailsPresenter> implements DetailsView {

    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.city_operation_details_viewpager)
    ViewPager listView;
    @BindView(R.id.city_operation_details_tab)
    PageNavigationView pageNavigationView;
    @BindView(R.id.item_city_operation_success_num)
    TextView successNum;
    @BindView(R.id.item_city_operation_run_num)
    TextView runNum;
    @BindView(R.id.item_city_operation_good_num)
    TextView goodNumber;
    @BindView(R.id.item_city_operation_details)
    TextView detailsText;
    @BindView(R.id.item_city_operation_icon)
    ImageView icon;
    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbarLayout;

    /**
     * Server details; null until getDetailsSuccess, and the request-starting methods return early
     * while it is null.
     */
    private CityOperationBean infoBean;

    private NavigationController mTabController;
    private List<BaseFragment> fragmentBeans;
    private GroupBuyOrderViewPagerAdapter viewPagerAdapter;
    /**
     * Bean from the launching intent; its id seeds both tab fragments and the details request.
     */
    private CityOperationBean mBean;

    /**
     * The bean travels as a Serializable under key "data", the only extra initView reads.
     */
    public static void start(Context context, CityOperationBean bean) {
        Intent intent = new Intent(context, CityOperationDetailsActivity.class);
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    /**
     * Starts without the "data" extra, so initView finishes the activity at once.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CityOperationDetailsActivity.class));
    }


    @Override
    public DetailsPresenter initPresenter(UIController controller) {
        return new DetailsPresenter(mUIController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().hideUnderLine().setTitleContent("城市运营中心").getTitleTextView().setTextColor(getResources().getColor(R.color.colorFFFFFF));
        createActionBar().setLeftImage(R.mipmap.user_back_white, view -> finish());
        createActionBar().setRightImage(R.mipmap.location_white_icon, view -> checkLocationPermission());
        mBean = (CityOperationBean) getIntent().getSerializableExtra("data");
        // Without a bean there is no id for the tabs or requests, so the screen closes; initData
        // repeats the null check for this case.
        if (mBean == null) {
            finish();
            return;
        }
        initListView();
        RefreshUtil.initRefresh(this, refreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Event 1011 carries the selected tab index (0 companies, 1 packages) so the
                // matching list can reload. The spinner stops in the list success callbacks or on
                // event 1012.
                EventMsg msg = new EventMsg(1011);
                msg.setPos(mTabController.getSelected()); //当前的Fragment id值
                EventBus.getDefault().post(msg);
            }
        });
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when fully expanded and negative offsets as it collapses.
                // Pull-to-refresh is therefore enabled only while the header is fully open, and a
                // downward drag first re-expands the header.
                if (verticalOffset >= 0) {
                    refreshLayout.setEnableRefresh(true);
                } else {
                    refreshLayout.setEnableRefresh(false);
                }
            }
        });
    }

    private void initListView() {
        // Fragment order must match the tab order below and the fixed indexes 0 and 1 used by the
        // success callbacks.
        fragmentBeans = new ArrayList<>();
        fragmentBeans.add(CityOperationCompanyListFragment.getInstance(mBean.id));
        fragmentBeans.add(CityOperationPkgListFragment.getInstance(mBean.id));
        viewPagerAdapter = new GroupBuyOrderViewPagerAdapter(getSupportFragmentManager(), fragmentBeans);
        listView.setAdapter(viewPagerAdapter);
        mTabController = pageNavigationView.custom().addItem(initTab("装修公司"))
                .addItem(initTab("装修套餐"))
                .build();
        // Links tabs and pages so that selecting one moves the other, keeping getSelected equal to
        // the visible page.
        mTabController.setupWithViewPager(listView);
    }

    public CityOperationTab initTab(String title) {
        CityOperationTab tab = new CityOperationTab(this);
        tab.setTitle(title);
        return tab;
    }

    @Override
    public void initData() {
        if (mBean == null) return;
        mPresenter.getCityOperationDetailsRequest(mBean.id);
    }

    public void refreshUI() {
        if (infoBean == null) return;
        // Counts are shown as plain numbers and goodRate gets a percent sign, so 98 becomes "98%".
        // The logo path is appended to the image host prefix and cropped to a circle.
        successNum.setText(String.valueOf(infoBean.completeOrder));
        runNum.setText(String.valueOf(infoBean.startingOrder));
        goodNumber.setText(infoBean.goodRate + "%");
        detailsText.setText(infoBean.remark);
        mName.setText(infoBean.name);
        ImageLoader.with(this).setTransformation(new CircleCrop())
                .setNetworkUrl(ImageConfig.NETWORK_IMAGE_HEAD + infoBean.logoImage)
                .into(icon);
    }

    /**
     * Does nothing until details have loaded. Pages are fetched with infoBean.id from the server,
     * not with the intent bean's id.
     */
    public void getOperationCompanyListRequest(int page, int pageSize) {
        if (infoBean == null) return;
        mPresenter.getOperationCompanyRequest(page, pageSize, infoBean.id);
    }

    public void getOperationPackListRequest(int page, int pageSize) {
        if (infoBean == null) return;
        mPresenter.getOperationPackRequest(page, pageSize, infoBean.id);
    }

    /**
     * Province name cached after the first lookup, so later navigation taps skip the code-to-name
     * request.
     */
    private String cityStr;

    //根据code码获取到省份名称
    @Override
    public void formCodeToStrSuccess(CityToStrEntity data) {
        // Caches the province and continues the navigation started in checkLocationPermission. A
        // null result or an empty name ends the flow with no message.
        if (data != null) {
            cityStr = data.provinceName;
            if (!TextUtils.isEmpty(cityStr)) {
                searchAddress(cityStr, infoBean.addressDetail);
            }
        }
    }

    @Override
    public void getDetailsSuccess(CityOperationBean data) {
        // Storing the bean also lets page requests and navigation proceed.
        infoBean = data;
        refreshUI();
    }

    @Override
    public void getDetailsCompanySuccess(List<CityOperationBean> data) {
        // Stops the pull spinner, then hands the page to the first fragment. The leading 0 and a
        // null package list mark it as company data, and the cast relies on index 0 being a
        // CityOperationListFragment.
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
        if (fragmentBeans != null && fragmentBeans.size() > 0) {
            CityOperationListFragment fragment = (CityOperationListFragment) fragmentBeans.get(0);
            fragment.setData(0, data, null);
        }
    }

    @Override
    public void getDetailsPackageSuccess(List<CityOperationCommodityBean> data) {
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
        // size() > 1 guards index 1, the packages fragment, which gets the leading 1 and a null
        // company list.
        if (fragmentBeans != null && fragmentBeans.size() > 1) {
            CityOperationListFragment fragment = (CityOperationListFragment) fragmentBeans.get(1);
            fragment.setData(1, null, data);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg msg) {
        // Only event 1012 is handled here, and it just stops the spinner.
        if (msg.getMsg() == 1012) {
            if (refreshLayout != null) {
                refreshLayout.finishRefreshing();
            }
        }
    }

    //动态申请定位权限，获取后根据地址解析经纬度并打开导航
    private void checkLocationPermission() {
        // Coarse and fine location are requested together. On denial nothing happens, and the icon
        // can be tapped again.
        new RTPermission.Builder()
                .permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .start(this, new OnPermissionResultListener() {
                    @Override
                    public void onAllGranted(String[] permissions) {
                        if (infoBean == null) {
                            showToast("数据为空");
                            return;
                        }
                        // On the first tap the province is fetched for infoBean.city, and
                        // formCodeToStrSuccess finishes the search. Later taps geocode directly
                        // with the cached name.
                        if (TextUtils.isEmpty(cityStr)) {
                            Timber.tag("ddk.tb").d("城市运营中心所在省未获取，请求接口");
                            mPresenter.codeToStringRequest(String.valueOf(infoBean.city));
                        } else {
                            searchAddress(cityStr, infoBean.addressDetail);
                        }
                    }

                    @Override
                    public void onDeined(String[] permissions) {

                    }
                });
    }

    private void searchAddress(String city, String address) {
        // The previous GeoCoder is destroyed before a new one is made, so at most one is held;
        // onDestroy releases the last one.
        if (mCoder != null) {
            mCoder.destroy();
        }
        mCoder = GeoCoder.newInstance();
        mCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // The popup opens only when the geocode returned coordinates; a failed lookup
                // shows nothing.
                if (result != null && result.getLocation() != null) {
                    double latitude = result.getLocation().latitude;
                    double longitude = result.getLocation().longitude;
                    new NavigationPopup(CityOperationDetailsActivity.this, latitude, longitude, address).show();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            }
        });
        // The lookup is asynchronous, and the listener set above receives its result.
        mCoder.geocode(new GeoCodeOption().city(city).address(address));
    }

    private GeoCoder mCoder = null;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCoder != null) {
            mCoder.destroy();
        }
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_city_operation_details;
    }
}
