package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(AppTestRunner.class)
public class QuoteJobsTest {

    private DecorationQuotationActivity open() {
        return Screens.start(DecorationQuotationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DecorationQuotationActivity.class));
    }

    /** House type and style (as the popup fills them) and an area: the quote is stored and its list opens. */
    @Test
    public void freeQuoteIsStoredAndItsListOpens() {
        Screens.login("13900012001");
        DecorationQuotationActivity screen = open();
        ((TextView) screen.findViewById(R.id.mTvHouseType)).setText("3室2厅1卫");
        ((TextView) screen.findViewById(R.id.mTvStyle)).setText("北欧");
        ((EditText) screen.findViewById(R.id.mVillageName)).setText("翠苑一区");
        ((EditText) screen.findViewById(R.id.mTvArea)).setText("100");
        Screens.click(screen, R.id.mQueryQuote);
        Screens.waitUntil(() -> TestBackend.state().where("quoteDemands", "villageName", "翠苑一区").size() > 0);
        Activity list = Screens.next(screen);
        assertTrue(String.valueOf(list), list instanceof QuotationListDetailActivity);
        String stored = TestBackend.state().where("quotes", "villageName", "翠苑一区").toString();
        assertTrue(stored, stored.contains("\"srcArea\":\"100\""));
    }

    /** Without an area nothing is sent and the screen asks for it. */
    @Test
    public void missingAreaIsAskedFor() {
        Screens.login("13900012002");
        DecorationQuotationActivity screen = open();
        int before = TestBackend.state().all("quotes").size();
        ((TextView) screen.findViewById(R.id.mTvHouseType)).setText("2室1厅1卫");
        ((TextView) screen.findViewById(R.id.mTvStyle)).setText("北欧");
        Screens.click(screen, R.id.mQueryQuote);
        assertEquals("请输入面积", ShadowToast.getTextOfLatestToast());
        assertEquals(before, TestBackend.state().all("quotes").size());
        assertNull(Screens.next(screen));
    }
}
