/*
 * A return reason record with public fields; its CommonEntity parameter is a list of this same
 * class, so it also types the list response.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class ReturnReasonListEntity extends CommonEntity<List<ReturnReasonListEntity>> {

    public String createTime;
    public String id;
    public String isDelete;
    public String isUsed;
    public String reason;
    public String sort;
    public String updateTime;

}
