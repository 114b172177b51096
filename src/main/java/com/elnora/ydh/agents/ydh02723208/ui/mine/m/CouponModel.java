/*
 * Runs the coupon network requests through RequestManage and turns each asynchronous reply into
 * one dataResult call on the inherited callback. Each public method starts a request and hands it
 * an anonymous RequestCallback. Where a Success handler has a body, it turns the reply back into
 * JSON and reads it either as a typed ResultResponse or as a raw JSONObject, treating status 200
 * as success. Transport failures and exceptions inside a handler are reported as a failure with
 * status -1, an empty payload and the localized network error text. Callers tell the results apart
 * only by the tag string passed as the second argument.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.CouponBean;
import com.elnora.ydh.agents.ydh02723208.data.request.RuleBean;
import com.elnora.ydh.agents.ydh02723208.data.request.UserCouponBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

/**
 * Declares no fields of its own, so several requests can be in flight at once; their results may
 * come back in any order and are told apart only by tag.
 */
public class CouponModel extends TBModel {

    /**
     * Passes the result callback up to TBModel; the handlers below report through the inherited
     * mCallBack.
     */
    public CouponModel(DataResultCallback callback) {
        super(callback);
    }

    /**
     * No model-specific setup; all work starts when one of the request methods is called.
     */
    @Override
    protected void init() {
    }

