/*
 * A decoration style row that greenDAO stores locally, pairing a database-assigned itemId with the
 * server's uuid id, plus title, sort order, image and audit fields. The nine-argument constructor
 * fills every column in declaration order, while the empty constructor leaves all fields null for
 * the setters to fill.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 装修风格（本地数据库缓存）
 */
@Entity
public class DecorationStyle implements Serializable {

    /**
     * Fixed, so Java serialization still reads earlier written instances after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With autoincrement on a Long key, leaving itemId null lets greenDAO assign the next key on
     * insert; this key is local only and unrelated to id.
     */
    @Id(autoincrement = true)
    private Long itemId;	//本地自增主键
    private String id;	//主键uuid
    private String createTime;	//创建时间
    private String updateTime;	//修改时间
    /**
     * Boxed Boolean, so null is possible; unboxing it in a plain boolean test throws
     * NullPointerException.
     */
    private Boolean isDelete;	//是否删除
    private String title;	//标题
    private String operatorId;	//操作人
    /**
     * Also boxed and nullable, so a comparator that sorts by this field must handle null before
     * comparing.
     */
    private Integer sort;	//排序
    private String imageUrl;	//图片地址

    public DecorationStyle(Long itemId, String id, String createTime, String updateTime, Boolean isDelete, String title, String operatorId, Integer sort, String imageUrl) {
        this.itemId = itemId;
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.title = title;
        this.operatorId = operatorId;
        this.sort = sort;
        this.imageUrl = imageUrl;
    }

    public DecorationStyle() {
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
