/*
 * Declares the same designer fields as DesignerDetailBean, except that designerAccount is Integer
 * and there is no huanxinId. It has no accessors, so its private fields are reachable only from
 * within the class or through reflection-based serialization, and every field stays null unless
 * set that way.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * Deacription:设计师详情
 */

public class TDesigner implements Serializable {
    private Long designerSale;
    private Long designerFollow;
    private String id;
    private String createTime;
    private String updateTime;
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
    private Double designerScore;
    private String designerStyle;
    private Integer designerType;
    private Integer designerWeight;
    private Integer designerLevel;
    private Integer designerStatus;
    private Integer designerAccount;
}
