/*
 * Holds shared static order values: a model-type key string and two negative integer codes.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.base;

public class OrderConfig {
    public static String OrderModelType = "modelType";
    public static int OrderAfter = -10;
    public static int OrderEvaluate = -11;

}
