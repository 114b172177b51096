/*
 * Holds a logistics tracking reply in public fields, state strings plus WaybillInfoBean entries,
 * read and written directly with no accessors or checks.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;

import java.util.List;

/**
 * 物流信息
 */
public class WaybillInfoRequest {

    public String message;

    public String state;

    public String status;

    public String condition;
    public String nu;

    public String ischeck;

    public String com;

    public List<WaybillInfoBean> data;

}
