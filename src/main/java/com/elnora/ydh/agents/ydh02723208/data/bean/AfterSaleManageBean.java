/*
 * Describes one after-sale record. Through RequestResult typed to a list of itself, the same class
 * also types a response that holds many such records.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

import java.util.List;

public class AfterSaleManageBean extends RequestResult<List<AfterSaleManageBean>> {

    /**
     * orderItemSn starts as an empty string rather than null. returnsStatus is the only numeric
     * field.
     */
    public String orderItemSn = "";
    public String orderItemId;
    public String returnReasonType;
    public int returnsStatus;
    public String userId;
    public String createTime;
    public String goodsItemId;
    public String goodsImg;
    public String goodsTitle;
    public String goodsData;
    public String commentImages;
    public String commentDesc;
    public String afterSaleId;

    /**
     * DeliveryEntityEntity declares no fields, so it holds no delivery data.
     */
    public DeliveryEntityEntity deliveryEntity;

    public static class DeliveryEntityEntity {
    }
}
