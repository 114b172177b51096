package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.CityBean;

import java.util.List;

/**
 * 城市列表数据（assets 中 city_test.json 的内容）
 */
public class CityRequest extends RequestResult<List<CityBean>> {
}
