/*
 * Shows a bottom list popup for choosing up to five house styles. Each tap toggles a row in the
 * adapter's multi-select positions, and the submit button is enabled only while at least one row
 * is selected. A previously chosen string can be applied through setDataStr, before or after
 * setData. It is stored in the adapter, and whenever items exist, every item whose title occurs in
 * it is marked as selected. submit collects the chosen entities, passes them to the listener and
 * dismisses.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.StyleAdapter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.view.BasePopupWindow;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class StylePopup extends BasePopupWindow {

    private OnItemSelectedListener mOnItemSelectedListener;
    private StyleAdapter mStyleAdapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvSubmit)
    TextView mTvSubmit;

    public StylePopup(Activity activity) {
        super(activity);
        setBackgroundDrawable(new ColorDrawable());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Adds a divider 2 mm thick, converted to pixels for this activity.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(0, AutoSizeUtils.mm2px(activity, 2), true));
        mStyleAdapter = new StyleAdapter();
        mStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Deselecting is allowed at any count. Selecting a sixth row is refused with a toast
            // saying that at most five styles can be picked, and the selection stays as it was.
            if (mStyleAdapter.isSelected(position)) {
                mStyleAdapter.removeSelectPosition(position);
            } else {
                if (mStyleAdapter.getMultiSelectPositions().size() >= 5) {
                    ToastUtils.makeText("最多可选5种风格");
                } else {
                    mStyleAdapter.addSelectPosition(position);
                }
            }
            // Rerun after every tap, so removing the last selected row disables submit again.
            mTvSubmit.setEnabled(mStyleAdapter.getMultiSelectPositions().size() > 0);
        });
        mRecyclerView.setAdapter(mStyleAdapter);
    }

    /**
     * 显示
     */
    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bottom_list_popup_layout;
    }

    /**
     * Replaces the items and then reapplies any string stored by setDataStr, since marking by
     * title only works once items exist. Matching is by substring: with a stored "Modern,Nordic",
     * the titles "Modern" and "Nordic" both get selected. These marks do not go through the
     * five-item limit.
     */
    public void setData(List<HouseStyleEntity> list) {
        mStyleAdapter.setList(list);
        if (!TextUtils.isEmpty(mStyleAdapter.getSelectedStr())) {
            for (int i = 0; i < mStyleAdapter.getItemCount(); i++) {
                if (mStyleAdapter.getSelectedStr().contains(mStyleAdapter.getItem(i).title)) {
                    mStyleAdapter.addSelectPosition(i);
                }
            }
        }
        mTvSubmit.setEnabled(mStyleAdapter.getMultiSelectPositions().size()>0);
    }

    public void setDataStr(String str) {
        // A null or empty string changes nothing, not even the submit state. When this runs before
        // setData, the loop finds no items, and the stored string takes effect later in setData.
        if(TextUtils.isEmpty(str)){
            return;
        }
        mStyleAdapter.setSelectedStr(str);
        for (int i = 0; i < mStyleAdapter.getItemCount(); i++) {
            if (str.contains(mStyleAdapter.getItem(i).title)) {
                mStyleAdapter.addSelectPosition(i);
            }
        }
        mTvSubmit.setEnabled(mStyleAdapter.getMultiSelectPositions().size()>0);
    }

    /**
     * 设置
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    @OnClick(R.id.mTvSubmit)
    void submit() {
        if (mOnItemSelectedListener != null) {
            List<HouseStyleEntity> list = new ArrayList<>();
            if (mStyleAdapter.getData().size() > 0) {
                // Entities are added in the order of the selection positions list, not necessarily
                // in list order.
                for (int i = 0; i < mStyleAdapter.getMultiSelectPositions().size(); i++) {
                    list.add(mStyleAdapter.getData().get(mStyleAdapter.getMultiSelectPositions().get(i)));
                }
            }
            // The listener gets an empty list when nothing is selected. The popup dismisses
            // whether or not a listener is set.
            mOnItemSelectedListener.onItemSelected(list);
        }
        dismiss();
    }

    public interface OnItemSelectedListener {
        void onItemSelected(List<HouseStyleEntity> data);
    }
}
