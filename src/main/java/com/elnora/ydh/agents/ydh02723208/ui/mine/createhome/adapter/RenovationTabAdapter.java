/*
 * Draws one tab per SmallNodeEntity with a status icon, the node name and an unread badge. The tab
 * whose position matches the single selection kept by BaseSingleSelectAdapter gets an underline
 * and a bold name.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallNodeEntity;

public class RenovationTabAdapter extends BaseSingleSelectAdapter<SmallNodeEntity> {
    public RenovationTabAdapter() {
        super(R.layout.renovation_tab_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SmallNodeEntity entity) {
        // Only status 1 shows mImg; any other status hides it.
        if (entity.status == 1) {
            holder.setGone(R.id.mImg, false);
        } else {
            holder.setGone(R.id.mImg, true);
        }
        TextView mTvName = holder.getView(R.id.mTvName);
        holder.setText(R.id.mTvName, entity.nodeName);
        // The badge shows only for positive counts, so 0 or a negative value hides it.
        if (entity.unread > 0) {
            holder.setText(R.id.mTvNum, String.valueOf(entity.unread));
            holder.setGone(R.id.mTvNum, false);
        } else {
            holder.setGone(R.id.mTvNum, true);
        }
        // Both branches set the line and the typeface because recycled rows would otherwise keep
        // the look of the tab bound to them before.
        if (getCurrentSelect() == holder.getLayoutPosition()) {
            holder.setVisible(R.id.mViewLine, true);
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.setVisible(R.id.mViewLine, false);
            mTvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

}
