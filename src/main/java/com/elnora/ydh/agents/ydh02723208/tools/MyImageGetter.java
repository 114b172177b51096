/*
 * Supplies drawables for Html image tags by handing back an empty LevelListDrawable at once and
 * filling it when Glide finishes loading the source URL. When the image arrives, it is scaled or
 * centred against the configured width, and the TextView is made to lay out its text again so the
 * new bounds take effect.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class MyImageGetter implements Html.ImageGetter {
    /**
     * TextView that is redrawn and given its text again each time an image finishes loading.
     */
    private TextView mTextView;
    /**
     * Target width in pixels for scaling or centring images.
     */
    private int width;
    /**
     * When true, every image is stretched or shrunk to exactly the target width; when false, only
     * wider images are scaled down.
     */
    private boolean isFull = false;

    public MyImageGetter(TextView mTextView, int width,boolean isFull) {
        this.mTextView = mTextView;
        this.width = width;
        this.isFull = isFull;
    }

    @Override
    public Drawable getDrawable(final String source) {
        // Returned to Html before loading ends; it has no level and zero bounds, so the image
        // takes no space until onResourceReady fills it.
        final LevelListDrawable drawable = new LevelListDrawable();
            // 使用glide请求图片
            RequestOptions options = RequestOptions.centerCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .skipMemoryCache(false);
            Glide.with(Utils.getContext())
                    .load(source)
                    .apply(options)
                    .into(new CustomTarget<Drawable>() {
                              @Override
                              public void onLoadCleared(Drawable drawable) {
                              }

                              @Override
                              public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                  if (resource != null) {
                                      if (isFull){
                                          // Full-width mode scales by width over intrinsic width,
                                          // e.g. width 1000 on a 500x300 image gives multiplier
                                          // 2.0 and bounds 1000x600.
                                          float multiplier = (width * 1.0f) / resource.getIntrinsicWidth();
                                          final int mian_scaled_height = (int) (multiplier * resource.getIntrinsicHeight());
                                          drawable.addLevel(1, 1, resource);
                                          drawable.setBounds(0, 0, width, mian_scaled_height);
                                      }else {
                                          // Wider images are shrunk with the aspect ratio kept,
                                          // e.g. 2000x1000 into width 1000 gives 1000x500;
                                          // narrower ones keep their size.
                                          if (resource.getIntrinsicWidth() > width) {
                                              float multiplier = (width * 1.0f) / resource.getIntrinsicWidth();
                                              final int mian_scaled_height = (int) (multiplier * resource.getIntrinsicHeight());
                                              drawable.addLevel(1, 1, resource);
                                              drawable.setBounds(0, 0, width, mian_scaled_height);
                                          } else {
                                              drawable.addLevel(1, 1, resource);
                                              // Centres a narrow image horizontally, e.g. width
                                              // 1000 and a 500x300 image give bounds from 250 to
                                              // 750 and a height of 300.
                                              drawable.setBounds((width - resource.getIntrinsicWidth()) / 2, 0,
                                                      (width - resource.getIntrinsicWidth()) / 2 + resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                                          }
                                      }
                                      // 通过level或者又刷新
                                      drawable.setLevel(1);
                                      // 调用TextView的invalidate()方法，刷新TextView
                                      mTextView.invalidate();
                                      // Setting the same text again makes the TextView redo
                                      // layout, so the image span picks up the drawable's new
                                      // bounds, which invalidate() alone does not recompute.
                                      mTextView.setText(mTextView.getText());
                                  }
                              }

                          }
                    );

        return drawable;
    }
}
