/*
 * Row data for MySubordinatesAdapter. It has both phone and phoneNumber, and that adapter shows
 * only phone.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 实体
 */
public class MySubordinateEntity implements Serializable {
    public String profilePicture;
    public String phone;
    public String userSNickname;
    public String registrationTime;
    /**
     * cumulativeIncome is an int, and the adapter displays it without conversion.
     */
    public int cumulativeIncome;
    public String level;
    public String levelName;
    public int numberOfFans;
    public int promotionOrder;
    public String phoneNumber;
}
