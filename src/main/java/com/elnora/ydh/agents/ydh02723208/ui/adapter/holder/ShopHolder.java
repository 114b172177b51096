/*
 * Shows one shop group in an order list: the shop name, a status line and a nested list of the
 * shop's items. setBean stores the ShopBean and redraws. refreshView copies the shop status onto
 * every item, passes the items and the details flag to ShopCommodityAdapter, then picks the status
 * text and colour. Clicks on the header views and on nested items both go to the single
 * ItemDataClickListener set through setDataClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBean;
import com.elnora.ydh.agents.ydh02723208.tools.ViewUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopCommodityAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopHolder extends BaseNewHolder {
    @BindView(R.id.item_shop_source)
    TextView name;
    @BindView(R.id.item_shop_logistics)
    TextView logistics;
    @BindView(R.id.item_shop_commodity_group)
    RecyclerView listView;
    /**
     * This flag is fixed at construction and passed to the adapter both when it is created and on
     * every refresh.
     */
    private boolean isDetails;
    List<CommodityBean> commodityBeans;
    ShopCommodityAdapter adapter;
    private Context mContext;
    private ItemDataClickListener dataClick;
    private ShopBean mBean;

    /**
     * The listener may be set after construction. Both click paths read this field at click time,
     * so a listener set later still receives clicks.
     */
    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    public void setBean(ShopBean bean) {
        mBean = bean;
        refreshView();
    }


    public ShopHolder(View itemView, boolean isDetails) {
        super(itemView);
        this.isDetails = isDetails;
        mContext = itemView.getContext();
        init();

    }

    /**
     * One of the bound ids, item_shop_status, has no field in this class. A click on any of the
     * three views reports position -1 and the whole ShopBean rather than a single item.
     */
    @OnClick({R.id.item_shop_logistics, R.id.item_shop_source, R.id.item_shop_status})
    void onClick(View view) {
        if (dataClick != null) {
            dataClick.click(view, -1, mBean);
        }
    }

    @Override
    protected void refreshView() {
        if (mBean == null) {
            return;
        }
        commodityBeans = mBean.getCommodityBeans();
        // This runs before refreshList, so the adapter receives items that already carry the shop
        // status.
        addBeanStatus();
        adapter.refreshList(commodityBeans, isDetails);
        name.setText(mBean.getName());
        int status = mBean.getStatus();
        // The line is shown first so every case starts visible. Only case 3 and the default case
        // may hide it again.
        ViewUtils.setViewShow(logistics, true);
        switch (status) {
            case 1://待付款
                ViewUtils.setViewShow(logistics, true);
                logistics.setText("等待付款");
                logistics.setTextColor(getContext().getResources().getColor(R.color.colorFF0000));
                break;
            case 2://待发货
                logistics.setText("卖家打包完毕，准备交付快递公司");
                logistics.setTextColor(getContext().getResources().getColor(R.color.color666666));
                break;
            case 3://已发货
                String logisticsStr = mBean.getLogistics();
                // Hidden when the logistics string is null or empty, because TextUtils.isEmpty
                // treats both the same.
                ViewUtils.setViewShow(logistics, !TextUtils.isEmpty(logisticsStr));
                logistics.setText("物流信息：" + logisticsStr);
                logistics.setTextColor(getContext().getResources().getColor(R.color.color666666));
                break;
            // Any status other than 1, 2 or 3, including 0, hides the status line.
            default:
                ViewUtils.setViewShow(logistics, false);
                break;
        }
    }

    private void init() {
        listView.setLayoutManager(new BaseLinearLayoutManager(mContext));
        commodityBeans = new ArrayList<>();
        adapter = new ShopCommodityAdapter(commodityBeans, isDetails);
        listView.setAdapter(adapter);
        // Item clicks pass on the adapter's position and object unchanged to the same listener
        // that receives header clicks.
        adapter.setDataClick((view, position, o) -> {
            if (dataClick != null) {
                dataClick.click(view, position, o);
            }
        });
    }

    private void addBeanStatus() {
        // Returns early on a null or empty item list, since there is nothing to update.
        if (commodityBeans == null || commodityBeans.size() < 1) {
            return;
        }
        if (mBean == null) {
            return;
        }
        // Overwrites each item's status with the shop's status. For example, a shop with status 2
        // and three items leaves all three items at status 2.
        for (CommodityBean bean : commodityBeans) {
            bean.setStatus(mBean.getStatus());
        }
    }
}
