/*
 * Shows a decoration company's detail page: a fixed title, a header view, and a list of three
 * fixed section labels separated by transparent gaps. No data is loaded and no presenter is used,
 * so the content is set entirely in initRecyclerview.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.CompanyServiceAdapter;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

//装修公司的详情
public class DetailCompanyActivity extends BaseTitleActivity {
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    private CompanyServiceAdapter mAdapter;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.company_detail_layout);
        setTitle("XXX装修公司");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        initRecyclerview();
    }

    @Override
    public BasePresenter initViewCall() {
        // This screen has no presenter, so the base class is given null.
        return null;
    }

    private void initRecyclerview() {
        mAdapter = new CompanyServiceAdapter();
        // Sections appear in this order, below the header view added at the end of this method.
        mAdapter.addData("服务介绍");
        mAdapter.addData("施工服务");
        mAdapter.addData("特色服务");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(mAdapter);
        // A transparent 10dp divider works as spacing, and showLastDivider adds the gap after the
        // last section as well.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).showLastDivider().
                color(ContextCompat.getColor(this, R.color.colorTransparent)).size(DensityUtils.dp2px(this, 10)).
                build());
        // The header is inflated with no parent and added to the adapter, so it scrolls as the
        // list's first row.
        View head = View.inflate(this, R.layout.company_head_layout, null);
        mAdapter.addHeaderView(head);
    }
}
