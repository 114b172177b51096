/*
 * Shows a sort menu with four fixed text options at positions 0 to 3. A tap reports the option's
 * text and position to the listener, records it as the selection, and closes the popup.
 * SortAdapter draws the selected row in the highlight color and hides the divider under the last
 * row.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * description：排序弹窗
 */
public class SortPopup extends BasePopupWindow {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private SortAdapter mSortAdapter;

    public SortPopup(Activity activity, OnItemSelectedListener listener) {
        super(activity);
        // The width is 300 AutoSize units converted to pixels for this device.
        setWidth(AutoSizeUtils.mm2px(activity, 300));

        setBackgroundDrawable(new ColorDrawable());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mSortAdapter = new SortAdapter();
        mSortAdapter.addData("默认排序");
        mSortAdapter.addData("推广订单");
        mSortAdapter.addData("累计收益");
        mSortAdapter.addData("粉丝人数");

        mRecyclerView.setAdapter(mSortAdapter);

        mSortAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The listener runs before the selection is updated, so getCurrentSelect still returns
            // the previous choice inside onItemSelected.
            if (listener != null) {
                listener.onItemSelected(mSortAdapter.getItem(position), position);
            }
            // setCurrentSelect is skipped when the same row is tapped again.
            if (mSortAdapter.getCurrentSelect()!=position){
                mSortAdapter.setCurrentSelect(position);
            }
            dismiss();
        });

    }

    @Override
    protected void setBackgroundAlpha(float value) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.sort_popup_layout;
    }

    static class SortAdapter extends BaseSingleSelectAdapter<String> {

        public SortAdapter() {
            super(R.layout.item_fans_sort);
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // The divider is hidden only on the last row. With four options, position 3 equals
            // size minus 1.
            holder.setVisible(R.id.mViewLine, holder.getLayoutPosition() != getData().size() - 1);
            holder.setText(R.id.mTvContent, item);
            // The selected row gets colorF91B1B and every other row gets color333. Both branches
            // are needed because recycled rows keep their old color.
            if (getCurrentSelect() == holder.getLayoutPosition()) {
                holder.setTextColorRes(R.id.mTvContent, R.color.colorF91B1B);
            } else {
                holder.setTextColorRes(R.id.mTvContent, R.color.color333);
            }
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(String item, int position);
    }

    @Override
    public int getAnimStyle() {
        return 0;
    }
}
