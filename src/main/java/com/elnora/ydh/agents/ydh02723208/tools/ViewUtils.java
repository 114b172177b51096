/*
 * Helpers for common View settings: visibility, height, text colour, focus, strike-through text
 * and collapsible text. toggleEllipsize is the one with real logic. When collapsed, it measures
 * the text against maxLines full lines minus a reserve, and when the text does not fit it cuts it
 * with a trailing ellipsis.
 */
package com.elnora.ydh.agents.ydh02723208.tools;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * 常用的 View 设置
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * 显示 / 隐藏（GONE）
     */
    public static void setViewShow(View view, boolean isShow) {
        if (view != null) {
            view.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 按类型设置可见性：0 GONE，1 INVISIBLE，2 VISIBLE
     */
    public static void setViewShow(int type, View view) {
        if (view == null) {
            return;
        }
        // Any type other than 0 or 1, including negative values, makes the view visible.
        switch (type) {
            case 0:
                view.setVisibility(View.GONE);
                break;
            case 1:
                view.setVisibility(View.INVISIBLE);
                break;
            default:
                view.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 设置 View 的高度（px）
     */
    public static void setViewHeight(View view, int height) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view that has not yet been added to a parent has no params, so new ones are made with
        // MATCH_PARENT width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
    }

    /**
     * 设置字体颜色
     *
     * @param colorRes 颜色资源 id
     */
    public static void setTextColor(TextView textView, int colorRes) {
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
    }

    /**
     * 是否可获得焦点与点击
     */
    public static void setViewFocusable(View view, boolean focusable) {
        view.setFocusable(focusable);
        view.setClickable(focusable);
    }

    /**
     * 原价的划线样式（文字中间一道线）
     */
    public static void textUnderline(TextView textView) {
        // The flags are ORed into the existing ones, so earlier paint flags stay set; STRIKE_THRU
        // draws a line through the middle of the text.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 收起时把文字截到 maxLines 行以内，末尾以省略号结束；展开时显示全文。
     *
     * @param textView    显示的控件
     * @param width       控件可用的宽度（px）
     * @param maxLines    收起时最多显示的行数
     * @param text        全文
     * @param reserveSize 收起时为换行留出的字数（每行末尾可能空出的位置与省略号）
     * @param isExpand    是否展开
     */
    public static void toggleEllipsize(TextView textView, int width, int maxLines, String text, int reserveSize, boolean isExpand) {
        if (textView == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            return;
        }
        if (isExpand) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setText(text);
            return;
        }
        TextPaint paint = textView.getPaint();
        // Horizontal padding is subtracted so that only the text area counts.
        int lineWidth = width - textView.getPaddingLeft() - textView.getPaddingRight();
        // 中文字宽估计预留的位置
        float reserveWidth = paint.measureText("中") * reserveSize;
        // The collapsed area is treated as one run across maxLines lines; for example, 500 px per
        // line, 3 lines and a 160 px reserve give 1340 px.
        float avail = lineWidth * maxLines - reserveWidth;
        // When there is no usable width, or the text already fits, the full text is shown
        // unchanged.
        if (lineWidth <= 0 || avail <= 0 || paint.measureText(text) <= avail) {
            textView.setText(text);
            return;
        }
        // The text is cut at the end so that it plus the ellipsis fits within avail pixels,
        // measured as a single line.
        CharSequence ellipsized = TextUtils.ellipsize(text, paint, avail, TextUtils.TruncateAt.END);
        textView.setText(ellipsized);
    }
}
