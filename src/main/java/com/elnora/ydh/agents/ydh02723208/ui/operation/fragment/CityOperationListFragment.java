/*
 * Shows either a company list or a package list in one RecyclerView, picked by shopType, and
 * leaves fetching to the host CityOperationDetailsActivity. initData clears both lists and calls
 * getData, which asks the activity for the page that matches shopType. setData then takes the
 * results for either list. Only package rows are clickable, and a tap opens the goods detail
 * screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.CityOperationDetailsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.adapter.CityOperationFragmentCityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.adapter.CityOperationFragmentPackageAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationCommodityBean;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市运营列表
 */
public class CityOperationListFragment extends BaseFragment {
    @BindView(R.id.recycler)    RecyclerView listView;

    private CityOperationFragmentCityAdapter cityAdapter;
    private CityOperationFragmentPackageAdapter packageAdapter;
    private int shopType = 0; //0公司列表,1包裹列表
    /**
     * page and pageSize are only passed on to the activity; nothing in this class changes them.
     */
    private int page = 1;
    private int pageSize = 20;
    private List<CityOperationBean> companyBeans;
    private List<CityOperationCommodityBean> packageBeans;

    /**
     * With no arguments set, shopType stays 0 and the company list is shown.
     */
    public CityOperationListFragment() {
    }

    public int getShopType() {
        return shopType;
    }

    /**
     * Any non-zero type is stored as 1, so shopType is always 0 or 1. It is kept in the arguments
     * too, so a fragment the system rebuilds through the no-argument constructor gets it back.
     */
    public CityOperationListFragment(int shopType) {
        this.shopType = (shopType == 0 ? 0 : 1); //非0值都按包裹处理
        Bundle bundle = new Bundle();
        bundle.putInt("shopType", this.shopType);
        setArguments(bundle);
    }

    @Override public int setContentLayoutId() {
        return R.layout.fragment_city_operation_list;
    }

    @Override public void initView(Bundle savedInstanceState) {
        // The arguments override the field, so a rebuilt fragment shows the same list as the one
        // it replaces.
        if (getArguments() != null) shopType = getArguments().getInt("shopType");
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new CityOperationFragmentCityAdapter();
        packageAdapter = new CityOperationFragmentPackageAdapter();
        packageAdapter.setOnItemClickListener((adapter, view, position) -> jumpGoodsDetails(position));
        listView.setAdapter(shopType == 0 ? cityAdapter : packageAdapter);
    }

    /**
     * 按类型设置公司列表或包裹列表数据
     * @param item 0为公司列表,其他为包裹列表
     * @param Data1 公司列表数据
     * @param Data2 包裹列表数据
     */
    public void setData(int item, List<CityOperationBean> Data1, List<CityOperationCommodityBean> Data2) {
        // The list is updated even when it is not the attached one: item 1 on a company fragment
        // fills packageAdapter, which stays off screen.
        if (item == 0) {
            companyBeans = Data1;
            cityAdapter.setList(companyBeans);
        } else {
            packageBeans = Data2;
            packageAdapter.setList(packageBeans);
        }
    }

    /**
     * 通知持有的activity获取数据
     */
    public void getData() {
        // The host must be a CityOperationDetailsActivity; any other activity makes this cast
        // throw ClassCastException.
        if(shopType==0)  ((CityOperationDetailsActivity)getActivity()).getOperationCompanyListRequest(page, pageSize);
        else  ((CityOperationDetailsActivity)getActivity()).getOperationPackListRequest(page, pageSize);
    }

    /**
     * 跳转商品详情
     */
    private void jumpGoodsDetails(int position) {
        // Clicks come only from packageAdapter, whose rows are packageBeans, so position indexes
        // that list.
        if (packageBeans == null || packageBeans.size() <= 0) {
            return;
        }
        DetailOfGoodsActivity.start(packageBeans.get(position).goodsId);
    }

    @Override public void initData() {
        // Starting from empty lists clears anything shown before the new request is made.
        companyBeans = new ArrayList<>();
        packageBeans = new ArrayList<>();
        if (shopType == 0) cityAdapter.setList(companyBeans);
        else packageAdapter.setList(packageBeans);

        getData();
    }
}
