/*
 * Request body that sends a supplier id, a user id and a list of SKU and quantity pairs
 * (CouponGoodsItemParams) for coupon lookup, matching the JSON sketch below. bos keeps the very
 * list passed to setBos and is null until it is set.
 */
package com.elnora.ydh.agents.ydh02723208.data.params;

import java.util.List;

public class OrderCreateToCouponParams {
    /*
          "bos": [
            {
              "goodsItemId": "string",
              "num": 0
            }
          ],
          "supplierId": "string",
          "userId": "string"
    */
    private String supplierId;
    private List<CouponGoodsItemParams> bos;
    private String userId;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public List<CouponGoodsItemParams> getBos() {
        return bos;
    }

    public void setBos(List<CouponGoodsItemParams> bos) {
        this.bos = bos;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
