/*
 * Share payload holding an image and a title string.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4.entity;

import java.io.Serializable;

public class ShareInfoEntity implements Serializable {
    public String share_img;
    public String share_title;
}
