/*
 * Shows recommended products in a two-column grid and forwards item taps and the more button to an
 * optional ItemDataClickListener. refreshList converts RecommendHomeBean items into
 * ShopListRecommendBean entries in the datas list, and refreshView hands that list to the
 * ShopListChildAdapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopListRecommendBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopListChildAdapter;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class ShopListHolder extends BaseNewHolder {
    @BindView(R.id.holder_shop_list_child_listView)
    RecyclerView listView;

    private ItemDataClickListener click;

    private List<ShopListRecommendBean> datas;

    private ShopListChildAdapter adapter;

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }


    public void refreshList(List<RecommendHomeBean> datas) {
        // Null or empty input keeps the previous items, but refreshView still runs, so the adapter
        // is refreshed with unchanged data.
        if (datas != null && datas.size() > 0) {
            this.datas.clear();
            for (RecommendHomeBean bean : datas) {
                ShopListRecommendBean o = new ShopListRecommendBean(bean);
                this.datas.add(o);
            }

        }
        refreshView();
    }

    public ShopListHolder(View itemView) {
        super(itemView);

        init();
    }

    /**
     * datas is created here, from the constructor, before any refreshList call can reach it;
     * refreshList clears it without a null check.
     */
    private void init() {
        final BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(), 2);
        listView.setLayoutManager(manager);

        datas = new ArrayList<>();

        adapter = new ShopListChildAdapter(datas);
        // Adapter taps are relayed with the adapter's own position and item, and a tap before
        // setClick has been called is ignored.
        adapter.setDataClikc((view, position, data) -> {
            if (click != null) {
                click.click(view, position, data);
            }
        });
        listView.setAdapter(adapter);
    }


    @OnClick(R.id.holder_shop_list_child_more)
    void onClick(View view) {
        if (view.getId() == R.id.holder_shop_list_child_more) {
            if (click != null) {
                // The more button reports position -1 and null data, unlike product taps, which
                // carry an item.
                click.click(view, -1, null);
            }
        }
    }


    @Override
    protected void refreshView() {
        if (adapter != null) {
            adapter.refreshDatas(datas);
        }
    }
}
