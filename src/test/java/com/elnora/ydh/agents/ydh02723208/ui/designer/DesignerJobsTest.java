/*
 * Robolectric tests of the designer screens against the backend replacement: the designer list
 * fragment, reservations, the detail and home pages, following, the followed list, paging, the
 * sort and style popups, and the chat button. Tests start a screen, wait on its text through
 * Screens.texts, act, then check both the views and the rows TestBackend holds. The helpers build
 * on each other: popupRow uses settle and find to reach a popup's row, and order compares where
 * names first appear in the rendered text. The paging test adds designers to the shared backend
 * and removes them again in a finally block.
 */
package com.elnora.ydh.agents.ydh02723208.ui.designer;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.DesignerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.app.Activity;
import android.content.Intent;

import android.os.Looper;

import com.elnora.ydh.agents.ydh02723208.ui.designer.activity.DesignerHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.inspiration.DesignerInfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CollectionDesignerFragment;

import java.time.Duration;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class DesignerJobsTest {

    /**
     * Hosts a DesignerFragment in a bare FragmentActivity. commitNow attaches it synchronously, so
     * its views exist on return, and idle then lets queued main-thread work run.
     */
    private FragmentActivity host() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DesignerFragment()).commitNow();
        Screens.idle();
        return activity;
    }

    /** The designer page lists the designers of the replacement. */
    @Test
    public void designersAreListed() {
        FragmentActivity activity = host();
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("张博"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("陈思远"));
        assertTrue(shown, shown.contains("林雅"));
    }

    /** The reservation button of a row books a free consultation with that designer. */
    @Test
    public void reservationIsBooked() {
        Screens.login("13900012003");
        FragmentActivity activity = host();
        View root = activity.getWindow().getDecorView();
        // Waits for the first row to render; findViewById then returns the first reservation
        // button in the tree, so the booking goes to the first listed designer.
        Screens.waitUntil(() -> root.findViewById(R.id.item_designer_child_reservation) != null);
        root.findViewById(R.id.item_designer_child_reservation).performClick();
        String userId = SaveData.getUserID();
        Screens.waitUntil(() -> !TestBackend.state().where("reserveAdvisories", "userId", userId).isEmpty());
        // Exactly one reservation row, so the click booked only once.
        assertEquals(1, TestBackend.state().where("reserveAdvisories", "userId", userId).size());
    }

    /** A designer's detail page (opened with the designer's id as "p0"): profile and plans. */
    @Test
    public void designerDetailShowsProfileAndPlans() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DesignerInfoDetailActivity.class).putExtra("p0", "2");
        Activity screen = Screens.start(DesignerInfoDetailActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("林雅"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("喜欢把东方元素用在现代住宅里"));
        assertTrue(shown, shown.contains("新中式"));
        androidx.recyclerview.widget.RecyclerView plans = screen.findViewById(R.id.recycler);
        // The plan list's adapter holds one item for designer 2.
        assertEquals(1, plans.getAdapter().getItemCount());
    }
    /** Lets queued frames run (a RecyclerView lays out its rows and header on a frame) until the condition holds. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        // Each poll first advances the main looper's clock by 50 ms, so posts delayed into the
        // future become due, and only then evaluates the condition.
        Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** The designer home: the top inspirations as excellent programs, and the designers with their fees. */
    @Test
    public void designerHomeShowsTopInspirationsAndDesigners() {
        Activity screen = Screens.start(DesignerHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignerHomeActivity.class));
        View root = screen.getWindow().getDecorView();
        settle(() -> Screens.texts(root).contains("陈思远") && Screens.texts(root).contains("北欧原木风两居"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("新中式雅居三室"));
        // An inspiration outside the top ones must not be shown among the excellent programs.
        assertTrue(shown, !shown.contains("现代简约小户型"));
        // Matching "¥200\n" rather than "¥200" keeps a longer amount such as "¥2000" from passing.
        assertTrue(shown, shown.contains("¥200\n") && shown.contains("¥100\n"));
        androidx.recyclerview.widget.RecyclerView designers = screen.findViewById(R.id.recycler);
        assertEquals(3, designers.getAdapter().getItemCount());
    }

    /** On the older designer page a logged-in user follows the designer, then unfollows. */
    @Test
    public void followAndUnfollowADesigner() {
        Screens.login("13900012804");
        String userId = SaveData.getUserID();
        Activity screen = Screens.start(DesignerInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignerInfoActivity.class).putExtra("p0", "3"));
        View root = screen.getWindow().getDecorView();
        android.widget.TextView follow = screen.findViewById(R.id.down_text);
        // Precondition: the user starts with no follow rows and the button reads 关注TA, so the
        // clicks below start from the unfollowed state.
        settle(() -> TestBackend.count("designerFollows", "operator", userId) == 0 && "关注TA".equals(follow.getText().toString()));
        // the header: the designer's name and how many clients the designer has served
        android.widget.TextView count = screen.findViewById(R.id.tv_count);
        settle(() -> Screens.texts(root).contains("张博") && count.getText().toString().startsWith("已为"));
        // The expected count is read from the backend rather than fixed; with two reservations for
        // designer 3, the label must read 已为2位客人服务.
        assertEquals("已为" + TestBackend.count("reserveAdvisories", "designerId", "3") + "位客人服务", count.getText().toString());
        follow.performClick();
        // The first click adds one follow row; the label is checked only once that row exists.
        Screens.waitUntil(() -> TestBackend.count("designerFollows", "operator", userId) == 1);
        settle(() -> "已关注".equals(follow.getText().toString()));
        // The second click on the same view unfollows: the row count returns to 0 and the label to
        // 关注TA.
        follow.performClick();
        Screens.waitUntil(() -> TestBackend.count("designerFollows", "operator", userId) == 0);
        settle(() -> "关注TA".equals(follow.getText().toString()));
    }

    /** A visitor who has not logged in is not shown as following the designer. */
    @Test
    public void aVisitorIsNotShownAsFollowingADesigner() {
        Activity screen = Screens.start(DesignerInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignerInfoActivity.class).putExtra("p0", "3"));
        android.widget.TextView follow = screen.findViewById(R.id.down_text);
        // Waits only for some text and then asserts which text it is, so a wrong label fails with
        // its value instead of a timeout.
        settle(() -> follow.getText().length() > 0);
        assertEquals("关注TA", follow.getText().toString());
    }

    /** My followed designers: the designers the user follows are listed. */
    @Test
    public void followedDesignersAreListed() {
        Screens.login("13900012805");
        // Seeds the follow of designer 2 straight into the backend, so the fragment has exactly
        // one followed designer to list and 陈思远 must be absent.
        TestBackend.insert("designerFollows", "{\"designerId\":\"2\",\"operator\":\"" + SaveData.getUserID() + "\"}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CollectionDesignerFragment fragment = CollectionDesignerFragment.getInstance("设计师");
        fragment.setUserVisibleHint(true); // as the collection pager does
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View root = activity.getWindow().getDecorView();
        settle(() -> Screens.texts(root).contains("林雅"));
        String shown = Screens.texts(root);
        assertTrue(shown, !shown.contains("陈思远"));
    }
    /** With more designers than a page of 20, scrolling to the end of the list loads the next page. */
    @Test
    public void nextPageOfDesignersLoadsAtTheEnd() {
        java.util.List<String> added = new java.util.ArrayList<>();
        // Adds 18 copies of designer 2 under new names. With the 3 seed designers that makes 21,
        // so the first page of 20 leaves 1 for the next page. The ids of the copies are kept for
        // cleanup.
        for (int i = 0; i < 18; i++) added.add(TestBackend.copy("designers", "2", "{\"designerName\":\"设计师" + i + "\"}"));
        try {
            FragmentActivity activity = host();
            androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.child_designer_listView);
            com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
            settle(() -> adapter.getData().size() == 20);
            // Scrolling to the last row is what must trigger loading the next page; the data size
            // must then grow from 20 to 21.
            list.scrollToPosition(adapter.getItemCount() - 1);
            settle(() -> adapter.getData().size() == 21);
        } finally {
            // Removes only the added copies from the shared backend state, even when an assertion
            // failed, so other tests still see the 3 seed designers.
            java.util.Iterator<com.google.gson.JsonElement> it = TestBackend.state().list("designers").iterator();
            while (it.hasNext()) if (added.contains(it.next().getAsJsonObject().get("id").getAsString())) it.remove();
        }
    }

    /** The sort popup orders the designers by years in the trade; the style popup keeps those of one style. */
    @Test
    public void designersAreSortedAndFilteredWithThePopups() {
        FragmentActivity activity = host();
        View root = activity.getWindow().getDecorView();
        androidx.recyclerview.widget.RecyclerView list = root.findViewById(R.id.child_designer_listView);
        // Waits for the 3 seed designers before opening any popup.
        settle(() -> list.getAdapter().getItemCount() == 3);
        root.findViewById(R.id.child_designer_experience).performClick();
        // The sort option is clicked as a row of the popup's list, found through its visible text.
        popupRow("从业年限").performClick();
        settle(() -> order(list, "张博", "陈思远", "林雅"));
        root.findViewById(R.id.child_designer_goodAt).performClick();
        popupRow("新中式").performClick();
        // After the style filter only one designer remains, and it must be 林雅.
        settle(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(Screens.texts(list), Screens.texts(list).contains("林雅"));
    }

    /**
     * True when every name appears and the first occurrence of each is not after that of the next
     * name. A missing later name gives indexOf -1, which also fails the comparison. With names
     * "a", "b" on the text "b a", indexOf gives 2 for a and 0 for b, so the check returns false.
     */
    private static boolean order(View list, String... names) {
        String shown = Screens.texts(list);
        for (int i = 1; i < names.length; i++) {
            if (shown.indexOf(names[i - 1]) < 0 || shown.indexOf(names[i - 1]) > shown.indexOf(names[i])) return false;
        }
        return true;
    }

    /** The row of the open popup's list that shows the text. */
    private static View popupRow(String text) {
        // Takes the most recently shown popup window from the shadow application and requires that
        // it is still showing.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup != null && popup.isShowing());
        // Waits until the popup's content holds a TextView with exactly this text, then finds it
        // again outside the lambda.
        settle(() -> find(popup.getContentView(), text) != null);
        View v = find(popup.getContentView(), text);
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Depth-first search that returns the first TextView whose whole text equals the argument, or
     * null when nothing in the subtree matches.
     */
    private static View find(View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The chat button of the designer's page opens the chat with that designer on the chat service. */
    @Test
    public void chatWithADesigner() {
        Screens.loginWithChat("13900012806");
        Activity screen = Screens.start(DesignerInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), DesignerInfoActivity.class).putExtra("p0", "1"));
        View button = screen.findViewById(R.id.to_designer);
        // The chat button is clicked only once it is shown, after the page has loaded.
        settle(() -> button.getVisibility() == View.VISIBLE);
        button.performClick();
        // The click first opens a sessions screen whose "imId" extra names the designer as
        // designer_1; that screen in turn starts the chat activity of the chat library.
        Activity sessions = Screens.next(screen);
        assertEquals("designer_1", sessions.getIntent().getStringExtra("imId"));
        Activity chat = Screens.next(sessions);
        assertEquals("com.obtalio.sessionim.ui.ChatActivity", chat.getClass().getName());
        // The chat screen shows the designer's name, 陈思远 for designer 1.
        settle(() -> Screens.texts(chat.getWindow().getDecorView()).contains("陈思远"));
    }
}
