/*
 * Lists quote categories as collapsible rows, each showing a title, a ¥ price and an item count.
 * At most one row is expanded at a time, and it shows its price items in a nested list. The
 * expansion state lives in mPosition, and each toggle rebinds the whole list so that any other row
 * collapses.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;

public class QuotationsDetailAdapter extends BaseQuickAdapter<QuotationsDetailEntity.DecorationCaseListEntity, BaseViewHolder> {
    /**
     * Layout position of the expanded row; -1 means no row is expanded.
     */
    private int mPosition = -1;

    public QuotationsDetailAdapter() {
        super(R.layout.item_quotations_detail, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, QuotationsDetailEntity.DecorationCaseListEntity entity) {
        holder.setText(R.id.mTvName, entity.title);
        holder.setText(R.id.mTvPrice, "¥" + entity.price);
        holder.setText(R.id.mTvCount, entity.count + "项");
        TextView mTvCount = holder.getView(R.id.mTvCount);
        // Rows are compared by their current layout position, so the match is rechecked on each
        // bind.
        if (mPosition == holder.getLayoutPosition()) {
            holder.setGone(R.id.mLayoutProject, false);
            mTvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_quotations_arrow_top, 0);

            RecyclerView mRecyclerViewContent = holder.getView(R.id.mRecyclerViewContent);
            mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
            // Holder views are recycled, so the divider is added only the first time a given view
            // expands; without this check, each rebind would stack another divider.
            if (mRecyclerViewContent.getItemDecorationCount() == 0) {
                mRecyclerViewContent.addItemDecoration(new ItemDivider(getContext(), 1, DpUtils.mm2px(getContext(), 10), R.color.colorF9F9F9));
            }
            // A fresh content adapter is built from entity.list each time the expanded row is
            // bound.
            QuotationsDetailContentAdapter quotationsDetailContentAdapter = new QuotationsDetailContentAdapter(entity.list);
            mRecyclerViewContent.setAdapter(quotationsDetailContentAdapter);
            quotationsDetailContentAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                }
            });

        } else {
            holder.setGone(R.id.mLayoutProject, true);
            mTvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_quotations_arrow_down, 0);
        }
        // Tapping the expanded row's title collapses it; tapping another row moves the expansion
        // there. Example: row 2 open, tap row 5: mPosition becomes 5, and the full refresh
        // collapses row 2.
        holder.getView(R.id.mLayoutTitle).setOnClickListener(v -> {
            if (mPosition == holder.getLayoutPosition()) {
                mPosition = -1;
            } else {
                mPosition = holder.getLayoutPosition();
            }
            notifyDataSetChanged();
        });

    }
}
