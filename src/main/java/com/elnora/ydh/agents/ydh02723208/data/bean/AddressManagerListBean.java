/*
 * Holds a server response that lists a user's saved delivery addresses, with a status envelope
 * around the content list. The outer class and each entry implement Serializable with a fixed
 * serialVersionUID, so serialized forms stay compatible as long as those IDs stay the same.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.List;

public class AddressManagerListBean implements Serializable {

    private static final long serialVersionUID = 7281483202165203587L;

    public int status;
    public String msg;
    public String state;
    public String systemTime;

    public List<ContentEntity> content;

    /**
     * Each address stores its region as raw codes (province, city, district), as display names and
     * as ids. Its boolean status is separate from the outer int status.
     */
    public static class ContentEntity implements Serializable {

        private static final long serialVersionUID = -1920534950464384059L;
        public String id;
        public String userId;
        public String consignee;
        public String mobile;
        public String telephone;
        public String zipcode;
        public boolean status;
        public String type;
        public String province;
        public String city;
        public String district;
        public String street;
        public String districkName;
        public String provinceName;
        public String cityName;
        public String provinceId;
        public String cityId;
        public String districtId;
    }
}
