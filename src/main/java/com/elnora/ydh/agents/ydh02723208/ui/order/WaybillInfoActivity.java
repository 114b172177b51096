/*
 * Shows shipment tracking for one order: the carrier name, address, tracking and order numbers,
 * and a list of tracking entries loaded through WaybillInfoPresenter. start passes every value as
 * an intent extra. initData reads the extras, chooses between the address panel and the after-sale
 * goods panel, sets up the list, and asks the presenter for the entries, which come back through
 * getWaybillInfoSuccess into the adapter. onResume rewrites the header texts from the stored
 * fields, and two copy buttons put the tracking or order number on the clipboard.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.WaybillAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.order.m.WaybillInfoPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.WaybillInfoViewCallback;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * function: 物流 activity
 */

public class WaybillInfoActivity extends BaseMvpActivity<WaybillInfoPresenter> implements WaybillInfoViewCallback {

    String orderNum;
    String logisticsName;
    String logisticsNum;
    String logisticsCode;
    String logisticsAddress;

    @BindView(R.id.waybill_listView)
    RecyclerView listView;
    WaybillAdapter adapter;
    List<WaybillInfoBean> datas;
    @BindView(R.id.logistics_name)
    TextView name;
    @BindView(R.id.logistics_address)
    TextView address;
    @BindView(R.id.logistics_num)
    TextView num;
    @BindView(R.id.logistics_order)
    TextView orderNumText;

    @BindView(R.id.logistics_address_manage)
    LinearLayout addressManage;
    // 售后
    boolean isAfter = false;
    String goodsIcon;
    String goodsTitle;
    String goodsData;
    @BindView(R.id.logistics_goods_manage)
    LinearLayout goodsManage;
    @BindView(R.id.logistics_goods_title)
    TextView goodsTitleText;
    @BindView(R.id.logistics_goods_data)
    TextView goodsDataText;
    @BindView(R.id.logistics_goods_icon)
    ImageView goodsIconImage;

    public static void start(Context mContext, String orderNum, String name, String num, String code, String address) {
        // The short form is the normal order case: isAfter is false and the three goods strings
        // are empty.
        start(mContext, orderNum, name, num, code, address, false, "", "", "");
    }

    public static void start(Context mContext, String orderNum, String name, String num, String code, String address, boolean isAfter, String icon, String title, String spc) {
        Intent intent = new Intent(mContext, WaybillInfoActivity.class);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("logisticsName", name);
        intent.putExtra("logisticsNum", num);
        intent.putExtra("logisticsCode", code);
        intent.putExtra("logisticsAddress", address);
        intent.putExtra("isAfter", isAfter);
        intent.putExtra("goodsIcon", icon);
        intent.putExtra("goodsTitle", title);
        intent.putExtra("goodsData", spc);
        mContext.startActivity(intent);
    }


    @Override
    public int setContentLayoutId() {
        return R.layout.activity_waybill_info;
    }

    @Override
    public WaybillInfoPresenter initPresenter(UIController uiController) {
        return new WaybillInfoPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setLeftBack()
                .setTitleContent("物流信息")
                .getLeftTextView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

    }

    @Override
    public void initData() {
        orderNum = getIntent().getStringExtra("orderNum");
        logisticsName = getIntent().getStringExtra("logisticsName");
        logisticsNum = getIntent().getStringExtra("logisticsNum");
        logisticsCode = getIntent().getStringExtra("logisticsCode");
        logisticsAddress = getIntent().getStringExtra("logisticsAddress");

        // The goods extras are read only in the after-sale case; otherwise those fields stay null
        // and are never shown.
        isAfter = getIntent().getBooleanExtra("isAfter", false);
        if (isAfter) {
            goodsIcon = getIntent().getStringExtra("goodsIcon");
            goodsTitle = getIntent().getStringExtra("goodsTitle");
            goodsData = getIntent().getStringExtra("goodsData");
        }

        // Exactly one of the two panels is visible: after-sale shows goods, the normal case shows
        // the address.
        addressManage.setVisibility(isAfter ? View.GONE : View.VISIBLE);
        goodsManage.setVisibility(isAfter ? View.VISIBLE : View.GONE);

        if (datas == null) datas = new ArrayList<>();
        adapter = new WaybillAdapter();
        listView.setLayoutManager(new LinearLayoutManager(this));
        listView.setAdapter(adapter);

        // The tracking company code and tracking number are the only inputs sent to the presenter;
        // the list stays empty until getWaybillInfoSuccess delivers results.
        mPresenter.getWaybillInfoRequest(logisticsCode, logisticsNum);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is refreshed on every resume from the fields that initData filled in.
        refreshUI();
    }

    private void refreshUI() {
        // String concatenation turns a missing orderNum extra into the text "null" after the
        // label.
        orderNumText.setText("订单编号：" + orderNum);
        name.setText(logisticsName);
        address.setText(logisticsAddress);
        num.setText(logisticsNum);

        if (isAfter) {//售后情况下
            goodsTitleText.setText(goodsTitle);
            goodsDataText.setText(goodsData);
            // The goods picture is loaded from the network address passed in as goodsIcon.
            ImageLoader.with(this)
                    .setNetworkUrl(goodsIcon)
                    .into(goodsIconImage);
        }
    }

    /**
     * Both copy buttons share one handler, which tells them apart by view id.
     */
    @OnClick({R.id.logistics_num_copy, R.id.logistics_order_copy})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.logistics_num_copy://复制物流单号
                // The toast reflects the boolean from StringUtil.copy, so a failed copy shows
                // "复制失败" instead of the success message.
                if (copyText(logisticsNum)) {
                    ToastUtil.showShortSafe("物流单号已复制");
                } else {
                    ToastUtil.showShortSafe("复制失败");
                }
                break;
            case R.id.logistics_order_copy://复制订单编号
                if (copyText(orderNum)) {
                    ToastUtil.showShortSafe("订单编号已复制");
                } else {
                    ToastUtil.showShortSafe("复制失败");
                }
                break;
        }
    }

    private boolean copyText(String str) {
        return StringUtil.copy(this, str);
    }

    @Override
    public void getWaybillInfoSuccess(List<WaybillInfoBean> list) {
        // Replaces the adapter's contents with the presenter's result; this is the only place the
        // tracking list is filled.
        adapter.setList(list);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
