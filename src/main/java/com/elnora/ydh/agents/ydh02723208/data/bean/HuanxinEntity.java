/*
 * Holds a supplier's id, huanxinId, icon, phone and name as a CommonEntity typed to itself.
 * supplierName is also filled from the JSON key supplier_name.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.google.gson.annotations.SerializedName;
import com.obtalio.tbcommon.base.entity.CommonEntity;

public class HuanxinEntity extends CommonEntity<HuanxinEntity> {

    public String supplier_phone_one;
    public String id;
    public String huanxinId;
    public String icon;
    @SerializedName(value = "supplierName", alternate = "supplier_name")
    public String supplierName;

}
