/*
 * Holds the signed-in user's profile as a serializable bean filled from the user service response.
 * Most fields are plain text with no format enforced, so dates, gender and phone arrive exactly as
 * sent. The one boolean reads false when the service omits it.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile as the user service returns it.
 */
public class UserInfoBean implements Serializable {

    private String id;
    private String userName;
    private String nickname;
    private String avatar;
    private String phone;
    private String userEmail;
    /**
     * Kept as plain text like the other fields; no format or length is checked here.
     */
    private String identityCardNo;
    /**
     * Gender is free text rather than an enum, so callers must match the service's own values.
     */
    private String gender;
    /**
     * The birthday is unparsed text, so any age or date logic must parse it first.
     */
    private String birthday;
    /**
     * imLogin and imPassword are carried as a separate pair of strings next to the profile and are
     * set and read like any other field.
     */
    private String imLogin;
    private String imPassword;
    /**
     * A primitive boolean, so an absent value reads as false rather than null.
     */
    private boolean distributionMember;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getImLogin() {
        return imLogin;
    }

    public void setImLogin(String imLogin) {
        this.imLogin = imLogin;
    }

    public String getImPassword() {
        return imPassword;
    }

    public void setImPassword(String imPassword) {
        this.imPassword = imPassword;
    }

    public boolean isDistributionMember() {
        return distributionMember;
    }

    public void setDistributionMember(boolean distributionMember) {
        this.distributionMember = distributionMember;
    }
}
