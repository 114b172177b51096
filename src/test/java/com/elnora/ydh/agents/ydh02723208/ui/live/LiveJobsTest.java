package com.elnora.ydh.agents.ydh02723208.ui.live;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class LiveJobsTest {

    /** The live tab shows the recommended rooms, the rooms streaming now and the paged lists. */
    @Test
    public void liveTabListsRooms() {
        Screens.login("13900001101");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new LiveFragment()).commitNow();
        View root = activity.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("全屋定制工厂探访"));
        Screens.waitUntil(() -> Screens.texts(root).contains("老房翻新水电验收"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("小户型收纳改造直播"));
    }
}
