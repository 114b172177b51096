/*
 * Sets up app-wide services when the process starts and then styles and watches every activity
 * through lifecycle callbacks. onCreate first configures crash reporting and the in-app upgrade
 * download dialog, then utilities, the local databases and the grid image loader. It then calls
 * the subclass hook create(), registers the activity callbacks and finally starts the X5 web core.
 * Each resumed activity gets a status bar style chosen by its class and, one second later, a
 * clipboard check that can open a share dialog. The download listener and onActivityDestroyed
 * share the dialog fields so that the dialog never outlives the activity it was built on.
 */
package com.elnora.ydh.agents.ydh02723208.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.hyphenate.easeui.cache.DatabaseHelper;
import com.elnora.ydh.agents.ydh02723208.MainActivity;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.api.GroupShoppingServiceProvider;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.AssNineGridView;
import com.elnora.ydh.agents.ydh02723208.base.ninegridview.GlideImageLoader;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.db.GreenDaoManager;
import com.elnora.ydh.agents.ydh02723208.dialog.DownloadDialog;
import com.elnora.ydh.agents.ydh02723208.dialog.ShareInfoDialog;
import com.elnora.ydh.agents.ydh02723208.tools.AppManager;
import com.elnora.ydh.agents.ydh02723208.tools.CrashHandler;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.tools.Utils;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.profit.DistributionProfitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.DistributionCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.PaymentCashierActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.GroupShoppingJoinActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.CommandInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.detail.GroupShoppingOrderDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveAudienceActivity;
import com.elnora.ydh.agents.ydh02723208.ui.live.LiveEndActivity;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateSuccessActivity;
import com.elnora.ydh.agents.ydh02723208.ui.operation.CityOperationDetailsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.DecorationQuotationActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.SettlementActivity;
import com.jaeger.library.StatusBarUtil;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadListener;
import com.tencent.bugly.beta.download.DownloadTask;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.obtalio.tbcommon.CommonApplication;
import com.obtalio.tbcommon.net.BaseResultObserver;
import com.obtalio.tbcommon.oldMvp.tools.AppDeviceTools;
import com.obtalio.tbcommon.utils.ClipboardUtils;
import com.obtalio.tbcommon.utils.FileUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Subclasses supply create(), which onCreate runs after the shared SDK and database setup but
 * before the activity callbacks are registered.
 */
public abstract class BaseApplication extends CommonApplication {
    /**
     * 当前状态栏高度
     */
    private int currentStatusHeight = 0;

    /**
     * Returns the notch height whenever one above zero has been set, else the height measured from
     * the first created activity; both start at 0, so the result is 0 until an activity is created
     * or a notch height is set.
     */
    public int getCurrentStatusHeight() {
        return mNotchInScreenHeight > 0 ? mNotchInScreenHeight : currentStatusHeight;
    }

    //异形屏高度、、
    private int mNotchInScreenHeight = 0;

    /**
     * A positive value overrides the measured height in getCurrentStatusHeight; 0 or a negative
     * value makes it fall back to the measured one.
     */
    public void setNotchInScreenHeight(int notchInScreenHeight) {
        this.mNotchInScreenHeight = notchInScreenHeight;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after the base context is attached and before onCreate, so classes in
        // secondary dex files can load on devices without native multidex support.
        MultiDex.install(this);
    }

    /**
     * Set by the first upgrade progress event and cleared in onActivityDestroyed when that
     * activity dies, so the dialog is never shown on a destroyed window.
     */
    private DownloadDialog mDownloadDialog;
    private Activity mDownloadDialogActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        getApplicationContext();
        // initBugly runs before the other setup steps, so crash reporting is already active while
        // they run.
        initBugly();
        Utils.init(this);
        GreenDaoManager.init(this);
        DatabaseHelper.getInstance().init(this);
        AssNineGridView.setImageLoader(new GlideImageLoader());

