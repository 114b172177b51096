/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector, not served here): the
 * media type chosen for openGallery/openCamera.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }
}
