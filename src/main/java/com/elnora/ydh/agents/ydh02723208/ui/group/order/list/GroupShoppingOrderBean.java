/*
 * Gson-mapped model of one paged answer for group-buy orders: the outer class carries the page
 * data (total, pages, current, size, searchCount) and the records list. Each RecordsBean is one
 * order record; the list fragments pass these records to their adapter and use its id to open the
 * detail screen. Nested beans describe the linked order, its supplier and that supplier's order
 * items.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order.list;

import com.google.gson.annotations.SerializedName;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class GroupShoppingOrderBean extends CommonEntity<GroupShoppingOrderBean> {

    /**
     * Page fields as they arrive in the JSON; the fragments do not read them and judge the end of
     * the list by row count instead.
     */
    public int total;
    public int pages;
    public int current;
    public int size;
    /**
     * The list handed to showOrderList; it may be null if the JSON has no records key.
     */
    public List<RecordsBean> records;
    public boolean searchCount;

    public static class RecordsBean {
        /**
         * Passed to GroupShoppingOrderDetailActivity.start when a row is tapped.
         */
        public String id;
        public String goodsId;
        public String orderSn;
        /**
         * Fields typed Object take whatever Gson parses for that key, so a reader has to check the
         * runtime type before use.
         */
        public Object assemble;
        public String userId;
        public Object couponPrice;
        public String assembleSn;
        /**
         * Integer fields accept whole JSON numbers only; a missing key leaves them at 0.
         */
        public int goodsItemPrice;
        public String goodsItemId;
        public int assemblePersonNum;
        public int existPersonNum;
        public String optionalIds;
        public Object useCouponId;
        public int difTime;
        public int assembleCountDown;
        public String startTime;
        public String endTime;
        /**
         * The JSON key "status" is written into statusX, so the field can be renamed freely as
         * long as this annotation stays.
         */
        @SerializedName("status")
        public int statusX;
        /**
         * Nested order data for this record; it stays null when the JSON has no orderItemVo.
         */
        public OrderItemVoBean orderItemVo;
        public int isLeader;
        public String assembleId;
        public Object count;

        public static class OrderItemVoBean {
            public String orderId;
            public String orderSn;
            public String userId;
            public String addressId;
            public int orderStatus;
            public int disPrice;
            public int totalMoney;
            public int totalNumber;
            public String createTime;
            public Object payTime;
            public Object doneTime;
            public Object cancelTime;
            public Object deliveryName;
            public Object deliveryCode;
            public Object expressNumber;
            public Object dueInTime;
            public String payType;
            public SuppliersBean suppliers;
            public String address;
            public String phoneNumber;
            public String recipient;
            public int ordersType;
            /**
             * Declared int here but String in OrderItemsBean, so the two same-named fields cannot
             * be compared directly.
             */
            public int isApplyAfterSales;
            public Object time;

            public static class SuppliersBean {
                public String supplierId;
                public String supplierName;
                public Object deliverySn;
                public Object deliveryAddr;
                public Object coupons;
                /**
                 * Items of the order that belong to this supplier.
                 */
                public List<OrderItemsBean> orderItems;

                public static class OrderItemsBean {
                    public String id;
                    public String goodsId;
                    public String goodsItemId;
                    public int goodsNum;
                    public String goodsData;
                    public String couponId;
                    public Object couponInfo;
                    public int goodsPrice;
                    public int realAmount;
                    public String supplierId;
                    public String supplierName;
                    public String orderId;
                    public String orderSn;
                    public String orderItemSn;
                    public String goodsImage;
                    public String goodsTitle;
                    public Object commentImages;
                    public Object afterSaleId;
                    public String isApplyAfterSales;
                    public Object commentDesc;
                    public boolean isComment;
                    public Object technology;
                    public Object deliveryName;
                    public Object deliverySn;
                    public Object deliveryAddress;
                }
            }
        }
    }
}
