/*
 * Stand-in for the Banner 1.x library (com.youth.banner:banner 1.4.x, not served here; the served
 * 2.x has another API): the loader that makes and fills the image view of each banner page.
 * Subclasses load the given path (any object the app passed to setImages) into the ImageView.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
