/*
 * Wraps the circle-section network calls: each public method hands its arguments to a
 * RequestManage call and adapts the callback that comes back. On success, the raw response object
 * is serialized again and parsed by fastjson into either a typed ResultResponse or a JSONObject. A
 * status of 200 then decides between a success report and a failure report. Every report goes
 * through the inherited mCallBack.dataResult with a string tag that names the request, so one
 * listener can route results from all these methods. Transport failures, parse errors and non-200
 * statuses all become a failed report carrying code -1 or the server's status.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleBean;
import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleChannel;
import com.elnora.ydh.agents.ydh02723208.data.request.CircleQuestionBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.elnora.ydh.agents.ydh02723208.tools.EventMsg;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Holds no state of its own; the only thing the methods share is mCallBack from TBModel, which
 * receives (success flag, tag, code, data, message) for each reported request. Nothing here
 * serializes requests, so several may be in flight at once and their reports can arrive in any
 * order.
 */
public class CircleModel extends TBModel {
    /**
     * The callback passed here goes to TBModel, and every method below reports through it as
     * mCallBack, so it has to be usable before any request completes.
     */
    public CircleModel(DataResultCallback callBackBjt) {
        super(callBackBjt);
    }

    /**
     * Nothing is prepared here; each request method builds its own anonymous RequestCallback when
     * it is called.
     */
    @Override
    protected void init() {

    }

