/*
 * Runs a checkout for a distribution upgrade. initData asks PaymentPresenter for pay info for the
 * launch type, and getUpDistributionSuccess fills in the price, name, level and coupon list. The
 * user may pick one coupon, which lowers the shown amount, and one payment method from a list
 * built here. Paying is a chain: the pay button calls confirmPayment, and each PaymentView
 * callback passes its result to the next presenter call until getPayInfoSuccess starts PayUtil.
 * mUpDistributionEntity, read by the pricing code, stays null until pay info arrives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.PayTypeBean;
import com.elnora.ydh.agents.ydh02723208.event.PaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.event.UpDistributionPaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.pay.PayResultListener;
import com.elnora.ydh.agents.ydh02723208.pay.PayUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.CouponAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.adapter.PaymentMethodAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.UpDistributionEntity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.p.PaymentPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.view.PaymentView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.ToastUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentCashierActivity extends BaseMvpActivity<PaymentPresenter> implements PaymentView {

    @BindView(R.id.mPayTypeList)
    RecyclerView mPayTypeList;
    @BindView(R.id.mCouponList)
    RecyclerView mCouponList;
    @BindView(R.id.mUseCouponImg)
    ImageView mUseCouponImg;
    @BindView(R.id.mTvToPay)
    TextView mTvToPay;
    @BindView(R.id.mTvPrice)
    TextView mTvPrice;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvLevel)
    TextView mTvLevel;
    private PaymentMethodAdapter mPaymentMethodAdapter;
    private CouponAdapter mCouponAdapter;
    /**
     * Tracks whether the coupon list is open. Only the mUseCoupon click flips it, and only when
     * coupons exist.
     */
    private boolean isUseCoupon = false;
    private UpDistributionEntity mUpDistributionEntity;

    /**
     * If no type is passed, getType returns 1. Type 1 becomes flag 0 in presenter calls, and any
     * other value becomes 1.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, PaymentCashierActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public PaymentPresenter initPresenter(UIController uiController) {
        return new PaymentPresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.payment_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleHeight();
    }

    @Override
    public void initData() {
        initPayTypeList();
        initCouponList();

        mCouponList.setVisibility(View.GONE);
        // Tapping the selected coupon again clears the choice by setting -1, and tapping another
        // selects it, so at most one coupon applies. The price label is recomputed either way.
        mCouponAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mCouponAdapter.getCurrentSelect() != position) {
                mCouponAdapter.setCurrentSelect(position);
            } else {
                mCouponAdapter.setCurrentSelect(-1);
            }
            showPayPrice();
        });
        mPresenter.distributionPayInfo(getType());
    }

    private int getType() {
        return getIntent().getIntExtra("type", 1);
    }

    /**
     * Both branches read paymentAmount, so mUpDistributionEntity must be set before this runs.
     * With a coupon, the amount is paymentAmount minus its discount, raised to 1 if lower. For
     * example, 500 minus 600 gives -100, so changeF2Y(1) is shown.
     */
    private void showPayPrice() {
        if(mCouponAdapter.isSelectedData()) {
            int price = mUpDistributionEntity.paymentAmount - mCouponAdapter.getItem(mCouponAdapter.getCurrentSelect()).discount;
            if(price <= 1) price = 1;
            mTvToPay.setText("确认支付¥" + StringUtil.changeF2Y(price));
        } else {
            mTvToPay.setText("确认支付¥" + StringUtil.changeF2Y(mUpDistributionEntity.paymentAmount));
        }
    }

    /**
     * Builds the payment method list with one entry carrying the wx_pay_icon logo and preselects
     * it, so getPayInfoSuccess has a current selection to read. Unlike the coupon list, tapping
     * the selected row keeps it selected.
     */
    private void initPayTypeList() {
        mPaymentMethodAdapter = new PaymentMethodAdapter();
        PayTypeBean weChatpayType = new PayTypeBean();
        weChatpayType.setPeyType("微信");
        weChatpayType.setLogoResId(R.mipmap.wx_pay_icon);
        mPaymentMethodAdapter.addData(weChatpayType);
        if(mPaymentMethodAdapter.getData().size() > 0) {
            mPaymentMethodAdapter.setCurrentSelect(0);
        }
        mPaymentMethodAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mPaymentMethodAdapter.getCurrentSelect() != position) {
                mPaymentMethodAdapter.setCurrentSelect(position);
            }
        });

        mPayTypeList.setLayoutManager(new LinearLayoutManager(this));
        mPayTypeList.setAdapter(mPaymentMethodAdapter);
        // A zero change duration makes selection updates redraw without the change animation.
        mPayTypeList.getItemAnimator().setChangeDuration(0);
    }

    private void initCouponList() {
        mCouponAdapter = new CouponAdapter();
        mCouponList.setLayoutManager(new LinearLayoutManager(this));
        // The gap between coupon rows is given in mm and converted to pixels by AutoSizeUtils.
        mCouponList.addItemDecoration(new ItemDividerGrid(0, AutoSizeUtils.mm2px(this, 23), false));
        mCouponList.setAdapter(mCouponAdapter);
    }


    /**
     * Gives the status_view placeholder the height returned by TBApplication's
     * getCurrentStatusHeight.
     */
    private void setTitleHeight() {
        int statusHeight = TBApplication.getInstance().getCurrentStatusHeight();
        View mTitleView = findViewById(R.id.status_view);
        ViewGroup.LayoutParams params = mTitleView.getLayoutParams();
        params.height = statusHeight;
    }

    @OnClick({R.id.mIvBack, R.id.mTvToPay, R.id.mUseCoupon})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                finish();
                break;
            case R.id.mTvToPay:
                // The payment request goes out only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    if(mCouponAdapter.isSelectedData()) {
                        // Sends the selected coupon's id, or an empty string when none is chosen,
                        // along with the stored user id and the type flag.
                        mPresenter.confirmPayment(mCouponAdapter.getItem(mCouponAdapter.getCurrentSelect()).id, SaveData.getUserID(), getType() == 1 ? 0 : 1);
                    } else {
                        mPresenter.confirmPayment("", SaveData.getUserID(), getType() == 1 ? 0 : 1);
                    }
                }
                break;
            case R.id.mUseCoupon:
                // With no coupons, the toggle stays as it is and only a toast appears. Closing the
                // list also clears the coupon choice, so the price goes back to the full
                // paymentAmount.
                if(mCouponAdapter.getData().size() > 0) {
                    isUseCoupon = !isUseCoupon;
                    if (isUseCoupon) {
                        mUseCouponImg.setImageResource(R.mipmap.ic_check_press);
                        mCouponList.setVisibility(View.VISIBLE);
                    } else {
                        mUseCouponImg.setImageResource(R.mipmap.ic_check_normal);
                        mCouponList.setVisibility(View.GONE);
                        mCouponAdapter.setCurrentSelect(-1);
                    }
                    showPayPrice();
                } else {
                    ToastUtils.makeText("暂无抵扣券");
                }
                break;
        }
    }

    @Override
    public void getUpDistributionSuccess(UpDistributionEntity upDistributionEntity) {
        // The entity must be stored before showPayPrice, which reads paymentAmount from it. The
        // coupon list is filled afterwards.
        mUpDistributionEntity = upDistributionEntity;
        mTvPrice.setText(StringUtil.changeF2Y(upDistributionEntity.paymentAmount));
        mTvName.setText("升级" + upDistributionEntity.levelName);
        mTvLevel.setText("v" + upDistributionEntity.level);
        showPayPrice();
        mCouponAdapter.setList(upDistributionEntity.list);
    }

    @Override
    public void toPayment(String id) {
        // Passes the currently selected coupon id, or an empty string, and the type flag to
        // earnestMoneyPay.
        if(mCouponAdapter.isSelectedData()){
            mPresenter.earnestMoneyPay(mCouponAdapter.getItem(mCouponAdapter.getCurrentSelect()).id,getType() == 1 ? 0 : 1);
        } else {
            mPresenter.earnestMoneyPay("",getType() == 1 ? 0 : 1);
        }
    }

    @Override
    public void createOrderSuccess(String orderNo) {
        // Hands the new order number to distributionMarginOrderPayment.
        mPresenter.distributionMarginOrderPayment(orderNo);
    }

    @Override
    public void getPayInfoSuccess(String payInfo) {
        // Pays with the selected payment method and payInfo. On success it posts
        // UpDistributionPaySucceussEvent, which onUserInfoUpdated answers by finishing. Either
        // outcome shows the returned tips as a toast.
        new PayUtil().setPayResultListener(new PayResultListener() {
            @Override
            public void success(String successTips) {
                EventBus.getDefault().post(new UpDistributionPaySucceussEvent());
                ToastUtil.showShortSafe(successTips);
            }

            @Override
            public void faile(String failTips) {
                ToastUtil.showShortSafe(failTips);
            }
        }).pay(this, mPaymentMethodAdapter.getItem(mPaymentMethodAdapter.getCurrentSelect()), payInfo);
    }

    @Override
    public void openAccountSuccess(boolean isDistributionCenter) {
        // Opens DistributionCenterActivity or SubmitInfoActivity depending on the flag, then
        // finishes so this screen leaves the back stack.
        if(isDistributionCenter){
            DistributionCenterActivity.start(this);
        }else {
            SubmitInfoActivity.start(this);
        }
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdated(UpDistributionPaySucceussEvent event) {
        finish();
    }

    /**
     * Turns a PaySucceussEvent into UpDistributionPaySucceussEvent, so a success reported from
     * elsewhere also closes this screen through onUserInfoUpdated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySucceussEvent event) {
        EventBus.getDefault().post(new UpDistributionPaySucceussEvent());
        ToastUtil.showShortSafe("支付成功");
    }
}
