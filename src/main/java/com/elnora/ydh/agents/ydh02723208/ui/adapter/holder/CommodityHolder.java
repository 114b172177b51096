/*
 * Commodity row holder: setData stores a CommodityBean and calls refreshView, which fills the text
 * and image views and picks each view's display code through ViewUtils.setViewShow. The isDetails
 * flag, fixed at construction, changes how the price and cancel reason are shown. Taps on the
 * image or info area go to the listener given to setDataClick, together with the bean bound at
 * that moment.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.PriceTextView;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

public class CommodityHolder extends BaseNewHolder {

    @BindView(R.id.item_commodity_image)
    ImageView image;
    @BindView(R.id.item_commodity_craft)
    TextView craft;//查看工艺
    @BindView(R.id.item_commodity_name)
    TextView name;
    @BindView(R.id.item_commodity_price)
    PriceTextView price;
    @BindView(R.id.item_commodity_spec)
    TextView spec;
    @BindView(R.id.item_commodity_freight)
    TextView freight;
    @BindView(R.id.item_commodity_use)
    TextView use;
    @BindView(R.id.item_commodity_reason)
    TextView reason;
    @BindView(R.id.item_commodity_cancel_lin)
    LinearLayout cancelLin;
    @BindView(R.id.item_commodity_cancel_text)
    TextView cancelText;
    @BindView(R.id.item_commodity_number)
    TextView number;

    private CommodityBean mBean;
    private boolean isDetails;
    private Context mContext;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    private ItemDataClickListener dataClick;

    /**
     * The binding class wires this to both the image and the info area. It does nothing until
     * setDataClick supplies a listener, then passes the view, -2 and whatever bean is bound at tap
     * time.
     */
    @OnClick({R.id.item_commodity_info_lin, R.id.item_commodity_image})
    void onClick(View v) {
        if (dataClick != null)
            dataClick.click(v, -2, mBean);
    }

    public void setData(CommodityBean mBean) {
        this.mBean = mBean;
        refreshView();
    }

    public CommodityHolder(View itemView, boolean isDetails) {
        super(itemView);
        this.isDetails = isDetails;
        mContext = itemView.getContext();
    }

    @Override
    protected void refreshView() {
        // With no bean set yet, the views keep whatever they last showed.
        if (mBean == null)
            return;
        int status = mBean.getStatus();
        ViewUtils.setViewShow(2, spec);
        ViewUtils.setViewShow(2, name);
        ViewUtils.setViewShow(isDetails ? 2 : 0, price);
        ViewUtils.setViewShow(2, number);
        // Status 0 and 5 count as not cancelled. Any other status, e.g. 3, makes isCancel true and
        // gives cancelText code 0, while 0 and 5 give it code 2.
        boolean isCancel = !(status == 0 || status == 5);
        cancelText.setText(status == 5 ? "取消申请已提交" : "订单已取消");
        ViewUtils.setViewShow(isCancel ? 0 : 2, cancelText);
        // The reason view's code depends only on whether a reason string exists. Its text is
        // written only on the details screen for an ended order, so in other cases it keeps the
        // text it last held.
        boolean isEmpty = TextUtils.isEmpty(mBean.getReasonStr());
        ViewUtils.setViewShow(isEmpty ? 0 : 2, reason);
        if (isDetails && mBean.isEnd() && !isEmpty) {
            reason.setText("取消退款原因:" + mBean.getReasonStr());
        }
        String use = mBean.getUse();
        // The text is built even when the coupon amount is empty; the display code is then chosen
        // from that emptiness.
        this.use.setText("已使用优惠券" + mBean.getUse() + "元");
        ViewUtils.setViewShow(TextUtils.isEmpty(use) ? 0 : 2, this.use);
        name.setText(mBean.getDescription());
        number.setText("数量：" + mBean.getGoodsNum());
        spec.setText(mBean.getSpec());
        price.setText("¥" + StringUtil.changeF2Y(mBean.getCommodityPrice()));
        String freight = mBean.getFreight();
        this.freight.setText("满" + freight + "免运费");
        ViewUtils.setViewShow(this.freight, !TextUtils.isEmpty(freight));
        // Type 0 hides the craft link but keeps its space in the layout, since INVISIBLE is used
        // rather than GONE.
        if (mBean.getType() == 0) {
            craft.setVisibility(View.INVISIBLE);
        } else {
            craft.setVisibility(View.VISIBLE);
        }
        mBean.getCraft();
        craft.setText("查看施工工艺");
        String img = mBean.getImageUrl();
        GlideUtils.showImg(mContext, img, R.drawable.picture_icon_placeholder, image);
    }
}
