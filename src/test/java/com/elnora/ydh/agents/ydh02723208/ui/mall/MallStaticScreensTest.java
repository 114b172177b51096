/*
 * Starts three mall screens straight from explicit intents and walks each one through its main
 * path. The housekeeping list opens a detail screen and then a payment screen, and the decoration
 * company list opens a company detail. The area screen refuses an empty value before it returns
 * the typed one as its result. Each test reads what a window shows by collecting its texts, and it
 * checks navigation by taking the activity that the previous screen started.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.DecorationCompanyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.DesignAreaActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.DetailCompanyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.JiazhengActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.JiazhengDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.JiazhengPayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.next;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall's static screens that nothing starts (housekeeping, decoration companies, area input), started as the host would. */
@RunWith(AppTestRunner.class)
public class MallStaticScreensTest {

    /**
     * The intent names only the target class and carries no extras, so each screen here must start
     * without any data from a caller.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Text is gathered from the window's decor view, which takes in the whole window rather than
     * only the content layout.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void housekeepingListDetailAndBooking() {
        JiazhengActivity list = start(JiazhengActivity.class, intent(JiazhengActivity.class));
        // The whole shown text is used as the failure message, so a failed check prints what the
        // list really displays.
        assertTrue(shown(list), shown(list).contains("油烟机清洗") && shown(list).contains("擦玻璃"));
        click(list, R.id.baojie_1);
        Activity detail = next(list);
        assertTrue(detail instanceof JiazhengDetailActivity);
        assertTrue(shown(detail).contains("日常保洁"));
        click(detail, R.id.yuyue_now);
        Activity pay = next(detail);
        assertTrue(pay instanceof JiazhengPayActivity);
        assertTrue(shown(pay).contains("立即支付"));
    }

    @Test
    public void decorationCompanyListOpensACompany() {
        DecorationCompanyActivity list = start(DecorationCompanyActivity.class, intent(DecorationCompanyActivity.class));
        RecyclerView rv = list.findViewById(R.id.recycler);
        // No login or seeded rows come before this test, yet exactly ten rows are expected.
        assertEquals(10, rv.getAdapter().getItemCount());
        // The first laid-out child is clicked directly, and idling afterwards lets the start
        // request it queues be recorded before next() reads it.
        rv.getChildAt(0).performClick();
        idle();
        Activity detail = next(list);
        assertTrue(detail instanceof DetailCompanyActivity);
        String t = shown(detail);
        assertTrue(t, t.contains("服务介绍") && t.contains("施工服务") && t.contains("特色服务"));
    }

    @Test
    public void designAreaReturnsTheEnteredArea() {
        DesignAreaActivity a = start(DesignAreaActivity.class, intent(DesignAreaActivity.class));
        click(a, R.id.down_text);
        // With the area field still empty, the confirm button only shows a toast asking for an
        // area, and the next assertion proves the screen stays open.
        assertEquals("请输入面积", ShadowToast.getTextOfLatestToast());
        assertTrue(!a.isFinishing());
        ((EditText) a.findViewById(R.id.tv_area)).setText("96");
        click(a, R.id.down_text);
        // After 96 is typed, the same button finishes the screen with RESULT_OK and returns the
        // text unchanged as the string extra "area".
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("96", shadowOf(a).getResultIntent().getStringExtra("area"));
    }
}
