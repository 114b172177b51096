/*
 * Renders a vertical refund timeline in which each string in the list is a timestamp, and the
 * row's position decides its stage title and styling. The connector lines above and below the
 * index dot are hidden on the first and last rows, so the line runs only between dots. Positions 0
 * to 3 map to four fixed stages, and only position 3 uses the red text color and red dot.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;

import java.util.ArrayList;

public class RefundProgressAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RefundProgressAdapter() {
        // Starts with an empty mutable list; rows come from data that is later set or added
        // through the base adapter.
        super(R.layout.item_refund_progress, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setVisible(R.id.mViewTopLine, holder.getLayoutPosition() != 0);
        // With three items, getDefItemCount() - 1 is 2, so row 2 hides its lower line while rows 0
        // and 1 show it.
        holder.setVisible(R.id.mViewDownLine, holder.getLayoutPosition() != getDefItemCount() - 1);
        //时间
        holder.setText(R.id.mTvTime, item);
        // Title and style follow the row position, not the item, so the list order must match the
        // stage order.
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.setText(R.id.mTvTitle, "提交退款申请");
                holder.setTextColor(R.id.mTvTitle, ContextCompat.getColor(getContext(), R.color.color666666));
                holder.setBackgroundResource(R.id.mViewIndex, R.drawable.shape_circle_e5e5e5);

                break;
            case 1:
                holder.setText(R.id.mTvTitle, "商家同意退款退货");
                holder.setTextColor(R.id.mTvTitle, ContextCompat.getColor(getContext(), R.color.color666666));
                holder.setBackgroundResource(R.id.mViewIndex, R.drawable.shape_circle_e5e5e5);

                break;
            case 2:
                holder.setText(R.id.mTvTitle, "退款受理中");
                holder.setTextColor(R.id.mTvTitle, ContextCompat.getColor(getContext(), R.color.color666666));
                holder.setBackgroundResource(R.id.mViewIndex, R.drawable.shape_circle_e5e5e5);

                break;
            case 3:
                holder.setText(R.id.mTvTitle, "退款成功");
                holder.setTextColor(R.id.mTvTitle, ContextCompat.getColor(getContext(), R.color.colorFA1C1C));
                holder.setBackgroundResource(R.id.mViewIndex, R.drawable.shape_circle_fa1c1c);
                break;
            // Positions past 3 only clear the title; text color and dot background are not set
            // here.
            default:
                holder.setText(R.id.mTvTitle, "");
                break;
        }
    }
}
