/*
 * Pairs a spec group with its option list and turns the pair into a ShopSetFilterChildBean for a
 * multi-select filter.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.FilterBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopSetFilterChildBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.SpecParam;

import java.util.List;

/**
 * Deacription:请求产品多选分类
 */

public class ShopSetFilterRequest {

    private SpecParam specParam; //规格组
    private List<FilterBean> specCurrencyList;

    public SpecParam getSpecParam() {
        return specParam;
    }

    public void setSpecParam(SpecParam specParam) {
        this.specParam = specParam;
    }

    public List<FilterBean> getSpecCurrencyList() {
        return specCurrencyList;
    }

    public void setSpecCurrencyList(List<FilterBean> specCurrencyList) {
        this.specCurrencyList = specCurrencyList;
    }

    /**
     * Needs specParam and specCurrencyList to be set, or it throws NullPointerException. The same
     * list object goes to setDatas, and type is fixed at 2. more is true only above six entries:
     * seven entries give true and six give false.
     */
    public ShopSetFilterChildBean getShopSetCholdBean(){
        ShopSetFilterChildBean shopSetFilterChildBean = new ShopSetFilterChildBean();
        shopSetFilterChildBean.setDatas(getSpecCurrencyList());
        shopSetFilterChildBean.setName(getSpecParam().getSpecParamName());
        shopSetFilterChildBean.setType(2);
        shopSetFilterChildBean.setMore(getSpecCurrencyList().size() > 6);//超过6个时显示更多
        return shopSetFilterChildBean;
    }
}
