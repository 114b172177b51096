/*
 * Gives activities a custom action bar: createActionBar inflates a title layout into the support
 * action bar, keeps the BaseActionBarView found in that layout, and paints the layout's root with
 * the theme's primary color. Most public methods then forward to that view. Until createActionBar
 * has found the view, each setter logs an error and returns this unchanged, and each getter logs
 * an error and returns null. The setters return this, so calls can be chained after
 * createActionBar. setActionBarView installs a caller's own layout instead and does not feed the
 * view that the other methods use.
 */
package com.obtalio.tbcommon.base.activity;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.weight.BaseActionBarView;

import timber.log.Timber;

/**
 * 基础的actionbar activity
 */
public abstract class BaseActionBarActivity extends BaseActivity
{
    /**
     * Set only by initActionBar, and stays null while getSupportActionBar returns null, so a later
     * createActionBar call tries again.
     */
    private ActionBar mActionBar = null;
    /**
     * Assigned only inside the branch where the action bar was obtained, so whenever this is
     * non-null mActionBar is non-null too; hideTitle and showTitle rely on that.
     */
    private BaseActionBarView mActionBarView = null;

    public BaseActionBarActivity()
    {
        super();
    }

    /**
     * @desc 创建一个默认的actionbar
     */
    @NonNull
    public BaseActionBarActivity createActionBar()
    {
        // The guard tests the action bar, not the view: once an action bar was obtained, repeated
        // calls do nothing, even if the view lookup inside it failed.
        if( mActionBar == null )
        {
            initActionBar();
        }
        return this;
    }
    private void initActionBar()
    {
        this.mActionBar = getSupportActionBar();
        if( this.mActionBar != null )
        {
            // Hides the built-in title and home icon and turns on custom-view display, so only the
            // inflated layout shows in the bar.
            this.mActionBar.setDisplayShowTitleEnabled( false );
            this.mActionBar.setDisplayShowHomeEnabled(false);
            this.mActionBar.setDisplayShowCustomEnabled(true);
            // Inflated with no parent, so the XML layout params of the root are not applied; the
            // MATCH_PARENT params passed to setCustomView below set its size instead.
            View view = getLayoutInflater().inflate( R.layout.activity_action_bar_title_layout, null, false );
            this.mActionBar.setCustomView( view, new ActionBar.LayoutParams( ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT ) );
            // Removes the shadow under the bar.
            this.mActionBar.setElevation(0);
            // Looked up by id inside the inflated layout; if the layout lacks that id, every
            // forwarding method below becomes a logged no-op.
            mActionBarView = view.findViewById( R.id.mLayoutActionBar );
            if( mActionBarView == null )
            {
                Timber.e( "mActionBarView is null" );
            }
            // Runs last because it needs mActionBarView assigned, and it returns at once if the
            // lookup failed.
            setActionBackground();
        }
        else
        {
            Timber.e( "mActionBar is null" );
        }
    }

    /**
     * Colors the root layout of the bar from the theme's colorPrimary attribute, read once when
     * the bar is created.
     */
    private void setActionBackground()
    {
        if( mActionBarView == null )
        {
            return;
        }

        int[] attrs = {android.R.attr.colorPrimary};
        TypedArray ta = getTheme().obtainStyledAttributes(attrs);
        // Index 0 is the single attribute in attrs. The fallback is used only when the theme
        // leaves colorPrimary unset: a theme with colorPrimary gets that color, and a theme
        // without it gets the colorTextWhite resource.
        int resultColor = ta.getColor( 0, ContextCompat.getColor( getApplicationContext(), R.color.colorTextWhite ) );
        // obtainStyledAttributes hands out a pooled array, so it is recycled as soon as the color
        // has been read.
        ta.recycle();
        mActionBarView.getRootActionBarLayout().setBackgroundColor( resultColor );
    }

