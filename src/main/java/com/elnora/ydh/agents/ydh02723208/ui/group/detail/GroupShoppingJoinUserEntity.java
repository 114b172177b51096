/*
 * Serializable record of one group participant: avatar, nickname, user id and a leader flag kept
 * as a string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group.detail;

import java.io.Serializable;

public class GroupShoppingJoinUserEntity implements Serializable {

    public String avatar;
    public String nickName;
    public String userId;
    public String isLeader;

}
