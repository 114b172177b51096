/*
 * Shows one after-sale request and keeps it up to date. start() puts the request id into the
 * intent, and initData reads it, shows a loading dialog and asks the presenter to query. The
 * presenter gets the id back through getAfterSaleId. The result arrives in
 * getAfterSaleDetailInfoData, which stores the bean and then fills the status, goods, address,
 * order and comment sections. The status code decides the header text, the background image and
 * the single bottom button. The same query runs again when an AfterSaleDetailChangeEvent is
 * posted, or when the copy action is tapped before an order number is known. mAfterSaleInfoBean
 * and orderNo are set only by the data callback and are read later by the click handlers.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleInfoBean;
import com.elnora.ydh.agents.ydh02723208.event.AfterSaleDetailChangeEvent;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterSaleInfoPictureAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EnterLogisticsNumberActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply.AfterSaleSubmitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund.RefundProgressActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.WaybillInfoActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * MVP view for the detail screen: AfterSaleDetailPresenter is built in initPresenter with this
 * activity as its view, and it answers through the AfterSaleDetailView callbacks implemented here.
 */
public class AfterSaleDetailActivity extends BaseMvpActivity<AfterSaleDetailPresenter> implements AfterSaleDetailView {

    /**
     * Action row that setDetailStatus hides on every render and shows again only for status "1".
     */
    @BindView(R.id.mLayoutController)
    LinearLayout mLayoutController;
    /**
     * Spacer that is shown and hidden together with mBtnRefundPro, so the two are always in the
     * same visibility state.
     */
    @BindView(R.id.mViewBottomHolder)
    View mViewBottomHolder;
    /**
     * One button serves three statuses: each render in setDetailStatus replaces its text and click
     * listener, and hides it unless status "5", "2" or "3" with refundStatus "1" or "2" applies.
     */
    @BindView(R.id.mBtnRefundPro)
    Button mBtnRefundPro;
    @BindView(R.id.mLayoutStatusPicture)
    LinearLayout mLayoutStatusPicture;
    @BindView(R.id.mTvOrderStatus)
    TextView mTvOrderStatus;
    @BindView(R.id.mTvStatusDesc)
    TextView mTvStatusDesc;
    @BindView(R.id.mLayoutGoodsInfo)
    LinearLayout mLayoutGoodsInfo;
    @BindView(R.id.mIvGoodsPic)
    ImageView mIvGoodsPic;
    @BindView(R.id.mTvGoodsTitle)
    TextView mTvGoodsTitle;
    @BindView(R.id.mTvDesc)
    TextView mTvDesc;
    @BindView(R.id.mTvGoodsCount)
    TextView mTvGoodsCount;
    @BindView(R.id.mTvTotalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.mTvGoodsPrice)
    TextView mTvGoodsPrice;
    @BindView(R.id.mTvPaymentAmount)
    TextView mTvPaymentAmount;
    @BindView(R.id.mLayoutAddress)
    LinearLayout mLayoutAddress;
    @BindView(R.id.mTvConsignee)
    TextView mTvConsignee;
    @BindView(R.id.mTvReceivingAddress)
    TextView mTvReceivingAddress;
    @BindView(R.id.mLayoutOrderInfo)
    LinearLayout mLayoutOrderInfo;
    @BindView(R.id.mTvOrderNo)
    TextView mTvOrderNo;
    @BindView(R.id.mTvRefundAmount)
    TextView mTvRefundAmount;
    @BindView(R.id.mTvReasonRefund)
    TextView mTvReasonRefund;
    @BindView(R.id.mTvContacts)
    TextView mTvContacts;
    @BindView(R.id.mTvMobile)
    TextView mTvMobile;
    @BindView(R.id.mLayoutReturnData)
    LinearLayout mLayoutReturnData;
    @BindView(R.id.mTvCommentContent)
    TextView mTvCommentContent;
    /**
     * Comment pictures, filled by setDetailCommentData from a comma-separated string.
     */
    @BindView(R.id.mRecyclerViewCommentPic)
    RecyclerView mRecyclerViewCommentPic;


