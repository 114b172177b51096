/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector, not served here): the
 * image loading engine the app hands to the selector (its tools.GlideEngine implements it).
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads the image at url (a path or URL) into imageView. */
    void loadImage(Context context, String url, ImageView imageView);
}
