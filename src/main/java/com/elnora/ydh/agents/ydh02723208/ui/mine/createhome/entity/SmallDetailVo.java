/*
 * One page of SmallDetailEntity items with paging counters, mapped by Gson.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SmallDetailVo implements Serializable {

    public int current;
    public int pages;

    /**
     * Gson reads this list from a "records" or a "list" key.
     */
    @SerializedName(value = "records", alternate = "list")
    public List<SmallDetailEntity> records;
    public boolean searchCount;
    public int size;
    public int total;
}
