/*
 * Stand-in for the PagerBottomTabStrip library (me.majiajie:pager-bottom-tab-strip, not served
 * here): the base view of one tab. The app's own tab classes extend it and draw themselves; the
 * navigation view calls setChecked when the selection moves.
 */
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {

    public BaseTabItem(Context context) {
        super(context);
    }

    public BaseTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTabItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the tab as selected or not. */
    public abstract void setChecked(boolean checked);

    /** Shows a dot when there is a message (used when no number is shown). */
    public abstract void setHasMessage(boolean hasMessage);

    /** Shows an unread number. */
    public abstract void setMessageNumber(int number);

    public abstract void setDefaultDrawable(Drawable drawable);

    public abstract void setSelectedDrawable(Drawable drawable);

    public abstract void setTitle(String title);

    public abstract String getTitle();
}
