/*
 * Stand-in for MNImageBrowser (com.github.maning0303:MNImageBrowser, not served here): shows a list
 * of pictures full screen, one page each, starting at the given position, loaded through the
 * ImageEngine with the custom loading view on each page. A tap closes it; with the pull-down
 * gesture on, dragging a page down far enough closes it too.
 */
package com.maning.imagebrowserlibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class MNImageBrowser {

    private final Context mContext;
    private final List<String> mImages = new ArrayList<>();
    private int mCurrentPosition;
    private ImageEngine mImageEngine;
    private int mProgressLayoutId;
    private boolean mFullScreen;
    private boolean mPullDownToClose;

    private MNImageBrowser(Context context) {
        mContext = context;
    }

    public static MNImageBrowser with(Context context) {
        return new MNImageBrowser(context);
    }

    public MNImageBrowser setCurrentPosition(int position) {
        mCurrentPosition = position;
        return this;
    }

    public MNImageBrowser setImageEngine(ImageEngine engine) {
        mImageEngine = engine;
        return this;
    }

    public MNImageBrowser setImageList(ArrayList<String> images) {
        mImages.clear();
        if (images != null) {
            mImages.addAll(images);
        }
        return this;
    }

    public MNImageBrowser setCustomProgressViewLayoutID(int layoutId) {
        mProgressLayoutId = layoutId;
        return this;
    }

    public MNImageBrowser setFullScreenMode(boolean fullScreen) {
        mFullScreen = fullScreen;
        return this;
    }

    public MNImageBrowser setOpenPullDownGestureEffect(boolean open) {
        mPullDownToClose = open;
        return this;
    }

    /** Opens the browser (view is the thumbnail it opens from). */
    public void show(View view) {
        // The view argument is not used by this stub, which shows a Dialog; MNImageBrowser starts
        // its own browser activity and uses that view for the opening transition.
        if (mImages.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            if (mFullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        FrameLayout root = new FrameLayout(mContext);
        ViewPager pager = new ViewPager(mContext);
        final TextView indicator = new TextView(mContext);
        indicator.setTextColor(Color.WHITE);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams ip = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ip.bottomMargin = (int) (30 * mContext.getResources().getDisplayMetrics().density);
        root.addView(indicator, ip);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
                return v == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                FrameLayout page = new FrameLayout(mContext);
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                View progress = null;
                if (mProgressLayoutId != 0) {
                    progress = LayoutInflater.from(mContext).inflate(mProgressLayoutId, page, false);
                    FrameLayout.LayoutParams pp = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER);
                    page.addView(progress, pp);
                }
                if (mImageEngine != null) {
                    mImageEngine.loadImage(mContext, mImages.get(position), imageView, progress);
                }
                page.setOnClickListener(v -> dialog.dismiss());
                imageView.setOnClickListener(v -> dialog.dismiss());
                if (mPullDownToClose) {
                    attachPullDown(imageView, dialog);
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + mImages.size());
            }
        });
        int start = Math.max(0, Math.min(mCurrentPosition, mImages.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + mImages.size());
        indicator.setVisibility(mImages.size() > 1 ? View.VISIBLE : View.GONE);

        dialog.setContentView(root);
        dialog.show();
    }

    /** Drag the picture down; let go past a fifth of its height to close. */
    private static void attachPullDown(final ImageView imageView, final Dialog dialog) {
        final float[] downY = new float[1];
        final boolean[] dragging = new boolean[1];
        imageView.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY[0] = event.getRawY();
                    dragging[0] = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dy = event.getRawY() - downY[0];
                    if (dy > 20 || dragging[0]) {
                        dragging[0] = true;
                        v.setTranslationY(Math.max(0, dy));
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging[0]) {
                        dragging[0] = false;
                        if (v.getTranslationY() > v.getHeight() / 5f) {
                            dialog.dismiss();
                        } else {
                            v.setTranslationY(0);
                        }
                        return true;
                    }
                    return false;
                default:
                    return false;
            }
        });
    }
}
