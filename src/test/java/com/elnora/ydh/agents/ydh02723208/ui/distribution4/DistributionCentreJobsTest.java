/*
 * Robolectric tests of the distribution centre screens, run against the backend replacement. They
 * cover invitation and skipping, the centre's code and counts, sharing with a QR poster, upgrading
 * through the rights screen and the cashier, coupons, the bank data form with the account-opening
 * page, earnings, fans and the sort popup. Each test logs in a seeded or freshly inserted
 * distributor, starts a screen or follows the activity another screen starts, and checks both the
 * views and the rows TestBackend holds. The helpers click by text, type, advance the main looper's
 * clock, find list items by serialised data, and lay out a RecyclerView to reach a row.
 */
package com.elnora.ydh.agents.ydh02723208.ui.distribution4;

import server.TestBackend;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Distribution centre (distribution4) jobs, run against the backend replacement (seed: partners 139000140xx). */
@RunWith(AppTestRunner.class)
public class DistributionCentreJobsTest {

    /**
     * Depth-first search: an invisible view hides its whole subtree, a TextView matches on its
     * trimmed text, and only the first match is clicked. idle then runs, so the click's effect has
     * happened when this returns true.
     */
    static boolean clickText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return false;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            root.performClick();
            Screens.idle();
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (clickText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Advances the main looper's clock by ms, running posts that fall due, such as the end of the
     * app's fast-click guard.
     */
    static void pause(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    static String texts(Activity a) {
        return Screens.texts(a.getWindow().getDecorView());
    }

    /** Whether a list of the screen's fragments holds an item whose data names the text. */
    static boolean listed(androidx.fragment.app.FragmentActivity a, String text) {
        // Fragment.class matches every fragment, so a list anywhere on the screen counts.
        return listed(a, androidx.fragment.app.Fragment.class, text);
    }

    /** Whether the list of the screen's fragment of that class holds an item whose data names the text. */
    static boolean listed(androidx.fragment.app.FragmentActivity a, Class<?> fragment, String text) {
        for (androidx.fragment.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!fragment.isInstance(f)) continue;
            // Fragments without a view, or whose mRecyclerView is absent or holds no
            // BaseQuickAdapter, are passed over.
            View v = f.getView() == null ? null : f.getView().findViewById(R.id.mRecyclerView);
            if (v instanceof androidx.recyclerview.widget.RecyclerView
                    && ((androidx.recyclerview.widget.RecyclerView) v).getAdapter() instanceof com.chad.library.adapter.base.BaseQuickAdapter) {
                for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) v).getAdapter()).getData()) {
                    // An item matches when its fastjson serialisation contains the text anywhere.
                    if (com.alibaba.fastjson.JSON.toJSONString(item).contains(text)) return true;
                }
            }
        }
        return false;
    }

    /** The row of a list that shows the text, after laying the list out. */
    static View row(androidx.recyclerview.widget.RecyclerView list, String text) {
        // Measures the list 1080 wide and at most 4000 tall, then lays it out at least 2000 tall,
        // so holders are bound for the rows that fit. Rows past that height have no holder and are
        // skipped.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && Screens.texts(holder.itemView).contains(text)) return holder.itemView;
        }
        // Fails when no bound row shows the text.
        throw new AssertionError("no row showing " + text);
    }

    @Test
    public void invitationConfirmsTheInvitersPhoneAndRegisters() {
        Screens.login("13900014011");
        DistributionInvitationActivity a = Screens.start(DistributionInvitationActivity.class, new Intent());
        type(a, R.id.mTvInvitationCode, "TB14002");
        Screens.click(a, R.id.mTvSubmit);
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The code TB14002 resolves to its owner's phone, which the dialog asks the user to
        // confirm.
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("确定邀请人是13900014002吗？"));
        // Confirming registers the relation with 13900014002 as inviter and closes the screen.
        assertTrue(clickText(dialog.getWindow().getDecorView(), "确认"));
        Screens.waitUntil(a::isFinishing);
        assertEquals("13900014002", TestBackend.field("distributionRelations", "phone", "13900014011", "inviterPhone"));
    }

    @Test
    public void invitationWithoutCodeAsksForIt() {
        Screens.login("13900014015");
        DistributionInvitationActivity a = Screens.start(DistributionInvitationActivity.class, new Intent());
        Screens.click(a, R.id.mTvSubmit);
        // With no code, the refusal comes at once as a toast, and no relation row is written.
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        assertFalse((TestBackend.count("distributionRelations", "phone", "13900014015") > 0));
    }

    @Test
    public void skippingRegistersWithoutInviter() {
        Screens.login("13900014012");
        DistributionInvitationActivity a = Screens.start(DistributionInvitationActivity.class, new Intent());
        Screens.click(a, R.id.mTvSkip);
        Screens.waitUntil(a::isFinishing);
        assertTrue((TestBackend.count("distributionRelations", "phone", "13900014012") > 0));
        // Skipping still registers the user, with no inviterPhone.
        assertNull(TestBackend.field("distributionRelations", "phone", "13900014012", "inviterPhone"));
    }

    @Test
    public void centreShowsLevelCodeFansAndEarnings() {
        Screens.login("13900014001");
        DistributionCenterActivity a = Screens.start(DistributionCenterActivity.class, new Intent());
        Screens.waitUntil(() -> texts(a).contains("我的邀请码：TB14001"));
        // The count view reads 2 once it has loaded.
        Screens.waitUntil(() -> "2".equals(((TextView) a.findViewById(R.id.mTvDirectlyPushTheLowerLevel)).getText().toString()));
        String shown = texts(a);
        // The level title and the inviter line are checked in the same text.
        assertTrue(shown, shown.contains("分销经纪人"));
        assertTrue(shown, shown.contains("邀请人：平台"));
        // income that has arrived: 25.60 + 440.00
        Screens.waitUntil(() -> texts(a).contains("465.6"));
        Screens.click(a, R.id.mTvCode);
        // Tapping the code copies it and confirms with a toast.
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The most recently shown popup window; successive popups are told apart by identity.
     */
    static android.widget.PopupWindow popup() {
        return shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void sharingShowsTheInvitationQrAndTriesWeChat() throws Exception {
        Screens.login("13900014001");
        DistributionCenterActivity a = Screens.start(DistributionCenterActivity.class, new Intent());
        Screens.waitUntil(() -> texts(a).contains("我的邀请码：TB14001"));
        Screens.click(a, R.id.mTvShare);
        Screens.waitUntil(() -> popup() != null && popup().isShowing());
        android.widget.PopupWindow share = popup();
        // Face-to-face scanning replaces the share popup with a new poster popup.
        assertTrue(clickText(share.getContentView(), "面对面扫码"));
        android.widget.PopupWindow poster = popup();
        assertTrue(poster != share && poster.isShowing());
        // the QR code (zxing) holds the invitation link with the user's code
        android.graphics.Bitmap qr = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) poster.getContentView()
                .findViewById(R.id.mIvQrCode)).getDrawable()).getBitmap();
        // Copies the QR bitmap's pixels into an ARGB array for zxing, which binarises them and
        // decodes them back to the link.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String link = new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(
                new com.google.zxing.common.HybridBinarizer(new com.google.zxing.RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))))
                .getText();
        // The link carries the user's phone and ends with the invitation code TB14001.
        assertTrue(link, link.contains("phone=13900014001") && link.endsWith("invitationCode=TB14001"));
        assertTrue(clickText(poster.getContentView(), "保存图片"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("已保存到"));
        // Saving the poster shows a toast and closes the poster popup.
        assertFalse(poster.isShowing());
        // the mini-program card goes through the WeChat SDK, which finds no WeChat app here
        pause(600);
        Screens.click(a, R.id.mTvShare);
        // Waits for a third popup, different from both earlier ones.
        Screens.waitUntil(() -> popup() != share && popup() != poster && popup().isShowing());
        assertTrue(clickText(popup().getContentView(), "微信好友"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void upgradeShowsRightsThenCashierAnswersUnpaid() {
        Screens.login("13900014002");
        DistributionCenterActivity centre = Screens.start(DistributionCenterActivity.class, new Intent());
        // The upgrade button is tapped only once it has become visible.
        Screens.waitUntil(() -> centre.findViewById(R.id.mUpLv).getVisibility() == View.VISIBLE);
        Screens.click(centre, R.id.mUpLv);
        Screens.waitUntil(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Activity interests = Screens.next(centre);
        Screens.waitUntil(() -> texts(interests).contains("支付服务费"));
        // The rights screen for this level asks for a 199 yuan service fee.
        assertTrue(texts(interests), texts(interests).contains("缴纳199元"));
        Screens.click(interests, R.id.mTvShare);
        // Paying from the rights screen leads to the cashier.
        Activity cashier = Screens.next(interests);
        assertEquals(PaymentCashierActivity.class, cashier.getClass());
        Screens.waitUntil(() -> texts(cashier).contains("升级分销经纪人"));
        pause(600); // a person does not tap twice within the app's fast-click guard
        Screens.click(cashier, R.id.mTvToPay);
        // The pay order is created before WeChat Pay is tried.
        Screens.waitUntil(() -> (TestBackend.count("distributionPayOrders", "phone", "13900014002") > 0));
        // WeChat Pay answers unpaid here (no WeChat app): the cashier says so
        Screens.waitUntil(() -> ShadowToast.showedToast("未安装微信，支付失败"));
        // The order stays at status 0, and its amount of 19900 is the 199 yuan fee times 100.
        assertEquals("0", TestBackend.field("distributionPayOrders", "phone", "13900014002", "status"));
        assertEquals("19900", TestBackend.field("distributionPayOrders", "phone", "13900014002", "amount"));
    }

    @Test
    public void upgradeWithEveryConditionMetIsGrantedOnTheSpot() {
        // Inserts a level-1 distributor whose paidLevels already holds 2, the level above, so the
        // upgrade is granted without the rights screen or the cashier.
        TestBackend.insert("distributors", "{\"phone\":\"13900014019\",\"nickname\":\"吴迪\",\"avatar\":\"\",\"level\":1,"
                + "\"invitationCode\":\"TB14019\",\"paidLevels\":[2],\"withdrawable\":0,\"createTime\":\"2023-07-03 10:00:00\"}");
        Screens.login("13900014019");
        DistributionCenterActivity centre = Screens.start(DistributionCenterActivity.class, new Intent());
        Screens.waitUntil(() -> centre.findViewById(R.id.mUpLv).getVisibility() == View.VISIBLE);
        Screens.click(centre, R.id.mUpLv);
        Screens.waitUntil(() -> ShadowToast.showedToast("升级成功"));
        assertEquals("2", TestBackend.field("distributors", "phone", "13900014019", "level"));
        // No screen was started: the upgrade happened on the centre itself.
        assertEquals(null, shadowOf(centre).peekNextStartedActivity());
    }

    @Test
    public void mineSendsANewcomerToTheRightsOfTheFirstLevel() {
        Screens.login("13900014016");
        // The "tab" extra 3 opens the home screen on the tab that holds the distribution entry.
        com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity home = Screens.start(
                com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity.class, new Intent().putExtra("tab", 3));
        Screens.waitUntil(() -> home.findViewById(R.id.mTvDistribution) != null
                && home.findViewById(R.id.mTvDistribution).getVisibility() == View.VISIBLE);
        Screens.click(home, R.id.mTvDistribution);
        Screens.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Activity rights = Screens.next(home);
        assertEquals(DistributionInterestsActivity.class, rights.getClass());
        String shown = texts(rights);
        // A newcomer with no invites is told that 2 more registrations are needed.
        assertTrue(shown, shown.contains("已邀请0位新用户注册，再邀请2位新用户"));
        assertTrue(shown, shown.contains("立即分享"));
    }

    @Test
    public void rightsOfTheAccountLevelLeadToTheDataForm() {
        // A level-2 distributor who has paid for level 2; the rights of the next level ask for a
        // bank account.
        TestBackend.insert("distributors", "{\"phone\":\"13900014017\",\"nickname\":\"孙涛\",\"avatar\":\"\",\"level\":2,"
                + "\"invitationCode\":\"TB14017\",\"paidLevels\":[2],\"withdrawable\":0,\"createTime\":\"2023-07-01 10:00:00\"}");
        Screens.login("13900014017");
        DistributionCenterActivity centre = Screens.start(DistributionCenterActivity.class, new Intent());
        Screens.waitUntil(() -> centre.findViewById(R.id.mUpLv).getVisibility() == View.VISIBLE);
        Screens.click(centre, R.id.mUpLv);
        Screens.waitUntil(() -> shadowOf(centre).peekNextStartedActivity() != null);
        Activity rights = Screens.next(centre);
        assertTrue(texts(rights), texts(rights).contains("开立资金账户成为金牌经纪人"));
        Screens.click(rights, R.id.mTvShare);
        // Its button leads to the data form rather than to the cashier.
        assertEquals(SubmitInfoActivity.class, Screens.next(rights).getClass());
    }

    @Test
    public void cashierTakesTheCouponOffTheFee() {
        // A level-1 distributor with no paid levels, so the cashier charges the full fee of 199.
        TestBackend.insert("distributors", "{\"phone\":\"13900014018\",\"nickname\":\"周倩\",\"avatar\":\"\",\"level\":1,"
                + "\"invitationCode\":\"TB14018\",\"paidLevels\":[],\"withdrawable\":0,\"createTime\":\"2023-07-02 10:00:00\"}");
        // A coupon of 5000 off from a spend of 10000, in the same hundredths as the amounts.
        // insert returns the new row's id, which is later compared with the order's couponId.
        String coupon = TestBackend.insert("distributionCoupons", "{\"phone\":\"13900014018\",\"discountCouponName\":\"升级抵扣券\","
                + "\"discount\":5000,\"serviceConditions\":10000,\"startTime\":\"2023-01-01\",\"endTime\":\"2030-12-31\","
                + "\"whetherToEnable\":1,\"used\":false}");
        Screens.login("13900014018");
        // Starts the cashier directly with the "type" extra 1, at the fee of 199.
        PaymentCashierActivity a = Screens.start(PaymentCashierActivity.class, new Intent().putExtra("type", 1));
        Screens.waitUntil(() -> texts(a).contains("确认支付¥199"));
        Screens.click(a, R.id.mUseCoupon);
        row(a.findViewById(R.id.mCouponList), "升级抵扣券").performClick();
        Screens.idle();
        // With the coupon the price drops by 50: 19900 − 5000 = 14900, shown as ¥149.
        assertEquals("确认支付¥149", ((TextView) a.findViewById(R.id.mTvToPay)).getText().toString());
        // Waits out the fast-click guard before paying.
        pause(600);
        Screens.click(a, R.id.mTvToPay);
        Screens.waitUntil(() -> TestBackend.count("distributionPayOrders", "phone", "13900014018") > 0);
        assertEquals("14900", TestBackend.field("distributionPayOrders", "phone", "13900014018", "amount"));
        // The order holds the reduced amount and the id of the coupon used.
        assertEquals(coupon, TestBackend.field("distributionPayOrders", "phone", "13900014018", "couponId"));
    }

    @Test
    public void submitInfoSavesBankDataAndOpensTheAccountPage() {
        Screens.login("13900014014");
        SubmitInfoActivity a = Screens.start(SubmitInfoActivity.class, new Intent());
        // the inviter's operating centre is filled in
        Screens.waitUntil(() -> texts(a).contains("杭州运营中心"));
        type(a, R.id.mTvName, "赵磊");
        type(a, R.id.mTvIdCard, "11010519491231002X");
        type(a, R.id.mTvBankNum, "6222021202009876543");
        type(a, R.id.mTvBank, "中国工商银行");
        type(a, R.id.mTvPhone, "13900014014");
        // another operating centre from the popup, and the agreement
        Screens.click(a, R.id.mTvOperateName);
        // Picks 上海运营中心 from the popup's list through its laid-out row.
        row(popup().getContentView().findViewById(R.id.mRecyclerView), "上海运营中心").performClick();
        Screens.idle();
        assertTrue(texts(a), texts(a).contains("上海运营中心"));
        Screens.click(a, R.id.mTvRemark);
        // The agreement link opens its web screen, which is taken off the started-activity queue
        // before submitting.
        assertEquals(AgreementWebActivity.class, Screens.next(a).getClass());
        Screens.click(a, R.id.mTvSubmit);
        // Submitting saves the account and starts the account-opening web screen, which is checked
        // through its intent's class.
        Screens.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OpenAccountWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("赵磊", TestBackend.field("distributionAccounts", "phone", "13900014014", "realName"));
        // The chosen centre is stored by its id, 2, replacing the prefilled one.
        assertEquals("2", TestBackend.field("distributionAccounts", "phone", "13900014014", "operatingCenterId"));
        // the web screen loads the bank's account-opening page for this account
        OpenAccountWebActivity web = Screens.start(OpenAccountWebActivity.class, next);
        String outUserId = TestBackend.field("distributionAccounts", "phone", "13900014014", "outUserId");
        String loaded = shadowOf((android.webkit.WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The loaded URL ends with the account's generated outUserId and roleType=4.
        assertTrue(loaded, loaded.endsWith("pay/account/page?outUserId=" + outUserId + "&roleType=4"));
    }

    @Test
    public void earningsListBothIncomesAndTheDistributionDetail() {
        Screens.login("13900014001");
        MyEarningsActivity a = Screens.start(MyEarningsActivity.class, new Intent());
        // The distribution income tab lists the seeded order.
        Screens.waitUntil(() -> listed(a, DistributionIncomeFragment.class, "DD202305100001"));
        Screens.click(a, R.id.mTab2);
        // The second tab lists the development income of one product but not of the other.
        Screens.waitUntil(() -> listed(a, DevelopmentIncomeFragment.class, "全屋装修半包"));
        assertFalse(listed(a, DevelopmentIncomeFragment.class, "北欧实木餐桌"));
        // The detail screen is started directly with the order number under "id", and it shows the
        // order's status.
        Intent detail = new Intent().putExtra("id", "DD202305100001");
        IncomeDetailActivity d = Screens.start(IncomeDetailActivity.class, detail);
        Screens.waitUntil(() -> texts(d).contains("确认收货"));
    }

    @Test
    public void fansListSubordinatesAndTheirPromotionIncome() {
        Screens.login("13900014001");
        // The "index" extra 1 opens the tab where the subordinate 13900014002 appears.
        MyFansActivity a = Screens.start(MyFansActivity.class, new Intent().putExtra("index", 1));
        Screens.waitUntil(() -> listed(a, "13900014002"));
        // The promotion income detail takes the subordinate's phone as "id" and lists a month of
        // income.
        PromotionIncomeDetailActivity d = Screens.start(PromotionIncomeDetailActivity.class, new Intent().putExtra("id", "13900014002"));
        Screens.waitUntil(() -> texts(d).contains("2023-06"));
    }

    @Test
    public void sortOfSubordinatesOpensThirtyPixelsAboveTheIconsBottom() {
        Screens.login("13900014001");
        MyFansActivity a = Screens.start(MyFansActivity.class, new Intent().putExtra("index", 1));
        Screens.waitUntil(() -> listed(a, "13900014002"));
        View icon = a.findViewById(R.id.mIvSort);
        icon.performClick();
        Screens.idle();
        android.widget.PopupWindow popup = shadowOf(a.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        // The popup window's expected y is the icon's top in the window plus its height, less 30;
        // an icon at 200 with a height of 60 puts the popup at 230.
        assertEquals(at[1] + icon.getHeight() - 30,
                ((android.view.WindowManager.LayoutParams) popup.getContentView().getRootView().getLayoutParams()).y);
    }

    @Test
    public void registeredUsersAreListedUnderFans() {
        Screens.login("13900014001");
        DistributionCenterActivity centre = Screens.start(DistributionCenterActivity.class, new Intent());
        Screens.click(centre, R.id.mRegisterUser);
        // The registered-users button opens the fans screen.
        Activity fans = Screens.next(centre);
        assertEquals(MyFansActivity.class, fans.getClass());
        // invited users who hold no level: 陈静 (13900014003), not the distributors 张伟 and 王芳
        Screens.waitUntil(() -> listed((MyFansActivity) fans, RegisterUserFragment.class, "13900014003"));
        // 13900014002 is a distributor, so it is left out of the registered users.
        assertFalse(listed((MyFansActivity) fans, RegisterUserFragment.class, "13900014002"));
    }
}
