/*
 * Robolectric tests for the designer and circle-article tabs of the search results screen, each
 * started with a keyword extra and switched to its tab by a click. settle moves the main looper 50
 * ms ahead before each check, so delayed loads finish without real waiting.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The designer and circle-article tabs of the search results. */
@RunWith(AppTestRunner.class)
public class SearchTabsTest {

    /**
     * The keyword goes in the searchKeyWords extra, which the results screen searches with.
     */
    private static SearchResultActivity results(String key) {
        return Screens.start(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("searchKeyWords", key));
    }

    private static void settle(java.util.function.BooleanSupplier condition) {
        Screens.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void designerTabFindsDesignersByName() {
        SearchResultActivity screen = results("林");
        Screens.click(screen, R.id.search_result_designer);
        RecyclerView list = screen.findViewById(R.id.search_result_listView);
        settle(() -> Screens.texts(list).contains("林雅"));
        // Only one seeded designer matches the keyword.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void circleTabFindsArticlesByTitle() {
        SearchResultActivity screen = results("防水");
        Screens.click(screen, R.id.search_result_circle);
        RecyclerView list = screen.findViewById(R.id.search_result_listView);
        settle(() -> Screens.texts(list).contains("防水一定要做闭水试验"));
        String shown = Screens.texts(list);
        // The circle tab lists the matching article and not the sofa product that the goods search
        // shows.
        assertTrue(shown, !shown.contains("北欧布艺三人沙发"));
    }
}
