package com.elnora.ydh.agents.ydh02723208.data.request;

/**
 * 店铺信息（店铺详情接口返回数据），字段同 data.bean.ShopInfoBean
 */
public class ShopInfoBean extends com.elnora.ydh.agents.ydh02723208.data.bean.ShopInfoBean {
}
