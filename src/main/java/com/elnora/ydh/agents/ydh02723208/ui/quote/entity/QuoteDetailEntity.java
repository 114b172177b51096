/*
 * Models a quote as a three-level tree: a project with name, quantity and price, its sub-items in
 * subQuoteInfoListVoList, and the goods lines of each sub-item in goosQuoteInfoListVoList.
 * Quantities and prices are kept as strings, and nothing here sums child prices into a parent's
 * price.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.entity;

import java.io.Serializable;
import java.util.List;

public class QuoteDetailEntity implements Serializable {

    public String quoteProjectId;
    public String name;
    public String num;
    public String price;
    public List<SubQuoteInfoListVoListEntity> subQuoteInfoListVoList;

    public static class SubQuoteInfoListVoListEntity {
        public String quoProjectId;
        public String name;
        public String num;
        public String price;
        public String blankName;
        public String quoteSubprojectId;
        public List<GoosQuoteInfoListVoListEntity> goosQuoteInfoListVoList;

        public static class GoosQuoteInfoListVoListEntity {
            public String decorateOrderQuoteSubprojectId;
            public String goodsId;
            public String goodsName;
            public String price;
            public String num;
            public List<String> goodsSpecificationIdList;
            public List<String> specificationList;
        }
    }
}
