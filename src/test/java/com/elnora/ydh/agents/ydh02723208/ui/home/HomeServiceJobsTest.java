/*
 * Robolectric tests for the first tab of HomeActivity. openHome may save the guide flag, then
 * starts HomeActivity and keeps the HomeServiceFragment's view in tab. tap, started and villages
 * all act on that shared view and on the activity started next, so every test calls openHome
 * before them. Login state, clipboard content, location properties and permissions are set before
 * openHome because the screen acts on them as it opens. Location properties are cleared in finally
 * blocks.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.WebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.service.HomeServiceFragment;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.MallHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.DecorationQuotationActivity;
import com.obtalio.sessionim.ui.ChatActivity;
import com.obtalio.tbcommon.utils.SPUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home tab (first tab of HomeActivity): banner, community quote search, nearby communities, consult, mall, guide popup. */
@RunWith(AppTestRunner.class)
public class HomeServiceJobsTest {

    /**
     * Both fields are set by openHome and read by the helpers below.
     */
    private HomeActivity home;
    private View tab;

    /** Opens the main screen as the launcher does; the guide popup is taken as seen unless a test wants it. */
    private void openHome(boolean guideSeen) {
        // Saving "guide" as "1" before the screen starts keeps the guide popup out of the way.
        // With false, expertPricingGuideShowsOnce gets the popup.
        if (guideSeen) {
            SPUtils.saveString("guide", "1");
        }
        Application app = RuntimeEnvironment.getApplication();
        home = Screens.start(HomeActivity.class, new Intent(app, HomeActivity.class));
        // Scans every attached fragment; if more than one HomeServiceFragment were attached, the
        // last one's view would be kept. If none is found, tab may stay null and the assertNotNull
        // below fails.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeServiceFragment) {
                tab = f.getView();
            }
        }
        assertNotNull(tab);
    }

    /** ClickUtil lets one tap through per half second of the app's clock: the user pauses before each tap. */
    static void freshTap() {
        // idleFor runs the tasks due and also moves the app's clock. Without it, a tap made right
        // after opening or right after another tap would fall inside the half second.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
    }

    /**
     * Waits the half second, clicks the view with this id inside the tab, then idles so any
     * intent, dialog or request the click posts is in place before the test checks.
     */
    private void tap(int id) {
        freshTap();
        tab.findViewById(id).performClick();
        Screens.idle();
    }

    /**
     * A launch is recorded on whichever context started it, the activity or the application. home
     * is checked first, then the application. If neither recorded a launch, this returns null and
     * the caller's getComponent fails.
     */
    private Intent started() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        return intent != null ? intent : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The same RecyclerView shows both search results and nearby communities; it is looked up
     * again on each call.
     */
    private RecyclerView villages() {
        return tab.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void bannerOpensItsWebPage() {
        openHome(true);
        Banner banner = tab.findViewById(R.id.mBannerView);
        // The banner's first child holds the pages; once it has a child, the banner data has
        // loaded and a page can be clicked.
        Screens.waitUntil(() -> ((ViewGroup) banner.getChildAt(0)).getChildCount() > 0);
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        Screens.idle();
        Intent intent = started();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        // The captured intent is started for real, to check that WebActivity accepts its extras
        // without finishing and loads the seeded HTML through loadDataWithBaseURL.
        WebActivity web = Screens.start(WebActivity.class, intent);
        assertFalse(web.isFinishing());
        String html = shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("春季焕新季"));
    }

    @Test
    public void searchCommunityAndPickItForQuote() {
        openHome(true);
        ((EditText) tab.findViewById(R.id.mEtSearch)).setText("翠苑");
        // Only the text is set here, with no editor action. The test relies on the list filling
        // from the typed text alone.
        Screens.waitUntil(() -> villages().getAdapter().getItemCount() > 0);
        // Measuring and laying out by hand gives the list a 1000 by 1000 area so its rows are
        // created; otherwise getChildAt(0) and the read texts could be empty.
        villages().measure(0, 0);
        villages().layout(0, 0, 1000, 1000);
        String shown = Screens.texts(villages());
        assertTrue(shown, shown.contains("翠苑一区"));
        // The tip layout is expected to be hidden while search results are listed.
        assertEquals(View.GONE, tab.findViewById(R.id.mLayoutTip).getVisibility());
        freshTap();
        villages().getChildAt(0).performClick();
        Screens.idle();
        Intent intent = started();
        // Picking a row opens QuickQuotationActivity with the community name under "key".
        assertEquals(QuickQuotationActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("翠苑一区", intent.getStringExtra("key"));
    }

    @Test
    public void nearbyCommunitiesFromLocation() {
        // The user's position is fixed through system properties for this test only; the finally
        // block clears them so later tests run without it.
        System.setProperty("location.latitude", "30.2905");
        System.setProperty("location.longitude", "120.1288");
        try {
            // Both location permissions are granted so the nearby lookup is not held up by a
            // permission request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            openHome(true);
            tap(R.id.mTvNear);
            Screens.waitUntil(() -> villages().getAdapter().getItemCount() > 0);
            assertEquals("附近小区报价", ((android.widget.TextView) tab.findViewById(R.id.mTvTip)).getText().toString());
            villages().measure(0, 0);
            villages().layout(0, 0, 1000, 1000);
            // For these coordinates the nearby list is expected to begin with this community.
            assertTrue(Screens.texts(villages()).startsWith("翠苑一区"));
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    @Test
    public void freeQuoteNeedsLogin() {
        // Logging out first makes the free-quote tap go to login. After Screens.login, the same
        // tap is expected to reach DecorationQuotationActivity.
        com.elnora.ydh.agents.ydh02723208.data.SaveData.outLoginApp();
        openHome(true);
        tap(R.id.mTvFree);
        assertEquals(NewLoginActivity.class.getName(), started().getComponent().getClassName());
        Screens.login("13900008001");
        tap(R.id.mTvFree);
        assertEquals(DecorationQuotationActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void consultOpensChatWithServiceRole() {
        Screens.login("13900008002");
        openHome(true);
        tap(R.id.mLayoutConsult);
        // The launch comes after an asynchronous step, so the test polls with
        // peekNextStartedActivity, which leaves the intent in place. started() then takes it.
        Screens.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = started();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // the seeded consultant of service type 1
        assertEquals("im_role_1", intent.getStringExtra("userId"));
        assertEquals("王设计师", intent.getStringExtra("userName"));
    }

    @Test
    public void goToMall() {
        openHome(true);
        tap(R.id.mTvGoMall);
        assertEquals(MallHomeActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void expertPricingGuideShowsOnce() {
        openHome(false);
        // With guideSeen false no "guide" value was saved, so the popup is expected to be showing
        // as the latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.mTvKnow).performClick();
        Screens.idle();
        assertFalse(popup.isShowing());
        // Dismissing through mTvKnow stores the same "1" that openHome(true) writes, so the popup
        // does not come back.
        assertEquals("1", SPUtils.getString("guide", ""));
    }

    @Test
    public void sharedCodeOnClipboardOffersTheGoods() {
        android.content.ClipboardManager cm = (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // the seeded share code: goods 9001 shared by user 1
        cm.setPrimaryClip(android.content.ClipData.newPlainText("code", "￥E家口令8F3K2Q￥"));
        openHome(true);
        // The share dialog appears only after the clipboard code has been looked up, so the test
        // waits for the latest dialog to be a ShareInfoDialog.
        Screens.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.elnora.ydh.agents.ydh02723208.dialog.ShareInfoDialog);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String shown = Screens.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("北欧布艺三人沙发"));
        assertTrue(shown, shown.contains("¥3299"));
        assertTrue(shown, shown.contains("林晓"));
        // Confirming opens the goods detail with the goods id passed as "p0".
        dialog.findViewById(R.id.submit).performClick();
        Screens.idle();
        Intent intent = started();
        assertEquals(com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("9001", intent.getStringExtra("p0"));
    }

    @Test
    public void sharedCodeOfferClosesOnClose() {
        clipboard().setPrimaryClip(android.content.ClipData.newPlainText("code", "￥E家口令8F3K2Q￥"));
        openHome(true);
        Screens.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.elnora.ydh.agents.ydh02723208.dialog.ShareInfoDialog);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Closing is expected only to dismiss the dialog.
        dialog.findViewById(R.id.close).performClick();
        Screens.idle();
        assertFalse(dialog.isShowing());
    }
    @Test
    public void sharedSentenceOfAGroupOffersToJoinIt() {
        Screens.login("13900008004");
        // a code for the group 周航 leads on 9103, in the sentence the share dialog copies
        server.TestBackend.insert("shareCommands", "{\"ciphertext\": \"￥E家口令J8004Q￥\", \"userId\": \"2\","
                + " \"type\": 2, \"typeId\": \"AS202306030001\", \"goodsId\": \"9103\"}");
        // The code sits inside a longer sentence, and the dialog is still expected to show. The
        // inserted row's type 2 and typeId lead to GroupShoppingJoinActivity, with typeId passed
        // as "assmableSn".
        clipboard().setPrimaryClip(android.content.ClipData.newPlainText("code", "复制这段口令￥E家口令J8004Q￥打开E家，和我一起拼【智能感应卫浴镜柜】"));
        openHome(true);
        Screens.waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.elnora.ydh.agents.ydh02723208.dialog.ShareInfoDialog);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        String shown = Screens.texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains("智能感应卫浴镜柜") && shown.contains("周航") && shown.contains("¥899"));
        dialog.findViewById(R.id.submit).performClick();
        Screens.idle();
        Intent intent = started();
        assertEquals(com.elnora.ydh.agents.ydh02723208.ui.group.join.GroupShoppingJoinActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("AS202306030001", intent.getStringExtra("assmableSn"));
    }

    /**
     * Gives the application's ClipboardManager, used both to seed a clip and to read it back.
     */
    private static android.content.ClipboardManager clipboard() {
        return (android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CLIPBOARD_SERVICE);
    }

    /**
     * Returns the text of the first clip item; the tests treat an empty result as the code having
     * been cleared.
     */
    private static String clipText() {
        return clipboard().getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void unknownShareCodeIsClearedWithoutOffer() {
        clipboard().setPrimaryClip(android.content.ClipData.newPlainText("code", "￥E家口令ZZZZZZ￥"));
        openHome(true);
        // An unknown code is expected to be wiped from the clipboard with no dialog. The empty
        // text is the signal that the lookup has finished.
        Screens.waitUntil(() -> clipText().isEmpty());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.elnora.ydh.agents.ydh02723208.dialog.ShareInfoDialog);
    }

    @Test
    public void ownShareCodeOffersNothing() {
        Screens.login("13900008003");
        // The current user's id goes into the inserted row, so the code counts as shared by that
        // same user.
        String me = com.elnora.ydh.agents.ydh02723208.data.SaveData.getUserID();
        server.TestBackend.insert("shareCommands", "{\"ciphertext\": \"￥E家口令MY8003￥\", \"userId\": \"" + me
                + "\", \"type\": 3, \"typeId\": \"9002\", \"goodsId\": \"9002\"}");
        clipboard().setPrimaryClip(android.content.ClipData.newPlainText("code", "￥E家口令MY8003￥"));
        openHome(true);
        // the lookup runs a second after the screen shows; the user's own code stays on the clipboard
        for (int i = 0; i < 30; i++) {
            // Nothing observable changes in this case, so the test idles a fixed 30 times instead
            // of waiting on a condition. It then checks that the clip and the dialog are
            // unchanged.
            Screens.idle();
        }
        assertEquals("￥E家口令MY8003￥", clipText());
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.elnora.ydh.agents.ydh02723208.dialog.ShareInfoDialog);
    }
}
