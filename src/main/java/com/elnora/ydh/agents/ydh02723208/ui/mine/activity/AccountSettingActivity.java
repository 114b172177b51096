/*
 * The settings screen shows the user's avatar, nickname and phone, first from locally saved values
 * and then from the server's answer, and sends each row tap either to another page or to a
 * presenter call. The presenter answers through dataResult with a type string. "getUserDataById"
 * updates both the saved copies and the views, "joinTB" opens the join page, and "checkVersion"
 * compares the server's version with the installed one. A silent check runs once in onInit, while
 * a tap on the version row sets mVersionAsked so that a no-update answer then shows a toast.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.base.activity.BaseTitleActivity;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.AppVersionBean;
import com.elnora.ydh.agents.ydh02723208.data.bean.UserDataBean;
import com.elnora.ydh.agents.ydh02723208.mvp.DataCallBack;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.MsgSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.jointb.JoinTBZJActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.p.AccountSettingPresenter;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.obtalio.tbcommon.dialog.CommonDialog;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

/**
 * 账户设置：设置中心。显示头像、昵称和手机号（getUserDataById），并进入个人资料、账户关联、收货地址、
 * 装修档案、优惠券、消息设置、功能建议、关于我们、加入我们（joinTB，再进入驻页）、检查更新（checkVersion），以及退出登录。
 */
public class AccountSettingActivity extends BaseTitleActivity<AccountSettingPresenter> implements DataCallBack {

    /**
     * Request code handed to AddressManagerActivity.start when the address row is tapped.
     */
    private static final int REQUEST_ADDRESS = 101;

    @BindView(R.id.mIvAvatar)
    ImageView mIvAvatar;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;
    @BindView(R.id.mTvPhone)
    TextView mTvPhone;
    @BindView(R.id.mTvVersion)
    TextView mTvVersion;

