/*
 * Profile and level data: avatar, banner, invitation code, nicknames and level, plus three flags
 * about upgrading and top level. Those flags are stored as int, not boolean.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

/**
 * 实体
 */
public class InfoEntity implements Serializable {
    public String avatar;
    public String bannerImg;
    public String invitationCode;
    public int isCanBeUpgraded;
    public int isHighestLevel;
    public int isSuperlative;
    public String level;
    public String levelName;
    public String nickname;
    public String snickname;
    public String userId;
}
