/*
 * One image: a remote URL when mImgUrl is non-empty, otherwise picked local media.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement.entity;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class ImageEntity implements Serializable {

    public String mImgUrl;
    public LocalMedia mLocalMedia;
}
