/*
 * Holds one day of newly listed shop goods, pairing a date kept as plain text with the goods
 * listed on that day; the date is never parsed here.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 店铺上新：按日期分组的商品
 */
public class ShopNewGoods implements Serializable {

    private String date;	//上新日期 yyyy-MM-dd
    private List<GoodsBean> goods;	//当天上新商品

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }
}
