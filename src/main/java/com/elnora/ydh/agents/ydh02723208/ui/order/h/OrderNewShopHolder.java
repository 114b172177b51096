/*
 * Renders one shop's part of an order: its commodities in a nested list, price totals, a status
 * label, and either status-dependent action buttons or a group-buy countdown. Construction binds
 * views, creates the nested OrderNewCommodityAdapter and hides every optional section; setBean or
 * setDetails then rerun refreshUI, which copies the shop status into each commodity before filling
 * the list, sets section visibility from isDetails, and lets setButStatus override that per
 * status. Shop-row clicks and commodity-row clicks reach the same ItemDataClickListener set
 * through setClick: the first with the ShopBean and type 0, the second with whatever the adapter
 * passes. The countdown helper is created on first use and kept for later binds of this holder.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.h;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBean;
import com.elnora.ydh.agents.ydh02723208.tools.OrderCountdownUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.order.adapter.OrderNewCommodityAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class OrderNewShopHolder extends BaseViewHolder {

    @BindView(R.id.item_new_shop_order_price)
    PriceTextView goodsPrice;
    @BindView(R.id.item_new_shop_goods_num_info)
    TextView goodsNumInfo;
    @BindView(R.id.item_new_shop_commodity_listView)
    RecyclerView listView;
    @BindView(R.id.item_new_shop_lin)
    LinearLayout lin;
    @BindView(R.id.item_new_shop_but_manage)
    LinearLayout butManage;
    @BindView(R.id.item_new_shop_left_but)
    Button leftBut;
    @BindView(R.id.item_new_shop_right_but)
    Button rightBut;
    @BindView(R.id.item_new_shop_name)
    TextView shopName;
    @BindView(R.id.item_new_shop_goods_shop_manage)
    LinearLayout shopManage;

    @BindView(R.id.item_new_shop_details_info)
    LinearLayout detailsManage;
    @BindView(R.id.item_new_shop_details_discount)
    TextView discountText;
    @BindView(R.id.item_new_shop_details_total_min)
    TextView minTotalText;
    @BindView(R.id.item_new_shop_details_freight)
    TextView freightText;

    @BindView(R.id.item_new_shop_group_manage)
    LinearLayout groupManage;
    @BindView(R.id.item_new_shop_group_hour)
    TextView groupHourText;
    @BindView(R.id.item_new_shop_group_minute)
    TextView groupMinuteText;
    @BindView(R.id.item_new_shop_group_second)
    TextView groupSecondText;

    @BindView(R.id.item_new_shop_status)
    TextView statusText;

    private OrderNewCommodityAdapter commodityAdapter;
    private List<CommodityBean> commodityBeans;
    private ShopBean mBean;
    private ItemDataClickListener mClick;

    /**
     * False is list mode, with the button bar shown; true is details mode, with the shop header
     * and price breakdown shown instead.
     */
    private boolean isDetails = false;
    private OrderCountdownUtils utils;
    /**
     * Captured in init before any status changes the background, so statuses 1 and 2 can restore
     * it on a row that earlier showed a red background for status 3, 4 or 6.
     */
    private Drawable rightButDefaultBack;

    private int orderStatus = 0;

    public void setClick(ItemDataClickListener click) {
        mClick = click;
    }

    public OrderNewShopHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        init();
    }

    public void setDetails(boolean isDetails) {
        this.isDetails = isDetails;
        refreshUI();
    }
    private void init() {
        commodityBeans = new ArrayList<>();
        commodityAdapter = new OrderNewCommodityAdapter();
        // The lambda reads mClick when a commodity is clicked, not when init runs, so setClick can
        // be called after construction.
        commodityAdapter.setClick((v, type, obj) -> {
            if (mClick != null) {
                mClick.click(v, type, obj);
            }
        });

        listView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        listView.setAdapter(commodityAdapter);
        rightButDefaultBack = rightBut.getBackground();
        // Optional sections start hidden; refreshUI decides which to show once a bean arrives.
        butManage.setVisibility(View.GONE);
        groupManage.setVisibility(View.GONE);
        detailsManage.setVisibility(View.GONE);
        shopManage.setVisibility(View.GONE);
    }

    /**
     * All six views share this handler; the listener tells them apart by v's id and receives the
     * current ShopBean with type 0.
     */
    @OnClick({R.id.item_new_shop_lin
            , R.id.item_new_shop_left_but
            , R.id.item_new_shop_right_but
            , R.id.item_new_shop_goods_shop_manage
            , R.id.item_new_shop_but_manage
            , R.id.item_new_shop_commodity_listView})
    void mOnClick(View v) {
        if (mClick != null) {
            mClick.click(v, 0, mBean);
        }
    }


    public void setBean(ShopBean bean) {
        this.mBean = bean;
        refreshUI();
    }

    public void refreshUI() {
        if (mBean == null) {
            return;
        }

        // The list comes from the bean, so the status written into each item below changes those
        // same beans.
        commodityBeans = mBean.getCommodityBeans();
        // Status is stamped before setList so each commodity row renders with the shop's status;
        // e.g. shop status 4 makes every commodity row show its button bar.
        setCommodityStatus(mBean.getStatus());
        commodityAdapter.setList(commodityBeans);

        // Each amount goes through StringUtil.changeF2Y with the true flag and gets a yuan sign.
        discountText.setText("¥" + StringUtil.changeF2Y(mBean.getDisPrice(),true));

        long totalMinText = mBean.getAmountPayable();//订单小计
        Timber.tag("ddk.tb").d("订单小计：" + totalMinText);
        minTotalText.setText("¥" + StringUtil.changeF2Y(totalMinText,true));

        long freight = mBean.getTotalFreightCharge();
        Timber.tag("ddk.tb").d("运费显示：" + freight);
        freightText.setText("¥" + StringUtil.changeF2Y(freight,true));


        shopName.setText(mBean.getName());
        goodsPrice.setText("¥" + StringUtil.changeF2Y(mBean.getTotalPrice(),true));
        goodsNumInfo.setText("共" + mBean.getTotalNumber() + "件商品，实付：");
        // These defaults are set before setButStatus so a status case can override them, as status
        // 5 does by hiding the button bar and showing the countdown.
        butManage.setVisibility(isDetails ? View.GONE : View.VISIBLE);
        shopManage.setVisibility(isDetails ? View.VISIBLE : View.GONE);
        detailsManage.setVisibility(isDetails ? View.VISIBLE : View.GONE);
        groupManage.setVisibility(View.GONE);
        int status = mBean.getStatus();
        setButStatus(status);
        orderStatus = status;
    }

    private void setCommodityStatus(int status) {
        // A null or empty list is skipped here, though setList still receives it.
        if (commodityBeans == null || commodityBeans.size() < 1) {
            return;
        }
        for (CommodityBean bean : commodityBeans) {
            bean.setStatus(status);
        }
    }


    private void setButStatus(int status) {
        switch (status) {
            // Statuses 1 and 2 show only the right button, with the saved default background and
            // dark text.
            case 1://待付款
                statusText.setText("待付款");
                ViewUtils.setViewShow(leftBut, false);
                ViewUtils.setViewShow(rightBut, true);
                rightBut.setText("立即支付");
                rightBut.setBackground(rightButDefaultBack);
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.color333333));
                break;
            case 2://待发货
                statusText.setText("等待商家发货");
                ViewUtils.setViewShow(leftBut, false);
                ViewUtils.setViewShow(rightBut, true);
                rightBut.setText("提醒发货");
                rightBut.setBackground(rightButDefaultBack);
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.color333333));
                break;
            // Status 3 shows both buttons, the right one with red text on the
            // order_new_but_red_back drawable.
            case 3://待收货
                statusText.setText("商家已发货，等待收货");
                ViewUtils.setViewShow(leftBut, true);
                leftBut.setText("查看物流");
                leftBut.setTextColor(itemView.getContext().getResources().getColor(R.color.color333333));
                ViewUtils.setViewShow(rightBut, true);
                rightBut.setText("确认收货");
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.colorFA1C1C));
                rightBut.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_new_but_red_back));
                break;
            // Status 4 styles the right button but leaves it hidden, so only the left button
            // shows.
            case 4://待评价
                statusText.setText("已签收,待评价");

                leftBut.setText("查看物流");
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.color333333));
                ViewUtils.setViewShow(leftBut, true);

                rightBut.setText("再次购买");
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.colorFA1C1C));
                rightBut.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_new_but_red_back));
                ViewUtils.setViewShow(rightBut, false);
                break;
            case 5://待成团
                // In details mode the case returns at once, leaving statusText and the countdown
                // as they were; refreshUI still records the status afterwards.
                if (isDetails) {//判断是否为详情
                    return;
                }
                statusText.setText("待成团");
                butManage.setVisibility(View.GONE);
                groupManage.setVisibility(View.VISIBLE);
                long time = mBean.getAssembleEndTimeSecond();
                Timber.tag("ddk.tb").d("倒计时间：" + time);
                // Only a positive remaining time starts or resets the countdown; otherwise a
                // countdown this holder runs for an earlier bind is stopped and zero is shown.
                if (time > 0) {
                    // The first positive time builds the helper and starts it; later binds reuse
                    // it and only reset the remaining time, so one holder keeps a single helper.
                    if (utils == null) {
                        utils = new OrderCountdownUtils(itemView.getContext());
                        utils.setCountdownResultAll(new OrderCountdownUtils.CountdownResultAll() {
                            @Override
                            public void resultDay(String day) {

                            }

                            @Override
                            public void resultHour(String hour) {
                                if (groupHourText != null) {
                                    groupHourText.setText(hour);
                                }
                            }

                            @Override
                            public void resultMinute(String minute) {
                                if (groupMinuteText != null) {
                                    groupMinuteText.setText(minute);
                                }
                            }

                            @Override
                            public void resultSecond(String second) {
                                if (groupSecondText != null) {
                                    groupSecondText.setText(second);
                                }
                            }
                        });
                        utils.startCountdoun(time);
                    } else {
                        utils.restCountdownTime(time);
                    }
                } else if (utils != null) {
                    // The fields are forced to 00, so a time of 0 shows 00:00:00; if no helper
                    // exists yet, the fields keep their current text.
                    utils.startCountdoun(time);
                    groupHourText.setText("00");
                    groupMinuteText.setText("00");
                    groupSecondText.setText("00");
                }


                break;
            // Status 6 mirrors status 4: the left button shows with delete text, and the right
            // button is styled but hidden.
            case 6://已关闭
                statusText.setText("已关闭");

                leftBut.setText("删除订单");
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.color333333));
                ViewUtils.setViewShow(leftBut, true);

                rightBut.setText("再次购买");
                rightBut.setTextColor(itemView.getContext().getResources().getColor(R.color.colorFA1C1C));
                rightBut.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.order_new_but_red_back));
                ViewUtils.setViewShow(rightBut, false);
                break;
            // Other values only re-apply the visibility that refreshUI already set; statusText and
            // the button texts keep what an earlier bind left.
            default:
                butManage.setVisibility(isDetails ? View.GONE : View.VISIBLE);
                shopManage.setVisibility(isDetails ? View.VISIBLE : View.GONE);
                detailsManage.setVisibility(isDetails ? View.VISIBLE : View.GONE);
                groupManage.setVisibility(View.GONE);
                break;
        }
    }
}
