/*
 * Carries one SKU id and its purchase quantity, both as strings, for a coupon request. The second
 * constructor copies both values from the order item of a CreateOrderGoodsVo.
 */
package com.elnora.ydh.agents.ydh02723208.data.params;

import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderGoodsVo;

public class CouponGoodsItemParams {
/*
goodsItemId	string	商品skuId
num	string	购买数量*/

    private String goodsItemId;
    private String num;

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public CouponGoodsItemParams() {
    }

    /**
     * Calls getOrderItem() on the argument without checking it, so a CreateOrderGoodsVo whose
     * order item is null throws NullPointerException here.
     */
    public CouponGoodsItemParams(CreateOrderGoodsVo createOrderGoodsVo) {
        setGoodsItemId(createOrderGoodsVo.getOrderItem().getGoodsItemId());
        setNum(createOrderGoodsVo.getOrderItem().getGoodsNum());
    }
}
