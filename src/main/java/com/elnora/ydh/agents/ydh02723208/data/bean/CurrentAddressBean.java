/*
 * Holds the user's located position as four text fields plus a map coordinate. Each field is set
 * and read on its own, so a caller may fill only some of them and must expect nulls in the rest.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.baidu.mapapi.model.LatLng;
import java.io.Serializable;

/**
 * Where the user is: province and city with their server ids, and the located coordinate.
 */
public class CurrentAddressBean implements Serializable {

    private String province;
    /**
     * Ids are kept as text beside the names, and no field is derived from another, so setting
     * province leaves provinceID as it was.
     */
    private String provinceID;
    private String city;
    private String cityID;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceID() {
        return provinceID;
    }

    public void setProvinceID(String provinceID) {
        this.provinceID = provinceID;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityID() {
        return cityID;
    }

    public void setCityID(String cityID) {
        this.cityID = cityID;
    }

    /**
     * A LatLng from the Baidu map SDK, null until setmLatlng runs.
     */
    private LatLng mLatlng;

    public LatLng getmLatlng() {
        return mLatlng;
    }

    public void setmLatlng(LatLng mLatlng) {
        this.mLatlng = mLatlng;
    }
}
