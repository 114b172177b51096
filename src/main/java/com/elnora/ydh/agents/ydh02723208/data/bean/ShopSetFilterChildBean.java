package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A filter group of the shop list. type 0 is the price range (min/max inputs), 1 brands or
 * categories, 2 a spec group; more is whether all options are shown.
 */
public class ShopSetFilterChildBean implements Serializable {

    private String name;
    private int type;
    private boolean more;
    private List<FilterBean> datas;

    public ShopSetFilterChildBean() {
    }

    /**
     * The price-range group (type 0): no options, only the min/max inputs.
     */
    public ShopSetFilterChildBean(boolean more) {
        this.name = "价格区间";
        this.type = 0;
        this.more = more;
        this.datas = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public List<FilterBean> getDatas() {
        return datas;
    }

    public void setDatas(List<FilterBean> datas) {
        this.datas = datas;
    }
}
