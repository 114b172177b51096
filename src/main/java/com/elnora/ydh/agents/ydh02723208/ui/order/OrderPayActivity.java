/*
 * Shows the payment screen for one or more orders. start passes a list of order numbers, initData
 * asks the presenter for payment info, and getOrderPayInfoSuccess fills in the total, the coupon
 * text and a countdown. Pressing the pay button sends the orders to goodsOrderPay once a pay type
 * is checked and the countdown has not ended. createOrderPayInfoSuccess passes a merged order
 * number to pay, whose result getPayInfoSuccess hands to PayUtil. Success from PayUtil or a
 * PaySucceussEvent on the bus closes the screen; the selected type in mPayTypeBean is shared by
 * the list observer, pay and PayUtil.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.data.bean.PayTypeBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.event.PaySucceussEvent;
import com.elnora.ydh.agents.ydh02723208.pay.PayResultListener;
import com.elnora.ydh.agents.ydh02723208.pay.PayUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.RxDeviceTool;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.PayTypeAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.order.p.OrderPayPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.OrderPayViewCallback;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.utils.HourMinuteSecondCountDownTimer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class OrderPayActivity extends BaseMvpActivity<OrderPayPresenter> implements OrderPayViewCallback {

    @BindView(R.id.order_pay_type_group)
    LinearLayout payTypeGroup;
    @BindView(R.id.order_pay_type_listView)
    RecyclerView payTypeListView;
    /**
     * Entries shown in the pay type list; the observer in initData toggles their check flags.
     */
    List<PayTypeBean> payTypeBeans;
    PayTypeAdapter adapter;
    @BindView(R.id.order_pay_money)
    PriceTextView price;
    @BindView(R.id.order_pay_minute)
    TextView minute;
    @BindView(R.id.order_pay_second)
    TextView second;
    @BindView(R.id.order_pay_discount)
    TextView discount;
    private HourMinuteSecondCountDownTimer countDownTimer;
    /**
     * Order numbers read from the intent extra and sent with every request on this screen.
     */
    private List<String> orderSn;
    private OrderPayInfo info;
    /**
     * Currently selected pay type; initData sets it to the WeChat entry and the list observer
     * replaces it on each selection.
     */
    private PayTypeBean mPayTypeBean;
    private CreateOrderPayInfo.Info mCreatePayInfo;
    @BindView(R.id.order_pay_but)
    Button mBtnPay;
    /**
     * Stays true until the countdown finishes; onClick refuses to pay once it is false.
     */
    private boolean mCanPay = true;

    /**
     * The list is cast to Serializable for the extra, so it must be a serializable List such as
     * ArrayList or the cast throws.
     */
    public static void start(Context context, List<String> orderSn){
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra("orderSn", (Serializable) orderSn);
        context.startActivity(intent);
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setLeftBack()
                .setTitleContent("选择支付方式");
    }

    @Override
    public void initData() {
        if(getIntent() != null){
            orderSn = (List<String>) getIntent().getSerializableExtra("orderSn");
        }
        // Builds a body of the form {"orderSns": [...]} from the order numbers for the first
        // payment-info request.
        JSONObject rq = new JSONObject();
        JSONArray array = new JSONArray();
        array.addAll(orderSn);
        rq.put("orderSns", array);
        mPresenter.getOrderPayInfo(rq);
        payTypeListView.setLayoutManager(new BaseLinearLayoutManagerH(this));
        payTypeBeans = new ArrayList<>();
        //添加按钮
        PayTypeBean addType = new PayTypeBean();
        addType.setAdd(true);
        //微信按钮
        PayTypeBean weChatType = new PayTypeBean();
        weChatType.setPeyType("微信支付");
        weChatType.setLogoResId(R.mipmap.icon_weixin_pay);
        weChatType.setCheck(true);
        //支付宝
        PayTypeBean alipayType = new PayTypeBean();
        alipayType.setPeyType("支付宝");
        alipayType.setLogoResId(R.mipmap.icon_ali_pay);
        //银联
        PayTypeBean unionPay = new PayTypeBean();
        unionPay.setPeyType("快捷支付");
        unionPay.setLogoResId(R.mipmap.icon_union_pay);

        // Only the WeChat entry is added and it starts checked, so it is the list's single item
        // and the default selection.
        payTypeBeans.add(weChatType);
        mPayTypeBean = weChatType;
        adapter = new PayTypeAdapter(payTypeBeans);
        adapter.setDataClick((v, position, o) -> {
            int id = v.getId();
        });
        payTypeListView.setAdapter(adapter);
        // The handler treats positionStart as the chosen item: it clears all checks, marks that
        // item and redraws. notifyDataSetChanged reports a full change rather than a range change,
        // so this handler does not fire again from its own call.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                clearCheck();
                payTypeBeans.get(positionStart).setCheck(true);
                adapter.notifyDataSetChanged();
                mPayTypeBean = payTypeBeans.get(positionStart);
            }
        });
    }

    /**
     * Does nothing when the list is null or empty.
     */
    private void clearCheck(){
        if(payTypeBeans != null && payTypeBeans.size() > 0){
            for(PayTypeBean bean : payTypeBeans){
                bean.setCheck(false);
            }
        }
    }

    @OnClick({R.id.order_pay_but})
    void onClick(View view){
        switch (view.getId()){
            case R.id.order_pay_but :
                // A checked position of -1 means no pay type is selected.
                if(adapter.getCheckedPosition() == -1){
                    ToastUtil.showShortSafe("请选择支付方式");
                    return;
                }
                //支付倒计时尚未结束
                if(mCanPay){
                    // The request is sent only when ClickUtil.isFastClick returns true.
                    if (ClickUtil.isFastClick()) {
                        // Pay request: device and pay type are fixed strings, the terminal IP
                        // comes from the device, and the whole order-number list goes in orderSns.
                        JSONObject request = new JSONObject();
                        request.put("deviceType", "android");
                        request.put("payType", "app");
                        request.put("terminalIp", RxDeviceTool.getIPAddress(Utils.getContext()));
                        request.put("userId", SaveData.getUserID());
                        request.put("orderSns", orderSn);
                        mPresenter.goodsOrderPay(request);
                    }
                }else {
                    ToastUtil.showShortSafe("已超过支付时间");
                }
                break;
        }
    }

    /**
     * 创建合并交易
     */
    private void createPay(List<String> sn){
        // Builds a merged-trade request with one sub-order per order number, each named the same
        // and with an empty profits array; an empty list gives an empty tradeOrders array.
        JSONObject request = new JSONObject();
        request.put("payerOutUserId", SaveData.getUserID());//支付人唯一标识
        request.put("payerUserName", SaveData.getUserName());
        request.put("tradeModel", "01");
        request.put("tradeName", "购买商品");//交易或者商品的摘要
        JSONArray tradeOrders = new JSONArray();//子交易
        for(String subMerchOrderNo : sn) {
            JSONObject object = new JSONObject();
            object.put("subMerchOrderNo", subMerchOrderNo);
            Timber.tag("subMerchOrderNo").d("subMerchOrderNo = " + subMerchOrderNo);
            object.put("tradeName", "购买商品");
            object.put("profits", new JSONArray());
            tradeOrders.add(object);
        }
        request.put("tradeOrders", tradeOrders);
        Timber.e("合并商品订单参数 => " + JSON.toJSONString(request));
        mPresenter.createPayInfo(request);
    }

    /**
     * 支付
     */
    private void pay(String origMerchOrderNo){
        // Builds the payment-data request for the merged order, picking the channel and extra
        // fields from the selected pay type's name.
        JSONObject request = new JSONObject();
        //	商户秘钥 ID
        request.put("merchId", "");
        //合并交易订单
        request.put("origMerchOrderNo", origMerchOrderNo);
        //支付结果回调地址
        request.put("returnUrl", "");
        //用户 IP 地址
        request.put("userIp", RxDeviceTool.getIPAddress(this));
        //APP 支付扩展字段
        JSONObject extra = new JSONObject();
        extra.put("authCode", "");
        extra.put("deviceType", "android");
        extra.put("openID", "");
        extra.put("sceneInfo", "");

        // The channel is chosen by substring: a name containing "微信", such as "微信支付", gives
        // wx_app, one containing "支付宝" gives ali_app, and any other name sets no payChannel.
        if(mPayTypeBean.getPeyType().contains("微信")) {
            request.put("payChannel", "wx_app");
            extra.put("appID", "YOUR_WECHAT_APP_ID");
        }else if(mPayTypeBean.getPeyType().contains("支付宝")){
            request.put("payChannel", "ali_app");
            extra.put("appID", "");
        }
        request.put("extra", extra);
        Timber.e("获取支付信息  => " + request.toJSONString());
        mPresenter.getPayInfo(request);
    }

    public void refresh(){
        // Does nothing until payment info has arrived.
        if(info != null) {
            //总价
            price.setText("¥" + StringUtil.changeF2Y(info.getTotalMoney().longValue()));
            //优惠
            String couponPrice = info.getCouponPrice();
            // An empty or null coupon price hides the text with INVISIBLE, which keeps its layout
            // space.
            discount.setVisibility(TextUtils.isEmpty(couponPrice) ? View.INVISIBLE : View.VISIBLE);
            discount.setText("已使用优惠券优惠" + couponPrice + "元");

            //倒计时
            countDownTimer = new HourMinuteSecondCountDownTimer(this, info.getPayTime() * 1000L, 1000L);
            countDownTimer.setAbstractFormatTimeListener(new HourMinuteSecondCountDownTimer.AbstractFormatTimeListener() {
                @Override
                public void onTimeData(String show, String hour, String minute, String second) {
                    // OrderPayActivity.this is needed because the minute and second parameters
                    // shadow the view fields.
                    OrderPayActivity.this.minute.setText(minute);
                    OrderPayActivity.this.second.setText(second);
                }

                @Override
                public void onFinish() {//不再继续
                    // After this, pressing pay only shows the timeout toast.
                    mCanPay = false;
                }
            }).setRetainStart(true).start();
        }
    }

    @Override
    public void getOrderPayInfoSuccess(OrderPayInfo data) {
        // Posts an EventMsg with code 1015 to the bus before storing the data and refreshing the
        // screen.
        EventBus.getDefault().post(new EventMsg(1015));
        this.info = data;
        refresh();
    }


    @Override
    public void createOrderPayInfoSuccess(CreateOrderPayInfo.Info data) {
        // Kept as a field, then its merged order number starts the payment-data request.
        mCreatePayInfo = data;
        pay(mCreatePayInfo.getMerchOrderNo());
    }

    @Override
    public void getPayInfoSuccess(String data) {
        Timber.tag("ddk.pay").d("获取支付信息成功， 掉起支付 payInfo:" + data);
        // Success shows the message and closes the screen; failure only shows the error, leaving
        // the screen open for another try.
        PayUtil payUtil = new PayUtil().setPayResultListener(new PayResultListener() {
            @Override
            public void success(String info) {
                ToastUtil.showShortSafe(info);
                finish();
            }

            @Override
            public void faile(String err) {
                ToastUtil.showShortSafe(err);
            }
        });
        // Pays with whichever type is selected at the moment the payment data arrives.
        payUtil.pay(this, mPayTypeBean, data);
    }

    @Override
    public OrderPayPresenter initPresenter(UIController uiController) {
        return new OrderPayPresenter(uiController, this);
    }


    /**
     * Runs on the main thread, so the toast and finish happen on the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySucceussEvent event){
        ToastUtil.showShortSafe("支付成功");
        finish();
    }

}
