/*
 * Launch screen that routes on the first start: when SaveData.getFirstApp() is true it opens
 * PrivacyAgreementActivity, otherwise HomeActivity.
 */
package com.elnora.ydh.agents.ydh02723208;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.home.PrivacyAgreementActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;

/**
 * 启动页：首次启动先看用户协议与隐私政策，之后直接进入首页
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SaveData.getFirstApp()) {
            PrivacyAgreementActivity.start(this);
        } else {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // Finishing right after starting the next screen removes this activity from the back
        // stack, so Back from the next screen does not return here.
        finish();
    }
}
