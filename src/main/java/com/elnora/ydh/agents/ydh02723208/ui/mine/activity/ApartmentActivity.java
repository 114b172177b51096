/*
 * Lets the user pick a house type for the decoration record passed in under the p0 extra. The type
 * list is loaded through DecoratePresenter, and the row whose name matches the record's current
 * type is marked. Tapping another row saves it with insertHouseType, while tapping the marked row
 * closes without saving. A successful save returns the chosen type name to the caller and
 * finishes; a failed save moves the mark back.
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
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.HouseTypeBean;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ApartmentAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import java.util.List;

public class ApartmentActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private ApartmentAdapter mAdapter;
    private MyDecorateBean myDecorateBean;
    /**
     * Row that was marked before the last tap, kept so a failed save can restore it.
     */
    private int mPreviousSelect;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.recyclerview_layout);
        setTitle("户型");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // Must be present: the click handler reads its id and the list loader reads its house type
        // name.
        myDecorateBean = (MyDecorateBean) getIntent().getSerializableExtra("p0");
        initRecyclerview();
    }

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    private void initRecyclerview() {
        mAdapter = new ApartmentAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, LinearLayoutManager.VERTICAL, 2, R.color.colorf4f4f4));
        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // For example, with row 2 marked, tapping row 4 stores 2, marks 4 and saves;
                // tapping row 2 again just closes.
                if (mAdapter.getCurrentSelect() != i) {
                    mPreviousSelect = mAdapter.getCurrentSelect();
                    mAdapter.setCurrentSelect(i);
                    // The new row is only shown as chosen; dataResult confirms or undoes it when
                    // insertHouseType reports back.
                    mPersenter.insertHouseType(myDecorateBean.getId(),mAdapter.getItem(i).getId(), SaveData.getUserID());
                }else finish();
            }
        });
        mPersenter.houseTypeDetailList();
    }

    @Override
    public void dataResult(boolean isSuccess, String method, Object object, String msg) {
        if (!isSuccess) {
            // A failed save puts the mark back on the row it was on.
            if ("insertHouseType".equals(method)) mAdapter.setCurrentSelect(mPreviousSelect);
            return;
        }
        switch (method) {
            case "houseTypeDetailList":
                mAdapter.setList((List<HouseTypeBean>) object);
                // An empty list leaves the selection untouched.
                if (mAdapter.getData() == null || mAdapter.getData().size() <= 0) return;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    // Stops at the first name match; if nothing matches, the adapter keeps its own
                    // default selection.
                    if (mAdapter.getItem(i).getTypeName().equals(myDecorateBean.getHouseTypeName())) {
                        mAdapter.setCurrentSelect(i);
                        break;
                    }
                }
                break;
            case "insertHouseType":
                Intent intent = new Intent();
                intent.putExtra("type", mAdapter.getItem(mAdapter.getCurrentSelect()).getTypeName());
                // -1 is Activity.RESULT_OK; the type extra carries the name of the selected row
                // back to the caller.
                setResult(-1, intent);
                finish();
                break;
        }
    }

    @Override
    public void refresh() {

    }

    @Override
    public void showToast(String msg) {
        // Empty messages are not shown.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
