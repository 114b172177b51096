/*
 * Holds the reply of a file upload; id is the value that identifies the uploaded file afterwards.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 上传文件返回数据
 */
public class UploadFileBean implements Serializable {

    private String id;	//文件id（地址）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
