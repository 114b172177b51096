/*
 * A house type row that greenDAO stores locally, pairing a database-assigned itemId with the
 * server uuid id, the type name, sort order and audit fields. The eight-argument constructor fills
 * every column in declaration order; the empty one leaves all fields null.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 户型（本地数据库缓存）
 */
@Entity
public class HouseTypeBean implements Serializable {

    /**
     * Fixed, so Java serialization stays compatible with earlier written instances across
     * compatible field changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With autoincrement on a Long key, a null itemId lets greenDAO assign the next key on insert;
     * this key is local and separate from id.
     */
    @Id(autoincrement = true)
    private Long itemId;	//本地自增主键
    private String id;	//主键uuid
    private String createTime;	//创建时间
    private String updateTime;	//修改时间
    /**
     * Boxed and nullable; unboxing null to test it throws NullPointerException.
     */
    private Boolean isDelete;	//是否删除
    private String typeName;	//户型名称
    private String operatorId;	//操作人
    /**
     * Nullable Integer, so any sort by this field must place null values explicitly.
     */
    private Integer sort;	//排序

    public HouseTypeBean(Long itemId, String id, String createTime, String updateTime, Boolean isDelete, String typeName, String operatorId, Integer sort) {
        this.itemId = itemId;
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.typeName = typeName;
        this.operatorId = operatorId;
        this.sort = sort;
    }

    public HouseTypeBean() {
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
