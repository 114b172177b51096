/*
 * A generic response envelope holding a message, a state, an int status, a content string and a
 * long systemTime. Each SerializedName also accepts an alternate key, so JSON using message,
 * success or code fills msg, state or status.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultBean implements Serializable {

    private static final long serialVersionUID = -3429553128281091717L;

    /**
     * content : null
     * status : 0
     * state : 2000
     * systemTime : 1461059723
     */
    @SerializedName(value = "msg", alternate = "message")
    public String msg;
    @SerializedName(value = "state", alternate = "success")
    public String state;
    @SerializedName(value = "status", alternate = "code")
    public int status;
    public String content;

    public long systemTime;


}
