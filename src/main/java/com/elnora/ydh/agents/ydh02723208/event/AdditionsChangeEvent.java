/*
 * Defines a marker type with no fields, so only its class identifies it.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class AdditionsChangeEvent{

}
