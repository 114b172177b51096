/*
 * Holds a second-level category together with the brands that belong to it in content. The fields
 * mirror the category columns without the local database key, so instances are plain response
 * objects rather than cached rows. Level is a boxed Integer and may be null.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * 二级分类及其下的品牌列表（content）
 */
public class CategoryBean2 implements Serializable {

    private String id;	//分类id
    private String categoryName;	//分类名称
    /**
     * Links to the first-level category's id.
     */
    private String parentId;	//父级分类id
    private String first;	//首字母
    private String categoryIcon;	//分类图标
    private Integer level;	//分类级别
    /**
     * The brands listed under this category. The setter keeps the caller's list without copying
     * it, and the value is null until set.
     */
    private List<BrandBean> content;	//该分类下的品牌

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public List<BrandBean> getContent() {
        return content;
    }

    public void setContent(List<BrandBean> content) {
        this.content = content;
    }
}