    /** 用户点了“检查更新”：这时才提示“已是最新版本”。 */
    private boolean mVersionAsked;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountSettingActivity.class));
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        // The layout is set before anything else, since mTvVersion is written just below.
        bindContentView(R.layout.account_setting_layout);
        setTitle("设置");
        setTitleBarColor(ContextCompat.getColor(this, R.color.colorFFFFFF));
        // currentVersionName returns "" on any lookup failure, so in that case the label reads
        // only the prefix.
        mTvVersion.setText("当前版本 " + currentVersionName());
        // 静默检查一次版本：有新版本才提示，其余情况不出提示。
        mPersenter.checkVersion(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 先显示本地保存的资料，再向服务器取最新的（从个人资料页返回时也会刷新）。
        showUser(SaveData.getUserAvatar(), SaveData.getUserNick(), SaveData.getUserPhone());
        // The answer comes back in dataResult under "getUserDataById" and overwrites what the line
        // above showed.
        mPersenter.getUserDataById();
    }

    @Override
    public AccountSettingPresenter initViewCall() {
        return new AccountSettingPresenter(this);
    }

    /**
     * Called twice per resume, first with saved values and then with the server's, so the second
     * call wins. The avatar URL is loaded as a circle, and the phone is shown through
     * StringUtil.replaceStarPhone rather than raw.
     */
    private void showUser(String avatar, String nickname, String phone) {
        ImageLoader.with(this).setNetworkUrl(avatar).setShowCircleAvatar(true).into(mIvAvatar);
        mTvNickName.setText(nickname);
        mTvPhone.setText(StringUtil.replaceStarPhone(phone));
    }

    @OnClick({R.id.mLayoutPersonalInfo, R.id.mLayoutAccountRelation, R.id.mLayoutAddress, R.id.mLayoutArchives,
            R.id.mLayoutCoupon, R.id.mLayoutMsgSetting, R.id.mLayoutSuggestion, R.id.mLayoutAbout, R.id.mLayoutJoin,
            R.id.mLayoutVersion, R.id.mBtnLogout})
    void handle(View view) {
        // Cases are keyed by the tapped view's id, which the binding class passes in. Most rows
        // open a page through jump with no extras.
        switch (view.getId()) {
            case R.id.mLayoutPersonalInfo:
                jump(PersonalinfoActivity.class, null);
                break;
            case R.id.mLayoutAccountRelation:
                jump(AccountRelationSettingActivity.class, null);
                break;
            case R.id.mLayoutAddress:
                // The address page is opened through its own start method with the request code
                // and false, not through jump.
                AddressManagerActivity.start(this, REQUEST_ADDRESS, false);
                break;
            case R.id.mLayoutArchives:
                jump(MyArchivesActivity.class, null);
                break;
            case R.id.mLayoutCoupon:
                jump(CouponActivity.class, null);
                break;
            case R.id.mLayoutMsgSetting:
                jump(MsgSettingActivity.class, null);
                break;
            case R.id.mLayoutSuggestion:
                jump(FunctionalSuggestionsActivity.class, null);
                break;
            case R.id.mLayoutAbout:
                jump(AboutActivity.class, null);
                break;
            case R.id.mLayoutJoin:
                // The join page is not opened here; it opens only when the presenter reports back
                // under "joinTB".
                mPersenter.joinTB();
                break;
            case R.id.mLayoutVersion:
                // The flag is set before the request so that dataResult, seeing no newer version,
                // knows the user asked and shows the toast.
                mVersionAsked = true;
                mPersenter.checkVersion(true);
                break;
            case R.id.mBtnLogout:
                // The left button only dismisses the dialog; the right one dismisses it and then
                // logs out.
                CommonDialog dialog = new CommonDialog(this);
                dialog.show();
                dialog.setDialogTitle("退出登录")
                        .setDialogMessage("确定要退出当前账号吗？")
                        .setDialogLeftBtn("取消")
                        .setDialogRightBtn("退出")
                        .setDialogLeftBtn(CommonDialog::dismiss)
                        .setDialogRightBtn(commonDialog -> {
                            commonDialog.dismiss();
                            // 清除登录数据、推送别名和聊天登录，然后回到首页。
                            TBApplication.getInstance().logOut(this, false);
                        });
                break;
        }
    }

    @Override
    public void dataResult(String type, Object data) {
        // Type strings must match the ones the presenter passes back; an unknown type is ignored.
        if (TextUtils.equals(type, "getUserDataById")) {
            // A null answer keeps the saved values already shown by onResume.
            if (data == null) return;
            // The object is round-tripped through JSON text with fastjson so any shape the
            // presenter hands over becomes a UserDataBean.
            UserDataBean user = JSON.parseObject(JSON.toJSONString(data), UserDataBean.class);
            // The values are saved before display so the next onResume shows them without waiting
            // for the server.
            SaveData.saveUserAvatar(user.avatar);
            SaveData.saveUserNick(user.nickname);
            SaveData.saveUserPhone(user.phone);
            showUser(user.avatar, user.nickname, user.phone);
        } else if (TextUtils.equals(type, "joinTB")) {
            // joinTB 不带用户 id（旧接口），答复说明不了本人的申请；入驻页按用户 id 查申请，再去规则或审核结果。
            JoinTBZJActivity.start();
        } else if (TextUtils.equals(type, "checkVersion")) {
            // A null answer gives a null version, which falls through to the "already latest"
            // branch.
            AppVersionBean version = data == null ? null : JSON.parseObject(JSON.toJSONString(data), AppVersionBean.class);
            // Worked case: installed "4.3.5" becomes 4.3. A server version of 4.5 is greater, so
            // the upgrade dialog shows, and it is forced when minVersion is, say, 4.4, since 4.3 <
            // 4.4.
            float current = versionNumber(currentVersionName());
            if (version != null && version.version > current) {
                showUpgrade(version, current < version.minVersion);
            } else if (mVersionAsked) {
                showToast("当前已经是最新版本");
            }
        }
    }

    /**
     * When force is true, the left button exits the app through AppManager instead of just
     * closing. The right button opens the update URL in WebActivity only if the URL is non-empty;
     * otherwise it only dismisses.
     */
    private void showUpgrade(AppVersionBean version, boolean force) {
        CommonDialog dialog = new CommonDialog(this);
        dialog.show();
        dialog.setDialogTitle("发现新版本 " + version.version)
                .setDialogMessage(version.updateMsg)
                .setDialogLeftBtn(force ? "退出" : "以后再说")
                .setDialogRightBtn("立即更新")
                .setDialogLeftBtn(commonDialog -> {
                    commonDialog.dismiss();
                    if (force) {
                        AppManager.getInstance().AppExit();
                    }
                })
                .setDialogRightBtn(commonDialog -> {
                    commonDialog.dismiss();
                    if (!TextUtils.isEmpty(version.url)) {
                        AppManager.getInstance().openActivity(WebActivity.class, version.url, "版本更新");
                    }
                });
    }

    /**
     * Never returns null: both a null versionName and a missing package give "", which the label
     * and versionNumber can handle.
     */
    private String currentVersionName() {
        try {
            String name = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** "4.3.5" -> 4.3f: the server sends versions as floats (AppVersionBean), so only major.minor compare. */
    private static float versionNumber(String name) {
        // "4.3.5" splits into [4, 3, 5] and parses "4.3". "5" parses as 5.0. For "", split gives
        // [""], the parse throws, and the result is 0, so any positive server version counts as
        // newer.
        String[] parts = name.split("\\.");
        try {
            return Float.parseFloat(parts.length > 1 ? parts[0] + "." + parts[1] : parts[0]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void showToast(String msg) {
        // Null or empty messages are dropped, so callers may pass a missing server message.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void refresh() {

    }
}
