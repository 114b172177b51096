/*
 * A group-buy order row with public fields; the JSON key status is read into statusX through
 * SerializedName.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;

public class UserGroupShoppingEntity {
    @SerializedName("status")
    public int statusX;
    public String goodsTitle;
    public String goodsImage;
    public String price;
    public int num;
    public String orderSn;
    public String assembleOrderId;
}
