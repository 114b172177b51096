/*
 * Receives the message CollectionCasePresenter sends after a successful collect or cancel.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface CollectionCaseView extends BaseView {
    void collectionCase(String msg);
}
