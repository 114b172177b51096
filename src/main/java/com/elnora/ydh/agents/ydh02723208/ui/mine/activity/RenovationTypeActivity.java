/*
 * Shows the decoration types as a single-select list and records the user's choice for the
 * decorate record passed in under the extra "p0". onInit reads that record and then builds the
 * list, which starts the load through the presenter. dataResult receives every presenter result,
 * branching on the url tag: the list result fills the adapter and checks the row whose title
 * matches the record's current type, and a successful insert returns the chosen title to the
 * caller. The click handler moves the check mark at once and remembers the prior index in
 * mPreviousSelect.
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
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationType;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import java.util.List;

public class RenovationTypeActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {

    /**
     * Assigned by the generated binding class from the view with id recycler.
     */
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private RenovationTypeAdapter mAdapter;
    /**
     * Its id goes with each insert request, and its type title picks the row checked after the
     * list loads.
     */
    private MyDecorateBean myDecorateBean;
    /**
     * Index that was checked before the latest tap on a different row.
     */
    private int mPreviousSelect;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.recyclerview_layout);
        setTitle("装修类型");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));

        // Read before initRecyclerview, because the list load started there is matched against
        // this record's type title.
        myDecorateBean= (MyDecorateBean) getIntent().getSerializableExtra("p0");

        initRecyclerview();
    }

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    private void initRecyclerview() {
        mAdapter = new RenovationTypeAdapter();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.addItemDecoration(new ItemDivider(this, 1, 2, R.color.colorf4f4f4));

        // Shown in place of rows while the adapter holds no data, including when the list request
        // fails.
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already-checked row closes the screen without saving or setting a
                // result. Example: row 2 is checked; tapping 2 finishes, while tapping 4 stores 2,
                // checks 4 and sends the insert.
                if (mAdapter.getCurrentSelect() == position) {
                    finish();
                } else {
                    mPreviousSelect = mAdapter.getCurrentSelect();
                    // The check moves before the server answers, so the insert result handler
                    // reads the new choice from getCurrentSelect.
                    mAdapter.setCurrentSelect(position);
                    mPersenter.insertDecorationType(myDecorateBean.getId(),mAdapter.getItem(position).getId(), SaveData.getUserID());
                }
            }
        });

        mPersenter.decorationTypeDetailList();
    }

    @Override
    public void dataResult(boolean result, String urlTag, Object extendData, String tag) {
        if (result){
            switch (urlTag){
                case "decorationTypeDetailList":
                    mAdapter.setList((List<DecorationType>) extendData);
                    // An empty list returns early, leaving the empty view and no checked row.
                    if (mAdapter.getData()==null||mAdapter.getData().size()<=0)return;
                    // Linear search where the first title match wins; with no match the selection
                    // is left as the adapter had it.
                    for (int i=0;i<mAdapter.getData().size();i++){
                        if (mAdapter.getItem(i).getTitle().equals(myDecorateBean.getDecorate_type_title())){
                            mAdapter.setCurrentSelect(i);
                            break;
                        }
                    }
                    break;
                case "insertDecorationType":
                    Intent intent=new Intent();
                    // The title at the current selection is the row tapped just before the insert
                    // was sent.
                    intent.putExtra("type",mAdapter.getItem(mAdapter.getCurrentSelect()).getTitle());
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1,intent);
                    finish();
                    break;

            }
        }else {
            switch (urlTag){
                case "decorationTypeDetailList":
                    // A failed list load changes nothing, so the empty view stays.
                    break;
                case "insertDecorationType":
                    // The save failed, so the selection goes back to the row it was on.
                    mAdapter.setCurrentSelect(mPreviousSelect);
                    break;

            }
        }
    }


    /**
     * Single-select adapter whose base class tracks the checked index; each row shows its title
     * and a check mark.
     */
    class RenovationTypeAdapter extends BaseSingleSelectAdapter<DecorationType> {
        public RenovationTypeAdapter() {
            super(R.layout.item_text);
        }

        @Override
        protected void convert(BaseViewHolder holder, DecorationType city) {
            holder.setText(R.id.content_tv, city.getTitle());
            // The check is visible only on the row whose position equals the current selection.
            holder.setVisible(R.id.checked, (holder.getLayoutPosition() == getCurrentSelect()));
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showToast(String error) {
        // Null or empty messages are dropped rather than shown as a blank toast.
        if (TextUtils.isEmpty(error)) return;
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT)
                .show();
    }
}
