/*
 * Pairs a goods info object with its BrandDayGoods entry as plain properties. Java serialization
 * of this class succeeds only if the non-null values it holds are serializable too.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

public class BrandDayGoodsModelList  implements Serializable{
    private GoodsInfoBean goods;
    private BrandDayGoods brandDayGoods;

    public GoodsInfoBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsInfoBean goods) {
        this.goods = goods;
    }

    public BrandDayGoods getBrandDayGoods() {
        return brandDayGoods;
    }

    public void setBrandDayGoods(BrandDayGoods brandDayGoods) {
        this.brandDayGoods = brandDayGoods;
    }
}
