/*
 * Holds two numeric success codes and two fixed user ID strings as constants.
 */
package com.elnora.ydh.agents.ydh02723208.mvp;

public class ResponseStatus {
    public static final int SUCCESS = 200;
    public static final int SUCCESS_11111 = 11111;

    public static final String USERID = "1226768818122944513";
    public static final String USERID_test = "111";
}
