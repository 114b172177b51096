/*
 * Serializable record of one addition with its id, title, explanation, price, status, creation
 * time and unread count.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import java.io.Serializable;

public class AdditionsEntity implements Serializable {
    public String additionsId;
    public String explain;
    public String createTime;
    public String title;
    public int status;
    public String price;
    public int notReading;//未读消息数量
}
