/*
 * A horizontal or vertical row of page dots, each held by a BaseIndicatorBean that owns one
 * ImageView and its shown flag. setIndicatorBeans(size) rebuilds the list and hands off to
 * addChildView, which clears the layout, marks the first dot shown, adds every dot and then gives
 * it its size and margins. setShow(index) later moves the highlight by hiding all dots and showing
 * the one at index.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elnora.ydh.agents.ydh02723208.R;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 自定义的指示器组件
 */
public class BaseIndicator extends LinearLayout {

    /**
     * Example: size 3 makes three new dots, and the first is highlighted. With size 0 the list is
     * emptied but addChildView returns before removeAllViews, so dots already on screen stay.
     */
    public void setIndicatorBeans(int size) {
        if (indicatorBeans == null) {
            indicatorBeans = new ArrayList<>();
        }
        indicatorBeans.clear();
        for (int i = 0; i < size; i++) {
            indicatorBeans.add(new BaseIndicatorBean(getContext()));
        }
        addChildView();
    }

    /**
     * An index at or beyond the dot count is ignored and the current highlight stays; a negative
     * index reaches get and throws.
     */
    public void setShow(int index) {
        if (indicatorBeans == null || indicatorBeans.size() <= 0) {
            return;
        }
        if (index >= indicatorBeans.size()) {
            return;
        }
        for (BaseIndicatorBean bean : indicatorBeans) {
            bean.setShow(false);
        }
        indicatorBeans.get(index).setShow(true);
    }

    public BaseIndicator(Context context) {
        super(context);
        init();
    }

    public BaseIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        indicatorBeans = new ArrayList<>();
    }

    /**
     * description: 指示器列表
     */
    private List<BaseIndicatorBean> indicatorBeans;

    /**
     * description: 添加子布局
     */
    private void addChildView() {
        if (indicatorBeans == null || indicatorBeans.size() <= 0) {
            return;
        }
        removeAllViews();
        // The first dot starts highlighted, so the row always shows one dot as current after a
        // rebuild.
        indicatorBeans.get(0).setShow(true);
        for (BaseIndicatorBean bb : indicatorBeans) {
            // addView must come before viewInit, because addView gives the dot the layout params
            // that viewInit reads and changes.
            addView(bb.getIndicator());
            bb.viewInit();
        }
    }


    public static class BaseIndicatorBean {

        /**
         * description: 默认不显示
         */
        private boolean isShow = false;

        /**
         * description: 展示的图像
         */
        private ImageView indicator;

        /**
         * description: 上下文
         */
        private Context context;

        public BaseIndicatorBean(Context context) {
            this.context = context;
            init();
        }

        public ImageView getIndicator() {
            return indicator;
        }

        public void setIndicator(ImageView indicator) {
            this.indicator = indicator;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public boolean isShow() {
            return isShow;
        }

        /**
         * Swaps the dot's background between the shown and hidden drawables to match the flag.
         */
        private void statusTransform() {
            if (indicator == null) {
                return;
            }
            indicator.setBackgroundResource(isShow ? R.drawable.indicator_show : R.drawable.indicator_hied);
        }

        public void setShow(boolean show) {
            isShow = show;
            statusTransform();
        }

        /**
         * Only changes the flag; the image is not updated until statusTransform runs again, for
         * example through setShow.
         */
        public void setIndicatorShow() {
            isShow = true;
        }

        public void setIndicatorHide() {
            isShow = false;
        }

        /**
         * description: 实例化图像
         */
        private void init() {
            indicator = new ImageView(context);
            statusTransform();
        }

        /**
         * description: 实例化图像布局
         */
        public void viewInit() {
            // The cast is to LinearLayout params, which holds because the dot has just been added
            // to this LinearLayout; before that the params are null.
            LayoutParams layoutParams = (LayoutParams) indicator.getLayoutParams();
            // Sizes and margins are raw pixels: an 18 by 18 dot with 10 on every side, so each dot
            // takes 38 pixels along the row.
            layoutParams.height = 18;
            layoutParams.width = 18;
            layoutParams.setMargins(10, 10, 10, 10);
            indicator.setLayoutParams(layoutParams);
        }
    }

}
