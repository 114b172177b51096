/*
 * Wraps a list of BrandBuyBean records, kept exactly as passed to setRecords and null until then.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import com.elnora.ydh.agents.ydh02723208.data.bean.BrandBuyBean;

import java.util.List;

public class BrandBuyRequest {

    private List<BrandBuyBean> records;

    public List<BrandBuyBean> getRecords() {
        return records;
    }

    public void setRecords(List<BrandBuyBean> records) {
        this.records = records;
    }


}
