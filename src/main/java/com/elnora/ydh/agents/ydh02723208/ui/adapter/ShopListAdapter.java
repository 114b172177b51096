/*
 * Builds a shop list whose top rows come from ShopListConfig entries and whose remaining rows are
 * ShopListRecommendBean items. While configShow is on, a row below the config count takes its view
 * type from that entry's code when isShow() holds. That code picks a head, menu, recommendation or
 * nested shop-list holder. Every other row has type 0 and maps to an item by subtracting the
 * config count. Header data arrives later through refreshBannerPosition, refreshMenuBeans and
 * refreRecommoendBeans, each redrawing a single row. Taps from every holder funnel into the one
 * listener from setClick.
 */
package com.elnora.ydh.agents.ydh02723208.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseNewHolder;
import com.elnora.ydh.agents.ydh02723208.config.ShopListConfig;
import com.elnora.ydh.agents.ydh02723208.data.bean.MenuBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.RecommendHomeBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopListRecommendBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.holder.ShopListChildHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopListHeadHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopListHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopListMenuHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopListRecommendOneHolder;
import com.elnora.ydh.agents.ydh02723208.ui.home.m.ShopListRecommendTwoHolder;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.List;

public class ShopListAdapter extends RecyclerView.Adapter<BaseNewHolder> {

