/*
 * Holds the cri_code key, whose text equals its own field name.
 */
package com.elnora.ydh.agents.ydh02723208.config;

public class ParamsKeyConfig {

    public static String cri_code = "cri_code";

}
