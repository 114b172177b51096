package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.CityRequestBean;

import java.util.List;

/**
 * 省、市、区列表返回数据
 */
public class AddressRequest extends RequestResult<List<CityRequestBean>> {
}
