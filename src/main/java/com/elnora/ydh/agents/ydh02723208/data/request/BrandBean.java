/*
 * Serializable brand record with an id, a name and two image addresses, all held as text. The logo
 * and the image are separate fields, so a view must pick the one it needs, and any of them may be
 * null if the response omits it.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 品牌
 */
public class BrandBean implements Serializable {

    private String id;	//品牌id
    private String brandName;	//品牌名称
    private String brandLogo;	//品牌logo
    private String brandImage;	//品牌图片

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }
}
