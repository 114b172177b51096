/*
 * Shows a full-height list of village names. Choosing one closes the popup and reports the name
 * and its index to the listener given at construction, and tapping the root layout around the list
 * also closes it. The list is set in the constructor and can be replaced later with setData.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.ClickUtil;
import com.elnora.ydh.agents.ydh02723208.ui.home.adapter.VillageAdapter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SearchVillagePopup extends BasePopupWindow {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private VillageAdapter mAdapter;

    public SearchVillagePopup(Activity context, List<String> list, OnItemSelectedListener listener) {
        super(context);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable());
        mAdapter = new VillageAdapter();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(0, AutoSizeUtils.mm2px(mActivity, 2), false));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            dismiss();
            // The popup closes on every tap, but the listener is called only when
            // ClickUtil.isFastClick() returns true and a listener was passed in.
            if (ClickUtil.isFastClick() && listener != null) {
                listener.onItemSelected(mAdapter.getItem(position), position);
            }
        });

        // Fills the list right away, so the popup shows the given names without a separate setData
        // call.
        mAdapter.setList(list);
    }

    @OnClick(R.id.mLayoutRoot)
    void handle() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_village_popup_layout;
    }

    public void setData(List<String> list) {
        mAdapter.setList(list);
    }


    @Override
    protected void setBackgroundAlpha(float value) {

    }

    public interface OnItemSelectedListener {
        void onItemSelected(String item, int position);
    }

}