    private List<ShopListConfig> configBeans;
    private List<ShopListRecommendBean> datas;
    private List<MenuBean> menuBeans;
    /**
     * Holds the recommendation lists for codes 3 to 6. refreRecommoendBeans fills them and binding
     * reads them; each stays null until filled.
     */
    private List<RecommendHomeBean> datas3;
    private List<RecommendHomeBean> datas4;
    private List<RecommendHomeBean> datas5;
    private List<RecommendHomeBean> datas6;
    private ItemDataClickListener click;
    /**
     * Holds the attached RecyclerView. While it is null, refreshMenuBeans and refreRecommoendBeans
     * return early, so they only work after attachment.
     */
    private RecyclerView listView;
    private String bannerPositionStr = "1";

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        listView = recyclerView;
    }

    public void setClick(ItemDataClickListener click) {
        this.click = click;
    }

    /**
     * Redraws only the row at position 0.
     */
    public void refreshBannerPosition(String str) {
        bannerPositionStr = str;
        notifyItemChanged(0);
    }

    /**
     * When false, config entries are ignored. getItemViewType then gives type 0 for every row,
     * getDataPosition uses rows as item indexes, and getItemCount counts only items. Setting it
     * does not redraw the list by itself.
     */
    private boolean configShow = true;

    public ShopListAdapter(List<ShopListConfig> configBeans, List<ShopListRecommendBean> datas) {
        this.configBeans = configBeans;
        this.datas = datas;
    }

    public void setConfigShow(boolean configShow) {
        this.configShow = configShow;
    }


    @Override
    public int getItemViewType(int position) {
        if (configShow && configBeans != null && position < configBeans.size()) {
            ShopListConfig bean = configBeans.get(position);
            if (bean.isShow()) {
                // Records the row index on the config entry as a side effect of every view-type
                // query, including the one onBindViewHolder makes.
                bean.setPoisiton(position);
                return bean.getCode();
            }
        }
        // RecyclerView's default type is 0, which onCreateViewHolder maps to a ShopListChildHolder
        // item row. This covers rows past the config entries and entries whose isShow() is false.
        return super.getItemViewType(position);
    }

    private int getDataPosition(int itemPositon) {
        // Turns a row into an item index. With 6 config entries shown, row 8 maps to item 2; with
        // configShow off, row 8 stays 8.
        return (configShow && configBeans != null) ? itemPositon - configBeans.size() : itemPositon;
    }

    public void refreshMenuBeans(List<MenuBean> menuBeans) {
        // Without config entries the new menu list is not even stored, and no row is redrawn.
        if (configBeans == null || configBeans.size() <= 0)
            return;
        if (listView == null)
            return;
        this.menuBeans = menuBeans;
        notifyItemChanged(1);
    }

    public void refreRecommoendBeans(List<RecommendHomeBean> beans, int configPositon) {
        if (configBeans == null || configBeans.size() <= 0)
            return;
        if (listView == null)
            return;
        switch (configPositon) {
            case 3:
                this.datas3 = beans;
                break;
            case 4:
                this.datas4 = beans;
                break;
            case 5:
                this.datas5 = beans;
                break;
            case 6:
                this.datas6 = beans;
                break;
        }
        // Redraws row configPositon - 1, so code 3 redraws row 2 and code 6 redraws row 5. A code
        // outside 3 to 6 stores nothing but still notifies that row.
        notifyItemChanged(configPositon - 1);
    }


    @Override
    public BaseNewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_list_head, null);
                return new ShopListHeadHolder(view);
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_list_menu, null);
                return new ShopListMenuHolder(view);
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_list, null);
                return new ShopListHolder(view);
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_list_recommend_one, null);
                return new ShopListRecommendOneHolder(view);
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_list_recommend_two, null);
                return new ShopListRecommendTwoHolder(view);
            // Code 5 reuses the code 4 layout and holder class; when bound, the two differ only in
            // the second argument to setBeans (0 for code 4, 1 for code 5).
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_shop_list_recommend_two, null);
                return new ShopListRecommendTwoHolder(view);
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list_child, null);
                return new ShopListChildHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseNewHolder holder, int position) {
        // Each case casts the holder to the class onCreateViewHolder built for the same code. The
        // click lambdas read the click field only when a tap happens.
        switch (getItemViewType(position)) {
            case 1:
                ShopListHeadHolder holder1 = (ShopListHeadHolder) holder;
                holder1.setClick((view, position1, bean) -> {
                    if (click != null)
                        click.click(view, position1, bean);
                });
                holder1.refreshBannerData(bannerPositionStr);
                break;
            case 2:
                ShopListMenuHolder holder2 = (ShopListMenuHolder) holder;
                holder2.setDatas(menuBeans);
                break;
            case 6:
                ShopListHolder holder6 = (ShopListHolder) holder;
                holder6.setClick((view, position1, bean) -> {
                    if (click != null)
                        click.click(view, position1, bean);
                });
                holder6.refreshList(datas6);
                break;
            case 3:
                ShopListRecommendOneHolder holder3 = (ShopListRecommendOneHolder) holder;
                holder3.setClick((view, position1, bean) -> {
                    if (click != null)
                        click.click(view, position1, bean);
                });
                holder3.setBeans(datas3);
                break;
            case 4:
                ShopListRecommendTwoHolder holder4 = (ShopListRecommendTwoHolder) holder;
                holder4.setClick((view, position1, bean) -> {
                    if (click != null)
                        click.click(view, position1, bean);
                });
                holder4.setBeans(datas4, 0);
                break;
            case 5:
                ShopListRecommendTwoHolder holder5 = (ShopListRecommendTwoHolder) holder;
                holder5.setClick((view, position1, bean) -> {
                    if (click != null)
                        click.click(view, position1, bean);
                });
                holder5.setBeans(datas5, 1);
                break;
            case 0:
                ShopListChildHolder holder0 = (ShopListChildHolder) holder;
                // Item rows index datas after skipping the config rows, but the click still
                // reports the row position rather than the item index.
                ShopListRecommendBean bean = datas.get(getDataPosition(position));
                holder0.setBean(bean);
                holder0.lin.setOnClickListener(view -> {
                    if (click != null)
                        click.click(view, position, bean);
                });
                break;

        }
    }

    @Override
    public int getItemCount() {
        // Without config rows the count is just the items. With 6 entries and 10 items it is 16;
        // with 6 entries and no items it is 6.
        if (!configShow || configBeans == null || configBeans.size() <= 0) {
            return datas == null ? 0 : datas.size();
        }
        if (datas == null || datas.size() <= 0)
            return configBeans.size();
        return configBeans.size() + datas.size();
    }
}
