/*
 * Lists decoration times and lets the user pick one for the MyDecorateBean passed in as "p0".
 * DecoratePresenter loads the times and records the choice, and both outcomes return through
 * dataResult, keyed by request name. Tapping a new row selects it at once, remembers the previous
 * selection and sends an insert request. On success the chosen time is returned as "time" with
 * RESULT_OK and the page closes; on failure the old selection comes back. Tapping the row that is
 * already selected just closes the page.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationTime;
import com.elnora.ydh.agents.ydh02723208.data.request.MyDecorateBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.DecoratePresenter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;

import java.util.List;

public class RenovationDateActivity extends BaseTitleActivity<DecoratePresenter> implements DataViewCallBack {


    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    private RenovationDateAdapter mAdapter;
    private MyDecorateBean myDecorateBean;
    /**
     * Row that was selected before the latest tap, restored if the insert fails.
     */
    private int mPreviousSelect;

    @Override
    public DecoratePresenter initViewCall() {
        return new DecoratePresenter(this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.recyclerview_layout);
        setTitle("装修时间");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));

        // The bean supplies the id used for inserts and the time that preselects a row, so it must
        // not be null.
        myDecorateBean = (MyDecorateBean) getIntent().getSerializableExtra("p0");

        initRecyclerview();
    }

    private void initRecyclerview() {
        mAdapter = new RenovationDateAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, 1, 2, R.color.colorf4f4f4));

        mAdapter.setEmptyView(R.layout.empty_layout);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 再次点击已选中的时间直接关闭页面
            if (mAdapter.getCurrentSelect() == position) {
                finish();
            } else {
                // Saved before the selection changes, so a failed insert can roll back to it.
                mPreviousSelect = mAdapter.getCurrentSelect();
                mAdapter.setCurrentSelect(position);

                // Sends the bean id, the chosen time's id and the user id; dataResult handles the
                // outcome.
                mPersenter.insertDecorationTime(myDecorateBean.getId(), mAdapter.getItem(position).getId(), SaveData.getUserID());
                //选择装修时间
            }
        });

        // The load starts only after the adapter and listener are in place, because the result
        // fills mAdapter.
        mPersenter.decorationTimeList();
    }


    @Override
    public void dataResult(boolean success, String requestMode, Object object, String message) {
        if (success) {
            switch (requestMode) {
                case "decorationTimeList":
                    // The presenter's object for this request is cast to the list of times without
                    // checking.
                    mAdapter.setList((List<DecorationTime>) object);
                    /**
                     * 这里是判断 原来是没有选择或者选的其他时间 然后选择了结束本页面  如果原来有时间 就让时间 保持在
                     * 判断是否已经设置，已经设置 加载时候就显示 以前的
                     */
                    if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {

                        // The first row whose time string equals the bean's time becomes selected.
                        // With no match, the adapter keeps its current selection.
                        for (int i = 0; i < mAdapter.getData().size(); i++) {
                            if (mAdapter.getItem(i).getTime().equals(myDecorateBean.getTime())) {
                                mAdapter.setCurrentSelect(i);
                                break;
                            }
                        }
                    }


                    break;
                case "insertDecorationTime":
                    Intent data = new Intent();
                    // Reads the time of the selection set just before the request, which is the
                    // tapped row.
                    data.putExtra("time", mAdapter.getItem(mAdapter.getCurrentSelect()).getTime());
                    setResult(RESULT_OK, data);
                    finish();
                    //插入装修时间，插入成功

                    break;
            }
        } else {
            switch (requestMode) {
                case "decorationTimeList":

                    break;
                case "insertDecorationTime":
                    // Failure restores the row that was selected before the tap.
                    mAdapter.setCurrentSelect(mPreviousSelect);
                    break;
            }
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {

    }

    class RenovationDateAdapter extends BaseSingleSelectAdapter<DecorationTime> {

        public RenovationDateAdapter() {
            super(R.layout.item_text);
        }

        @Override
        protected void convert(BaseViewHolder helper, DecorationTime item) {
            helper.setText(R.id.content_tv, item.getTime());
            // The check mark shows only on the row whose position equals the current selection.
            helper.setVisible(R.id.checked, helper.getLayoutPosition() == getCurrentSelect());
        }
    }
}
