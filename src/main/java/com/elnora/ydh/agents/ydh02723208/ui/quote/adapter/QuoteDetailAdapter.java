/*
 * Renders quote groups as an accordion in which at most one row is open, tracked by layout
 * position in mPosition with -1 for none. Tapping a title toggles that position and redraws the
 * list. An open row fills a nested list through QuoteDetailContentAdapter. A tapped sub-item opens
 * the goods detail page if it has one goods entry, or a QuoteGoodsPopup if it has several.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.popup.QuoteGoodsPopup;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.QuoteDetailEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.utils.DpUtils;

import java.util.ArrayList;

public class QuoteDetailAdapter extends BaseQuickAdapter<QuoteDetailEntity, BaseViewHolder> {
    /**
     * 当前展开的位置
     */
    private int mPosition = -1;

    public QuoteDetailAdapter() {
        super(R.layout.item_quotations_detail, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, QuoteDetailEntity item) {
        helper.setText(R.id.mTvName, item.name);
        helper.setText(R.id.mTvPrice, "¥" + StringUtil.changeF2Y(item.price, false));
        // Assumes subQuoteInfoListVoList is non-null, since its size is read for every row, open
        // or not.
        helper.setText(R.id.mTvCount, item.subQuoteInfoListVoList.size() + "项");
        TextView mTvCount = helper.getView(R.id.mTvCount);
        // Both branches set visibility and arrow, so a recycled view never keeps another row's
        // open state.
        if (mPosition == helper.getLayoutPosition()) {
            helper.setGone(R.id.mLayoutProject, false);
            mTvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_quotations_arrow_top, 0);
            RecyclerView mRecyclerViewContent = helper.getView(R.id.mRecyclerViewContent);
            mRecyclerViewContent.setLayoutManager(new LinearLayoutManager(getContext()));
            // Recycled RecyclerViews keep their decorations, so the divider is added only once
            // instead of stacking up on each rebind.
            if (mRecyclerViewContent.getItemDecorationCount() == 0) {
                mRecyclerViewContent.addItemDecoration(new ItemDivider(getContext(), 1, DpUtils.mm2px(getContext(), 10), R.color.colorF9F9F9));
            }
            QuoteDetailContentAdapter quoteContentAdapter = new QuoteDetailContentAdapter(item.subQuoteInfoListVoList);
            mRecyclerViewContent.setAdapter(quoteContentAdapter);
            quoteContentAdapter.setOnItemClickListener((adapter, view, pos) -> {
                QuoteDetailEntity.SubQuoteInfoListVoListEntity detailEntity = quoteContentAdapter.getItem(pos);
                // Only sub-items whose goods list is non-empty and whose first entry has a goodsId
                // react to a tap. The same test colors them blue in QuoteDetailContentAdapter.
                if (detailEntity != null && detailEntity.goosQuoteInfoListVoList != null && detailEntity.goosQuoteInfoListVoList.size() > 0 && !TextUtils.isEmpty(detailEntity.goosQuoteInfoListVoList.get(0).goodsId)) {
                    if (detailEntity.goosQuoteInfoListVoList.size() == 1) {
                        DetailOfGoodsActivity.start(detailEntity.goosQuoteInfoListVoList.get(0).goodsId, detailEntity.goosQuoteInfoListVoList.get(0).goodsSpecificationIdList);
                    } else {
                        QuoteGoodsPopup quoteGoodsPopup = new QuoteGoodsPopup(AppManager.getInstance().getCurrentActivity());
                        quoteGoodsPopup.setData(detailEntity.goosQuoteInfoListVoList);
                        quoteGoodsPopup.show();
                    }
                }
            });
        } else {
            helper.setGone(R.id.mLayoutProject, true);
            mTvCount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_quotations_arrow_down, 0);
        }
        // Example: with mPosition 2, tapping row 2 sets it to -1 and closes that row. Tapping row
        // 5 sets it to 5, so row 5 opens and row 2 closes.
        helper.getView(R.id.mLayoutTitle).setOnClickListener(v -> {
            if (mPosition == helper.getLayoutPosition()) {
                mPosition = -1;
            } else {
                mPosition = helper.getLayoutPosition();
            }
            // A full refresh is used because the previously open row must also be rebound in order
            // to collapse.
            notifyDataSetChanged();
        });
    }
}
