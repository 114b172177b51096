/*
 * Holds one goods record as plain public fields with no behaviour of its own; implementing
 * Serializable lets an instance be put into an Intent extra or Bundle as a whole.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join;

import java.io.Serializable;

/**
 * 商品详情
 **/
public class GroupGoodsInfoBean implements Serializable {

    public String id;
    public String goodsTitle;
    public String goodsSubtitle;
    public String brandId;
    public String categoryOne;
    public String categoryTwo;
    public String categoryThree;
    public String supplierId;
    public String supplierName;
    public String templatesId;
    public int goodsWeight;
    /**
     * Prices, weight and counts are plain ints with no range checks here, so zero or negative
     * values pass through unchanged to whoever displays them.
     */
    public int goodsPrice;
    public int goodsMarketPrice;
    public int saleNum;
    public String goodsImage; //商品主图
    public String goodsImageThree;
    public boolean isGift;
    public int goodsStatus;
     /**
     *  限购数量
     */
    public int historyLimit;
    public int isDistribute;
    public String createTime;
    public String updateTime;
    public boolean isDelete;
    public int goodsComment;
    public int commentProportion;
    public int goodsScore;
    /**
     * 拼团限制人数
     */
    public int assemblePersonNum;
    /**
     * 拼团时间
     */
    public int assembleCountDown;
    public boolean newPerson;
    public String operator;
    public int goodsFollow;

}
