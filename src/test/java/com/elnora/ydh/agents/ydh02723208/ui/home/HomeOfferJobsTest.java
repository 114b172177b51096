package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.SearchVillageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offer landing (HomeOfferFragment). No present screen hosts it, so a plain activity hosts it here, as a
 * main-screen tab would; its content comes from the replacement's "indexSettings" of channel 2.
 */
@RunWith(AppTestRunner.class)
public class HomeOfferJobsTest {

    /** A shown float image whose landing names no jump type: a tap opens nothing, and the screen stays. */
    @Test
    public void campaignImageWithoutJumpTypeOpensNothing() {
        TestBackend.set("indexSettings", "1", "jumpType", "null");
        try {
            AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            HomeOfferFragment offer = new HomeOfferFragment();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offer).commitNow();
            View campaign = offer.getView().findViewById(R.id.mIvActivity);
            Screens.waitUntil(() -> campaign.getVisibility() == View.VISIBLE);
            campaign.performClick();
            Screens.idle();
            assertNull(shadowOf(host).getNextStartedActivity());
        } finally {
            TestBackend.set("indexSettings", "1", "jumpType", "\"2\"");
        }
    }

    @Test
    public void freeOfferBannerAndCampaignImage() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        HomeOfferFragment offer = new HomeOfferFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, offer).commitNow();
        View campaign = offer.getView().findViewById(R.id.mIvActivity);
        // the seeded landing shows its float image (isDisplay "1")
        Screens.waitUntil(() -> campaign.getVisibility() == View.VISIBLE);

        offer.getView().findViewById(R.id.mIvFreeOffer).performClick();
        Screens.idle();
        Intent village = shadowOf(host).getNextStartedActivity();
        assertEquals(SearchVillageActivity.class.getName(), village.getComponent().getClassName());

        // jumpType "2" with activityId 9001: the goods detail of 9001
        campaign.performClick();
        Screens.idle();
        Intent goods = shadowOf(host).getNextStartedActivity();
        assertEquals(DetailOfGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("9001", goods.getStringExtra("p0"));
    }
}
