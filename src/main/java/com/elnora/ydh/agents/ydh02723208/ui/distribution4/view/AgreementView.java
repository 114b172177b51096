/*
 * Declares the callback that receives the distribution agreement text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.obtalio.tbcommon.base.impl.BaseView;

/**
 * 分销协议
 */
public interface AgreementView extends BaseView {

    void getAgreementSuccess(String result);
}
