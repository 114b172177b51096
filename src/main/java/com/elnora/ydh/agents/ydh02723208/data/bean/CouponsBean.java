package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * The coupon attached to a ShopBean. Nothing reads its keys yet.
 */
public class CouponsBean implements Serializable {

}
