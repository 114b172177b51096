/*
 * Upgrade offer data: target level, level name, an int payment amount, and a list of CouponBean
 * coupons that CouponAdapter displays. Each coupon carries discount, name, validity window,
 * quantity and enable fields.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;
import java.util.List;

public class UpDistributionEntity implements Serializable {

    public int level;
    public String levelName;
    public int paymentAmount;
    public List<CouponBean> list;

    /**
     * CouponAdapter reads discount, discountCouponName and endTime. As a non-static inner class,
     * each CouponBean needs an enclosing UpDistributionEntity instance.
     */
    public class CouponBean implements Serializable {

        public String createTime;
        public int discount;
        public String discountCouponName;
        public String endTime;
        public String id;
        public String operator;
        public int releasedQuantity;
        public int serviceConditions;
        public String startTime;
        public String updateTime;
        public int whetherToEnable;
    }


}
