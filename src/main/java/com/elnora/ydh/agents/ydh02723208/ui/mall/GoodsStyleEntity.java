/*
 * Serializable holder for two public string fields, name and style.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall;

import java.io.Serializable;

public class GoodsStyleEntity implements Serializable {

    public String  name;
    public String  style;

}
