/*
 * Holds one response of after-sale records as plain public string fields, passing the entity type
 * as its own type argument to the shared CommonEntity base.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class AfterSaleListManageEntity extends CommonEntity<AfterSaleListManageEntity> {

    /**
     * Rows for the list adapter; each is one after-sale application.
     */
    public List<RecordsEntity> records;

    /**
     * Every field, including amounts, counts and times, is a String, so any arithmetic on them
     * needs parsing first.
     */
    public static class RecordsEntity{

        public String supplierName;
        /**
         * The list screen passes supplierId to the shop screen when the store name is tapped, and
         * passes id to the detail screen when a row is tapped.
         */
        public String supplierId;
        public String id;

        public String sn;
        public String orderId;
        public String orderItemId;
        public String orderSn;
        public String orderItemSn;
        public String returnsStatus;

        public String refundStatus;


        public String refundShipmentsStatus;


        public String refundAuditStatus;
        public String refundAmount;


        public String realAmount;


        public String returnReasonType;
        public String returnReasonId;
        public String returnReason;
        public String returnReasonDesc;
        public String goodsItemId;
        public String returnAddress;


        public String expressAmount;
        public String operator;
        public String userId;
        public String type;
        public String isReturnfreight;
        public String img;
        public String createTime;
        public String updateTime;
        public String isDelete;

        public String isOrders;
        public String deliveryName;
        public String deliveryCode;
        public String deliverySn;
        public String deliveryDate;

        public String applyAfterImg;
        public String goodsTitle;
        public String goodsImg;
        public String goodsNum;
        public String goodsPrice;
        public String goodsData;
    }
}
