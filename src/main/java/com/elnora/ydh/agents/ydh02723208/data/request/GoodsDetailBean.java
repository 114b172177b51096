/*
 * The rich-text detail of a goods item, kept as one HTML string that a caller must render rather
 * than show as plain text.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 商品图文详情
 */
public class GoodsDetailBean implements Serializable {

    private String descContent;	//详情内容（HTML）

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }
}
