package com.elnora.ydh.agents.ydh02723208.data.request;

/**
 * 登录/刷新用户信息返回数据
 */
public class LoginRequest extends RequestResult<UserInfoRequestBean> {
}
