/*
 * Has no fields, and its explicit no-argument constructor only creates the instance.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class AdditionsReadEvent{

    public AdditionsReadEvent() {
    }
}
