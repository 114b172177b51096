/*
 * Stand-in for the PagerBottomTabStrip library (me.majiajie:pager-bottom-tab-strip, not served
 * here): told when a tab is selected (index, previous index) or selected again.
 */
package me.majiajie.pagerbottomtabstrip.listener;

public interface OnTabItemSelectedListener {

    void onSelected(int index, int old);

    void onRepeat(int index);
}
