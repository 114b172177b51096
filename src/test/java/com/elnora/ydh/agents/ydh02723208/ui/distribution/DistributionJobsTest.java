/*
 * Robolectric tests of the first distribution screens: home, profit, withdrawal, withdrawal
 * password, records, rules and team. Each test logs in a seeded phone and starts its screen
 * directly with an empty or minimal intent. The helpers read a screen's text, wait for text with a
 * failure message that prints what is shown instead, type into fields, and fetch the latest
 * showing dialog. withdrawalForm chains login, start, wait, typing and submit, and leaves the
 * password dialog to the caller. Backend checks read fields of the withdrawals and distributors
 * collections by phone.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.home.DistributionHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.profit.DistributionProfitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.record.DistributionWithdrawalRecordActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.setting.DistributionSettingPwdActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.spec.DistributionSpecActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.team.DistributionTeamActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution.withdrawal.DistributionWithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distribution v1 (orphan screens, started with the intents of their start methods); seed: 139000140xx. */
@RunWith(AppTestRunner.class)
public class DistributionJobsTest {

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text (the failure names what it shows instead). */
    static void await(Activity a, String text) {
        try {
            Screens.waitUntil(() -> texts(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no '" + text + "' on " + a.getClass().getSimpleName() + ":\n" + texts(a));
        }
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static Dialog dialog() {
        // Waits until a dialog exists and is showing, since getLatestDialog alone could return one
        // already dismissed.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The withdrawal screen of the seeded v1 distributor with a balance and a password, filled in and submitted. */
    static DistributionWithdrawalActivity withdrawalForm(String shown) {
        Screens.login("13900014005");
        DistributionWithdrawalActivity a = Screens.start(DistributionWithdrawalActivity.class, new Intent());
        // The caller's text is awaited first, so the form is filled only after the screen has
        // loaded.
        await(a, shown);
        type(a, R.id.mTvAccount, "wangfang@example.com");
        type(a, R.id.mTvRealName, "王芳");
        // Submitting opens the password dialog, which the callers fetch with dialog().
        Screens.click(a, R.id.submit);
        return a;
    }

    @Test
    public void homeShowsInviterAndTeamSize() {
        Screens.login("13900014005");
        DistributionHomeActivity a = Screens.start(DistributionHomeActivity.class, new Intent());
        await(a, "王芳");
        // The inviter and the team size of zero are read from their own views, not from the whole
        // text.
        assertEquals("李明", ((TextView) a.findViewById(R.id.mTvSuperiorName)).getText().toString());
        assertEquals("0人", ((TextView) a.findViewById(R.id.mTvTeamPeople)).getText().toString());
        Screens.click(a, R.id.mTvProfit);
        // Only the intent started by the profit button is checked; the profit screen itself is not
        // opened.
        assertEquals(DistributionProfitActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profitShowsPerformanceByStatus() {
        Screens.login("13900014005");
        DistributionProfitActivity a = Screens.start(DistributionProfitActivity.class, new Intent());
        // settled performance 12.00; the "all" tab lists both orders, "pending" only the unsettled one
        Screens.waitUntil(() -> "¥12".equals(((TextView) a.findViewById(R.id.mTvPersonalProfit)).getText().toString()));
        // The empty status selects the fragment of the "all" tab in listed.
        Screens.waitUntil(() -> listed(a, "", "DD202305150001") && listed(a, "", "DD202306010003"));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.mTabLayout);
        // Tab 1 is status "1", which must list only the unsettled order; tab 2 is status "2",
        // which lists the other one.
        tabs.getTabAt(1).select();
        Screens.waitUntil(() -> listed(a, "1", "DD202306010003"));
        assertTrue(!listed(a, "1", "DD202305150001"));
        tabs.getTabAt(2).select();
        Screens.waitUntil(() -> listed(a, "2", "DD202305150001"));
    }

    /** Whether the profit tab of the given status lists the order. */
    static boolean listed(androidx.fragment.app.FragmentActivity a, String status, String orderSn) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, and a tab is matched when its "type" argument
            // equals the status.
            if (f.getView() == null || !status.equals(f.getArguments().getString("type"))) continue;
            androidx.recyclerview.widget.RecyclerView list = f.getView().findViewById(R.id.mRecyclerView);
            for (Object row : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
                // Each row is serialised to JSON with fastjson and searched for the order number,
                // so any field holding it counts.
                if (com.alibaba.fastjson.JSON.toJSONString(row).contains(orderSn)) return true;
            }
        }
        return false;
    }

    @Test
    public void withdrawalTakesTheFeeAndNeedsThePassword() {
        // The form waits for the ¥200 balance; with the 5% fee, 200 × 0.05 = 10 is taken and 190
        // arrives.
        DistributionWithdrawalActivity a = withdrawalForm("¥200");
        assertTrue(texts(a), texts(a).contains("手续费:5%"));
        assertTrue(texts(a), texts(a).contains("最终到账190元"));
        Dialog pwd = dialog();
        ((EditText) pwd.findViewById(R.id.mPwd)).setText("13579024");
        // The confirm button sends the typed password, which must match the seeded one for the
        // request to go through.
        pwd.findViewById(R.id.mTvRight).performClick();
        Screens.waitUntil(a::isFinishing);
        assertTrue(ShadowToast.showedToast("提现申请已提交"));
        // The stored extractPrice is 19000, the 190 that arrives times 100. The whole balance is
        // used, so withdrawable drops to 0.
        assertEquals("19000", TestBackend.lastField("withdrawals", "phone", "13900014005", "extractPrice"));
        assertEquals("0", TestBackend.field("distributors", "phone", "13900014005", "withdrawable"));
    }

    @Test
    public void withdrawalWithAWrongPasswordIsRefused() {
        DistributionWithdrawalActivity a = withdrawalForm("手续费:5%");
        // Counts the user's withdrawals before submitting, so the refused attempt can be shown to
        // add none.
        int before = TestBackend.count("withdrawals", "phone", "13900014005");
        Dialog pwd = dialog();
        ((EditText) pwd.findViewById(R.id.mPwd)).setText("00000000");
        pwd.findViewById(R.id.mTvRight).performClick();
        Screens.waitUntil(() -> ShadowToast.showedToast("提现密码错误"));
        assertTrue(!a.isFinishing());
        assertEquals(before, TestBackend.count("withdrawals", "phone", "13900014005"));
    }

    @Test
    public void withdrawalPasswordIsSetWithAnSmsCode() {
        Screens.login("13900014002");
        DistributionSettingPwdActivity a = Screens.start(DistributionSettingPwdActivity.class, new Intent().putExtra("isModify", false));
        // The prompt masks the middle four digits of the phone; no password is stored yet.
        assertTrue(texts(a), texts(a).contains("请为您的账户139****4002设置密码"));
        assertNull(TestBackend.field("distributors", "phone", "13900014002", "withdrawPassword"));
        Screens.click(a, R.id.get_verification_ode);
        Screens.waitUntil(() -> ShadowToast.showedToast("短信发送成功，请注意接收"));
        // The code is read from the backend's smsCodes map for this phone once the send toast has
        // appeared.
        type(a, R.id.mSmsCode, TestBackend.state().smsCodes.get("13900014002"));
        type(a, R.id.mPwd, "24681357");
        type(a, R.id.mPwd2, "24681357");
        Screens.click(a, R.id.submit);
        Screens.waitUntil(a::isFinishing);
        assertTrue(ShadowToast.showedToast("提现密码设置成功"));
        // Both password fields match, so the backend now holds the new password.
        assertEquals("24681357", TestBackend.field("distributors", "phone", "13900014002", "withdrawPassword"));
    }

    @Test
    public void withdrawalRecordsAreListed() {
        Screens.login("13900014005");
        DistributionWithdrawalRecordActivity a = Screens.start(DistributionWithdrawalRecordActivity.class, new Intent());
        // Waits for the record's amount, then checks its status and time.
        await(a, "+95");
        assertTrue(texts(a), texts(a).contains("已打款"));
        assertTrue(texts(a), texts(a).contains("2023-04-30 12:00:00"));
    }

    @Test
    public void rulesAndTeamAreShown() {
        Screens.login("13900014001");
        DistributionHomeActivity home = Screens.start(DistributionHomeActivity.class, new Intent());
        Screens.click(home, R.id.mTvSpec);
        // Each click starts its screen, taken with Screens.next from the home screen; both the
        // rules screen and the team screen come from the same home.
        Activity spec = Screens.next(home);
        assertTrue(spec instanceof DistributionSpecActivity);
        assertTrue(texts(spec), texts(spec).contains("分销规则"));
        Screens.click(home, R.id.mTvMyTeam);
        Activity team = Screens.next(home);
        assertTrue(team instanceof DistributionTeamActivity);
        // The leader's name, role, join date and team performance are checked first, then the two
        // members.
        await(team, "李明");
        String shown = texts(team);
        assertTrue(shown, shown.contains("团长"));
        assertTrue(shown, shown.contains("入团时间：2023-03-01"));
        assertTrue(shown, shown.contains("团队业绩¥10.77"));
        await(team, "张伟");
        assertTrue(texts(team).contains("刘洋"));
    }
}
