/*
 * Binds each designer row of a load-more list: text fields, a circular avatar, a horizontal strip
 * of style tags through DesignerTagAdapter, and up to three sample-room thumbnails through
 * DesignerPlanAdapter in a fixed three-column grid. Two click paths leave the row. The reservation
 * button goes to the item click listener registered on this adapter. Thumbnail taps go to the
 * ItemDataClickListener set by setItemClick, with the row position and the tapped quote. Rows are
 * recycled, so every bind resets the nested adapters and the grid's visibility.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.DesignerBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

/**
 * <pre>
 *     @desc : 设计师列表适配器
 * </pre>
 */
public class DesignerNewAdapter extends BaseQuickAdapter<DesignerBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Only the row layout is given here; the list starts with no data.
     */
    public DesignerNewAdapter() {
        super(R.layout.item_new_designer);
    }

    @Override
    protected void convert(BaseViewHolder helper, DesignerBean item) {
        helper.setText(R.id.item_designer_child_name, item.designerName);
        helper.setText(R.id.item_designer_child_companyName, item.designerCompanyName);
        helper.setText(R.id.item_designer_child_title, item.getLevel());
        helper.setText(R.id.item_designer_child_cost, item.getCost());
        helper.setText(R.id.item_designer_child_experience, item.designerYear + "年经验");
        helper.setText(R.id.item_designer_child_remark, item.designerDesc);
        // The reservation button passes its own view, not the whole row, and the row's current
        // layout position to the item click listener registered on this adapter.
        helper.getView(R.id.item_designer_child_reservation)
                .setOnClickListener(v -> getOnItemClickListener().onItemClick(DesignerNewAdapter.this, helper.getView(R.id.item_designer_child_reservation), helper.getLayoutPosition()));

        //加载头像
        ImageLoader.with(getContext()).setShowCircleAvatar(true).setNetworkUrl(item.designerHead).into(helper.getView(R.id.item_designer_child_icon));
        //横向排列
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
        // A new horizontal manager is set on every bind, so a recycled row never keeps the manager
        // it had for an earlier designer.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        //设计师风格
        RecyclerView rl_layout = helper.getView(R.id.item_designer_child_styles);
        rl_layout.setLayoutManager(manager);
        if (item.getDesignerStyle() != null && !item.getDesignerStyle().isEmpty()) {
            rl_layout.setAdapter(new DesignerTagAdapter(item.getDesignerStyle()));
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous designer's
            // tags.
            rl_layout.setAdapter(null);
        }
        //设置样板间
        if (item.quoteList == null || item.quoteList.isEmpty()) {
            helper.setGone(R.id.item_designer_child_show, true);
        } else {
            // The grid is shown again explicitly because this recycled row may have been hidden
            // for an earlier designer without quotes.
            helper.setGone(R.id.item_designer_child_show, false);
            List<DesignerBean.Quote> quotes;
            // At most three thumbnails are shown: with five quotes, subList(0, 3) keeps indexes 0
            // to 2 as a view over quoteList.
            if (item.quoteList.size() > 3) {
                quotes = item.quoteList.subList(0, 3);
            } else {
                quotes = item.quoteList;
            }
            DesignerPlanAdapter designerPlanAdapter = new DesignerPlanAdapter(quotes);
            RecyclerView showRecycler = helper.getView(R.id.item_designer_child_show);
            showRecycler.setNestedScrollingEnabled(false);
            // Three spans with scrolling off in both directions keep the thumbnails (three at
            // most) in one fixed row inside the outer list.
            showRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                //禁止横向
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                //禁止竖向
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            designerPlanAdapter.setOnItemClickListener((adapter1, view, position) -> {
                // The position indexes the capped sub list, which starts at 0, so it finds the
                // same quote in the full quoteList.
                DesignerBean.Quote item1 = item.quoteList.get(position);
                if (dataClick != null) {
                    dataClick.click(view, helper.getLayoutPosition(), item1);
                }
            });
            showRecycler.setAdapter(designerPlanAdapter);
        }
    }

    /**
     * Set through setItemClick; while it is null, thumbnail taps do nothing.
     */
    private ItemDataClickListener dataClick;

    public void setItemClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }
}
