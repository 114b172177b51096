/*
 * A goods list entry that wraps a GoodsInfoBean; getGoods returns null when no goods was set.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品列表项
 */
public class GoodsBean implements Serializable {

    private GoodsInfoBean goods;	//商品信息

    public GoodsInfoBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoBean goods) {
        this.goods = goods;
    }
}
