/*
 * Defines an empty class that carries no data, only its distinct type.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class CollectonCaseChangeEvent {
}
