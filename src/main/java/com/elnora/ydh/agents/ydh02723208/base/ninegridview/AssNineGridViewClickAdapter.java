/*
 * Handles a tap on a nine-grid image. It records each image's on-screen size and window position,
 * adjusted by the status bar height measured once at construction. It then passes every thumbnail
 * URL and the tapped index to GlideUtils.showBigImg.
 */
package com.elnora.ydh.agents.ydh02723208.base.ninegridview;

import android.content.Context;
import android.view.View;

import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC 九宫格图片点击适配器
 */
public class AssNineGridViewClickAdapter extends AssNineGridViewAdapter {
    private int statusHeight;

    public AssNineGridViewClickAdapter(Context context, List<ImageInfo> imageInfo) {
        super(context, imageInfo);
        statusHeight = getStatusHeight(context);
    }

    @Override
    public void onImageItemClick(Context context, AssNineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // One array serves every image, since getLocationInWindow overwrites both entries on each
        // call.
        int[] screenLocation = new int[2];
        ArrayList<String> urls = new ArrayList<>();
        for (int i = 0; i < imageInfo.size(); i++) {
            ImageInfo info = imageInfo.get(i);

            View imageView;
            // Images past the visible grid use the last visible cell. With a max size of 9 and 12
            // images, images 9 to 11 all take child 8's bounds.
            if (i < nineGridView.getMaxSize()){
                imageView = nineGridView.getChildAt(i);
            }else {
                imageView = nineGridView.getChildAt(nineGridView.getMaxSize() - 1);
            }

            //获取imageView的宽、高
            info.imageViewWidth = imageView.getWidth();
            info.imageViewHeight = imageView.getHeight();

            //获取imageView在当前屏幕的位置
            imageView.getLocationInWindow(screenLocation);
            info.imageViewX = screenLocation[0];
            // Y is measured from below the status bar. If the height lookup returned -1, this adds
            // one pixel instead.
            info.imageViewY = screenLocation[1] - statusHeight;
            urls.add(info.getThumbnailUrl());
        }
        GlideUtils.showBigImg(context, urls, index, nineGridView);
    }

    /**
     * 获取系统状态栏高度
     */
    public int getStatusHeight(Context context) {
        // This stays -1 when the reflective lookup of the internal status_bar_height resource
        // throws.
        int statusHeight = -1;
        try {
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusHeight;
    }
}
