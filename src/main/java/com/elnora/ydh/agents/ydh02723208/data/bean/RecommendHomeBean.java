/*
 * Holds one recommended goods item for display, filled either from JSON (keys goodsTitle,
 * goodsImage and goodsSubtitle map to name, imageUrl and description) or by copying from a
 * ShopSetBean in the second constructor. Some getters turn a null or empty field into "" so
 * callers can show the value without a null check. The image getters complete a relative path by
 * prefixing ImageConfig.NETWORK_IMAGE_HEAD.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.elnora.ydh.agents.ydh02723208.config.ImageConfig;

import java.io.Serializable;

public class RecommendHomeBean implements Serializable{

    @SerializedName("goodsTitle")
    private String name;
    private String spec;

    @SerializedName("goodsImage")
    private String imageUrl;

    private String style;

    @SerializedName("goodsSubtitle")
    private String description;
    private String id;

    private String goodsPrice;
    private String m2;
    private String saleNum;

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns "" instead of null or empty text; getSaleNum works the same way, while the other
     * getters return the field unchanged.
     */
    public String getSpec() {
        return TextUtils.isEmpty(spec)?"":spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    /**
     * Returns "" when no image is set, the stored value when it contains "http", and otherwise the
     * prefixed form built by getNetworkImageUrl.
     */
    public String getImageUrl() {
        if (TextUtils.isEmpty(imageUrl))return "";
        if (!imageUrl.contains("http")){
            return getNetworkImageUrl();
        }else {
            return imageUrl;
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * The "http" check is a substring test anywhere in the value, not a prefix test; a stored
     * "a.jpg" comes back as NETWORK_IMAGE_HEAD + "a.jpg".
     */
    public String getNetworkImageUrl(){
        if (TextUtils.isEmpty(imageUrl))return "";
        if (imageUrl.contains("http")){
            return imageUrl;
        }else {
            return ImageConfig.NETWORK_IMAGE_HEAD+imageUrl;
        }
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSaleNum() {
        return TextUtils.isEmpty(saleNum)?"":saleNum;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public RecommendHomeBean(){}
    /**
     * Fields are mapped crosswise: the ShopSetBean name becomes description and its goods subtitle
     * becomes name. getTags() must not be null, because toString() is called on it, and saleNum is
     * turned into text by string concatenation.
     */
    public RecommendHomeBean(ShopSetBean bean){
        setDescription(bean.getName());
        setGoodsPrice(bean.getPrice());
        setImageUrl(bean.getImageUrl());
        setId(bean.getId());
        setM2("");
        setName(bean.getGoodsSubtitle());
        setSpec(bean.getTags().toString());
        setStyle("");
        setSaleNum(bean.getSaleNum()+"");
    }
}
