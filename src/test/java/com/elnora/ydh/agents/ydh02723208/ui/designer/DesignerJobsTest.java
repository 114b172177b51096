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

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class DesignerJobsTest {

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
        Screens.waitUntil(() -> root.findViewById(R.id.item_designer_child_reservation) != null);
        root.findViewById(R.id.item_designer_child_reservation).performClick();
        String userId = SaveData.getUserID();
        Screens.waitUntil(() -> !TestBackend.state().where("reserveAdvisories", "userId", userId).isEmpty());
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
        assertEquals(1, plans.getAdapter().getItemCount());
    }
}
