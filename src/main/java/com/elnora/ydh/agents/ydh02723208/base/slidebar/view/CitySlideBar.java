/*
 * Index strip that reuses BrandSlideBar's drawing and touch handling with 29 labels: two text
 * entries, then A to Z and "#".
 */
package com.elnora.ydh.agents.ydh02723208.base.slidebar.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * description: 城市列表右侧索引条：定位、热门，再加字母A-Z和#
 */
public class CitySlideBar extends BrandSlideBar {

    private static final String[] CITY_LETTERS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public CitySlideBar(Context context) {
        this(context, null);
    }

    public CitySlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CitySlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The labels are replaced after the parent constructor runs, so the listener receives
        // these strings, including the two multi-character ones.
        setLetters(CITY_LETTERS);
    }
}
