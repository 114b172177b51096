/*
 * Exposes name as its IWheelEntity text; getWheelText returns it unchanged, including null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import com.elnora.ydh.agents.ydh02723208.weight.IWheelEntity;

import java.io.Serializable;

public class HouseEntity implements IWheelEntity, Serializable {

    public String name;
    @Override
    public String getWheelText() {
        return name;
    }
}
