/*
 * Row data for IncomeDetailAdapter: the node name, the settlement commission as a String that is
 * converted for display, and the settlement time.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 已到账实体
 */
public class IncomeReceivedEntity implements Serializable {
    public String nodeName;
    public String settlementCommission;
    public String settlementTime;
}
