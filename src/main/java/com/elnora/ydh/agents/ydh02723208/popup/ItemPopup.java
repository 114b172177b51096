/*
 * Bottom-anchored popup that lists plain strings, one per row, with a divider between rows and a
 * cancel button. Callers chain setData and setItemClickListener, then call show. Tapping a row
 * closes the popup first and then reports the row view and index. The inner adapter writes each
 * string into its row's text view.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

public class ItemPopup extends BasePopupWindow {
    /**
     * Created when the field is initialized, so it exists before the constructor body attaches the
     * click handler and sets it on the list.
     */
    private RecyclerAdapter mAdapter = new RecyclerAdapter();
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private ItemClickListener mItemClickListener;

    public ItemPopup(Activity activity) {
        super(activity);
        this.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            // The listener may be null, in which case a tap only closes the popup.
            if (null != mItemClickListener) {
                mItemClickListener.onItemClick(view, position);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Adds a vertical divider with size argument 2 in the given color between rows.
        mRecyclerView.addItemDecoration(new ItemDivider(mActivity, LinearLayoutManager.VERTICAL, 2, R.color.colorf4f4f4));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_pop_layout;
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.cancel)
    void cancel() {
        dismiss();
    }

    /**
     * Replaces the adapter's rows with the given list and returns this for chaining.
     */
    public ItemPopup setData(List<String> data) {
        if (mAdapter != null) {
            mAdapter.setList(data);
        }
        return this;
    }

    public List<String> getData() {
        if (mAdapter != null) {
            return mAdapter.getData();
        }
        return null;
    }

    public ItemPopup setItemClickListener(ItemClickListener l) {
        this.mItemClickListener = l;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class RecyclerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public RecyclerAdapter() {
            super(R.layout.item_text_50);
        }

        @Override
        protected void convert(BaseViewHolder holder, String s) {
            holder.setText(R.id.content_tv, s);
        }
    }
}
