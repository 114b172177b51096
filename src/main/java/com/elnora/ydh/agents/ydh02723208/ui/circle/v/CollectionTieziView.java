/*
 * Callbacks for the collected-articles screen: the article page (null on failure), collect
 * success, and the like result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.circle.v;

import com.elnora.ydh.agents.ydh02723208.data.request.ArticleVo;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface CollectionTieziView extends BaseView {

    void getCollectionTiezi(ArticleVo articles);
    void collectionSuccess();

    void thumpUpArticleSuccess(String likeNum);
}
