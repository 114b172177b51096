/*
 * Robolectric tests that drive the plan screens against the seeded test backend: a plan's detail
 * page, the community search, the whole-house flow from house types to room styles to a plan's 3D
 * page, and the free appointment on that page. Each test starts one activity with the extras it
 * needs and waits until seeded data appears in the view texts. It then simulates taps and checks
 * the shown text, the class and extras of the next started intent, or the records the backend
 * stored. The filter tests first assert an entry is absent, so the later presence proves the tap
 * changed the list.
 */
package com.elnora.ydh.agents.ydh02723208.ui.quote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.ui.plan.KujialePlanActivity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.PlanHousesStyleActivity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.PlanHousesTypeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.plan.YuyueSuccessActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class PlanJobsTest {

    /** A plan's detail page: the plan, its designer and its city operation centre. */
    @Test
    public void planDetailShowsDesignerAndCentre() {
        // Type 1 and id 102 select the seeded plan whose title, designer, operation centre and
        // layout are asserted below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlanDesignDetailActivity.class)
                .putExtra("type", 1).putExtra("id", "102");
        Activity screen = Screens.start(PlanDesignDetailActivity.class, intent);
        View root = screen.getWindow().getDecorView();
        // The wait passes only once both the plan title and the designer name are on screen; the
        // centre and layout are then read from one snapshot taken after that, not before the data
        // arrives.
        Screens.waitUntil(() -> Screens.texts(root).contains("翠苑一区 98㎡ 北欧三居") && Screens.texts(root).contains("陈思远"));
        String shown = Screens.texts(root);
        assertTrue(shown, shown.contains("杭州西湖运营中心"));
        assertTrue(shown, shown.contains("3室2厅1卫"));
    }

    /** Search a community by name: its plans by house type are counted and its area is shown. */
    @Test
    public void villageIsSearchedByName() {
        Activity screen = Screens.start(SearchVillageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchVillageActivity.class));
        EditText search = screen.findViewById(R.id.mEtSearch);
        search.setText("翠苑一区");
        // The search is fired through the keyboard's search action on the field, as a user would,
        // since the test taps no button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView num = screen.findViewById(R.id.mTvNum);
        // The count is awaited by its suffix only and then compared whole: the seeded community
        // has two house types, written in parentheses.
        Screens.waitUntil(() -> num.getText().toString().contains("个户型"));
        assertEquals("(2个户型)", num.getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.mTvAddress)).getText().toString().contains("杭州"));
    }

    /**
     * Clicks the row at an adapter position and idles the main looper so click handlers and
     * started activities settle; findViewHolderForAdapterPosition gives null for a row that is not
     * laid out, so the position must be on screen.
     */
    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Screens.idle();
    }

    /** Whole-house design: the house types and their rooms; a room opens the style page of that room. */
    @Test
    public void houseTypesListRoomsAndOpenStyles() {
        Activity screen = Screens.start(PlanHousesTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanHousesTypeActivity.class));
        View root = screen.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("两室一厅一卫"));
        // The three-room type must be absent before the filter tap, which proves the tap is what
        // brings it in.
        assertFalse(Screens.texts(root).contains("三室两厅两卫"));
        tap(screen.findViewById(R.id.plan_houses_type_filter), 1);
        // No wait follows the tap, so the new types must already be shown once tap has idled the
        // looper.
        assertTrue(Screens.texts(root), Screens.texts(root).contains("三室两厅两卫"));
        // The first house-type row opens the style page; its type id arrives as the string extra
        // "21".
        tap(screen.findViewById(R.id.plan_houses_type_show), 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PlanHousesStyleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("21", next.getStringExtra("typeId"));
    }

    /** The styles, with the plans of the chosen style for the room; a plan opens its 3D page. */
    @Test
    public void stylePlansFollowTheChosenStyle() {
        Activity screen = Screens.start(PlanHousesStyleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PlanHousesStyleActivity.class).putExtra("typeId", "11"));
        View root = screen.getWindow().getDecorView();
        Screens.waitUntil(() -> Screens.texts(root).contains("暖木现代两居"));
        assertFalse(Screens.texts(root).contains("北欧原木两居"));
        tap(screen.findViewById(R.id.plan_houses_style_filter), 1);
        // The wait needs both conditions, the new style's plan shown and the old one gone, so a
        // list that only grew would not pass.
        Screens.waitUntil(() -> Screens.texts(root).contains("北欧原木两居") && !Screens.texts(root).contains("暖木现代两居"));
        // The first plan row of the second style opens the 3D page with planId "502".
        tap(screen.findViewById(R.id.plan_houses_style_show), 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(KujialePlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("planId"));
    }

    /**
     * Starts the 3D page for the seeded plan 501 of room type 11; the appointment test relies on
     * 501 being stored as the demand's design id.
     */
    private KujialePlanActivity openPlan() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KujialePlanActivity.class)
                .putExtra("houseTypeId", "11").putExtra("planId", "501").putExtra("planName", "暖木现代两居");
        return Screens.start(KujialePlanActivity.class, intent);
    }

    /** A plan's 3D view loads its link; the flat drawing button shows the drawings. */
    @Test
    public void kujialePlanShows3dAndDrawings() {
        KujialePlanActivity screen = openPlan();
        android.webkit.WebView web = screen.findViewById(R.id.webview);
        // The page counts as loaded once the web view's last loaded URL is the plan's 3D link,
        // which ends in the plan id 501.
        Screens.waitUntil(() -> "https://www.kujiale.com/design/501".equals(shadowOf(web).getLastLoadedUrl()));
        // The flat-drawing button swaps the views: the banner becomes visible and the web view
        // gone.
        Screens.click(screen, R.id.plane_display);
        Banner banner = screen.findViewById(R.id.mIvPicture);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(View.GONE, web.getVisibility());
        // The Banner keeps its pages in a child ViewPager; the loop finds it so the page count can
        // be read, and the seeded plan has one drawing.
        ViewPager pages = null;
        for (int i = 0; i < banner.getChildCount(); i++) {
            if (banner.getChildAt(i) instanceof ViewPager) pages = (ViewPager) banner.getChildAt(i);
        }
        assertEquals(1, pages.getAdapter().getCount());
    }

    /** Name and phone in the appointment dialog: the demand is stored and the success page opens. */
    @Test
    public void freeAppointmentIsStored() {
        KujialePlanActivity screen = openPlan();
        // The submit button opens a dialog, which getLatestDialog picks; its name and phone fields
        // are filled and the dialog's own submit sends the demand.
        Screens.click(screen, R.id.submit);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tv_name)).setText("王女士");
        ((EditText) dialog.findViewById(R.id.tv_phone)).setText("13900012011");
        dialog.findViewById(R.id.submit).performClick();
        // The stored demand is found by the typed phone; its desginId field holds the plan id
        // passed by openPlan.
        Screens.waitUntil(() -> TestBackend.count("designDemands", "phone", "13900012011") > 0);
        assertEquals("501", TestBackend.field("designDemands", "phone", "13900012011", "desginId"));
        // The success page is started for a result, so it is looked up in the for-result queue,
        // and only after the backend write is confirmed.
        Screens.waitUntil(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        assertEquals(YuyueSuccessActivity.class.getName(),
                shadowOf(screen).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
