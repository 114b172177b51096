package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.app.Activity;
import android.content.Intent;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class OperationJobsTest {

    /** A centre's page: its info and the decoration companies under it. */
    @Test
    public void centreDetailShowsInfoAndCompanies() {
        CityOperationBean bean = new CityOperationBean();
        bean.id = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityOperationDetailsActivity.class).putExtra("data", bean);
        Activity screen = Screens.start(CityOperationDetailsActivity.class, intent);
        try { Screens.waitUntil(() -> Screens.texts(screen.getWindow().getDecorView()).contains("西湖匠心装饰")); } catch (AssertionError e) { throw new AssertionError(Screens.texts(screen.getWindow().getDecorView()), e); }
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州西湖运营中心"));
        assertTrue(shown, shown.contains("98%"));
        assertTrue(shown, !shown.contains("滨江优家装饰"));
    }
}
