/*
 * Models a paged order-list response: paging counters plus a list of orders, where each order has
 * one supplier holding its order items. OrderCompleteListEntity.getList flattens that tree into
 * one flat row per order item and copies the order-level fields into every row. The outer type
 * extends RequestResult with itself as the type argument.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单状态列表去总类
 */
public class OrderStatusListBean extends RequestResult<OrderStatusListBean> implements Serializable {
    /**
     * Fixed so that serialized forms of the outer class keep matching; the nested classes declare
     * none.
     */
    private static final long serialVersionUID = -6506758461118308266L;
    /**
     * current, pages, size and total are doubles, so a first page reads as 1.0.
     */
    public double current ;
    public double pages ;
    public List<RecordsEntity> records ;
    public boolean searchCount ;
    public double size ;
    public double total ;
    /**
     * One order with its address, status and money fields, and a single supplier rather than a
     * list.
     */
    public static class RecordsEntity implements Serializable {
        /*订单列表*/
        public String address ;
        public String addressId ;
        public String createTime ;
        public String  disPrice;
        /**
         * Order-level flag; getList copies the item-level flag of the same name into each row
         * instead.
         */
        public String isApplyAfterSales ;// 0：不允许； 1：已申请售后，正在售后中； 2：允许售后；
        public String orderId ;
        public String orderSn ;
        /**
         * Kept as a string code and copied unchanged into every flattened row of this order.
         */
        public String orderStatus ;//订单状态（0:未支付 1:已支付 2 待收货  6、：全部的 售后 3 已完成 4 已关闭
        public String payType ;//支付类型(1：微信，2：支付宝，3：银联)一
        public String phoneNumber ;
        public String recipient ;
        public SuppliersEntity suppliers ;
        public String totalMoney ;
        public String totalNumber ;
        /**
         * The order's supplier and its items; getList requires orderItems to be non-null.
         */
        public static class SuppliersEntity implements Serializable{
            /*订单列表*/
            public List<OrderItemsEntity> orderItems ;
            public String supplierId ;
            public String supplierName ;
            /**
             * One purchased item. getList copies most of its fields, except orderSn, onto its own
             * row.
             */
            public static class OrderItemsEntity implements Serializable{
                /*订单列表*/
             public String couponId ;
             public String goodsId ;
                public String goodsImage ;
                public String goodsItemId ;
                public String goodsNum ;
                public String goodsPrice ;
                public String goodsTitle ;
                public String id ;// 子订单主键订单的id，和orderid有区别，在处理完整订单和判断跳转订单详情时使用这个id
                public String isApplyAfterSales ;// 0：不允许； 1：已申请售后，正在售后中； 2：允许售后；
                public String isComment ;//是否评论(0:未评论 1:已评论)
                public String orderId ;//这个orderId用于调接口时使用
                public String orderItemSn ;
                public String orderSn ;
                public String realAmount ;
                public String supplierId ;
                public String supplierName ;
        }
    }
        }

    /**
     * 订单状态列表去分类
     */
    public static class OrderCompleteListEntity implements Serializable {

        /**
         * Every getList call adds to this list and returns the list itself, not a copy. Two calls
         * on one instance therefore produce each row twice.
         */
        private List<OrderCompleteListEntity> mList = new ArrayList<>();
        public String address ;
        public String addressId ;
        public String createTime ;
        public String  disPrice;

        public String isApplyAfterSales ;
        
        public String orderId ;
        public String orderSn ;
        public String orderStatus ;//订单状态（0:未支付 1:已支付 2 待收货  6、：全部的 售后 3 已完成 4 已关闭

        public String payType ;//支付类型(1：微信，2：支付宝，3：银联)
        public String phoneNumber ;
        public String recipient ;

        public String totalMoney ;
        public String totalNumber ;
        
        /*订单列表*/
        public String couponId ;
        public String goodsId ;
        public String goodsImage ;
        public String goodsItemId ;
        public String goodsNum ;
        public String goodsPrice ;
        public String goodsTitle ;
        public String id ;// 子订单主键订单的id，和orderid有区别，在处理完整订单和判断跳转订单详情时使用这个id
        public String isComment ;//是否评论(0:未评论 1:已评论)
        public String orderItemSn ;
        public String realAmount ;
        public String supplierId ;
        public String supplierName ;
        

        // 把每个订单下的子订单展开成一条条记录
        public List<OrderCompleteListEntity> getList(List<RecordsEntity> list){
            // A null list adds nothing and returns mList unchanged. Every record must have
            // non-null suppliers and orderItems, or the loops throw NullPointerException. For
            // example, orders with 3 and 1 items give 4 rows, and the first three share the first
            // order's createTime.
            if (list != null) {
                for (RecordsEntity recordsEntity : list) {
                    for (RecordsEntity.SuppliersEntity.OrderItemsEntity itemsEntity:
                    recordsEntity.suppliers.orderItems) {
                        OrderCompleteListEntity bean = new OrderCompleteListEntity();
                        // Order-level fields are repeated on every item row of the same order.
                        bean.createTime=recordsEntity.createTime;
                        bean.payType=recordsEntity.payType;
                        bean.totalMoney=recordsEntity.totalMoney;
                        bean.totalNumber=recordsEntity.totalNumber;
                        bean.disPrice=recordsEntity.disPrice;
                        bean.orderStatus=recordsEntity.orderStatus;
                        bean.address=recordsEntity.address;
                        bean.addressId=recordsEntity.addressId;
                        bean.recipient=recordsEntity.recipient;
                        bean.phoneNumber=recordsEntity.phoneNumber;


                        // Item-level fields, including orderId, orderSn and isApplyAfterSales,
                        // come from the item, not from the order record.
                        bean.supplierId=itemsEntity.supplierId;
                        bean.supplierName=itemsEntity.supplierName;
                        bean.id=itemsEntity.id;
                        bean.orderId=itemsEntity.orderId;
                        bean.orderSn=itemsEntity.orderSn;
                        bean.orderItemSn=itemsEntity.orderItemSn;
                        bean.goodsTitle=itemsEntity.goodsTitle;
                        bean.goodsItemId=itemsEntity.goodsItemId;
                        bean.goodsPrice=itemsEntity.goodsPrice;
                        bean.goodsNum=itemsEntity.goodsNum;
                        bean.goodsImage=itemsEntity.goodsImage;
                        bean.realAmount=itemsEntity.realAmount;
                        bean.couponId=itemsEntity.couponId;
                        bean.isComment=itemsEntity.isComment;
                        bean.goodsId=itemsEntity.goodsId;
                        bean.isApplyAfterSales=itemsEntity.isApplyAfterSales;
                        mList.add(bean);
                    }
                }
            }
            // Returns the shared field itself, so later changes to the returned list also change
            // this object's list.
            return mList;
        }
    }

}
