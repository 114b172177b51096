/*
 * Supplies two fixed log tags, a general one and one for errors.
 */
package com.elnora.ydh.agents.ydh02723208.config;

public class OverallConfig {

    public static String getTag() {
        return "ddk.tb";
    }

    public static String getErrorTag() {
        return "ddk.tb.error";
    }


}
