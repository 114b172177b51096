/*
 * Defines an empty marker type, so receivers can tell it apart only by its class.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class AfterSaleManageChangeEvent {

}
