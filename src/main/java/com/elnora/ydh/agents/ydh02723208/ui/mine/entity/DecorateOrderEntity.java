/*
 * Holds one decoration order as parsed from the server, with house details, prices, status flags,
 * a quote summary and a list of big progress nodes. Amounts such as acreage and decoratePrice are
 * kept as text, so any arithmetic needs parsing first. The class and both nested beans implement
 * Serializable, so a whole order with its nodes can be serialized in one piece.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.entity;

import java.io.Serializable;
import java.util.List;

public class DecorateOrderEntity implements Serializable {

    /**
     * id : 1
     * villageName : 楼盘测试A
     * roomNum : 5
     * acreage : 87.00
     * decoratePrice : 265.00
     * earnestMoney : 400
     * earnestMoneyPayStatus : 2
     * style : 1
     * styleDesc : 简约
     * endStatus : 0
     * orderStatus : 1
     * processClassifyName : 线下签约
     * additionsIsRead : 1
     * additionsIdIsRead : 1
     * quoteVO : {"specName":"C1：设计方案（免费）","title":"天堂画屏"}
     * decorateOrderBigNodes : [{"id":"49","nodeName":"订金","status":3,"smallNodesCheck":10,"smallNodesTotal":10,"notReading":0},{"id":"50","nodeName":"水电","status":2,"smallNodesCheck":1,"smallNodesTotal":6,"notReading":1},{"id":"52","nodeName":"泥瓦","status":1,"smallNodesCheck":0,"smallNodesTotal":6,"notReading":0}]
     */

    public String id;
    public String villageName;
    public String city;
    public String district;
    public String houseNumber;
    public String roomNum;
    public String acreage;
    public String decoratePrice;
    public String earnestMoney;
    public String earnestMoneyPayStatus;
    public String style;
    public String styleDesc;
    /**
     * Status and read flags are held as ints, unlike the string fields around them, so callers
     * compare numbers rather than text.
     */
    public int endStatus;
    public int orderStatus;
    public String processClassifyName;
    public int additionsIsRead;
    public int additionsIdIsRead;
    public String houseKeeperPhone;
    public String houseKeeperName;
    public String designerId;
    public String designerName;
    public String designerPhone;
    /**
     * Summary of the quote attached to the order; it may be absent.
     */
    public QuoteVOBean quoteVO;
    /**
     * One entry per big node, in the order the server sends them.
     */
    public List<DecorateOrderBigNodesBean> decorateOrderBigNodes;

    /**
     * Live-view fields sit outside the sample above, so their values are not shown there.
     */
    public String liveCornerMark;
    public int liveButton;

    public static class QuoteVOBean implements Serializable {
        /**
         * specName : C1：设计方案（免费）
         * title : 天堂画屏
         */

        public String specName;
        public String title;
        public String id;
    }

    /**
     * Progress of one big node, counting its small nodes as well as its unread items.
     */
    public static class DecorateOrderBigNodesBean implements Serializable {
        /**
         * id : 49
         * nodeName : 订金
         * status : 3
         * smallNodesCheck : 10
         * smallNodesTotal : 10
         * notReading : 0
         */

        public String id;
        public String nodeName;
        public int status;
        /**
         * Counted against smallNodesTotal; the sample water-and-power node has checked 1 of 6.
         */
        public int smallNodesCheck;
        public int smallNodesTotal;
        public int notReading;
    }
}
