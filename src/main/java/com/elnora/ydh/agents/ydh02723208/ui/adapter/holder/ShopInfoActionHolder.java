/*
 * Shows a shop activity section: a title taken from a ShopNewActionBean, above a two-column grid
 * of commodities. The grid, its spacing decoration and its adapter are built once in the
 * constructor and filled with 11 commodity beans from InitDatas. setBean stores the bean and
 * redraws. Redrawing sets the title and hands the same list back to the adapter.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseGridLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.InitDatas;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopActionCommodityBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopNewActionBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopActionCommodityAdapter;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;

import java.util.ArrayList;
import java.util.List;

public class ShopInfoActionHolder extends BaseNewHolder {

    @BindView(R.id.holder_shop_info_action_listView)
    RecyclerView listView;

    @BindView(R.id.holder_shop_action_title)
    TextView title;

    private ShopActionCommodityAdapter adapter;

    private ShopNewActionBean bean;

    public void setBean(ShopNewActionBean bean) {
        this.bean = bean;

        refreshView();
    }

    private List<ShopActionCommodityBean> datas;

    public ShopInfoActionHolder(View itemView) {
        super(itemView);
        // listView must already be bound here, because init configures it right after the base
        // constructor returns.
        init();
    }

    private void init(){
        BaseGridLayoutManager manager = new BaseGridLayoutManager(getContext(),2);

        listView.setLayoutManager(manager);

        listView.addItemDecoration(new ItemDividerGrid(30,30,true,true));

        datas = new ArrayList<>();

        // The list from InitDatas replaces the empty list created above, so this is the list the
        // adapter is given.
        datas = InitDatas.initShopActionCommodityBeans(11);

        adapter = new ShopActionCommodityAdapter(datas);

        listView.setAdapter(adapter);
    }

    @Override
    protected void refreshView() {
        // With no bean yet, the view keeps whatever title it already shows, and the list is not
        // refreshed.
        if(bean == null){
            return;
        }

        title.setText(bean.getTitle());

        refreshList();
    }

    private void refreshList(){
        if(adapter != null){
            adapter.refreshList(datas);
        }
    }
}
