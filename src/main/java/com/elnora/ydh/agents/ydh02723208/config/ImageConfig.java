/*
 * Exposes the image URL prefix, read once from UrlConstants when the class initializes.
 */
package com.elnora.ydh.agents.ydh02723208.config;

import com.obtalio.tbcommon.net.UrlConstants;

/**
 * 图片 相关配置
 */

@Deprecated
public class ImageConfig {

    @Deprecated
    public static String NETWORK_IMAGE_HEAD = UrlConstants.getImageUrl();

}
