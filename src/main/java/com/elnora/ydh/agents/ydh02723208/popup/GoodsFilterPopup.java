/*
 * Full-height product filter popup that opens with the right-side animation style and combines a
 * category list with minimum and maximum price fields. Callers push filter groups in with
 * setFilterData and read the choices back with getFilterData and the two price getters. Whenever
 * the category adapter reports a pick, the whole current selection goes to the listener given to
 * the constructor. The back and left icons just close the popup.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.ui.mall.adapter.GoodsCategoryFilterAdapter;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

/**
 * 类描述：商品筛选
 */

public class GoodsFilterPopup extends BasePopupWindow {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvMinPrice)
    EditText mTvMinPrice;
    @BindView(R.id.mTvMaxPrice)
    EditText mTvMaxPrice;
    private GoodsCategoryFilterAdapter mFilterAdapter;

    public GoodsFilterPopup(Activity context, OnItemSelectedListener listener) {
        super(context);
        // May be null; the adapter callback checks it before each use.
        mOnItemSelectedListener = listener;
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.filter_layout;
    }

    @Override
    public int getAnimStyle() {
        return R.style.RightPopupStyle;
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void setBackgroundAlpha(float bgAlpha) {
        super.setBackgroundAlpha(bgAlpha);
    }

    private void init() {
        setBackgroundDrawable(new ColorDrawable());
        // MATCH_PARENT height makes the popup take the full height of the window when shown at the
        // bottom.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The bean passed by the adapter is ignored; the listener always gets the full selected
        // list from getSelectedFilterCategory, not only the item that changed.
        mFilterAdapter = new GoodsCategoryFilterAdapter(bean -> {
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(mFilterAdapter.getSelectedFilterCategory());
            }
        });
        mRecyclerView.setAdapter(mFilterAdapter);
    }

    public void setFilterData(List<ShopSetFilterRequest> list) {
        mFilterAdapter.setList(list);
    }

    public List<FilterBean> getFilterData() {
        return mFilterAdapter.getSelectedFilterCategory();
    }

    /**
     * Returns the raw field text, which may be empty or non-numeric; no parsing or range check
     * against the maximum happens here.
     */
    public String getMinPrice() {
        return mTvMinPrice.getText().toString();
    }

    public String getMaxPrice() {
        return mTvMaxPrice.getText().toString();
    }

    @OnClick({R.id.mIvBack, R.id.mIvLeft})
    void onClick(View view) {
        int i = view.getId();
        // Both icons share this handler, so the id check lets either one close the popup.
        if (i == R.id.mIvBack || i == R.id.mIvLeft) {
            dismiss();
        }
    }

    private OnItemSelectedListener mOnItemSelectedListener;

    public interface OnItemSelectedListener {
        void onItemSelected(List<FilterBean> list);
    }
}
