/*
 * Supplier block holder on the order-creation screen, with its own nested list of goods rows. The
 * constructor sets up the nested RecyclerView and a remarks text watcher once. setBean then stores
 * a CreateOrderSupplierVo, and refreshView writes the name, freight, discount, item count and
 * subtotal and hands the bean's goods list to the nested adapter. Remark edits are reported
 * together with whichever bean is bound at that moment.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderGoodsVo;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderSupplierVo;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CreateOrderCommodityAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.order.v.CreateRemarksInputListener;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;
import com.obtalio.tbcommon.oldMvp.base.InputStringListener;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateOrderShopHolder extends BaseNewHolder {
    @BindView(R.id.item_create_order_shop_name)
    TextView shopName;
    @BindView(R.id.item_create_order_shop_total_freight)
    TextView freight;
    @BindView(R.id.item_create_order_shop_total_discount)
    TextView discount;
    @BindView(R.id.item_create_order_shop_remarks)
    EditText remarks;
    @BindView(R.id.item_create_order_shop_goods_num)
    TextView goodsNum;
    @BindView(R.id.item_create_order_shop_goods_total)
    TextView goodsTotal;
    @BindView(R.id.item_create_order_shop_listView)
    RecyclerView listView;
    private ItemDataClickListener click;
    private CreateRemarksInputListener inputListener;
    /**
     * Starts as an empty list given to the adapter, then each refreshView replaces it with the
     * bean's goods list.
     */
    private List<CreateOrderGoodsVo> datas;
    private CreateOrderCommodityAdapter adapter;
    private CreateOrderSupplierVo bean;

    public void setInput(CreateRemarksInputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    public void setBean(CreateOrderSupplierVo bean) {
        this.bean = bean;
        refreshView();
    }

    public CreateOrderShopHolder(View itemView) {
        super(itemView);
        // init calls into listView and remarks, so those views must already be bound by the time
        // super returns.
        init();
    }

    private void init() {
        datas = new ArrayList<>();
        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        listView.addItemDecoration(new ItemDividerGrid(0, DpUtils.dip2px(getContext(), 5f), false));
        adapter = new CreateOrderCommodityAdapter(datas);
        listView.setAdapter(adapter);
        // The watcher reads the bean field when the text changes, not when it is attached. After
        // the holder is reused for another supplier, the remark goes with the new bean.
        remarks.addTextChangedListener(new InputStringListener(input -> {
            if (inputListener != null) {
                inputListener.inputCallback(input, bean);
            }
        }));
    }

    private void refreshListDatas() {
        // Passes the current datas reference. Because refreshView reassigns datas first, the
        // adapter receives the bean's list rather than the one created in init.
        adapter.refreshData(datas);
    }

    @Override
    protected void refreshView() {
        if (bean == null)
            return;
        datas = bean.getGoodsVos();
        shopName.setText(bean.getSupplierName());
        freight.setText("¥" + StringUtil.changeF2Y(bean.getTotalFreightCharge(), true));
        discount.setText("- ¥" + StringUtil.changeF2Y(bean.getDisPrice(), true));
        goodsNum.setText("共" + bean.getGoodsNum() + "件商品，小计：");
        // The subtotal prefers the amount payable; when it is null or empty, the goods total price
        // is shown instead. Both values are turned into strings by concatenating them with an
        // empty string before formatting.
        if (TextUtils.isEmpty(bean.getAmountPayable())) {
            goodsTotal.setText("¥" + StringUtil.changeF2Y("" + bean.getGoodsTotalPrice(), true));
        } else {
            goodsTotal.setText("¥" + StringUtil.changeF2Y("" + bean.getAmountPayable(), true));
        }
        refreshListDatas();
    }
}
