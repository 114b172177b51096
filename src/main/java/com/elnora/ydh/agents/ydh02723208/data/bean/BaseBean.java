/*
 * A Serializable base with only an empty public constructor, which CityBean extends.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

/**
 * 实体bean基类
 *
 */
public class BaseBean implements Serializable {

    public BaseBean() {
    }

}
