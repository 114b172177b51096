package com.elnora.ydh.agents.ydh02723208.ui.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.BaseIndicator;

public class HomeMenuHolder_ViewBinding implements Unbinder {
    private HomeMenuHolder target;

    public HomeMenuHolder_ViewBinding(HomeMenuHolder target, View source) {
        this.target = target;

        // Both views must exist with the expected types, or construction throws before init runs.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.holder_home_menu_viewpager2, "field 'viewPager'", RecyclerView.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.holder_home_menu_indicator, "field 'indicator'", BaseIndicator.class);
    }

    @Override
    public void unbind() {
        HomeMenuHolder target = this.target;
        // Calling unbind again throws, because target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.viewPager = null;
            target.indicator = null;
        }
    }
}
