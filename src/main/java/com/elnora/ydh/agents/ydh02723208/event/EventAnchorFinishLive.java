/*
 * Defines a data-free marker class in which the type itself is the whole message.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class EventAnchorFinishLive{}
