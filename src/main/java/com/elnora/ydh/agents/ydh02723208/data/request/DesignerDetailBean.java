/*
 * Carries one designer's profile as serializable boxed fields, each with a plain getter and setter
 * and no logic between them. Every field starts null and stays null until its setter runs, so
 * callers that unbox a numeric or boolean value need a null check first. The flag field isDelete
 * is exposed through getDelete and setDelete, so JavaBeans-style property naming sees it as
 * delete, not isDelete.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * Deacription:设计师详情
 */

public class DesignerDetailBean implements Serializable {
    /**
     * Sale and follow counts are Long, so unboxing an unset value to long throws
     * NullPointerException; no range or sign rule is enforced here.
     */
    private Long designerSale;
    private Long designerFollow;
    private String id;
    /**
     * Both timestamps are plain strings that nothing here parses or checks, so their format is
     * whatever the source supplies.
     */
    private String createTime;
    private String updateTime;
    /**
     * A boxed Boolean has three states, true, false and unset (null); a test such as if
     * (getDelete()) throws NullPointerException while it is unset.
     */
    private Boolean isDelete;
    private String operator;
    private String designerName;
    private String designerDesc;
    private Integer designerYear;
    private String designerDetails;
    private String designerHead;
    private String designerImage;
    private String designerPicture;
    private Long designerPrice;
    private Long designerComment;
    /**
     * designerScore is the only floating-point field; prices and comment counts stay Long.
     */
    private Double designerScore;
    private String designerStyle;
    private Integer designerType;
    private Integer designerWeight;
    private Integer designerLevel;
    private Integer designerStatus;
    /**
     * designerAccount is a String here, while TDesigner declares a field of the same name as
     * Integer, so copying between the two classes needs an explicit conversion.
     */
    private String designerAccount;
    private String huanxinId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Because the name drops the is prefix, a mapper that works from accessors reports this
     * property as delete, while one that reads fields sees isDelete, so the two kinds of mapping
     * do not line up on this flag.
     */
    public Boolean getDelete() {
        return isDelete;
    }

    /**
     * Stores the value as given, so passing null returns the flag to its unset state.
     */
    public void setDelete(Boolean delete) {
        isDelete = delete;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDesignerName() {
        return designerName;
    }

    public void setDesignerName(String designerName) {
        this.designerName = designerName;
    }

    public String getDesignerDesc() {
        return designerDesc;
    }

    public void setDesignerDesc(String designerDesc) {
        this.designerDesc = designerDesc;
    }

    public Integer getDesignerYear() {
        return designerYear;
    }

    public void setDesignerYear(Integer designerYear) {
        this.designerYear = designerYear;
    }

    public String getDesignerDetails() {
        return designerDetails;
    }

    public void setDesignerDetails(String designerDetails) {
        this.designerDetails = designerDetails;
    }

    public String getDesignerHead() {
        return designerHead;
    }

    public void setDesignerHead(String designerHead) {
        this.designerHead = designerHead;
    }

    public String getDesignerImage() {
        return designerImage;
    }

    public void setDesignerImage(String designerImage) {
        this.designerImage = designerImage;
    }

    public String getDesignerPicture() {
        return designerPicture;
    }

    public void setDesignerPicture(String designerPicture) {
        this.designerPicture = designerPicture;
    }

    public Long getDesignerPrice() {
        return designerPrice;
    }

    public void setDesignerPrice(Long designerPrice) {
        this.designerPrice = designerPrice;
    }

    public Long getDesignerComment() {
        return designerComment;
    }

    public void setDesignerComment(Long designerComment) {
        this.designerComment = designerComment;
    }

    public Double getDesignerScore() {
        return designerScore;
    }

    public void setDesignerScore(Double designerScore) {
        this.designerScore = designerScore;
    }

    public Long getDesignerFollow() {
        return designerFollow;
    }

    public void setDesignerFollow(Long designerFollow) {
        this.designerFollow = designerFollow;
    }

    public Long getDesignerSale() {
        return designerSale;
    }

    public void setDesignerSale(Long designerSale) {
        this.designerSale = designerSale;
    }

    public String getDesignerStyle() {
        return designerStyle;
    }

    public void setDesignerStyle(String designerStyle) {
        this.designerStyle = designerStyle;
    }

    public Integer getDesignerType() {
        return designerType;
    }

    public void setDesignerType(Integer designerType) {
        this.designerType = designerType;
    }

    public Integer getDesignerWeight() {
        return designerWeight;
    }

    public void setDesignerWeight(Integer designerWeight) {
        this.designerWeight = designerWeight;
    }

    public Integer getDesignerLevel() {
        return designerLevel;
    }

    public void setDesignerLevel(Integer designerLevel) {
        this.designerLevel = designerLevel;
    }

    public Integer getDesignerStatus() {
        return designerStatus;
    }

    public void setDesignerStatus(Integer designerStatus) {
        this.designerStatus = designerStatus;
    }

    public String getDesignerAccount() {
        return designerAccount;
    }

    public void setDesignerAccount(String designerAccount) {
        this.designerAccount = designerAccount;
    }

    public String getHuanxinId() {
        return huanxinId;
    }

    public void setHuanxinId(String huanxinId) {
        this.huanxinId = huanxinId;
    }
}
