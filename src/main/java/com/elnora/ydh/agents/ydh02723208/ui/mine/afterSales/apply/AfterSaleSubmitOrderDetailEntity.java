/*
 * Holds one order line item fetched for an after-sale request: the screen shows its title, spec,
 * image, prior reason and pictures, and copies its ids into the submitted body.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class AfterSaleSubmitOrderDetailEntity extends CommonEntity<AfterSaleSubmitOrderDetailEntity> {

    public String id;
    public String goodsData;
    public String goodsImg;
    public String goodsItemId;
    public String goodsTitle;
    public String img;
    public String orderId;
    public String orderItemId;
    public String orderItemSn;
    public String orderSn;
    public String returnReason;
    public String returnReasonType;
    public String supplierId;

}
