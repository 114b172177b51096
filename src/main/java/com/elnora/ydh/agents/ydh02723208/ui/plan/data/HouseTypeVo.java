/*
 * Holds a first-level house type together with its child types in secondHouseTypeList.
 */
package com.elnora.ydh.agents.ydh02723208.ui.plan.data;

import java.io.Serializable;
import java.util.List;

public class HouseTypeVo implements Serializable {
    public String id;
    public int code;
    public String name;
    public String img;
    /**
     * A String here, while the child bean declares parentCode as an int.
     */
    public String parentCode;
    public int status;
    public int sort;
    public int grade;
    public List<SecondHouseTypeListBean> secondHouseTypeList;

    /**
     * Child entry rendered by HousesTypeShowAdapter, which reads only name and img.
     */
    public static class SecondHouseTypeListBean {
        public String id;
        public int code;
        public String name;
        public String img;
        public int parentCode;
        public int status;
        public int sort;
        public int grade;
    }
}
