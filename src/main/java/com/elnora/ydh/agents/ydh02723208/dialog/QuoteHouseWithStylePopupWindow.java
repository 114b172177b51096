/*
 * Bottom popup with two tabs for picking a house layout and a decoration style, then reporting
 * both through ItemClickListener. The layout tab uses three WheelViews whose current picks are
 * joined into mHouseType whenever any of them changes. The style tab is a two-column grid whose
 * adapter tracks the selected item, which is mirrored into mTvStyle. changeTab switches the
 * visible panel and records mIndex, which handle reads to decide whether submit dismisses, moves
 * to the other tab or shows a toast. setHouseTypeData and setStyleData must be called to fill the
 * panels; until then mHouseType stays empty.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.designer.HouseStyleEntity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.adapter.VillageHouseStyleAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.entity.HouseEntity;
import com.elnora.ydh.agents.ydh02723208.weight.WheelView;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.tbcommon.base.view.BasePopupWindow;
import com.obtalio.tbcommon.utils.DpUtils;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QuoteHouseWithStylePopupWindow extends BasePopupWindow {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.wheelview1)
    WheelView<HouseEntity> wheelview1;

    @BindView(R.id.wheelview2)
    WheelView<HouseEntity> wheelview2;

    @BindView(R.id.wheelview3)
    WheelView<HouseEntity> wheelview3;

    @BindView(R.id.mTabLine1)
    View mTabLine1;

    @BindView(R.id.mTabLine2)
    View mTabLine2;

    @BindView(R.id.mHouseTypeView)
    View mHouseTypeView;

    @BindView(R.id.mTvHouseType)
    TextView mTvHouseType;

    @BindView(R.id.mTvStyle)
    TextView mTvStyle;

    @BindView(R.id.mTvTitle)
    TextView mTvTitle;

    @BindView(R.id.mTabHouse)
    View mTabHouse;

    @BindView(R.id.mTabHouseStyle)
    View mTabHouseStyle;

    /**
     * Receives the chosen layout text and style title each time submit is handled.
     */
    private ItemClickListener mItemClickListener;

    /**
     * mIndex is the active tab (even shows the layout panel, odd shows the style panel);
     * mHouseType is the joined wheel text and stays empty until setHouseTypeData runs.
     */
    private int mIndex = 0;
    private String mHouseType = "";

    private VillageHouseStyleAdapter mVillageHouseStyleAdapter;

    public QuoteHouseWithStylePopupWindow(Activity activity) {
        super(activity);

        // The @BindView fields are used right after super(activity), so binding must have happened
        // during the base constructor.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRecyclerView.addItemDecoration(new ItemDividerGrid(DpUtils.dip2px(mActivity, 10), DpUtils.dip2px(mActivity, 10), true));


        mVillageHouseStyleAdapter = new VillageHouseStyleAdapter();
        mRecyclerView.setAdapter(mVillageHouseStyleAdapter);

        // Clicks on the item's is_selected child and on the item itself do the same thing: mark
        // that position selected and copy its title into mTvStyle.
        mVillageHouseStyleAdapter.addChildClickViewIds(R.id.is_selected);
        mVillageHouseStyleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            mVillageHouseStyleAdapter.setCurrentSelect(position);

            mTvStyle.setText(mVillageHouseStyleAdapter.getItem(mVillageHouseStyleAdapter.getCurrentSelect()).title);
        });

        //图片点击
        mVillageHouseStyleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                mVillageHouseStyleAdapter.setCurrentSelect(position);
                mTvStyle.setText(mVillageHouseStyleAdapter.getItem(mVillageHouseStyleAdapter.getCurrentSelect()).title);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.choose_house_type_pop_layout;
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns early when already visible so a repeated call does not switch tabs under the user;
     * otherwise it selects the requested tab before showing.
     */
    public void show(int index) {
        if (isShowing()) {
            return;
        }

        changeTab(index);

        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    public void setHouseTypeData() {
        // Rooms run 1 to 10, and halls and bathrooms run 0 to 5; each entry is named by its count
        // plus a unit character.
        List<HouseEntity> rooms = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            HouseEntity entity = new HouseEntity();
            entity.name = i + "室";
            rooms.add(entity);
        }
        List<HouseEntity> halls = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            HouseEntity entity = new HouseEntity();
            entity.name = i + "厅";
            halls.add(entity);
        }
        List<HouseEntity> bathrooms = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            HouseEntity entity = new HouseEntity();
            entity.name = i + "卫";
            bathrooms.add(entity);
        }

        wheelview1.setData(rooms);
        wheelview2.setData(halls);
        wheelview3.setData(bathrooms);

        // Position 2 is the third entry in each list, so the initial picks are 3室, 2厅 and 2卫.
        wheelview1.setSelectedItemPosition(2);
        wheelview2.setSelectedItemPosition(2);
        wheelview3.setSelectedItemPosition(2);

        // mHouseType is computed once here so submit has a value even if the user never moves a
        // wheel.
        mHouseType = "" + wheelview1.getDataText(wheelview1.getSelectedItemData()) + wheelview2.getDataText(wheelview2.getSelectedItemData()) + wheelview3.getDataText(wheelview3.getSelectedItemData());

        mTvHouseType.setText(mHouseType);

        // Every wheel listener rebuilds the full string from all three current picks rather than
        // only the one that changed, which keeps mHouseType and mTvHouseType in step.
        wheelview1.setOnItemSelectedListener((view, data, position) -> {
            mHouseType = "" + wheelview1.getDataText(wheelview1.getSelectedItemData()) + wheelview2.getDataText(wheelview2.getSelectedItemData()) + wheelview3.getDataText(wheelview3.getSelectedItemData());
            mTvHouseType.setText(mHouseType);
        });

        wheelview2.setOnItemSelectedListener((view, data, position) -> {
            mHouseType = "" + wheelview1.getDataText(wheelview1.getSelectedItemData()) + wheelview2.getDataText(wheelview2.getSelectedItemData()) + wheelview3.getDataText(wheelview3.getSelectedItemData());
            mTvHouseType.setText(mHouseType);
        });

        wheelview3.setOnItemSelectedListener((view, data, position) -> {
            mHouseType = "" + wheelview1.getDataText(wheelview1.getSelectedItemData()) + wheelview2.getDataText(wheelview2.getSelectedItemData()) + wheelview3.getDataText(wheelview3.getSelectedItemData());
            mTvHouseType.setText(mHouseType);
        });

    }

    public void setStyleData(List<HouseStyleEntity> data) {
        // Replaces the grid's items; the selected position used by submit and mTvStyle is tracked
        // inside the adapter.
        mVillageHouseStyleAdapter.setList(data);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * 把参数的透明度传入，设置当前activity的透明度
     *
     * @param alpha
     */
    public void modifyActivityAlpha(float alpha) {
        // Sets the window's alpha and adds FLAG_DIM_BEHIND, then writes the attributes back, since
        // changes to lp take effect only after setAttributes.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mActivity.getWindow().setAttributes(lp);
    }

    public interface ItemClickListener {
        void selectedData(String houseType, String style);
    }

    @OnClick({R.id.mBtnSubmit, R.id.mTabHouse, R.id.mTabHouseStyle})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mTabHouse:
                changeTab(0);
                break;
            case R.id.mTabHouseStyle:
                changeTab(1);
                break;
            case R.id.mBtnSubmit:
                // On the layout tab, an empty mHouseType shows a toast; otherwise submit dismisses
                // if a style is already selected, or moves to the style tab.
                if (mIndex == 0) {
                    if (TextUtils.isEmpty(mHouseType)) {
                        ToastUtils.makeText("请选择户型");
                    } else {
                        if (mVillageHouseStyleAdapter.isSelectedData()) {
                            dismiss();
                        } else {
                            changeTab(1);
                        }
                    }
                } else {
                    // On the style tab, a missing style shows a toast; with a style chosen, an
                    // empty layout sends the user back to tab 0, and otherwise the popup closes.
                    if (mVillageHouseStyleAdapter.isSelectedData()) {
                        if (TextUtils.isEmpty(mHouseType)) {
                            changeTab(0);
                        } else {
                            dismiss();
                        }
                    } else {
                        ToastUtils.makeText("请选择风格");
                    }
                }

                // The listener is called after every submit branch, including the toast branches,
                // and gets an empty style when none is selected.
                if (mItemClickListener != null) {
                    if (mVillageHouseStyleAdapter.isSelectedData())
                        mItemClickListener.selectedData(mHouseType, mVillageHouseStyleAdapter.getItem(mVillageHouseStyleAdapter.getCurrentSelect()).title);
                    else {
                        mItemClickListener.selectedData(mHouseType, "");
                    }
                }

                break;
            default:
                break;
        }
    }

    public void changeTab(int index) {
        this.mIndex = index;

        // Even indexes show the layout panel and odd ones the style panel: 2 behaves like 0, 3
        // like 1, and -1 (remainder -1) like 1.
        if (index == 0 || index % 2 == 0) {
            mHouseTypeView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);

            mTvTitle.setText("请选择户型");

            mTabLine1.setVisibility(View.VISIBLE);
            mTabLine2.setVisibility(View.INVISIBLE);

            mTabHouse.setBackgroundResource(R.mipmap.ic_tab_bg);
            mTabHouseStyle.setBackgroundResource(R.color.colorFFFFFF);
        } else {
            mHouseTypeView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            mTvTitle.setText("请选择风格");

            mTabLine1.setVisibility(View.INVISIBLE);
            mTabLine2.setVisibility(View.VISIBLE);

            mTabHouse.setBackgroundResource(R.color.colorFFFFFF);
            mTabHouseStyle.setBackgroundResource(R.mipmap.ic_tab_bg);
        }
    }

}
