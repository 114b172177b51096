/*
 * Serializable record of one goods item linked to an inspiration, with the goods details nested in
 * goodsItem. The adapter shows num, title, image and price from it. The fragment reads supplier,
 * ids, price and optionalIds from it to build an order.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.data;

import java.io.Serializable;

public class InspirationGoods implements Serializable {
    public String id;
    public String inspirationId;
    public String goodsItemId;
    /**
     * Kept as a String, shown as the row's quantity but not used when ordering, where each item
     * gets quantity 1.
     */
    public String num;
    public String createTime;
    public String updateTime;
    public Boolean isDelete;
    public Goods goodsItem;


    /**
     * Goods is an inner, non-static class, so each instance holds a reference to an enclosing
     * InspirationGoods.
     */
    public class Goods implements Serializable {
        public String id;
        public String goodsId;
        public String itemBarcode;//商品货号
        public String itemTitle;
        public String itemSubtitle;
        public String itemCore;
        public String itemImage;
        public String itemPrice;
        public int itemMarketPrice;
        public String optionalIds;
        public String itemNum;
        public String saleNum;
        public String operator;
        public String isDelete;
        public String createTime;
        public String updateTime;
        public String supplierId;
        public String supplierName;
        public String itemStatus;
        public String isSku;
        public boolean isGift;//是否赠送商品
    }

}
