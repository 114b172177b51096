/*
 * Holds one order's status, times, money, delivery and address data, filled either by Gson or by
 * copying from an OrderNewBean in the second constructor. The SerializedName keys orderStatus,
 * totalMoney and orderId land in status, totalPrice and id. Most getters return fields unchanged,
 * but a few reshape them: some blank strings come back as "", the pay type code comes back as a
 * display label, and the address is built from its parts when no full address is stored.
 * getShopBeans copies order-level totals into the held ShopBean before returning it. isComment and
 * isGroupOrder derive flags from the supplier's goods and from orderType and status.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderBean implements Serializable {
    //状态
    @SerializedName("orderStatus")
    private int status;
    private int type;
    //时间
    private String createTime;//创建时间
    private String confirmDeliveryTime;//发货时间
    private String confirmReceiptTime;//确认收货时间
    //价格详情
    @SerializedName("totalMoney")
    private String totalPrice;
    /**
     * Filled from the JSON key orderId, or from OrderNewBean.getId() in the converting
     * constructor.
     */
    @SerializedName("orderId")
    private String id;//订单id
    private String totalNumber;//订单数量
    private String orderSn;// 订单编号
    private String updateTime;//更新时间;
    /**
     * Boxed, so it stays null until set; getTime returns it as is, and callers that unbox must
     * check for null.
     */
    private Long time;


    /**
     * Holds the raw code; getPayType returns a label instead, so the stored code can only be read
     * through setPayType's caller, not through the getter.
     */
    private String payType;// 支付类型(1：微信，2：支付宝，3：银联)
    private String payTime;//支付时间
    private String buyerRemarks;// 买家备注
    private int disPrice;//优惠金额
    private String cancelReason;// 关闭订单原因
    private String addressId;// 地址id
    private String sourceType;// 订单来源
    private String expressNumber;//快递单号
    private String deliveryCode;// 快递编码
    private String deliveryName;//物流公司名
    /**
     * Filled lazily by getAddress when empty, and kept once built.
     */
    private String address;//订单完整收货地址(省、市、区、详细地址按顺序拼接)
    private String recipient;//收货人
    private String phoneNumber;//收货人手机号

    /**
     * Starts as an empty string rather than null.
     */
    private String postcode = "";// 邮政编码
    /**
     * province, city and district are concatenated in that order by getAddress when address is
     * empty.
     */
    private String province;//省
    private String city;//市
    private String district;//区
    /**
     * The order's single shop; getSuppliers/setSuppliers and getShopBeans/setShopBeans all read or
     * write this same field.
     */
    private ShopBean suppliers;


    /**
     * Defaults to 1 when absent from the data; getOrdersType and setOrdersType read and write this
     * same field, and isGroupOrder tests it against 2.
     */
    private int orderType = 1;//订单类型(1:普通;2:拼团)
    /**
     * Copied into the shop by getShopBeans along with the money totals.
     */
    private int assembleEndTimeSecond = 0;//虚拟订单时间
    private String assembleId;//虚拟订单id
    private int assembleNum = 0; //虚拟订单人数
    /**
     * Placed after a line break, following the region parts, when getAddress builds the address.
     */
    private String addrInfo;
    private long totalFreightCharge;//总运费
    private long amountPayable;//合计应付

    private String expectedPayTime;

    public OrderBean() {

    }

    /**
     * Copies scalar fields one by one, turning totalMoney and totalNumber into strings with + "",
     * so a value of 12 becomes "12", and mapping the source's deliverySn onto expressNumber.
     */
    public OrderBean(OrderNewBean orderBeanNew) {
        setId(orderBeanNew.getId());
        setCancelReason(orderBeanNew.getCancelReason());
        setCreateTime(orderBeanNew.getCreateTime());
        setCreateTime(orderBeanNew.getCreateTime());
        setTotalPrice(orderBeanNew.getTotalMoney() + "");
        // Integer.valueOf's result is unboxed into the int status field.
        setStatus(Integer.valueOf(orderBeanNew.getOrderStatus()));
        setPayTime(orderBeanNew.getPayTime());
        setTotalNumber(orderBeanNew.getTotalNumber() + "");
        setPayType(orderBeanNew.getPayType());
        setDisPrice(orderBeanNew.getDisPrice());
        setCancelReason(orderBeanNew.getCancelReason());
        setAddressId(orderBeanNew.getAddressId());
        setExpressNumber(orderBeanNew.getDeliverySn());
        setSourceType(orderBeanNew.getSourceType());
        List<ShopBean> sb = new ArrayList<>();
        ShopBean tempShopBean = new ShopBean();
        // Reads the status set a few lines above, so setStatus must stay before this call.
        tempShopBean.setStatus(getStatus());
        tempShopBean.setName("示例店铺");
        List<CommodityBean> cb = new ArrayList<>();
        List<CommodityNewBean> commodityNewBeans = orderBeanNew.getGoodItems();
        if (commodityNewBeans != null && commodityNewBeans.size() > 0) {
            for (CommodityNewBean commodityNewBean : commodityNewBeans) {
            }
        }
    }

    /**
     * Returns null when no shop is held. Otherwise it overwrites the shop's payable amount, total
     * price, total number, group end time and freight with this order's values on every call. For
     * example, an order with totalPrice "99" makes the shop's price "99" whatever it held before.
     * getSuppliers skips this copy.
     */
    public ShopBean getShopBeans() {
        if (suppliers != null) {
            suppliers.setAmountPayable(getAmountPayable());
            suppliers.setTotalPrice(getTotalPrice());
            suppliers.setTotalNumber(getTotalNumber());
            suppliers.setAssembleEndTimeSecond(getAssembleEndTimeSecond());
            suppliers.setTotalFreightCharge(getTotalFreightCharge());
        }
        return suppliers;
    }

    public String getExpectedPayTime() {
        return expectedPayTime;
    }

    public void setExpectedPayTime(String expectedPayTime) {
        this.expectedPayTime = expectedPayTime;
    }

    public String getConfirmDeliveryTime() {
        return confirmDeliveryTime;
    }

    public void setConfirmDeliveryTime(String confirmDeliveryTime) {
        this.confirmDeliveryTime = confirmDeliveryTime;
    }

    public String getConfirmReceiptTime() {
        return confirmReceiptTime;
    }

    public void setConfirmReceiptTime(String confirmReceiptTime) {
        this.confirmReceiptTime = confirmReceiptTime;
    }

    public String getBuyerRemarks() {
        return buyerRemarks;
    }

    public void setBuyerRemarks(String buyerRemarks) {
        this.buyerRemarks = buyerRemarks;
    }

    public long getTotalFreightCharge() {
        return totalFreightCharge;
    }

    public void setTotalFreightCharge(long totalFreightCharge) {
        this.totalFreightCharge = totalFreightCharge;
    }

    public long getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(long amountPayable) {
        this.amountPayable = amountPayable;
    }


    /**
     * True when orderType is 2 or status is 5, so an order with orderType 1 and status 5 still
     * counts; both checks read fields directly.
     */
    public boolean isGroupOrder() {
        return orderType == 2 || status == 5;
    }

    public String getAssembleId() {
        return assembleId;
    }

    public void setAssembleId(String assembleId) {
        this.assembleId = assembleId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getAssembleEndTimeSecond() {
        return assembleEndTimeSecond;
    }

    public void setAssembleEndTimeSecond(int assembleEndTimeSecond) {
        this.assembleEndTimeSecond = assembleEndTimeSecond;
    }

    public int getAssembleNum() {
        return assembleNum;
    }

    public void setAssembleNum(int assembleNum) {
        this.assembleNum = assembleNum;
    }

    /**
     * Writes the same field as setSuppliers.
     */
    public void setShopBeans(ShopBean shopBeans) {
        this.suppliers = shopBeans;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A null or empty price comes back as "", never null.
     */
    public String getTotalPrice() {
        return TextUtils.isEmpty(totalPrice) ? "" : totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(String totalNumber) {
        this.totalNumber = totalNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOrderSn() {
        return TextUtils.isEmpty(orderSn) ? "" : orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getUpdateTime() {
        return TextUtils.isEmpty(updateTime) ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Maps "1" to 微信, "2" to 支付宝 and "3" to 银联. Null, empty or any other code, such as "4", gives
     * "".
     */
    public String getPayType() {
        if (TextUtils.isEmpty(payType)) return "";
        else {
            if (payType.equals("1")) {
                return "微信";
            } else if (payType.equals("2")) {
                return "支付宝";
            } else if (payType.equals("3")) {
                return "银联";
            } else {
                return "";
            }
        }
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getDisPrice() {
        return disPrice;
    }

    public void setDisPrice(int disPrice) {
        this.disPrice = disPrice;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * When address is null or empty, builds province + city + district + "\n" + addrInfo and
     * stores it, so later calls return the stored text even if the parts change. For example,
     * parts "A", "B", "C" and "D" give "ABC\nD". StringBuffer appends a null part as the text
     * null.
     */
    public String getAddress() {
        if (TextUtils.isEmpty(address)) {
            address = new StringBuffer().append(province).append(city).append(district).append("\n").append(addrInfo).toString();
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }


    /**
     * Returns the shop without copying the order totals into it, unlike getShopBeans.
     */
    public ShopBean getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(ShopBean suppliers) {
        this.suppliers = suppliers;
    }

    /**
     * True as soon as any commodity of the shop reports isComment. Returns false when there is no
     * shop or its goods list is null or empty.
     */
    public boolean isComment() {
        if (suppliers != null) {
            List<CommodityBean> commodityBeans = suppliers.getCommodityBeans();
            if (commodityBeans != null && !commodityBeans.isEmpty()) {
                for (CommodityBean bean : commodityBeans) {
                    if (bean.isComment()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public String getExpressNumber() {
        return expressNumber;
    }

    public void setExpressNumber(String expressNumber) {
        this.expressNumber = expressNumber;
    }

    public String getDeliveryCode() {
        return deliveryCode;

    }

    public void setDeliveryCode(String deliveryCode) {
        this.deliveryCode = deliveryCode;
    }

    /**
     * Null or empty becomes "".
     */
    public String getDeliveryName() {
        return TextUtils.isEmpty(deliveryName) ? "" : deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    /**
     * Reads the same orderType field as getOrderType.
     */
    public int getOrdersType() {
        return orderType;
    }

    public void setOrdersType(int ordersType) {
        this.orderType = ordersType;
    }
}
