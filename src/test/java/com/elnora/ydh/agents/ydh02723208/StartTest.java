/*
 * Robolectric tests of the start path and the main tab screen. They use the Screens helper to
 * start an activity and read back the one it launched. The first three tests follow the first-run
 * flag in SaveData: while it is set, MainActivity goes to PrivacyAgreementActivity, and accepting
 * clears it. The other tests move HomeActivity's pager through tab clicks, an event and launch
 * extras, and they feed upgrade data and download progress into Bugly's static hooks to check the
 * download dialog and its closing toast.
 */
package com.elnora.ydh.agents.ydh02723208;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.dialog.DownloadDialog;
import com.elnora.ydh.agents.ydh02723208.event.ToCaseEvent;
import com.elnora.ydh.agents.ydh02723208.ui.home.PrivacyAgreementActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;

import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.download.DownloadTask;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: launch screen, privacy terms on the first run, the main tab screen. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAcceptsPrivacyTermsAndReachesMainScreen() {
        // On a fresh run the first-run flag is still set, so MainActivity is expected to start the
        // privacy terms rather than the main screen.
        Activity main = Screens.start(MainActivity.class, new Intent());
        Activity privacy = Screens.next(main);
        assertTrue(privacy instanceof PrivacyAgreementActivity);
        // the terms are the H5 page, in the in-app web view
        assertEquals(PrivacyAgreementActivity.PRIVACY_AGREEMENT_URL,
                Shadows.shadowOf((android.webkit.WebView) privacy.findViewById(R.id.mWebView)).getLastLoadedUrl());
        // Accepting has to do two things: open HomeActivity and clear the first-run flag, so that
        // a later launch skips the terms.
        Screens.click(privacy, R.id.mTvYes);
        assertTrue(Screens.next(privacy) instanceof HomeActivity);
        assertFalse(SaveData.getFirstApp());
    }

    @Test
    public void decliningPrivacyTermsClosesWithoutMainScreen() {
        Activity privacy = Screens.next(Screens.start(MainActivity.class, new Intent()));
        // Declining finishes the terms screen without starting anything, and the flag stays set,
        // so the terms come back on the next launch.
        Screens.click(privacy, R.id.mTvNo);
        assertTrue(privacy.isFinishing());
        assertNull(Screens.next(privacy));
        assertTrue(SaveData.getFirstApp());
    }

    @Test
    public void laterLaunchGoesStraightToMainScreen() {
        // Marking the first run as done beforehand is what makes MainActivity skip the terms.
        SaveData.saveFirstApp();
        assertTrue(Screens.next(Screens.start(MainActivity.class, new Intent())) instanceof HomeActivity);
    }

    @Test
    public void switchesBetweenMainTabs() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        ViewPager pager = home.findViewById(R.id.mHomeViewPager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.mHomeTab)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        // Going from the last tab down to the first makes every click move the pager to a new
        // page, and the idle after each click runs the switch before the check.
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(i, pager.getCurrentItem());
        }
        // No idle follows the post, so the test expects the ToCaseEvent subscriber to set page 1
        // during the post itself.
        EventBus.getDefault().post(new ToCaseEvent());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void startOpensTheAskedTabAndHomeForOtherValues() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("tab", 3)).setup();
        HomeActivity home = controller.get();
        ViewPager pager = home.findViewById(R.id.mHomeViewPager);
        assertEquals(3, pager.getCurrentItem());
        // Here start only records an intent on home, and newIntent hands it back to the same
        // activity; the out-of-range -100 is expected to fall back to page 0.
        HomeActivity.start(home, -100);
        controller.newIntent(Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals(0, pager.getCurrentItem());
    }
    /** Bugly's own download does not run here (its server and storage are out of reach), so the test reports progress as Bugly's downloader would. */
    private static DownloadTask apkDownload(long saved, long total) {
        DownloadTask task = new DownloadTask("http://files.example/appDownload/ydh-4.3.6.apk", "", "", "") {
            @Override
            public java.io.File getSaveFile() {
                return null;
            }

            @Override
            public void download() {
            }

            @Override
            public void delete(boolean withFile) {
            }

            @Override
            public void stop() {
            }

            @Override
            public int getStatus() {
                return DOWNLOADING;
            }

            @Override
            public long getCostTime() {
                return 0;
            }
        };
        // The dialog's progress comes from these two lengths: 5242880 saved of 20971520 total is a
        // quarter, shown as 25.
        task.setTotalLength(total);
        task.setSavedLength(saved);
        return task;
    }

    @Test
    public void appUpdateDownloadsWithProgressDialog() {
        Screens.start(HomeActivity.class, new Intent());
        // Bugly takes the upgrade strategy (upgrade type 1) as its server would send it, then fails to
        // prepare its own download: its download directory is not set up under Robolectric
        try {
            Beta.onUpgradeReceived("新版本", 1, "修复已知问题", System.currentTimeMillis(), 1, 436, "4.3.6", "", 20971520L,
                    "", "", 0, 1, 0L, "", false, false, 0, "", 0L);
        } catch (NullPointerException noDownloadDirectory) {
            // the strategy is kept before the failure
        }
        assertEquals(1, Beta.getUpgradeInfo().upgradeType);

        // downloadListener is the listener the app set on Beta, so calling it delivers progress as
        // Bugly would; the idle then runs the UI work it posts.
        Beta.downloadListener.onReceive(apkDownload(5242880L, 20971520L));
        Screens.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DownloadDialog && dialog.isShowing());
        assertEquals(25, ((ProgressBar) dialog.findViewById(R.id.progress)).getProgress());
        // Screens.texts ends each visible text with a line break, and the sizes are bytes divided
        // by 1024×1024, so 5242880 reads as 5.00MB and 20971520 as 20.00MB.
        assertEquals("正在下载新版本\n已完成：5.00MB/20.00MB\n", Screens.texts(dialog.getWindow().getDecorView()));

        // A task whose saved length equals its total must close the same dialog and report
        // completion in a toast.
        Beta.downloadListener.onCompleted(apkDownload(20971520L, 20971520L));
        Screens.idle();
        assertFalse(dialog.isShowing());
        assertEquals("新版原尚E家已下载完成", ShadowToast.getTextOfLatestToast());
    }
}
