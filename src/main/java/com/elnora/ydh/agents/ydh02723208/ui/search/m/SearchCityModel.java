/*
 * Model that hands its RequestCallBack to TBModel and leaves init empty; it defines no requests
 * itself.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search.m;

import com.elnora.ydh.agents.ydh02723208.mvp.RequestCallBack;
import com.elnora.ydh.agents.ydh02723208.mvp.TBModel;

public class SearchCityModel extends TBModel{
    public SearchCityModel(RequestCallBack back) {
        super(back);
    }

    @Override
    protected void init() {

    }
}
