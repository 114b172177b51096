/*
 * Callbacks that the presenter uses to hand the loaded article, and the server messages for like
 * and collect requests, back to the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.activity.detail;

import com.elnora.ydh.agents.ydh02723208.data.request.Article;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface ArticleDetailView extends BaseView {
    void showArticledetail(Article articleDetail);

    void thumpUp(String msg);

    void collection(String msg);
}
