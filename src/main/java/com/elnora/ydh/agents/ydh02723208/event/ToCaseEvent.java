/*
 * Defines an empty marker class that is recognisable only by its type.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class ToCaseEvent{
}
