/*
 * Callbacks through which a goods-list screen receives its data: brand and category lists, brand
 * and category filter options as ShopSetFilterRequest lists, the goods themselves and the display
 * styles. Implementers also provide BaseView's members.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.v;

import com.elnora.ydh.agents.ydh02723208.data.request.BrandBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ShopSetFilterRequest;
import com.elnora.ydh.agents.ydh02723208.ui.mall.GoodsStyleEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface GoodsListView extends BaseView {
    void showBrand(List<BrandBean> brandBeanList);

    //显示品牌筛选
    void showBrandFilter(List<ShopSetFilterRequest> brandBeanList);
   //显示类别筛选
    void showCategoryFilter(List<ShopSetFilterRequest> brandBeanList);


    void showCategory(List<CategoryBean> categoryBeanList);

    void showGoods(List<GoodsBean> goodsBeans);
    void showStyle(List<GoodsStyleEntity> styleEntities);
}
