/*
 * Gson model of a group-buy order detail reply. assemble describes the group: goods, supplier,
 * required and joined person counts, time window and status. assembleOrder describes the buyer's
 * order: address, amounts and a nested supplier block listing the order items.
 * GroupShoppingOrderDetailPresenter reads assemble.supplierId and supplierName from it for the
 * supplier chat.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.google.gson.annotations.SerializedName;
import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

/**
 * CommonEntity is typed with this class itself, so a reply's content is a GroupOrderDetailBean;
 * that is why the presenter reads entity.content.assemble.
 */
public class GroupOrderDetailBean extends CommonEntity<GroupOrderDetailBean> {

    public AssembleBean assemble;
    public AssembleOrderBean assembleOrder;

    public static class AssembleBean {

        public boolean isDelete;
        /**
         * Fields typed Object accept any JSON value (null, string, number or object) without a
         * fixed shape.
         */
        public Object createTime;
        public Object updateTime;
        public Object operator;
        public String assembleSn;
        public String supplierId;
        public String supplierName;
        public String goodsId;
        public String id;
        public String goodsTitle;
        public String goodsImage;
        public Object goodsSubtitle;
        /**
         * Counts, time spans and prices are plain ints as sent by the server; no unit is fixed
         * here.
         */
        public int assembleCountDown;
        public int assemblePersonNum;
        public int existPersonNum;
        public int isNewPerson;
        public String startTime;
        public String endTime;
        public int difTime;
        /**
         * The JSON key "status" is mapped to statusX through Gson's SerializedName, so renaming
         * the field does not change the key it reads.
         */
        @SerializedName("status")
        public int statusX;
    }

    public static class AssembleOrderBean {

        public SuppliersBean suppliers;
        public String recipient;
        public int time;
        public String createTime;
        public String orderSn;
        public int disPrice;
        public String address;
        public Object dueInTime;
        public Object expressNumber;
        public String phoneNumber;
        public Object doneTime;
        public Object cancelTime;
        public int isApplyAfterSales;
        public int totalMoney;
        public int ordersType;
        public int totalNumber;
        public String orderId;
        public int orderStatus;
        public String userId;
        public Object deliveryName;
        public String payType;
        public Object deliveryCode;
        public String addressId;
        public String payTime;

        public static class SuppliersBean {

            public Object deliverySn;
            public Object deliveryAddr;
            public String supplierName;
            public Object coupons;
            public String supplierId;
            /**
             * This supplier's items in the order; Gson leaves the field null when the key is
             * absent.
             */
            public List<OrderItemsBean> orderItems;

            public static class OrderItemsBean {

                public String goodsTitle;
                public Object deliveryAddress;
                public Object couponInfo;
                /**
                 * This is a String, while the order-level field of the same name is an int; Gson
                 * needs each type to fit the JSON value it receives.
                 */
                public String isApplyAfterSales;
                public boolean isComment;
                public Object technology;
                public String orderSn;
                public Object commentImages;
                public String orderId;
                public String goodsImage;
                public String couponId;
                public int goodsPrice;
                public String goodsItemId;
                public Object deliverySn;
                public String goodsData;
                public String goodsId;
                public int realAmount;
                public Object deliveryName;
                public Object afterSaleId;
                public String supplierName;
                public int goodsNum;
                public String supplierId;
                public String id;
                public String orderItemSn;
            }
        }
    }
}
