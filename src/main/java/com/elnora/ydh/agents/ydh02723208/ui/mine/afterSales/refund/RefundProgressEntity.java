/*
 * Response payload holding four refund stage times, each as a string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class RefundProgressEntity extends CommonEntity<RefundProgressEntity> {
    public String afterSaleApplyTime;
    public String businessAgreeTime;
    public String refundDoingTime;
    public String refundSuccessTime;
}
