package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * A province, city or district of the address picker: its server id and name.
 */
public class ShippingAddressEntity implements Serializable {

    public String id;
    public String name;

    public ShippingAddressEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * The picker shows this text.
     */
    @Override
    public String toString() {
        return name;
    }
}
