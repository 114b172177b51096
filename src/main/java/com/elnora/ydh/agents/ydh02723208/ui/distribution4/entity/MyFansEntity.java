/*
 * Fan counts held as four ints: registered users, all subordinates, those added today and the
 * direct lower level.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 实体
 */
public class MyFansEntity implements Serializable {
    public int registeredUser;
    public int allSubordinates;
    public int addedToday;
    public int directlyPushTheLowerLevel;
}
