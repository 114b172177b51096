/*
 * Manages how messages alert the user: popup, sound and vibration. Each is kept in three places:
 * on the server, in SaveData as "1" or "0", and for sound and vibration also in the chat SDK's
 * DemoModel. It loads the saved flags, requests the server status, and lets dataResult overwrite
 * everything with the reply. A checkbox click sends a JSON update and applies it locally once
 * dataResult gets the matching result code. onResume reflects the system notification permission.
 * handle opens either system settings or the receive-settings screen, and a separate button shows
 * a confirmation dialog for clearing messages.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.MyDialog;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.MsgSettingBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.MsgSettingPresenter;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.sessionim.DemoModel;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The three checkboxes use this activity as their click listener, set in onInit. The notification
 * row and the receive-settings entry go through the ButterKnife-bound handle.
 */
public class MsgSettingActivity extends BaseTitleActivity implements DataCallBack, View.OnClickListener {
    @BindView(R.id.mCbDialogNotice)
    CheckBox mCbDialogNotice;
    @BindView(R.id.mCbSoundReminder)
    CheckBox mCbSoundReminder;
    @BindView(R.id.mCbVibrationReminder)
    CheckBox mCbVibrationReminder;
    @BindView(R.id.mTvNotification)
    TextView mTvNotification;
    @BindView(R.id.mLayoutOpenNotification)
    RelativeLayout mLayoutOpenNotification;

