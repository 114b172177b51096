package com.elnora.ydh.agents.ydh02723208.ui.group.home;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of group-buy goods (records, total, pages), in its own reply envelope.
 */
public class GroupShoppingHomeRecommendEntity extends CommonEntity<GroupShoppingHomeRecommendEntity> {

    public int total;
    public int pages;
    public List<RecordsEntity> records;

    /**
     * A group-buy goods: goodsPrice is the price bought alone, goodsMarketPrice the group price
     * (both in fen); assemblePersonNum people make a group, saleNumTotal have been sold;
     * goodsImageThree is the web page of its details.
     */
    public static class RecordsEntity implements Serializable {
        public String id;
        public String goodsTitle;
        public String goodsImage;
        public String goodsImageThree;
        public long goodsPrice;
        public long goodsMarketPrice;
        public int assemblePersonNum;
        public int saleNumTotal;
        public String supplierId;
        public String supplierName;
    }
}
