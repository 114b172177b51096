package com.elnora.ydh.agents.ydh02723208.ui.home.cases;

import android.app.Activity;
import android.content.Intent;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class CasesJobsTest {

    /** HomeActivity's second tab: the excellent cases come from the replacement's catalogue. */
    @Test
    public void excellentCasesTabListsTheCatalogue() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("tab", 1);
        Activity home = Screens.start(HomeActivity.class, intent);
        try { Screens.waitUntil(() -> Screens.texts(home.getWindow().getDecorView()).contains("江南春晓 142㎡ 轻奢四居")); } catch (AssertionError e) { throw new AssertionError(Screens.texts(home.getWindow().getDecorView()), e); }
        String shown = Screens.texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("精品案例"));
        assertTrue(shown, shown.contains("翠苑一区 78㎡ 现代简约两居"));
    }
}
