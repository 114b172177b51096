/*
 * Defines a marker class with no fields, so only its type carries meaning.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class EventShareSuccess{}
