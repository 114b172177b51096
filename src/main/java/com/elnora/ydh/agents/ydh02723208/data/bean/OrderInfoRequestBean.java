/*
 * Declares a serializable type with no fields or methods.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

public class OrderInfoRequestBean implements Serializable {
}
