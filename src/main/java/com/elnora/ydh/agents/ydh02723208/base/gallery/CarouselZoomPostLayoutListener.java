/*
 * PostLayoutListener that scales each carousel item by its distance from the center.
 */
package com.elnora.ydh.agents.ydh02723208.base.gallery;

import android.view.View;

/**
 * description: 画廊缩放效果：中心条目原大小，离中心越远越小
 */
public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {

    /**
     * 离中心一个条目时缩小的比例
     */
    private static final float SCALE_STEP = 0.2f;
    private static final float MIN_SCALE = 0.6f;

    @Override
    public void transformChild(View child, float itemPositionToCenterDiff, int orientation) {
        // Scale drops by 0.2 per item of distance and stops at 0.6: 0 gives 1.0, 0.5 gives 0.9, 1
        // gives 0.8, and 2 or more gives 0.6.
        float scale = Math.max(MIN_SCALE, 1f - SCALE_STEP * Math.abs(itemPositionToCenterDiff));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
