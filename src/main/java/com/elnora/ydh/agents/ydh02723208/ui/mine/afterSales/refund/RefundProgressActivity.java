/*
 * Shows one after-sale item's goods details and its refund progress timeline. start packs the
 * after-sale id and goods fields into Intent extras, and initData reads them back to fill the
 * header views, then passes the id to the presenter. The presenter answers through
 * getRefundProgressSuccess, which hands the stage times to the list adapter created in initView.
 * That adapter must exist before the callback arrives.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.RefundProgressAdapter;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import java.util.List;

public class RefundProgressActivity extends BaseMvpActivity<RefundProgressPresenter> implements RefundProgressView {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mIvGoodsPic)
    ImageView mIvGoodsPic;
    @BindView(R.id.mTvGoodsCount)
    TextView mTvGoodsCount;
    @BindView(R.id.mTvGoodsTitle)
    TextView mTvGoodsTitle;
    @BindView(R.id.mTvGoodsDesc)
    TextView mTvGoodsDesc;
    @BindView(R.id.mTvRefundAmount)
    TextView mTvRefundAmount;

    private RefundProgressAdapter mAdapter;

    /**
     * A null context returns without launching anything. Each extra key here must match the key
     * read in initData; for example, the spec travels under "goodsData" and the count under
     * "goodsNum".
     */
    public static void start(Context context, String afterSaleId, String goodsPicUrl, String goodsName, String spec, String goodsCount, String refundAmount) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RefundProgressActivity.class);
        intent.putExtra("afterSaleId", afterSaleId);
        intent.putExtra("goodsImg", goodsPicUrl);
        intent.putExtra("goodsTitle", goodsName);
        intent.putExtra("goodsData", spec);
        intent.putExtra("goodsNum", goodsCount);
        intent.putExtra("refundAmount", refundAmount);
        context.startActivity(intent);
    }

    @Override
    public RefundProgressPresenter initPresenter(UIController uiController) {
        return new RefundProgressPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setTitleContent("退款进度")
                .hideUnderLine()
                .setLeftBack();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new RefundProgressAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        ImageLoader.with(this)
                .setNetworkUrl(getIntent().getStringExtra("goodsImg"))
                .setScaleMode(1)
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .setPlaceHolderResId(R.drawable.picture_icon_placeholder)
                .into(mIvGoodsPic);
        // A missing or empty count is shown as "x0" rather than "xnull" or a bare "x".
        String goodsNum = getIntent().getStringExtra("goodsNum");
        if (TextUtils.isEmpty(goodsNum)) {
            goodsNum = "0";
        }
        mTvGoodsCount.setText("x" + goodsNum);
        mTvGoodsTitle.setText(getIntent().getStringExtra("goodsTitle"));
        mTvGoodsDesc.setText(getIntent().getStringExtra("goodsData"));
        // The amount string goes through StringUtil.changeF2Y before it gets the "¥" prefix.
        mTvRefundAmount.setText("¥" + StringUtil.changeF2Y(getIntent().getStringExtra("refundAmount")));
        // The request runs after the header is filled. On a null or unsuccessful response the
        // presenter finishes this activity.
        mPresenter.getRefundInfoList(getIntent().getStringExtra("afterSaleId"));
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_refund_rrogress;
    }

    @Override
    public void getRefundProgressSuccess(List<String> progressList) {
        // The list holds one to four stage timestamps in stage order.
        mAdapter.setList(progressList);
    }
}
