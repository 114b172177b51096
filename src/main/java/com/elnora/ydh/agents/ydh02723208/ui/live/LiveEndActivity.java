/*
 * Shows the screen that follows a finished live broadcast. Once its data is initialised it posts a
 * LiveEndEvent on the default EventBus so the live lists reload. Both the back key and the mGoHome
 * button leave by opening HomeActivity and finishing this activity.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.LiveEndEvent;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;

import org.greenrobot.eventbus.EventBus;

public class LiveEndActivity extends BaseMvpActivity {

    /**
     * Starts the activity from any context and passes no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveEndActivity.class));
    }

    @Override
    public BasePresenter<? extends BaseView> initPresenter(UIController uiController) {
        return null;
    }

    @Override
    public void initData() {
        EventBus.getDefault().post(new LiveEndEvent());
    }

    @Override
    public void onBackPressed() {
        // Back goes through goHome, so the user lands on HomeActivity rather than simply returning
        // to the previous screen.
        goHome();
    }

    @OnClick(R.id.mGoHome)
    void goHome() {
        HomeActivity.start(this);
        finish();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int setContentLayoutId() {
        return R.layout.live_end_layout;
    }

}
