/*
 * Defines an empty marker type that carries no data beyond its class.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class LiveEndEvent{

}
