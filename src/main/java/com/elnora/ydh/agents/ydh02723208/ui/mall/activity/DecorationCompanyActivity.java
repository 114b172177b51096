/*
 * Shows a refreshable vertical list of company rows with no presenter. onInit sets the layout and
 * title bar, fills the adapter, then sets up pull-to-refresh through RefreshUtil. Tapping any row
 * opens DetailCompanyActivity; child-view clicks are registered but do nothing.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.RefreshUtil;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CompanyAdapter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDivider;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class DecorationCompanyActivity extends BaseTitleActivity {

    private CompanyAdapter mAdapter;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh)
    TwinklingRefreshLayout refreshLayout;

    @Override
    public BasePresenter initViewCall() {
        return null;
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The content layout is set before the recycler and refresh views are touched below.
        bindContentView(R.layout.refresh_recyclerview_layout);
        setTitle("装修公司");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        initRecyclerview();
        // RefreshUtil configures the refresh layout with this activity as its context.
        RefreshUtil.initRefresh(this, refreshLayout);
    }

    private void initRecyclerview() {
        mAdapter = new CompanyAdapter();
        // Ten empty strings are added, so the list shows ten rows before any real data exists.
        for (int i = 0; i < 10; i++){
            mAdapter.addData("");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new ItemDivider(this, 1, 2, R.color.colorf4f4f4));
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is not used: every row opens the same DetailCompanyActivity, with
                // no extras.
                AppManager.getInstance().openActivity(DetailCompanyActivity.class);
            }
        });
    }
}
