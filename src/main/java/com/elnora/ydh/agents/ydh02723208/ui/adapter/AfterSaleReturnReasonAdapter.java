/*
 * Lists return reasons as radio buttons and checks only the reason whose id equals the id passed
 * at construction.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.text.TextUtils;
import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.ReturnReasonListEntity;

import java.util.List;

public class AfterSaleReturnReasonAdapter extends BaseQuickAdapter<ReturnReasonListEntity, BaseViewHolder> {

    private String id;

    public AfterSaleReturnReasonAdapter(List<ReturnReasonListEntity> list, String id) {
        super(R.layout.item_after_sale_return_reason, list);
        this.id = id;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReturnReasonListEntity item) {
        RadioButton cbReason = holder.getView(R.id.mCbReason);
        cbReason.setText(item.reason);
        // TextUtils.equals treats two nulls as equal, so a null id checks any reason whose id is
        // also null. No shown code changes id after construction.
        cbReason.setChecked(TextUtils.equals(id, item.id));
    }
}
