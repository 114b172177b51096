/*
 * Horizontal row of three 20dp avatar ImageViews. Each one after the first is pulled left by a
 * third of its size so it overlaps its neighbour, and all of them start GONE. Callers get the
 * views through setAvatarListListener, which hands them over synchronously so the caller can load
 * images and make them visible.
 */
package com.elnora.ydh.agents.ydh02723208.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 一排相互叠压的头像（后一个压住前一个的一部分），头像默认隐藏，由调用方加载图片并显示
 */
public class AvatarListLayout extends LinearLayout {

    private static final int AVATAR_COUNT = 3;

    private final List<ImageView> avatarList = new ArrayList<>();

    public AvatarListLayout(Context context) {
        this(context, null);
    }

    public AvatarListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        // With 20dp at density 3, size is 60px and each later avatar overlaps the previous one by
        // 20px. Later children draw over earlier ones, so each avatar covers the right edge of its
        // left neighbour.
        int overlap = size / 3;
        for (int i = 0; i < AVATAR_COUNT; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setVisibility(GONE);
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                // A negative left margin is what creates the overlap; the first avatar keeps
                // margin 0 so the row starts flush with the padding.
                params.leftMargin = -overlap;
            }
            addView(imageView, params);
            avatarList.add(imageView);
        }
    }

    /**
     * 立即把头像控件列表交给listener去加载、显示
     */
    public void setAvatarListListener(AvatarListListener listener) {
        // A null listener is ignored. Every call passes the same list of the same three views, so
        // repeated calls hand out the views created in the constructor.
        if (listener != null) {
            listener.showImageView(avatarList);
        }
    }

    public interface AvatarListListener {
        void showImageView(List<ImageView> avatarList);
    }
}