        // The subclass hook runs after utilities and databases are initialized, so its setup can
        // use them.
        create();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The height is measured once, on the first created activity, and cached; if the
                // measurement gives 0 or less, the next created activity retries it.
                if (currentStatusHeight <= 0) {
                    currentStatusHeight = AppDeviceTools.getBarHeight(activity, true);
                }
                // Every created activity is added here and removed in onActivityDestroyed;
                // AppManager.getCurrentActivity over this registry decides which activity hosts
                // the download dialog.
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The clipboard check is scheduled with a delay on every resume, so it does not
                // hold up the status bar styling below.
                getClipboardHandler(activity);
                // Matching uses instanceof, so subclasses of these screens take the same branch;
                // these screens draw under a translucent status bar with the text flag false, and
                // the alpha argument is 0 on API 23 and above and 112 below.
                if (activity instanceof HomeActivity
                        || activity instanceof MainActivity
                        || activity instanceof ShopActivity
                        || activity instanceof EvaluateSuccessActivity
                        || activity instanceof DetailInspirationWithGoodsActivity
                        || activity instanceof DetailOfGoodsActivity
                        || activity instanceof GroupShoppingDetailActivity
                        || activity instanceof DistributionProfitActivity
                        || activity instanceof PaymentCashierActivity                                   //  收银台
                        || activity instanceof DistributionCenterActivity
                        || activity instanceof LiveAudienceActivity                                     //  直播
                        || activity instanceof LiveEndActivity                                          //  直播
                        || activity instanceof DecorationQuotationActivity                              //  我的报价
                        || activity instanceof PlanDesignDetailActivity
                        || activity instanceof SettlementActivity
                ) {
                    AppDeviceTools.setWindowStatusBarTextColor(activity, false);
                    //状态栏颜色为透明色
                    StatusBarUtil.setTranslucentForImageView(
                            activity,
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    0 : 112,
                            null);
                } else if (activity instanceof DesignerInfoDetailActivity
                        || activity instanceof GroupShoppingJoinActivity
                        || activity instanceof GroupShoppingOrderDetailActivity
                ) {
                    //  保持状态栏不变
                } else if (activity instanceof CityOperationDetailsActivity) {
                    //  同城运营
                    AppDeviceTools.setWindowStatusBarTextColor(activity, false);
                    // Only this screen gets a solid colorFF3A3A bar; every activity that is not
                    // listed in any branch falls to the white default below.
                    StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.colorFF3A3A),
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    0 : 112);
                } else {
                    //  状态栏默认为白色
                    AppDeviceTools.setWindowStatusBarTextColor(activity, true);
                    // Default branch: a white bar with the text flag true, the opposite of the
                    // translucent branch.
                    StatusBarUtil.setColor(activity, activity.getResources().getColor(R.color.colorFFFFFF),
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                                    0 : 112);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The dialog is torn down only when the activity being destroyed is the one it was
                // built on. Resetting both fields makes the next progress event build a new dialog
                // on whatever activity is current then.
                AppManager.getInstance().removeActivity(activity);
                if (activity == mDownloadDialogActivity && mDownloadDialog != null) {
                    mDownloadDialog.dismiss();
                    mDownloadDialog = null;
                    mDownloadDialogActivity = null;
                }
            }
        });

        // The callback only logs the load result, and X5 initialization starts last in onCreate,
        // after the activity callbacks are registered.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {

            }


            @Override
            public void onViewInitFinished(boolean b) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核
                Timber.e("初始化腾讯X5内核：" + b);
            }
        };
        //    初始化 TBS 并设置 x5 内核加载回调监听
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * 腾讯错误上报和应用升级组件Bugly初始化
     */
    private void initBugly() {
        Beta.canShowUpgradeActs.add(HomeActivity.class);//配置在哪些页面可以展示升级，需要赘述的是，不在上述页面无法看到弹窗，请重视
        Beta.enableNotification = false;//是否开启通知栏加载进度提示功能以及点击通知栏后是否自动安装功能，false为关闭

        // Progress events drive the dialog only when the upgrade type is not 2; for type 2 they do
        // nothing here, while completion and failure dismiss the dialog and toast for every type.
        Beta.downloadListener = new DownloadListener() {
            @Override
            public void onReceive(DownloadTask downloadTask) {
                if (Beta.getUpgradeInfo().upgradeType != 2) {

                    // Example: saved 5,242,880 of 20,971,520 bytes gives 5242880 * 100f / 20971520
                    // = 25.0, so the progress is 25. Multiplying by a float keeps savedLength *
                    // 100 from overflowing an int.
                    int savedLength = Long.valueOf(downloadTask.getSavedLength()).intValue();
                    int totalLength = Long.valueOf(downloadTask.getTotalLength()).intValue();
                    int curProgress = (int) (savedLength * 100f / totalLength);
                    Timber.tag("dddd").e("下载---- " + savedLength + "   " + totalLength + "  " + curProgress + "%");
                    if (mDownloadDialog == null) {
                        // The dialog is bound to whichever activity is current at this progress
                        // event, and reused until that activity is destroyed.
                        mDownloadDialogActivity = AppManager.getInstance().getCurrentActivity();
                        mDownloadDialog = new DownloadDialog(mDownloadDialogActivity);
                    }
                    // Repeated progress events reuse the same dialog and only call show() when it
                    // is hidden, for example after onCompleted dismissed it without clearing the
                    // field.
                    if (!mDownloadDialog.isShowing()) {
                        mDownloadDialog.show();
                    }
                    mDownloadDialog.updateProgress(curProgress);
                    // Both byte counts are turned into strings because renderFileSize takes its
                    // size as text.
                    mDownloadDialog.updateProgressStr("已完成：" + FileUtils.renderFileSize(savedLength + "") + "/" + FileUtils.renderFileSize(totalLength + ""));
                }
            }

            @Override
            public void onCompleted(DownloadTask downloadTask) {
                // The dialog is dismissed but the field is kept, so a later progress event reuses
                // the same instance and shows it again.
                if (mDownloadDialog != null) {
                    mDownloadDialog.dismiss();
                }
                ToastUtil.showShortSafe("新版原尚E家已下载完成");
            }

            @Override
            public void onFailed(DownloadTask task, int code, String extMsg) {
                if (mDownloadDialog != null) {
                    mDownloadDialog.dismiss();
                }
                ToastUtil.showShortSafe("新版原尚E家下载失败");
            }
        };

        //自定义渠道标识

        String packageName = getPackageName();
        // Crash upload is enabled when the process name can't be read (null) or equals the package
        // name. Any other process of the app does not upload.
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setAppChannel("release");
        strategy.setAppVersion("4.3.5");
        strategy.setAppPackageName("com.elnora.ydh.agents.ydh02723208");
        // Both calls use the same app ID, but only CrashReport.initCrashReport receives the
        // strategy with the upload process, channel, version and package settings.
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false, strategy);
        // A user ID is attached only when a logged-in ID is stored, so reports from logged-out
        // sessions carry none.
        if (!TextUtils.isEmpty(SaveData.getUserID())) {
            CrashReport.setUserId(SaveData.getUserID());
        }
        // The flag is set only when a phone number is stored; it is true only for the three listed
        // numbers and false for every other number.
        if (!TextUtils.isEmpty(SaveData.getUserPhone())) {
            //崩溃日志上报默认只会上报正式使用的用户的数据,开发人员的数据会被过滤掉,但为了方便测试
            CrashReport.setIsDevelopmentDevice(this, TextUtils.equals(SaveData.getUserPhone(), "13800000001")
                    || TextUtils.equals(SaveData.getUserPhone(), "13800000002")
                    || TextUtils.equals(SaveData.getUserPhone(), "13800000003"));//上传崩溃信息时，将开发设备标识为true.不过这个需要在bugly上进行设置
        }
        //  崩溃日志记录到本地文件夹中
        CrashHandler.getInstance().init(this);
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param pid 进程号
     * @return 进程名
     */
    private static String getProcessName(int pid) {
        // Reads /proc/<pid>/cmdline, whose content is NUL-separated and normally has no newline,
        // so readLine returns it in one string. Any failure while opening or reading returns null,
        // which the caller treats as the main process.
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            // trim() strips every char at or below a space, including trailing NUL bytes. So
            // "com.example\0" becomes "com.example" and can equal the package name.
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Package-private, so only subclasses in this package can implement it; onCreate calls it
     * exactly once.
     */
    abstract void create();

    /**
     * 复制问题
     *
     * @param activity 当前Activity
     */
    private void getClipboardHandler(Activity activity) {
        // The login and main screens never read the clipboard.
        if (activity instanceof NewLoginActivity
                || activity instanceof MainActivity) {
            return;
        }
        // The subscription's Disposable is not kept, so leaving the screen does not cancel the
        // check. Because of that, onNext re-checks that the activity is still alive after the
        // one-second delay.
        Observable.just(activity)
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Activity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Activity activity) {
                        if (activity == null || activity.isFinishing()) {
                            return;
                        }
                        // Any non-empty clipboard text is sent as a share code; empty text makes
                        // no request.
                        String shareCode = ClipboardUtils.getClipboardContentData(activity.getApplicationContext());
                        if (!TextUtils.isEmpty(shareCode)) {
                            getController().getProvider(GroupShoppingServiceProvider.class)
                                    .getCommandInfo(shareCode)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseResultObserver<CommandInfoEntity>(false, false) {
                                        @Override
                                        protected void onRequestComplete(CommandInfoEntity bean) {
                                            // On a null or failed result the clipboard is cleared,
                                            // so the same text is not sent again on the next
                                            // resume.
                                            if (bean == null || !bean.isReqSuccess()) {
                                                ClipboardUtils.clearClipboardContent(activity);
                                                return;
                                            }
                                            showDialog(activity, bean.content);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }


                });
    }

    /**
     * 显示可跳转的Dialog
     *
     * @param activity 当前Activity
     * @param info     商品信息
     */
    private void showDialog(Activity activity, CommandInfoEntity info) {
        // A null result opens no dialog.
        if (info == null) {
            return;
        }
        // A share whose userId equals the stored user ID opens no dialog and leaves the clipboard
        // as it is.
        if (TextUtils.equals(info.userId, SaveData.getUserID())) {
            //  未登录和不是自己的可以
            return;
        }
        // The clipboard is cleared before the dialog opens, so the next resume does not show the
        // same share again.
        ClipboardUtils.clearClipboardContent(activity);
        new ShareInfoDialog(activity)
                .setGoodsName(info.goodsTitle)
                .setGoodsImg(info.goodsImage)
                .setGoodsPrice("¥" + StringUtil.changeF2Y(info.assemblePrice))
                .setNickName(info.nickName)
                .setOnItemClickListener(view -> {
                    // Routes by share type: 1 opens the group detail, 2 the join screen with the
                    // goods ID, and 3 the goods detail. Any other type closes nothing and opens
                    // nothing on click.
                    switch (info.type) {
                        case 1:
                            //集团购拼团
                            GroupShoppingDetailActivity.start(activity, info.typeId);
                            break;
                        case 2:
                            GroupShoppingJoinActivity.start(activity, info.typeId, info.goodsId);
                            break;
                        case 3:
                            //商品详情
                            DetailOfGoodsActivity.start(info.goodsId, info.userId);
                            break;
                    }
                });
    }
}
