/*
 * Pairs an information channel with its page of articles (ArticleVo) as plain get/set properties
 * with no logic. Either value is null until it is set.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

public class ArticleBean implements Serializable {
    private CircleChannel channel;	//信息渠道
    private ArticleVo articleList;

    public ArticleVo getArticleList() {
        return articleList;
    }

    public void setArticleList(ArticleVo articleList) {
        this.articleList = articleList;
    }

    public CircleChannel getChannel() {
        return channel;
    }

    public void setChannel(CircleChannel channel) {
        this.channel = channel;
    }
}
