/*
 * Full-height side popup that lists categories, with a 全部 entry first. It reuses the brand filter
 * layout with the title 分类. Choosing an entry marks it selected and passes its CategoryBean to the
 * listener without closing. init reads the BindView fields right after super(activity), so
 * CategoryFilterPopup_ViewBinding must have filled them by then.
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
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.ui.mall.adapter.CategoryFilterAdapter;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

public class CategoryFilterPopup extends BasePopupWindow {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvName)
    TextView mTvName;
    private OnItemSelectedListener mOnItemSelectedListener;
    private CategoryFilterAdapter mCategoryFilterAdapter;

    public CategoryFilterPopup(Activity activity, OnItemSelectedListener onItemSelectedListener) {
        super(activity);
        mOnItemSelectedListener = onItemSelectedListener;
        init();
    }

    @Override
    public int getLayoutId() {
        // Shares its layout with the brand popup; only the title text set in init differs.
        return R.layout.brand_filter_layout;
    }

    @Override
    public int getAnimStyle() {
        return R.style.RightPopupStyle;
    }

    private void init() {
        setBackgroundDrawable(new ColorDrawable());
        // Full height, so show fills the screen height from the bottom anchor.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mTvName.setText("分类");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mCategoryFilterAdapter = new CategoryFilterAdapter();
        mRecyclerView.setAdapter(mCategoryFilterAdapter);
        // The popup stays open after a choice. The 全部 entry reaches the listener as a CategoryBean
        // with only its name set.
        mCategoryFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCategoryFilterAdapter.setCurrentSelect(position);
            if (mOnItemSelectedListener != null)
                mOnItemSelectedListener.onItemSelected(mCategoryFilterAdapter.getItem(position));
        });
    }

    /**
     * Appends and never clears. 全部 is added on every call, even for a null or empty list, which
     * then shows only 全部. For example, two calls with [A] give 全部, A, 全部, A.
     */
    public void setCategoryData(List<CategoryBean> categoryDatas) {
        CategoryBean categoryBean = new CategoryBean();
        categoryBean.setCategoryName("全部");
        mCategoryFilterAdapter.addData(categoryBean);
        if (categoryDatas != null && !categoryDatas.isEmpty())
            mCategoryFilterAdapter.addData(categoryDatas);
    }

    /**
     * Anchors to its own content view at the bottom with no offset.
     */
    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Both icons close the popup without reporting a selection.
     */
    @OnClick({R.id.mIvBack, R.id.mIvLeft})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvBack:
                dismiss();
                break;
            case R.id.mIvLeft:
                dismiss();
                break;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(CategoryBean categoryBean);
    }
}
