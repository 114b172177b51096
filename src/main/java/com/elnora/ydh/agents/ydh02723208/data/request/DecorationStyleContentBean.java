package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 装修风格列表数据
 */
public class DecorationStyleContentBean implements Serializable {
}
