/*
 * Data holder for a service role record, built on CommonEntity; HomeServiceFragment uses its
 * huanxinId, name, icon and roleDesc to open a chat.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.service;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class HomeServiceEntity extends CommonEntity<HomeServiceEntity> {
    public String icon;
    public String huanxinId;
    public String isDelete;
    public String id;
    public String roleDesc;
    public String name;
    public String type;
    public String updateTime;
    public String createTime;
}
