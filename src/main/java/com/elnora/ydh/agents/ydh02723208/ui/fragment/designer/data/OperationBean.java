/*
 * Record for an operating studio with contact data, order counts, location codes and a list of
 * plan covers; getAllOrderNum is its only logic.
 */
package com.elnora.ydh.agents.ydh02723208.ui.fragment.designer.data;

import android.text.TextUtils;

import java.util.List;

public class OperationBean {


    /***
     * id:运营者id
     * operator:运营者
     * name:运营工作室名称
     * quote:方案列表
     * contractName:联系人
     * mobile:渠道电话
     * startingOrder:获取起订单
     * completeOrder:已经完成订单
     * goodRate:好评率
     * remark:公司简介
     * logoImage:工作室logo图
     * addressDetail:工作室详细地址
     * sort: 排序
     * isDisplay:是否显示
     */

    public String id;
    public String operator;
    public String name;
    public String contractName;
    public String mobile;
    public String startingOrder;
    public String completeOrder;
    public String goodRate;
    public String remark;
    public String logoImage;
    public String addressDetail;
    public boolean isDelete;
    public String createTime;
    public String updateTime;
    public int isDisplay;
    public int sort;
    public int province;
    public int city;
    public int district;
    public List<Quote> quote;

    public static class Quote {
        public String id;
        public String smallCoverPic;
    }


    /**
     * Parses both counts and returns their sum as text: "12" and "30" give "42", a null or empty
     * count counts as 0, and non-numeric text throws NumberFormatException.
     */
    public String getAllOrderNum() {
        int starting = 0;
        if (!TextUtils.isEmpty(startingOrder)) {
            starting = Integer.valueOf(startingOrder);
        }
        int completed = 0;
        if (!TextUtils.isEmpty(completeOrder)) {
            completed = Integer.valueOf(completeOrder);
        }
        return String.valueOf(starting + completed);
    }

}
