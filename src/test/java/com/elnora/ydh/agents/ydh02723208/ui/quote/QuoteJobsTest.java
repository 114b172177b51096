/*
 * Robolectric tests for the quotation screens, run against the seeded test backend: the free quote
 * form and its area check, the quick quote by community, the quotation list with its collect
 * toggle and appointment dialog, and the community search by device location. Each test starts a
 * screen and fills fields or taps as a user would. It then checks the shown texts, the next
 * started activity, toasts, or the records in the backend's collections. Where a page gets its
 * data only after a delay, the waits move the main looper's clock forward in steps rather than
 * only running tasks already due.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;

import android.os.Looper;
import android.view.View;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.home.QuickQuotationActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class QuoteJobsTest {

    /**
     * Starts the free quote form with no extras; the tests fill its fields directly.
     */
    private DecorationQuotationActivity open() {
        return Screens.start(DecorationQuotationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DecorationQuotationActivity.class));
    }

    /** House type and style (as the popup fills them) and an area: the quote is stored and its list shows it. */
    @Test
    public void freeQuoteIsStoredAndItsListOpens() {
        Screens.login("13900012001");
        // Each test logs in with its own number so backend records from one test cannot match
        // another's lookups; house type and style are TextViews a popup normally fills, so setting
        // their text skips the popup.
        DecorationQuotationActivity screen = open();
        ((TextView) screen.findViewById(R.id.mTvHouseType)).setText("3室2厅1卫");
        ((TextView) screen.findViewById(R.id.mTvStyle)).setText("北欧");
        ((EditText) screen.findViewById(R.id.mVillageName)).setText("翠苑一区");
        ((EditText) screen.findViewById(R.id.mTvArea)).setText("100");
        Screens.click(screen, R.id.mQueryQuote);
        // The quoteDemands record is awaited first; only then is the started list screen taken and
        // the generated quote in quotes checked.
        Screens.waitUntil(() -> TestBackend.state().where("quoteDemands", "villageName", "翠苑一区").size() > 0);
        Activity list = Screens.next(screen);
        assertTrue(String.valueOf(list), list instanceof QuotationListDetailActivity);
        String stored = TestBackend.state().where("quotes", "villageName", "翠苑一区").toString();
        // The stored record's JSON text keeps the area as the string "100", not a number.
        assertTrue(stored, stored.contains("\"srcArea\":\"100\""));
        // the generated quote's plan arrives no sooner than 3 s after the page asks for it
        TextView desc = list.findViewById(R.id.mTvDesc);
        // Each poll moves the looper clock 500 ms ahead, so the 3 s delay is passed after at least
        // six polls (3000 / 500) without real waiting.
        Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return desc.getText().toString().contains("100m²");
        });
        // The description joins house type, area with m² and style, each separated by a bar with
        // five spaces on either side.
        assertEquals("3室2厅1卫     |     100m²     |     北欧", desc.getText().toString());
        assertEquals("翠苑一区", ((TextView) list.findViewById(R.id.mTvTitle)).getText().toString());
    }

    /** Without an area nothing is sent and the screen asks for it. */
    @Test
    public void missingAreaIsAskedFor() {
        Screens.login("13900012002");
        DecorationQuotationActivity screen = open();
        // Counting before the click lets the unchanged-count check hold whatever quotes the seed
        // already has.
        int before = TestBackend.state().all("quotes").size();
        ((TextView) screen.findViewById(R.id.mTvHouseType)).setText("2室1厅1卫");
        ((TextView) screen.findViewById(R.id.mTvStyle)).setText("北欧");
        // Only house type and style are set and the area is left empty, so the toast asks for the
        // area, no quote is added and no screen is started.
        Screens.click(screen, R.id.mQueryQuote);
        assertEquals("请输入面积", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestBackend.state().all("quotes").size());
        assertNull(Screens.next(screen));
    }

    /** Quick quote from a picked community: its house types are listed with the village and area. */
    @Test
    public void quickQuoteListsTheVillagesHouseTypes() {
        Activity screen = Screens.start(QuickQuotationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), QuickQuotationActivity.class).putExtra("key", "翠苑一区"));
        TextView tip = screen.findViewById(R.id.mTvTip);
        Screens.waitUntil(() -> tip.getText().toString().contains("户型"));
        // The seeded community has two house types and the tip reports that count.
        assertEquals("共搜索到2个户型", tip.getText().toString());
        String shown = Screens.texts(screen.getWindow().getDecorView());
        // The full province, city and district address and a house type's area of 98 are both
        // shown.
        assertTrue(shown, shown.contains("浙江省杭州市西湖区"));
        assertTrue(shown, shown.contains("98"));
    }

    /** The quotation list of a plan shows the plan (its data arrives after a short delay) and its materials, and is collected then uncollected. */
    @Test
    public void quoteListShowsPlanAndIsCollectedAndUncollected() {
        Screens.login("13900012004");
        // The user id is read after login so collection records can be looked up by it.
        String userId = SaveData.getUserID();
        // The id extra is an ArrayList of quote ids, here only the seeded quote 101, and type is
        // the string "0".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationListDetailActivity.class)
                .putExtra("id", new ArrayList<>(Arrays.asList("101")))
                .putExtra("type", "0");
        Activity screen = Screens.start(QuotationListDetailActivity.class, intent);
        TextView title = screen.findViewById(R.id.mTvTitle);
        // the page fragment hands the plan over (QuoteDataEvent) no sooner than 3 s after asking
        Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return "翠苑一区".equals(title.getText().toString());
        });
        assertEquals("2室1厅1卫     |     78m²     |     现代简约",
                ((TextView) screen.findViewById(R.id.mTvDesc)).getText().toString());
        // the materials at their seeded prices (yuan), the list's sum as its total
        String shown = Screens.texts(screen.getWindow().getDecorView());
        // Each material line shows its name, a newline and its price; the total appears in
        // parentheses with a full-width colon.
        assertTrue(shown, shown.contains("电器\n¥1899") && shown.contains("(总价：¥5706)"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bottom).getVisibility());
        TextView collect = screen.findViewById(R.id.mTvCollect);
        assertEquals("收藏", collect.getText().toString());

        // Collecting writes exactly one quoteCollections record for this user, pointing at quote
        // 101; the label changes only once that is done.
        Screens.click(screen, R.id.mCollectionView);
        Screens.waitUntil(() -> "已收藏".equals(collect.getText().toString()));
        assertEquals(1, TestBackend.state().where("quoteCollections", "userId", userId).size());
        assertEquals("101", TestBackend.field("quoteCollections", "userId", userId, "quoteId"));

        // A second click on the same view removes the record, so the toggle leaves no collection
        // behind.
        Screens.click(screen, R.id.mCollectionView);
        Screens.waitUntil(() -> "收藏".equals(collect.getText().toString()));
        assertEquals(0, TestBackend.state().where("quoteCollections", "userId", userId).size());
    }
    /** By location: the communities near the user are offered, the nearest first; picking one lists its house types. */
    @Test
    public void communitiesNearTheUserAreOffered() {
        // The device location is set through these system properties; the finally block clears
        // them so later tests run without a location.
        System.setProperty("location.latitude", "30.2905");
        System.setProperty("location.longitude", "120.1288");
        try {
            // Both location permissions are granted before the screen starts, so it can ask for
            // the location at once.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION);
            Activity screen = Screens.start(SearchVillageActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchVillageActivity.class));
            androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.mRecyclerView);
            Screens.waitUntil(() -> list.getAdapter().getItemCount() > 0);
            // After the first rows appear, a further 100 ms on the looper clock passes before the
            // list texts are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            String shown = Screens.texts(list);
            // The nearest community comes first, a second nearby one is listed too, and a farther
            // seeded community is not offered.
            assertTrue(shown, shown.startsWith("翠苑一区") && shown.contains("翠苑二区"));
            assertTrue(shown, !shown.contains("江南春晓"));
            // Position 1 is the second nearest community; picking it searches that community,
            // which has one house type.
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            TextView count = screen.findViewById(R.id.mTvNum);
            Screens.waitUntil(() -> count.getText().length() > 0);
            assertEquals("(1个户型)", count.getText().toString());
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }

    /** '预约' on the quotation list shows the success dialog once; a second tap is refused. */
    @Test
    public void appointmentShowsTheSuccessDialogOnce() {
        // The same quote list as above, opened without logging in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationListDetailActivity.class)
                .putExtra("id", new ArrayList<>(Arrays.asList("101")))
                .putExtra("type", "0");
        Activity screen = Screens.start(QuotationListDetailActivity.class, intent);
        // The first tap shows a dialog reporting success, and its button closes it.
        Screens.click(screen, R.id.mTvAppointment);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("提交成功"));
        dialog.findViewById(R.id.mBtnSubmit).performClick();
        Screens.idle();
        assertTrue(!dialog.isShowing());
        // A second tap on the same screen is refused with a toast saying the booking is too
        // frequent.
        Screens.click(screen, R.id.mTvAppointment);
        assertTrue(ShadowToast.showedToast("预约太过频繁"));
    }
}
