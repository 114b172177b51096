/*
 * Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser, not served here): how the
 * browser loads each picture. The app's tools.GlideImageEngine implements it: load url into
 * imageView and hide progressView (the custom loading view, may be null) when done.
 */
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView, View progressView);
}
