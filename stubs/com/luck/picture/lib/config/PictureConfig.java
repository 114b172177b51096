/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector, not served here): the
 * constants the app passes to the selector.
 */
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code the app uses for a pick. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection modes. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Media types (same values as PictureMimeType.ofImage()/ofVideo()). */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    private PictureConfig() {
    }
}
