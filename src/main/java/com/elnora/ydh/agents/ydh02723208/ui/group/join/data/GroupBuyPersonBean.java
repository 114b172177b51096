/*
 * One group-buy member with avatar, ids, nickname and an int leader flag; Serializable so it can
 * be put into Intents or Bundles.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.join.data;

import java.io.Serializable;

/**
 * 拼团参团团员
 *
 */
public class GroupBuyPersonBean implements Serializable{

    public String avatar;
    public String userId;
    public String nickName;
    public int isLeader;
}
