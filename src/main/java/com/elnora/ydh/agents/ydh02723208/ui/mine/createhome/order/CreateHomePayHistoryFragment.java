/*
 * Shows an order's total paid amount and its list of payment records, both passed in through the
 * arguments. The no-argument getInstance supplies an empty list and an amount of "0", while the
 * other overload takes both from the caller. initView creates the adapter, and initData formats
 * the amount and fills the list. setDatas can refresh the list later, once the adapter exists.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter.PayHistoryAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.PayRecordsEntity;
import com.obtalio.tbcommon.base.fragment.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateHomePayHistoryFragment extends BaseFragment {

    @BindView(R.id.fragment_pay_history_payMoney)
    TextView payMoney;
    @BindView(R.id.fragment_pay_history)
    RecyclerView mRecyclerView;

    private PayHistoryAdapter mAdapter;

    public static CreateHomePayHistoryFragment getInstance(){
        CreateHomePayHistoryFragment fragment = new CreateHomePayHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean",new ArrayList<PayRecordsEntity>());
        bundle.putString("pay","0");
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CreateHomePayHistoryFragment getInstance(String pay, List<PayRecordsEntity> bean){
        CreateHomePayHistoryFragment fragment = new CreateHomePayHistoryFragment();
        Bundle bundle = new Bundle();
        // The list is cast to Serializable, so the caller must pass a serializable List such as
        // ArrayList; any other list makes the cast throw at runtime.
        bundle.putSerializable("bean",(Serializable)bean);
        bundle.putString("pay",pay);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.fragment_pay_history;
    }

    @Override
    public void initView(Bundle bundle) {
        initListView();
    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new PayHistoryAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            String pay = getArguments().getString("pay");
            // A missing or empty amount becomes "0". It is then passed through changeF2Y and
            // formatPrice before the "¥" sign is added in front.
            pay = TextUtils.isEmpty(pay) ? "0" : pay;
            pay = StringUtil.formatPrice(StringUtil.changeF2Y(pay));
            payMoney.setText("¥" + pay);
            // This is an unchecked cast: the bundle returns whatever list the factory stored, and
            // a missing entry gives null to setDatas.
            List<PayRecordsEntity> list = (List<PayRecordsEntity>) getArguments().getSerializable("bean");
            setDatas(list);
        }
    }

    public void setDatas(List<PayRecordsEntity> list) {
        // Calls made before initView has created the adapter are dropped rather than queued.
        if (mAdapter != null) {
            mAdapter.setList(list);
       }
    }
}