    /**
     * @decs 自定义actionbar
     */
    public void setActionBarView(@NonNull View layoutView)
    {
        // This local shadows the field, so neither mActionBar nor mActionBarView changes; the
        // title, left and right helpers keep targeting what createActionBar set up, or stay no-ops
        // if it never ran.
        ActionBar mActionBar = this.getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayShowTitleEnabled( false );
            mActionBar.setDisplayShowHomeEnabled(false);
            mActionBar.setDisplayShowCustomEnabled(true);
            // Gives the caller's view full width and height in the bar, with the same hidden
            // title, hidden home icon and zero elevation that initActionBar uses.
            mActionBar.setCustomView( layoutView, new ActionBar.LayoutParams( ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT ) );
            mActionBar.setElevation(0);
        }
    }

    /**
     * @desc 设置标题文本
     */
    @NonNull
    public BaseActionBarActivity setTitleContent(@StringRes int resId)
    {
        // Resolves the string resource and delegates to the CharSequence overload, which holds the
        // null check.
        return setTitleContent( getString( resId ) );
    }
    @NonNull
    public BaseActionBarActivity setTitleContent(CharSequence titleContent)
    {
        // The same guard opens every forwarding method below: if createActionBar has not found the
        // view, the call is logged and skipped, and this is still returned for chaining.
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setTitleContent( titleContent );
        return this;
    }

    /**
     * @desc 设置标题的文本颜色
     */
    @NonNull
    public BaseActionBarActivity setTitleContentColor(@ColorInt int textColor)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setTitleContentColor( textColor );
        return this;
    }

    /**
     * @decs设置标题文本的大小
     */
    @NonNull
    public BaseActionBarActivity setTitleContentTextSize(int textSizePx)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setTitleContentTextSize( textSizePx );
        return this;
    }

    /**
     * @desc 设置自定义标题
     */
    @NonNull
    public BaseActionBarActivity setTitleContentView(View view)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setTitleContentView( view );
        return this;
    }

    /**
     * @des设置标题栏的颜色
     */
    @NonNull
    public BaseActionBarActivity setTitleBgColor(@ColorInt int colorInt)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setTitleBgColor( colorInt );
        return this;
    }

    /**
     * @desc 设置标题文本太加粗
     */
    @NonNull
    public BaseActionBarActivity setTitleStyleBold()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setTitleStyleBold();
        return this;
    }

    /**
     * @desc 左侧添加一个返回按钮
     */
    @NonNull
    public BaseActionBarActivity setLeftBack()
    {
        // Without an argument, the icon choice is left to BaseActionBarView; the overload below
        // passes the caller's drawable resource id instead.
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setLeftBack();
        return this;
    }
    @NonNull
    public BaseActionBarActivity setLeftBack(@DrawableRes int iconResId)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setLeftBack( iconResId );
        return this;
    }

    /**
     * @desc 设置左侧的文本
     */
    @NonNull
    public BaseActionBarActivity setLeftTextContent(@StringRes int textResId, View.OnClickListener listener)
    {
        // Resolves the string and delegates, so the null check happens only once, in the
        // CharSequence overload.
        return setLeftTextContent( getString( textResId ), listener );
    }
    @NonNull
    public BaseActionBarActivity setLeftTextContent(CharSequence textContent, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setLeftTextContent( textContent, listener );
        return this;
    }

    /**
     * @desc 设置左侧的icon按钮
     */
    @NonNull
    public BaseActionBarActivity setLeftImage(@DrawableRes int drawableRes, View.OnClickListener listener)
    {
        // The icon can be given as a resource id, a Drawable or a Bitmap; each overload forwards
        // it unchanged, together with the click listener.
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setLeftImage( drawableRes, listener );
        return this;
    }

    @NonNull
    public BaseActionBarActivity setLeftImage(Drawable drawable, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setLeftImage( drawable, listener );
        return this;
    }
    @NonNull
    public BaseActionBarActivity setLeftImage(Bitmap bitmap, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setLeftImage( bitmap, listener );
        return this;
    }

    @NonNull
    public BaseActionBarActivity clearLeftText()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.clearLeftText();
        return this;
    }

    @NonNull
    public BaseActionBarActivity clearLeftIcon()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.clearLeftIcon();
        return this;
    }

    /**
     * @desc 设置右侧的文本
     */
    @NonNull
    public BaseActionBarActivity setRightTextContent(@StringRes int textResId, View.OnClickListener listener)
    {
        // The right-side methods mirror the left-side ones: text by resource or CharSequence, icon
        // by resource, Drawable or Bitmap, plus separate clear calls for text and icon.
        return setRightTextContent( getString( textResId ), listener );
    }
    @NonNull
    public BaseActionBarActivity setRightTextContent(CharSequence textContent, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setRightTextContent( textContent, listener );
        return this;
    }

    /**
     * @desc 设置右侧的icon按钮
     */
    @NonNull
    public BaseActionBarActivity setRightImage(@DrawableRes int drawableRes, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setRightImage( drawableRes, listener );
        return this;
    }

    @NonNull
    public BaseActionBarActivity setRightImage(Drawable drawable, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setRightImage( drawable, listener );
        return this;
    }
    @NonNull
    public BaseActionBarActivity setRightImage(Bitmap bitmap, View.OnClickListener listener)
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.setRightImage( bitmap, listener );
        return this;
    }

    @NonNull
    public BaseActionBarActivity clearRightText()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.clearRightText();
        return this;
    }

    @NonNull
    public BaseActionBarActivity clearRightIcon()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.clearRightIcon();
        return this;
    }

    /**
     * @desc 隐藏actionbar
     */
    @NonNull
    public BaseActionBarActivity hideTitle()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        // mActionBar cannot be null here, since mActionBarView is assigned only in the branch
        // where the action bar was non-null; this hides the whole bar, not just the title.
        mActionBar.hide();
        return this;
    }

    @NonNull
    public BaseActionBarActivity showTitle()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        // Same reasoning as hideTitle: a non-null mActionBarView means mActionBar was set.
        mActionBar.show();
        return this;
    }

    /**
     * @desc 隐藏ActionBar的下部分割线
     */
    @NonNull
    public BaseActionBarActivity hideUnderLine()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return this;
        }
        mActionBarView.hideUnderLine();
        return this;
    }

    @Nullable
    public FrameLayout getRootActionBarLayout()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getRootActionBarLayout();
    }

    @Nullable
    public FrameLayout getTitleContentLayout()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getTitleContentLayout();
    }

    @Nullable
    public FrameLayout getLeftLayout()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getLeftLayout();
    }

    @Nullable
    public FrameLayout getRightLayout()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getRightLayout();
    }

    @Nullable
    public ImageView getLeftImageView()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getLeftImageView();
    }

    @Nullable
    public TextView getLeftTextView()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getLeftTextView();
    }

    @Nullable
    public ImageView getRightImageView()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getRightImageView();
    }

    @Nullable
    public TextView getRightTextView()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getRightTextView();
    }

    @NonNull
    public BaseActionBarActivity cleanTitleStyleBold()
    {
        // Unlike the other methods, a missing view here is skipped without logging.
        if( mActionBarView != null )
        {
            mActionBarView.cleanTitleStyleBold();
        }
        return this;
    }

    @Nullable
    public TextView getTitleTextView()
    {
        if( mActionBarView == null )
        {
            Timber.e( "mActionBarView is null" );
            return null;
        }
        return mActionBarView.getTitleTextView();
    }
}
