/*
 * Declares the payment screen callbacks: one receives the Info from a created order payment, and
 * one receives the payment info string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.view;

import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.obtalio.tbcommon.base.impl.BaseView;

public interface PayView extends BaseView {

    void createOrderPayInfoSuccess(CreateOrderPayInfo.Info info);

    void getPayInfoSuccess(String payInfo);
}
