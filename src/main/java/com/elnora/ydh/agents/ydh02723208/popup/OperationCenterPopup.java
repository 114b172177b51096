/*
 * Popup for choosing one operation center from a list grouped by the first letter of each entry's
 * key, with a letter slide bar that jumps to a group. setData fills each entry's name_en key,
 * sorts the list by that key and hands it to the single-select adapter, which draws a letter
 * header wherever the letter changes. Tapping a row or its content text marks that row selected,
 * reports the entity and index to the constructor's listener, then closes the popup.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.CharacterParser;
import com.elnora.ydh.agents.ydh02723208.base.slidebar.view.BrandSlideBar;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.OperatingCenterEntity;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 类描述：运营中心
 */
public class OperationCenterPopup extends BasePopupWindow {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSlideBar)
    BrandSlideBar mSlideBar;
    private OperateAdapter mAdapter;

    public OperationCenterPopup(Activity context, OnItemSelectedListener listener) {
        super(context);
        setBackgroundDrawable(new ColorDrawable());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new OperateAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The selection is updated before the callback, so the adapter already holds the new
            // index when the listener runs. Re-tapping the selected row skips the update but still
            // reports and closes.
            if (mAdapter.getCurrentSelect() != position) {
                mAdapter.setCurrentSelect(position);
            }

            if (listener != null) {
                listener.onItemSelected(mAdapter.getItem(position), position);
            }
            dismiss();
        });
        // Taps on mTvContent go to the child-click handler below, which repeats the row handler's
        // steps.
        mAdapter.addChildClickViewIds(R.id.mTvContent);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (mAdapter.getCurrentSelect() != position) {
                mAdapter.setCurrentSelect(position);
            }

            if (listener != null) {
                listener.onItemSelected(mAdapter.getItem(position), position);
            }
            dismiss();
        });
        mSlideBar.setOnTouchAssortListener(s -> {
            int i = getUserSelectSort(s);
            // -1 means no row's key starts with the touched letter, so the list stays where it is.
            if (i == -1) {
                return;
            }
            mRecyclerView.scrollToPosition(i);
        });
    }

    /**
     * Sorts the passed list in place before giving it to the adapter, so the caller's list order
     * changes; every name must be non-null.
     */
    public void setData(List<OperatingCenterEntity> mList) {
        CharacterParser characterParser = CharacterParser.getInstance();
        for (OperatingCenterEntity districtsEntity : mList) {
            // Names containing this literal get the fixed key CHONGQING; all others use getSelling
            // on the trimmed name, upper-cased.
            if (districtsEntity.name.contains("重庆")) {
                districtsEntity.name_en = "CHONGQING";
            } else {
                districtsEntity.name_en = characterParser.getSelling(districtsEntity.name.trim()).toUpperCase();
            }

        }

        //根据a-z进行排序源数据
        Collections.sort(mList, new PinyinComparatorOperate());
        mAdapter.setList(mList);
    }

    /**
     * Scans rows in display order and returns the index of the first whose upper-cased first key
     * letter contains the upper-cased input, or -1. For example, keys BEIJING, CHENGDU, CHONGQING
     * with input "c" give 1. An empty input matches row 0, since any string contains "". Keys must
     * be non-empty, or substring throws.
     */
    public int getUserSelectSort(String name) {
        int index = 0;
        List<OperatingCenterEntity> datas = mAdapter.getData();
        for (OperatingCenterEntity data : datas) {
            String sortLetters = data.name_en.substring(0, 1).toUpperCase();
            if (sortLetters.contains(name.toUpperCase())) {
                return index;
            }
            index++;
        }
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.operation_center_popup_layout;
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0, 0);
    }

    @OnClick(R.id.mIvClose)
    void close() {
        dismiss();
    }

    static class OperateAdapter extends BaseSingleSelectAdapter<OperatingCenterEntity> {

        public OperateAdapter() {
            super(R.layout.item_operation_center);
        }

        @Override
        protected void convert(BaseViewHolder holder, OperatingCenterEntity entity) {
            /**
             * 区域分组此处为字母
             */
            holder.setText(R.id.mTvTitle, entity.name_en.substring(0, 1));

            holder.setGone(R.id.mViewLine, holder.getLayoutPosition() != 0);

            TextView textView = holder.getView(R.id.mTvContent);
            textView.setText(entity.name);

            // Rows are recycled, so both branches are needed: the selected row shows the
            // is_selected marker in bold, and every other row is reset to a hidden marker and
            // normal weight.
            if (getCurrentSelect() == holder.getLayoutPosition()) {
                holder.setGone(R.id.is_selected, false);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                holder.setGone(R.id.is_selected, true);
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            // Since the list is sorted by key, equal first letters sit together. A row hides its
            // header, line and underline when its letter matches the previous row's, and shows all
            // three when it starts a new group. For example, CHENGDU after BEIJING shows a C
            // header, while CHONGQING after CHENGDU hides it.
            if (holder.getLayoutPosition() > 0) {
                OperatingCenterEntity data = getData().get(holder.getLayoutPosition() - 1);

                String prevCatalog = data.name_en.substring(0, 1);
                String currentCatalog = entity.name_en.substring(0, 1);
                if (TextUtils.equals(currentCatalog, prevCatalog)) {
                    //在同一区域
                    holder.setGone(R.id.mTvTitle, true);
                    holder.setGone(R.id.mViewLine, true);
                    holder.setGone(R.id.mUnderLine, true);
                } else {
                    holder.setGone(R.id.mTvTitle, false);
                    holder.setGone(R.id.mViewLine, false);
                    holder.setGone(R.id.mUnderLine, false);
                }
            } else {
                // The first row always heads a group, so it shows the title and line but no
                // underline.
                holder.setGone(R.id.mTvTitle, false);
                holder.setGone(R.id.mViewLine, false);
                holder.setGone(R.id.mUnderLine, true);
            }
        }

    }

    /**
     * 根据首字母排序
     */
    static class PinyinComparatorOperate implements Comparator<OperatingCenterEntity> {

        @Override
        public int compare(OperatingCenterEntity o1, OperatingCenterEntity o2) {
            // Keys equal to "@" sort first and "#" last: o1 "@" or o2 "#" returns -1, o1 "#" or o2
            // "@" returns 1, and any other pair uses String.compareTo, so BEIJING precedes
            // CHONGQING.
            if (o1.name_en.equals("@") || o2.name_en.equals("#")) {
                return -1;
            } else if (o1.name_en.equals("#") || o2.name_en.equals("@")) {
                return 1;
            } else {
                return o1.name_en.compareTo(o2.name_en);
            }
        }
    }


    public interface OnItemSelectedListener {
        void onItemSelected(OperatingCenterEntity bean, int position);
    }

}
