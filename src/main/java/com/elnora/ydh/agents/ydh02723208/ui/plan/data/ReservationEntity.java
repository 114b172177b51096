package com.elnora.ydh.agents.ydh02723208.ui.plan.data;

import java.io.Serializable;

/**
 * Request body for booking a plan; Gson turns its field names into the JSON keys.
 */
public class ReservationEntity implements Serializable {

    public String name;         //  预约人姓名
    public String phone;        //  预约人手机
    public String desginId;     //  方案Id


    /**
     * Argument order is design id, then name, then phone.
     */
    public ReservationEntity(String desginId, String name, String phone) {
        this.phone = phone;
        this.name = name;
        this.desginId = desginId;
    }


    public ReservationEntity() {

    }
}
