/*
 * Empty class with no fields or methods, so it holds no data.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

public class UserScheduleBean {
}
