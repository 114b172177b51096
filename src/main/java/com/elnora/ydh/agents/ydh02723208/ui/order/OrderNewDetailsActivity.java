/*
 * Shows one order's detail screen and the actions its status allows, as the view half of an MVP
 * pair with OrderNewDetailsPresenter. The launch extras give the order id, a starting status and
 * the list tab's status. initData requests the order, and getOrderInfoSuccess stores the returned
 * OrderBean in mBean and redraws the screen through refreshUI. The integer status (1 awaiting
 * payment, 2 awaiting shipment, 3 shipped, 4 completed, 5 awaiting group, 6 closed) sets the
 * status text and background, the visible sections and what the two bottom buttons do. Presenter
 * callbacks report the results of delete, cancel, receipt confirmation, contact lookups and share
 * requests; a successful delete or cancel posts a list-refresh event and closes the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyBottomDialog;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.SKUCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShareBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareCommandDialog;
import com.elnora.ydh.agents.ydh02723208.event.UserOrderListDataEvent;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.CountDownTimerUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShareAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply.AfterSaleSubmitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.adapter.OrderNewShopAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.order.dialog.OrderCancelDialog;
import com.elnora.ydh.agents.ydh02723208.ui.order.p.OrderNewDetailsPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.OrderNewDetailsViewCallback;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class OrderNewDetailsActivity extends BaseMvpActivity<OrderNewDetailsPresenter> implements OrderNewDetailsViewCallback {

    private static final String TAG = "ddk.tb";

    @BindView(R.id.order_new_details_status_back)
    ImageView orderStatusBack;
    @BindView(R.id.order_new_details_status)
    TextView orderStatusText;
    @BindView(R.id.order_new_details_hint)
    TextView orderStatusHint;

    @BindView(R.id.order_new_shop_left_but)
    TextView leftBut;
    @BindView(R.id.order_new_shop_right_but)
    TextView rightBut;
    @BindView(R.id.order_new_shop_invite)
    TextView inviteBut;

    @BindView(R.id.order_new_details_receipt_info)
    TextView receiptInfo;
    @BindView(R.id.order_new_details_receipt_address)
    TextView receiptAddress;

    @BindView(R.id.order_new_details_goodsListView)
    RecyclerView goodsListView;
    /**
     * Holds the order's shop card for the adapter. refreshUI fills it with at most one entry, and
     * the item click listener indexes it by adapter position, so it must keep the same order as
     * the adapter's data.
     */
    private List<ShopBean> shopBeans;
    private OrderNewShopAdapter shopAdapter;

    @BindView(R.id.order_new_details_orderNum)
    TextView orderNum;
    @BindView(R.id.order_new_details_order_time)
    TextView orderTime;

    @BindView(R.id.order_new_details_logistics_lin)
    LinearLayout logisticsLin;
    @BindView(R.id.order_new_details_company)
    TextView company;
    @BindView(R.id.order_new_details_logistics_num)
    TextView logisticsNum;
    @BindView(R.id.order_new_details_send_time)
    TextView sendTime;
    @BindView(R.id.order_new_details_sign_time)
    TextView signTime;
    @BindView(R.id.order_new_details_sign_time_lin)
    LinearLayout signTimeLin;
    @BindView(R.id.order_new_details_pay_time)
    TextView orderPayTime;
    @BindView(R.id.order_new_details_pay_type)
    TextView orderPayType;
    @BindView(R.id.order_new_details_pay_remarks)
    TextView orderRemarks;
    @BindView(R.id.mLayoutPayMethod)
    LinearLayout mLayoutPayMethod;
    @BindView(R.id.mLayoutPayTime)
    LinearLayout mLayoutPayTime;
    @BindView(R.id.mLayoutOrderRemark)
    LinearLayout mLayoutOrderRemark;

    private String orderId;
    /**
     * Current order status. It starts as the launch extra and is overwritten with the server
     * status in refreshUI; after that, both bottom-button switches and setStatusHint dispatch on
     * it.
     */
    private int modelType = 0;
    /**
     * Marker codes passed to showHintDialog. A code equal to delete_code selects the delete dialog
     * and request; any other value selects receipt confirmation, and after_code is the only other
     * value passed.
     */
    private int delete_code = -1;
    private int after_code = 2;

    private OrderCancelDialog cancelDialog;
    private OrderBean mBean;

    /**
     * The presenter sets this session id through setImSessionId and reads it through
     * getImSessionIdString; this class only stores it.
     */
    private String iMsessionId;

    private String suppliersPhone;
    /**
     * Cleared by getSuppliersPhoneFailure and never set back to true in this class. After one
     * failed phone lookup, every later phone tap shows a toast and makes no presenter call.
     */
    private boolean suppliersExist = true;
    private List<WaybillInfoBean> saveWaybillBeans;
    private MyBottomDialog myBottomDialog;
    /**
     * Share target picked in the share sheet; getShareParamsSuccess reads its name later to choose
     * WeChat or QQ.
     */
    private ShareBean mShareBean;
    /**
     * List tab status from the launch extras. Unlike modelType it is never updated from the
     * server, and it is sent back in UserOrderListDataEvent when the screen closes.
     */
    private int orderStatus;

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_order_new_details;
    }

    /**
     * The extra keys written here must match the keys read in initData. orderStatus names the list
     * tab to refresh later, and modelType sets the buttons shown before the order loads.
     */
    public static void start(Context cxt, String orderId, int modelType, int orderStatus) {
        Intent intent = new Intent(cxt, OrderNewDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("modelType", modelType);
        intent.putExtra("orderStatus", orderStatus);
        cxt.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initListView();
    }

    private void initListView() {
        // The back arrow sets result code -13 and finishes without posting the list-refresh event.
        createActionBar().setLeftImage(R.drawable.icon_dark_back, v -> {
            setResult(-13);
            finish();
        }).setTitleContent("订单详情").cleanTitleStyleBold().getTitleTextView().setTextSize(17);
        goodsListView.setLayoutManager(new LinearLayoutManager(this));
        shopBeans = new ArrayList<>();
        shopAdapter = new OrderNewShopAdapter();
        shopAdapter.setIsDetails(true);
        goodsListView.setAdapter(shopAdapter);

        // Child clicks on the shop card. The left item button opens an after-sale request for that
        // item's orderItemId, and the right one opens the evaluation center. The phone and chat
        // buttons ask the presenter for the shop's contact by shop id, with true for chat and
        // false for phone.
        shopAdapter.setClickListener((view, position, t) -> {
            switch (view.getId()) {
                case R.id.item_order_new_commodity_left_but:
                    CommodityBean commodityBean = (CommodityBean) t;
                    AfterSaleSubmitActivity.start(OrderNewDetailsActivity.this, commodityBean.orderItemId);
                    break;
                case R.id.item_order_new_commodity_right_but:
                    CommodityBean commodity = (CommodityBean) t;
                    AppManager.getInstance().openActivity(EvaluateCenterActivity.class);
                    break;
                case R.id.item_new_shop_goods_phone://电话沟通
                    if (!suppliersExist) {
                        ToastUtil.showShort("暂无店铺联系方式");
                        return;
                    }
                    // position indexes shopBeans, which holds only the order's single shop, so the
                    // id passed is always that shop's id.
                    mPresenter.getHuanxinImId(shopBeans.get(position).getId(),false);

                    break;
                case R.id.item_new_shop_goods_chat:
                    mPresenter.getHuanxinImId(shopBeans.get(position).getId(),true);
                    break;
            }
        });
    }

    @Override
    public void initData() {
        try {
            // Missing extras fall back to orderStatus 0 and modelType 1. Without a status, the
            // buttons first show the awaiting-payment pair until the order arrives.
            orderStatus = getIntent().getIntExtra("orderStatus", 0);
            modelType = getIntent().getIntExtra("modelType", 1);
            orderId = getIntent().getStringExtra("orderId");
            Timber.tag(TAG).d("获取订单id成功：" + orderId + "||||modelType = " + modelType);
        } catch (Exception e) {
            showToast("参数错误");
            finish();
            return;
        }
        // The order request goes out before the provisional buttons are drawn; refreshUI replaces
        // those buttons once getOrderInfoSuccess delivers the bean.
        mPresenter.getOrderInfoRequest(orderId);
        initButStatus(modelType);
    }

    @OnClick({R.id.order_new_shop_left_but, R.id.order_new_shop_right_but,R.id.order_new_shop_invite,
            R.id.order_new_details_orderNum_copy, R.id.order_new_details_logistics_num_copy})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_new_shop_invite:
                if (null == mBean) {
                    showToast("数据错误");
                    return;
                }
                // The id shared is the order's assemble id; showShareDialog passes it to the
                // presenter once a share target is picked.
                showShareDialog(mBean.getAssembleId());
                break;
            case R.id.order_new_shop_left_but:
                // After the first refresh, modelType holds the server status. For example, status
                // 3 makes the left button open logistics and the right one confirm receipt. Status
                // 3 falls through into the status 4 logistics branch, and status 5 has no case
                // because its left and right buttons are hidden.
                switch (modelType) {
                    case 1:
                        //取消订单
                        showCancelDialog(true);
                        break;
                    case 2:
                        //退款
                        showCancelDialog(false);
                        break;
                    case 3:
                        //查看物流
                    case 4:
                        jumpWaybillActivity(mBean);
                        break;
                    case 6:
                        //删除
                        showHintDialog(delete_code);
                        break;
                }
                break;
            case R.id.order_new_shop_right_but:
                switch (modelType) {
                    case 1:
                        //立即支付
                        jumpPayActivity();
                        break;
                    case 2:
                        //提醒发货
                        try {
                            mUIController.showLoadDialog();
                            Thread.sleep(600);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            mUIController.dismissLoadDialog();
                        }
                        mUIController.dismissLoadDialog();
                        showToast("提醒发货成功！");
                        break;
                    case 3:
                        //确认收货
                        showHintDialog(after_code);
                        break;
                }
                break;
            case R.id.order_new_details_orderNum_copy: //复制订单号
                if (null == mBean) {
                    showToast("数据错误");
                    return;
                }
                // The toast appears only when StringUtil.copy reports success; a failed copy is
                // silent.
                if (StringUtil.copy(this, mBean.getOrderSn())) {
                    showToast("订单单号复制成功");
                }
                break;
            case R.id.order_new_details_logistics_num_copy://物流单号复制
                if (null == mBean) {
                    showToast("数据错误");
                    return;
                }
                if (StringUtil.copy(this, mBean.getExpressNumber())) {
                    showToast("物流单号复制成功");
                }
                break;
        }
    }

    private void jumpWaybillActivity(OrderBean bean) {
        // Every waybill field comes from the loaded order, so a tap before getOrderInfoSuccess
        // shows an error toast instead of opening the screen.
        if (null == bean) {
            showToast("数据错误");
            return;
        }
        WaybillInfoActivity.start(OrderNewDetailsActivity.this, bean.getOrderSn(), bean.getDeliveryName(), bean.getExpressNumber(),
                bean.getDeliveryCode(), bean.getAddress());
    }

    private void jumpPayActivity() {
        if (null == mBean) {
            showToast("数据错误");
            return;
        }
        // The pay screen takes a list of order numbers; this screen always passes exactly one, the
        // loaded order's getOrderSn.
        List<String> orderNo = new ArrayList<>();
        orderNo.add(mBean.getOrderSn());
        OrderPayActivity.start(this, orderNo);
    }

    //删除订单 / 确认收货弹窗
    private void showHintDialog(int code) {
        // Both the dialog text and the request it sends depend on code. The request uses
        // mBean.getId(), so the order must be loaded first.
        if (null == mBean) {
            showToast("数据错误");
            return;
        }
        new CommonDialog(this)
                .setDialogMessageGravity(Gravity.CENTER)
                .setDialogTitle(getOperDialogTitle(code, true))
                .setDialogRightBtn("确定")
                .setDialogRightBtn(dialog -> {
                    dialog.dismiss();
                    // code is captured when the dialog is built, so the choice between delete and
                    // receipt confirmation is fixed at that moment.
                    if (code == delete_code) {//删除订单请求
                        mPresenter.deleteOrderRequest(mBean.getId());
                    } else {
                        //确认收货
                        mPresenter.afterAcceptOrderRequest(mBean.getId());
                    }
                })
                .setDialogLeftBtn("取消")
                .setDialogLeftBtn(dialog -> dialog.dismiss())
                .setDialogMessage(getOperDialogTitle(code, false))
                .show();
    }

    /**
     * Returns the title when isTitle is true and the body message otherwise. Every code other than
     * delete_code gets the receipt texts.
     */
    private String getOperDialogTitle(int code, boolean isTitle) {
        if (code == delete_code) {
            return isTitle ? "删除确认" : "删除订单后将无法找回，确认要\n删除当前订单吗?";
        } else
            return isTitle ? "收货确认" : "签收后货款将立即支付给商家，\n是否确认收货？";
    }

    /**
     * 显示赋值后的信息
     */
    public void refreshUI() {
        if (mBean == null) {
            return;
        }
        // Order matters here. modelType must be updated before setStatusHint and the click
        // handlers read it. The status-1 and status-5 branches below then overwrite the hint text
        // that setStatusHint has just written.
        modelType = mBean.getStatus();
        orderStatusBack.setBackgroundResource(statusBack(modelType));
        setStatusHint(orderStatusText, orderStatusHint);
        initButStatus(mBean.getStatus());
        receiptInfo.setText("收货人：" + mBean.getRecipient() + "  " + mBean.getPhoneNumber());
        receiptAddress.setText(mBean.getAddress());

        // The list is reused across refreshes, so the order refetched after a receipt confirmation
        // replaces the old card instead of adding a second one.
        if (shopBeans != null) {
            shopBeans.clear();
        } else {
            shopBeans = new ArrayList<>();
        }
        ShopBean shopBean = mBean.getShopBeans();
        // Totals and status live on the order, so they are copied onto the shop bean before it
        // reaches the adapter. If there is no shop bean, the adapter gets an empty list.
        if (shopBean != null) {
            shopBean.setTotalNumber(mBean.getTotalNumber());
            shopBean.setTotalPrice(mBean.getTotalPrice());
            mBean.getShopBeans().setStatus(mBean.getStatus());
            shopBeans.add(mBean.getShopBeans());
        }
        shopAdapter.setList(shopBeans);

        orderNum.setText(mBean.getOrderSn());
        orderTime.setText(mBean.getCreateTime());
        // The sign-time row starts hidden and is shown again below only for status 4.
        signTimeLin.setVisibility(View.GONE);

        // The pay method and pay time rows each appear only when the server sent a non-empty
        // value.
        if (TextUtils.isEmpty(mBean.getPayType())) {
            mLayoutPayMethod.setVisibility(View.GONE);

        } else {
            orderPayType.setText(mBean.getPayType());
            mLayoutPayMethod.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(mBean.getPayTime())) {
            mLayoutPayTime.setVisibility(View.GONE);
        } else {
            mLayoutPayTime.setVisibility(View.VISIBLE);
            orderPayTime.setText(mBean.getPayTime());
        }
        // The remarks row is hidden while an order awaits payment. In every other status an empty
        // remark shows the placeholder 无.
        if (mBean.getStatus() == 1) {
            mLayoutOrderRemark.setVisibility(View.GONE);
        } else {
            mLayoutOrderRemark.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mBean.getBuyerRemarks())) {
                orderRemarks.setText("无");
            } else {
                orderRemarks.setText(mBean.getBuyerRemarks());
            }
        }
        // Logistics appear only after shipping: status 3 shows carrier, tracking number and send
        // time, and status 4 also shows the sign-time row.
        if (mBean.getStatus() == 3 || mBean.getStatus() == 4) {
            logisticsLin.setVisibility(View.VISIBLE);
            company.setText(mBean.getDeliveryName());
            logisticsNum.setText(mBean.getExpressNumber());
            sendTime.setText(mBean.getConfirmDeliveryTime());
            signTime.setText(mBean.getConfirmReceiptTime());
            signTimeLin.setVisibility(mBean.getStatus() == 3 ? View.GONE : View.VISIBLE);
        } else if (mBean.getStatus() == 1) {//待支付状态
            String expectedPayTime = mBean.getExpectedPayTime();//预计支付时间
            Timber.tag(TAG).d("待付款时间：" + expectedPayTime);
            // The payment deadline string is shown exactly as the server delivered it, with no
            // formatting here.
            orderStatusHint.setText("请于 " + mBean.getExpectedPayTime() + "前完成付款\n否则订单将自动取消");
        } else if (mBean.getStatus() == 5) {//待成团状态下   成团倒计时
            // A negative remaining time is clamped to 0, so the countdown starts from zero instead
            // of a negative duration.
            long assembleEndSecond = mBean.getAssembleEndTimeSecond();//预计成团时间倒计时
            if (assembleEndSecond < 0) {
                assembleEndSecond = 0;
            }
            Timber.tag(TAG).d("团购倒计时秒数：" + assembleEndSecond);
            initTimerDown(orderStatusHint, assembleEndSecond);
        } else {//其他状态隐藏物流信息
            logisticsLin.setVisibility(View.GONE);
        }
    }

    /**
     * Counts down duration seconds in one-second ticks, rewriting tvTime each tick with the
     * missing member count and the remaining time. Each call starts a separate timer.
     */
    private void initTimerDown(TextView tvTime, long duration) {
        CountDownTimerUtil timer = new CountDownTimerUtil(duration * 1000, 1000,
                new CountDownTimerUtil.CountDownListener() {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        //HH/mm/ss格式化时间
                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
                        // The formatter is pinned to GMT+0 so the millisecond count prints as an
                        // elapsed duration rather than a local clock time, e.g. 3,723,000 ms
                        // prints as "01:02:03". HH wraps after 24 hours, so the hours are counted
                        // from the milliseconds.
                        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
                        String stamp = sdf.format(millisUntilFinished);
                        String[] split = stamp.split(":");

                        // Hours come from integer division, so 90,061,000 ms gives 25 hours.
                        // Minutes and seconds come from the formatted stamp, which gives 25:01:01
                        // instead of the wrapped 01:01:01. The missing member count is read from
                        // mBean on every tick.
                        String title = "差" + mBean.getAssembleNum() + "人成团，剩余" + String.format("%02d", millisUntilFinished / 3600000) + ":" + split[1] + ":" + split[2];
                        tvTime.setText(title);
                    }

                    @Override
                    public void finishDown() {
                        // When the timer ends the text becomes 00:00, and the member count is no
                        // longer shown.
                        tvTime.setText("00:00");
                    }
                });
        timer.start();
    }

    /**
     * 显示按钮状态
     */
    private void initButStatus(int status) {
        // Status 0 hides both buttons and returns before inviteBut is touched, so the invite
        // button keeps its previous visibility. Any other status first hides invite and shows both
        // buttons, and the cases below then adjust them.
        if (status == 0) {
            leftBut.setVisibility(View.GONE);
            rightBut.setVisibility(View.GONE);
            return;
        } else {
            inviteBut.setVisibility(View.GONE);
            leftBut.setVisibility(View.VISIBLE);
            rightBut.setVisibility(View.VISIBLE);
        }
        // Left buttons get the grey style and right buttons the red one. Statuses 4 and 6 still
        // label and style the right button but hide it.
        switch (status) {
            case 1://待付款
                leftBut.setText("取消订单");
                setButBack(true, leftBut);
                rightBut.setText("立即支付");
                setButBack(false, rightBut);
                break;
            case 2://待发货
                leftBut.setText("退款");
                setButBack(true, leftBut);
                rightBut.setText("提醒发货");
                setButBack(false, rightBut);
                break;
            case 3://已发货
                leftBut.setText("查看物流");
                setButBack(true, leftBut);
                rightBut.setText("确认收货");
                setButBack(false, rightBut);
                break;
            case 4://已完成
                leftBut.setText("查看物流");
                setButBack(true, leftBut);
                rightBut.setText("再次购买");
                rightBut.setVisibility(View.GONE);
                setButBack(false, rightBut);
                break;
            case 5://待成团
                rightBut.setVisibility(View.GONE);
                leftBut.setVisibility(View.GONE);
                inviteBut.setVisibility(View.VISIBLE);
                break;
            case 6://已关闭
                leftBut.setText("删除");
                setButBack(true, leftBut);
                rightBut.setText("再次购买");
                rightBut.setVisibility(View.GONE);
                setButBack(false, rightBut);
                break;
            default:
                leftBut.setText("");
                rightBut.setText("");
                leftBut.setVisibility(View.GONE);
                rightBut.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 设置按钮背景样式
     * false: 红色按钮 / true: 灰色按钮
     *
     * @param type 是否灰色样式
     * @param but  要设置的按钮
     */
    private void setButBack(boolean type, TextView but) {
        but.setBackground(getDrawableRes(type ? R.drawable.order_model_cancel_normal_back : R.drawable.order_new_but_red_back));
        but.setTextColor(getColorRes(type ? R.color.color333333 : R.color.colorFA1C1C));
    }

    /**
     * Reads modelType rather than a parameter, so refreshUI must set modelType first. An unknown
     * status blanks both views.
     */
    private void setStatusHint(TextView status, TextView hint) {
        switch (modelType) {
            case 1:
                status.setText("待付款");
                hint.setText("");
                break;
            case 2:
                status.setText("等待商家发货");
                hint.setText("请您耐心等待，我们将尽快为您发货");
                break;
            case 3:
                status.setText("商家已发货");
                hint.setText("等待收货");
                break;
            case 4:
                status.setText("已完成");
                hint.setText("感谢您的支持，期待再次为您服务");
                break;
            case 5:
                status.setText("待成团");
                hint.setText("");
                break;
            case 6:
                status.setText("已关闭");
                hint.setText("支付超时，自动关闭订单");
                break;
            default:
                status.setText("");
                hint.setText("");
                break;
        }
    }

    /**
     * 取消订单 / 退款
     */
    private void showCancelDialog(boolean flag) {
        // Any cancel dialog still showing is dismissed, so at most one is on screen. flag true
        // builds type 0 for cancelling an unpaid order, and false builds type 1 for a refund.
        if (null != cancelDialog && cancelDialog.isShowing()) {
            cancelDialog.dismiss();
        }
        cancelDialog = new OrderCancelDialog(this, flag ? 0 : 1);
        cancelDialog.setResult(cancelReason -> {
            //取消订单 / 退款
            if (TextUtils.isEmpty(cancelReason)) {
                return;
            }
            cancelOrderToRefundRequest(cancelReason);

        });
        cancelDialog.show();

    }

    /**
     * 取消订单 / 退款请求
     *
     * @param reason 退款理由
     */
    private void cancelOrderToRefundRequest(String reason) {
        // Cancel and refund both use the cancel request with the launch order id. Delete and
        // receipt confirmation instead use the loaded order's getId().
        mPresenter.cancelOrderRequest(orderId, reason);
    }

    @Override
    public OrderNewDetailsPresenter initPresenter(UIController uiController) {
        // The presenter receives this activity as its OrderNewDetailsViewCallback, so it can
        // report results through the callback methods below.
        return new OrderNewDetailsPresenter(uiController, this);
    }

    /**
     * 通知订单列表刷新并关闭当前页面
     */
    private void resultFinish() {
        // The event carries the tab status from the launch extras rather than modelType, so the
        // list refresh targets the tab that opened this screen.
        EventBus.getDefault().post(new UserOrderListDataEvent(orderStatus));
        finish();
    }

    @Override
    public void getOrderInfoSuccess(OrderBean mBean) {
        // Replaces the held order and redraws every section; a refetch after receipt confirmation
        // also arrives here.
        this.mBean = mBean;
        refreshUI();
    }

    /**
     * These callbacks are part of the interface, and this screen ignores goods, spec and
     * recommendation results.
     */
    @Override
    public void getGoodsInfoSuccess(SKUCommodityBean mBean) {

    }

    @Override
    public void getGoodsSpecSuccess(SpecBean mBean) {

    }

    @Override
    public void getRecommendGoodsSuccess(GoodsListBean mBean) {

    }

    @Override
    public void deleteOrderSuccess() {
        showToast("删除成功！");
        resultFinish();
    }

    @Override
    public void deleteOrderFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void cancelOrderSuccess() {
        showToast("取消成功！");
        resultFinish();
    }

    @Override
    public void cancelOrderFailure(String msg) {
        showToast(msg);
    }

    @Override
    public void afterAcceptOrderSuccess() {
        showToast("订单收货成功！");
        //刷新当前页的数据
        mPresenter.getOrderInfoRequest(orderId);
    }

    @Override
    public void afterAcceptOrderFailure(String msg) {
        showToast(msg);
    }

    /**
     * 查看物流信息成功回调
     *
     * @param infoBeans 物流信息
     */
    @Override
    public void getWaybillInfoSuccess(List<WaybillInfoBean> infoBeans) {
        // Stores the waybill list and opens the waybill screen with the loaded order's fields, so
        // mBean must already be set.
        saveWaybillBeans = infoBeans;
        WaybillInfoActivity.start(OrderNewDetailsActivity.this, mBean.getOrderSn(),
                mBean.getDeliveryName(), mBean.getExpressNumber(), mBean.getDeliveryCode(), mBean.getAddress());
    }

    @Override
    public String getImSessionIdString() {
        return iMsessionId;
    }

    @Override
    public void setImSessionId(String iMsessionId) {
        this.iMsessionId = iMsessionId;
    }

    @Override
    public String getSuppliersPhoneString() {
        return suppliersPhone;
    }

    @Override
    public void getSuppliersPhoneFailure() {
        suppliersExist = false;
        ToastUtil.showShort("暂无店铺联系方式");
    }

    @Override
    public void setSuppliersPhone(String phone) {
        suppliersPhone = phone;
    }
    /**
     * Builds a two-column bottom sheet with WeChat and QQ targets. Picking one closes the sheet,
     * stores the target in mShareBean and asks the presenter for share parameters for groupId; the
     * result arrives in getShareParamsSuccess.
     */
    private void showShareDialog(String groupId) {
        View inflate_share = View.inflate(this, R.layout.share_dialog_layout, null);
        myBottomDialog = new MyBottomDialog(this);
        myBottomDialog.setContentView(inflate_share);
        myBottomDialog.inDuration(300);
        myBottomDialog.outDuration(300);
        myBottomDialog.show();
        ShareAdapter shareAdapter = new ShareAdapter();
        // These labels double as keys: getShareParamsSuccess switches on the exact same names, so
        // renaming one here without the other stops that share path.
        ShareBean wechatbean = new ShareBean("微信", R.mipmap.icon_share_wechat);
        ShareBean qqbean = new ShareBean("QQ", R.mipmap.icon_share_qq);
        shareAdapter.addData(wechatbean);
        shareAdapter.addData(qqbean);
        shareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                myBottomDialog.dismiss();
                mShareBean = shareAdapter.getItem(position);
                mPresenter.getShareParamsRequest(groupId);
            }
        });
        RecyclerView recycler = inflate_share.findViewById(R.id.recycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        recycler.setAdapter(shareAdapter);
        inflate_share.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myBottomDialog.dismiss();
            }
        });
    }

    @Override
    public void getShareParamsSuccess(String content) {
        // An empty content string builds no dialog. On submit, the content is copied to the
        // clipboard first and then passed to the app that matches mShareBean; a missing target
        // only shows an error toast.
        if (!TextUtils.isEmpty(content)) {
            ShareCommandDialog commandDialog = new ShareCommandDialog(this);
            commandDialog.setContent(content);
            commandDialog.setOnItemClickListener(new ShareCommandDialog.ItemClickListener() {
                @Override
                public void onSubmit(String content) {
                    if (mShareBean == null) {
                        ToastUtils.makeText("口令获取错误！");
                        return;
                    }

                    ClipboardUtils.copyStrToClipboard(OrderNewDetailsActivity.this, content);
                    ToastUtils.makeText("口令复制成功,快去粘贴吧");
                    // A name other than the two built in showShareDialog matches no case, so only
                    // the clipboard copy happens.
                    switch (mShareBean.getName()) {
                        case "微信":
                            ShareUtil.shareToWeChat(OrderNewDetailsActivity.this, content);
                            break;
                        case "QQ":
                            ShareUtil.shareToQQ(OrderNewDetailsActivity.this, content);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Status 5 and any unknown value get the default background, because they have no status image
     * of their own.
     */
    private int statusBack(int status) {
        switch (status) {
            case 1:
                return R.mipmap.order_status_wait;
            case 2:
                return R.mipmap.order_status_send;
            case 3:
                return R.mipmap.order_status_receipt;
            case 4:
                return R.mipmap.order_status_comple;
            case 6:
                return R.mipmap.order_status_cancel;
            default:
                return R.mipmap.icon_order_satus_bg;
        }
    }
}
