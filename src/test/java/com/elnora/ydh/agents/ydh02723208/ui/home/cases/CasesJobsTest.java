/*
 * Robolectric tests for the cases tab of HomeActivity, opened with the extra "tab" set to 1. One
 * test checks the catalogue titles on screen. The other inserts a quote demand for the logged-in
 * user, then finds the customized list by searching the view tree with customizedList. It checks
 * the two rows' titles and taps the first to open the plan detail with its id.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import android.app.Activity;
import android.content.Intent;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.cases.adapter.CustomizedCaseAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.quote.PlanDesignDetailActivity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class CasesJobsTest {

    /** HomeActivity's second tab: the excellent cases come from the replacement's catalogue. */
    @Test
    public void excellentCasesTabListsTheCatalogue() {
        // "tab" 1 opens the second tab directly instead of the default first tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 1);
        Activity home = Screens.start(HomeActivity.class, intent);
        Screens.waitUntil(() -> Screens.texts(home.getWindow().getDecorView()).contains("江南春晓 142㎡ 轻奢四居"));
        String shown = Screens.texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("精品案例"));
        assertTrue(shown, shown.contains("翠苑一区 78㎡ 现代简约两居"));
    }

    /** After a quote request (two rooms, 北欧), '为你定制' lists the cases with those rooms or that style; a row opens its plan. */
    @Test
    public void customizedCasesFollowMyQuoteAndOpenThePlan() {
        Screens.login("13900012101");
        // The demand row gives this user a two-room house type and a style. It is inserted before
        // the screen starts so the customized list can match on it.
        server.TestBackend.insert("quoteDemands", "{\"userId\":\"" + SaveData.getUserID() + "\",\"houseTypeName\":\"2室1厅\",\"decorateStyleName\":\"北欧\"}");
        Activity home = Screens.start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 1));
        View root = home.getWindow().getDecorView();
        RecyclerView[] list = new RecyclerView[1];
        // Each poll advances the looper by 50 ms and searches the tree again, since the list may
        // be added later. It stops only when two items are loaded and position 0 has a view holder
        // to click.
        Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            list[0] = customizedList(root);
            return list[0] != null && ((CustomizedCaseAdapter) list[0].getAdapter()).getData().size() == 2 && list[0].findViewHolderForAdapterPosition(0) != null;
        });
        assertTrue(Screens.texts(root).contains("为你定制"));
        CustomizedCaseAdapter adapter = (CustomizedCaseAdapter) list[0].getAdapter();
        assertEquals("翠苑一区 78㎡ 现代简约两居", adapter.getItem(0).title);
        assertEquals("翠苑一区 98㎡ 北欧三居", adapter.getItem(1).title);
        // Position 0 is expected to be case 101, so tapping it should open the plan with id "101".
        list[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity plan = Screens.next(home);
        assertEquals(PlanDesignDetailActivity.class, plan.getClass());
        assertEquals("101", plan.getIntent().getStringExtra("id"));
    }

    /**
     * Depth-first search for the RecyclerView whose adapter is a CustomizedCaseAdapter. It returns
     * the first match in child order, or null if none is attached yet.
     */
    private static RecyclerView customizedList(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof CustomizedCaseAdapter) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = customizedList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
