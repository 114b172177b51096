/*
 * Binds each second-level category as a title over a three-column grid of its third-level
 * categories. These are queried from DBCategoryDao by the category id on every bind. A fresh
 * Category3Adapter is built per bind. Tapping one of its cells opens GoodsListActivity with that
 * cell's name, its id and 0, but only when ClickUtil.isFastClick() returns true.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.db.DBCategoryDao;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.GoodsListActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

public class Category2Adapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    public Category2Adapter() {
        super(R.layout.item_category2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_text, item.getCategoryName());

        Category3Adapter mAdapter = new Category3Adapter(this.getContext());
        mAdapter.setList(DBCategoryDao.queryThirdLv(item.getId()));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The item is taken from the inner grid's adapter, not from this adapter's data.
                CategoryBean instance = mAdapter.getItem(position);
                if(ClickUtil.isFastClick())
                    GoodsListActivity.start(getContext(), instance.getCategoryName(), instance.getId(),0);
            }
        });

        RecyclerView mRecyclerView = helper.findView(R.id.recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 3));
        mRecyclerView.setAdapter(mAdapter);
        // A zero change duration keeps item changes in the grid from animating.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        // The grid RecyclerView stays with the recycled holder, so the ItemDividerGrid with 14dp
        // and 20dp spacing is added only once.
        if (mRecyclerView.getItemDecorationCount() <= 0) {
            mRecyclerView.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(this.getContext(), 14),
                    DensityUtils.dp2px(this.getContext(), 20), true));
        }
    }
}
