/*
 * Holds the earnings response. It has top-level summary strings for the header and a performance
 * page with a total, a page number and order rows. The fragment reads it through result.content,
 * and every value, including amounts, stays a String.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution.profit;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

/**
 * 业绩收益数据
 *
 */

public class DistributionProfitEntity extends CommonEntity<DistributionProfitEntity> {

    /**
     * May be null. The fragment then shows an empty list on the first page and ends load-more.
     */
    public PerformanceEntity performance;
    public String individualPerformance;
    public String groupSize;
    public String extractPrice;

    public static class PerformanceEntity {

        public String total;
        public String pageNum;
        public List<ListEntity> list;

        public static class ListEntity {

            public String orderId;
            public String orderSn;
            public String byUid;
            public String userName;
            public String resultsAmount;
            public String level;
            public String orderTime;
            public String performanceStatus;
        }
    }
}
