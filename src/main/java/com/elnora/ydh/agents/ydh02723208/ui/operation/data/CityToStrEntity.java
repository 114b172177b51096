/*
 * Holds a city name and a province name in the shared CommonEntity type.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation.data;

import com.obtalio.tbcommon.base.entity.CommonEntity;

public class CityToStrEntity extends CommonEntity<CityToStrEntity> {
    public String cityName;
    public String provinceName;
}
