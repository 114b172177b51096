/*
 * Holds the full details of one after-sale request as a CommonEntity typed to itself. It covers
 * the order, order item and goods identifiers, the return reason, the audit, return, refund and
 * shipment statuses, the amounts, the return logistics and the contact details. Every field is a
 * public String, including flags, counts, amounts and times, so callers must parse any value they
 * compute with.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class AfterSaleInfoBean extends CommonEntity<AfterSaleInfoBean> {

    public String id;
    public String afterSaleId;
    public String orderId;
    public String orderSn;
    public String orderItemId;
    public String orderItemSn;
    public String returnReasonType;
    public String returnReasonId;
    public String returnReasonDesc;
    /**
     * The status fields hold the raw values as received. Nothing here maps them to meanings.
     */
    public String refundAuditStatus;
    public String returnsStatus;
    public String refundShipmentsStatus;
    public String userId;
    public String createTime;
    public String goodsItemId;
    public String goodsImg;
    public String goodsTitle;
    public String goodsData;
    public String goodsNum;
    public String goodsPrice;
    public String isDelete;
    public String refundStatus;
    public String updateTime;
    public String commentImages;
    public String commentDesc;
    /**
     * realAmount, refundAmount and expressAmount are text, so arithmetic needs parsing first.
     */
    public String realAmount;
    public String operator;
    public String refundAmount;
    public String isOrders;
    public String img;
    public String supplierId;
    public String auditTime;
    public String deliveryCode;
    public String deliverySn;
    public String deliveryName;
    public String timeToReturn;
    public String expressAmount;
    public String sn;
    public String handleNote;
    public String returnReason;
    public String type;
    public String deliveryDate;
    public String returnAddress;
    public String phone;
    public String contactNumber;
    public String contactName;
    public String applyAfterImg;
    public String isReturnfreight;
    public String username;
    public String recipient;
    public String userPhone;
    //商家信息
    public String supplierName;

}
