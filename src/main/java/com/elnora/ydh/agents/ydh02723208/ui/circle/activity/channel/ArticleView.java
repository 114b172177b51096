package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.channel;

import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

/**
 * A channel's article list (最新 / 优选). thumpUp and collection get the server's message, or null
 * when the request failed.
 */
public interface ArticleView extends BaseView {

    String getChannelId();

    /**
     * articleList is null when the request failed.
     */
    void showArticleList(List<Article> articleList);

    void thumpUp(String result);

    void collection(String result);
}
