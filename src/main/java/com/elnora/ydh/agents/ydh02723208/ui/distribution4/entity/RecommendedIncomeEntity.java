/*
 * Row data for DevelopmentIncomeAdapter. Every field is a String, including hasArrived, which that
 * adapter formats as money.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 推荐收益
 */
public class RecommendedIncomeEntity implements Serializable {

    public String distributorNickname;
    public String distributorLevel;
    public String distributorGradeName;
    public String hasArrived;
    public String arrivalTime;
    public String commodity;
}
