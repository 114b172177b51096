/*
 * Drives the design-company join flow end to end in Robolectric and checks what TestBackend stores
 * under the logged-in user's id. filledForm walks the entry, rules and form screens, types the
 * contact fields and attaches three photos through pickPhoto. Each test then submits, or is
 * refused, and reads the stored join record. Picking a photo runs in two steps: the screen starts
 * a picker for a result, and answerPicker answers it with a PNG written into the activity's cache
 * folder. row lays out a RecyclerView by hand so that its holders exist before a row is looked up
 * by its text.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.jointb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joining as a design company (orphan screens JoinTBZJActivity -> JoinRuleActivity -> CompanyJoinActivity -> JoinExamineActivity). */
@RunWith(AppTestRunner.class)
public class JoinCompanyJobsTest {

    /**
     * Gathers every text under the activity's window decor view; this is the string the tests
     * search for messages.
     */
    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /**
     * Measures the list at exactly 1080 wide and at most 4000 high, then lays it out at least 2000
     * high. A list built in a test has no view holders until it is laid out. Rows below that
     * height stay without a holder and are skipped, and if no bound row holds the text the
     * AssertionError names it.
     */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && Screens.texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row showing " + text);
    }

    /** Answers the picker the screen just started with a new image. */
    static void answerPicker(Activity a, String name) throws IOException {
        // Takes the intent from the started-for-result queue, so this must follow the tap that
        // launched the picker. The result carries the new file's Uri as its data.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(png(new File(a.getCacheDir(), name + ".png"))));
        // Idling lets the screen handle the delivered result before the next step.
        Screens.idle();
    }

    /** Writes a small image to the file, its folder made first. */
    static Uri png(File photo) throws IOException {
        // FileOutputStream doesn't create folders, so this is needed when the file sits in a
        // subfolder such as album1 under the cache.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 60 by 40 bitmap as PNG; try-with-resources closes the stream before the Uri
            // is handed out.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(photo);
    }

    static void pickPhoto(Activity a, int id, String name) throws IOException {
        Screens.click(a, id);
        // The photo field opens a popup of sources, and the application's latest popup window is
        // the one just shown.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Choosing the album row starts the picker that answerPicker then answers.
        row(popup.getContentView().findViewById(R.id.recycler), "我的相册").performClick();
        Screens.idle();
        answerPicker(a, name);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Opens the form from the entry through the rules and fills in the company, its contact and the three licence photos. */
    static Activity filledForm(String company, String name, String phone, String address) throws IOException {
        JoinTBZJActivity entry = Screens.start(JoinTBZJActivity.class, new Intent());
        Screens.click(entry, R.id.join_tb);
        Activity rules = Screens.next(entry);
        assertTrue(rules instanceof JoinRuleActivity);
        Screens.click(rules, R.id.join_now);
        Activity form = Screens.next(rules);
        assertTrue(form instanceof CompanyJoinActivity);
        type(form, R.id.tv_company_name, company);
        type(form, R.id.tv_name, name);
        type(form, R.id.tv_phone, phone);
        type(form, R.id.tv_address, address);
        // The last five digits of the phone name the files: "13900014031".substring(6) gives
        // "14031", so the licence is licence14031.png. Distinct phones per test keep the files
        // apart.
        String id = phone.substring(6);
        pickPhoto(form, R.id.business_license, "licence" + id);
        pickPhoto(form, R.id.id_card_positive, "front" + id);
        pickPhoto(form, R.id.id_card_back, "back" + id);
        return form;
    }

    @Test
    public void companyAppliesReadsTheRulesAndSeesItUnderReview() throws IOException {
        // Each test logs in with its own phone number and reads records back by the id the login
        // returns.
        String userId = Screens.login("13900014031").getUser().getId();
        Activity form = filledForm("栖木设计工作室", "孙悦", "13900014031", "杭州市西湖区文三路90号");
        // one environment photo through the grid's add cell
        RecyclerView grid = form.findViewById(R.id.img_list);
        // An empty text matches the first row that has a holder, which is the grid's add cell
        // here.
        row(grid, "").findViewById(R.id.img).performClick();
        Screens.idle();
        answerPicker(form, "office14031");

        Screens.click(form, R.id.submit);
        // Submitting finishes the form, and waiting on isFinishing covers the server call that
        // comes before it.
        Screens.waitUntil(form::isFinishing);
        assertTrue(ShadowToast.showedToast("已提交入驻申请，请等待审核"));
        assertEquals("栖木设计工作室", TestBackend.field("joinCompanies", "userId", userId, "name"));
        // A new application is stored with status "0", the state the entry screen later reports as
        // under review.
        assertEquals("0", TestBackend.field("joinCompanies", "userId", userId, "status"));
        String photos = TestBackend.field("joinCompanies", "userId", userId, "environmentalPhotos");
        assertTrue(photos, photos.endsWith(".png"));

        Activity examine = Screens.next(form);
        assertTrue(examine instanceof JoinExamineActivity);
        assertTrue(texts(examine), texts(examine).contains("您的申请在处理中"));
        Screens.click(examine, R.id.back_home);
        // The back-home button starts HomeActivity rather than only closing the screen.
        assertEquals(HomeActivity.class.getName(), shadowOf(examine).getNextStartedActivity().getComponent().getClassName());

        // coming back, the entry shows the application under review and opens its state
        JoinTBZJActivity again = Screens.start(JoinTBZJActivity.class, new Intent());
        // A fresh entry screen has to load the application from the server, so the test waits for
        // the text instead of reading it at once.
        Screens.waitUntil(() -> texts(again).contains("设计公司入驻审核中"));
        Screens.click(again, R.id.join_tb);
        Activity state = Screens.next(again);
        assertTrue(state instanceof JoinExamineActivity);
    }

    @Test
    public void environmentPhotosOfTheSameFileNameAreBothSent() throws IOException {
        String userId = Screens.login("13900014033").getUser().getId();
        Activity form = filledForm("青禾设计工作室", "许诺", "13900014033", "杭州市上城区解放路1号");
        // two environment photos from two albums, both named office.png
        row(form.findViewById(R.id.img_list), "").findViewById(R.id.img).performClick();
        Screens.idle();
        // The answer carries its images as ClipData instead of setData, the form a multi-select
        // result takes.
        Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
        android.content.ClipData photos = null;
        for (String album : new String[]{"album1", "album2"}) {
            // Both files are named office.png in separate cache subfolders, so only their paths
            // differ.
            android.content.ClipData.Item item = new android.content.ClipData.Item(png(new File(new File(form.getCacheDir(), album), "office.png")));
            // ClipData has no empty constructor, so the first item creates it and the second is
            // added.
            if (photos == null) {
                photos = new android.content.ClipData("photos", new String[]{"image/png"}, item);
            } else {
                photos.addItem(item);
            }
        }
        Intent picked = new Intent();
        picked.setClipData(photos);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        Screens.idle();

        Screens.click(form, R.id.submit);
        Screens.waitUntil(form::isFinishing);
        String sent = TestBackend.field("joinCompanies", "userId", userId, "environmentalPhotos");
        // Two comma-separated entries show that both same-named files were uploaded.
        assertEquals(sent, 2, sent.split(",").length);
    }

    @Test
    public void companyFormWithoutNameIsRefused() {
        String userId = Screens.login("13900014032").getUser().getId();
        // The form is started directly, with no photos and only the contact name typed.
        CompanyJoinActivity form = Screens.start(CompanyJoinActivity.class, new Intent());
        type(form, R.id.tv_name, "孙悦");
        Screens.click(form, R.id.submit);
        assertTrue(ShadowToast.showedToast("请填写公司名称"));
        // The refusal happens before any request, so no join record exists for the user.
        assertEquals(0, TestBackend.count("joinCompanies", "userId", userId));
    }
}
