/*
 * Binds each business-premises row of a load-more list: address, name, rating and case-count text,
 * a logo, a navigation button, and up to three sample-room thumbnails shown by
 * OperationPlanAdapter in a fixed three-column grid. The navigation button and the thumbnails both
 * report through the one ItemDataClickListener set by setItemClick. Each passes the row position
 * along with either the whole OperationBean or the tapped quote. Rows are recycled, so each bind
 * resets the thumbnail grid's visibility and its adapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data.OperationBean;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

/**
 * <pre>
 *     @desc : 经营场所适配器
 * </pre>
 */
public class OperationNewAdapter extends BaseQuickAdapter<OperationBean, BaseViewHolder> implements LoadMoreModule {

    public OperationNewAdapter() {
        super(R.layout.item_child_operation);
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationBean item) {

        helper.setText(R.id.item_child_operation_address, item.addressDetail);
        helper.setText(R.id.item_child_operation_name, item.name);
        // With goodRate 98 the text reads 好评率98%. The percent sign is added here and does not come
        // from the data.
        helper.setText(R.id.item_child_operation_goodNum, "好评率" + item.goodRate + "%");
        // getAllOrderNum supplies the count, which is wrapped as 装修案例N单.
        helper.setText(R.id.item_child_operation_number, "装修案例" + item.getAllOrderNum() + "单");
        helper.setText(R.id.item_child_operation_remark, item.remark);

        ImageLoader.with(getContext()).setNetworkUrl(item.logoImage).into(helper.getView(R.id.item_child_operation_icon));

        // Unlike the thumbnail path, this passes the whole premises bean. Nothing happens until
        // setItemClick has been called.
        helper.getView(R.id.item_child_operation_navigation)
                .setOnClickListener(v -> {
                    if (dataClick != null) {
                        dataClick.click(v, helper.getLayoutPosition(), item);
                    }
                });

        // With no quotes the grid is hidden. The else branch shows it again for rows recycled from
        // a hidden state.
        if (item.quote == null || item.quote.isEmpty()) {
            helper.setGone(R.id.item_child_operation_show, true);
        } else {
            helper.setGone(R.id.item_child_operation_show, false);
            List<OperationBean.Quote> quotes;
            // Only the first three quotes are shown; subList(0, 3) is a view over item.quote, not
            // a copy.
            if (item.quote.size() > 3) {
                quotes = item.quote.subList(0, 3);
            } else {
                quotes = item.quote;
            }
            OperationPlanAdapter designerPlanAdapter = new OperationPlanAdapter(quotes);
            designerPlanAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                // The tapped position indexes the capped sub list, which starts at 0, so it maps
                // to the same quote in item.quote.
                OperationBean.Quote item1 = item.quote.get(position);
                if (dataClick != null) {
                    dataClick.click(view1, helper.getLayoutPosition(), item1);
                }
            });
            RecyclerView showRecycler = helper.getView(R.id.item_child_operation_show);
            // Both scroll directions are disabled so the thumbnails stay a fixed row of up to
            // three inside the outer list.
            showRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            showRecycler.setAdapter(designerPlanAdapter);
        }
    }

    private ItemDataClickListener dataClick;

    public void setItemClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }
}
