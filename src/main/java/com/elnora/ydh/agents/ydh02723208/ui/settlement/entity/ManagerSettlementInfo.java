/*
 * Serializable set of public string fields for a manager's settlement details; it has no behavior,
 * and any field left unset stays null.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.entity;

import java.io.Serializable;

public class ManagerSettlementInfo implements Serializable {

    public String corpName;
    public String legPerId;
    public String idcardfront;
    public String idcardreverse;
    public String description;
    public String bankCardNo;
    public String bankName;
    public String agreement;
    public String mobile;
    public String seniority;
    public String avatar;
    public String accountNum;
}
