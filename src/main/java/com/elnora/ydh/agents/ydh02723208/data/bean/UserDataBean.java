/*
 * User profile fields read straight from a response. It extends RequestResult of itself, so one
 * class types both the wrapper and its data; identityCardType is a boolean, not text.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

public class UserDataBean extends RequestResult<UserDataBean>{

    public String avatar;
    public String birthday;
    public String createTime;
    public String gender;
    public String id;
    public String identityCardNo;
    public boolean identityCardType;
    public boolean isDelete;
    public String nickname;
    public String openId;
    public String operatorId;
    public String phone;
    public String realname;
    public String updateTime;
    public String userEmail;
    public String userName;
}
