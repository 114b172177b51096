/*
 * Receives a paged list of package or recommended goods whose items each wrap a goods object.
 * getSpecAndShopSetBean turns one item into a ShopSetBean for list display.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 套餐/推荐商品分页数据
 */
public class ShopSetRequest implements Serializable {

    private List<GoodsItemBean> records;	//商品列表

    public List<GoodsItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<GoodsItemBean> records) {
        this.records = records;
    }

    /**
     * 商品项: 接口返回 {goods: {...}}，列表页读取时换成 ShopSetBean
     */
    public static class GoodsItemBean implements Serializable {

        private GoodsInfoBean goods;	//商品信息

        public GoodsInfoBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsInfoBean goods) {
            this.goods = goods;
        }

        //商品规格及套餐信息(列表展示用)
        public ShopSetBean getSpecAndShopSetBean() {
            // Tags start as an empty list, so the display code gets a non-null list even when
            // goods is missing; with null goods the bean is returned with only tags set.
            ShopSetBean bean = new ShopSetBean();
            bean.setTags(new ArrayList<>());
            if (goods == null) {
                return bean;
            }
            bean.setId(goods.getId());
            bean.setName(goods.getGoodsTitle());
            // The subtitle is also filled from the goods title, so name and subtitle show the same
            // text.
            bean.setGoodsSubtitle(goods.getGoodsTitle());
            bean.setImageUrl(goods.getGoodsImage());
            // A missing price becomes the text "0"; otherwise the price is turned into its
            // String.valueOf text form.
            bean.setPrice(goods.getGoodsPrice() == null ? "0" : String.valueOf(goods.getGoodsPrice()));
            bean.setBrand(goods.getSupplierName());
            return bean;
        }
    }
}
