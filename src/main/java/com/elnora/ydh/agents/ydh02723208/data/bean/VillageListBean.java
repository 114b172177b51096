/*
 * Village record with coordinates and region ids. It extends RequestResult with a list of itself,
 * so it also types the list response.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

import java.util.List;

public class VillageListBean extends RequestResult<List<VillageListBean>>{

    public String id;
    public String title;
    /**
     * lng and lat are doubles that read 0.0 when never set.
     */
    public double lng;
    public double lat;
    public String province_id;
    public String city_id;
    public String district_id;
    public String street;
    public String create_time;
    public String update_time;
    public String operator_id;
    public String is_delete;
}
