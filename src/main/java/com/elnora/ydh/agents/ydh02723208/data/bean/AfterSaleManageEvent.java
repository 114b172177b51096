/*
 * An empty class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

public class AfterSaleManageEvent {

}
