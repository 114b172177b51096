/*
 * Robolectric tests for joining as designer, project manager or service provider: the two-step
 * SettlementActivity form (role info, then account opening, in a ViewPager), the explanation
 * screen, and the review-result dialogs of the mine tab. The helpers drive the UI as a user would:
 * pickPhoto answers the photo popup's album choice with a real PNG, row finds a bound list row by
 * its text, and fragment finds a role's form inside the activity. awaitAccountStep waits until the
 * pager reaches page 1, and submitAccount fills the account step and waits for the next started
 * screen. Each test logs in with its own number, so its partnerApplications record stays separate
 * from the others.
 */
package com.elnora.ydh.agents.ydh02723208.ui.settlement;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.OpenAccountWebActivity;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.BusinessSettlementInfoFragment;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.DesignerSettlementInfoFragment;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.ManagerSettlementInfoFragment;
import com.elnora.ydh.agents.ydh02723208.ui.settlement.fragment.OpenAccountFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Joining as designer / project manager / service provider (入驻), seed: partnerApplications of 139000140xx. */
@RunWith(AppTestRunner.class)
public class SettlementJobsTest {

    static String texts(View v) {
        return Screens.texts(v);
    }

    /**
     * Lays the list out at 1080 wide and at least 2000 high so its rows are bound, then returns
     * the first bound row whose texts contain the text; an empty text matches the first bound row,
     * rows without a holder are skipped, and no match raises an AssertionError naming the text.
     */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row showing " + text);
    }

    /**
     * Depth-first search for a TextView whose trimmed text equals the given text exactly; it
     * returns the first in child order, or null if there is none.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The popup window shown last in the application; pickPhoto compares it before and after a tap
     * to see that a new one opened.
     */
    static PopupWindow popup() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getLatestPopupWindow();
    }

    /** Taps the view that offers a photo, chooses the album in the popup and answers the picker with a new image. */
    static void pickPhoto(Activity a, View trigger, String name) throws IOException {
        // The popup is captured before the tap so the assert can tell a newly opened popup from
        // one left over from an earlier pick.
        PopupWindow before = popup();
        trigger.performClick();
        Screens.idle();
        assertTrue("no photo popup opened", popup() != before && popup().isShowing());
        // The album row of the popup starts the image picker for a result.
        row(popup().getContentView().findViewById(R.id.recycler), "我的相册").performClick();
        Screens.idle();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // A 40 × 30 PNG is written to the cache directory under the given name, so separate picks
        // use separate files, and its file URI is returned as the picker's OK result.
        File photo = new File(a.getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.idle();
    }

    /**
     * Returns the first fragment of the class that already has a view, so a form whose view is not
     * created is skipped; fails if none is found.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * The view under root with this id must be an EditText, or the cast fails.
     */
    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Logs in and starts the form; as the checked fragments show, type "1" is the designer, "2"
     * the project manager and "3" the service provider.
     */
    static SettlementActivity settlement(String phone, String type) {
        Screens.login(phone);
        return Screens.start(SettlementActivity.class, new Intent().putExtra("type", type));
    }

    /** Waits for the account step (the failure names the last toast). */
    static void awaitAccountStep(SettlementActivity a) {
        // A timeout is rethrown with the latest toast, which names the check that kept the form on
        // its first step.
        try {
            Screens.waitUntil(() -> page(a) == 1);
        } catch (AssertionError e) {
            throw new AssertionError("still on the first step; last toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    static int page(SettlementActivity a) {
        // Page 0 of the form's pager is the role info and page 1 the account step.
        return ((ViewPager) a.findViewById(R.id.mViewPager)).getCurrentItem();
    }

    /** Fills in the designer step: avatar, years, two good-at styles from the popup, intro, one case photo; then next. */
    static View designerStep(SettlementActivity a, String tag) throws IOException {
        View form = fragment(a, DesignerSettlementInfoFragment.class).getView();
        pickPhoto(a, form.findViewById(R.id.mIvHead), "head" + tag);
        type(form, R.id.mTvYear, "6");
        // the styles come from the replacement's catalogue
        form.findViewById(R.id.mTvStyle).performClick();
        Screens.idle();
        // The styles popup loads its catalogue, so the test waits for at least two entries before
        // picking.
        PopupWindow styles = popup();
        RecyclerView list = styles.getContentView().findViewById(R.id.mRecyclerView);
        Screens.waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // An empty text matches the first bound row, whose text becomes the first style picked.
        String first = texts(row(list, "")).trim();
        row(list, first).performClick();
        // The second style is the first row whose text differs from the first, so two distinct
        // styles are picked even if the list repeats names.
        String second = null;
        for (int i = 0; i < list.getAdapter().getItemCount() && second == null; i++) {
            String t = texts(list.findViewHolderForAdapterPosition(i).itemView).trim();
            if (!t.equals(first)) second = t;
        }
        row(list, second).performClick();
        styles.getContentView().findViewById(R.id.mTvSubmit).performClick();
        Screens.idle();
        // After submit the style field shows both names in the order picked, joined by the Chinese
        // enumeration comma.
        assertEquals(first + "、" + second, ((TextView) form.findViewById(R.id.mTvStyle)).getText().toString());
        type(form, R.id.mTvIntroduce, "十年住宅设计经验，擅长小户型改造");
        pickPhoto(a, form.findViewById(R.id.mChoosePic), "case" + tag);
        form.findViewById(R.id.mTvNext).performClick();
        // Next only moves the pager if the form passes its checks; on failure awaitAccountStep
        // reports the toast.
        awaitAccountStep(a);
        return form;
    }

    @Test
    public void mineOpensTheExplanationThenTheRolesForm() {
        Screens.login("13900014021");
        // Tab 3 of the home screen is the mine page that holds the join buttons.
        HomeActivity home = Screens.start(HomeActivity.class, new Intent().putExtra("tab", 3));
        Screens.waitUntil(() -> home.findViewById(R.id.mTvManager) != null);
        Screens.click(home, R.id.mTvManager);
        Screens.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity explain = Screens.next(home);
        assertTrue(explain instanceof SettlementExplainActivity);
        // The manager button opens the explanation screen with the path of its protocol image as
        // the content extra.
        assertEquals("jointb/manager_protocol.png", explain.getIntent().getStringExtra("content"));
        // From the explanation the form opens, titled for the project manager role.
        Screens.click(explain, R.id.mTvToSetlement);
        Activity form = Screens.next(explain);
        assertTrue(form instanceof SettlementActivity);
        assertTrue(texts(form.getWindow().getDecorView()), texts(form.getWindow().getDecorView()).contains("项目经理入驻"));
    }

    @Test
    public void designerInfoGoesOnToTheAccountStep() throws IOException {
        SettlementActivity a = settlement("13900014022", "1");
        designerStep(a, "14022");
        View account = fragment(a, OpenAccountFragment.class).getView();
        // The account step of the designer role names the designer service agreement.
        assertEquals("《设计师服务协议》", ((TextView) account.findViewById(R.id.mTvAgreement)).getText().toString());
    }

    @Test
    public void designerWithoutAvatarIsAskedForIt() {
        SettlementActivity a = settlement("13900014026", "1");
        View form = fragment(a, DesignerSettlementInfoFragment.class).getView();
        // Only the years are filled, so next is refused with the avatar toast and the pager stays
        // on page 0.
        type(form, R.id.mTvYear, "6");
        form.findViewById(R.id.mTvNext).performClick();
        Screens.idle();
        assertTrue(ShadowToast.showedToast("请上传头像"));
        assertEquals(0, page(a));
    }

    @Test
    public void managerInfoGoesOnToTheAccountStep() throws IOException {
        SettlementActivity a = settlement("13900014023", "2");
        View form = fragment(a, ManagerSettlementInfoFragment.class).getView();
        // The manager form needs only an avatar and years before the account step.
        pickPhoto(a, form.findViewById(R.id.mIvHead), "head14023");
        type(form, R.id.mTvYear, "8");
        form.findViewById(R.id.mTvNext).performClick();
        awaitAccountStep(a);
        View account = fragment(a, OpenAccountFragment.class).getView();
        assertEquals("《项目经理服务协议》", ((TextView) account.findViewById(R.id.mTvAgreement)).getText().toString());
    }

    /**
     * Logs in with a seeded applicant, opens the mine tab and taps one role button;
     * ShadowDialog.reset clears dialogs from earlier calls, so the dialog returned is the one this
     * tap opened.
     */
    static Dialog joinResult(String phone, int button) {
        Screens.login(phone);
        HomeActivity home = Screens.start(HomeActivity.class, new Intent().putExtra("tab", 3));
        Screens.waitUntil(() -> home.findViewById(button) != null);
        ShadowDialog.reset();
        Screens.click(home, button);
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void reviewResultsAreShownByStatus() {
        // Rejected status: the dialog shows the rejection and its reason, and reapplying starts
        // the explanation screen with type "1", the designer role.
        Dialog rejected = joinResult("13900014006", R.id.mTvDesigner);
        String shown = texts(rejected.getWindow().getDecorView());
        assertTrue(shown, shown.contains("审核未通过") && shown.contains("案例图片不清晰，请重新上传"));
        withText(rejected.getWindow().getDecorView(), "重新申请").performClick();
        Screens.idle();
        Intent again = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettlementExplainActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("1", again.getStringExtra("type"));

        // Pending status: the dialog only says the application awaits review.
        Dialog pending = joinResult("13900014007", R.id.mTvManager);
        assertTrue(texts(pending.getWindow().getDecorView()).contains("您已提交入驻申请，请等待平台审核"));

        // Failed account opening: the dialog shows the failure and the bank reason.
        Dialog failed = joinResult("13900014008", R.id.mTvServiceProvider);
        shown = texts(failed.getWindow().getDecorView());
        assertTrue(shown, shown.contains("开户失败") && shown.contains("银行卡信息有误"));

        // Approved status: the dialog offers to open the service-side app, and the open button
        // shows a toast asking to install an app first.
        Dialog success = joinResult("13900014009", R.id.mTvDesigner);
        assertTrue(texts(success.getWindow().getDecorView()).contains("是否要打开服务端APP"));
        withText(success.getWindow().getDecorView(), "打开").performClick();
        Screens.idle();
        assertTrue(ShadowToast.showedToast("请先安装微信"));
    }

    /** Fills in the personal or business account part of the account step, the two ID photos, then submits. */
    static void submitAccount(SettlementActivity a, String tag) throws IOException {
        View account = fragment(a, OpenAccountFragment.class).getView();
        // the photos are taken from the frames around the ID pictures (the binding listens there)
        pickPhoto(a, account.findViewById(R.id.mIdCard1Layout), "front" + tag);
        pickPhoto(a, account.findViewById(R.id.mIdCard2Layout), "back" + tag);
        // The two picker intents are drained from the started queue, so the wait after submit sees
        // only the screen the submit starts.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the pickers' intents
        }
        account.findViewById(R.id.mTvSubmit).performClick();
        Screens.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
    }

    @Test
    public void managerOpensThePersonalAccountInTheBanksPage() throws IOException {
        SettlementActivity a = settlement("13900014024", "2");
        View form = fragment(a, ManagerSettlementInfoFragment.class).getView();
        pickPhoto(a, form.findViewById(R.id.mIvHead), "head14024");
        type(form, R.id.mTvYear, "8");
        form.findViewById(R.id.mTvNext).performClick();
        awaitAccountStep(a);
        View account = fragment(a, OpenAccountFragment.class).getView();
        // The project manager role gets the personal account part of the step.
        assertEquals(View.VISIBLE, account.findViewById(R.id.mLayoutPersonal).getVisibility());
        type(account, R.id.mTvName, "周强");
        type(account, R.id.mTvIdCard, "11010519491231002X");
        type(account, R.id.mTvBankNum, "6222021202009876543");
        type(account, R.id.mTvBank, "中国工商银行");
        type(account, R.id.mTvPhone, "13900014024");
        submitAccount(a, "14024");
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenAccountWebActivity.class.getName(), web.getComponent().getClassName());
        // The web intent carries the account page URL with the outUserId the backend stored for
        // this phone and roleType 3 for the manager.
        String outUserId = TestBackend.field("partnerApplications", "phone", "13900014024", "outUserId");
        assertTrue(web.getStringExtra("data"), web.getStringExtra("data")
                .contains("pay/account/page?outUserId=" + outUserId + "&roleType=3"));
        // Submitting sets the application's status to "1" and finishes the form.
        assertEquals("1", TestBackend.field("partnerApplications", "phone", "13900014024", "status"));
        assertTrue(a.isFinishing());
        // the web screen loads that page
        OpenAccountWebActivity page = Screens.start(OpenAccountWebActivity.class, web);
        String loaded = shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(web.getStringExtra("data"), loaded);
    }

    @Test
    public void serviceProviderAddsABrandPhotoToTheAlbumOnes() throws IOException {
        SettlementActivity a = settlement("13900014027", "3");
        View form = fragment(a, BusinessSettlementInfoFragment.class).getView();
        // The first brand image comes from the album and the second from the camera row, whose
        // result carries a Bitmap in the data extra; the brand list then holds two items.
        pickPhoto(a, form.findViewById(R.id.mChoosePic), "brand14027");
        // one more brand image, taken with the camera
        form.findViewById(R.id.mChoosePic).performClick();
        Screens.idle();
        row(popup().getContentView().findViewById(R.id.recycler), "拍照").performClick();
        Screens.idle();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        Screens.idle();
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.mRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void serviceProviderWithLicenceAndBrandsOpensTheBusinessAccount() throws IOException {
        SettlementActivity a = settlement("13900014025", "3");
        View form = fragment(a, BusinessSettlementInfoFragment.class).getView();
        pickPhoto(a, form.findViewById(R.id.mIvHead), "logo14025");
        type(form, R.id.mTvShopName, "木语家居");
        type(form, R.id.mTvClass, "家具");
        type(form, R.id.mTvBrand, "木语");
        // Picking the enterprise entry in the type popup shows the business licence part, which
        // must be filled before next.
        form.findViewById(R.id.mTvType).performClick();
        Screens.idle();
        row(popup().getContentView().findViewById(R.id.recycler), "企业入驻").performClick();
        Screens.idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.mBusinessLicenseLayout).getVisibility());
        pickPhoto(a, form.findViewById(R.id.mIvBusinessLicense), "licence14025");
        pickPhoto(a, form.findViewById(R.id.mChoosePic), "brand14025");
        form.findViewById(R.id.mTvNext).performClick();
        awaitAccountStep(a);
        View account = fragment(a, OpenAccountFragment.class).getView();
        assertEquals("《服务商服务协议》", ((TextView) account.findViewById(R.id.mTvAgreement)).getText().toString());
        // The service provider gets the business account part instead of the personal one.
        assertEquals(View.VISIBLE, account.findViewById(R.id.mLayoutBusiness).getVisibility());
        type(account, R.id.mTvBusinessName, "杭州木语家居有限公司");
        type(account, R.id.mTvCreditCode, "91330106MA2B3C4D5E");
        type(account, R.id.mTvBankAccount, "1202021209000123456");
        type(account, R.id.mTvBusinessBank, "中国工商银行");
        type(account, R.id.mTvLegalName, "吴敏");
        type(account, R.id.mTvLegalPhone, "13900014025");
        type(account, R.id.mTvLegalIdCard, "11010519491231002X");
        submitAccount(a, "14025");
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenAccountWebActivity.class.getName(), web.getComponent().getClassName());
        // The web URL carries roleType 2 for the service provider.
        assertTrue(web.getStringExtra("data"), web.getStringExtra("data").contains("roleType=2"));
        String info = TestBackend.field("partnerApplications", "phone", "13900014025", "info");
        // The stored info JSON holds the company name and acctType BUSINESS.
        assertTrue(info, info.contains("杭州木语家居有限公司") && info.contains("\"acctType\":\"BUSINESS\""));
    }
}
