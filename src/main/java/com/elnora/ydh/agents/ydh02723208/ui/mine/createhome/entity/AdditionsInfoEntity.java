/*
 * Serializable info entry linked to its addition by additionsId, with content, a media path, a
 * type and a read flag.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity;

import java.io.Serializable;

public class AdditionsInfoEntity implements Serializable {


    public String additionsId;

    public String additionsInfoId;

    public String content;

    public String createTime;

    public int isRead;

    public String ossUrl;

    public String title;

    public int type;
}
