/*
 * Full-height guide popup that does not close on an outside touch. Its one button dismisses it and
 * saves the string "1" under the "guide" key in preferences, so the acknowledgement persists.
 */
package com.elnora.ydh.agents.ydh02723208.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.obtalio.tbcommon.base.view.BasePopupWindow;
import com.obtalio.tbcommon.utils.SPUtils;

public class HomeOfferPopup extends BasePopupWindow {

    public HomeOfferPopup(Activity context) {
        super(context);
        init();
    }

    private void init() {
        setBackgroundDrawable(new ColorDrawable());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches do not dismiss it, which leaves the mTvKnow button as the way to close
        // it from inside the popup.
        setOutsideTouchable(false);
    }

    public void show() {
        showAtLocation(getContentView(), Gravity.BOTTOM, 0,0);
    }

    @OnClick(R.id.mTvKnow)
    void handle() {
        dismiss();
        SPUtils.saveString("guide", "1");
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_popup_layout;
    }
}
