/*
 * Supplies the entered inviter code and receives the inviter phone lookup and linking results.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.obtalio.tbcommon.base.impl.BaseView;

/**
 * 添加上级
 */
public interface InviterView extends BaseView {

    String getInviterCode();
    void getInviterPhoneSuccess(String result);

    void relationshipSuccess(String result);

}
