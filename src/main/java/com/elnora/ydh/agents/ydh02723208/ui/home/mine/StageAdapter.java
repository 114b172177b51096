/*
 * Binds each decoration-order big node to a step cell in a grid of mSpanCount columns. Each cell
 * shows a two-digit step number, the node name, a checked/total count of small nodes and an unread
 * badge. Steps are coloured against the adapter's current selection: steps before it are drawn
 * green, the selected step is green with a grey right connector, and later steps are grey.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.mine;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.entity.DecorateOrderEntity;

public class StageAdapter extends BaseSingleSelectAdapter<DecorateOrderEntity.DecorateOrderBigNodesBean> {

    /**
     * Number of columns in the grid. Used only to decide which connector lines to hide at row
     * edges.
     */
    private int mSpanCount;

    public StageAdapter(int spanCount) {
        super(R.layout.item_decoration_progress);
        this.mSpanCount = spanCount;
    }

    @Override
    protected void convert(BaseViewHolder helper, DecorateOrderEntity.DecorateOrderBigNodesBean item) {

        // The step number is 1-based and zero-padded, so layout position 0 shows "01" and position
        // 11 shows "12".
        helper.setText(R.id.mTvStepNum, String.format("%02d", (helper.getLayoutPosition() + 1)));

        helper.setText(R.id.mTvStepName, item.nodeName);
        helper.setText(R.id.mTvStep, item.smallNodesCheck + "/" + item.smallNodesTotal);

        helper.setText(R.id.mTvNum, String.valueOf(item.notReading));
        // The badge is hidden when notReading is 0 or negative and shown for 1 or more.
        helper.setGone(R.id.mTvNum, item.notReading < 1);

        // Hides the left connector on the first cell of each row. With a span of 4, positions 0, 4
        // and 8 hide it.
        helper.setGone(R.id.mLineLeft, helper.getLayoutPosition() % mSpanCount == 0);
        // Hides the right connector on the last cell of a row or the last item overall. With a
        // span of 4 and 6 items, position 3 hides it as a row end and position 5 hides it as the
        // last item.
        helper.setGone(R.id.mLineRight, (helper.getLayoutPosition() + 1) % mSpanCount == 0 || (helper.getLayoutPosition() + 1) == getData().size());

        // Positions before the current selection count as passed steps, so both connectors and
        // both texts turn green.
        if (getCurrentSelect() > helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.mBg1, R.drawable.bg_circle_green2);
            helper.setBackgroundResource(R.id.mBg2, R.drawable.bg_circle_green);
            helper.setBackgroundResource(R.id.mLineLeft, R.color.color19bf87);
            helper.setBackgroundResource(R.id.mLineRight, R.color.color19bf87);
            helper.setTextColorRes(R.id.mTvStepName, R.color.color19bf87);
            helper.setTextColorRes(R.id.mTvStepNum, R.color.color19bf87);
        } else if (getCurrentSelect() == helper.getLayoutPosition()) {
            helper.setBackgroundResource(R.id.mBg1, R.drawable.bg_circle_green2);
            helper.setBackgroundResource(R.id.mBg2, R.drawable.bg_circle_green);
            helper.setBackgroundResource(R.id.mLineLeft, R.color.color19bf87);
            helper.setBackgroundResource(R.id.mLineRight, R.color.colorE9E9E9);
            helper.setTextColorRes(R.id.mTvStepName, R.color.color19bf87);
            helper.setTextColorRes(R.id.mTvStepNum, R.color.color19bf87);
        } else {
            helper.setBackgroundResource(R.id.mBg1, R.drawable.bg_circle_f6);
            helper.setBackgroundResource(R.id.mBg2, R.drawable.bg_circle_bbb);
            helper.setBackgroundResource(R.id.mLineLeft, R.color.colorE9E9E9);
            helper.setBackgroundResource(R.id.mLineRight, R.color.colorE9E9E9);
            helper.setTextColorRes(R.id.mTvStepName, R.color.colorBBB);
            helper.setTextColorRes(R.id.mTvStepNum, R.color.colorBBB);
        }
    }
}
