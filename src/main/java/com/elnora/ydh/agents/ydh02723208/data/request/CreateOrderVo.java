/*
 * Carries the confirmed-order totals: item groups per shop, the piece count, the amount to pay and
 * whether delivery passed the freight check.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 确认订单数据
 */
public class CreateOrderVo implements Serializable {

    private List<CreateOrderSupplierVo> supplierVos;	//按店铺分组的商品
    private String goodsNum;	//商品总件数
    /**
     * Kept as a String of cents, so "12990" must be parsed and divided by 100 to show 129.90.
     */
    private String amountPaid;	//实付金额（分）
    /**
     * Primitive boolean, so it stays false unless it is explicitly set to true.
     */
    private boolean checkFreight;	//运费是否校验通过（是否可配送）

    public List<CreateOrderSupplierVo> getSupplierVos() {
        return supplierVos;
    }

    public void setSupplierVos(List<CreateOrderSupplierVo> supplierVos) {
        this.supplierVos = supplierVos;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getAmountPaid() {
        return amountPaid;
    }

    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public boolean isCheckFreight() {
        return checkFreight;
    }

    public void setCheckFreight(boolean checkFreight) {
        this.checkFreight = checkFreight;
    }
}
