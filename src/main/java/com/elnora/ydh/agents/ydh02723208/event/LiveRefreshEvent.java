/*
 * Defines a field-less marker class that is identified only by its type.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class LiveRefreshEvent{

}
