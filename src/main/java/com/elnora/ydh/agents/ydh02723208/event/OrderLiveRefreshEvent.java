/*
 * Defines a marker class with no fields, so its type is its whole content.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class OrderLiveRefreshEvent {

}
