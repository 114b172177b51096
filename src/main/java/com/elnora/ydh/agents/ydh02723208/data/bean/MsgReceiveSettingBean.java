/*
 * Holds a user's message-receiving preferences: a map of five switches stored as Strings, whose
 * sample values are false. Both the outer class and the nested map implement Serializable.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import com.elnora.ydh.agents.ydh02723208.data.request.RequestResult;

import java.io.Serializable;

public class MsgReceiveSettingBean extends RequestResult<MsgReceiveSettingBean> implements Serializable {

    /**
     * hdxx : false
     * jywl : false
     * xtxx : false
     * yhcx : false
     * zsgw : false
     */

    public MapEntity map;
    public String userId;

    public static class MapEntity implements Serializable {
        public String hdxx;
        public String jywl;
        public String xtxx;
        public String yhcx;
        public String zsgw;
    }
}
