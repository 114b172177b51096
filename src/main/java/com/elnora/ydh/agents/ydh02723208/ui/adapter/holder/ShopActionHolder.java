/*
 * Wraps a single ShopInfoActionHolder inside a vertical RecyclerView and forwards a
 * ShopNewActionBean to it. The constructor inflates the inner holder's layout, builds that holder,
 * and hands a one-item holder list to ShowHolderAdapter. setBean only stores the bean, and the
 * inner holder receives it when refreshView runs.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopNewActionBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShowHolderAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShopActionHolder extends BaseNewHolder {
    @BindView(R.id.holder_shop_action_listView)
    RecyclerView listView;
    private List<BaseNewHolder> datas;
    private ShowHolderAdapter showHolderAdapter;
    private ShopInfoActionHolder actionHolder;
    private ShopNewActionBean bean;

    public void setBean(ShopNewActionBean bean) {
        this.bean = bean;
    }

    public ShopActionHolder(View itemView) {
        super(itemView);
       // init reads listView and getContext, so it is called only after the base constructor has
       // returned.
       init();
    }

    private void init(){
        datas = new ArrayList<>();
        // The layout is inflated with a null parent, so its root layout parameters from the XML
        // are not applied at inflation time.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.holder_shop_info_action,null);
        actionHolder = new ShopInfoActionHolder(view);
        datas.add(actionHolder);
        showHolderAdapter = new ShowHolderAdapter(datas);
        listView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        listView.setAdapter(showHolderAdapter);
    }

    @Override
    protected void refreshView() {
        // Without a bean, the inner holder keeps its previous content.
        if (bean == null){
            return;
        }
        actionHolder.setBean(bean);
    }
}
