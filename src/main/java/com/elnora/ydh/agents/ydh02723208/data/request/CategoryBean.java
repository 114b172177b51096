/*
 * Stores a goods category as a greenDAO entity for the local database cache and keeps it
 * serializable for passing between screens. The three category levels link to each other through
 * parentId, which refers to another category's server id rather than the local itemId. Boxed field
 * types let every column be null.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 商品分类（本地数据库缓存，level 1/2/3 为一、二、三级分类）
 */
@Entity
public class CategoryBean implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after unrelated edits to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * With autoincrement, an entity inserted while itemId is null gets a row id assigned by the
     * database; a non-null value is used as given.
     */
    @Id(autoincrement = true)
    private Long itemId;	//本地自增主键
    /**
     * The server-side category id, separate from the local itemId key. parentId values point to
     * this field.
     */
    private String id;	//分类id
    private String createTime;
    private String updateTime;
    private Boolean isDelete;	//是否删除
    private String operator;	//操作人
    private String categoryName;	//分类名称
    private Integer categorySort;	//排序
    private Boolean categoryStatus;	//状态
    /**
     * isParent marks whether lower-level categories exist under this one, so a level 3 category
     * would normally have it false.
     */
    private Boolean isParent;	//是否父级
    private String parentId;	//父级分类id
    private String categoryIcon;	//分类图标
    /**
     * The first letter is used for alphabetical grouping, for example all categories under "S".
     */
    private String first;	//首字母
    /**
     * 1, 2 or 3 for the first, second and third level. The value is an Integer, so null is
     * possible for rows saved without it.
     */
    private Integer level;	//分类级别

    /**
     * The full constructor takes the columns in field order, with itemId first, so every argument
     * must follow that order to keep rows loading correctly.
     */
    public CategoryBean(Long itemId, String id, String createTime, String updateTime, Boolean isDelete, String operator, String categoryName, Integer categorySort, Boolean categoryStatus, Boolean isParent, String parentId, String categoryIcon, String first, Integer level) {
        this.itemId = itemId;
        this.id = id;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isDelete = isDelete;
        this.operator = operator;
        this.categoryName = categoryName;
        this.categorySort = categorySort;
        this.categoryStatus = categoryStatus;
        this.isParent = isParent;
        this.parentId = parentId;
        this.categoryIcon = categoryIcon;
        this.first = first;
        this.level = level;
    }

    /**
     * The no-argument constructor builds an empty entity to be filled through the setters.
     */
    public CategoryBean() {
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

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getCategorySort() {
        return categorySort;
    }

    public void setCategorySort(Integer categorySort) {
        this.categorySort = categorySort;
    }

    public Boolean getCategoryStatus() {
        return categoryStatus;
    }

    public void setCategoryStatus(Boolean categoryStatus) {
        this.categoryStatus = categoryStatus;
    }

    public Boolean getIsParent() {
        return isParent;
    }

    public void setIsParent(Boolean isParent) {
        this.isParent = isParent;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }
}
