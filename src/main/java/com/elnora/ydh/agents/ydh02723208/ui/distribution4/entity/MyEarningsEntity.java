/*
 * Earnings summary held as four ints: this month, estimated, promotion order volume and cumulative
 * income.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 实体
 */
public class MyEarningsEntity implements Serializable {


    public int earningsThisMonth;
    public int estimatedIncome;
    public int promotionOrderVolume;

    public int cumulativeIncome;
}
