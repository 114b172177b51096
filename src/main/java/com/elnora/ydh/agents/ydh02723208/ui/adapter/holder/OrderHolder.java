/*
 * Shows one order in a list row by wrapping it in a horizontal nested list of shops, driven by
 * OrderNewShopAdapter. setmBean stores the order and the detail flag, then calls refreshView.
 * refreshView copies order-level status and totals onto the shop entry, plus the assemble fields
 * for group orders. It flags the last commodity of the last shop as the end and hands the list to
 * the adapter. Clicks from the nested adapter, through its click listener or its child-view item
 * clicks, go to the listener set by setDataClick, carrying either the whole order or the clicked
 * shop.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManagerH;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.CommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBean;
import com.elnora.ydh.agents.ydh02723208.ui.order.adapter.OrderNewShopAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class OrderHolder extends BaseNewHolder {

    @BindView(R.id.item_order_shop_group)
    RecyclerView shopListView;
    @BindView(R.id.item_order_dev)
    View dev;

    OrderNewShopAdapter adapter;
    List<ShopBean> shopBeans;


    private Context mContext;

    private ItemDataClickListener dataClick;
    /*
    true  订单详情
     */
    private boolean isDetails =false;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    private OrderBean mBean;

    /**
     * Replaces the detail flag given to the constructor, so the latest call decides how the
     * adapter renders.
     */
    public void setmBean(OrderBean b,boolean isDetails){
        this.mBean=b;
        this.isDetails=isDetails;
        refreshView();
    }
    public void setDevShow(boolean isShow){
        dev.setVisibility(isShow?View.VISIBLE:View.GONE);
    }

    @Override
    protected void refreshView() {
        if(mBean==null) return;
        // The list is rebuilt on each refresh and holds the single shop entry of the current
        // order, if it has one.
        shopBeans = new ArrayList<>();
        // At most one entry is added. With no shop, the adapter is handed a null list and the
        // method stops before any copying.
        if (mBean.getShopBeans() != null) shopBeans.add(mBean.getShopBeans());
        if (shopBeans == null || shopBeans.size() == 0) {
            //没有数据
            adapter.setIsDetails(isDetails);
            adapter.setList(null);
            return;
        }
        int size = shopBeans.size();
        // size counts down to 1 to find the last entry. With the single entry built above, the
        // first pass already sees size 1, so that shop goes through endowEndBean and the loop
        // breaks.
        for (ShopBean bean : shopBeans) {
            bean.setStatus(mBean.getStatus());
            bean.setTotalNumber(mBean.getTotalNumber());
            bean.setTotalPrice(mBean.getTotalPrice());
            bean.setAmountPayable(mBean.getAmountPayable());
            bean.setTotalFreightCharge(mBean.getTotalFreightCharge());
            if(mBean.isGroupOrder()){
                bean.setAssembleEndTimeSecond(mBean.getAssembleEndTimeSecond());
                bean.setAssembleNum(mBean.getAssembleNum());
                bean.setAssembleId(mBean.getAssembleId());
            }
            //每个shop 最后一个
            if (size == 1) {
                endowEndBean(bean);
                break;
            }
            size--;
        }

        adapter.setIsDetails(isDetails);
        adapter.setList(shopBeans);
    }

    /**
     * Pushes the shop's status onto every commodity and flags only the last one as the end. For
     * three commodities, size goes 3, 2, 1 and the third gets setEnd(true).
     */
    private void endowEndBean(ShopBean bean) {
        if (bean == null) return;
        List<CommodityBean> list = bean.getCommodityBeans();
        if (list == null || list.size() == 0) return;
        int size = list.size();
        for (CommodityBean bean1 : list) {
            bean1.setStatus(bean.getStatus());
            if (size == 1) {
                //最后一个
                bean1.setEnd(true);
                return;
            }
            size--;
        }
    }

    /**
     * init dereferences shopListView, so the bound view has to be in place once super(itemView)
     * returns.
     */
    public OrderHolder(View itemView,boolean isDetails) {
        super(itemView);
        this.isDetails=isDetails;
        mContext = itemView.getContext();
        init();
    }

    @OnClick({})
    void onClick(View v) {
        if(dataClick!=null) dataClick.click(v,1,mBean);
    }


    private void init() {
        shopListView.setLayoutManager(new BaseLinearLayoutManagerH(mContext));
        shopBeans = new ArrayList<>();
        adapter = new OrderNewShopAdapter();
        adapter.setIsDetails(isDetails);
        adapter.setClickListener((view, type, o) -> {
            if(dataClick!=null) dataClick.click(view,type,o);
        });
        adapter.setOnItemClickListener((adapter1, view, i) -> {
            switch (view.getId()) {
                case R.id.item_new_shop_lin:
                case R.id.item_new_shop_goods_chat:  //消息----聊天
                case R.id.item_new_shop_goods_phone://手机----呼叫
                case R.id.item_new_shop_left_but:
                case R.id.item_new_shop_right_but: {
                    if (dataClick != null)
                        dataClick.click(view, i, mBean);
                    break;
                }
                // Unlike the other buttons, the group invite passes the shop at the clicked
                // position instead of the whole order.
                case R.id.item_new_shop_group_invite: {//开团邀请
                    if (dataClick != null)
                        dataClick.click(view, i, shopBeans.get(i));
                    break;
                }

                default:
                    break;
            }
        });
        shopListView.setAdapter(adapter);

    }
}
