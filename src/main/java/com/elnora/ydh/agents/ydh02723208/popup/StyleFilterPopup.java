/*
 * Shows a full-height popup that lists goods styles for single selection and reports each tap to
 * the listener passed in at construction. The constructor stores the listener and then runs init.
 * init dereferences the bound views, so they need to be bound once super(activity) returns.
 * setStyleData fills the adapter with an "All" entry first and the given styles after it. A tap
 * marks that row as current and hands its entity to the listener, and either of the two back icons
 * dismisses the popup.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.mall.GoodsStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.adapter.StyleFilterAdapter;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

public class StyleFilterPopup extends BasePopupWindow {
    private StyleFilterAdapter mStyleFilterAdapter;

    /**
     * Position 0 is the synthetic "All" entry, which has only its name set. With three styles
     * passed in, the list shows four rows and the styles sit at positions 1 to 3. A null or empty
     * list leaves just the "All" row.
     */
    public void setStyleData(List<GoodsStyleEntity> list) {
        GoodsStyleEntity defaultData = new GoodsStyleEntity();
        defaultData.name = "全部";
        mStyleFilterAdapter.addData(defaultData);
        if (list == null || list.isEmpty()) {
            return;
        }
        mStyleFilterAdapter.addData(list);
    }

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvName)
    TextView mTvName;

    /**
     * May be null; taps then still update the selection but notify nobody.
     */
    private OnItemSelectedListener mOnItemSelectedListener;

    public StyleFilterPopup(Activity activity, OnItemSelectedListener onItemSelectedListener) {
        super(activity);
        mOnItemSelectedListener = onItemSelectedListener;
        init();
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getAnimStyle() {
        return R.style.RightPopupStyle;
    }

    private void init() {
        setBackgroundDrawable(new ColorDrawable());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mTvName.setText("风格");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mStyleFilterAdapter = new StyleFilterAdapter();
        mRecyclerView.setAdapter(mStyleFilterAdapter);
        // The adapter's current selection is set before the listener is told, and the listener
        // receives the entity at the tapped position, which can be the "All" entry.
        mStyleFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            mStyleFilterAdapter.setCurrentSelect(position);
            if (null != mOnItemSelectedListener) {
                mOnItemSelectedListener.onItemSelected(mStyleFilterAdapter.getItem(position));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.brand_filter_layout;
    }

    @OnClick({R.id.mIvBack, R.id.mIvLeft})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
            case R.id.mIvLeft:
                dismiss();
                break;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(GoodsStyleEntity data);
    }
}
