/*
 * Shows the decoration-way options in a single-select list and saves the user's pick for one
 * decoration record. onInit reads the MyDecorateBean from the "p0" extra and builds the list,
 * which asks DecoratePresenter for the options. dataResult fills the adapter and marks the row
 * whose title matches the record. A tap on another row marks it at once, keeps the old mark in
 * mSavedSelect and sends insertDecorationWay. Success returns the chosen title under "way" with
 * RESULT_OK and closes the screen; failure puts the old mark back.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationWay;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import java.util.List;

public class RenovationModeActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    /**
     * Its current selection is the row drawn with the check mark and also the row whose title is
     * sent back after a save.
     */
    private RenovationModeAdapter mAdapter;
    /**
     * The record being edited; its id goes into the save request and its way title decides which
     * row starts marked.
     */
    private MyDecorateBean myDecorateBean;
    /**
     * The selection held before the last tap, so that a failed save can restore it.
     */
    private int mSavedSelect;
    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.recyclerview_layout);
        setTitle("装修方式");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // This must run before initRecyclerview, because both the tap handler and the list result
        // read myDecorateBean.
        myDecorateBean = (MyDecorateBean) getIntent().getSerializableExtra("p0");
        initRecyclerview();
    }

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    private void initRecyclerview(){
        mAdapter = new RenovationModeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayoutManager.VERTICAL, 2, R.color.colorf4f4f4));
        // BaseQuickAdapter shows this layout while the list is empty, for example before the
        // options arrive.
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the row that is already marked changes nothing, so the screen closes
                // with no save and no result set.
                if(mAdapter.getCurrentSelect() == position)
                    finish();
                else{
                    // Example: row 1 is marked and row 3 is tapped. mSavedSelect becomes 1, row 3
                    // is marked, and the request carries row 3's id, so the mark moves before the
                    // server answers.
                    mSavedSelect = mAdapter.getCurrentSelect();
                    mAdapter.setCurrentSelect(position);
                    mPersenter.insertDecorationWay(myDecorateBean.getId(), mAdapter.getItem(position).getId(), SaveData.getUserID());
                }

            }
        });
        // The options are requested only once, at setup, because refresh does nothing.
        mPersenter.decorationWayDetailList();
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(boolean isSuc, String tag, Object data, String msg) {
        if (isSuc) {
            // Tags must match the ones DecoratePresenter reports. Unknown tags are ignored; a
            // failed save restores the row marked before the tap.
            switch (tag) {
                case "decorationWayDetailList":
                    mAdapter.setList((List<DecorationWay>) data);
                    if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                        for (int a = 0; a < mAdapter.getData().size(); a++) {
                            // Marks the first option whose title equals the record's way title and
                            // stops looking; if no title matches, the adapter's selection is left
                            // as it was.
                            if (mAdapter.getItem(a).getDecrationWayTitle().equals(myDecorateBean.getDecration_way_title())) {
                                mAdapter.setCurrentSelect(a);
                                break;
                            }
                        }
                    }
                    break;
                case "insertDecorationWay":
                    Intent intent = new Intent();
                    // The current selection here is the row tapped just before the request was
                    // sent.
                    intent.putExtra("way", mAdapter.getItem(mAdapter.getCurrentSelect()).getDecrationWayTitle());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        } else if ("insertDecorationWay".equals(tag)) {
            mAdapter.setCurrentSelect(mSavedSelect);
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    class RenovationModeAdapter extends BaseSingleSelectAdapter<DecorationWay> {

        public RenovationModeAdapter() {
            super(R.layout.item_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorationWay item) {
            helper.setText(R.id.content_tv, item.getDecrationWayTitle());
            // Only the row at the current selection shows the checked view.
            helper.setVisible(R.id.checked, helper.getLayoutPosition() == getCurrentSelect());
        }
    }
}
