/*
 * Defines a field-less marker class that carries nothing beyond its own type.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class AfterSaleDetailChangeEvent {
}