    /**
     * Order number shown in the order section; stays null until the first non-null result reaches
     * setDetailOrderData, which the copy handler checks for.
     */
    private String orderNo;

    private AfterSaleInfoPictureAdapter mPictureAdapter;

    /**
     * Latest detail returned by the presenter; null until the first non-null result, so each click
     * handler that reads it checks for null first.
     */
    private AfterSaleInfoBean mAfterSaleInfoBean;

    /**
     * Request id taken from the intent in initData and handed to the presenter through
     * getAfterSaleId.
     */
    private String mAfterSaleId;

    public static void start(Context context, String afterSaleId) {
        // Nothing is started when the context is null or the id is null or empty, so this entry
        // point never opens the screen without an id.
        if (context != null && !TextUtils.isEmpty(afterSaleId)) {
            Intent intent = new Intent(context, AfterSaleDetailActivity.class);
            // The key "afterSaleId" must match the key read back in initData.
            intent.putExtra("afterSaleId", afterSaleId);
            context.startActivity(intent);
        }
    }

    @Override
    public AfterSaleDetailPresenter initPresenter(UIController controller) {
        return new AfterSaleDetailPresenter(controller, this);
    }

    @Override
    public String getAfterSaleId() {
        return mAfterSaleId;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("售后详情").hideUnderLine().setLeftBack();

        mPictureAdapter = new AfterSaleInfoPictureAdapter(getApplicationContext());
        // Four pictures per row, with a 12dp gap in both directions converted to pixels through
        // DpUtils.
        mRecyclerViewCommentPic.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mRecyclerViewCommentPic.setAdapter(mPictureAdapter);
        mRecyclerViewCommentPic.addItemDecoration(new ItemDividerGrid(
                DpUtils.dip2px(getApplicationContext(), 12),
                DpUtils.dip2px(getApplicationContext(), 12),
                false));
    }

    @Override
    public void initData() {
        // The id has to be stored before queryAfterSaleById runs, because the presenter reads it
        // back through getAfterSaleId.
        mAfterSaleId = getIntent().getStringExtra("afterSaleId");

        showLoadDialog();
        mPresenter.queryAfterSaleById();
    }

