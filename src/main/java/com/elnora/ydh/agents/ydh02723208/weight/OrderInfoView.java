/*
 * Displays an order's number, order time, payment method and payment time in one inflated layout,
 * with a copy icon that puts the displayed order number on the clipboard. setData must be called
 * after construction to fill the labels. The copy action reads the label text, so it copies
 * whatever setData last wrote.
 */
package com.elnora.ydh.agents.ydh02723208.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.obtalio.tbcommon.utils.ToastUtils;

public class OrderInfoView extends ConstraintLayout {

    private TextView mOrderNo;
    private ImageView mCopy;
    private TextView mOrderTime;
    private TextView mPayWay;
    private TextView mPayTime;


    public OrderInfoView(Context context) {
        this(context, null);
    }

    public OrderInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.group_shopping_order_info_layout, this, true);
        mOrderNo = findViewById(R.id.tv_order_no);
        mCopy = findViewById(R.id.icon_copy);
        mOrderTime = findViewById(R.id.tv_order_time);
        mPayWay = findViewById(R.id.tv_order_pay_way);
        mPayTime = findViewById(R.id.tv_order_pay_time);
        mCopy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the current label text, which is empty until setData runs.
                StringUtil.copy(getContext(), mOrderNo.getText().toString());
                ToastUtils.makeText("复制成功");
            }
        });
    }


    public void setData(String orderNo, String orderTime, String payWay, String payTime) {
        mOrderNo.setText(orderNo);
        mOrderTime.setText("下单时间：" + orderTime);
        // A null or empty payWay shows the fixed default payment label instead.
        mPayWay.setText("支付方式：" + (TextUtils.isEmpty(payWay)?"支付宝支付":payWay));
        mPayTime.setText("支付时间：" + payTime);
    }
}
