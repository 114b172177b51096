package com.elnora.ydh.agents.ydh02723208.data.request;

/**
 * 发送短信验证码返回数据
 */
public class SendCodeRequest extends RequestResult<String> {
}
