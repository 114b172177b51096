/*
 * Full record of an operating centre: ids, account fields, address parts (province, city,
 * district, detail), contact, commission ratio, and enable and delete flags. Create and update
 * times are kept as strings.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

public class OperatingCenterDetailEntity implements Serializable {

    public String accountId;
    public int accountStatus;
    public int accountType;
    public String acctName;
    public String addressDetail;
    public String city;
    public String commissionRatio;
    public String contractName;
    public String createTime;
    public String district;
    public String id;
    /**
     * isDelete is a boolean while isEnable is an int, so the two flags are read differently.
     */
    public boolean isDelete;
    public int isEnable;
    public String logoImage;
    public String mobile;
    public String name;
    public String operator;
    public String outUserId;
    public String province;
    public String remark;
    public String sort;
    public String updateTime;
    public String userAccount;
}
