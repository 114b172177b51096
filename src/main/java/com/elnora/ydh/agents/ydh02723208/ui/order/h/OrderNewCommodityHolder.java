/*
 * Shows one commodity line of an order as a list row, filling price, count, spec, title and image
 * from a CommodityBean, and shows the action buttons only when the bean's status is 4.
 * ButterKnife.bind in the constructor fills the view fields and wires three click targets to
 * onClick, which hands the tapped view and the bean to the listener set through setDataClick.
 * setBean and setDetails both re-render through refreshUI, which does nothing until a bean has
 * been set.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.h;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import timber.log.Timber;

public class OrderNewCommodityHolder extends BaseViewHolder {
    @BindView(R.id.item_order_new_commodity_title)
    TextView title;
    @BindView(R.id.item_order_new_commodity_icon)
    ImageView icon;
    @BindView(R.id.item_order_new_commodity_price)
    TextView price;
    @BindView(R.id.item_order_new_commodity_number)
    TextView number;
    @BindView(R.id.item_order_new_commodity_spen_text)
    TextView spen;
    @BindView(R.id.item_order_new_commodity_dev)
    View dev;

    @BindView(R.id.item_order_new_commodity_but_manage)
    LinearLayout butManage;
    @BindView(R.id.item_order_new_commodity_left_but)
    Button leftBut;
    @BindView(R.id.item_order_new_commodity_right_but)
    Button rightBut;

    /**
     * Read at click time, so it may be set before or after the bean; while it is null, clicks are
     * dropped.
     */
    private ItemDataClickListener dataClick;
    private CommodityBean mBean;
    private boolean isDetails = false;
    public void setDetails(boolean isDetails) {
        this.isDetails = isDetails;
        refreshUI();
    }
    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    public OrderNewCommodityHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The left button, right button and whole-row container share this handler, so the receiver
     * tells them apart by v's id; type is always 0 and the object is the current bean, which is
     * null if none was set yet.
     */
    @OnClick({R.id.item_order_new_commodity_left_but
            ,R.id.item_order_new_commodity_right_but
            ,R.id.item_order_new_commodity_lin})
    void onClick(View v){
        if (dataClick!=null){
            dataClick.click(v,0,mBean);
        }
    }

    public void setBean(CommodityBean bean) {
        this.mBean = bean;
        refreshUI();
    }

    public void refreshUI() {
        if (mBean==null){
            return;
        }
        title.setText(mBean.getDescription());
        // The price goes through StringUtil.changeF2Y and gets a yuan sign; the quantity gets an x
        // prefix, so a count of 3 shows as x3.
        price.setText("¥"+ StringUtil.changeF2Y(mBean.getCommodityPrice()));
        number.setText("x"+mBean.getGoodsNum());
        spen.setText(mBean.getSpec());

        String url = mBean.getImageUrl();
        Timber.tag("ddk.tb").d("订单图片地址："+url);
        // A failed load shows the placeholder drawable instead.
        ImageLoader.with(itemView.getContext())
                .setErrorResId(R.drawable.picture_icon_placeholder)
                .setNetworkUrl(url)
                .into(icon);


        Timber.tag("ddk.tb").d("订单状态："+mBean.getStatus());
        // Status 4 swaps the divider for the button bar; any other status hides the bar and shows
        // the divider, so a recycled row resets both.
        dev.setVisibility(mBean.getStatus()==4?View.GONE:View.VISIBLE);
        butManage.setVisibility(mBean.getStatus()==4?View.VISIBLE:View.GONE);

        // Buttons change only in status 4: left shows until after-sales has been applied for,
        // right shows until a comment exists; e.g. isComment true and isApplyAfterSales false
        // leaves only the left button.
        if (mBean.getStatus()==4){
            boolean isComment = mBean.isComment();
            boolean isApplyAfterSales=mBean.isApplyAfterSales();

            ViewUtils.setViewShow(leftBut,!isApplyAfterSales);
            ViewUtils.setViewShow(rightBut,!isComment);
        }

    }

}
