/*
 * Declares a single screen callback that receives an appeal id once a presenter has one to show.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface DecoratenAppealView extends BaseView {

    void showAppeal(String id);
}
