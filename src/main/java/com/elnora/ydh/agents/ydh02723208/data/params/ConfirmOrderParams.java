/*
 * Collects everything the order-confirm screen sends to price and create an order into one
 * serializable bean. The screen fills it through the setters and it is serialized as a whole. The
 * goods list grouped per supplier is the core, the group-buying fields matter only when ordersType
 * marks group buying, and the address is sent both as an id and as separate name and code fields.
 */
package com.elnora.ydh.agents.ydh02723208.data.params;

import java.io.Serializable;
import java.util.List;

/**
 * What the order-confirm screen sends (as Gson JSON) to price and create an order: the goods per
 * supplier, who orders, the delivery address and, for group buying, the group (assembleSn, isLeader).
 */
public class ConfirmOrderParams implements Serializable {

    private String userId;
    private String sourceType;
    /**
     * Text rather than a number, so the exact string the server expects must be sent.
     */
    private String orderItemType;
    /**
     * 1 buys alone, 2 group buying.
     */
    private int ordersType;
    /**
     * A primitive int like ordersType, so it is 0 when unset.
     */
    private int ordersGoodsSource;
    /**
     * "1" when the buyer opens the group.
     */
    private String isLeader;
    /**
     * Used together with isLeader only for group buying. An order that joins an existing group
     * needs this set, and one that opens a group sets isLeader to "1".
     */
    private String assembleSn;
    /**
     * One entry per supplier, each holding that supplier's goods; the setter keeps the caller's
     * list without copying it.
     */
    private List<SupplierVosBean> supplierVos;
    /**
     * The saved address id is sent alongside the spelled-out address below, so both should
     * describe the same address.
     */
    private String addressId;
    private String address;
    private String recipient;
    private String phoneNumber;
    /**
     * Each region is sent as a name and code pair, for province, city and district in turn, and
     * the two values of a pair must match each other.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String district;
    private String districtCode;
    /**
     * The detailed street part of the address, kept apart from the region fields above.
     */
    private String addrInfo;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getOrderItemType() {
        return orderItemType;
    }

    public void setOrderItemType(String orderItemType) {
        this.orderItemType = orderItemType;
    }

    public int getOrdersType() {
        return ordersType;
    }

    public void setOrdersType(int ordersType) {
        this.ordersType = ordersType;
    }

    public int getOrdersGoodsSource() {
        return ordersGoodsSource;
    }

    public void setOrdersGoodsSource(int ordersGoodsSource) {
        this.ordersGoodsSource = ordersGoodsSource;
    }

    public String getIsLeader() {
        return isLeader;
    }

    public void setIsLeader(String isLeader) {
        this.isLeader = isLeader;
    }

    public String getAssembleSn() {
        return assembleSn;
    }

    public void setAssembleSn(String assembleSn) {
        this.assembleSn = assembleSn;
    }

    public List<SupplierVosBean> getSupplierVos() {
        return supplierVos;
    }

    public void setSupplierVos(List<SupplierVosBean> supplierVos) {
        this.supplierVos = supplierVos;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(String addrInfo) {
        this.addrInfo = addrInfo;
    }
}
