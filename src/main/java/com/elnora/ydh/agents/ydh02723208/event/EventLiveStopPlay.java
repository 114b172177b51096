/*
 * Defines an empty marker type with no fields, so it signals only by its class.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class EventLiveStopPlay{}
