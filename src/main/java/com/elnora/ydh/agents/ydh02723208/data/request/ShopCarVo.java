/*
 * Packs a shopping cart reply as a count, a price total and the list of ShopCartBean rows, each
 * set separately.
 */
package com.elnora.ydh.agents.ydh02723208.data.request;

import java.io.Serializable;
import java.util.List;

/**
 * Deacription:购物车Vo
 */

public class ShopCarVo implements Serializable {
    /**
     * The totals are stored, not computed from resultList, so nothing here keeps them in step with
     * the list's contents.
     */
    private Integer totalNum;
    private Long totalPrice;
    private List<ShopCartBean> resultList;

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    public Long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<ShopCartBean> getResultList() {
        return resultList;
    }

    public void setResultList(List<ShopCartBean> resultList) {
        this.resultList = resultList;
    }
}
