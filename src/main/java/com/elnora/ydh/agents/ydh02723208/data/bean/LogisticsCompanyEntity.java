/*
 * One delivery company with a code, a name and a type, as a CommonEntity typed to a list of
 * itself.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.obtalio.tbcommon.base.entity.CommonEntity;

import java.util.List;

public class LogisticsCompanyEntity extends CommonEntity<List<LogisticsCompanyEntity>> {

    /**
     * deliveryCode : SF
     * deliveryName : 顺风快递
     * deliveryType :
     */

    public String deliveryCode;
    public String deliveryName;
    public String deliveryType;

    /**
     * The string form is the company name alone, which is null until deliveryName is set.
     */
    @Override
    public String toString() {
        return deliveryName;
    }
}
