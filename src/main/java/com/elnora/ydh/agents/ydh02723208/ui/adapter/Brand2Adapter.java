/*
 * Binds each category row as its name plus a nested three-column grid of brands fed from the
 * category's content list. A tap on a brand opens GoodsListActivity with that brand's name, its id
 * and 1, after a ClickUtil.isFastClick check. Each inner grid gets a Brand3Adapter built fresh on
 * every bind.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean2;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.GoodsListActivity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

public class Brand2Adapter extends BaseQuickAdapter<CategoryBean2, BaseViewHolder> {

    public Brand2Adapter() {
        super(R.layout.item_category2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CategoryBean2 item) {
        helper.setText(R.id.tv_text, item.getCategoryName());
        Brand3Adapter brand3Adapter = new Brand3Adapter(getContext());
        brand3Adapter.setList(item.getContent());
        brand3Adapter.setOnItemClickListener((adapter, view, position) -> {
            BrandBean brandBean = brand3Adapter.getItem(position);
            // The screen opens only when ClickUtil.isFastClick() returns true; otherwise the tap
            // does nothing.
            if (ClickUtil.isFastClick()) {
                GoodsListActivity.start(getContext(), brandBean.getBrandName(), brandBean.getId(), 1);
            }
        });
        RecyclerView recyclerView = helper.findView(R.id.recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(brand3Adapter);
        // A zero change duration turns off the change animation on the inner grid; requireNonNull
        // throws if the view has no item animator.
        Objects.requireNonNull(recyclerView.getItemAnimator()).setChangeDuration(0);
        // Row views are recycled and keep their decorations, so the grid spacing is added once per
        // RecyclerView rather than stacking up on every bind.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemDividerGrid(DensityUtils.dp2px(getContext(), 14F), DensityUtils.dp2px(getContext(), 20F), true));
        }
    }
}
