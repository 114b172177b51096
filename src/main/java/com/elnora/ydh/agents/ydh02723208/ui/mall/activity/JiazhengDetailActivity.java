/*
 * Shows the daily-cleaning detail screen under a white title bar, with no presenter; tapping the
 * yuyue_now button opens JiazhengPayActivity through AppManager.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class JiazhengDetailActivity extends BaseTitleActivity {

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.jiazheng_detail_layout);
        setTitle("日常保洁");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
    }

    @Override
    public BasePresenter initViewCall() {
        return null;
    }

    /**
     * Only one id is wired here, so the switch has a single case and no other view reaches it.
     */
    @OnClick({R.id.yuyue_now})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.yuyue_now:
                AppManager.getInstance().openActivity(JiazhengPayActivity.class);
                break;
        }
    }
}
