/*
 * Carries one keyword String, which the constructor stores without checking it for null.
 */
package com.elnora.ydh.agents.ydh02723208.event;

public class DistributionFilterEvent{
    public String keyWord;

    public DistributionFilterEvent(String keyWord) {
        this.keyWord = keyWord;
    }
}
