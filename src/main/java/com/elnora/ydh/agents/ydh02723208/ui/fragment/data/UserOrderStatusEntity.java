package com.elnora.ydh.agents.ydh02723208.ui.fragment.data;

import java.io.Serializable;

/**
 * <pre>
 *     @desc : 用户订单的状态
 * </pre>
 */
public class UserOrderStatusEntity implements Serializable {
    //待付款
    public int obligation;
    //待发货
    public int awaitSipping;
    //待收货
    public int awaitReceiving;
    //待评价
    public int noEvaluation;
    //售后中
    public int afterSaleIng;
}
