/*
 * Describes one payment option for a chooser: a code id, a logo as either a resource id or a
 * string, a display name, a selected flag and a flag for an add-entry row.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * 支付
 */

public class PayTypeBean implements Serializable {

    //支付类型(1：微信，2：支付宝，3：银联)
    private String id;
    /**
     * Boxed, so it stays null when only the payLogo string is used.
     */
    private Integer logoResId;
    private String payLogo;//支付类型图标
    private String peyType;//支付类型名字
    /**
     * Both flags start false and are changed only through their setters.
     */
    private boolean isAdd=false;//添加按钮
    private boolean isCheck =false;//是否被选中

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getPeyType() {
        return peyType;
    }

    public void setPeyType(String peyType) {
        this.peyType = peyType;
    }

    public String getPayLogo() {
        return payLogo;
    }

    public void setPayLogo(String payLogo) {
        this.payLogo = payLogo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(Integer logoResId) {
        this.logoResId = logoResId;
    }
}
