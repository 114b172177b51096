/*
 * Shows the user agreement and privacy policy page in a web fragment, with decline and accept
 * buttons. Declining just closes the screen. Accepting opens HomeActivity, records the acceptance
 * through SaveData.saveFirstApp, then closes this screen.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.obtalio.tbcommon.base.activity.BaseActionBarActivity;
import com.obtalio.tbcommon.base.fragment.WebH5Fragment;

public class PrivacyAgreementActivity extends BaseActionBarActivity {

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        context.startActivity(intent);
    }

    public static final String PRIVACY_AGREEMENT_URL = "http://files.example/appDownload/private.html";

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setTitleContent("用户协议与隐私政策");
        findViewById(R.id.mTvNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining saves nothing and opens nothing else.
                finish();
            }
        });
        findViewById(R.id.mTvYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home is started before this screen finishes, so pressing back from home does not
                // return here.
                startActivity(new Intent(PrivacyAgreementActivity.this, HomeActivity.class));
                SaveData.saveFirstApp();
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // Loads the agreement page into the mLayoutContent container.
        WebH5Fragment.start(this, R.id.mLayoutContent, PRIVACY_AGREEMENT_URL, false);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.activity_privacy_agreement;
    }
}
