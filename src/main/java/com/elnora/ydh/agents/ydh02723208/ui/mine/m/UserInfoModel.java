/*
 * Sends user-profile edits (gender, nickname, general info), an identity-type request and file
 * uploads through RequestManage, and turns each reply into one dataResult call on the inherited
 * mCallBack. Every success handler first re-serializes the raw response object with fastjson, then
 * reads it either as a loose JSONObject or as a typed bean, so the field names in the reply decide
 * the outcome. The type string given to dataResult tells the receiver which request finished. A
 * transport failure reports code -1 with the localized network-error text, except in identitytype,
 * which reports RequestResultCode.error with an empty message. None of the end callbacks does any
 * work.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.config.RequestResultCode;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.AccountRelationBean;
import com.elnora.ydh.agents.ydh02723208.data.request.UploadFileBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.io.File;
import java.util.List;

import retrofit2.Call;

public class UserInfoModel extends TBModel {

    /**
     * Hands the callback to the superclass; every result in this class is delivered to it as
     * mCallBack.
     */
    public UserInfoModel(DataResultCallback callBack) {
        super(callBack);
    }

    @Override
    protected void init() {

    }

    /*** 个人中心、用户基本信息、修改性别 ***/
    public void updateGender(String tag, String sex) {
        RequestManage.updateGender(tag, sex, new RequestCallback() {
            @Override
            public void Success(Object o) {
                // The response is turned into a JSON string and parsed back, so whatever object
                // Retrofit produced can be read by key.
                JSONObject resultOBJ = JSON.parseObject(JSON.toJSONString(o));
                // Success needs a "status" key equal to 200; a reply with no status, or with
                // status 404, takes the else branch.
                if (resultOBJ.containsKey("status") && resultOBJ.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "updateGender", resultOBJ.getInteger("status"), resultOBJ.getString("content"), resultOBJ.getString("msg"));
                } else {
                    // On failure the code is read from "code" and the text from "message", not
                    // from "status" and "msg" as on success.
                    mCallBack.dataResult(false, "updateGender", resultOBJ.getInteger("code"), resultOBJ.getInteger("code"), resultOBJ.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Reached when the request itself did not complete; -1 keeps this apart from codes
                // sent by the server.
                mCallBack.dataResult(false, "updateGender", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /*** 个人中心、用户基本信息、修改昵称 ***/
    public void updateNickname(String tag, String nickname) {
        // Same reply handling as updateGender, reported under the type "updateNickname".
        RequestManage.updateNickname(tag, nickname, new RequestCallback() {
            @Override
            public void Success(Object o) {
                JSONObject resultOBJ = JSON.parseObject(JSON.toJSONString(o));
                if (resultOBJ.containsKey("status") && resultOBJ.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "updateNickname", resultOBJ.getInteger("status"), resultOBJ.getString("content"), resultOBJ.getString("msg"));
                } else {
                    mCallBack.dataResult(false, "updateNickname", resultOBJ.getInteger("code"), resultOBJ.getInteger("code"), resultOBJ.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "updateNickname", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 个人中心、用户基本信息、修改用户信息
     */
    public void updateUserinfo(JSONObject paramsJson) {
        // Sends the whole JSON parameter object in one request; the result comes back under
        // "updateUserinfo" with the same status-200 rule as updateGender.
        RequestManage.updateUserinfo(paramsJson, new RequestCallback() {
            @Override
            public void Success(Object o) {
                JSONObject resultOBJ = JSON.parseObject(JSON.toJSONString(o));
                if (resultOBJ.containsKey("status") && resultOBJ.getInteger("status") == 200) {
                    mCallBack.dataResult(true, "updateUserinfo", resultOBJ.getInteger("status"), resultOBJ.getString("content"), resultOBJ.getString("msg"));
                } else {
                    mCallBack.dataResult(false, "updateUserinfo", resultOBJ.getInteger("code"), resultOBJ.getInteger("code"), resultOBJ.getString("message"));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "updateUserinfo", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Sends the identity type and maps the reply onto AccountRelationBean.
     */
    public void identitytype(String identitytype) {
        RequestManage.identitytype(identitytype, new RequestCallback() {
            @Override
            public void Success(Object o) {
                AccountRelationBean resultOBJ = JSON.parseObject(JSON.toJSONString(o), AccountRelationBean.class);
                // A reply that parses to null is reported as a failure with
                // RequestResultCode.error and null data.
                if (resultOBJ == null) {
                    mCallBack.dataResult(false, "identitytype", RequestResultCode.error, null, "");
                } else {
                    // Success is decided by status matching RequestResultCode.success, but the
                    // code passed on is the bean's separate code field, so the two values can
                    // differ.
                    mCallBack.dataResult(resultOBJ.getStatus() == RequestResultCode.success, "identitytype", resultOBJ.getCode(), resultOBJ.getContent(), resultOBJ.getMsg());
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Prints the stack trace, then reports the generic error code with an empty
                // message rather than the network-error string used elsewhere in this class.
                throwable.printStackTrace();
                mCallBack.dataResult(false, "identitytype", RequestResultCode.error, null, "");
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 文件上传-单个文件
     */
    public void uploadFile(File avatar) {
        RequestManage.uploadFile(avatar, new RequestCallback() {
            @Override
            public void Success(Object o) {
                String jsoData = JSON.toJSONString(o);
                // The anonymous TypeReference subclass keeps the generic type, so content is
                // parsed as a list of UploadFileBean rather than raw JSON.
                ResultResponse<List<UploadFileBean>> resultOBJ =
                        JSON.parseObject(jsoData, new TypeReference<ResultResponse<List<UploadFileBean>>>() {
                        });
                // Either condition is enough: state "Success" with any status, or status 200 with
                // any state. On success the code is fixed at 200 and the data is the upload list.
                if (resultOBJ.state.equals("Success") || resultOBJ.status == 200) {
                    mCallBack.dataResult(true, "uploadFile", 200, resultOBJ.content, resultOBJ.msg);
                } else {
                    // On failure the data slot carries the state string instead of a list.
                    mCallBack.dataResult(false, "uploadFile", resultOBJ.status, resultOBJ.state, resultOBJ.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "uploadFile", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 文件上传-多个文件
     */
    public void uploadFiles(List<File> list) {
        // Sends all files in one request and handles the reply exactly like uploadFile, including
        // the "uploadFile" type tag, so the receiver cannot tell the two calls apart by type.
        RequestManage.uploadFiles(list, new RequestCallback() {
            @Override
            public void Success(Object o) {
                String jsoData = JSON.toJSONString(o);
                ResultResponse<List<UploadFileBean>> resultOBJ =
                        JSON.parseObject(jsoData, new TypeReference<ResultResponse<List<UploadFileBean>>>() {
                        });
                if (resultOBJ.state.equals("Success") || resultOBJ.status == 200) {
                    mCallBack.dataResult(true, "uploadFile", 200, resultOBJ.content, resultOBJ.msg);
                } else {
                    mCallBack.dataResult(false, "uploadFile", resultOBJ.status, resultOBJ.state, resultOBJ.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "uploadFile", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }
}
