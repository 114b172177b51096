/*
 * One section of a multi-type list. It implements MultiItemEntity, so the list adapter chooses a
 * layout from getItemType. itemType is one of the TYPE_ constants 0 to 5, and the matching data
 * sits in one of the fields: banners, category beans, a hot goods list or a single zhongcao item.
 * The class does not tie the type to the field that is filled, and unset fields stay null.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elnora.ydh.agents.ydh02723208.data.request.BrandDayGoodsModelList;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;

import java.io.Serializable;
import java.util.List;

public class TemaiMultiItemBean implements MultiItemEntity,Serializable {

    public static final int TYPE_BANNER = 0;//banner
    public static final int TYPE_YIXIANDAPAI = 1;//限时大牌特卖
    public static final int TYPE_BRAND = 2;//品牌推荐
    public static final int TYPE_TB = 3;//品类推荐
    public static final int TYPE_HOT = 4;//hot value
    public static final int TYPE_ZHONGCAO = 5;//新品种草
    /**
     * Defaults to 0, which equals TYPE_BANNER, so an item whose type is never set reports the
     * banner type.
     */
    private int itemType;

    /**
     * A single item rather than a list, unlike hotGoodsList, which holds the same element type.
     */
    private BrandDayGoodsModelList zhongcaoData;

    public BrandDayGoodsModelList getZhongcaoData() {
        return zhongcaoData;
    }

    public void setZhongcaoData(BrandDayGoodsModelList zhongcaoData) {
        this.zhongcaoData = zhongcaoData;
    }

    private List<BannerBean> bannerList;

    public List<BannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<BrandDayGoodsModelList> getHotGoodsList() {
        return hotGoodsList;
    }

    public void setHotGoodsList(List<BrandDayGoodsModelList> hotGoodsList) {
        this.hotGoodsList = hotGoodsList;
    }

    private List<BrandDayGoodsModelList> hotGoodsList;

    public List<CategoryBean> getCategoryBeanList() {
        return categoryBeanList;
    }

    public void setCategoryBeanList(List<CategoryBean> categoryBeanList) {
        this.categoryBeanList = categoryBeanList;
    }

    private List<CategoryBean> categoryBeanList;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
