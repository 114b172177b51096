/*
 * Robolectric tests for the group-buy screens. Each test starts a screen with a plain intent from
 * intent() and waits until the screen's recommend adapter holds the expected number of seeded
 * rows. It then checks either the texts on screen or the first row's title.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.group.home.GroupShoppingHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.search.GroupShoppingSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class GroupJobsTest {

    /**
     * Builds an explicit intent for cls on the test application, with no extras added.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** The group-buy home lists the replacement's group goods with their group size. */
    @Test
    public void homeListsGroupGoods() {
        GroupShoppingHomeActivity activity = Screens.start(GroupShoppingHomeActivity.class, intent(GroupShoppingHomeActivity.class));
        View root = activity.getWindow().getDecorView();
        // The test waits on the adapter size of three rather than on views, then idles so the rows
        // are bound before texts are read from the window.
        Screens.waitUntil(() -> activity.getRecommendAdapter().getData().size() == 3);
        Screens.idle();
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("北欧实木餐桌椅组合"));
        assertTrue(shown, shown.contains("3人成团"));
    }

    /** Searching by a word lists only the goods whose title holds it. */
    @Test
    public void searchFiltersByTitle() {
        GroupShoppingSearchActivity activity = Screens.start(GroupShoppingSearchActivity.class, intent(GroupShoppingSearchActivity.class));
        EditText search = activity.findViewById(R.id.mEtSearch);
        assertNotNull("search box shown in the title", search);
        search.setText("沙发");
        // The query is fired through the editor action, as the keyboard's search key would do. The
        // list is then expected to narrow to one row.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitUntil(() -> activity.getRecommendAdapter().getData().size() == 1);
        assertEquals("简约布艺三人沙发", activity.getRecommendAdapter().getItem(0).goodsTitle);
    }
}
