/*
 * Shows a payment screen: onInit inflates jiazheng_pay_layout under the base title bar, sets the
 * title text and the colorFFFFFF bar color, and pay_now clicks reach handle through the matching
 * binding class.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

public class JiazhengPayActivity extends BaseTitleActivity {


    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.jiazheng_pay_layout);
        setTitle("日常保洁");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
    }

    @Override
    public BasePresenter initViewCall() {
        return null;
    }

    @OnClick({R.id.pay_now})
    void handle(View view) {
        switch (view.getId()) {

        }
    }
}
