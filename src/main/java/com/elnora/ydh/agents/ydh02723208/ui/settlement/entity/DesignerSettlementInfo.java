/*
 * Serializable set of public string fields for a designer's settlement details, with no logic of
 * its own; any field left unset stays null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.entity;

import java.io.Serializable;

public class DesignerSettlementInfo implements Serializable{

    public String userId;
    public String corpName;
    public String legPerId;
    public String designerImage;
    public String designerStyle;
    public String designerYear;
    public String designerDesc;
    public String bankCardNo;
    public String bankName;
    public String agreement;
    public String idcardfront;
    public String idcardreverse;
    public String mobile;
    public String phone;
    public String avatar;
}
