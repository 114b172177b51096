/*
 * Holds one delivery address as ten text fields: who receives it, how to reach them, and each
 * region level from province down to street. Names and server ids sit side by side for province,
 * city and district, with nothing tying a name to its id. A caller that changes a region must
 * therefore set both the name and the id. Every field starts null.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * The user's default delivery address.
 */
public class DefaultAddressBean implements Serializable {

    /**
     * Identifies the address record itself, not any region in it.
     */
    private String addressId;
    private String consignee;
    /**
     * The receiver's mobile number, kept as text.
     */
    private String mobile;
    private String province;
    private String provinceId;
    private String city;
    private String cityId;
    private String district;
    private String districtId;
    /**
     * Street is the one level kept without an id.
     */
    private String street;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
