/*
 * Defines a marker type with no fields or methods, recognisable only by class.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class DesignerAddReserve {
}
