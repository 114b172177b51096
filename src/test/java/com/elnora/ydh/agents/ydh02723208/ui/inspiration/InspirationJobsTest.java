/*
 * Robolectric tests for inspirations: the list fragment hosted in a bare FragmentActivity, the
 * detail screens started with the inspiration id as "p0", collecting, the collection manager, and
 * the map page. settle() moves the main looper clock on each poll so frame-driven list layout
 * runs. Backend counts and fields confirm the writes the screens make. The map test sets a fixed
 * position through system properties and clears it afterwards.
 */
package com.elnora.ydh.agents.ydh02723208.ui.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.InspirationFragment;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.detail.DetailInspirationWithGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Inspirations (灵感): list, detail with goods, collect, my collection manager. */
@RunWith(AppTestRunner.class)
public class InspirationJobsTest {

    /** Lets queued frames run (lists lay out their rows on a frame) until the condition holds. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        // Each poll first advances the main looper clock by 50 ms, so tasks posted with a delay
        // run before the condition is checked again.
        Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /**
     * The detail screens read the inspiration id from "p0".
     */
    private static Intent intent(Class<?> cls, String p0) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("p0", p0);
    }

    /** The old '灵感' tab lists the inspirations; switched to the list, a row shows its title and area. */
    @Test
    public void inspirationsAreListed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InspirationFragment fragment = new InspirationFragment();
        // Set before the fragment is added, so it is already in place when the fragment's view is
        // created.
        fragment.setUserVisibleHint(true); // as the tab pager does
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        settle(() -> Screens.texts(root).contains("北欧原木风两居"));
        // Tapping linggan switches to the list layout; the three seeded inspirations are then
        // expected, with their areas.
        root.findViewById(R.id.linggan).performClick();
        RecyclerView list = root.findViewById(R.id.recycler);
        settle(() -> Screens.texts(list).contains("新中式雅居三室"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(list), Screens.texts(list).contains("126m²"));
    }

    /** The case detail shows title, community, area and style, counts a visit, lists the goods and adds one to the cart. */
    @Test
    public void detailWithGoodsAddsToCart() {
        Screens.login("13900012801");
        // visitNum is read before the screen opens, so the test can wait for it to rise as proof
        // that the detail recorded a visit.
        int visits = Integer.parseInt(TestBackend.field("inspirations", "id", "7001", "visitNum"));
        Activity screen = Screens.start(DetailInspirationWithGoodsActivity.class, intent(DetailInspirationWithGoodsActivity.class, "7001"));
        View root = screen.getWindow().getDecorView();
        settle(() -> Screens.texts(root).contains("北欧原木风两居"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("翠苑一区"));
        assertTrue(shown, shown.contains("78m²"));
        assertTrue(shown, shown.contains("陈思远"));
        Screens.waitUntil(() -> Integer.parseInt(TestBackend.field("inspirations", "id", "7001", "visitNum")) > visits);

        try {
            // If the goods row never appears, the failure is rethrown with all the screen's texts
            // as its message, to show what did load.
            settle(() -> Screens.texts(root).contains("北欧布艺三人沙发 浅灰 2.1米"));
        } catch (AssertionError e) {
            throw new AssertionError(Screens.texts(root), e);
        }
        assertTrue(Screens.texts(root).contains("¥3299"));
        // The tap is expected to create exactly one cart row for this user, holding goods item
        // 90011.
        root.findViewById(R.id.add_cart).performClick();
        String userId = SaveData.getUserID();
        Screens.waitUntil(() -> TestBackend.count("cartItems", "userId", userId) == 1);
        assertEquals("90011", TestBackend.field("cartItems", "userId", userId, "goodsItemId"));
    }

    /** Collecting on the older detail page stores the collection; a second tap takes it back. */
    @Test
    public void collectAndUncollectAnInspiration() {
        Screens.login("13900012802");
        String userId = SaveData.getUserID();
        Activity screen = Screens.start(DetailInspirationActivity.class, intent(DetailInspirationActivity.class, "7002"));
        View root = screen.getWindow().getDecorView();
        settle(() -> Screens.texts(root).contains("新中式雅居三室"));
        assertTrue(Screens.texts(root).contains("三室两厅"));
        // The first tap stores one collection row and shows the success toast; the second tap
        // removes it, bringing the count back to 0.
        Screens.click(screen, R.id.collection_img);
        Screens.waitUntil(() -> TestBackend.count("inspirationCollections", "userId", userId) == 1);
        Screens.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        Screens.click(screen, R.id.collection_img);
        Screens.waitUntil(() -> TestBackend.count("inspirationCollections", "userId", userId) == 0);
    }

    /** My inspiration collection: listed; in manage mode two are picked and deleted after confirming. */
    @Test
    public void managerDeletesSelectedCollections() {
        Screens.login("13900012803");
        String userId = SaveData.getUserID();
        // Two collections are seeded for this user before the screen starts, so the list shows
        // both.
        TestBackend.insert("inspirationCollections", "{\"inspirationId\":\"7001\",\"userId\":\"" + userId + "\"}");
        TestBackend.insert("inspirationCollections", "{\"inspirationId\":\"7003\",\"userId\":\"" + userId + "\"}");
        LingganManagerActivity screen = Screens.start(LingganManagerActivity.class, new Intent(RuntimeEnvironment.getApplication(), LingganManagerActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler);
        settle(() -> Screens.texts(list).contains("现代简约小户型"));
        assertTrue(Screens.texts(list).contains("北欧原木风两居"));

        // nothing picked yet
        Screens.click(screen, R.id.down_icon);
        // down_icon enters manage mode; delete with nothing picked is expected only to show the
        // prompt toast.
        Screens.click(screen, R.id.delete);
        assertEquals("请选择要删除的灵感集", ShadowToast.getTextOfLatestToast());

        // Waits until both rows are laid out and their selection controls are visible, so both can
        // be picked.
        settle(() -> list.getChildCount() >= 2 && list.getChildAt(0).findViewById(R.id.selected).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.selected).performClick();
        list.getChildAt(1).findViewById(R.id.selected).performClick();
        Screens.click(screen, R.id.delete);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm button is found by its text among the dialog's views. findText returns null
        // if no view has that text, and the click would then fail.
        TextView confirm = findText(dialog.getWindow().getDecorView(), "确定");
        confirm.performClick();
        Screens.waitUntil(() -> TestBackend.count("inspirationCollections", "userId", userId) == 0);
        settle(() -> list.getAdapter().getItemCount() == 1); // the empty view
    }

    /**
     * Depth-first search in child order for the first TextView whose text equals text; returns
     * null if none matches.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = findText(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The case's location button opens the map page: the community and how far the user is from it. */
    @Test
    public void caseLocationIsShownOnTheMap() {
        // A fixed user position is set through system properties for this test; the finally block
        // clears it.
        System.setProperty("location.latitude", "30.3005");
        System.setProperty("location.longitude", "120.1288");
        try {
            Activity detail = Screens.start(DetailInspirationWithGoodsActivity.class, intent(DetailInspirationWithGoodsActivity.class, "7001"));
            settle(() -> Screens.texts(detail.getWindow().getDecorView()).contains("北欧原木风两居"));
            Screens.click(detail, R.id.location);
            Activity map = Screens.next(detail);
            assertTrue(String.valueOf(map), map instanceof LocationActivity);
            TextView distance = map.findViewById(R.id.tv_content);
            settle(() -> distance.getText().length() > 0);
            assertEquals("翠苑一区", ((TextView) map.findViewById(R.id.tv_name)).getText().toString());
            // The expected distance from the set position to the community, written in kilometres
            // with two decimals.
            assertEquals("1.11km", distance.getText().toString());
        } finally {
            System.clearProperty("location.latitude");
            System.clearProperty("location.longitude");
        }
    }
}
