/*
 * Serializable payment row; PayHistoryAdapter shows actualAmount with a plus sign next to
 * finishTime.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import java.io.Serializable;

public class PayRecordsEntity implements Serializable {
    public String actualAmount;//实际支付金额（单位分）
    public String finishTime;//支付时间
}
