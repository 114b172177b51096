package com.elnora.ydh.agents.ydh02723208.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.pay.PayConfig;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享：文字口令发到微信 / QQ，小程序卡片分享到微信好友，打开商家端小程序。
 * 没有安装对应 APP 时提示安装。
 */
public class ShareUtil {

    private static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";

    /**
     * 用户端小程序原始 id
     */
    public static final String MINI_PROGRAM_ID = "YOUR_WX_MINI_PROGRAM_ID";
    /**
     * 商家端（服务端）小程序原始 id
     */
    public static final String BUSINESS_MINI_PROGRAM_ID = "YOUR_WX_BUSINESS_MINI_PROGRAM_ID";
    /**
     * 低版本微信打不开小程序时打开的网页
     */
    public static final String MINI_PROGRAM_WEB_PAGE = "https://www.example.com";

    /**
     * 小程序卡片缩略图的大小上限（字节）
     */
    private static final int MINI_THUMB_MAX = 128 * 1024;

    private ShareUtil() {
    }

    /**
     * 微信是否已安装
     */
    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, PACKAGE_WECHAT);
    }

    /**
     * 把文字发给微信好友（选择好友的界面由微信提供）
     */
    public static void shareToWeChat(Activity activity, String content) {
        if (!isInstalled(activity, PACKAGE_WECHAT)) {
            ToastUtil.showShort("请先安装微信");
            return;
        }
        shareText(activity, PACKAGE_WECHAT, content);
    }

    /**
     * 把文字发给 QQ 好友
     */
    public static void shareToQQ(Activity activity, String content) {
        if (!isInstalled(activity, PACKAGE_QQ)) {
            ToastUtil.showShort("请先安装QQ");
            return;
        }
        shareText(activity, PACKAGE_QQ, content);
    }

    /**
     * 以小程序卡片分享给微信好友
     *
     * @param path        小程序页面路径（带参数）
     * @param title       标题
     * @param description 描述
     * @param bitmap      卡片图片，可为空
     */
    public static void shareToMiniWX(String path, String title, String description, Bitmap bitmap) {
        Context context = Utils.getContext();
        if (!isWeixinAvilible(context)) {
            ToastUtil.showShort("请先安装微信");
            return;
        }
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = MINI_PROGRAM_WEB_PAGE;
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        miniProgramObj.userName = MINI_PROGRAM_ID;
        miniProgramObj.path = path;

        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;
        msg.description = description;
        if (bitmap != null) {
            msg.thumbData = compressBitmap(bitmap, MINI_THUMB_MAX);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        createApi(context).sendReq(req);
    }

    /**
     * 分享直播间（小程序卡片，带上当前用户）
     */
    public static void shareLive(Activity activity, LiveEntity liveEntity, Bitmap bitmap) {
        shareToMiniWX("/pages/index/index?type=7&id=" + liveEntity.id
                        + "&userId=" + SaveData.getUserID() + "&phone=" + SaveData.getUserPhone(),
                liveEntity.liveRoomName,
                "直播",
                bitmap);
    }

    /**
     * 打开商家端小程序
     */
    public static void openBusinessMiniWX() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = BUSINESS_MINI_PROGRAM_ID;
        req.path = "";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        createApi(Utils.getContext()).sendReq(req);
    }

    private static IWXAPI createApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, PayConfig.WX_APP_ID, true);
        api.registerApp(PayConfig.WX_APP_ID);
        return api;
    }

    private static void shareText(Activity activity, String packageName, String content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setPackage(packageName);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            // 该 APP 没有接收文字的界面时直接打开它，口令已在剪贴板中
            Intent launch = activity.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launch != null) {
                activity.startActivity(launch);
            }
        }
    }

    /**
     * 按质量压缩为 JPEG，直到不超过 maxSize 字节
     */
    private static byte[] compressBitmap(Bitmap bitmap, int maxSize) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxSize && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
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
