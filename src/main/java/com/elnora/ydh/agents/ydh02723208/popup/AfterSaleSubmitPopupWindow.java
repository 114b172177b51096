/*
 * Bottom popup that lists return reasons. Tapping a reason's checkbox passes its text and id to
 * the caller and closes the popup. The constructor stores the listener before setPopupData so the
 * click handler can read it, and the adapter receives the reason that is currently selected.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReturnReasonListEntity;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterSaleReturnReasonAdapter;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

public class AfterSaleSubmitPopupWindow extends BasePopupWindow {

    private AfterSaleReturnReasonAdapter mAdapter;
    private OnSelectClickListener mOnSelectClickListener;

    public AfterSaleSubmitPopupWindow(Activity activity, List<ReturnReasonListEntity> returnReasonList, String selectedReason, OnSelectClickListener onSelectClickListener) {
        super(activity);
        mOnSelectClickListener = onSelectClickListener;
        setPopupData(returnReasonList,selectedReason);
    }

    /**
     * Builds a new adapter on every call, so calling it again replaces the list. It uses mView and
     * mActivity from BasePopupWindow, so it must run after super(activity).
     */
    public void setPopupData(List<ReturnReasonListEntity> returnReasonList,String selectedReason) {
        mView.findViewById(R.id.mIvClose).setOnClickListener(view -> dismiss());
        RecyclerView mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity.getApplicationContext()));
        mAdapter = new AfterSaleReturnReasonAdapter(returnReasonList, selectedReason);
        mRecyclerView.setAdapter(mAdapter);
        // Only taps on the mCbReason child view reach the listener below; taps on the row itself
        // do not.
        mAdapter.addChildClickViewIds(R.id.mCbReason);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ReturnReasonListEntity returnReasonListEntity = mAdapter.getItem(position);
            // If the item is null or no listener is set, nothing happens and the popup stays open.
            if (null != returnReasonListEntity && mOnSelectClickListener != null) {
                // 提交的是记录id，显示的是理由描述
                mOnSelectClickListener.onSelect(returnReasonListEntity.reason, returnReasonListEntity.id);
                // Closes only after the caller has been told, so the caller gets the reason text
                // for display and the id for submission first.
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_after_sale_submit;
    }

    /**
     * Shows the popup at the bottom of the window that holds view, with no offset; view only
     * serves as the anchor.
     */
    public void show(View view) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public interface OnSelectClickListener {
        void onSelect(String reason,String id);
    }
}
