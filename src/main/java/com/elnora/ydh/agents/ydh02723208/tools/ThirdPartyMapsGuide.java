package com.elnora.ydh.agents.ydh02723208.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 调起手机上已安装的第三方地图导航到目的地（百度、高德、腾讯，坐标按 GCJ-02）。
 * 只装了一个地图时直接打开，装了多个时先让用户选择，一个都没有时提示安装。
 */
public class ThirdPartyMapsGuide {

    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    private ThirdPartyMapsGuide() {
    }

    /**
     * @param address   目的地名称
     * @param longitude 目的地经度
     * @param latitude  目的地纬度
     */
    public static void jumpMapNavigation(Context context, String address, double longitude, double latitude) {
        final List<String> names = new ArrayList<>();
        final List<Intent> intents = new ArrayList<>();
        if (isInstalled(context, PN_BAIDU_MAP)) {
            names.add("百度地图");
            intents.add(baiduIntent(address, longitude, latitude));
        }
        if (isInstalled(context, PN_GAODE_MAP)) {
            names.add("高德地图");
            intents.add(gaodeIntent(address, longitude, latitude));
        }
        if (isInstalled(context, PN_TENCENT_MAP)) {
            names.add("腾讯地图");
            intents.add(tencentIntent(address, longitude, latitude));
        }
        if (intents.isEmpty()) {
            ToastUtil.showShort("请先安装百度地图、高德地图或腾讯地图APP");
            return;
        }
        if (intents.size() == 1) {
            start(context, intents.get(0));
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle("选择地图")
                .setItems(names.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    start(context, intents.get(which));
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show();
    }

    private static Intent baiduIntent(String address, double longitude, double latitude) {
        Uri uri = Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(address)
                + "|latlng:" + latitude + "," + longitude
                + "&coord_type=gcj02&mode=driving");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(PN_BAIDU_MAP);
        return intent;
    }

    private static Intent gaodeIntent(String address, double longitude, double latitude) {
        Uri uri = Uri.parse("amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude
                + "&dname=" + Uri.encode(address) + "&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage(PN_GAODE_MAP);
        return intent;
    }

    private static Intent tencentIntent(String address, double longitude, double latitude) {
        Uri uri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(address)
                + "&tocoord=" + latitude + "," + longitude + "&referer=ydh");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(PN_TENCENT_MAP);
        return intent;
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("启动地图APP失败");
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
