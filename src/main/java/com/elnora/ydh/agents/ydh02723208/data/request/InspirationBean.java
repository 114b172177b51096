/*
 * One inspiration case for lists and detail screens: title, HTML content, three image addresses,
 * the community, area and house type, the style, the designer, map coordinates and collection
 * state. Ids and their display names travel side by side, such as houseTypeId with houseTypeName
 * and decorateStyleId with decorateStyleName, so the name is available alongside the id. All
 * fields are plain, unchecked values set through setters.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 灵感（案例）
 */
public class InspirationBean implements Serializable {

    private String id;	//灵感id
    private String title;	//标题
    /**
     * HTML markup, to be rendered rather than shown as text.
     */
    private String content;	//详情内容（HTML）
    private String thumbnailImage;	//缩略图
    private String bigImage;	//大图
    private String threeImage;	//3D图地址
    private String villageName;	//小区名称
    /**
     * A String id, kept separate from villageName, which is the display name.
     */
    private String villageAddressId;	//小区地址
    /**
     * Area as a String, so sorting or comparing it needs parsing: compared as text, "120" sorts
     * before "90".
     */
    private String houseArea;	//面积
    private String houseTypeId;	//户型
    private String houseTypeName;	//户型名称
    private String decorateStyleId;	//装修风格
    private String decorateStyleName;	//装修风格名称
    private String designerId;	//设计师id
    private String designName;	//设计师名称
    private String designHead;	//设计师头像
    /**
     * Latitude and longitude are Strings. Double.parseDouble turns "31.23" into 31.23, but throws
     * NullPointerException on null and NumberFormatException on bad text.
     */
    private String lat;	//纬度
    private String lng;	//经度
    /**
     * Boxed Boolean, so null is possible; test it with Boolean.TRUE.equals(collection) rather than
     * by unboxing.
     */
    private Boolean collection;	//是否已收藏
    /**
     * Nullable Integer; the count and the collection flag are separate fields, so setting one
     * leaves the other as it was.
     */
    private Integer collecteNum;	//收藏数

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getThumbnailImage() {
        return thumbnailImage;
    }

    public void setThumbnailImage(String thumbnailImage) {
        this.thumbnailImage = thumbnailImage;
    }

    public String getBigImage() {
        return bigImage;
    }

    public void setBigImage(String bigImage) {
        this.bigImage = bigImage;
    }

    public String getThreeImage() {
        return threeImage;
    }

    public void setThreeImage(String threeImage) {
        this.threeImage = threeImage;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getVillageAddressId() {
        return villageAddressId;
    }

    public void setVillageAddressId(String villageAddressId) {
        this.villageAddressId = villageAddressId;
    }

    public String getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(String houseArea) {
        this.houseArea = houseArea;
    }

    public String getHouseTypeId() {
        return houseTypeId;
    }

    public void setHouseTypeId(String houseTypeId) {
        this.houseTypeId = houseTypeId;
    }

    public String getHouseTypeName() {
        return houseTypeName;
    }

    public void setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
    }

    public String getDecorateStyleId() {
        return decorateStyleId;
    }

    public void setDecorateStyleId(String decorateStyleId) {
        this.decorateStyleId = decorateStyleId;
    }

    public String getDecorateStyleName() {
        return decorateStyleName;
    }

    public void setDecorateStyleName(String decorateStyleName) {
        this.decorateStyleName = decorateStyleName;
    }

    public String getDesignerId() {
        return designerId;
    }

    public void setDesignerId(String designerId) {
        this.designerId = designerId;
    }

    public String getDesignName() {
        return designName;
    }

    public void setDesignName(String designName) {
        this.designName = designName;
    }

    public String getDesignHead() {
        return designHead;
    }

    public void setDesignHead(String designHead) {
        this.designHead = designHead;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Boolean getCollection() {
        return collection;
    }

    public void setCollection(Boolean collection) {
        this.collection = collection;
    }

    public Integer getCollecteNum() {
        return collecteNum;
    }

    public void setCollecteNum(Integer collecteNum) {
        this.collecteNum = collecteNum;
    }
}
