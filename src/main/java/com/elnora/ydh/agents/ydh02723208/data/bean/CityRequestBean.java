package com.elnora.ydh.agents.ydh02723208.data.bean;

/**
 * A province or city as the region service returns it (id, criName, criCode): the same record as
 * CityBean, which reads criName into its name.
 */
public class CityRequestBean extends CityBean {

    public String getCriName() {
        return getName();
    }
}
