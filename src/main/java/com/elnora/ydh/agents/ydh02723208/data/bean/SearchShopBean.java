/*
 * Paged shop search response: total, size, current, pages and searchCount describe the page, and
 * records holds the goods on it. Each record pairs a GoodsEntity with a list of spec strings. The
 * class extends RequestResult of itself, so the same type describes both the wrapper and its
 * payload.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

import java.util.List;

public class SearchShopBean extends RequestResult<SearchShopBean> {

    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public List<RecordsEntity> records;

    public static class RecordsEntity {

        public GoodsEntity goods;
        public List<String> specCurrencyValue;

        public static class GoodsEntity {

            public String brandId;
            public String categoryOne;
            public String categoryThree;
            public String categoryTwo;
            public double commentProportion;
            public String createTime;
            public int goodsComment;
            public int goodsFollow;
            public String goodsImage;
            /**
             * goodsPrice and saleNum are ints here, while RecommendHomeBean keeps price and sales
             * as strings, so copying between them needs a conversion.
             */
            public int goodsPrice;
            public double goodsScore;
            public int goodsStatus;
            public String goodsSubtitle;
            public String goodsTitle;
            public int goodsWeight;
            public String id;
            public boolean isDelete;
            public boolean isDistribute;
            public boolean isGift;
            public String operator;
            public int saleNum;
            public String supplierId;
            public String updateTime;
        }
    }
}
