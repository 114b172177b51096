/*
 * A response envelope whose content holds one user's tip switches, shockTip, voiceTip and
 * appPopupTip, each a String with sample values ON or OFF. systemTime is a double, which matches
 * the fractional sample value.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.io.Serializable;

public class MsgSettingBean implements Serializable {

    /**
     * content : {"userId":1,"map":{"shockTip":"OFF","voiceTip":"ON","appPopupTip":"ON"}}
     * status : 0
     * msg : 请求成功
     * state : 2000
     * systemTime : 1461129699.7
     */
    public ContentEntity content;
    public String msg;
    public String state;
    public int status;
    public double systemTime;

    /**
     * Nests a userId with the map of tip switches. Every level implements Serializable, so the
     * whole response can be serialized as one object.
     */
    public static class ContentEntity implements Serializable {
        /**
         * userId : 1
         * map : {"shockTip":"OFF","voiceTip":"ON","appPopupTip":"ON"}
         */

        public MapEntity map;
        public String userId;

        public static class MapEntity implements Serializable {
            /**
             * shockTip : OFF
             * voiceTip : ON
             * appPopupTip : ON
             */
            public String shockTip;
            public String voiceTip;
            public String appPopupTip;

        }
    }
}
