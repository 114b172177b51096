/*
 * Receives the entered maximum and minimum as boxed Integer values.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.v;

public interface PriceInputInterface {
    void inputMaxNumber(Integer number);

    void inputMinNumber(Integer number);
}
