/*
 * Lays out up to maxImageSize image cells as a grid. setAdapter trims the adapter's list, picks
 * rows and columns (two by two for exactly four images, otherwise three columns), adds or removes
 * child ImageViews to match, then requests layout. onMeasure sizes every cell from the available
 * width, and onLayout places each child by its index and asks the shared ImageLoader to draw the
 * thumbnail.
 */
package com.elnora.ydh.agents.ydh02723208.base.ninegridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC 九宫格图片控件：一张图时单独显示，四张图时两列，其余按三列排布，最多显示maxSize张
 */
public class AssNineGridView extends ViewGroup {


    /**
     * Static, so one loader set through setImageLoader serves every instance; while it is null the
     * cells are placed but no image is drawn.
     */
    private static ImageLoader mImageLoader;        //全局的图片加载器(必须设置,否则不显示图片)

    private int singleImageSize = 250;              // 单张图片时的最大大小,单位dp
    private float singleImageRatio = 1.0f;          // 单张图片的宽高比(宽/高)
    private int maxImageSize = 9;                   // 最大显示的图片数
    private int gridSpacing = 3;                    // 宫格间距，单位dp

    private int columnCount;    // 列数
    private int rowCount;       // 行数
    private int gridWidth;      // 宫格宽度
    private int gridHeight;     // 宫格高度

    /**
     * ImageViews cached by grid position; the list only grows, so a view removed earlier is
     * re-added later as the same instance, with its click listener.
     */
    private List<ImageView> imageViews;
    /**
     * The list being shown, already cut to maxImageSize; the next setAdapter call reads its size
     * as the current child count.
     */
    private List<ImageInfo> mImageInfo;
    private AssNineGridViewAdapter mAdapter;

    public AssNineGridView(Context context) {
        this(context, null);
    }

    public AssNineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssNineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Converts the dp defaults to pixels in place, so from here on both fields hold pixels.
        gridSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gridSpacing, context.getResources().getDisplayMetrics());
        singleImageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, singleImageSize, context.getResources().getDisplayMetrics());
        imageViews = new ArrayList<>();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        int totalWidth = width - getPaddingLeft() - getPaddingRight();
        if (mImageInfo != null && mImageInfo.size() > 0) {
            if (mImageInfo.size() == 1) {
                // One image: the width is capped by singleImageSize and the content width, and the
                // height follows the ratio; a height over the cap shrinks both sides by one
                // factor. At density 3 (cap 750px), with ratio 0.5 and 1080px available, 750 by
                // 1500 becomes 375 by 750.
                gridWidth = singleImageSize > totalWidth ? totalWidth : singleImageSize;
                gridHeight = (int) (gridWidth / singleImageRatio);
                //矫正图片显示区域大小，不允许超过最大显示范围
                if (gridHeight > singleImageSize) {
                    float ratio = singleImageSize * 1.0f / gridHeight;
                    gridWidth = (int) (gridWidth * ratio);
                    gridHeight = singleImageSize;
                }
            } else {
                //这里无论是几张图片，宽高都按总宽度的 1/3
                gridWidth = gridHeight = (totalWidth - gridSpacing * 2) / 3;
            }
            // The total is cells plus gaps plus padding. With 1080px, no padding and 9px spacing,
            // a cell is (1080 - 18) / 3 = 354. Five images give 2 rows of 3, so the view is 1080
            // by 717. Four images keep the one-third cell, so the 2x2 block is narrower than the
            // full width.
            width = gridWidth * columnCount + gridSpacing * (columnCount - 1) + getPaddingLeft() + getPaddingRight();
            height = gridHeight * rowCount + gridSpacing * (rowCount - 1) + getPaddingTop() + getPaddingBottom();
            int childWidthSpec = MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(gridHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(childWidthSpec, childHeightSpec);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mImageInfo == null) return;
        // Only children with a matching ImageInfo are placed. With 3 columns, index 4 is row 1,
        // column 1, so it sits one cell plus one gap (363px above) right of and below the padding.
        int childrenCount = Math.min(mImageInfo.size(), getChildCount());
        for (int i = 0; i < childrenCount; i++) {
            ImageView childrenView = (ImageView) getChildAt(i);

            int rowNum = i / columnCount;
            int columnNum = i % columnCount;
            int left = (gridWidth + gridSpacing) * columnNum + getPaddingLeft();
            int top = (gridHeight + gridSpacing) * rowNum + getPaddingTop();
            int right = left + gridWidth;
            int bottom = top + gridHeight;
            childrenView.layout(left, top, right, bottom);

            // The thumbnail is requested again on every layout pass.
            if (mImageLoader != null) {
                mImageLoader.onDisplayImage(getContext(), childrenView, mImageInfo.get(i).getThumbnailUrl());
            }
        }
    }

    /**
     * 设置适配器
     */
    public void setAdapter(AssNineGridViewAdapter adapter) {
        mAdapter = adapter;
        List<ImageInfo> imageInfo = adapter.getImageInfo();

        // An empty or null list hides the view and returns before the children or mImageInfo
        // change.
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        int imageCount = imageInfo.size();
        // A longer list is cut to a subList of its first items, so 12 images with the default 9
        // give 3 rows of 3.
        if (maxImageSize > 0 && imageCount > maxImageSize) {
            imageInfo = imageInfo.subList(0, maxImageSize);
            imageCount = imageInfo.size();   //再次获取图片数量
        }

        //默认是3列显示，行数根据图片的数量决定
        rowCount = imageCount / 3 + (imageCount % 3 == 0 ? 0 : 1);
        columnCount = 3;
        //显示4张使用2X2模式
        if (imageCount == 4) {
            rowCount = 2;
            columnCount = 2;
        }

        //保证View的复用，避免重复创建
        int oldViewCount = mImageInfo == null ? 0 : mImageInfo.size();
        // Removes surplus trailing views or adds missing ones from the position cache. Going from
        // 5 images to 3 removes views 3 and 4, and going back to 5 re-adds the same cached views.
        if (oldViewCount > imageCount) {
            removeViews(imageCount, oldViewCount - imageCount);
        } else if (oldViewCount < imageCount) {
            for (int i = oldViewCount; i < imageCount; i++) {
                addView(getImageView(i), generateDefaultLayoutParams());
            }
        }
        // Assigned only after the child count is adjusted, because that step reads the old size
        // from this field.
        mImageInfo = imageInfo;
        requestLayout();
    }

    /**
     * 获得 ImageView 保证了 ImageView 的重用；点击时交给当前适配器处理
     */
    private ImageView getImageView(final int position) {
        ImageView imageView;
        if (position < imageViews.size()) {
            imageView = imageViews.get(position);
        } else {
            // A new view's listener reads mAdapter when it is clicked, so it reports to the latest
            // adapter and passes that adapter's full, untrimmed list.
            imageView = mAdapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapter.onImageItemClick(getContext(), AssNineGridView.this, position, mAdapter.getImageInfo());
                }
            });
            imageViews.add(imageView);
        }
        return imageView;
    }

    /**
     * 最多显示的图片数
     */
    public int getMaxSize() {
        return maxImageSize;
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public interface ImageLoader {
        /**
         * 需要子类实现该方法，以确定如何加载和显示图片
         */
        void onDisplayImage(Context context, ImageView imageView, String url);

        /**
         * 需要子类实现该方法，以确定如何获取缓存的图片
         */
        Bitmap getCacheImage(String url);
    }
}
