/*
 * Full-height side popup that lists brands, with a 全部 entry first. Choosing an entry marks it
 * selected in the adapter and passes its BrandBean to the listener without closing. init reads the
 * BindView fields right after super(activity), so BrandFilterPopup_ViewBinding must have filled
 * them by then. Brands arrive later through setBrandData.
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
import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.ui.mall.adapter.BrandFilterAdapter;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

public class BrandFilterPopup extends BasePopupWindow {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mTvName)
    TextView mTvName;
    private OnItemSelectedListener mOnItemSelectedListener;
    private BrandFilterAdapter mBrandFilterAdapter;

    public BrandFilterPopup(Activity activity, OnItemSelectedListener onItemSelectedListener) {
        super(activity);
        mOnItemSelectedListener = onItemSelectedListener;
        init();
    }

    /**
     * Anchors to its own content view at the bottom; with the MATCH_PARENT height set in init, it
     * spans the full height.
     */
    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.brand_filter_layout;
    }

    @Override
    public int getAnimStyle() {
        return R.style.RightPopupStyle;
    }

    private void init() {
        setBackgroundDrawable(new ColorDrawable());
        // The full height set here is what show relies on.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mTvName.setText("品牌");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBrandFilterAdapter = new BrandFilterAdapter();
        mRecyclerView.setAdapter(mBrandFilterAdapter);
        // The popup stays open after a choice. The 全部 entry reaches the listener as a BrandBean
        // with only its name set.
        mBrandFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            mBrandFilterAdapter.setCurrentSelect(position);
            if (mOnItemSelectedListener != null)
                mOnItemSelectedListener.onItemSelected(mBrandFilterAdapter.getItem(position));
        });
    }

    /**
     * Appends and never clears, so calling it twice duplicates entries. 全部 is added only when the
     * list has at least one brand. A null or empty list adds nothing, so the popup stays empty.
     * For example, [A, B] gives 全部, A, B.
     */
    public void setBrandData(List<BrandBean> brandBeanList) {
        BrandBean brandBean = new BrandBean();
        brandBean.setBrandName("全部");
        if (brandBeanList != null && brandBeanList.size() > 0)
            mBrandFilterAdapter.addData(brandBean);
        if (brandBeanList != null && !brandBeanList.isEmpty())
            mBrandFilterAdapter.addData(brandBeanList);
    }

    /**
     * Both the back and the left icon close the popup without reporting a selection.
     */
    @OnClick({R.id.mIvBack, R.id.mIvLeft})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.mIvLeft:
            case R.id.mIvBack:
                dismiss();
                break;
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BrandBean brandBean);
    }
}
