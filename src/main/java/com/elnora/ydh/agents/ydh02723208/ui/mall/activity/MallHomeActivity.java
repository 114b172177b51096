package com.elnora.ydh.agents.ydh02723208.ui.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.MallFragment;
import com.elnora.ydh.agents.ydh02723208.ui.search.HomeSearchActivity;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;

public class MallHomeActivity extends BaseActionBarActivity {

    /**
     * Starts the screen with no extras, since it reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MallHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_mall_home;
    }

    @Override
    public void initData() {
        // add() puts a new MallFragment into mLayoutContent only when it holds none yet (a
        // restored one is kept). commitAllowingStateLoss still commits after state is saved, but
        // that change can be lost on restore.
        if (getSupportFragmentManager().findFragmentById(R.id.mLayoutContent) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.mLayoutContent, new MallFragment()).commitAllowingStateLoss();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    /**
     * Only back and mTvSearch are bound to this method. Any other id does nothing.
     */
    @OnClick({R.id.back, R.id.mTvSearch})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mTvSearch:
                startActivity(new Intent(this, HomeSearchActivity.class));
                break;

        }
    }
}
