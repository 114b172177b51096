/*
 * Holds one cart line in the shape the goods request expects, with field names matching the JSON
 * keys in the block comment below. The TCartItem constructor copies the quantity, title, image,
 * goods id, SKU id, supplier id, share uid and goods data from a cart item. It fills the remaining
 * fields with fixed values: type "1", isKill 0 and an empty worker id. Otherwise every field is a
 * plain get/set property with no checks.
 */
package com.elnora.ydh.agents.ydh02723208.data.params;

import com.elnora.ydh.agents.ydh02723208.data.request.TCartItem;

import java.io.Serializable;

public class GoodsItemParams  implements Serializable {


    /*
     *   "goodsData": "string",
          "goodsId": "string",
          "goodsItemId": "string",
          "goodsItemImage": "string",
          "goodsItemTitle": "string",
          "goodsNum": 0,
          "goodsType": "string",
          "goodsWorkerId": "string",
          "isKill": 0,
          "shareUid": "string",
          "supplierId": "string"
     * */

    private String goodsItemId;
    /**
     * Boxed Integer, so a quantity that was never set reads as null rather than 0, although the
     * sample JSON shows a number.
     */
    private Integer goodsNum;
    private String goodsWorkerId;
    private String goodsId;
    private String goodsItemImage;
    private String goodsItemTitle;
    private String supplierId;
    private String goodsData;
    private String goodsType;
    /**
     * Primitive int, so it is already 0 even when the no-argument constructor is used; the
     * TCartItem constructor also writes 0 explicitly.
     */
    private int isKill;
    private String shareUid;

    public String getGoodsItemId() {
        return goodsItemId;
    }

    public void setGoodsItemId(String goodsItemId) {
        this.goodsItemId = goodsItemId;
    }

    public Integer getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(Integer goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getGoodsWorkerId() {
        return goodsWorkerId;
    }

    public void setGoodsWorkerId(String goodsWorkerId) {
        this.goodsWorkerId = goodsWorkerId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsItemImage() {
        return goodsItemImage;
    }

    public void setGoodsItemImage(String goodsItemImage) {
        this.goodsItemImage = goodsItemImage;
    }

    public String getGoodsItemTitle() {
        return goodsItemTitle;
    }

    public void setGoodsItemTitle(String goodsItemTitle) {
        this.goodsItemTitle = goodsItemTitle;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getIsKill() {
        return isKill;
    }

    public void setIsKill(int isKill) {
        this.isKill = isKill;
    }

    public String getShareUid() {
        return shareUid;
    }

    public void setShareUid(String shareUid) {
        this.shareUid = shareUid;
    }

    public GoodsItemParams() {
    }

    /**
     * Each value comes from a getter on tCartItem, so a null cart item throws NullPointerException
     * on the first call. The strings are assigned by reference, not rebuilt.
     */
    public GoodsItemParams(TCartItem tCartItem) {
        setGoodsNum(tCartItem.getNum());
        setGoodsItemTitle(tCartItem.getTitle());
        setGoodsItemImage(tCartItem.getImage());
        setGoodsId(tCartItem.getGoodsId());
        setGoodsItemId(tCartItem.getGoodsItemId());
        setSupplierId(tCartItem.getSupplierId());
//      "goodsType": "string",
        setGoodsType("1");
//          "isKill": 0,
        setIsKill(0);
//          "shareUid": "string",
        setShareUid(tCartItem.getShareUid());
//        "goodsWorkerId": "string",
        setGoodsWorkerId("");
//        "goodsData": "string",
        setGoodsData(tCartItem.getGoodsData());
    }
}