    /**
     * Loads the channel list; a successful report carries a List of CircleChannel as data under
     * the tag "getChannel", and every failure path reports code -1, null data and the same fixed
     * message.
     */
    public void getChannel() {
        RequestManage.getChannel(new RequestCallback() {

            @Override
            public void Success(Object obj) {
                try {
                    // The response arrives as a plain Object, so it is turned back into JSON text
                    // and parsed again; the anonymous TypeReference subclass keeps the generic
                    // type ResultResponse<List<CircleChannel>> available at runtime, so fastjson
                    // builds CircleChannel elements rather than generic maps.
                    ResultResponse<List<CircleChannel>> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<List<CircleChannel>>>() {
                    });
                    // The null check covers a response that parses to nothing; only status 200
                    // counts as success, and any other value, 0 included, falls through to the
                    // failure report.
                    if (res != null && res.status == 200) {
                        // Because this call sits inside the try, an exception thrown by the
                        // listener while it handles success is caught below and followed by a
                        // failed report for the same tag.
                        mCallBack.dataResult(true, "getChannel", res.status, res.content, res.msg);
                    } else {
                        mCallBack.dataResult(false, "getChannel", -1, null, "获取频道失败");
                    }
                } catch (Exception e) {
                    // Parsing or mapping errors land here and are reported exactly like a non-200
                    // status, so the listener cannot tell them apart.
                    mCallBack.dataResult(false, "getChannel", -1, null, "获取频道失败");
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                // A transport failure carries no server status, hence code -1.
                mCallBack.dataResult(false, "getChannel", -1, null, "获取频道失败");
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Sends the channel id to RequestManage.queryByChannelId; its reports use the tag
     * "queryByChannelId".
     */
    public void queryByChannelId(String channelId) {
        RequestManage.queryByChannelId(channelId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                // A failed request is reported with code -1, an empty string as data and the
                // network-error text loaded from resources through Utils.getContext().
                mCallBack.dataResult(false, "queryByChannelId", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * Fetches a page of entries for a channel and user; pageNum and pageSize go to the request
     * unchanged, and a success is tagged "queryBetterByChannelId" with an ArticleBean as data.
     */
    public void queryBetterByChannelId(String channelId,String userId,int pageNum,int pageSize) {
        RequestManage.queryBetterByChannelId(channelId,userId,pageNum,pageSize, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<ArticleBean> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<ArticleBean>>() {
                    });
                    if (res != null && res.status == 200) {
                        mCallBack.dataResult(true, "queryBetterByChannelId", res.status, res.content, res.msg);
                    } else {
                        // On a non-200 reply, the server's own status, its state field and msg are
                        // passed through instead of a fixed message; if res itself is null,
                        // reading res.status here throws and the catch below reports instead.
                        mCallBack.dataResult(false, "queryBetterByChannelId", res.status, res.state, res.msg);
                    }
                } catch (Exception e) {
                    // Covers both unparsable responses and the null-response case above, using
                    // code -1 and the network-error string from resources.
                    mCallBack.dataResult(false, "queryBetterByChannelId", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryBetterByChannelId", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 获取频道下的文章列表
     * @param channelId
     * @param userId
     * @param keyword
     * @param pageNum
     * @param pageSize
     */
    public void queryArticleListByChannelId(String channelId,String userId,String keyword,int pageNum,int pageSize) {
        // Results are tagged "queryArticleListByChannelId" with an ArticleVo as data; keyword is
        // passed to the request as given, and every failure path also posts an event on the
        // default EventBus on top of the callback.
        RequestManage.queryArticleListByChannelId(channelId, userId,keyword,pageNum,pageSize, new RequestCallback() {

            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<ArticleVo> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<ArticleVo>>() {
                    });
                    if (res != null && res.status == 200) {
                        mCallBack.dataResult(true, "queryArticleListByChannelId", res.status, res.content, res.msg);
                    } else {
                        mCallBack.dataResult(false, "queryArticleListByChannelId", -1, null, "获取帖子失败");
                        // The EventMsg with code 1012 is posted after the failed callback, so
                        // subscribers on the default EventBus, and not only mCallBack's listener,
                        // learn that the list load failed.
                        EventBus.getDefault().post(new EventMsg(1012));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "queryArticleListByChannelId", -1, null, "获取帖子失败");
                    EventBus.getDefault().post(new EventMsg(1012));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryArticleListByChannelId", -1, null, "获取帖子失败");
                // The same pair of notifications as the other failure paths, in the same order:
                // callback first, then the EventBus post.
                EventBus.getDefault().post(new EventMsg(1012));
            }

            @Override
            public void end() {
            }
        });
    }
    /**
     * Loads a page of today's entries for userId, tagged "queryTodayArticles" with an ArticleVo as
     * data on success.
     */
    public void queryTodayArticles(String userId,int pageNum,int pageSize) {
        RequestManage.queryTodayArticles(userId, pageNum,pageSize, new RequestCallback() {

            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<ArticleVo> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<ArticleVo>>() {});
                    // There is no null check here; a null res makes this line throw, and the catch
                    // then sends the same failure report a non-200 status would.
                    if (res.status == 200) {
                        mCallBack.dataResult(true, "queryTodayArticles", res.status, res.content, res.msg);
                    } else {
                        mCallBack.dataResult(false, "queryTodayArticles", -1, null, "今日动态获取失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "queryTodayArticles", -1, null, "今日动态获取失败");
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryTodayArticles", -1, null, "今日动态获取失败");
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 频道收藏
     * @param channelId
     * @param userId
     */
    public void channelCollecting(String channelId,String userId) {
        // Sends a channel-collect request; the reply is read as an untyped JSONObject, and its
        // content string fills both the data and the message slots of the report, tagged
        // "channelCollecting".
        RequestManage.channelCollecting(channelId,userId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    JSONObject ob = JSON.parseObject(JSON.toJSONString(obj));
                    String res = ob.getString("content");
                    // getInteger returns an Integer, which is unboxed for the comparison with 200;
                    // a missing status field yields null, the unboxing throws, and the catch
                    // reports the network-error text instead.
                    if (ob.getInteger("status") == 200) {
                        // The status is read a second time for the code argument, and content is
                        // passed in both the data and the message positions.
                        mCallBack.dataResult(true, "channelCollecting", ob.getInteger("status"), res, res);
                    } else {
                        // Non-200 replies keep the server's status as the code, which separates
                        // them from the -1 used for transport and parse failures.
                        mCallBack.dataResult(false, "channelCollecting", ob.getInteger("status"), res, res);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "channelCollecting", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "channelCollecting", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 点赞
     * @param articleId
     * @param userId
     */
    public void thumpUpArticle(String articleId,String userId) {
        // Sends a thumbs-up for an article and user; like channelCollecting, it reads the reply as
        // a JSONObject, with reports tagged "thumpUpArticle".
        RequestManage.thumpUpArticle(articleId,userId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    JSONObject ob = JSON.parseObject(JSON.toJSONString(obj));
                    if (ob.getInteger("status") == 200) {
                        mCallBack.dataResult(true, "thumpUpArticle", ob.getInteger("status"), ob.getString("content"), ob.getString("msg"));
                    } else {
                        // On a non-200 status, the data slot receives the status number itself as
                        // an Integer rather than the content string, so a listener casting the
                        // data for this tag must handle both types.
                        mCallBack.dataResult(false, "thumpUpArticle", ob.getInteger("status"), ob.getInteger("status"), ob.getString("msg"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "thumpUpArticle", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "thumpUpArticle", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 帖子收藏
     * @param articleId
     * @param userId
     */
    public void articleCollecting(String articleId,String userId) {
        // Sends a collect request for an article; the handling mirrors thumpUpArticle, with
        // reports tagged "articleCollecting".
        RequestManage.articleCollecting(articleId,userId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    JSONObject ob = JSON.parseObject(JSON.toJSONString(obj));
                    if (ob.getInteger("status") == 200) {
                        mCallBack.dataResult(true, "articleCollecting", ob.getInteger("status"), ob.getString("content"), ob.getString("msg"));
                    } else {
                        // As with thumbs-up, the failed report puts the Integer status in the data
                        // slot and the server's msg in the message slot.
                        mCallBack.dataResult(false, "articleCollecting", ob.getInteger("status"), ob.getInteger("status"), ob.getString("msg"));
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "articleCollecting", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "articleCollecting", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * Loads the channels collected by userId, tagged "queryChannelCollections" with a List of
     * CircleChannel as data on success.
     */
    public void queryChannelCollections(String userId) {
        RequestManage.queryChannelCollections(userId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<List<CircleChannel>> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<List<CircleChannel>>>() {
                    });
                    if (res.status == 200) {
                        mCallBack.dataResult(true, "queryChannelCollections", res.status, res.content, res.msg);
                    } else {
                        // A non-200 reply passes status, state and msg through; since res is not
                        // null-checked, a null response throws at the status test above and goes
                        // to the catch.
                        mCallBack.dataResult(false, "queryChannelCollections", res.status, res.state, res.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "queryChannelCollections", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryChannelCollections", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * Loads a page of collected articles for userId, tagged "queryArticleCollections"; every
     * failure path uses code -1, null data and one fixed message.
     */
    public void queryArticleCollections(String userId,int pageNum,int pageSize) {
        RequestManage.queryArticleCollections(userId,pageNum,pageSize, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<ArticleVo> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<ArticleVo>>() {
                    });
                    if (res != null && res.status == 200) {
                        mCallBack.dataResult(true, "queryArticleCollections", res.status, res.content, res.msg);
                    } else {
                        mCallBack.dataResult(false, "queryArticleCollections", -1, null, "获取收藏帖子失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "queryArticleCollections", -1, null, "获取收藏帖子失败");
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryArticleCollections", -1, null, "获取收藏帖子失败");
            }

            @Override
            public void end() {
            }
        });
    }

    /**
     * 频道详情
     * @param channelId
     * @param userId
     */
    public void queryChannelDetailByChannelId(String channelId,String userId) {
        // Loads one channel's details for a user, tagged "queryChannelDetailByChannelId" with a
        // single CircleChannel, not a list, as data on success.
        RequestManage.queryChannelDetailByChannelId(channelId,userId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    // Differs from the TypeReference in getChannel only in the content type: a
                    // single CircleChannel object is expected here.
                    ResultResponse<CircleChannel> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<CircleChannel>>() {});
                    if (res.status == 200) {
                        mCallBack.dataResult(true, "queryChannelDetailByChannelId", res.status, res.content, res.msg);
                    } else {
                        mCallBack.dataResult(false, "queryChannelDetailByChannelId", res.status, res.state, res.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "queryChannelDetailByChannelId", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryChannelDetailByChannelId", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }


    /**
     * Loads one article's details, tagged "queryArticleDetailById" with an Article as data; all
     * failures use code -1, null data and a fixed message.
     */
    public void queryArticleDetailById(String articleId,String userId) {
        RequestManage.queryArticleDetailById(articleId,userId, new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<Article> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<Article>>() {});
                    if (res != null && res.status == 200) {
                        mCallBack.dataResult(true, "queryArticleDetailById", res.status, res.content, res.msg);
                    } else {
                        mCallBack.dataResult(false, "queryArticleDetailById", -1, null, "文章详情获取失败");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "queryArticleDetailById", -1, null, "文章详情获取失败");
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "queryArticleDetailById", -1, null, "文章详情获取失败");
            }

            @Override
            public void end() {
            }
        });
    }


    /**
     * Loads all question entries, tagged "getAllQuestion" with a List of CircleQuestionBean as
     * data on success.
     */
    public void getAllQuestion() {
        RequestManage.getAllQuestion(new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<List<CircleQuestionBean>> res = JSON.parseObject(JSON.toJSONString(obj),new TypeReference<ResultResponse<List<CircleQuestionBean>>>() {});
                    if (res != null && res.status == 200) {
                        mCallBack.dataResult(true, "getAllQuestion", res.status, res.content, res.msg);
                    } else {
                        // A null or non-200 reply reports null data and an empty message, while
                        // the catch and transport-failure paths send an empty-string data value
                        // and the network-error text, so the listener sees two failure shapes for
                        // this tag.
                        mCallBack.dataResult(false, "getAllQuestion", -1, null, "");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getAllQuestion", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "getAllQuestion", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {
            }
        });
    }
    /**
     * Loads banners for the position id posId through getHomeBannerRequest; reports use the tag
     * "getHomeBannerRequest" rather than the method name, so listeners must match that string.
     */
    public void getBanner(String posId) {
        RequestManage.getHomeBannerRequest(posId, new RequestCallback() {
            @Override
            public void Success(Object res) {
                try {
                    ResultResponse<List<BannerBean>> result = JSON.parseObject(JSON.toJSONString(res), new TypeReference<ResultResponse<List<BannerBean>>>() {
                    });
                    if (result.status == 200) {
                        // A successful report carries a List of BannerBean as data; on any other
                        // status, the server's status, state and msg are passed through.
                        mCallBack.dataResult(true, "getHomeBannerRequest", result.status, result.content, result.msg);
                    } else {
                        mCallBack.dataResult(false, "getHomeBannerRequest", result.status, result.state, result.msg);
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "getHomeBannerRequest", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "getHomeBannerRequest", -1, "", Utils.getContext().getString(R.string.request_net_error));

            }

            @Override
            public void end() {

            }
        });
    }

    // 帖子访问量+1
    public void articleVisitsNumAdd(String id){
        // Sends a visit-count increment for the given article id; all three callbacks are empty,
        // so neither success nor failure reaches mCallBack.
        RequestManage.articleVisitsNumAdd(id, new RequestCallback() {
            @Override
            public void Success(Object obj) {

            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {

            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * Loads hot articles, tagged "selectHotArticle" with a List of Article as data on success.
     */
    public void selectHotArticle() {
        RequestManage.selectHotArticle(new RequestCallback() {
            @Override
            public void Success(Object obj) {
                try {
                    ResultResponse<List<Article>> res = JSON.parseObject(JSON.toJSONString(obj), new TypeReference<ResultResponse<List<Article>>>() {
                    });
                    if (res != null && res.status == 200) {
                        mCallBack.dataResult(true, "selectHotArticle", res.status, res.content, res.msg);
                    } else {
                        // As in getAllQuestion, a null or non-200 reply yields null data and an
                        // empty message, unlike the catch path below, which reports the
                        // network-error text.
                        mCallBack.dataResult(false, "selectHotArticle", -1, null, "");
                    }
                } catch (Exception e) {
                    mCallBack.dataResult(false, "selectHotArticle", -1, "", Utils.getContext().getString(R.string.request_net_error));
                }
            }

            @Override
            public void Failure(Call responseBodyCall, Throwable t) {
                mCallBack.dataResult(false, "selectHotArticle", -1, "", Utils.getContext().getString(R.string.request_net_error));
            }

            @Override
            public void end() {

            }
        });
    }
}
