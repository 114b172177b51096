/*
 * Loads comment lists, comment counts and spec data for goods and designers, and submits, appends
 * and deletes comments and uploads files, all through RequestManage. Each call is asynchronous,
 * and its outcome reaches the inherited mCallBack.dataResult as a string tag, a success flag, a
 * status, a data object and a message. Most handlers turn the payload into a typed ResultResponse
 * and treat status SUCCESS_200 as success. The two count methods instead read an untyped
 * JSONObject and compare it with the literal 200. In every handler that reports, exceptions and
 * transport failures become status -1 reports carrying the localized request_net_error text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerCommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.SpecBean;
import com.elnora.ydh.agents.ydh02723208.data.request.UploadFileBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

/**
 * Handlers report through the inherited mCallBack. In every handler that reports, the tag matches
 * the method name, except in uploadMultiFile, whose reports use "uploadFile".
 */
public class CommentModel extends TBModel {

    public CommentModel(DataResultCallback dataResultCallback) {
        super(dataResultCallback);
    }

    @Override
    protected void init() {

    }

    /**
     * The four arguments go unchanged to the request, and the content is parsed as one CommentBean
     * rather than a list.
     */
    public void getCommentList(int type, String goodsId, int page, String specificationIds) {
        RequestManage.getCommentList(type, goodsId, page, specificationIds, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    // The string round trip converts the delivered object into
                    // ResultResponse<CommentBean>, and the TypeReference subclass carries the
                    // generic argument past erasure. The typed handlers below use the same pattern
                    // with their own type argument.
                    ResultResponse<CommentBean> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<CommentBean>>() {
                            });
                    // Success needs a non-null response with status SUCCESS_200. Otherwise the
                    // server's status, its state field as data, and msg go to the receiver.
                    if ((response != null && response.status == ResultResponse.SUCCESS_200)) {
                        //获取成功
                        mCallBack.dataResult(true, "getCommentList", response.status, response.content, response.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "getCommentList",
                                response.status, response.state,
                                response.msg);
                    }
                } catch (Exception e) {
                    // Parse errors end here as status -1 with empty-string data and the localized
                    // request_net_error text. Failure below reports the same values for transport
                    // errors.
                    mCallBack.dataResult(false, "getCommentList", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getCommentList", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    public void getCommentCountByGoodsId(String goodId) {
        RequestManage.getCommentCountByGoodsId(goodId, new RequestCallback() {

            @Override
            public void Success(Object o) {
                try {
                    // The count payload is read as a plain JSONObject, not a typed response. On
                    // success its content object is passed through as a JSONObject, and on failure
                    // the code key fills both status and data while message supplies the text.
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(o));
                    // containsKey comes first, so a missing status goes straight to the failure
                    // branch instead of unboxing a null Integer in the comparison with 200. A
                    // status that is present but JSON null still throws and lands in the catch.
                    if ((jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200)) {
                        //获取成功
                        mCallBack.dataResult(true, "getCommentCountByGoodsId", jsonObject.getInteger("status"),
                                jsonObject.getJSONObject("content"),
                                jsonObject.getString("msg"));
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "getCommentCountByGoodsId",
                                jsonObject.getInteger("code"),
                                jsonObject.getInteger("code"),
                                jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCommentCountByGoodsId", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            // Transport failures in the count methods get the same -1 and request_net_error report
            // as the typed handlers, so the receiver sees one error shape across this class.
            @Override
            public void Failure(Call call, Throwable e) {
                //获取失败
                mCallBack.dataResult(false, "getCommentCountByGoodsId", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
                //完成
            }
        });
    }


    public void getCommentInfoByorderItemId(String orderItemId) {
        RequestManage.getCommentInfoByorderItemId(orderItemId, new RequestCallback() {
            @Override
            public void Success(Object o) {

            }

            @Override
            public void Failure(Call call, Throwable e) {

            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Goods specs arrive as List<SpecBean> and follow the same status rule and failure shape as
     * getCommentList.
     */
    public void getSpecInfo(String goodsId) {
        RequestManage.getSpecInfo(goodsId, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<List<SpecBean>> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<List<SpecBean>>>() {
                            });
                    if ((response != null && response.status == ResultResponse.SUCCESS_200)) {
                        //获取成功
                        mCallBack.dataResult(true, "getSpecInfo", response.status, response.content, response.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "getSpecInfo",
                                response.status, response.state,
                                response.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getSpecInfo", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getSpecInfo", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    public void getGoodsInfoByGoodsItemId(String goodsitemId) {
        RequestManage.getGoodsInfoByGoodsItemId(goodsitemId, new RequestCallback() {
            @Override
            public void Success(Object o) {

            }

            @Override
            public void Failure(Call call, Throwable e) {

            }

            @Override
            public void end() {

            }
        });
    }

    public void optionalList(String specification) {
        RequestManage.optionalList(specification, new RequestCallback() {
            @Override
            public void Success(Object o) {

            }

            @Override
            public void Failure(Call call, Throwable e) {

            }

            @Override
            public void end() {

            }
        });
    }
    /**
     * designerId, page, pageSize and commentTag are forwarded in that order. The content is one
     * DesignerCommentBean, reported under the tag getCommentListByDesigner.
     */
    public void getCommentListByDesigner(String designerId, int page, int pageSize, int commentTag) {
        RequestManage.getCommentListByDesigner(designerId, page, pageSize,  commentTag,new RequestCallback() {
            @Override
            public void Success(Object o) {

                try {
                    ResultResponse<DesignerCommentBean> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<DesignerCommentBean>>() {
                            });
                    if ((response != null && response.status == ResultResponse.SUCCESS_200)) {
                        //获取成功
                        mCallBack.dataResult(true, "getCommentListByDesigner", response.status, response.content, response.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "getCommentListByDesigner",
                                response.status, response.state,
                                response.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCommentListByDesigner", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getCommentListByDesigner", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }

        });
    }

    /**
     * Follows getCommentCountByGoodsId for a designer: the same untyped parsing, the literal 200
     * check and the code and message keys on failure, under the tag getCommentCountByDesigner.
     */
    public void getCommentCountByDesigner(String designerId) {
        RequestManage.getCommentCountByDesigner(designerId, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(o));
                    if ((jsonObject.containsKey("status") && jsonObject.getInteger("status") == 200)) {
                        //获取成功
                        mCallBack.dataResult(true, "getCommentCountByDesigner", jsonObject.getInteger("status"),
                                jsonObject.getJSONObject("content"),
                                jsonObject.getString("msg"));
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "getCommentCountByDesigner",
                                jsonObject.getInteger("code"),
                                jsonObject.getInteger("code"),
                                jsonObject.getString("message"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCommentCountByDesigner", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                //获取失败
                mCallBack.dataResult(false, "getCommentCountByDesigner", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
                //完成
            }
        });
    }

    /**
     * hasPicutre and goodsId are forwarded unchanged, and the content is a List<CommentVo>.
     */
    public void getUserCommentsOfGoods(boolean hasPicutre, String goodsId) {
        RequestManage.getUserCommentsOfGoods(hasPicutre,goodsId, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<List<CommentVo>> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<List<CommentVo>>>() {
                            });
                    // An empty list with status SUCCESS_200 is still reported as success, so the
                    // receiver must handle zero comments on the true path.
                    if ((response != null && response.status == ResultResponse.SUCCESS_200)) {
                        //获取成功
                        mCallBack.dataResult(true, "getUserCommentsOfGoods", response.status, response.content, response.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "getUserCommentsOfGoods",
                                response.status, response.state,
                                response.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getUserCommentsOfGoods", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getUserCommentsOfGoods", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * The caller builds the request body. When status is SUCCESS_200, the response content is read
     * as a String and passed on as the data value.
     */
    public void commentGoods(JSONObject jsonObject){
        RequestManage.commentGoods(jsonObject, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<String>>() {
                            });
                    // A reply with no content still counts as success when its status is
                    // SUCCESS_200, and the data value is then whatever content holds, possibly
                    // null.
                    if ((response != null && response.status == ResultResponse.SUCCESS_200)) {
                        //获取成功
                        mCallBack.dataResult(true,"commentGoods", response.status, response.content, response.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false,"commentGoods",
                                response.status, response.state,
                                response.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false,"commentGoods", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,"commentGoods", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * The body is built here. The server receives only the six keys set below, not the parameter
     * names.
     */
    public void commentGoodsAppend(String content, String commentId, String operator, String appendType, String appendStatus, String imageIds){
        // Parameters map to keys as follows: content goes under appendDesc, commentId under
        // appendId and imageIds under appendImages, while operator, appendType and appendStatus
        // keep their names. For example, content "ok" and commentId "c1" give
        // {"appendDesc":"ok","appendId":"c1",...}.
        JSONObject jsobject = new JSONObject();
        jsobject.put("appendDesc", content);
        jsobject.put("appendId", commentId);
        jsobject.put("operator", operator);
        jsobject.put("appendType", appendType);
        jsobject.put("appendStatus", appendStatus);
        jsobject.put("appendImages", imageIds);
        RequestManage.commentGoodsAppend(jsobject, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<String>>() {
                            });
                    // Replies follow the commentGoods rule: String content on SUCCESS_200,
                    // otherwise status, state and msg.
                    if ((response != null && response.status == ResultResponse.SUCCESS_200)) {
                        //获取成功
                        mCallBack.dataResult(true,"commentGoodsAppend", response.status, response.content, response.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false,"commentGoodsAppend",
                                response.status, response.state,
                                response.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false,"commentGoodsAppend", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,"commentGoodsAppend", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * goodsId is the only argument to the delete request, and the reply is reported in one
     * dataResult call rather than two branches.
     */
    public void deletecommentGoods(final String goodsId) {
        RequestManage.deletecommentGoods(goodsId, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<String> response = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<String>>() {
                            });
                    // The success flag is computed in place, and the data is always an empty
                    // string. A null response gives false, -1 and an empty message. A response
                    // with status 500 and msg "x" gives false, 500, "" and "x".
                    mCallBack.dataResult(response != null && response.status == ResultResponse.SUCCESS_200, "deletecommentGoods",
                            response == null ? -1 : response.status, "", response == null ? "" : response.msg);
                } catch (Exception e) {
                    mCallBack.dataResult(false,"deletecommentGoods", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false,"deletecommentGoods", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * The string list goes unchanged to the upload request, and every report from this method uses
     * the tag uploadFile.
     */
    public void uploadMultiFile(List<String> multi_image) {
        RequestManage.uploadMultiFile(multi_image, new RequestCallback() {
            @Override
            public void Success(Object o) {
                try {
                    ResultResponse<List<UploadFileBean>> jsonObject = JSON.parseObject(JSON.toJSONString(o),
                            new TypeReference<ResultResponse<List<UploadFileBean>>>() {
                            });
                    // Either a state of "Success" or status SUCCESS_200 counts as success, and the
                    // report then always carries status 200 with the List<UploadFileBean> content.
                    // For example, state "Success" with status 0 is reported as true with 200. A
                    // reply that is not a success gives -1, null data and an empty message.
                    if ((jsonObject != null && "Success".equals(jsonObject.state)) || jsonObject.status == ResultResponse.SUCCESS_200) {
                        //获取成功
                        mCallBack.dataResult(true, "uploadFile", 200, jsonObject.content, jsonObject.msg);
                    } else {
                        //获取失败
                        mCallBack.dataResult(false, "uploadFile",
                                -1,
                                null,
                                "");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "uploadFile", -1, "",
                            Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "uploadFile", -1, "",
                        Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

}
