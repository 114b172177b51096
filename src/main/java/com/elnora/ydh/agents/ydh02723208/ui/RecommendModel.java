/*
 * Builds a two-column product list as a standalone view. The constructor stores the context and
 * runs init, which inflates the layout, binds the views and attaches an adapter over an empty bean
 * list. Callers take the inflated root from getItemView, place it in their own container and fill
 * it through setNewData. Tapping a cell opens the goods detail screen for that cell's goods id.
 */
package com.elnora.ydh.agents.ydh02723208.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.RecyItemDecortion;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.UserNewAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendModel {
    private Context mContext;
    private View itemView;
    @BindView(R.id.model_recommend_listView)
    RecyclerView listView;
    private List<RecommendBean> beans;
    @BindView(R.id.model_recommend_manage)
    View lin;
    public View getItemView() {
        return itemView;
    }

    private ItemDataClickListener dataClick;
    private UserNewAdapter userNewAdapter;

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    private void init() {
        // Gives the adapter a non-null backing list, so the grid starts empty rather than failing
        // on a null list.
        if (beans == null) {
            beans = new ArrayList<>();
        }
        // The root is inflated without a parent, so the layout_* attributes on its root are not
        // applied until the caller adds the view to a container.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.model_recommend, null);
        // Binding must come after inflation and before listView is used below; otherwise listView
        // is still null when the decoration and adapter are set.
        ButterKnife.bind(this, itemView);
        userNewAdapter = new UserNewAdapter(beans);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        listView.addItemDecoration(new RecyItemDecortion(10));
        // This grid manager lays out the rows as two equal columns, with spacing from the
        // decoration added above.
        listView.setLayoutManager(new GridLayoutManager(mContext, 2));
        listView.setAdapter(userNewAdapter);
        // The bean is looked up from the adapter's current data at the clicked position, so the
        // click follows whatever list setNewData last supplied.
        userNewAdapter.setOnItemClickListener((adapter, view, position) -> DetailOfGoodsActivity.start(userNewAdapter.getItem(position).getGoodsId()));
    }


    /**
     * Runs init at once, so the view, adapter and click handling exist as soon as the object is
     * constructed.
     */
    public RecommendModel(Context context) {
        mContext = context;
        init();
    }

    public void show(boolean show) {
    }

    public void setNewData(List<RecommendBean> list) {
        show(true);
        // setList replaces the whole data set rather than appending to it.
        userNewAdapter.setList(list);
    }
}
