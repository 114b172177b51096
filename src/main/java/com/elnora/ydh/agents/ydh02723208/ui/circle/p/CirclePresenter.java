/*
 * Wraps the circle-screen requests for one view. Each public method passes its arguments straight
 * to a CircleModel. Any result that reaches dataResult closes the loading dialog and goes on to
 * the view. Only channelCollecting, articleCollecting and queryArticleDetailById open a loading
 * dialog before their request; the other calls run without one.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.p;

import com.elnora.ydh.agents.ydh02723208.mvp.DataViewCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBPresenter;
import com.elnora.ydh.agents.ydh02723208.mvp.TBViewCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.circle.m.CircleModel;

public class CirclePresenter extends TBPresenter<DataViewCallBack> {

    /**
     * Built once in the constructor with a reference to this presenter; every request method here
     * delegates to it.
     */
    private CircleModel model;

    public CirclePresenter(TBViewCallBack view) {
        super(view);
        // Java requires super(view) to run first, so the view is already held by TBPresenter
        // before the model is built.
        model = new CircleModel(this);
    }

    @Override
    public void dataResult(boolean isSuccess, String errorMsg, int act, Object requestData, String resultJson) {
        // Runs for every result, success or failure, even when the request never opened a dialog.
        dismissShowLoad();
        // The act code is not passed on, so the view can only tell one request from another by
        // requestData or resultJson.
        view.dataResult(isSuccess, errorMsg, requestData, resultJson);
    }

    /**
     * 获取频道
     */
    public void getChannel() {
        model.getChannel();
    }

    /**
     * 频道详情
     */
    public void queryByChannelId(String id) {
        model.queryByChannelId(id);
    }

    /**
     * 大家都在看
     *
     * @param channelId
     * @param type
     * @param page
     * @param size
     */
    public void queryBetterByChannelId(String channelId, String type, int page, int size) {
        // Page and size go through unchecked; this layer does no paging of its own.
        model.queryBetterByChannelId(channelId, type, page, size);
    }

    /**
     * 最新文章列表
     *
     * @param channelId
     * @param userId
     * @param type
     * @param page
     * @param size
     */
    public void queryArticleListByChannelId(String channelId, String userId, String type, int page, int size) {
        model.queryArticleListByChannelId(channelId, userId, type, page, size);
    }

    /**
     * 频道详情
     */
    public void queryChannelDetailByChannelId(String channelId, String userId) {
        model.queryChannelDetailByChannelId(channelId, userId);
    }

    /**
     * 今日热点
     *
     * @param userId
     * @param page
     * @param size
     */
    public void queryTodayArticles(String userId, int page, int size) {
        model.queryTodayArticles(userId, page, size);
    }

    /**
     * 频道收藏接口
     */
    public void channelCollecting(String channelId, String proportion) {
        // Opens the dialog before the request; dataResult is where it is closed again.
        showLoadDialog();
        model.channelCollecting(channelId, proportion);
    }

    /**
     * 文章点赞
     *
     * @param articleId
     * @param userId
     */
    public void thumpUpArticle(String articleId, String userId) {
        model.thumpUpArticle(articleId, userId);
    }

    /**
     * 帖子收藏接口
     */
    public void articleCollecting(String articleId, String proportion) {
        // Same pattern as channelCollecting: the dialog opens here and closes in dataResult.
        showLoadDialog();
        model.articleCollecting(articleId, proportion);
    }


    /**
     * 查询文章收藏
     *
     * @param userId
     * @param page
     * @param size
     */
    public void queryArticleCollections(String userId, int page, int size) {
        model.queryArticleCollections(userId, page, size);
    }


    /**
     * 查询频道收藏
     *
     * @param userId
     */
    public void queryChannelCollections(String userId) {
        model.queryChannelCollections(userId);
    }


    /**
     * @param articleId 根据文章id查询文章详情信息
     * @param userId    用户id
     */
    public void queryArticleDetailById(String articleId, String userId) {
        // Opens a dialog like the two collect calls; dataResult closes it.
        showLoadDialog();
        model.queryArticleDetailById(articleId, userId);
    }

    /**
     * 获取所有问答
     */
    public void getAllQuestion() {
        model.getAllQuestion();
    }

    /**
     * 获取广告栏轮播图
     * @param status 展示
     */
    public void getBanner(String status) {
        model.getBanner(status);
    }

    /**
     * 文章浏览加1
     * @param articleId
     */
    public void articleVisitsNumAdd(String articleId) {
        model.articleVisitsNumAdd(articleId);
    }

    /**
     * 达人热帖（今日热点下）
     */
    public void selectHotArticle() {
        model.selectHotArticle();
    }

}
