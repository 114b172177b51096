/*
 * Shows one type of coupon to the current user as a list, and lets the user claim a coupon or open
 * its target to use it. initData sets up the list and asks the presenter for coupons of the "type"
 * argument. The presenter answers through dataResult, which branches on the called method name and
 * fills the adapter or updates the claimed row. A claim request records the tapped row in
 * clickPos, so the later result updates that row. Outcomes are posted on EventBus: 1007 carries
 * the tab index and list size, and 1008 follows a successful claim.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.ArcProgress;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.CouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.CouponPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponCenterFragment extends TBFragment implements DataViewCallBack {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private CouponPresenter mCouponPresenter;
    private CouponAdapter mAdapter;
    /**
     * Stays -1 until a child view is tapped. dataResult reads it for "userCenterGetCoupon", so a
     * claim result always updates the row tapped last.
     */
    private int clickPos = -1;

    /**
     * The "type" value is both the coupon-list filter and, in dataResult, an integer tab index, so
     * it must be a numeric string.
     */
    public static CouponCenterFragment getInstance(String tag, String type) {
        CouponCenterFragment fragment = new CouponCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 返回view
     */
    @Override
    public View initView(LayoutInflater inflater) {
        // The presenter is created here, before initData uses it, and this fragment receives its
        // results through dataResult.
        mCouponPresenter = new CouponPresenter(this);
        return inflater.inflate(R.layout.recyclerview_only_layout, null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        initRecyclerview();
        // The list must be built first, because dataResult fills mAdapter when "couponList" comes
        // back. The type comes from the arguments set by getInstance.
        mCouponPresenter.couponList(getArguments().getString("type"), SaveData.getUserID());
    }

    /**
     * 销毁控件
     */
    @Override
    public void destroyView() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initRecyclerview() {
        mAdapter = new CouponAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // With a zero change duration, notifyItemChanged after a claim redraws the row in place
        // with no crossfade.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The child-click listener fires only for view ids registered here.
        mAdapter.addChildClickViewIds(R.id.lingqu, R.id.to_use);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                clickPos = position;
                switch (view.getId()) {
                    case R.id.lingqu://领取
                        mCouponPresenter.userCenterGetCoupon(mAdapter.getItem(position).getId(), "1", SaveData.getUserID());
                        break;
                    case R.id.to_use: /*使用*/
                        // A coupon with no target id opens HomeActivity with -100; otherwise it
                        // opens that goods' detail page.
                        if (TextUtils.isEmpty(mAdapter.getItem(position).getTargetId())) {
                            HomeActivity.start(getContext(), -100);
                        } else {
                            DetailOfGoodsActivity.start(mAdapter.getItem(position).getTargetId());
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapter.setEmptyView(R.layout.empty_layout2);
    }

    @Override
    public void dataResult(boolean result, String calledMethod, Object response, String msg) {
        if (result) {
            switch (calledMethod) {
                case "userCenterGetCoupon": //领取
                    showToast("领取成功");
                    // Marking the bean as received and redrawing only that row switches it to the
                    // received layout without reloading the list.
                    mAdapter.getItem(clickPos).setReceive(true);
                    mAdapter.notifyItemChanged(clickPos);
                    EventBus.getDefault().post(new EventMsg(1008));
                    break;
                case "couponList": //列表
                    List<CouponBean> couponBeans = (List<CouponBean>) response;
                    mAdapter.setList(couponBeans);
                    EventMsg eventMsg = new EventMsg(1007);
                    // The tab index is type minus one, so type "2" gives pos 1. A non-numeric type
                    // makes Integer.valueOf throw NumberFormatException. mPara carries the list
                    // size as text, for example "4".
                    eventMsg.setPos(Integer.valueOf(getArguments().getString("type")) - 1);
                    eventMsg.setmPara(mAdapter.getData().size() + "");
                    EventBus.getDefault().post(eventMsg);
                    break;
            }
        } else {
            // Each failure shows a toast for its request, and any other method name is ignored.
            switch (calledMethod) {
                case "userCenterGetCoupon":
                    showToast("领取失败");
                    break;
                case "couponList":
                    showToast("获取失败");
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }


    /**
     * Binds each CouponBean to an item_coupon_center row, setting progress, colour scheme, claim
     * state and texts.
     */
    class CouponAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

        public CouponAdapter() {
            super(R.layout.item_coupon_center);
        }

        @Override
        protected void convert(BaseViewHolder helper, CouponBean item) {
            ArcProgress arcProgress = helper.findView(R.id.arcprogress);
            if (item.getTotal() != null && item.getTotal() != 0 && item.getQuota() != null) {
                // Integer maths gives the claimed share. With total 40 and quota 10, 10*100/40 =
                // 25, so the progress is 75.
                arcProgress.setProgress(100 - (item.getQuota() * 100 / item.getTotal()));
            } else {
                // Without a total, with a zero total or without a quota, the arc shows a fixed 30.
                arcProgress.setProgress(30);
            }
            // Type "3" gets the green background and colour, "2" gets blue, and any other value,
            // null included, gets orange. The same colour is applied to the price, currency,
            // condition and use texts.
            if (TextUtils.equals(item.getCouponType(), "3")) {
                helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_center_green);
                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.color17b3bc));
                helper.setTextColor(R.id.tv_rmb, ContextCompat.getColor(getContext(), R.color.color17b3bc));
                helper.setTextColor(R.id.use_condition, ContextCompat.getColor(getContext(), R.color.color17b3bc));
                helper.setTextColor(R.id.to_use, ContextCompat.getColor(getContext(), R.color.color17b3bc));
            } else if (TextUtils.equals(item.getCouponType(), "2")) {
                helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_center_blue);
                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.color8149ff));
                helper.setTextColor(R.id.tv_rmb, ContextCompat.getColor(getContext(), R.color.color8149ff));
                helper.setTextColor(R.id.use_condition, ContextCompat.getColor(getContext(), R.color.color8149ff));
                helper.setTextColor(R.id.to_use, ContextCompat.getColor(getContext(), R.color.color8149ff));
            } else {
                helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_center_bg_organge);
                helper.setTextColor(R.id.tv_price, ContextCompat.getColor(getContext(), R.color.colorff8f45));
                helper.setTextColor(R.id.tv_rmb, ContextCompat.getColor(getContext(), R.color.colorff8f45));
                helper.setTextColor(R.id.use_condition, ContextCompat.getColor(getContext(), R.color.colorff8f45));
                helper.setTextColor(R.id.to_use, ContextCompat.getColor(getContext(), R.color.colorff8f45));
            }
            // setGone(id, true) hides the view. A received coupon shows only view2. Otherwise, a
            // quota of 5 shows view0 only, while a null or zero quota shows view1 only.
            if (item.getReceive() != null && item.getReceive()) {
                helper.setGone(R.id.view0, true);
                helper.setGone(R.id.view1, true);
                helper.setGone(R.id.view2, false);
            } else {
                helper.setGone(R.id.view0, item.getQuota() == null || item.getQuota() == 0);
                helper.setGone(R.id.view1, item.getQuota() != null && item.getQuota() > 0);
                helper.setGone(R.id.view2, true);
            }


            // Hyphens in the dates become dots, so the one hyphen left marks the range between
            // start and end. A null full_money is shown as 0.
            helper.setText(R.id.tv_price, StringUtil.changeF2Y(item.getPrice()))
                    .setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_quota, "还剩\n" + item.getQuota() + "张")
                    .setText(R.id.tv_remark, item.getRemarks())
                    .setText(R.id.date_tv, "有效期：" + item.getStart_time().replace("-", ".")
                            + "-" + item.getEnd_time().replace("-", "."))
                    .setText(R.id.use_condition, "满" + StringUtil.changeF2Y(item.getFull_money() != null ? item.getFull_money() : 0) + "可使用");
        }
    }

}
