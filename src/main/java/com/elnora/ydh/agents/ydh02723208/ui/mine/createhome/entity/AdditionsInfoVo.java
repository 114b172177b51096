/*
 * One Gson-mapped page of AdditionsInfoEntity items with paging counters.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdditionsInfoVo implements Serializable {


    public int current;

    public int pages;

    /**
     * Gson fills records from either a "records" or a "list" key in the JSON.
     */
    @SerializedName(value = "records", alternate = "list")
    public List<AdditionsInfoEntity> records;

    public boolean searchCount;

    public int size;

    public int total;
}
