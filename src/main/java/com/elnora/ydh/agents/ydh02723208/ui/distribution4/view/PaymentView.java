/*
 * Callbacks for the subordinate upgrade purchase: payment data, pay info and order id arrive as
 * strings, upgrade details as an entity, and account opening as a boolean flag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.view;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.UpDistributionEntity;
import com.obtalio.tbcommon.base.impl.BaseView;

/**
 * 下级升级购买
 */
public interface PaymentView extends BaseView {

    void toPayment(String payment);

    void getPayInfoSuccess(String result);

    void createOrderSuccess(String orderId);

    void getUpDistributionSuccess(UpDistributionEntity upDistributionEntity);

    void openAccountSuccess(boolean isPay);

}
