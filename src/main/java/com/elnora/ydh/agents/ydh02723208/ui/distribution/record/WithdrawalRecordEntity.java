package com.elnora.ydh.agents.ydh02723208.ui.distribution.record;

import com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity.CommonVo;

import java.io.Serializable;

/**
 * One page of the user's withdrawals: total, list and pageNum, the number of pages.
 */
public class WithdrawalRecordEntity extends CommonVo<WithdrawalRecordEntity.RecordBean> {

    public int pageNum;

    /**
     * One withdrawal: amount in fen, request time, and status (-1 refused, 0 waiting for review,
     * 1 paid out, 2 payment failed).
     */
    public static class RecordBean implements Serializable {
        public long extractPrice;
        public String extractTime;
        public int status;
    }
}
