package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetBean;

import java.io.Serializable;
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
     * 商品项
     */
    public static class GoodsItemBean implements Serializable {

        private ShopSetBean specAndShopSetBean;	//商品规格及套餐信息

        public ShopSetBean getSpecAndShopSetBean() {
            return specAndShopSetBean;
        }

        public void setSpecAndShopSetBean(ShopSetBean specAndShopSetBean) {
            this.specAndShopSetBean = specAndShopSetBean;
        }
    }
}
