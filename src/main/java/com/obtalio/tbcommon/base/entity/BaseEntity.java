/*
 * Common envelope of a server response, read by Gson, which accepts either "status" or "code" and
 * either "msg" or "message" as keys; isReqSuccess decides success from these fields.
 */
package com.obtalio.tbcommon.base.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.obtalio.tbcommon.net.UrlConstants;

import java.io.Serializable;

/**
 * Description: 标准返回数据实体类
 * code	        string	http状态码
 * msg	        string	提示信息
 */
public class BaseEntity implements Serializable {
    /**
     * 状态，"Success" 表示成功
     */
    public String state = null;
    /**
     * code:服务器返回的状态码，"200" 或 "0" 表示成功
     */
    @SerializedName(value = "status", alternate = "code")
    public String status = null;

    /**
     * 提示信息
     */
    @SerializedName(value = "msg", alternate = "message")
    public String msg = null;

    public boolean isReqSuccess() {
        // Success if any one test passes, so a body with only state set, or only status set, can
        // succeed; a null field fails its TextUtils.equals test.
        return TextUtils.equals(status, UrlConstants.REQUEST_CODE_SUCCESS) ||
                TextUtils.equals(status, UrlConstants.REQUEST_CODE_SUCCESS_0) ||
                TextUtils.equals(state, UrlConstants.REQUEST_STATE_SUCCESS);
    }
}
