/*
 * Lets the user pick decoration styles for one record from a multi-select list and saves them. The
 * list loads through decorateStyleDetailList, and rows whose title equals the record's style name
 * start selected. Taps toggle rows, and no more than three can be chosen by tapping. The save view
 * calls save(), which needs at least two selections, sends their ids as numbered style_id keys and
 * keeps their titles joined by "|" in mStyleBuffer. When insertStyleDetailList succeeds, that
 * joined string goes back under "data" with RESULT_OK and the screen closes.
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
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyleRecord;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseMultiSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenovationStyleActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private RenovationStyleAdapter mAdapter;
    private MyDecorateBean myDecorateBean;
    /**
     * Holds the titles of the last submitted selection. It is null until save() passes its check,
     * and the success branch returns a result only once it is set.
     */
    private StringBuffer mStyleBuffer = null;



    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.recyclerview_layout);
        setTitle("装修风格");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        myDecorateBean = (MyDecorateBean) getIntent().getSerializableExtra("p0");
        // This screen uses the save view in the title layout, so it makes that view visible.
        findViewById(R.id.mTvSave).setVisibility(View.VISIBLE);
        initRecyclerview();
    }

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    private void initRecyclerview(){
        mAdapter = new RenovationStyleAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayoutManager.VERTICAL, 2, R.color.colorf4f4f4));
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a selected row always removes it. A new row is added only while fewer than
            // three are selected, so with rows 0, 2 and 5 selected a tap on row 4 only shows the
            // limit toast.
            if(mAdapter.isSelected(position))
                mAdapter.removeSelectPosition(position);
            else if(mAdapter.getMultiSelectPositions().size() >= 3)
                showToast("最多选择3项");
            else
                mAdapter.addSelectPosition(position);
        });
        // Loaded once at setup, because refresh does nothing.
        mPersenter.decorateStyleDetailList();
    }

    @OnClick({R.id.mTvSave})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.mTvSave:
                save();
                break;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void dataResult(boolean isSuc, String tag, Object data, String msg) {
        if (isSuc) {
            switch (tag) {
                case "decorateStyleDetailList":
                    mAdapter.setList((List<DecorationStyleRecord>) data);
                    if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                        for (int x = 0; x < mAdapter.getData().size(); x++) {
                            DecorationStyleRecord record = mAdapter.getItem(x);
                            // There is no break, so every record whose title equals the record's
                            // style name is selected. This prefill is not held to the limit of
                            // three, and TextUtils.equals treats two nulls as equal.
                            if(TextUtils.equals(myDecorateBean.getDecorateStyleName(), record.title)){
                                mAdapter.addSelectPosition(x);
                            }
                        }
                    }
                    break;
                // On failure nothing here changes, so the screen stays open and keeps its
                // selection.
                case "insertStyleDetailList":
                    if(mStyleBuffer != null){
                        Intent intent = new Intent();
                        intent.putExtra("data", mStyleBuffer.toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    private void save(){
        // With fewer than two rows selected, the method stops before it builds a request or
        // replaces mStyleBuffer.
        if(mAdapter.getMultiSelectPositions().size() < 2){
            showToast("请选择两个装修风格");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("decorate_id", myDecorateBean.getId());
        map.put("user_id", SaveData.getUserID());
        mStyleBuffer = new StringBuffer();
        // Keys are numbered in the order getMultiSelectPositions returns. Example: positions [4,
        // 1] with titles Modern and Nordic give style_id1 as row 4's id, style_id2 as row 1's id,
        // and the buffer "Modern|Nordic".
        for(int x = 0 ; x < mAdapter.getMultiSelectPositions().size() ; x ++){
            DecorationStyleRecord decorationStyle = mAdapter.getData().get(mAdapter.getMultiSelectPositions().get(x));
            map.put("style_id" + (x + 1), decorationStyle.id);
            // The separator goes before every title except the first, so the string has no leading
            // or trailing "|".
            if(x != 0)
                mStyleBuffer.append("|");
            mStyleBuffer.append(decorationStyle.title);
        }
        mPersenter.insertStyleDetailList(map);
    }

    class RenovationStyleAdapter extends BaseMultiSelectAdapter<DecorationStyleRecord> {

        public RenovationStyleAdapter() {
            super(R.layout.item_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorationStyleRecord item) {
            helper.setText(R.id.content_tv, item.title);
            // The checked view is shown exactly on the rows that the adapter reports as selected.
            helper.setVisible(R.id.checked, isSelected(helper.getLayoutPosition()));
        }
    }
}
