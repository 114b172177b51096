/*
 * Shows a read-only, pull-to-refresh list of the user's coupons filtered by status. Each refresh
 * calls CouponPresenter.couponReceiveByStatus with status "1" when the "tag" argument is "已使用" and
 * "-1" for any other tag. The answer comes back through dataResult, which replaces the adapter's
 * data and stops the spinner. Rows are drawn with the coupon_pass background and have no click
 * handling.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseMultiSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.CouponPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponRecordFragment extends TBFragment implements DataViewCallBack {
    /**
     * Only "tag" is stored, and it decides which status every refresh requests. A null tag makes
     * onRefresh throw when it calls equals.
     */
    public static CouponRecordFragment getInstance(String tag){
        CouponRecordFragment fragment = new CouponRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    private CouponAdapter mAdapter;

    private CouponPresenter mCouponPresenter;

    @Override
    public View initView(LayoutInflater inflater) {
        // Passing this as the DataViewCallBack routes the presenter's results to dataResult.
        mCouponPresenter = new CouponPresenter(this);
        return inflater.inflate(R.layout.refresh_recyclerview_layout,null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        initRecyclerview();

        RefreshUtil.initRefresh(getActivity(),refreshLayout);
        // The refresh starts before the listener is attached, and that listener is the only place
        // that issues the status query.
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout1) {
                super.onRefresh(refreshLayout1);
                // The status string comes from comparing the tag: "已使用" gives "1", and every other
                // tag gives "-1".
                if (getArguments().getString("tag").equals("已使用")){
                    mCouponPresenter.couponReceiveByStatus("1", SaveData.getUserID());
                }else {
                    mCouponPresenter.couponReceiveByStatus("-1",SaveData.getUserID());
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout1) {
                super.onLoadMore(refreshLayout1);
            }
        });
    }

    @Override
    public void destroyView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRecyclerview(){
        mAdapter = new CouponAdapter();

        mAdapter.setSelectedEnable(false);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // With no coupons, the adapter shows empty_layout instead of an empty list.
        mAdapter.setEmptyView(R.layout.empty_layout);

    }

    @Override
    public void dataResult(boolean isSuccess, String event, Object object, String msg) {
        if(isSuccess){
            switch (event){
                case "couponReceiveByStatus":
                    // The raw List is assumed to contain CouponBean objects.
                    mAdapter.setList((List)object);
                    refreshLayout.finishRefreshing();
                    break;
            }
        }else {
            switch (event){
                case "couponReceiveByStatus":
                    refreshLayout.finishRefreshing();
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }
    /**
     * Binds one coupon row.
     */
    class CouponAdapter extends BaseMultiSelectAdapter<CouponBean> {
        public CouponAdapter() {
            super(R.layout.item_coupon);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponBean item) {
            // Every row gets the coupon_pass background, whatever the coupon's type or dates.
            helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_pass);
            // The price and threshold both go through changeF2Y as ints. The dates use the dotted
            // 10-character form, so "yyyy-MM-dd HH:mm:ss" becomes "yyyy.MM.dd", and either date
            // shorter than 10 characters makes substring throw.
            helper.setText(R.id.tv_price,StringUtil.changeF2Y(item.getPrice().intValue())).
                    setText(R.id.use_condition,"满"+StringUtil.changeF2Y(item.getFull_money().intValue())+ "可使用").
                    setText(R.id.tv_name,item.getName()).
                    setText(R.id.tv_remark,item.getRemarks()).
                    setText(R.id.date_tv,"有效期："+item.getStart_time().replace("-", ".").substring(0, 10)  + "-"
                            + item.getEnd_time().replace("-", ".").substring(0,10));
        }
    }
}
