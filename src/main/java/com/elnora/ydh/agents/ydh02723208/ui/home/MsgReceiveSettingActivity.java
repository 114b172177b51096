/*
 * Lets the user turn four message categories on or off: logistics, promotion, interactive and
 * exclusive. Each is stored as "1" or "0" in SaveData and on the server. The screen first shows
 * the saved flags, then asks the presenter for the server status; dataResult overwrites both the
 * checkboxes and SaveData with that reply. A click sends the box's new state as JSON and keeps the
 * checkbox's state in SaveData only when dataResult later gets an "updateReceviceStatus" result
 * code. Clicks made before the status has arrived send nothing and re-request the status instead.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.MsgReceiveSettingBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.home.p.MsgReceiveSettingPresenter;
import com.obtalio.tbcommon.oldMvp.base.BasePresenter;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 接收设置
 */
public class MsgReceiveSettingActivity extends BaseTitleActivity implements DataCallBack {
    @BindView(R.id.mCbLogistics)
    CheckBox mCbLogistics;
    @BindView(R.id.mCbPromotion)
    CheckBox mCbPromotion;
    @BindView(R.id.mCbInteractive)
    CheckBox mCbInteractive;


    @BindView(R.id.mCbExclusive)
    CheckBox mCbExclusive;

    private MsgReceiveSettingPresenter mPresenter;
    /**
     * Stays null until the first "getReceviceStatus" reply; onClick uses it to tell whether the
     * server status has loaded.
     */
    private MsgReceiveSettingBean.MapEntity mMapEntity = null;

    @Override
    protected void onInit(Bundle savedInstanceState) {
        bindContentView(R.layout.msg_receive_setting_layout);
        setTitle("消息接收设置");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // Only the exact string "1" checks a box; "0", any other value or null leaves it
        // unchecked.
        mCbLogistics.setChecked(TextUtils.equals(SaveData.getMsgTransLogisticsTip(), "1"));
        mCbPromotion.setChecked(TextUtils.equals(SaveData.getMsgPromotionTip(), "1"));
        mCbInteractive.setChecked(TextUtils.equals(SaveData.getMsgInteractiveTip(), "1"));
        mCbExclusive.setChecked(TextUtils.equals(SaveData.getMsgDedicatedConsultantTip(), "1"));


        mPresenter = new MsgReceiveSettingPresenter(this);
        // The reply comes back through dataResult under the cmd "getReceviceStatus".
        mPresenter.getReceviceStatus();

    }

    @Override
    public BasePresenter initViewCall() {
        // Returns null if called before onInit has created the presenter.
        return mPresenter;
    }

    @Override
    public void dataResult(String cmd, Object result) {
        if (TextUtils.equals(cmd, "getReceviceStatus")) {
            // The result must be a MsgReceiveSettingBean whose map is non-null, because its fields
            // are read directly below.
            MsgReceiveSettingBean bean = (MsgReceiveSettingBean) result;
            mMapEntity = bean.map;
            mCbLogistics.setChecked(TextUtils.equals(mMapEntity.jywl, "1"));
            mCbPromotion.setChecked(TextUtils.equals(mMapEntity.yhcx, "1"));
            mCbInteractive.setChecked(TextUtils.equals(mMapEntity.hdxx, "1"));
            mCbExclusive.setChecked(TextUtils.equals(mMapEntity.zsgw, "1"));
            // The server values are saved as they are, so the next onInit shows them before its
            // own request returns.
            SaveData.setMsgTransLogisticsTip(mMapEntity.jywl);
            SaveData.setMsgPromotionTip(mMapEntity.yhcx);
            SaveData.setMsgInteractiveTip(mMapEntity.hdxx);
            SaveData.setMsgDedicatedConsultantTip(mMapEntity.zsgw);
        } else if (TextUtils.equals(cmd, "updateReceviceStatus")) {
            // The result codes match the msgType values set in onClick: "1" logistics, "2"
            // promotion, "3" interactive, "4" exclusive. Any other result saves nothing.
            if ("1".equals(result)) {
                SaveData.setMsgTransLogisticsTip(mCbLogistics.isChecked() ? "1" : "0");
            } else if ("2".equals(result)) {
                SaveData.setMsgPromotionTip(mCbPromotion.isChecked() ? "1" : "0");
            } else if ("3".equals(result)) {
                SaveData.setMsgInteractiveTip(mCbInteractive.isChecked() ? "1" : "0");
            } else if ("4".equals(result)) {
                SaveData.setMsgDedicatedConsultantTip(mCbExclusive.isChecked() ? "1" : "0");
            }
        }
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void refresh() {

    }

    /**
     * CheckBox toggles itself before it calls its click listener, so isChecked() below already
     * gives the state the user just chose.
     */
    @OnClick({R.id.mCbLogistics, R.id.mCbPromotion, R.id.mCbInteractive, R.id.mCbExclusive})
    public void onClick(View view) {
        // Nothing is sent yet; when the status reply arrives, dataResult resets every box to the
        // server's value.
        if (mMapEntity == null) {
            mPresenter.getReceviceStatus();
            return;
        }
        // Each case pairs a result code, which dataResult matches later, with the field name the
        // server expects.
        String msgType = "";
        RequestBody requestBody = null;
        switch (view.getId()) {
            case R.id.mCbLogistics:
                msgType = "1";
                requestBody = getBody(mCbLogistics.isChecked() ? "1" : "0", "jywl");
                break;
            case R.id.mCbPromotion:
                msgType = "2";
                requestBody = getBody(mCbPromotion.isChecked() ? "1" : "0", "yhcx");
                break;
            case R.id.mCbInteractive:
                msgType = "3";
                requestBody = getBody(mCbInteractive.isChecked() ? "1" : "0", "hdxx");
                break;
            case R.id.mCbExclusive:
                msgType = "4";
                requestBody = getBody(mCbExclusive.isChecked() ? "1" : "0", "zsgw");
                break;
        }
        // Stays null only for a view id outside the four cases, and then nothing is sent.
        if (requestBody != null) {
            mPresenter.updateReceviceStatus(requestBody, msgType);
        }
    }


    /**
     * For example, unchecking logistics gives a JSON body holding status "0", msgType "jywl" and
     * the saved user id.
     */
    private RequestBody getBody(String status, String type) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("status", status);
        jsonObject.put("msgType", type);
        jsonObject.put("userId", SaveData.getUserID());
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toJSONString());
    }
}
