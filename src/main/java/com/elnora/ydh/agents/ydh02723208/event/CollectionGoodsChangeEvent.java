/*
 * Defines a marker class with no state, identified only by its type.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class CollectionGoodsChangeEvent {
}
