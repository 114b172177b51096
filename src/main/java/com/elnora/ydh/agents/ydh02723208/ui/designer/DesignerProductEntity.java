/*
 * Serializable record of one designer product, filled from JSON. The fields typed Object take
 * whatever JSON value arrives. Example: a numeric or string lat both fit.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DesignerProductEntity implements Serializable {
    public String bigImage;
    public int collecteNum;
    /**
     * Gson reads the JSON key "content" into contentX.
     */
    @SerializedName("content")
    public String contentX;
    public String createTime;
    public Object decorateLevelId;
    public String decorateStyleId;
    public String decorateStyleName;
    public String decorateTypeId;
    public String designHead;
    public String designName;
    public String designerId;
    public String houseArea;
    public String houseTypeId;
    public String houseTypeName;
    public String id;
    /**
     * Object, not boolean, so a JSON null or any other type can be stored.
     */
    public Object isCollection;
    public boolean isDelete;
    public boolean isTop;
    public Object lat;
    public Object lng;
    public String operator;
    public String operatorId;
    public String threeImage;
    public String thumbnailImage;
    public String title;
    public int transferNum;
    public String updateTime;
    public String userId;
    public String userName;
    public String villageAddressId;
    public Object villageName;
    public int visitNum;
}