    @OnClick({R.id.mTvCopyOrderNo, R.id.mTvDeleteApply, R.id.mTvUpdateApply})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mTvCopyOrderNo:
                // An empty order number means no data has loaded yet. The tap then reloads the
                // detail instead of copying, and the user can copy on a later tap.
                if (TextUtils.isEmpty(orderNo)) {
                    mPresenter.queryAfterSaleById();
                } else if (ClipboardUtils.copyStrToClipboard(getApplicationContext(), orderNo)) {
                    ToastUtil.showShort("复制成功");
                } else {
                    ToastUtil.showShort("复制失败");
                }
                break;
            case R.id.mTvDeleteApply:
                // Cancelling cannot be undone, so it sits behind a confirmation dialog. Only the
                // right button dismisses the dialog and calls cancelApply; the left button just
                // closes it.
                new CommonDialog(this).setDialogTitle("撤销申请")
                        .setDialogMessage("      售后申请一旦撤销就不可恢复，并且不可再次申请，确定要撤销本次申诉吗？")
                        .setDialogLeftBtn("再想想").setDialogLeftBtn(CommonDialog::dismiss)
                        .setDialogRightBtn("确定").setDialogRightBtn(dialog -> {
                    dialog.dismiss();
                    mPresenter.cancelApply();
                }).show();
                break;
            case R.id.mTvUpdateApply:
                // Editing the application needs orderItemId from the loaded bean, so a tap before
                // any data has arrived does nothing.
                if (mAfterSaleInfoBean != null) {
                    AfterSaleSubmitActivity.start(this
                            , mAfterSaleInfoBean.orderItemId);
                }
                break;
        }
    }

    /**
     * 详情数据修改事件
     *
     * @param mEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailDataChange(AfterSaleDetailChangeEvent mEvent) {
        // Any change to the detail, posted as an event and handled on the main thread, reloads the
        // whole request from the presenter.
        mPresenter.queryAfterSaleById();
    }

    @Override
    public void getAfterSaleDetailInfoData(AfterSaleInfoBean mData) {
        // The bean is stored before the setters run, so the button listeners created in
        // setDetailStatus read this data when clicked. A null result closes the screen instead.
        if (mData != null) {
            mAfterSaleInfoBean = mData;
            setDetailStatus(mData);
            setDetailGoodsData(mData);
            setDetailAddressData(mData);
            setDetailOrderData(mData);
            setDetailCommentData(mData);
        } else {
            //数据查询为空时关闭页面
            finish();
        }
    }

    /**
     * 设置售后状态
     *
     * @param mData
     */
    private void setDetailStatus(AfterSaleInfoBean mData) {
        //默认先吧其他控件隐藏起来
        mLayoutController.setVisibility(View.GONE);
        // All optional controls are hidden first, so only the branch chosen below shows any. For
        // example, a refresh that moves the status from "5" to "4" removes the logistics button.
        mBtnRefundPro.setVisibility(View.GONE);
        mViewBottomHolder.setVisibility(View.GONE);

        // A null or empty status gets the same blank header and default background as an unknown
        // code.
        if (!TextUtils.isEmpty(mData.returnsStatus)) {
            // Status codes: "1" awaiting review, with the action row; "5" awaiting return, with
            // logistics entry; "2" returning, with the return waybill; "4" refused; "3" refund,
            // split by refundStatus; "6" closed.
            switch (mData.returnsStatus) {
                case "1":
                    //待审核
                    mTvOrderStatus.setText("待审核");
                    // The creation time goes on a second line under the fixed text.
                    mTvStatusDesc.setText("已提交退款退货申请，待审核\n" + mData.createTime);
                    mLayoutStatusPicture.setBackgroundResource(R.mipmap.order_status_wait);
                    mLayoutController.setVisibility(View.VISIBLE);
                    break;
                case "5":
                    //待退货
                    mTvOrderStatus.setText("待退货");
                    // The return deadline comes from timeToReturn and is placed inside the
                    // sentence.
                    mTvStatusDesc.setText("请于" + mData.timeToReturn + "前填写退货\n物流信息，否则售后申请将自动关闭");
                    mLayoutStatusPicture.setBackgroundResource(R.mipmap.order_status_send);
                    //显示底部按钮【填写退货物流信息】
                    mViewBottomHolder.setVisibility(View.VISIBLE);
                    mBtnRefundPro.setVisibility(View.VISIBLE);
                    mBtnRefundPro.setText("填写退货物流信息");
                    // The listener reads mAfterSaleInfoBean when clicked, not at render time, so
                    // it passes whatever data the latest refresh stored.
                    mBtnRefundPro.setOnClickListener(view -> {
                        if (mAfterSaleInfoBean != null)
                            EnterLogisticsNumberActivity.start(this
                                    , mAfterSaleInfoBean.afterSaleId
                                    , mAfterSaleInfoBean.goodsImg
                                    , mAfterSaleInfoBean.goodsTitle
                                    , mAfterSaleInfoBean.goodsData);
                    });
                    break;
                case "2":
                    //退货中
                    mTvOrderStatus.setText("退货中");
                    mTvStatusDesc.setText("用户已退货，等待商家收获");
                    mLayoutStatusPicture.setBackgroundResource(R.mipmap.order_status_receipt);
                    //显示底部按钮【查看物流信息】
                    mViewBottomHolder.setVisibility(View.VISIBLE);
                    mBtnRefundPro.setVisibility(View.VISIBLE);
                    mBtnRefundPro.setText("查看退货物流");
                    // Opens the waybill screen with the return shipment fields of the bean and a
                    // literal true flag, plus the same goods image, title and data used elsewhere.
                    mBtnRefundPro.setOnClickListener(view -> {
                        if (mAfterSaleInfoBean != null)
                            WaybillInfoActivity.start(this, mAfterSaleInfoBean.orderSn
                                    , mAfterSaleInfoBean.deliveryName, mAfterSaleInfoBean.deliverySn
                                    , mAfterSaleInfoBean.deliveryCode, mAfterSaleInfoBean.returnAddress
                                    , true
                                    , mAfterSaleInfoBean.goodsImg, mAfterSaleInfoBean.goodsTitle
                                    , mAfterSaleInfoBean.goodsData);
                    });
                    break;
                case "4":
                    //已拒绝
                    mTvOrderStatus.setText("已拒绝");
                    // Without this, a null note would print as "null" after the prefix. The blank
                    // is written into the bean itself, which is the same object held in
                    // mAfterSaleInfoBean.
                    if (TextUtils.isEmpty(mData.handleNote)) {
                        mData.handleNote = "";
                    }
                    mTvStatusDesc.setText("拒绝原因：" + mData.handleNote);
                    mLayoutStatusPicture.setBackgroundResource(R.mipmap.icon_after_sale_refuse);
                    break;
                case "3":
                    //退款
                    if (TextUtils.equals(mData.refundStatus, "1")) {
                        //待退款
                        mTvOrderStatus.setText("待退款");
                        mTvStatusDesc.setText("商家已签收退货，系统将于7个工作\n日内完成退款");
                        mLayoutStatusPicture.setBackgroundResource(R.mipmap.icon_after_sale_wait_refund);
                        //显示底部按钮【查看退款进度】
                        mViewBottomHolder.setVisibility(View.VISIBLE);
                        mBtnRefundPro.setVisibility(View.VISIBLE);
                        mBtnRefundPro.setText("查看退款进度");
                        mBtnRefundPro.setOnClickListener(view -> {
                            if (mAfterSaleInfoBean != null)
                                RefundProgressActivity.start(this
                                        , mAfterSaleInfoBean.afterSaleId
                                        , mAfterSaleInfoBean.goodsImg
                                        , mAfterSaleInfoBean.goodsTitle
                                        , mAfterSaleInfoBean.goodsData
                                        , mAfterSaleInfoBean.goodsNum
                                        , mAfterSaleInfoBean.refundAmount);
                        });
                    } else if (TextUtils.equals(mData.refundStatus, "2")) {
                        //已退款
                        mTvOrderStatus.setText("已退款");
                        mTvStatusDesc.setText("退款将原路退还，请注意查收");
                        mLayoutStatusPicture.setBackgroundResource(R.mipmap.order_status_comple);
                        //显示底部按钮【查看退款进度】
                        mViewBottomHolder.setVisibility(View.VISIBLE);
                        mBtnRefundPro.setVisibility(View.VISIBLE);
                        mBtnRefundPro.setText("查看退款进度");
                        mBtnRefundPro.setOnClickListener(view -> {
                            if (mAfterSaleInfoBean != null)
                                RefundProgressActivity.start(this
                                        , mAfterSaleInfoBean.afterSaleId
                                        , mAfterSaleInfoBean.goodsImg
                                        , mAfterSaleInfoBean.goodsTitle
                                        , mAfterSaleInfoBean.goodsData
                                        , mAfterSaleInfoBean.goodsNum
                                        , mAfterSaleInfoBean.refundAmount);
                        });
                    } else {
                        // Any other refundStatus under status "3" falls back to the blank header,
                        // as in the default case.
                        mTvOrderStatus.setText("");
                        mTvStatusDesc.setText("");
                        mLayoutStatusPicture.setBackgroundResource(R.mipmap.icon_order_satus_bg);
                    }
                    break;
                case "6":
                    //关闭
                    mTvOrderStatus.setText("已关闭");
                    mTvStatusDesc.setText("退货超时，关闭退货服务，如有疑问\n请联系客服");
                    mLayoutStatusPicture.setBackgroundResource(R.mipmap.icon_after_sale_close);
                    break;
                default:
                    // An unrecognised status code shows no text and the default background, with
                    // every optional control left hidden.
                    mTvOrderStatus.setText("");
                    mTvStatusDesc.setText("");
                    mLayoutStatusPicture.setBackgroundResource(R.mipmap.icon_order_satus_bg);
                    break;
            }
        } else {
            mTvOrderStatus.setText("");
            mTvStatusDesc.setText("");
            mLayoutStatusPicture.setBackgroundResource(R.mipmap.icon_order_satus_bg);
        }
    }

    /**
     * 填充商品信息
     *
     * @param mData
     */
    private void setDetailGoodsData(AfterSaleInfoBean mData) {
        mLayoutGoodsInfo.setVisibility(View.VISIBLE);
        ImageLoader.with(this).setNetworkUrl(mData.goodsImg)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .into(mIvGoodsPic);
        mTvGoodsTitle.setText(mData.goodsTitle);
        mTvDesc.setText(mData.goodsData);
        // An empty count displays as zero. For example, goodsNum "3" gives "x3" and "共3件商品，实付：",
        // while null or "" gives "x0" and "共0件商品，实付：".
        if (TextUtils.isEmpty(mData.goodsNum)) {
            mTvGoodsCount.setText("x" + "0");
            mTvTotalPrice.setText("共" + "0" + "件商品，实付：");
        } else {
            mTvGoodsCount.setText("x" + mData.goodsNum);
            mTvTotalPrice.setText("共" + mData.goodsNum + "件商品，实付：");
        }

        // Both prices pass through StringUtil.changeF2Y before the ¥ sign is prepended.
        mTvGoodsPrice.setText("¥" + StringUtil.changeF2Y(mData.goodsPrice));
        mTvPaymentAmount.setText("¥" + StringUtil.changeF2Y(mData.realAmount));
    }

    /**
     * 填充收货信息
     *
     * @param mData
     */
    private void setDetailAddressData(AfterSaleInfoBean mData) {
        // Only a null returnAddress hides the section; an empty string still shows it. The texts
        // below are set either way, so they are ready if a later refresh shows the section.
        if (mData.returnAddress == null) {
            mLayoutAddress.setVisibility(View.GONE);
        } else {
            mLayoutAddress.setVisibility(View.VISIBLE);
        }
        // Recipient and phone share one line, separated by five spaces.
        mTvConsignee.setText("收货人：" + mData.recipient + "     " + mData.phone);
        mTvReceivingAddress.setText(mData.returnAddress);
    }

    /**
     * 填充退款信息
     *
     * @param mData
     */
    private void setDetailOrderData(AfterSaleInfoBean mData) {
        mLayoutOrderInfo.setVisibility(View.VISIBLE);
        mTvOrderNo.setText(mData.sn);
        // Caching the number here is what lets the copy handler copy instead of reloading.
        orderNo = mData.sn;
        // The refund amount is formatted the same way as the goods prices.
        mTvRefundAmount.setText("¥" + StringUtil.changeF2Y(mData.refundAmount));
        mTvReasonRefund.setText(mData.returnReason);
        mTvContacts.setText(mData.recipient);
        mTvMobile.setText(mData.phone);
    }

    /**
     * 填充评论信息
     *
     * @param mData
     */
    private void setDetailCommentData(AfterSaleInfoBean mData) {
        mLayoutReturnData.setVisibility(View.VISIBLE);
        mTvCommentContent.setText(mData.commentDesc);
        // The string is split on commas. For example, "a.jpg,b.jpg" gives two pictures. An empty
        // or null value sets an empty list, so a refresh without images clears the pictures from
        // the previous load.
        if (!TextUtils.isEmpty(mData.commentImages)) {
            List<String> photos = Arrays.asList(mData.commentImages.split(","));
            mPictureAdapter.setList(photos);
        } else {
            mPictureAdapter.setList(new ArrayList<>());
        }
    }
}
