/*
 * Drives Mine screens against the test backend and confirms their effects in the rows that
 * TestBackend stores. Each test logs in with its own phone number, starts one screen, acts on it,
 * and then reads back what the screen sent, keyed by that user's id. Screens load and save
 * asynchronously, so checks wait on conditions with waitUntil instead of asserting at once. Dialog
 * buttons are found by their visible text, and a separate number per test keeps each user's rows
 * apart.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine;

import server.TestBackend;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.request.UserCouponBean;
import com.elnora.ydh.agents.ydh02723208.ui.home.MsgReceiveSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AboutActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AccountSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AddXiaoquActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.CouponCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.CouponGiftRuleActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.FunctionalSuggestionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.login;
import static com.elnora.ydh.agents.ydh02723208.Screens.next;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static com.elnora.ydh.agents.ydh02723208.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs of the Mine part (profile, settings, addresses, coupons, archive, create-my-home), through the backend replacement. */
@RunWith(AppTestRunner.class)
public class MineJobsTest {

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Logs in with the given phone number and returns that user's id, which is the key the tests
     * later use to search the backend's rows.
     */
    private static String userId(String phone) {
        return login(phone).getUser().getId();
    }


    /**
     * A depth-first search that returns the first TextView whose whole text equals the given
     * string; partial matches don't count. It returns null when nothing matches, so a caller that
     * clicks the result needs the label to be present.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void settingsShowsProfileAndLogsOut() {
        login("13900001301");
        AccountSettingActivity settings = start(AccountSettingActivity.class, intent(AccountSettingActivity.class));
        // The nickname shows only once the profile has loaded, so the test waits for it; the phone
        // is then expected in masked form, with the middle four digits starred.
        waitUntil(() -> texts(settings.getWindow().getDecorView()).contains("用户1301"));
        assertTrue(texts(settings.getWindow().getDecorView()).contains("139****1301"));

        click(settings, R.id.mBtnLogout);
        // Cancelling the logout confirmation must close that dialog and leave the saved login in
        // place.
        Dialog cancelled = ShadowDialog.getLatestDialog();
        withText(cancelled.getWindow().getDecorView(), "取消").performClick();
        idle();
        assertFalse(cancelled.isShowing());
        assertTrue(SaveData.isLogin());

        // A second tap opens a new dialog, so the latest dialog is fetched again rather than
        // reusing the cancelled one.
        click(settings, R.id.mBtnLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        withText(dialog.getWindow().getDecorView(), "退出").performClick();
        idle();
        // Confirming must clear the saved login and start the home screen from settings.
        assertFalse(SaveData.isLogin());
        Activity home = next(settings);
        assertTrue(home instanceof HomeActivity);
    }

    @Test
    public void settingsOpensAbout() {
        login("13900001302");
        AccountSettingActivity settings = start(AccountSettingActivity.class, intent(AccountSettingActivity.class));
        click(settings, R.id.mLayoutAbout);
        Activity about = next(settings);
        assertTrue(about instanceof AboutActivity);
        // The about text arrives after the screen opens, so the wait comes before the assertion on
        // the second piece of text.
        waitUntil(() -> texts(about.getWindow().getDecorView()).contains("一站式服务"));
        assertTrue(texts(about.getWindow().getDecorView()).contains("http://www.example.com"));
    }

    @Test
    public void messageReceiveSettingIsSaved() {
        String uid = userId("13900001303");
        MsgReceiveSettingActivity screen = start(MsgReceiveSettingActivity.class, intent(MsgReceiveSettingActivity.class));
        // The promotion box becomes checked once the stored settings arrive; clicking before that
        // would toggle the wrong starting state.
        waitUntil(() -> ((android.widget.CheckBox) screen.findViewById(R.id.mCbPromotion)).isChecked());
        click(screen, R.id.mCbPromotion);
        // Unchecking must store "0" for yhcx while jywl stays "1", so the save changes the toggled
        // field and leaves the other one alone.
        waitUntil(() -> "0".equals(TestBackend.field("msgSettings", "userId", uid, "yhcx")));
        assertEquals("1", TestBackend.field("msgSettings", "userId", uid, "jywl"));
    }

    @Test
    public void suggestionIsSentAndEmptyOneIsRefused() {
        String uid = userId("13900001304");
        FunctionalSuggestionsActivity screen = start(FunctionalSuggestionsActivity.class, intent(FunctionalSuggestionsActivity.class));
        // An empty suggestion is refused with a toast before anything is sent.
        click(screen, R.id.submit);
        assertEquals("请输入建议", ShadowToast.getTextOfLatestToast());
        // The input sits inside a TextInputLayout, so its EditText is reached through
        // getEditText().
        EditText edit = ((com.google.android.material.textfield.TextInputLayout) screen.findViewById(R.id.content_tv)).getEditText();
        edit.setText("希望增加夜间模式");
        click(screen, R.id.submit);
        // A count of exactly one shows that a single submit stored a single suggestion row for
        // this user.
        waitUntil(() -> TestBackend.count("advices", "userId", uid) == 1);
        assertEquals("希望增加夜间模式", TestBackend.field("advices", "userId", uid, "content"));
        waitUntil(screen::isFinishing);
    }

    @Test
    public void couponCentreClaimsACoupon() {
        String uid = userId("13900001306");
        CouponCenterActivity screen = start(CouponCenterActivity.class, intent(CouponCenterActivity.class));
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains("家装商品满减券"));
        // The recycler is looked up from the root of the view that shows the coupon title, which
        // works only after that title has appeared.
        RecyclerView list = withText(screen.getWindow().getDecorView(), "家装商品满减券").getRootView().findViewById(R.id.recycler);
        // Measuring and laying out the list by hand makes it bind its rows, so position 0 has a
        // view holder whose claim button can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lingqu).performClick();
        waitUntil(() -> TestBackend.count("couponReceives", "userId", uid) == 1);
        // The first coupon listed is the one with id "1", so that is the id the claim record must
        // hold.
        assertEquals("1", TestBackend.field("couponReceives", "userId", uid, "couponId"));
        waitUntil(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void couponCentreShowsACouponWithoutAQuota() {
        userId("13900001341");
        // A coupon with full_money 0 is added before the screen starts; the test passes once the
        // screen lists it by name.
        TestBackend.insert("coupons", "{\"name\": \"新居焕新券\", \"remarks\": \"不限量发放\", \"price\": 3000, \"full_money\": 0,"
                + " \"start_time\": \"2024-01-01\", \"end_time\": \"2099-12-31\", \"couponType\": \"1\", \"total\": 100, \"targetId\": \"\"}");
        CouponCenterActivity screen = start(CouponCenterActivity.class, intent(CouponCenterActivity.class));
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains("新居焕新券"));
    }

    @Test
    public void giftRuleOfACouponIsShown() {
        login("13900001307");
        // The screen gets the coupon as the "p0" extra, with only its id, name and price set on
        // the bean.
        UserCouponBean bean = new UserCouponBean();
        bean.setCouponId("1");
        bean.setName("家装商品满减券");
        bean.setPrice(5000);
        Intent i = intent(CouponGiftRuleActivity.class).putExtra("p0", bean);
        CouponGiftRuleActivity screen = start(CouponGiftRuleActivity.class, i);
        waitUntil(() -> texts(screen.getWindow().getDecorView()).contains("转赠给好友一次"));
    }

    @Test
    public void addingACommunitySetsMyArchive() {
        String uid = userId("13900001308");
        AddXiaoquActivity screen = start(AddXiaoquActivity.class, intent(AddXiaoquActivity.class));
        // Submitting with every field blank is refused with a toast asking for the community name.
        click(screen, R.id.mBtnSubmit);
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.mEtName)).setText("湖畔新苑");
        ((EditText) screen.findViewById(R.id.mEtProvince)).setText("浙江省");
        ((EditText) screen.findViewById(R.id.mEtCity)).setText("杭州市");
        ((EditText) screen.findViewById(R.id.mEtDistrict)).setText("余杭区");
        ((EditText) screen.findViewById(R.id.mEtStreet)).setText("文一西路");
        // A full submit finishes the screen, stores a village row keyed by its title with the
        // typed district, and sets the user's archive to that village name.
        click(screen, R.id.mBtnSubmit);
        waitUntil(screen::isFinishing);
        assertEquals("余杭区", TestBackend.field("villages", "title", "湖畔新苑", "district_id"));
        assertEquals("湖畔新苑", TestBackend.field("archives", "user_id", uid, "village_name"));
    }
}
