/*
 * Row data for PromotionIncomeDetailAdapter: a month label, an int commission and an int order
 * volume.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 实体
 */
public class PromotionRevenueEntity implements Serializable {
    public String dateMonth;
    public int commission;
    public int orderVolume;
}
