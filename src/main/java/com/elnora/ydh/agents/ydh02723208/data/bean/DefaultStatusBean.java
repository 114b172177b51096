/*
 * The same envelope as DefaultBean without content and systemTime. msg, state and status are also
 * filled from the alternate keys message, success and code.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DefaultStatusBean implements Serializable {

    private static final long serialVersionUID = -1155154837204441326L;

    /**
     * status : 0
     * msg : 请求成功
     */
    @SerializedName(value = "msg", alternate = "message")
    public String msg;
    @SerializedName(value = "state", alternate = "success")
    public String state;
    @SerializedName(value = "status", alternate = "code")
    public int status;

}
