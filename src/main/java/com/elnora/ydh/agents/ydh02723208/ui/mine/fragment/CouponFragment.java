/*
 * Shows the user's coupons in a pull-to-refresh list where they can select and delete them, give
 * one away, or go and use one. On each refresh the fragment asks CouponPresenter for coupons,
 * choosing the call by the "type" argument. The presenter answers through dataResult, which fills
 * CouponAdapter and stops the refresh spinner. Selection mode is switched on and off by EventBus
 * messages, which also show or hide the bottom bar. The check-all box, the per-row check marks and
 * the delete button all work on the adapter's set of selected positions.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.UserCouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBFragment;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseMultiSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.CouponGiftRuleActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.CouponPresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponFragment extends TBFragment implements DataViewCallBack {
    /**
     * Stores "tag" and "type" in the arguments. Every refresh reads "type" back: "0" runs
     * couponReceive, and any other value is passed on to couponReceiveByUsed. This class never
     * reads "tag".
     */
    public static CouponFragment getInstance(String tag,String type){
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag",tag);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    /**
     * Created in initRecyclerview, which initData calls. The check-all handler, the delete handler
     * and the event handler all dereference it, so they depend on initData having run.
     */
    private CouponAdapter mAdapter;

    /**
     * Bottom bar holding the check-all box and the delete button. Event 1000 shows it and event
     * 1001 hides it.
     */
    @BindView(R.id.bottom_view)
    View mBottom;

    @BindView(R.id.check_all)
    CheckBox mCheckAll;

    private CouponPresenter mCouponPresenter;

    @Override
    public View initView(LayoutInflater inflater) {
        // Passing this as the DataViewCallBack is what routes every presenter result into
        // dataResult below.
        mCouponPresenter = new CouponPresenter(this);
        return inflater.inflate(R.layout.coupon_fragment_layout,null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        initRecyclerview();

        RefreshUtil.initRefresh(getActivity(),refreshLayout);
        refreshLayout.startRefresh();
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout1) {
                super.onRefresh(refreshLayout1);
                // TextUtils.equals is null-safe, so a missing "type" takes the else branch and
                // passes null to couponReceiveByUsed.
                if (TextUtils.equals(getArguments().getString("type"),"0")){
                    mCouponPresenter.couponReceive(SaveData.getUserID());
                }else {
                    mCouponPresenter.couponReceiveByUsed(getArguments().getString("type"),SaveData.getUserID());
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout1) {
                super.onLoadMore(refreshLayout1);
            }
        });

        // The guard keeps a second initData call from registering twice; EventBus rejects a
        // duplicate registration with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void destroyView() {
        // Undoes the registration made in initData, so events stop reaching this fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnCheckedChanged(R.id.check_all)
    void checkAll(CompoundButton view,boolean checked){
        if (mAdapter.getItemCount()>0){
            if (mAdapter.getMultiSelectPositions().size() == mAdapter.getItemCount()){
                mAdapter.clearAllSelect();
            }else {
                mAdapter.selectAllPositions();
            }
        }else {
            mAdapter.clearAllSelect();
        }

        // Both the checked flag and the drawable are synced from the adapter's real selection. A
        // single-row tap further down updates only the drawable.
        mCheckAll.setChecked(mAdapter.getMultiSelectPositions().size() == mAdapter.getItemCount());
        mCheckAll.setButtonDrawable(mAdapter.getMultiSelectPositions().size() == mAdapter.getItemCount()?
                R.mipmap.check_selected:R.mipmap.check_normal);
    }

    @OnClick(R.id.delete)
    void handle(View view){
        switch (view.getId()){
            case R.id.delete:
                // Deleting needs at least one selected row; otherwise a toast asks the user to
                // pick the coupons to delete.
                if (mAdapter.getMultiSelectPositions().size() > 0){
                    showDeleteDialog();
                }else
                    ToastUtil.showShort("请选择要删除的优惠券");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(EventMsg eventMsg){
        try {
            switch (eventMsg.getMsg()){
                case 1001:
                    mAdapter.setSelectedEnable(false);
                    // The selection is cleared when selection mode is turned off, so a later
                    // delete can't act on rows that were picked before.
                    mAdapter.clearAllSelect();
                    ViewUtils.setViewShow(mBottom,false);
                    break;
                case 1000:
                    mAdapter.setSelectedEnable(true);
                    ViewUtils.setViewShow(mBottom,true);
                    break;
                case 1008:
                    if (getArguments().getString("type").equals("0")){
                        mCouponPresenter.couponReceive(SaveData.getUserID());
                    }else {
                        mCouponPresenter.couponReceiveByUsed(getArguments().getString("type"),SaveData.getUserID());
                    }
                    break;
            }
        }catch (Exception e){

        }
    }

    /**
     * An expired coupon only gets a toast. Otherwise the coupon's details go into a bottom sheet,
     * and its gift-rule link closes the sheet and opens CouponGiftRuleActivity with the same bean.
     */
    private void showGiveDialog(int pos) {
        UserCouponBean bean = mAdapter.getItem(pos);

        if (TimeUtils.isExpired(bean.getEnd_time(),"yyyy-MM-dd")){
            ToastUtil.showShort("该优惠券已过期");
            return;
        }

        View view = View.inflate(getActivity(), R.layout.coupon_give_dialog_layout, null);

        LinearLayout background_layout = view.findViewById(R.id.coupon_bg);
        TextView tv_price = view.findViewById(R.id.tv_price);
        TextView tv_name = view.findViewById(R.id.tv_name);
        TextView tv_remark = view.findViewById(R.id.tv_remark);
        TextView date_tv = view.findViewById(R.id.date_tv);
        TextView use_condition = view.findViewById(R.id.use_condition);

        // The background is chosen by couponType: "2" and "3" each have their own image, and any
        // other value uses the default.
        if (bean.getCouponType().equals("2")){
            background_layout.setBackgroundResource(R.mipmap.coupon_bg_two);
        }else if (bean.getCouponType().equals("3")){
            background_layout.setBackgroundResource(R.mipmap.coupon_bg_three);
        }else {//默认背景
            background_layout.setBackgroundResource(R.mipmap.coupon_bg_one);
        }
        tv_price.setText(StringUtil.changeF2Y(bean.getPrice().intValue()));
        tv_name.setText(bean.getName());
        tv_remark.setText(bean.getRemarks());

        // Dashes become dots and only the first 10 characters are kept, so a "yyyy-MM-dd HH:mm:ss"
        // value shows as "yyyy.MM.dd". A value shorter than 10 characters makes substring throw.
        String start_time = bean.getStart_time().replace("-", ".");
        String end_time = bean.getEnd_time().replace("-", ".");
        date_tv.setText("有效期：" + start_time.substring(0, 10) + "-" + end_time.substring(0, 10));

        use_condition.setText("满" + StringUtil.changeF2Y(bean.getFull_money().intValue()) + "可使用");

        final MyBottomDialog myBottomDialog = new MyBottomDialog(getActivity());
        myBottomDialog.setContentView(view);
        myBottomDialog.inDuration(300);
        myBottomDialog.outDuration(300);
        myBottomDialog.show();

        view.findViewById(R.id.gift_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myBottomDialog.dismiss();

                AppManager.getInstance().openActivity(CouponGiftRuleActivity.class,bean);
            }
        });
    }

    private void showDeleteDialog(){
        MyDialog dialog = new MyDialog(getActivity());
        dialog.show();
        dialog.setMsgText("是否删除所选优惠券？");
        dialog.setBtnText("取消","确定");
        dialog.setOnItemClickListener(new MyDialog.ItemClickListener() {
            @Override
            public void onBtnRightClick(View view) {
                // Gathers the couponReceiveId of every selected row. The rows are removed only
                // once dataResult reports that the delete succeeded.
                List<String> ids = new ArrayList<>();
                for (int i =0;i<mAdapter.getMultiSelectPositions().size();i++){
                    UserCouponBean bean = mAdapter.getItem(mAdapter.getMultiSelectPositions().get(i));
                    ids.add(bean.getCouponReceiveId());
                }
                mCouponPresenter.deleteByCouponIdList(ids);
            }
            @Override
            public void onBtnLeftClick(View view) {

            }
        });
    }

    private void initRecyclerview(){
        mAdapter = new CouponAdapter();

        // Rows start out without selection; event 1000 is what turns it on.
        mAdapter.setSelectedEnable(false);
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration makes rows that are rebound after a selection toggle swap at once
        // instead of cross-fading.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mAdapter.setEmptyView(R.layout.empty_layout);
        // Only these three child views reach onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.give_btn,R.id.use_now,R.id.selected);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()){
                    case R.id.give_btn:
                        showGiveDialog(position);
                        break;
                    case R.id.selected:
                        // Toggles this one row, then recomputes the check-all icon. For example,
                        // selecting the last unselected row of 4 makes the count 4 == 4 and shows
                        // check_selected.
                        if (mAdapter.isSelected(position)){
                            mAdapter.removeSelectPosition(position);
                        }else {
                            mAdapter.addSelectPosition(position);
                        }
                        mCheckAll.setButtonDrawable(mAdapter.getMultiSelectPositions().size()
                                == mAdapter.getItemCount()?R.mipmap.check_selected:R.mipmap.check_normal);
                        break;
                    case R.id.use_now:
                        // An expired coupon gets a toast. A coupon with no target id opens
                        // HomeActivity with -100, and one with a target id opens that goods page.
                        UserCouponBean userCouponBean =  mAdapter.getItem(position);
                        if (TimeUtils.isExpired(userCouponBean.getEnd_time(),"yyyy-MM-dd")){
                            ToastUtil.showShort("该优惠券已过期");
                        }else {
                            if (TextUtils.isEmpty(userCouponBean.getTargetId())){
                                HomeActivity.start(getContext(), -100);
                            }else {
                                DetailOfGoodsActivity.start(userCouponBean.getTargetId());
                            }
                        }


                        break;
                }

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void dataResult(boolean isSuccess, String event, Object object, String msg) {
        if(isSuccess){
            try {
                switch (event){
                    case "couponReceive":
                        // The raw List is assumed to hold UserCouponBean objects; the loop below
                        // casts each element.
                        mAdapter.setList((List)object);
                        if (null!=mAdapter.getData() && mAdapter.getData().size()>0){
                            // Joins the couponIds, each followed by a comma: ids 5 and 9 are saved
                            // as "5,9,". An empty result saves nothing, so the previously saved
                            // value stays.
                            StringBuffer buffer = new StringBuffer();
                            for (UserCouponBean bean:mAdapter.getData()) {
                                buffer.append(bean.getCouponId());
                                buffer.append(",");
                            }
                            SaveData.saveUserCoupon(buffer.toString());
                        }
                        refreshLayout.finishRefreshing();
                        break;
                    case "couponReceiveByUsed":
                        mAdapter.setList((List)object);
                        refreshLayout.finishRefreshing();
                        break;
                    case "deleteByCouponIdList":
                        // Removes the positions that are selected when the result arrives. This
                        // matches the rows sent only if the selection hasn't changed since the
                        // request.
                        mAdapter.removeAllSelectItem(mAdapter.getMultiSelectPositions());
                        ToastUtil.showShort("删除成功");
                        break;
                }
            }catch (Exception e){

            }
        }else {
            switch (event){
                case "couponReceive":
                    refreshLayout.finishRefreshing();
                    break;
                case "couponReceiveByUsed":
                    refreshLayout.finishRefreshing();
                    break;
                case "deleteByCouponIdList":
                    showToast("删除失败");
                    break;
            }
        }
    }

    @Override
    public void refresh() {

    }
    /**
     * Binds one coupon row and, when selection is on, its check mark.
     */
    class CouponAdapter extends BaseMultiSelectAdapter<UserCouponBean> {
        public CouponAdapter() {
            super(R.layout.item_coupon_select);
        }

        @Override
        protected void convert(BaseViewHolder helper, UserCouponBean item) {
            // The grey coupon_pass background is used when the coupon is expired or isUsed is
            // anything but "0", including empty. Only coupons that are still open get a background
            // chosen by type.
            if (TimeUtils.isExpired(item.getEnd_time(),"yyyy-MM-dd")
                    || TextUtils.isEmpty(item.getIsUsed()) || !item.getIsUsed().equals("0")){
                helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_pass);
            }else {
                if (item.getCouponType().equals("2")){
                    helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_bg_two);
                }else if (item.getCouponType().equals("3")){
                    helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_bg_three);
                }else {
                    helper.setBackgroundResource(R.id.coupon_bg, R.mipmap.coupon_bg_one);
                }
            }



            // setGone(id, true) hides the view. Turning selection on hides the left and right
            // views and shows the check mark; turning it off does the reverse.
            helper.setGone(R.id.left,isSelectedEnable());
            helper.setGone(R.id.right,isSelectedEnable());
            helper.setGone(R.id.selected,!isSelectedEnable());
            // The check mark is looked up by layout position, the same index that the click
            // handlers store.
            helper.setImageResource(R.id.selected,isSelected(helper.getLayoutPosition())?R.mipmap.check_selected:R.mipmap.check_normal);

            helper.setText(R.id.tv_price,StringUtil.changeF2Y(item.getPrice().intValue()));
            // Unlike the gift dialog, the threshold is passed to changeF2Y as a String rather than
            // an int.
            helper.setText(R.id.tv_condition,"满"+StringUtil.changeF2Y(String.valueOf(item.getFull_money())) + "可使用");

            helper.setText(R.id.tv_name,item.getName());
            helper.setText(R.id.tv_remark,item.getRemarks());

            String start_time = item.getStart_time();
            String end_time = item.getEnd_time();
            // The dates are shown exactly as stored, unlike the dotted, 10-character form used in
            // the gift dialog.
            helper.setText(R.id.date_tv,"有效期："+start_time+"-"+end_time);
        }
    }
}
