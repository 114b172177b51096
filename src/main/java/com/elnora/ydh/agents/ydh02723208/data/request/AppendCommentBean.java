/*
 * Serializable holder of a follow-up review's text, read and written through its accessors.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 追评
 */
public class AppendCommentBean implements Serializable {

    private String appendDesc;	//追评内容

    public String getAppendDesc() {
        return appendDesc;
    }

    public void setAppendDesc(String appendDesc) {
        this.appendDesc = appendDesc;
    }
}
