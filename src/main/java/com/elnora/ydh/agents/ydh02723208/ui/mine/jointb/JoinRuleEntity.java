/*
 * Holds a rule record; only picture is read, as an image URL.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import java.io.Serializable;

public class JoinRuleEntity implements Serializable {
    public String id;
    public String picture;
    public String createTime;
    public String updateTime;
}
