/*
 * Shows company service sections. Each row has its title and a nested list, built from
 * CompanyServiceChildAdapter, that holds two blank entries.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.verification.DensityUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

/**
 * Description :公司服务
 */
public class CompanyServiceAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CompanyServiceAdapter() {
        super(R.layout.item_company_fuwu);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name,item);
        RecyclerView recyclerView = helper.findView(R.id.recycler);
        CompanyServiceChildAdapter adapter=new CompanyServiceChildAdapter();
        // Each bind builds a new child adapter with exactly two empty strings, since the child
        // rows draw nothing from their item.
        for(int i=0;i<2;i++){
            adapter.addData("");
        }

        // Vertical scrolling is turned off so the nested list does not scroll on its own inside
        // the outer list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        while (recyclerView.getItemDecorationCount() > 0) recyclerView.removeItemDecorationAt(0);
        // Old decorations were removed first, so rebinding a recycled row leaves exactly one 20dp
        // colorFFFFFF divider instead of stacking more on each bind.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext()).color(ContextCompat
                .getColor(getContext(), R.color.colorFFFFFF)).size(DensityUtils.dp2px(getContext(), 20.0F)).build());
        recyclerView.setAdapter(adapter);
    }
}
