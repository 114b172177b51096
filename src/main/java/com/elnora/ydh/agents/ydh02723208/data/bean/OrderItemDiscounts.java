/*
 * Records one discount applied to an order item, with public fields read and written directly. It
 * is tied to its order, item and supplier through orderId, orderItemId and supplierId.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

public class OrderItemDiscounts implements Serializable {
        public String createTime;
        public String  discountDesc;
        public String  discountGift;
        public int  discountMax;
        public String  discountName;
        public String  discountNum;
        public int  discountPrice;
        public String  discountSale;
        public String  discountUp;
        public int  discountType;
        public String  id;
        public String  orderId;
        public String  orderItemId;
        public String  supplierId;
        public boolean isDelete;
        public String  updateTime;
        public String operator;
        public String discountStatus;
}
