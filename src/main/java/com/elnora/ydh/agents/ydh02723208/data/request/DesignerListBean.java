package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;

/**
 * 设计师列表数据
 */
public class DesignerListBean implements Serializable {
}
