package com.elnora.ydh.agents.ydh02723208.ui.operation.data;

import java.io.Serializable;

/**
 * Links a goods record to a center. The goods details are in the nested OperationCommodity.
 */
public class CityOperationCommodityBean implements Serializable {
    /*
        "createTime": "",
        "goods": {},
        "goodsId": "",
        "id": "",
        "isDelete": false,
        "num": 0,
        "operator": "",
        "updateTime": "",
        "centerId": "",
     */
    public String centerId;
    public String createTime;
    /**
     * May be null; the package adapter then leaves the row unset.
     */
    public OperationCommodity goods;
    public String goodsId;
    public String id;
    public boolean isDelete;
    public int num;
    public String operator;
    public String updateTime;


    /*
    "brandId": string
    "categoryOne": string  一级分类
    "categoryThree": string 三级分类
    "categoryTwo": string 二级分类
    "commentProportion": integer($int64)
    "createTime": string
    "goodsComment": integer($int64)
    "goodsFollow": integer($int64)
    "goodsImage": string
    "goodsImageThree": string
    "goodsMarketPrice": string
    "goodsPrice": integer($int64)
    "goodsScore": integer($int64)
    "goodsStatus": integer($int64)
    "goodsSubtitle": string 副标题
    "goodsTitle": string
    "goodsWeight": integer($int64)
    "id": string 商品id
    "isDelete": boolean
    "isDistribute": boolean 是否可分
    "isGift": boolean 是否推荐
    "operator": string
    "saleNum": integer($int64)
    "supplierId": string 供应商id
    "templatesId": string 商品模板
    "updateTime": string
     */
    public static class OperationCommodity implements Serializable {
        public String brandId;
        public String categoryOne;
        public String categoryThree;
        public String categoryTwo;
        public int commentProportion;
        public String createTime;
        public int goodsComment;
        public int goodsFollow;
        public String goodsImage;
        public String goodsImageThree;
        /**
         * A string, unlike goodsPrice, which is an integer.
         */
        public String goodsMarketPrice;
        /**
         * The listing gives int64, but these fields are Java int. Values must fit the int range,
         * up to 2147483647.
         */
        public int goodsPrice;
        public int goodsScore;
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
        public String templatesId;
        public String updateTime;

    }
}
