/*
 * Holds a distributor's level, invite counts, money, result and type as top-level fields. A nested
 * DataBean carries account, bank card, identity and operating-centre details.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

public class DistributionPersonnelEntity implements Serializable {

    public DataBean data;
    public int inviteNumber;
    public int level;
    public String levelName;
    public int money;
    public int notinviteNumber;
    public String result;
    public int type;

    /**
     * DataBean is a non-static inner class, so creating one needs an enclosing
     * DistributionPersonnelEntity instance.
     */
    public class DataBean implements Serializable{

        public String account;
        public String bankCard;
        public String bankMobile;
        public String idCard;
        public String openingBank;
        public String operatingCenterId;
        public String operatingCenterName;
        public String realName;
        public String userId;
    }
}
