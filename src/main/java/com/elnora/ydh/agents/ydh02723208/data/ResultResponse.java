/*
 * Generic envelope that Gson fills from a server reply, accepting two key spellings for the
 * message, payload and status.
 */
package com.elnora.ydh.agents.ydh02723208.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultResponse<T> implements Serializable {

    private static final long serialVersionUID = 521323038787834L;
    /**
     * Two status values mark success; status is an Integer, so it stays null when the reply has
     * neither key.
     */
    public final static int SUCCESS_200 = 200;//表示请求成功
    public final static int SUCCESS_2000 = 2000;//表示请求成功

    @SerializedName("state")
    public String state;
    @SerializedName(alternate = "message", value = "msg")
    public String msg;
    /**
     * Gson reads either content or data into this field and writes it back as content; msg/message
     * and status/code work the same way.
     */
    @SerializedName(alternate = "data", value = "content")
    public T content;
    @SerializedName(alternate = "code", value = "status")
    public Integer status;
    @SerializedName(value = "systemTime")
    public Long systemTime;


    @Override
    public String toString() {
        return "ResultResponse{" +
                "\n\tstate=" + state +
                "\n\tmsg='" + msg + '\'' +
                "\n\tdata=" + content +
                "\n}";
    }
}
