package com.elnora.ydh.agents.ydh02723208;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.ToCaseEvent;
import com.elnora.ydh.agents.ydh02723208.ui.home.PrivacyAgreementActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: launch screen, privacy terms on the first run, the main tab screen. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchAcceptsPrivacyTermsAndReachesMainScreen() {
        Activity main = Screens.start(MainActivity.class, new Intent());
        Activity privacy = Screens.next(main);
        assertTrue(privacy instanceof PrivacyAgreementActivity);
        Screens.click(privacy, R.id.mTvYes);
        assertTrue(Screens.next(privacy) instanceof HomeActivity);
        assertFalse(SaveData.getFirstApp());
    }

    @Test
    public void decliningPrivacyTermsClosesWithoutMainScreen() {
        Activity privacy = Screens.next(Screens.start(MainActivity.class, new Intent()));
        Screens.click(privacy, R.id.mTvNo);
        assertTrue(privacy.isFinishing());
        assertNull(Screens.next(privacy));
        assertTrue(SaveData.getFirstApp());
    }

    @Test
    public void laterLaunchGoesStraightToMainScreen() {
        SaveData.saveFirstApp();
        assertTrue(Screens.next(Screens.start(MainActivity.class, new Intent())) instanceof HomeActivity);
    }

    @Test
    public void switchesBetweenMainTabs() {
        HomeActivity home = Screens.start(HomeActivity.class, new Intent());
        ViewPager pager = home.findViewById(R.id.mHomeViewPager);
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.mHomeTab)).getChildAt(0);
        assertEquals(4, tabs.getChildCount());
        for (int i = 3; i >= 0; i--) {
            tabs.getChildAt(i).performClick();
            Screens.idle();
            assertEquals(i, pager.getCurrentItem());
        }
        EventBus.getDefault().post(new ToCaseEvent());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void startOpensTheAskedTabAndHomeForOtherValues() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent().putExtra("tab", 3)).setup();
        HomeActivity home = controller.get();
        ViewPager pager = home.findViewById(R.id.mHomeViewPager);
        assertEquals(3, pager.getCurrentItem());
        HomeActivity.start(home, -100);
        controller.newIntent(Shadows.shadowOf(home).getNextStartedActivity());
        assertEquals(0, pager.getCurrentItem());
    }
}
