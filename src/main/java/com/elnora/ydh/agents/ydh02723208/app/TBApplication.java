/*
 * Concrete application that stores itself as the static instance inside create(). It then brings
 * up the map and location, the refresh manager, the address data, push and the IM client, whose
 * sound, vibration and notifications are turned on. The push error listener is added only in the
 * main process. logOut clears the saved login and the push alias, logs out of IM only when logged
 * in, and hands the activity to AppManager.restLogin.
 */
package com.elnora.ydh.agents.ydh02723208.app;

import android.app.Activity;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.push.EMPushHelper;
import com.hyphenate.push.EMPushType;
import com.hyphenate.push.PushListener;
import com.hyphenate.util.EMLog;
import com.elnora.ydh.agents.ydh02723208.app.location.LocationManage;
import com.elnora.ydh.agents.ydh02723208.app.refresh.RefreshManage;
import com.elnora.ydh.agents.ydh02723208.data.AddressManager;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.jpush.TagAliasOperatorHelper;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.obtalio.sessionim.DemoHelper;

import timber.log.Timber;

public class TBApplication extends BaseApplication {
    private static TBApplication mContext;
    /**
     * 刷新管理类
     */
    public RefreshManage refreshManage;
    /***
     * 定位管理
     */
    public LocationManage locationManage;

    /**
     * Returns null until create() runs inside onCreate, after BaseApplication's own setup; code
     * that runs earlier sees null.
     */
    public static TBApplication getInstance() {
        return mContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 第一次打开APP时需要初始化的东东
     */
    @Override
    void create() {
        // Assigned first, so the initializers below and everything after them can reach
        // getInstance().
        mContext = this;
        //百度地图
        initMap();
        //刷新管理
        refreshManage = new RefreshManage();
        //收货地址省市区数据
        AddressManager.getInstance().init();
        //极光推送
        JPushInterface.init(this);
        JPushInterface.setDebugMode(false);
        //环信初始化
        DemoHelper.getInstance().init(this);
        //设置接收的声音 震动 通知栏显示
        DemoHelper.getInstance().getModel().setSettingMsgSound(true);
        DemoHelper.getInstance().getModel().setSettingMsgVibrate(true);
        DemoHelper.getInstance().getModel().setSettingMsgNotification(true);
        EMLog.debugMode = false;
        // The listener is registered only in the main process; other processes log no push errors
        // here.
        if (EaseUI.getInstance().isMainProcess(this)) {
            EMPushHelper.getInstance().setPushListener(new PushListener() {
                @Override
                public void onError(EMPushType pushType, long errorCode) {
                    Timber.tag("PushClient").e("Push client occur a error: " + pushType + " - " + errorCode);
                }
            });
        }
    }

    /*
    //百度地图初始化
     */
    private void initMap() {
        // A map SDK failure is caught and logged so startup continues, and locationManage is
        // created whether or not the map SDK initialized.
        try {
            SDKInitializer.initialize(this);
            SDKInitializer.setCoordType(CoordType.BD09LL);
        } catch (Exception e) {
            Timber.e("applicaiton init baiduMap " + e.getMessage());
        }
        locationManage = new LocationManage(this);

    }

    public void logOut(final Activity activity, final boolean fromLogin) {
        // Saved login data is cleared before the push alias and IM sessions are torn down.
        SaveData.outLoginApp();
        //注销极光推送
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 3;
        tagAliasBean.alias = "";
        tagAliasBean.isAliasAction = true;
        // The shared sequence counter is incremented before the call, so each alias request
        // carries a new sequence number.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), TagAliasOperatorHelper.sequence, tagAliasBean);

        // IM logout is skipped when no IM session is logged in.
        if (DemoHelper.getInstance().isLoggedIn()) {
            //登出环信
            EMClient.getInstance().logout(false);
        }
        AppManager.getInstance().restLogin(activity);
    }

    /**
     * Supplies the stored user ID, the same value used for the crash-report user and the own-share
     * check.
     */
    @Override
    public String getLoginUserId() {
        return SaveData.getUserID();
    }

}