    /**
     * 获取领券中心列表请求
     */
    public void couponList(String pageId, String status) {
        // Returns at once; the outcome arrives later through the handlers below, tagged
        // "couponList".
        RequestManage.couponList(pageId, status, new RequestCallback() {
            // Empty completion hook, so nothing runs after Success or Failure beyond what they do
            // themselves.
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    // The response arrives as a plain Object of unknown shape. Writing it to JSON
                    // and parsing it again with a TypeReference rebuilds it as
                    // ResultResponse<List<CouponBean>>, which a cast could not do because generic
                    // types are erased at runtime.
                    ResultResponse<List<CouponBean>> result = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<List<CouponBean>>>() {
                    });
                    // Success means a parsed result whose status is exactly 200; the list in
                    // content becomes the payload.
                    if (result != null && result.status == 200) {
                        mCallBack.dataResult(true, "couponList",
                                result.status, result.content, result.msg);
                    } else {
                        // On any other status, the server's status, content and msg are passed
                        // through unchanged, so the caller can show the server's message.
                        mCallBack.dataResult(false, "couponList",
                                result.status, result.content, result.msg);
                    }
                } catch (Exception e) {
                    // Catches any exception in the try block, including one thrown by the success
                    // call to dataResult itself. It reports it like a network failure, so the
                    // caller cannot tell a bad body from a lost connection.
                    mCallBack.dataResult(false, "couponList",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Transport-level failure, such as no connection, with the same -1 report as a
                // parse exception.
                mCallBack.dataResult(false, "couponList",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }


    /**
     * 领用优惠券
     */
    public void couponReceive(String couponId) {
        RequestManage.couponReceive(couponId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    // Parses the reply as a list of UserCouponBean, unlike couponList, which
                    // expects CouponBean.
                    ResultResponse<List<UserCouponBean>> result = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<List<UserCouponBean>>>() {
                    });
                    if (result != null && result.status == 200) {
                        mCallBack.dataResult(true, "couponReceive",
                                result.status, result.content, result.msg);
                    } else {
                        // On a non-200 reply, the raw body is parsed again to read its "code" and
                        // "message" keys. The status argument is fixed at 0 and the code goes in
                        // the payload slot. For example, a body with code 4001 and message "x"
                        // gives dataResult(false, "couponReceive", 0, 4001, "x"). A missing key
                        // reads as null.
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(response));
                        mCallBack.dataResult(false, "couponReceive",
                                0, jsonObject.getInteger("code"), jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "couponReceive",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Same -1 network-error report as the other Failure handlers, under the
                // "couponReceive" tag.
                mCallBack.dataResult(false, "couponReceive",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    /**
     * 用户优惠券领用后是否已经使用
     */
    public void couponReceiveByUsed(String couponId, String userId) {
        RequestManage.couponReceiveByUsed(couponId, userId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    // Same UserCouponBean list parsing as couponReceive; only the tag differs.
                    ResultResponse<List<UserCouponBean>> result = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<List<UserCouponBean>>>() {
                    });
                    if (result != null && result.status == 200) {
                        mCallBack.dataResult(true, "couponReceiveByUsed",
                                result.status, result.content, result.msg);
                    } else {
                        // Same error handling as couponReceive: 0 as status, the body's "code" as
                        // payload and its "message" as text.
                        JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(response));
                        mCallBack.dataResult(false, "couponReceiveByUsed",
                                0, jsonObject.getInteger("code"), jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "couponReceiveByUsed",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "couponReceiveByUsed",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });

    }

    /**
     * 用户所领取的优惠券
     */
    public void couponReceiveByStatus(String userId,String status) {
        RequestManage.couponReceiveByStatus(userId, status, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    // The user's own received coupons are parsed as CouponBean, the same element
                    // type as the coupon center list.
                    ResultResponse<List<CouponBean>> result = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<List<CouponBean>>>() {
                    });
                    if (result != null && result.status == 200) {
                        mCallBack.dataResult(true, "couponReceiveByStatus",
                                result.status, result.content, result.msg);
                    } else {
                        // Unlike couponList, the failure payload here is result.state rather than
                        // content.
                        mCallBack.dataResult(false, "couponReceiveByStatus",
                                result.status, result.state, result.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "couponReceiveByStatus",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "couponReceiveByStatus",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    /**
     * 获取优惠券使用规则
     */
    public void couponRules(String couponId) {
        RequestManage.couponRules(couponId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    // The rules reply is a single RuleBean, not a list.
                    ResultResponse<RuleBean> result = JSON.parseObject(JSON.toJSONString(response), new TypeReference<ResultResponse<RuleBean>>() {
                    });
                    if (result != null && result.status == 200) {
                        mCallBack.dataResult(true, "couponRules",
                                result.status, result.content, result.msg);
                    } else {
                        // Failure passes result.state as the payload, as in couponReceiveByStatus.
                        mCallBack.dataResult(false, "couponRules",
                                result.status, result.state, result.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "couponRules",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "couponRules",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    /**
     * 优惠券删除
     */
    public void deleteBycouponId(String userId, String couponId) {
        RequestManage.deleteBycouponId(userId, couponId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Only a transport failure produces a "deleteBycouponId" report.
                mCallBack.dataResult(false, "deleteBycouponId",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    /**
     * 按用户与目标查询领用的优惠券
     */
    public void couponReceiveByUserIdAndTargetId(String userId,String couponReceiveStatus) {
        RequestManage.couponReceiveByUserIdAndTargetId(userId, couponReceiveStatus, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {

            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Only a transport failure produces a "couponReceiveByUserIdAndTargetId" report.
                mCallBack.dataResult(false, "couponReceiveByUserIdAndTargetId",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    /**
     * 用户中心点击领取优惠券
     */
    public void userCenterGetCoupon(String couponId, String userId, String adminUserId) {
        RequestManage.userCenterGetCoupon(couponId, userId, adminUserId, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    // Read only as an untyped JSONObject, so fields are fetched by key name.
                    JSONObject result = JSON.parseObject(JSON.toJSONString(response));
                    // The containsKey check sends a body without "status" to the error branch
                    // instead of unboxing a null Integer in the comparison.
                    if (result.containsKey("status") && result.getInteger("status") == 200) {
                        // content is passed as its JSON text through getString, so an object in
                        // content reaches the caller as a string rather than a parsed object.
                        mCallBack.dataResult(true, "userCenterGetCoupon",
                                result.getInteger("status"), result.getString("content"), result.getString("msg"));
                    } else {
                        // The error branch reads "code" for both the status and the payload
                        // arguments and takes its text from "message" rather than "msg".
                        mCallBack.dataResult(false, "userCenterGetCoupon",
                                result.getInteger("code"), result.getInteger("code"), result.getString("message"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "userCenterGetCoupon",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                mCallBack.dataResult(false, "userCenterGetCoupon",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

    /**
     * 用户删除自己的优惠券
     */
    public void deleteByCouponIdList(JSONObject param) {
        // The caller builds the request body; it is passed to RequestManage as is.
        RequestManage.deleteByCouponIdList(param, new RequestCallback() {
            @Override
            public void end() {

            }

            @Override
            public void Success(Object response) {
                try {
                    JSONObject result = JSON.parseObject(JSON.toJSONString(response));
                    // Same key-based success check as userCenterGetCoupon.
                    if (result.containsKey("status") && result.getInteger("status") == 200) {
                        mCallBack.dataResult(true, "deleteByCouponIdList",
                                result.getInteger("status"), result.getString("content"), result.getString("msg"));
                    } else {
                        // Same error mapping as userCenterGetCoupon: "code" twice and "message" as
                        // text.
                        mCallBack.dataResult(false, "deleteByCouponIdList",
                                result.getInteger("code"), result.getInteger("code"), result.getString("message"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "deleteByCouponIdList",
                            -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable throwable) {
                // Transport failure for the batch delete, reported with the shared -1
                // network-error arguments.
                mCallBack.dataResult(false, "deleteByCouponIdList",
                        -1, "", Utils.getContext().getString(R.string.request_net_error));
            }
        });
    }

}
