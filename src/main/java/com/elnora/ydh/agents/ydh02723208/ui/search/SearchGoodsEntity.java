/*
 * Serializable holder for one page of goods search results, with paging counters kept as plain
 * public fields. SearchResultActivity reads list from it, using both its items and its size, to
 * fill the goods grid.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import java.io.Serializable;
import java.util.List;

public class SearchGoodsEntity implements Serializable {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int firstPage;
    public int lastPage;
    /**
     * The page's goods. SearchResultActivity replaces the grid data with them for page 1 and
     * appends them for later pages, and it treats a size of 20 as a full page.
     */
    public List<ListBean> list;
    public List<Integer> navigatepageNums;
    public Object orderBy;


    /**
     * One goods record; its id is passed to DetailOfGoodsActivity.start when its grid item is
     * tapped in SearchResultActivity.
     */
    public static class ListBean {

        public String goodsTitle;
        public String goodsSubtitle;
        public int saleNum;
        public int goodsComment;
        public int goodsMarketPrice;
        public String goodsImage;
        public int goodsPrice;
        public String categoryOne;
        public String categoryTwo;
        public String categoryThree;
        public String brandId;
        public String operator;
        public String templatesId;
        public int goodsStatus;
        public int goodsFollow;
        public String createTime;
        public String updateTime;
        public String supplierId;
        public String supplierName;
        public int goodsWeight;
        public int goodsScore;
        public int commentProportion;
        public boolean isDistribute;
        public boolean isGift;
        public Object goodsImageThree;
        /**
         * Read by the goods grid click handler to open the detail screen.
         */
        public String id;
        public boolean isDelete;
    }
}
