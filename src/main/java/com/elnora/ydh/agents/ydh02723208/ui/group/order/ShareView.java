/*
 * View contract that SharePresenter calls with a generated command string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.order;

import com.obtalio.tbcommon.base.impl.BaseView;

public interface ShareView extends BaseView {
    void showCommandDialog(String command);
}