    private MsgSettingPresenter mPresenter;
    /**
     * Null until the first "getReceviceTipStatus" reply; onClick will not send updates while it is
     * null.
     */
    private MsgSettingBean.ContentEntity.MapEntity mMapEntity = null;
    /**
     * Shared model from the DemoHelper singleton; the sound and vibration flags written here feed
     * the chat SDK's alert behaviour.
     */
    private DemoModel settingsModel;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.msg_setting_layout);
        setTitle("消息设置");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // The checkboxes are not in any @OnClick list, so their clicks reach onClick only through
        // these calls.
        mCbDialogNotice.setOnClickListener(this);
        mCbSoundReminder.setOnClickListener(this);
        mCbVibrationReminder.setOnClickListener(this);
        mCbDialogNotice.setChecked(TextUtils.equals("1", SaveData.getMsgAppDialogTip()));
        mCbSoundReminder.setChecked(TextUtils.equals("1", SaveData.getMsgSoundReminder()));
        mCbVibrationReminder.setChecked(TextUtils.equals("1", SaveData.getMsgVibrationReminder()));

        mPresenter = new MsgSettingPresenter(this);
        mPresenter.getReceviceTipStatus();

        findViewById(R.id.mTvClearMsg).setOnClickListener(v -> {
            clearMsgDialog();
        });

        settingsModel = DemoHelper.getInstance().getModel();
        // Seeds the SDK model from the saved flags, so sound and vibration follow the last known
        // setting even before the server replies.
        settingsModel.setSettingMsgSound(TextUtils.equals("1", SaveData.getMsgSoundReminder()));
        settingsModel.setSettingMsgVibrate(TextUtils.equals("1", SaveData.getMsgVibrationReminder()));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, because the user may come back from system settings opened by
        // openNotification. When notifications are enabled, offline push is enabled; otherwise it
        // is disabled for hours 0 to 24, i.e. the whole day. Failures are only printed.
        if (Utils.isNotificationEnabled(getApplicationContext())) {
            mTvNotification.setText("已开启");
            // A disabled view does not fire its click listener, so tapping the row no longer opens
            // system settings once notifications are on.
            mLayoutOpenNotification.setEnabled(false);
            try {
                EMClient.getInstance().pushManager().enableOfflinePush();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        } else {
            mTvNotification.setText("去开启");
            mLayoutOpenNotification.setEnabled(true);
            try {
                EMClient.getInstance().pushManager().disableOfflinePush(0, 24);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public BasePresenter initViewCall() {
        return mPresenter;
    }

    @OnClick({R.id.mLayoutOpenNotification, R.id.msg_receive_setting})
    void handle(View view) {
        switch (view.getId()) {
            case R.id.mLayoutOpenNotification:
                openNotification();
                break;
            case R.id.msg_receive_setting:
                // Opens the screen where individual message categories are turned on or off.
                AppManager.getInstance().openActivity(MsgReceiveSettingActivity.class);
                break;
        }

    }

    /**
     * Opens this app's details page in system settings; onResume reads the notification state
     * again when the user comes back.
     */
    private void openNotification() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The action string is Settings.ACTION_APPLICATION_DETAILS_SETTINGS, and the "package" URI
        // selects this app's page.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void refresh() {

    }


    @Override
    public void dataResult(String cmd, Object result) {
        if (TextUtils.equals(cmd, "getReceviceTipStatus")) {
            // Here the result is the ContentEntity, not the whole bean, and its map must be
            // non-null.
            MsgSettingBean.ContentEntity contentEntity = (MsgSettingBean.ContentEntity) result;
            mMapEntity = contentEntity.map;
            mCbDialogNotice.setChecked(TextUtils.equals(mMapEntity.appPopupTip, "1"));
            mCbSoundReminder.setChecked(TextUtils.equals(mMapEntity.voiceTip, "1"));
            mCbVibrationReminder.setChecked(TextUtils.equals(mMapEntity.shockTip, "1"));
            SaveData.setMsgAppDialogTip(mMapEntity.appPopupTip);
            SaveData.setMsgSoundReminder(mMapEntity.voiceTip);
            SaveData.setMsgVibrationReminder(mMapEntity.shockTip);
            // The SDK model takes booleans, so "1" becomes true and anything else, including null,
            // becomes false.
            settingsModel.setSettingMsgSound(TextUtils.equals("1", mMapEntity.voiceTip));
            settingsModel.setSettingMsgVibrate(TextUtils.equals("1", mMapEntity.shockTip));
        } else if (TextUtils.equals(cmd, "updateTipModeStatus")) {
            if (result == null) {
                return;
            }
            // Result codes match onClick: "1" popup, "2" sound, "3" vibration. Only sound and
            // vibration are also pushed into settingsModel; the popup flag lives in SaveData
            // alone.
            if ("1".equals(result)) {
                SaveData.setMsgAppDialogTip(mCbDialogNotice.isChecked() ? "1" : "0");
            } else if ("2".equals(result)) {
                SaveData.setMsgSoundReminder(mCbSoundReminder.isChecked() ? "1" : "0");
                settingsModel.setSettingMsgSound(mCbSoundReminder.isChecked());
            } else if ("3".equals(result)) {
                SaveData.setMsgVibrationReminder(mCbVibrationReminder.isChecked() ? "1" : "0");
                settingsModel.setSettingMsgVibrate(mCbVibrationReminder.isChecked());
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Before the status has loaded, a click only re-requests it, and the reply resets all
        // three boxes.
        if (mMapEntity == null) {
            mPresenter.getReceviceTipStatus();
            return;
        }
        String msgType = "";
        RequestBody requestBody = null;
        switch (view.getId()) {
            case R.id.mCbDialogNotice:
                // isChecked() already gives the toggled state, because CheckBox flips itself
                // before it calls the listener.
                requestBody = getBody(mCbDialogNotice.isChecked() ? "1" : "0", "appPopupTip");
                msgType = "1";
                break;
            case R.id.mCbSoundReminder:
                requestBody = getBody(mCbSoundReminder.isChecked() ? "1" : "0", "voiceTip");
                msgType = "2";
                break;
            case R.id.mCbVibrationReminder:
                requestBody = getBody(mCbVibrationReminder.isChecked() ? "1" : "0", "shockTip");
                msgType = "3";
                break;
        }
        if (requestBody != null) {
            mPresenter.updateTipModeStatus(requestBody, msgType);
        }
    }


    /**
     * Same shape as the receive-settings body, but the key is "tipType". For example, checking
     * vibration sends status "1", tipType "shockTip" and the user id.
     */
    private RequestBody getBody(String status, String type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("tipType", type);
        jsonObject.put("userId", SaveData.getUserID());
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
    }


    private void clearMsgDialog() {
        // Asks for confirmation before clearing all messages, with a clear button and a cancel
        // button.
        MyDialog myDialog = new MyDialog(this);
        myDialog.show();
        myDialog.setMsgText("确定清空所有消息吗？");
        myDialog.setBtnText("清空", "取消");
        myDialog.setOnItemClickListener(new MyDialog.ItemClickListener() {
            @Override
            public void onBtnLeftClick(View view) {

            }

            @Override
            public void onBtnRightClick(View view) {

            }
        });
    }
}
