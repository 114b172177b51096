/*
 * Serializable record for one house style entry, filled straight from its fields; it holds no
 * logic.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer;

import java.io.Serializable;

public class HouseStyleEntity implements Serializable {
    public String createTime;
    public int hotValue;
    public String id;
    public String imageUrl;
    public boolean isDelete;
    public String operatorId;
    public String sort;
    public String title;
    public String updateTime;
}
