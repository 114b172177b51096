/*
 * Each item is a page of MenuBean entries, drawn as a four-column grid in a nested RecyclerView
 * that has its own IconMeunAdapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;

import java.util.List;

public class HomeMenuIconAdapter extends BaseQuickAdapter<List<MenuBean>, BaseViewHolder> {
    public HomeMenuIconAdapter() {
        super(R.layout.item_recyclerview);
    }

    @Override
    protected void convert(BaseViewHolder helper, List<MenuBean> item) {
        // A new inner adapter and grid manager are built on every bind. A reused row therefore
        // drops its previous inner adapter and shows only the current page's list.
        IconMeunAdapter adapter = new IconMeunAdapter();
        adapter.setList(item);
        RecyclerView recyclerView = helper.findView(R.id.recycler);
        // Marks the inner list's size as not depending on its contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
    }
}
