/*
 * Callbacks the inspiration detail presenter uses. Both may receive null when a request fails or
 * returns an unsuccessful result.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail;

import com.elnora.ydh.agents.ydh02723208.data.request.InspirationBean;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface InspirationDetailView extends BaseView {

    void showInspirationDetail(InspirationBean inspirationBean);

    void collectionInspiration(String success);
}
