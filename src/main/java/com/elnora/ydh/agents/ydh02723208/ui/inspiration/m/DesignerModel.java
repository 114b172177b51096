/*
 * Makes the designer-related network requests for the inspiration screens through RequestManage
 * and reports each answer asynchronously. Each public method starts one request with its own
 * anonymous RequestCallback. That callback turns the raw response into a typed wrapper with
 * fastjson, then calls the inherited mCallBack.dataResult with a success flag, a tag string naming
 * the request, a status code, a payload and a message. Several requests can share one receiver,
 * which tells their results apart only by the tag string, so each tag must stay in step with the
 * receiver. No fields are declared here.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerCommentBean;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerDrawBean;
import com.elnora.ydh.agents.ydh02723208.data.request.DesignerListBean;
import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.designer.DesignerVo;
import com.obtalio.tbcommon.base.entity.CommonEntity;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Description： 灵感M层
 */
public class DesignerModel extends TBModel {

    /**
     * The callback is handed to TBModel, and every result below is delivered through the inherited
     * mCallBack field.
     */
    public DesignerModel(DataResultCallback callback) {
        super(callback);
    }

    /**
     * Needs no setup, because each request builds its own callback and this class holds no state
     * of its own.
     */
    @Override
    protected void init() {

    }

    //获取设计师信息
    public void getDesignerInfo(String designerId) {
        // This request's reply is read as a CommonEntity and judged by isReqSuccess, not by a
        // numeric status, so the success code sent on is fixed at 200 rather than taken from the
        // response.
        RequestManage.getDesignerInfo(designerId, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    // msg arrives as a plain Object, so it is written out as a JSON string and
                    // parsed back into the generic wrapper. The anonymous TypeReference keeps the
                    // nested record type that erasure would otherwise lose.
                    CommonEntity<DesignerVo.RecordsBean> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<CommonEntity<DesignerVo.RecordsBean>>() {
                            });
                    if (netEntity != null && netEntity.isReqSuccess()) {
                        mCallBack.dataResult(true, "getDesignerInfo", 200, netEntity.content, netEntity.msg);
                    } else {
                        // A rejected reply and a parse exception both report -1, a null payload
                        // and the same fixed message, so the receiver cannot tell them apart.
                        mCallBack.dataResult(false, "getDesignerInfo", -1, null, "设计师信息获取失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getDesignerInfo", -1, null, "设计师信息获取失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                // A transport failure ends in the same message as well; the Call and the Throwable
                // are not used.
                mCallBack.dataResult(false, "getDesignerInfo", -1, null, "设计师信息获取失败");
            }

            // Nothing is released after the request finishes, whichever path it took.
            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取设计师作品数据
     */
    public void getDesignerDraw(String designerId, int pageNo, int pageSize) {
        RequestManage.getDesignerDraw(designerId, pageNo, pageSize, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    // This is the same JSON round trip, but into ResultResponse, whose numeric
                    // status decides the outcome.
                    ResultResponse<DesignerDrawBean> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<ResultResponse<DesignerDrawBean>>() {
                            });
                    // Only status 200 counts as success, and that status is sent on as the code.
                    // For example, a reply with status 200 delivers its content parsed as a
                    // DesignerDrawBean.
                    if (netEntity != null && netEntity.status == 200) {
                        mCallBack.dataResult(true, "getDesignerDraw", netEntity.status, netEntity.content, netEntity.msg);
                    } else {
                        // For any other status, say 500, the server's status and msg are sent on,
                        // and the payload slot carries state instead of content.
                        mCallBack.dataResult(false, "getDesignerDraw", netEntity.status, netEntity.state, netEntity.msg);
                    }
                } catch (Exception e) {
                    // Parse errors report the localized network-error string, fetched through
                    // Utils.getContext, with an empty string rather than null as the payload.
                    mCallBack.dataResult(false, "getDesignerDraw", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getDesignerDraw", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });

    }

    /**
     * 获取设计师列表数据
     */
    public void getDesignerList(int pager, HashMap<String, String> params) {
        // pager and the params map go to RequestManage unchanged; this method adds no paging or
        // filter logic.
        RequestManage.getDesignerList(pager, params, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    ResultResponse<DesignerListBean> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<ResultResponse<DesignerListBean>>() {
                            });
                    // Branches as in getDesignerDraw: status 200 sends content as a
                    // DesignerListBean, and any other status sends status, state and msg.
                    if (netEntity != null && netEntity.status == 200) {
                        mCallBack.dataResult(true, "getDesignerList", netEntity.status, netEntity.content, netEntity.msg);
                    } else {
                        mCallBack.dataResult(false, "getDesignerList", netEntity.status, netEntity.state, netEntity.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getDesignerList", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getDesignerList", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取设计师收藏列表
     */
    public void getCollectionDesignerByUser(String userId) {
        // Looks up collections by userId and reads the reply as a CommonEntity, so success is
        // judged by isReqSuccess as in getDesignerInfo.
        RequestManage.getCollectionDesignerByUser(userId, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    // The payload is a list of designer records, so the receiver gets a List of
                    // DesignerVo.RecordsBean under this tag.
                    CommonEntity<List<DesignerVo.RecordsBean>> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<CommonEntity<List<DesignerVo.RecordsBean>>>() {
                            });
                    if (netEntity != null && netEntity.isReqSuccess()) {
                        mCallBack.dataResult(true, "getCollectionDesignerByUser", 200, netEntity.content, netEntity.msg);
                    } else {
                        // A rejected or unparsable reply reports a null payload with a fixed
                        // message.
                        mCallBack.dataResult(false, "getCollectionDesignerByUser", -1, null, "获取设计师收藏列表失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCollectionDesignerByUser", -1, null, "获取设计师收藏列表失败");
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                // A transport failure differs from the rejection case above: it reports an
                // empty-string payload and the generic network-error text. The receiver should
                // therefore check the flag before reading the payload.
                mCallBack.dataResult(false, "getCollectionDesignerByUser", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 获取设计师评论列表
     */
    public void getCommentListByDesigner(String designerId, int pageNo, int pageSize, int commentType) {
        // commentType is passed through together with the paging values; nothing in this class
        // interprets it.
        RequestManage.getCommentListByDesigner(designerId, pageNo, pageSize, commentType, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    ResultResponse<DesignerCommentBean> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<ResultResponse<DesignerCommentBean>>() {
                            });
                    if (netEntity != null && netEntity.status == 200) {
                        mCallBack.dataResult(true, "getCommentListByDesigner", netEntity.status, netEntity.content, netEntity.msg);
                    } else {
                        // A non-200 reply sends on the server's status, state and msg unchanged.
                        mCallBack.dataResult(false, "getCommentListByDesigner", netEntity.status, netEntity.state, netEntity.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getCommentListByDesigner", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "getCommentListByDesigner", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 判断设计师间否已经收藏过
     */
    public void isCollectedDesigner(String designerId, String collectId) {
        // Both ids go to RequestManage as given, and the answer comes back as a ResultResponse.
        RequestManage.isCollectedDesigner(designerId, collectId, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    // content is parsed as a String and sent on as it is, so the receiver reads
                    // the collected state from that text.
                    ResultResponse<String> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<ResultResponse<String>>() {
                            });
                    if (netEntity != null && netEntity.status == 200) {
                        mCallBack.dataResult(true, "isCollectedDesigner", netEntity.status, netEntity.content, netEntity.msg);
                    } else {
                        mCallBack.dataResult(false, "isCollectedDesigner", netEntity.status, netEntity.state, netEntity.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "isCollectedDesigner", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "isCollectedDesigner", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 设计师收藏或取消收藏
     */
    public void collectedOrCancelDesigner(JSONObject params) {
        // params is sent exactly as the caller built it; this method neither adds nor checks any
        // keys.
        RequestManage.collectedOrCancelDesigner(params, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    // The reply's content is parsed as an Integer and sent on unchanged when the
                    // status is 200.
                    ResultResponse<Integer> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<ResultResponse<Integer>>() {
                            });
                    if (netEntity != null && netEntity.status == 200) {
                        mCallBack.dataResult(true, "collectedOrCancelDesigner", netEntity.status, netEntity.content, netEntity.msg);
                    } else {
                        // Unlike most of the ResultResponse methods above, a non-200 reply here
                        // drops the server's status and message and reports -1, null and an empty
                        // message.
                        mCallBack.dataResult(false, "collectedOrCancelDesigner", -1, null, "");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "collectedOrCancelDesigner", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "collectedOrCancelDesigner", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * 根据设计师Id获取灵感列表数据
     */
    public void selectInspirationByDesignerId(String designerId) {
        // Fetches the inspirations for one designer in a single unpaged request.
        RequestManage.selectInspirationByDesignerId(designerId, new RequestCallback() {
            @Override
            public void Success(Object msg) {
                try {
                    // The content is expected to be a list of InspirationBean.
                    ResultResponse<List<InspirationBean>> netEntity = JSON.parseObject(JSON.toJSONString(msg)
                            , new TypeReference<ResultResponse<List<InspirationBean>>>() {
                            });
                    if (netEntity != null && netEntity.status == 200) {
                        mCallBack.dataResult(true, "selectInspirationByDesignerId", netEntity.status, netEntity.content, netEntity.msg);
                    } else {
                        // As with the collect toggle, a non-200 reply reports -1, a null payload
                        // and an empty message.
                        mCallBack.dataResult(false, "selectInspirationByDesignerId", -1, null, "");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "selectInspirationByDesignerId", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call call, Throwable e) {
                mCallBack.dataResult(false, "selectInspirationByDesignerId", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            // end() is empty here too, so this class does nothing once the request ends.
            @Override
            public void end() {

            }
        });
    }
}
