/*
 * Row data for DistributionIncomeAdapter. Every field is a String, including the amounts that the
 * adapter passes through StringUtil.changeF2Y.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

public class DistributionIncomeEntity implements Serializable {
    public String distributorLevel;
    public String distributorNickname;
    public String estimatedRevenue;
    public String hasArrived;
    public String orderStatus;
    public String orderAmount;
    public String orderNumber;
    public String orderTime;
}
