/*
 * Builds the filter drawer view and keeps the list of filter groups that its adapter displays. The
 * same groups list is handed to the adapter at construction and on every refresh, so changes here
 * reach the screen after adapter.refresh. Selections are stored as check flags on each FilterBean
 * and read back by the id getters. The brand or category group is the first group of type 1, and
 * showMode decides which of the two it stands for.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.recycleview.BaseLinearLayoutManager;
import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ShopSetFilterModelAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.home.v.PriceInputInterface;
import com.obtalio.tbcommon.oldMvp.activity.ItemDataClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表右侧筛选抽屉：价格区间（type 0）、品牌/分类（type 1）和规格（type 2）分组。
 * 调用方取 getItemView 放入抽屉，关闭抽屉时读取选中的品牌、分类和规格 id。
 */
public class ShopSetFilterModel {

    /**
     * Set by ButterKnife.bind in the constructor. It is null until then.
     */
    @BindView(R.id.model_filter)
    RecyclerView filter;

    private final View itemView;
    /**
     * 0 means the type 1 group is brands, any other value means categories. This controls the
     * group name and which of getBrandIds or getSortIds returns ids.
     */
    private final int showMode;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place and never
     * replaced.
     */
    private final List<ShopSetFilterChildBean> groups = new ArrayList<>();
    private final ShopSetFilterModelAdapter adapter;
    private ItemDataClickListener dataClick;

    public ShopSetFilterModel(Context context, int showMode) {
        this.showMode = showMode;
        itemView = LayoutInflater.from(context).inflate(R.layout.model_shop_set_filter, null);
        // Must run before filter is used below.
        ButterKnife.bind(this, itemView);
        // 价格区间分组总在最前面
        groups.add(new ShopSetFilterChildBean(false));
        adapter = new ShopSetFilterModelAdapter(groups, showMode);
        // Clicks go through the field so a listener set later with setDataClick still receives
        // them. Until one is set, clicks are dropped.
        adapter.setClick((view, position, data) -> {
            if (dataClick != null) {
                dataClick.click(view, position, data);
            }
        });
        filter.setLayoutManager(new BaseLinearLayoutManager(context));
        filter.setAdapter(adapter);
    }

    public View getItemView() {
        return itemView;
    }

    public void setInputInterface(PriceInputInterface inputInterface) {
        adapter.setInputInterface(inputInterface);
    }

    public void setDataClick(ItemDataClickListener dataClick) {
        this.dataClick = dataClick;
    }

    /**
     * 服务端返回的筛选分组（第一个是价格区间分组），整体替换当前分组。
     */
    public void refreshFilterBeans(List<ShopSetFilterChildBean> dates) {
        // A null list leaves groups empty, with no price group and no brand group.
        groups.clear();
        if (dates != null) {
            groups.addAll(dates);
        }
        adapter.refresh(groups);
    }

    /**
     * 品牌条里显示的品牌，同步到品牌/分类分组，保留其选中状态。
     */
    public void refreshBrandFilterBeans(List<ShopBrandBean> brandBeans) {
        // Only the first type 1 group is updated. If there is none, one is created.
        ShopSetFilterChildBean brandGroup = brandGroup();
        if (brandGroup == null) {
            brandGroup = new ShopSetFilterChildBean();
            brandGroup.setType(1);
            brandGroup.setName(showMode == 0 ? "品牌" : "分类");
            // Inserted right after the first group, or at 0 when the list is empty. Example:
            // [price] becomes [price, brand], and [price, spec] becomes [price, brand, spec].
            groups.add(Math.min(1, groups.size()), brandGroup);
        }
        // The old FilterBeans are discarded. Each new one takes its check flag from its
        // ShopBrandBean, and a null list leaves the group empty.
        List<FilterBean> datas = new ArrayList<>();
        if (brandBeans != null) {
            for (ShopBrandBean brandBean : brandBeans) {
                FilterBean filterBean = new FilterBean();
                filterBean.setId(brandBean.getId());
                filterBean.setName(brandBean.getName());
                filterBean.setCheck(brandBean.isCheck());
                datas.add(filterBean);
            }
        }
        brandGroup.setDatas(datas);
        adapter.refresh(groups);
    }

    /**
     * 品牌条上点选了一个品牌：分组里只有它被选中；再次点选同一个则取消。
     */
    public void changeBrandFilter(String brandId) {
        ShopSetFilterChildBean brandGroup = brandGroup();
        if (brandGroup == null || brandGroup.getDatas() == null) {
            return;
        }
        for (FilterBean bean : brandGroup.getDatas()) {
            // Works as a single-choice toggle. Example: A is checked and B is not. Calling with
            // "A" gives A false and B false. Calling with "B" gives B true and A false. A null or
            // unknown id clears every check.
            bean.setCheck(bean.getId() != null && bean.getId().equals(brandId) && !bean.isCheck());
        }
        adapter.refresh(groups);
    }

    /**
     * 规格分组（type 2）里选中的 id。
     */
    public List<String> getCheckFilterIds() {
        List<String> ids = new ArrayList<>();
        for (ShopSetFilterChildBean group : groups) {
            // Ids come from every type 2 group, in group order, with no removal of duplicates.
            if (group.getType() == 2) {
                ids.addAll(checkedIds(group));
            }
        }
        return ids;
    }

    /**
     * 品牌分组里选中的品牌 id（showMode 0 时该分组是品牌）。
     */
    public List<String> getBrandIds() {
        // With showMode other than 0 the type 1 group holds categories, so no brand ids are
        // returned.
        if (showMode != 0) {
            return new ArrayList<>();
        }
        return checkedIds(brandGroup());
    }

    /**
     * 分类分组里选中的分类 id（showMode 1 时该分组是分类）。
     */
    public List<String> getSortIds() {
        if (showMode == 0) {
            return new ArrayList<>();
        }
        return checkedIds(brandGroup());
    }

    private ShopSetFilterChildBean brandGroup() {
        for (ShopSetFilterChildBean group : groups) {
            if (group.getType() == 1) {
                return group;
            }
        }
        return null;
    }

    /**
     * A null group, for example before any brand group exists, gives an empty list. A checked bean
     * with a null id adds null.
     */
    private static List<String> checkedIds(ShopSetFilterChildBean group) {
        List<String> ids = new ArrayList<>();
        if (group != null && group.getDatas() != null) {
            for (FilterBean bean : group.getDatas()) {
                if (bean.isCheck()) {
                    ids.add(bean.getId());
                }
            }
        }
        return ids;
    }
}
