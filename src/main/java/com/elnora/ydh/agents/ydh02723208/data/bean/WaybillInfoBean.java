/*
 * One waybill tracking entry with time and ftime; the JSON key context is read into info.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WaybillInfoBean implements Serializable {

    public String time;
    public String ftime;
    @SerializedName("context")
    public String info;
}
