/*
 * Serializable holder with public string fields and a list of WaybillInfoBean entries, read and
 * written directly with no accessors or checks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order.data;

import com.elnora.ydh.agents.ydh02723208.data.bean.WaybillInfoBean;

import java.io.Serializable;
import java.util.List;

public class WaybillListRequest implements Serializable {

    public String message;
    public String state;
    public String status;
    public String condition;
    public String ischeck;
    public String com;
    public String nu;
    public List<WaybillInfoBean> data;



}
