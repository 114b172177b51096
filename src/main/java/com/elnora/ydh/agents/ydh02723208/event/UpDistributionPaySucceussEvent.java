/*
 * Defines a marker type with no fields, whose class alone conveys the signal.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class UpDistributionPaySucceussEvent{
}
