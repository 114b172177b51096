/*
 * Holds a village's id, title and distance as Strings, with no behaviour.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import java.io.Serializable;

public class VillageEntity implements Serializable {

    public String id;
    public String title;
    public String distance;

}
