/*
 * Defines the codes for success, dropped and error request results, plus an error hint.
 */
package com.elnora.ydh.agents.ydh02723208.config;

/**
 * 网络请求返回状态吗 配置
 */

public class RequestResultCode {

    public static int success = 200;
    public static int dropped = 202;
    public static int error = -1;
    public static String errorHint = "网络错误";

}
