/*
 * Callback through which a presenter hands the screen its list of AboutBean entries.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.v;

import com.elnora.ydh.agents.ydh02723208.data.request.AboutBean;
import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface AboutView extends BaseView {
    void about(List<AboutBean> aboutBeans);
}
