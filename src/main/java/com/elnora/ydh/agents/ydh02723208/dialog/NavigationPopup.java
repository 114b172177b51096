/*
 * Bottom popup that offers three external map apps as ways to navigate to one destination given to
 * the constructor. A click on an option first uses isInstall to check that the app's package is
 * present. It then builds that app's own URI scheme from latitude, longitude and the encoded
 * address, and starts an activity. The popup closes only when the launch call returns without
 * throwing, and Cancel just dismisses it. mView and mActivity come from BasePopupWindow and must
 * be ready when initView runs in the constructor.
 */
package com.elnora.ydh.agents.ydh02723208.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.obtalio.tbcommon.base.view.BasePopupWindow;

import java.util.List;

public class NavigationPopup extends BasePopupWindow {

    /**
     * Package names checked by isInstall; baidu is also set as the explicit target of its intent.
     */
    public static final String baidu = "com.baidu.BaiduMap";
    public static final String gaode = "com.autonavi.minimap";
    public static final String tencent = "com.tencent.map";

    /**
     * The destination fields are set once in the constructor, before initView, and all three
     * launch methods read them.
     */
    private double latitude;

    private double longitude;

    private String address;

    public NavigationPopup(Activity activity, double latitude, double longitude, String address) {
        super(activity);

        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;

        // Listeners are wired after the destination fields are stored, so clicks always see the
        // final values.
        initView();
    }

    private void initView() {

        mView.findViewById(R.id.mTvBaidu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeBaiDuMap();
            }
        });

        mView.findViewById(R.id.mTvGaode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeAuToNaveMap();
            }
        });

        mView.findViewById(R.id.mTvTengxun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeTencentMap();
            }
        });

        mView.findViewById(R.id.mTvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.popup_navigation;
    }

    public void show() {
        // Anchors to the activity's decor view so the popup sits at the bottom of the whole
        // window.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 打开百度导航
     */
    private void invokeBaiDuMap() {
        if (!isInstall(baidu)) {
            ToastUtil.showShort("请先安装百度地图APP");
            return;
        }

        // latitude and longitude are appended in Double's string form, and Uri.encode escapes the
        // address so characters like & or spaces cannot split the query; for example, A&B becomes
        // A%26B.
        try {
            Uri uri = Uri.parse("baidumap://map/geocoder?" +
                    "location=" + latitude + ","
                    + longitude
                    + "&name=" + Uri.encode(address)
                    + "&coord_type=gcj02");

            Intent intent = new Intent();
            intent.setPackage(baidu);
            intent.setData(uri);

            // dismiss follows startActivity so that if launching throws, the catch shows a failure
            // toast and the popup stays open for another choice.
            mActivity.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("启动百度地图APP失败");
        }
    }

    /**
     * 打开高德导航
     */
    private void invokeAuToNaveMap() {
        if (!isInstall(gaode)) {
            ToastUtil.showShort("请先安装高德地图APP");
            return;
        }

        try {
            Uri uri = Uri.parse("androidamap://route?"
                    + "sourceApplication={DemoShop}"
                    + "&dlat=" + latitude
                    + "&dlon=" + longitude
                    + "&dname=" + Uri.encode(address)
                    + "&dev=0&m=0&t=0");

            // No package is set here; resolution relies on ACTION_VIEW with the default category
            // matching the androidamap scheme.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            mActivity.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("启动高德地图APP失败");
        }
    }

    /**
     * 打开腾讯导航
     */
    private void invokeTencentMap() {
        if (!isInstall(tencent)) {
            ToastUtil.showShort("请先安装腾讯地图APP");
            return;
        }

        try {
            Uri uri = Uri.parse("qqmap://map/routeplan?"
                    + "type=drive"
                    + "&to=" + Uri.encode(address)
                    + "&tocoord=" + latitude + "," + longitude
                    + "&referer={DemoShop}"
            );

            // Only the data URI is set, so the system resolves the target from the qqmap scheme
            // alone.
            Intent intent = new Intent();
            intent.setData(uri);

            mActivity.startActivity(intent);
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showShort("启动腾讯地图APP失败");
        }
    }

    /**
     * 是否安装某个特定包名的app
     *
     * @param packageName
     * @return true：安装，false：未安装
     */
    private boolean isInstall(String packageName) {
        // Walks the full list from getInstalledPackages with flags 0 and returns true on the first
        // exact name match; an empty list yields false.
        boolean hasInstalled = false;
        PackageManager pm = mActivity.getPackageManager();

        // 获取已安装的包
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);

        if (!packageInfo.isEmpty()) {
            for (PackageInfo info : packageInfo) {
                if (TextUtils.equals(info.packageName, packageName)) {
                    hasInstalled = true;
                    break;
                }
            }
        }

        return hasInstalled;
    }

}
