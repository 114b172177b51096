/*
 * A reusable title bar that inflates a fixed layout into itself and offers a chained setter API:
 * every set, clear and hide method returns this same instance. Each constructor runs initView,
 * which inflates the layout and caches the child views that all later methods read. The left and
 * right sides each have one click area whose single listener is shared by that side's icon and
 * text. Setting or clearing either the icon or the text can therefore replace or drop the listener
 * for the whole side. The getters hand out the cached child views for changes the setters don't
 * cover.
 */
package com.obtalio.tbcommon.weight;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.obtalio.tbcommon.R;

public class BaseActionBarView extends FrameLayout {
    private FrameLayout mLayoutActionBar;
    private FrameLayout mLayoutLeftClick;
    private FrameLayout mLayoutRightClick;
    private FrameLayout mLayoutTitleContent;

    private ImageView mIvLeft;
    private TextView mTvLeft;
    private ImageView mIvRight;
    private TextView mTvRight;
    private TextView mTvTitle;
    private View mUnderLine;

    public BaseActionBarView(@NonNull Context context) {
        this(context, null);
    }

    public BaseActionBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here with null attrs and defStyle 0, so
     * initView runs exactly once per instance on every constructor path.
     */
    public BaseActionBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseActionBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle, int styleRes) {
        super(context, attrs, defStyle, styleRes);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated hierarchy becomes a child of this FrameLayout and
        // the findViewById lookups below search that subtree.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_action_bar_title, this, true);
        mLayoutActionBar = findViewById(R.id.mLayoutActionBar);
        mLayoutLeftClick = findViewById(R.id.mLayoutLeftClick);
        mLayoutRightClick = findViewById(R.id.mLayoutRightClick);
        mLayoutTitleContent = findViewById(R.id.mLayoutTitleContent);

        mIvLeft = findViewById(R.id.mIvLeft);
        mTvLeft = findViewById(R.id.mTvLeft);
        mIvRight = findViewById(R.id.mIvRight);
        mTvRight = findViewById(R.id.mTvRight);
        mTvTitle = findViewById(R.id.mTvTitle);
        mUnderLine = findViewById(R.id.mUnderLine);
    }

    public BaseActionBarView setTitleContent(int strRes) {
        return setTitleContent(getContext().getString(strRes));
    }

    /**
     * Null or empty content leaves the title untouched, visibility included, so
     * setTitleContent("") keeps the previous text rather than clearing it.
     */
    public BaseActionBarView setTitleContent(CharSequence content) {
        if (!TextUtils.isEmpty(content)) {
            mTvTitle.setText(content);
            mTvTitle.setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * colorRes is a color resource id resolved through ContextCompat, not an ARGB value; passing a
     * literal such as 0xFFFF0000 would be looked up as a resource id.
     */
    public BaseActionBarView setTitleContentColor(int colorRes) {
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * The size is in raw pixels, not sp: 48 gives 48px on every screen density.
     */
    public BaseActionBarView setTitleContentTextSize(int size) {
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    /**
     * Everything currently in the title container is removed first, so after this call only the
     * given view remains there.
     */
    public BaseActionBarView setTitleContentView(View view) {
        mLayoutTitleContent.removeAllViews();
        mLayoutTitleContent.addView(view);
        return this;
    }

    public BaseActionBarView setTitleBgColor(int colorRes) {
        mLayoutActionBar.setBackgroundColor(
                ContextCompat.getColor(getContext(), colorRes)
        );
        return this;
    }

    /**
     * Only the paint's fake-bold flag is set and the typeface is left alone; cleanTitleStyleBold
     * also resets the typeface to the default normal one, which discards any custom typeface set
     * earlier.
     */
    public BaseActionBarView setTitleStyleBold() {
        mTvTitle.getPaint().setFakeBoldText(true);
        return this;
    }

    public BaseActionBarView cleanTitleStyleBold() {
        mTvTitle.getPaint().setFakeBoldText(false);
        mTvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        return this;
    }

    public BaseActionBarView setLeftBack() {
        return setLeftBack(R.drawable.icon_dark_back);
    }

    /**
     * The back click finishes the host only when this view's context is itself an Activity. If the
     * context is a wrapper around an Activity, the instanceof check fails and the click does
     * nothing.
     */
    public BaseActionBarView setLeftBack(int backRes) {
        return setLeftImage(backRes, v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public BaseActionBarView setLeftTextContent(int strRes, OnClickListener onClickListener) {
        return setLeftTextContent(getContext().getString(strRes), onClickListener);
    }

    /**
     * Empty content keeps the earlier text. A null listener keeps the earlier listener instead of
     * clearing it, unlike setLeftImage, which passes null through and removes it.
     */
    public BaseActionBarView setLeftTextContent(CharSequence content, OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(content)) {
            mTvLeft.setText(content);
            mTvLeft.setVisibility(VISIBLE);
        }

        if (onClickListener != null) {
            mLayoutLeftClick.setOnClickListener(onClickListener);
        }

        return this;
    }

    /**
     * The listener is set even when null, so passing null removes any listener the left side
     * already had.
     */
    public BaseActionBarView setLeftImage(int imageRes, OnClickListener onClickListener) {
        mIvLeft.setVisibility(VISIBLE);
        mIvLeft.setImageResource(imageRes);
        mLayoutLeftClick.setOnClickListener(onClickListener);

        return this;
    }

    public BaseActionBarView setLeftImage(Drawable drawable, OnClickListener onClickListener) {
        mIvLeft.setVisibility(VISIBLE);
        mIvLeft.setImageDrawable(drawable);
        mLayoutLeftClick.setOnClickListener(onClickListener);

        return this;
    }

    public BaseActionBarView setLeftImage(Bitmap bitmap, OnClickListener onClickListener) {
        mIvLeft.setVisibility(VISIBLE);
        mIvLeft.setImageBitmap(bitmap);
        mLayoutLeftClick.setOnClickListener(onClickListener);

        return this;
    }

    /**
     * Clearing the text also drops the left side's shared listener, so a still-visible left icon
     * stops responding until a listener is set again.
     */
    public BaseActionBarView clearLeftText() {
        mTvLeft.setText("");
        mTvLeft.setVisibility(GONE);
        mLayoutLeftClick.setOnClickListener(null);

        return this;
    }

    /**
     * The left listener is dropped here too, so a left text that is still shown loses its click
     * handling.
     */
    public BaseActionBarView clearLeftIcon() {
        mIvLeft.setVisibility(GONE);
        mLayoutLeftClick.setOnClickListener(null);

        return this;
    }

    public BaseActionBarView setRightTextContent(int strRes, OnClickListener onClickListener) {
        return setRightTextContent(getContext().getString(strRes), onClickListener);
    }

    /**
     * Same rules as the left text: empty content and a null listener each leave the earlier value
     * in place.
     */
    public BaseActionBarView setRightTextContent(CharSequence content, OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(content)) {
            mTvRight.setText(content);
            mTvRight.setVisibility(VISIBLE);
        }

        if (onClickListener != null) {
            mLayoutRightClick.setOnClickListener(onClickListener);
        }

        return this;
    }

    /**
     * As on the left, a null listener here removes any right-side listener.
     */
    public BaseActionBarView setRightImage(int imageRes, OnClickListener onClickListener) {
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setImageResource(imageRes);
        mLayoutRightClick.setOnClickListener(onClickListener);

        return this;
    }

    public BaseActionBarView setRightImage(Drawable drawable, OnClickListener onClickListener) {
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setImageDrawable(drawable);
        mLayoutRightClick.setOnClickListener(onClickListener);

        return this;
    }

    public BaseActionBarView setRightImage(Bitmap bitmap, OnClickListener onClickListener) {
        mIvRight.setVisibility(VISIBLE);
        mIvRight.setImageBitmap(bitmap);
        mLayoutRightClick.setOnClickListener(onClickListener);

        return this;
    }

    /**
     * Clearing the right text removes the listener that a visible right icon also relies on.
     */
    public BaseActionBarView clearRightText() {
        mTvRight.setText("");
        mTvRight.setVisibility(GONE);
        mLayoutRightClick.setOnClickListener(null);

        return this;
    }

    public BaseActionBarView clearRightIcon() {
        mIvRight.setVisibility(GONE);
        mLayoutRightClick.setOnClickListener(null);

        return this;
    }

    /**
     * The underline is only hidden here; no method in this class shows it again, so a caller has
     * to use the view directly to restore it.
     */
    public BaseActionBarView hideUnderLine() {
        mUnderLine.setVisibility(GONE);
        return this;
    }

    /**
     * The getters return the cached views themselves, so changes made through them skip the
     * empty-text and null-listener checks in the setters.
     */
    public FrameLayout getRootActionBarLayout() {
        return mLayoutActionBar;
    }

    public FrameLayout getTitleContentLayout() {
        return mLayoutTitleContent;
    }

    public FrameLayout getLeftLayout() {
        return mLayoutLeftClick;
    }

    public FrameLayout getRightLayout() {
        return mLayoutRightClick;
    }

    public ImageView getLeftImageView() {
        return mIvLeft;
    }

    public TextView getLeftTextView() {
        return mTvLeft;
    }

    public ImageView getRightImageView() {
        return mIvRight;
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    public TextView getTitleTextView() {
        return mTvTitle;
    }
}
