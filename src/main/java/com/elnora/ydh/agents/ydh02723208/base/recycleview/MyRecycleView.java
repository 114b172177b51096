/*
 * RecyclerView that measures its height against a large AT_MOST limit in place of the parent's
 * spec, so it grows to fit all of its items.
 */
package com.elnora.ydh.agents.ydh02723208.base.recycleview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 嵌套在滚动容器中的列表，高度按全部条目测量，不自己滚动
 */
public class MyRecycleView extends RecyclerView {

    public MyRecycleView(Context context) {
        super(context);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // 不限制高度，让所有条目都被测量出来
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Shifting MAX_VALUE right by 2 keeps the size clear of the top two bits, where
        // MeasureSpec stores the mode.
        super.onMeasure(widthSpec, expandSpec);
    }
}
