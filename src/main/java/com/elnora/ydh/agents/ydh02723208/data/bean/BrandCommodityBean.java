package com.elnora.ydh.agents.ydh02723208.data.bean;

/**
 * The goods item (SKU) of a brand-day row; the same keys as SKUCommodityBean.
 */
public class BrandCommodityBean extends SKUCommodityBean {

}
