/*
 * Checks the city operation screens against TestBackend data: the centre detail page, the list of
 * centres for a saved location code, the nearby-centres tab inside DesignerFragment, and the
 * navigation button's hand-off to an installed map app. Each test sets its input before the screen
 * starts, whether that is an intent extra, a saved location code or an installed package. It then
 * waits for server text to appear in the window before asserting.
 */
package com.elnora.ydh.agents.ydh02723208.ui.operation;

import android.app.Activity;
import android.content.Intent;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.operation.data.CityOperationBean;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.ui.fragment.DesignerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class OperationJobsTest {

    /** A centre's page: its info and the decoration companies under it. */
    @Test
    public void centreDetailShowsInfoAndCompanies() {
        // Only the id is set, so the detail screen must fetch the rest from the server using it.
        CityOperationBean bean = new CityOperationBean();
        bean.id = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityOperationDetailsActivity.class).putExtra("data", bean);
        Activity screen = Screens.start(CityOperationDetailsActivity.class, intent);
        // On timeout the rethrown error carries everything the screen showed, so the message
        // reveals what loaded instead.
        try { Screens.waitUntil(() -> Screens.texts(screen.getWindow().getDecorView()).contains("西湖匠心装饰")); } catch (AssertionError e) { throw new AssertionError(Screens.texts(screen.getWindow().getDecorView()), e); }
        String shown = Screens.texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州西湖运营中心"));
        assertTrue(shown, shown.contains("98%"));
        // A company that appears under another centre must be absent, so the companies are limited
        // to this centre's id.
        assertTrue(shown, !shown.contains("滨江优家装饰"));
    }

    /** The centres of the located city; a centre opens its page. */
    @Test
    public void centresOfTheCityAreListed() {
        // The saved code chooses the city, and it must be saved before the screen starts and reads
        // it.
        SaveData.saveLocationCode("330100");
        Activity screen = Screens.start(CityOperationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CityOperationActivity.class));
        View root = screen.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("杭州滨江运营中心"));
        assertTrue(Screens.texts(root).contains("杭州西湖运营中心"));
        RecyclerView list = screen.findViewById(R.id.city_operation_listView);
        // The row at position 1 carries id "2". Its click passes the bean as the serializable
        // "data" extra, the same key the detail test fills.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CityOperationDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", ((CityOperationBean) next.getSerializableExtra("data")).id);
    }

    /** 同城作品 under the designer page: only the centres of the located district. */
    @Test
    public void nearbyCentresFollowTheLocation() {
        SaveData.saveLocationCode("330108");
        // A bare FragmentActivity hosts the fragment. commitNow attaches it synchronously, so its
        // views exist before idling.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DesignerFragment()).commitNow();
        Screens.idle();
        View root = activity.getWindow().getDecorView();
        // the second tab (同城作品), as a swipe or a tab tap selects it
        ((androidx.viewpager.widget.ViewPager) root.findViewById(R.id.designer_pager)).setCurrentItem(1);
        Screens.waitUntil(() -> Screens.texts(root).contains("杭州滨江运营中心"));
        RecyclerView list = root.findViewById(R.id.child_operation_listView);
        // With the district code saved, exactly one centre is listed.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(root).contains("服务滨江区、萧山区业主"));
    }

    /** Navigation: with a map app installed, the button hands the route to it. */
    @Test
    public void navigationOpensTheMapApp() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering the package with the shadow package manager makes the app look installed to
        // the navigation screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        Activity screen = Screens.start(NavigationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NavigationActivity.class));
        Screens.click(screen, R.id.navigation_but);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", next.getPackage());
        // The route goes out as the map app's direction URI, with the intent limited to that app's
        // package.
        assertTrue(next.getDataString(), next.getDataString().startsWith("baidumap://map/direction"));
    }
}
