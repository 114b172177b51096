package com.elnora.ydh.agents.ydh02723208.event;

import com.elnora.ydh.agents.ydh02723208.ui.settlement.entity.ImageEntity;

import java.util.List;

/**
 * No constructor: every field starts null until the sender assigns it.
 */
public class SettlementNextEvent{

    public List<ImageEntity> mDesignerCase;

    // 提交商家入驻的东西
    public List<ImageEntity> mBusinessLicense;//营业执照/设计负责人身份证

    public String mBusinessCategory;
    public String mBusinessMainBrand;// 主营品牌
    public String mBusinessName;//商家全称
    public String unifiedSocialCreditCode;//统一社会信用代码
    public String companyName;//对公 公司名称或个人名称
    public String legPerId;//身份证号码
    public String bankName;//银行卡所属银行
    public String bankCardNo;//银行卡号


    public String mBusinessAcctType;//商家账户类型 1.企业户，2.个体商户，3.个人
    public String mobile;//商家手机号码
    public String corpName;//企业名称
    public String bankCardNo2;//银行卡号
    public String bankName2;//所属银行

    /**
     * These second fields mirror the ones above; nothing keeps the two sets in step.
     */
    public String legPerId2;//身份证号码
    public String corpName2;//对公 公司名称或个人名称
    public String mobile2;//手机号码
    public String idcardfront;//代表身份证正面
    public String idcardreverse;//代表身份证反面

    /*********商家信息***************/

    public List<ImageEntity> mBusinessHead;// 商家头像
    public String mBusinessIntroduce;// 商家简介

    public List<ImageEntity> mBusinessBrand;// 商家LOGO


    /*********设计师信息***************/

    public List<ImageEntity> mDesignerHead;// 设计师头像
    public String mDesignerIntroduce;// 设计师简介

    public String mDesignerStyle;// 设计师风格
    public String mDesignerYear;// 设计师几年经验
    /**
     * Kept as a string, not a boolean; accepted values are not defined here.
     */
    public String mAgreement;//是否同意签订商家合约


    /*********经理信息***************/

    public List<ImageEntity> mManagerHead;// 经理头像

    public String mManagerIntroduce;// 经理简介
    public String mManagerYear;// 经理几年经验

}
