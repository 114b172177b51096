/*
 * Stores one browsing or add-to-cart event as a greenDAO entity row in the local database, keyed
 * by an auto-increment id. Each row records the user or device, the goods and its type, and the
 * times of the event, all as strings.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 足迹记录：浏览与加购记录先存本地，再由 addGoodsFillingPoint 批量上传
 */
@Entity
public class FootprintsRecordEntity {

    /**
     * A null id lets greenDAO assign the next key on insert; setting an id yourself writes that
     * exact key.
     */
    @Id(autoincrement = true)
    public Long id;	//本地自增主键
    public String userId;	//用户id，未登录为null
    /**
     * When userId is null, deviceNo is the only field that ties the row to this device.
     */
    public String deviceNo;	//设备号
    /**
     * type, goodsType and sourceType are codes kept as strings, so comparisons must use string
     * values such as "1", not numbers.
     */
    public String type;	//1 浏览，2 加入购物车
    public String goodsId;	//商品id
    public String goodsType;	//1 普通商品，其他为拼团商品
    /**
     * startTime and endTime describe a browse event, while addShopCarActionTime describes an
     * add-to-cart event.
     */
    public String startTime;	//浏览开始时间
    public String endTime;	//浏览结束时间
    public String addShopCarActionTime;	//加入购物车时间
    public String sourceType;	//来源类型

    /**
     * The full constructor takes the fields in declaration order, with id first; the empty
     * constructor lets code set the fields one by one.
     */
    public FootprintsRecordEntity(Long id, String userId, String deviceNo, String type, String goodsId, String goodsType, String startTime, String endTime, String addShopCarActionTime, String sourceType) {
        this.id = id;
        this.userId = userId;
        this.deviceNo = deviceNo;
        this.type = type;
        this.goodsId = goodsId;
        this.goodsType = goodsType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.addShopCarActionTime = addShopCarActionTime;
        this.sourceType = sourceType;
    }

    public FootprintsRecordEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAddShopCarActionTime() {
        return addShopCarActionTime;
    }

    public void setAddShopCarActionTime(String addShopCarActionTime) {
        this.addShopCarActionTime = addShopCarActionTime;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}
