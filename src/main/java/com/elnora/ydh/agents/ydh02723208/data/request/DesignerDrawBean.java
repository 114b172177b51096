package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 设计师作品（案例效果图）数据
 */
public class DesignerDrawBean implements Serializable {
}
