/*
 * Deprecated holder that hosts a RecyclerView and fills it with one of three after-sale adapters
 * chosen by showType, each built with the shared presenter. 0 gives AfterApplyAdapter, 1 gives
 * AfterInAdapter and 2 gives AfterHistoryAdapter. Only that one adapter is ever created, so
 * removeApplyingList needs type 1 and removeHistoryList needs type 2.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.AfterSaleManageBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.OrderStatusListBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterApplyAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterHistoryAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.AfterInAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AfterSaleManagePresenter;

import java.util.List;

@Deprecated
public class AfterSaleHolder extends BaseNewHolder {

    private AfterSaleManagePresenter mPresenter;

    public AfterSaleHolder(AfterSaleManagePresenter mPresenter, View view, int showType) {
        // The body sets showType and mPresenter before calling init(), because initAdapter reads
        // both. The field initializer showType = 0 runs before this body, so the assignment here
        // overrides it.
        super(view);
        this.showType = showType;
        this.mPresenter = mPresenter;
        init();
    }


    @BindView(R.id.holder_after_sale_listView)
    RecyclerView listView;
    private int showType = 0; //0:申请，1：退货中，2：历史

    private AfterApplyAdapter   applyAdapter;
    private AfterInAdapter      inAdapter;
    private AfterHistoryAdapter historyAdapter;


    private void init() {
        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        initAdapter();
    }

    /**
     * Any showType other than 0, 1 or 2 leaves the list with no adapter.
     */
    private void initAdapter() {
        if (showType == 0) {
            applyAdapter = new AfterApplyAdapter(mPresenter);
            listView.setAdapter(applyAdapter);
        } else if (showType == 1) {
            inAdapter = new AfterInAdapter(mPresenter);
            listView.setAdapter(inAdapter);
        } else if (showType == 2) {
            historyAdapter = new AfterHistoryAdapter(mPresenter);
            listView.setAdapter(historyAdapter);
        }
    }

    public void removeApplyingList(int position) {
        inAdapter.remove(position);
    }


    public void removeHistoryList(int position) {
        historyAdapter.remove(position);
    }
    public void refreshApplyList(List<OrderStatusListBean.OrderCompleteListEntity> list) {
    }

    public void refreshApplyingList(List<AfterSaleManageBean> list) {
    }

    public void refreshHistoryList(List<AfterSaleManageBean> list) {
    }

    @Override
    protected void refreshView() {

    }
}
