/*
 * Keeps three on/off message-reminder switches (sound, vibration and the notification bar) in a
 * private SharedPreferences file, which DemoHelper reads before each reminder. Each getter returns
 * true for a key that was never written, so every reminder is on until the user turns it off.
 */
package com.obtalio.sessionim;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 聊天模块的消息提醒设置（声音、震动、通知栏），保存在 SharedPreferences 中，默认全部开启。
 */
public class DemoModel {
    private static final String PREFS_NAME = "sessionim_settings";
    private static final String KEY_MSG_SOUND = "setting_msg_sound";
    private static final String KEY_MSG_VIBRATE = "setting_msg_vibrate";
    private static final String KEY_MSG_NOTIFICATION = "setting_msg_notification";

    private final SharedPreferences preferences;

    public DemoModel(Context context) {
        // Uses the application context, so the store does not hold on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void setSettingMsgSound(boolean enabled) {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate get returns the new setting.
        preferences.edit().putBoolean(KEY_MSG_SOUND, enabled).apply();
    }

    public boolean getSettingMsgSound() {
        return preferences.getBoolean(KEY_MSG_SOUND, true);
    }

    public void setSettingMsgVibrate(boolean enabled) {
        preferences.edit().putBoolean(KEY_MSG_VIBRATE, enabled).apply();
    }

    public boolean getSettingMsgVibrate() {
        return preferences.getBoolean(KEY_MSG_VIBRATE, true);
    }

    public void setSettingMsgNotification(boolean enabled) {
        preferences.edit().putBoolean(KEY_MSG_NOTIFICATION, enabled).apply();
    }

    public boolean getSettingMsgNotification() {
        return preferences.getBoolean(KEY_MSG_NOTIFICATION, true);
    }
}
