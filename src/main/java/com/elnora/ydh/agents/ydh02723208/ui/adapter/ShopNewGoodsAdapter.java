/*
 * Turns each ShopNewGoods item into a section titled with its date plus a fixed suffix. The
 * section holds a nested two-column grid of its goods, built with a new ShopActonGoodsAdapter on
 * every bind. Tapping a goods cell opens DetailOfGoodsActivity with the id of that cell's goods.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopNewGoods;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import q.rorbin.badgeview.DisplayUtil;

public class ShopNewGoodsAdapter extends BaseQuickAdapter<ShopNewGoods, BaseViewHolder> {

    public ShopNewGoodsAdapter() {
        super(R.layout.holder_shop_info_action);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopNewGoods item) {
        helper.setText(R.id.holder_shop_action_title,item.getDate()+"上新");
        ShopActonGoodsAdapter mAdapter = new ShopActonGoodsAdapter();
        mAdapter.setNewData(item.getGoods());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position comes from the inner adapter, so getItem resolves against this
                // section's goods list rather than the outer list.
                DetailOfGoodsActivity.start(mAdapter.getItem(position).getGoods().getId());
            }
        });
        RecyclerView view =helper.findView(R.id.holder_shop_info_action_listView);
        view.setLayoutManager(new GridLayoutManager(getContext(),2));
        // The row view is recycled across binds, and addItemDecoration adds to any existing
        // decorations. The 15dp grid divider is therefore added only when the nested list has none
        // yet; otherwise each rebind would add another one.
        if(view.getItemDecorationCount()<=0)
            view.addItemDecoration(new ItemDividerGrid(DisplayUtil.dp2px(getContext(),15),DisplayUtil.dp2px(getContext(),15),true,true));
        view.setAdapter(mAdapter);
    }
}
