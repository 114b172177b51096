/*
 * Fetches news lists, hot news, news detail, news videos and home banners through RequestManage,
 * and reports each outcome to the DataResultCallback given at construction. Each fetch method
 * registers an anonymous RequestCallback, which turns the raw Success payload into a typed
 * ResultResponse. It then calls mCallBack.dataResult with a success flag, a string tag naming the
 * request, a status code, a payload and a message. Consumers tell results apart only by that tag,
 * so each tag string must match whatever code reads it. Network failures are reported with status
 * -1 and the throwable's message, and end() does nothing in any request.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.m;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elnora.ydh.agents.ydh02723208.api.RequestCallback;
import com.elnora.ydh.agents.ydh02723208.api.RequestManage;
import com.elnora.ydh.agents.ydh02723208.data.ResultResponse;
import com.elnora.ydh.agents.ydh02723208.data.bean.BannerBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsDetailBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsHotBean;
import com.elnora.ydh.agents.ydh02723208.data.request.NewsVideoBean;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;
import com.obtalio.tbcommon.oldMvp.base.DataResultCallback;

import java.util.List;

import retrofit2.Call;

public class NewsModel extends TBModel {
    public NewsModel(DataResultCallback callback) {
        super(callback);
    }

    public void getNewList() {
        RequestManage.getNewList(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The untyped payload is serialised to JSON and parsed back with a TypeReference,
                // so fastjson rebuilds it as ResultResponse<List<NewsBean>> with typed list
                // elements, whatever concrete type data arrives as.
                ResultResponse<List<NewsBean>> response = JSON.parseObject(JSON.toJSONString(data), new TypeReference<ResultResponse<List<NewsBean>>>() {
                });
                // There are three outcomes. Status SUCCESS_200 delivers content as the payload. A
                // null parse result reports -1 with empty strings. Any other status reports that
                // status with response.state as the payload instead of content.
                if (response != null && response.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getNewList", response.status, response.content, response.msg);
                } else if (response == null) {
                    mCallBack.dataResult(false, "getNewList", -1, "", "");
                } else {
                    mCallBack.dataResult(false, "getNewList", response.status, response.state, response.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                // Transport failures also use -1 with an empty payload. A null parse result and a
                // failed call are therefore told apart only by the message, which is empty for the
                // former and the throwable's message here.
                mCallBack.dataResult(false, "getNewList", -1, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }


    public void getNewHotsList() {
        RequestManage.getNewHotsList(new RequestCallback() {
            @Override
            public void Success(Object data) {
                // This is the same round trip as getNewList, typed for NewsHotBean elements.
                ResultResponse<List<NewsHotBean>> response = JSON.parseObject(JSON.toJSONString(data), new TypeReference<ResultResponse<List<NewsHotBean>>>() {
                });
                if (response != null && response.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getNewHotsList", response.status, response.content, response.msg);
                } else if (response == null) {
                    mCallBack.dataResult(false, "getNewHotsList", -1, "", "");
                } else {
                    mCallBack.dataResult(false, "getNewHotsList", response.status, response.state, response.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getNewHotsList", -1, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    public void getNewDetailById(String id) {
        // The id goes straight to RequestManage, and nothing here checks it for null or emptiness.
        RequestManage.getNewDetailById(id, new RequestCallback() {
            @Override
            public void Success(Object data) {
                // The response is typed as a single NewsDetailBean rather than a list, so on
                // success the payload handed to the callback is one object.
                ResultResponse<NewsDetailBean> response = JSON.parseObject(JSON.toJSONString(data), new TypeReference<ResultResponse<NewsDetailBean>>() {
                });
                if (response != null && response.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getNewDetailById", response.status, response.content, response.msg);
                } else if (response == null) {
                    mCallBack.dataResult(false, "getNewDetailById", -1, "", "");
                } else {
                    mCallBack.dataResult(false, "getNewDetailById", response.status, response.state, response.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getNewDetailById", -1, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    public void getNewListVideo() {
        RequestManage.getNewListVideo(new RequestCallback() {
            @Override
            public void Success(Object data) {
                ResultResponse<List<NewsVideoBean>> response = JSON.parseObject(JSON.toJSONString(data), new TypeReference<ResultResponse<List<NewsVideoBean>>>() {
                });
                if (response != null && response.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getNewListVideo", response.status, response.content, response.msg);
                } else if (response == null) {
                    mCallBack.dataResult(false, "getNewListVideo", -1, "", "");
                } else {
                    mCallBack.dataResult(false, "getNewListVideo", response.status, response.state, response.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getNewListVideo", -1, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    /**
     * A successful call produces no callback at all, so the consumer hears about this request only
     * when the call fails, under the tag addBrowseCount.
     */
    public void addBrowseCount(String id) {
        RequestManage.addBrowseCount(id, new RequestCallback() {
            @Override
            public void Success(Object data) {

            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "addBrowseCount", -1, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }

    public void getBanner(String position) {
        // Results are reported under the tag getHomeBannerRequest, not the method name, so a
        // consumer matching on getBanner never sees them.
        com.elnora.ydh.agents.ydh02723208.api.RequestManage.getHomeBannerRequest(position, new RequestCallback() {
            @Override
            public void Success(Object data) {
                ResultResponse<List<BannerBean>> response = JSON.parseObject(JSON.toJSONString(data), new TypeReference<ResultResponse<List<BannerBean>>>() {
                });
                // There are only two outcomes here: status SUCCESS_200 passes the banner list as
                // content, and anything else passes state as the payload.
                if (response.status == ResultResponse.SUCCESS_200) {
                    mCallBack.dataResult(true, "getHomeBannerRequest", response.status, response.content, response.msg);
                } else {
                    mCallBack.dataResult(false, "getHomeBannerRequest", response.status, response.state, response.msg);
                }
            }

            @Override
            public void Failure(Call call, Throwable t) {
                mCallBack.dataResult(false, "getHomeBannerRequest", -1, "", t.getMessage());
            }

            @Override
            public void end() {

            }
        });
    }



    /**
     * TBModel requires this hook, and this model needs no setup in it.
     */
    @Override
    protected void init() {

    }


}
