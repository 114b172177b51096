package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.OrderItemDiscounts;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of a supplier's order. CouponGoodsItemParams reads orderItem without a null
 * check, so orderItem has to be set before that conversion.
 */
public class CreateOrderGoodsVo implements Serializable {
/*"orderItem": {  //四	orderItem	orderItem
                "goodsId": "string",				//四	string	商品ID
                "goodsItemId": "string",			//四	string	商品skuID
                "goodsItemTitle": "string",			//四	string	商品skuTitle
                "goodsNum": "string",				//四	string	购买数量
                "goodsItem":{
                "price":0
                },
                },*/

    private CreateOrderOrderItem orderItem;
    /**
     * Discounts for this line only. Null until set.
     */
    private List<OrderItemDiscounts> orderItemDiscounts;
    private String supplierId;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public List<OrderItemDiscounts> getOrderItemDiscounts() {
        return orderItemDiscounts;
    }

    public void setOrderItemDiscounts(List<OrderItemDiscounts> orderItemDiscounts) {
        this.orderItemDiscounts = orderItemDiscounts;
    }

    public CreateOrderOrderItem getOrderItem() {
        return orderItem;
    }

    public void setOrderItem(CreateOrderOrderItem orderItem) {
        this.orderItem = orderItem;
    }
}
