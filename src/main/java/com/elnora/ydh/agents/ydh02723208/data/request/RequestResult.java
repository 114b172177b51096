/*
 * Wraps every reply of the older request layer: a numeric status, two text fields, an error code
 * and a typed content payload whose type each subclass fixes. isRequestSuccess decides success
 * from status alone.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;

import java.io.Serializable;

/**
 * 旧接口(RequestServer/RequestManage)的返回数据外层
 * {"status":200,"state":"...","msg":"...","code":"...","content":{...}}
 */
public class RequestResult<T> implements Serializable {

    private int status;		//状态码，200 表示成功
    private String state;	//状态说明
    private String msg;		//提示信息
    private int code;		//错误码
    private T content;		//返回数据

    /**
     * 只有 status 等于 RequestResultCode.success(200) 时算请求成功
     */
    public boolean isRequestSuccess() {
        // Only status is compared, so a reply with status 200 counts as success whatever code or
        // msg hold, and content may still be null.
        return status == RequestResultCode.success;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }
}
