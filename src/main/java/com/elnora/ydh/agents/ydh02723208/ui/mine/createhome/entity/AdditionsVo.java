/*
 * One page of AdditionsEntity items plus paging counters, mapped by Gson.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdditionsVo implements Serializable {
    public int current;
    public int pages;

    /**
     * Accepts the item array under either "records" or "list".
     */
    @SerializedName(value = "records", alternate = "list")
    public List<AdditionsEntity> records;
    public boolean searchCount;
    public int size;
    public int total;
}
