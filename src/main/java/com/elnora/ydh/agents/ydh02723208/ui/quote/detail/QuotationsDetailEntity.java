/*
 * Data holder for a quote detail. It carries four tier quotes and strings describing the home and
 * the quote. Each tier is a DecorationCaseEntity with per-room amounts and six category groups of
 * priced items. DecorationCaseListEntity is the row model shown by QuotationsDetailAdapter,
 * pairing a category title, count and price with its PriceEntity list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote.detail;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.io.Serializable;
import java.util.List;

public class QuotationsDetailEntity extends CommonEntity<QuotationsDetailEntity> {

    public DecorationCaseEntity elegantHome;
    public DecorationCaseEntity comfortableHome;
    public DecorationCaseEntity officialHome;//公装
    public DecorationCaseEntity qualityHome;//精品


    public String isCollect;
    public String quoteId;
    public String designerId;
    public String villageName;
    public String srcArea;
    public String houseType;
    public String designerType;
    public String totalCount;
    public String style;


    /**
     * 配置
     */
    public static class DecorationCaseListEntity {

        /**
         * Filled from its arguments rather than parsed. count and price are display strings, which
         * the adapter suffixes with "项" and prefixes with "¥".
         */
        public DecorationCaseListEntity(String title, String count, String price, List<DecorationCaseEntity.PriceEntity> list) {
            this.title = title;
            this.count = count;
            this.price = price;
            this.list = list;
        }

        public String title;
        public String count;
        public String price;
        public List<DecorationCaseEntity.PriceEntity> list;
    }

    /**
     * 报价
     */
    public static class DecorationCaseEntity implements Serializable {

        /**
         * The per-room amounts are floats, while the category totals below are strings.
         */
        public float totalPrice;
        public float bedroom;
        public float kitchen;
        public float toilet;
        public float restaurant;
        public float other;
        public String link3d;
        public String averagePrice;
        // 主材
        public String mainTotalCount;
        /**
         * Each category repeats the same pattern of a count string, a price string and a
         * PriceEntity list.
         */
        public String mainTotalPrcie;
        public List<PriceEntity> mainMaterials;
        // 基础报价
        public String baseTotalCount;
        public String baseTotalPrcie;
        public List<PriceEntity> baseMaterials;
        // 灯具报价
        public String lampsTotalCount;
        public String lampsTotalPrcie;
        public List<PriceEntity> lampsMaterials;
        // 电器报价
        public String electricaTotalCount;
        public String electricaTotalPrcie;
        public List<PriceEntity> electricaMaterials;
        // 家具报价
        public String furnitureTotalCount;
        public String furnitureTotalPrcie;
        public List<PriceEntity> furnitureMaterials;
        // 窗帘报价
        public String curtainTotalCount;
        public String curtainTotalPrcie;
        public List<PriceEntity> curtainMaterials;


        public String smallCoverPic;
        // 总清单
        public String sortTotalCount;


        /**
         * One priced line item; it is Serializable along with its enclosing entity.
         */
        public static class PriceEntity implements Serializable {

            public String brand;
            public String name;
            public String price;

        }

    }

}
