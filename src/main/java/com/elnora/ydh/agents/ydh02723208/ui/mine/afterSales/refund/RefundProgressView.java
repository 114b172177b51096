/*
 * Callback through which the refund presenter delivers the ordered stage times to the screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund;

import com.obtalio.tbcommon.base.impl.BaseView;

import java.util.List;

public interface RefundProgressView extends BaseView {
    void getRefundProgressSuccess(List<String> progressList);
}
