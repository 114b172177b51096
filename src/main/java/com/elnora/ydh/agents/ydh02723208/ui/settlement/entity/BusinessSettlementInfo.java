/*
 * Serializable holder for a merchant's settlement record as the presenter delivers it. The
 * business form fills its fields from logo, name, mainTypes, mainBrand, description, acctType,
 * certificate and qualificationBrand, and passes the remaining fields on unchanged.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.entity;

import java.io.Serializable;

public class BusinessSettlementInfo implements Serializable {

    public String userId;
    public String name;
    public String logo;
    public String mainTypes;
    public String mainBrand;
    public String description;
    public String acctType;//个人 PERSONAL 企业 BUSINESS
    public String certificate;//营业执照
    /**
     * Holds either a single image URL or several URLs joined by commas; the fragment splits it on
     * commas.
     */
    public String qualificationBrand;
    public String agreement;
    public String corpName;
    public String legPerId;
    public String bankCardNo;
    public String bankName;
    public String mobile;
    public String idcardfront;
    public String idcardreverse;
    public String companyName;//企业名称
    public String unifiedSocialCreditCode;//信用代码
}
