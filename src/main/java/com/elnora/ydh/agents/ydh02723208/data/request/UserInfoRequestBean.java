/*
 * Carries what the login reply returns: the session token, the user's profile, a new-user flag and
 * the phone number.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.UserInfoBean;

import java.io.Serializable;

/**
 * 登录返回的用户数据
 */
public class UserInfoRequestBean implements Serializable {

    private String token;			//登录token
    private UserInfoBean user;		//用户信息
    /**
     * isNewUser is a primitive int, so if it is never set it reads as 0, the same as an existing
     * user.
     */
    private int isNewUser;			//是否新用户，1 为新用户
    private String telephoneNumber;	//手机号

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public int getIsNewUser() {
        return isNewUser;
    }

    public void setIsNewUser(int isNewUser) {
        this.isNewUser = isNewUser;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public void setTelephoneNumber(String telephoneNumber) {
        this.telephoneNumber = telephoneNumber;
    }
}
