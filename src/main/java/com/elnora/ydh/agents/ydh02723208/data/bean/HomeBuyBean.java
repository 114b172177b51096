package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A goods tile of the home brand-buy strip. Prices are in fen.
 */
public class HomeBuyBean implements Serializable {

    private String id;
    private String name;
    private String imageUrl;
    private long price;
    private long discountPrice;
    private int type;

    public HomeBuyBean() {
    }

    /**
     * Takes the title, image and id from the goods item and both prices from the brand-day
     * record; a part that is missing leaves its fields unset.
     */
    public HomeBuyBean(BrandBuyBean bean) {
        BrandCommodityBean goodsItem = bean.getGoodsItem();
        if (goodsItem != null) {
            setId(goodsItem.getId());
            setName(goodsItem.getItemTitle());
            setImageUrl(goodsItem.getItemImage());
        }
        BrandShopBean brandDayGoods = bean.getBrandDayGoods();
        if (brandDayGoods != null) {
            setPrice(brandDayGoods.getPrice());
            setDiscountPrice(brandDayGoods.getDiscountPrice());
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(long discountPrice) {
        this.discountPrice = discountPrice;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
