/*
 * Row data for RegisterUserAdapter, which reads profilePicture, userSNickname, phoneNumber and
 * registrationTime. The int counters mirror those in MySubordinateEntity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 注册用户实体
 */
public class RegisterUserEntity implements Serializable {
    public String profilePicture;
    public String phone;
    public String userSNickname;
    public String registrationTime;
    public String phoneNumber;
    public int cumulativeIncome;
    public int numberOfFans;
    public int promotionOrder;
}
