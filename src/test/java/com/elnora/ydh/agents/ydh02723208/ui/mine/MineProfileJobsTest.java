/*
 * Exercises the Mine tab together with the personal info, account relation, tip setting, address,
 * coupon, collection, archive, join and version screens. Each test logs in a distinct user, seeds
 * rows through TestBackend, drives the screen, and checks both what it shows and what the backend
 * then stores. Helpers at the top find views by their exact text, lay lists out so their rows
 * exist, pick fragments by type and order, and read which activity a screen started without
 * opening it. Screens opened for a result are run for real, and their answer is then delivered to
 * the caller with returnResult.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.bean.AddressManagerListBean;
import com.elnora.ydh.agents.ydh02723208.ui.circle.activity.MyCollectionActivity;
import com.elnora.ydh.agents.ydh02723208.ui.distribution4.DistributionCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.MsgSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.home.mine.MineFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AccountRelationSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AccountSettingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AddressEditActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AddressManagerActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.CouponActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.CouponRecordActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateCenterActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.ModifyNickNameActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.MyArchivesActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.NewCollectionActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.PersonalinfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.jointb.JoinExamineActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.jointb.JoinTBZJActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.UserOrderActivity;
import com.obtalio.sessionim.ui.SessionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import q.rorbin.badgeview.QBadgeView;
import server.TestBackend;

import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.login;
import static com.elnora.ydh.agents.ydh02723208.Screens.loginWithChat;
import static com.elnora.ydh.agents.ydh02723208.Screens.next;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static com.elnora.ydh.agents.ydh02723208.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine jobs: the Mine tab, personal info, account relations, tip settings, addresses, coupons, collections, archive, join-us. */
@RunWith(AppTestRunner.class)
public class MineProfileJobsTest {

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(app(), cls);
    }

    /**
     * Logs in and returns the user id that backend rows are keyed by.
     */
    private static String userId(String phone) {
        return login(phone).getUser().getId();
    }

    /**
     * Reads a TextView's current text by id; the id must exist on the activity and belong to a
     * TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * A depth-first search for a TextView whose whole text equals the given string; it returns
     * null when none matches.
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

    /** Taps the view, or the nearest ancestor that takes taps. */
    private static void tap(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        // The climb stops at the first view with a click listener, or at the root if none has one.
        // The idle call that follows lets work posted by the click run before the caller checks
        // anything.
        v.performClick();
        idle();
    }

    /** Waits until the view shows every word; on failure says what it shows. */
    private static void waitShows(View root, String... words) {
        // The condition is met only when every word appears somewhere in the collected text, in
        // any order.
        try {
            waitUntil(() -> {
                String shown = texts(root);
                for (String w : words) if (!shown.contains(w)) return false;
                return true;
            });
        } catch (AssertionError e) {
            // The timeout error is kept as the cause, and the message carries the full shown text
            // so a failure says what was on screen.
            throw new AssertionError("shows:\n" + texts(root), e);
        }
    }

    /** The row of a list that shows the text (the list laid out as on a screen). */
    private static View row(RecyclerView list, String text) {
        // Width is fixed at 1080 and height capped at 4000 for measuring, then the layout gets at
        // least 2000 pixels. For example, a list measured at 600 is still laid out 2000 high, so
        // enough rows bind for the search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, Math.max(list.getMeasuredHeight(), 2000));
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Only bound holders are searched; a matching row beyond the laid-out height has no
            // holder, is skipped, and ends in the AssertionError.
            if (holder != null && texts(holder.itemView).contains(text)) return holder.itemView;
        }
        throw new AssertionError("no row showing " + text);
    }

    /**
     * Counts only fragments of the given class, in the fragment manager's order, and returns the
     * view of the one at index. The post-increment compares before counting, so index 0 is the
     * first match and index 1 the second, whatever other fragments lie between them.
     */
    private static View fragmentView(FragmentActivity activity, Class<? extends Fragment> cls, int index) {
        int n = 0;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && n++ == index) return f.getView();
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The screen the activity started, the way it was started (checked, not opened). */
    private static String started(Activity from) {
        // The activity's own start queue is read first and the application's queue is the
        // fallback. getNextStartedActivity removes the intent it returns, so a later call sees
        // only later starts. A null result means nothing was started.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) i = shadowOf(app()).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** What a screen opened for a result answered, handed back to its caller as the host does. */
    private static void returnResult(Activity caller, Activity screen) {
        // The screen's result code and data are delivered to the caller as the answer to the very
        // intent that started the screen, which is how Robolectric matches them to the original
        // request.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    // ---------------------------------------------------------------- the Mine tab

    private static View mineTab(HomeActivity home) {
        // The Mine tab is the first MineFragment in the home screen's fragment manager.
        return fragmentView(home, MineFragment.class, 0);
    }

    /**
     * Only the target's siblings are searched, so a badge counts only when it shares the target's
     * parent; null means none is attached yet.
     */
    private static View badgeOf(View target) {
        ViewGroup box = (ViewGroup) target.getParent();
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof QBadgeView) return box.getChildAt(i);
        }
        return null;
    }

    @Test
    public void mineTabShowsMeAndMyOrderCounts() {
        String uid = userId("13900001311");
        // Two orders with status 1 are seeded for this user before the home screen starts.
        TestBackend.insert("orders", "{\"userId\":\"" + uid + "\",\"status\":1}");
        TestBackend.insert("orders", "{\"userId\":\"" + uid + "\",\"status\":1}");
        // The "tab" extra is 3, the same index the tab bar uses for the Mine tab in a later test.
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class).putExtra("tab", 3));
        View mine = mineTab(home);
        waitUntil(() -> texts(mine).contains("用户1311"));
        // The badge may be attached after the tab appears, so the test waits for it before reading
        // its visibility.
        waitUntil(() -> badgeOf(mine.findViewById(R.id.mTvOrderWaitPay)) != null);
        // The wait-pay badge must be visible, while the wait-send badge exists but is gone because
        // no order was seeded for it.
        assertEquals(View.VISIBLE, badgeOf(mine.findViewById(R.id.mTvOrderWaitPay)).getVisibility());
        assertEquals(View.GONE, badgeOf(mine.findViewById(R.id.mTvOrderWaitSend)).getVisibility());
    }

    @Test
    public void mineTabLinksOpenTheirScreens() {
        login("13900001312");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class).putExtra("tab", 3));
        View mine = mineTab(home);
        // Each pair maps a view id on the tab to the activity class its click must start; both
        // order entries lead to the same order screen.
        Object[][] links = {
                {R.id.mTvAllOrder, UserOrderActivity.class}, {R.id.mTvOrderWaitPay, UserOrderActivity.class},
                {R.id.mTvOrderComment, EvaluateCenterActivity.class}, {R.id.mTvOrderAfterSale, AfterSaleListManageActivity.class},
                {R.id.mBtnShoppingCar, ShoppingTrolleyActivity.class}, {R.id.mTvMyCollect, NewCollectionActivity.class},
                {R.id.mTvGroupBuy, GroupShoppingOrderActivity.class}, {R.id.mBtnMsg, SessionListActivity.class},
                {R.id.mBtnSetting, AccountSettingActivity.class}};
        // started() removes the intent it reads, so each pass of the loop sees only the start
        // caused by its own click.
        for (Object[] link : links) {
            mine.findViewById((Integer) link[0]).performClick();
            idle();
            assertEquals(((Class<?>) link[1]).getName(), started(home));
        }
    }

    @Test
    public void customerServiceOpensChatWithThePlatform() {
        login("13900001313");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class).putExtra("tab", 3));
        mineTab(home).findViewById(R.id.mTvService).performClick();
        // The test peeks until an intent is queued without removing it, and only then takes it off
        // the queue.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = shadowOf(home).getNextStartedActivity();
        assertEquals(SessionListActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen must be opened with the platform's service id as the "imId" extra.
        assertEquals("kf_platform", chat.getStringExtra("imId"));
    }

    @Test
    public void mineTabShowsMyDecorationOrderAndCallsTheHousekeeper() {
        String uid = userId("13900001335");
        TestBackend.copy("decorateOrders", "1", "{\"id\":\"1335\",\"userId\":\"" + uid + "\",\"villageName\":\"望湖苑\"}");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class).putExtra("tab", 3));
        View mine = mineTab(home);
        // The tab must show the address built around the seeded community name, together with the
        // number that the dial check below uses.
        waitShows(mine, "杭州市西湖区望湖苑3 幢 502", "13900000001");
        mine.findViewById(R.id.mTvPhone).performClick();
        idle();
        // Tapping the phone starts a dial intent rather than a call, with the number given as a
        // tel: URI.
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getData().toString());
    }

    @Test
    public void openingTheMineTabMarksTheDecorationOrderSeen() {
        String uid = userId("13900001337");
        TestBackend.copy("decorateOrders", "1", "{\"id\":\"1337\",\"userId\":\"" + uid + "\"}");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class));
        // The tab bar's first child holds one child per tab, and index 3 is the Mine tab whose
        // icon carries the unread dot.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.mHomeTab)).getChildAt(0);
        View mineIcon = tabs.getChildAt(3).findViewById(R.id.icon);
        // unread: a dot on 我的
        waitUntil(() -> badgeOf(mineIcon) != null && badgeOf(mineIcon).getVisibility() == View.VISIBLE);
        // The test switches by clicking the tab item, not through the "tab" extra, so the
        // tab-change path is what must mark the order.
        tabs.getChildAt(3).performClick();
        idle();
        // seen in its present status (7, under construction)
        waitUntil(() -> "7".equals(TestBackend.field("decorateOrders", "id", "1337", "isRead")));
        // The dot clears as a second step once the backend holds the read mark, so it needs its
        // own wait.
        waitUntil(() -> badgeOf(mineIcon).getVisibility() == View.GONE);
    }

    @Test
    public void mineTabListsLiveRoomsAndEntersOne() {
        login("13900001336");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class).putExtra("tab", 3));
        View mine = mineTab(home);
        waitShows(mine, "小户型收纳改造直播");
        // row() lays the list out first, so the live room's row has a bound holder to click.
        row(mine.findViewById(R.id.livingList), "小户型收纳改造直播").performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent room = shadowOf(home).getNextStartedActivity();
        // The started class is matched only by the end of its name, so its package is not checked.
        assertTrue(room.getComponent().getClassName().endsWith("LiveAudienceActivity"));
    }

    @Test
    public void mineTabOpensTheDistributionCentreForADistributor() {
        login("13900001337");
        // The distributor row names this user only by phone and nickname, not by user id.
        TestBackend.insert("distributors", "{\"phone\":\"13900001337\",\"nickname\":\"用户1337\",\"level\":1,\"paidLevels\":[]}");
        HomeActivity home = start(HomeActivity.class, intent(HomeActivity.class).putExtra("tab", 3));
        mineTab(home).findViewById(R.id.mTvDistribution).performClick();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(DistributionCenterActivity.class.getName(), started(home));
    }

    // ---------------------------------------------------------------- personal info, account relations, tips

    @Test
    public void personalInfoSavesNicknameAndUploadedAvatar() throws IOException {
        String uid = userId("13900001314");
        PersonalinfoActivity info = start(PersonalinfoActivity.class, intent(PersonalinfoActivity.class));
        // The nickname is checked with no wait, so it must already be on screen when start
        // returns.
        assertEquals("用户1314", text(info, R.id.nick_name));

        click(info, R.id.nick_name_view);
        Activity nick = next(info);
        assertTrue(nick instanceof ModifyNickNameActivity);
        ((EditText) nick.findViewById(R.id.nick_name)).setText("小林");
        click(nick, R.id.save);
        // The nickname screen's result is handed back by hand, and only after that must the info
        // screen's label change.
        returnResult(info, nick);
        assertEquals("小林", text(info, R.id.nick_name));

        click(info, R.id.user_head);
        // The avatar source is chosen from a popup list, and the album entry starts a picker for a
        // result.
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        row(popup.getContentView().findViewById(R.id.recycler), "我的相册").performClick();
        idle();
        // The picker intent is taken as it was started for a result, so the reply below can be
        // matched to that request.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        // A 40 by 40 PNG is written to the cache directory and returned as the picked file's URI,
        // so the screen has a real image to read.
        File photo = new File(app().getCacheDir(), "avatar1314.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the file URI as the data is the answer the picker request receives.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();

        click(info, R.id.save);
        // The saved nickname must be the one returned from the nickname screen, not the one typed
        // on this screen.
        waitUntil(() -> "小林".equals(TestBackend.field("users", "id", uid, "nickname")));
        String avatar = TestBackend.field("users", "id", uid, "avatar");
        // The stored avatar must be an http URL ending in .png, so the picked local file has been
        // replaced by a served address; the URL is the failure message.
        assertTrue(avatar, avatar.startsWith("http") && avatar.endsWith(".png"));
        waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountRelationsShowWhatIsBound() {
        String uid = userId("13900001315");
        // The value is raw JSON, hence the inner quotes, so the stored field holds the string
        // wx_1315.
        TestBackend.set("users", uid, "wxId", "\"wx_1315\"");
        AccountRelationSettingActivity screen = start(AccountRelationSettingActivity.class, intent(AccountRelationSettingActivity.class));
        // WeChat must show as bound with its id, the QQ status must be empty, and the phone must
        // be masked.
        waitUntil(() -> "wx_1315".equals(text(screen, R.id.mTvWeChatValue)));
        assertEquals("已绑定", text(screen, R.id.mTvWeChatBind));
        assertEquals("", text(screen, R.id.mTvQQBind));
        assertEquals("139****1315", text(screen, R.id.tv_phone));

        // Tapping a bound account asks for confirmation before unbinding instead of unbinding at
        // once.
        click(screen, R.id.bing_wechat);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否取消绑定微信"));
    }

    @Test
    public void tipSettingIsSaved() {
        String uid = userId("13900001316");
        // Every setting starts at "1" except voiceTip, which is "0", so the sound box should load
        // unchecked.
        TestBackend.insert("msgSettings", "{\"userId\":\"" + uid + "\",\"jywl\":\"1\",\"yhcx\":\"1\",\"hdxx\":\"1\",\"zsgw\":\"1\","
                + "\"xtxx\":\"1\",\"appPopupTip\":\"1\",\"voiceTip\":\"0\",\"shockTip\":\"1\"}");
        MsgSettingActivity screen = start(MsgSettingActivity.class, intent(MsgSettingActivity.class));
        CheckBox sound = screen.findViewById(R.id.mCbSoundReminder);
        // Waiting for the unchecked state shows that the stored settings loaded before the click
        // flips them.
        waitUntil(() -> !sound.isChecked());
        click(screen, R.id.mCbSoundReminder);
        waitUntil(() -> "1".equals(TestBackend.field("msgSettings", "userId", uid, "voiceTip")));
        // shockTip is still "1", so saving one box leaves the neighbouring setting unchanged.
        assertEquals("1", TestBackend.field("msgSettings", "userId", uid, "shockTip"));
    }

    @Test
    public void soundTipTurnedOffSilencesChat() {
        String uid = userId("13900002316");
        TestBackend.insert("msgSettings", "{\"userId\":\"" + uid + "\",\"jywl\":\"1\",\"yhcx\":\"1\",\"hdxx\":\"1\",\"zsgw\":\"1\","
                + "\"xtxx\":\"1\",\"appPopupTip\":\"1\",\"voiceTip\":\"1\",\"shockTip\":\"1\"}");
        MsgSettingActivity screen = start(MsgSettingActivity.class, intent(MsgSettingActivity.class));
        CheckBox sound = screen.findViewById(R.id.mCbSoundReminder);
        waitUntil(sound::isChecked);
        click(screen, R.id.mCbSoundReminder);
        waitUntil(() -> "0".equals(TestBackend.field("msgSettings", "userId", uid, "voiceTip")));
        // Besides the backend row, the chat model's own message-sound flag must turn off as well.
        waitUntil(() -> !com.obtalio.sessionim.DemoHelper.getInstance().getModel().getSettingMsgSound());
    }

    /** With system notifications on, opening message settings leaves the chat's offline push on. */
    @Test
    public void notificationsOnKeepOfflinePush() throws Exception {
        // This login also signs in to chat, which the push manager read below depends on.
        loginWithChat("13900003316");
        start(MsgSettingActivity.class, intent(MsgSettingActivity.class));
        // The flag is private, so it is read by reflection; false means offline push stays
        // enabled.
        java.lang.reflect.Field off = com.hyphenate.chat.EMPushManager.class.getDeclaredField("offlinePushDisabled");
        off.setAccessible(true);
        assertFalse(off.getBoolean(com.hyphenate.chat.EMClient.getInstance().pushManager()));
    }

    // ---------------------------------------------------------------- addresses

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void addressIsAddedWithAPickedArea() {
        String uid = userId("13900001317");
        AddressEditActivity edit = start(AddressEditActivity.class, intent(AddressEditActivity.class));
        type(edit, R.id.mEtUserName, "孙一七");
        type(edit, R.id.mEtPhone, "13900001317");
        type(edit, R.id.mEtAddress, "江南大道 17 号");
        // The area field is tapped again on each check until its dialog is open, so a tap made
        // before the picker is ready is retried.
        waitUntil(() -> {
            edit.findViewById(R.id.mTvArea).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing();
        });
        // Confirming with no choice changed accepts the picker's initial selection, which fills
        // province, city and district as one joined label.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        idle();
        assertEquals("浙江省杭州市西湖区", text(edit, R.id.mTvArea));
        click(edit, R.id.mTvSave);
        waitUntil(edit::isFinishing);
        // The stored row keeps the district in its own field and the typed street separately from
        // it.
        assertEquals("孙一七", TestBackend.field("addresses", "userId", uid, "consignee"));
        assertEquals("西湖区", TestBackend.field("addresses", "userId", uid, "district"));
        assertEquals("江南大道 17 号", TestBackend.field("addresses", "userId", uid, "street"));
    }

    @Test
    public void addressWithEmptyFieldsIsRefused() {
        login("13900001318");
        AddressEditActivity edit = start(AddressEditActivity.class, intent(AddressEditActivity.class));
        // Fields are checked in order, name first and then area, so a filled name and phone still
        // fail on the missing area and the screen stays open.
        click(edit, R.id.mTvSave);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.mEtUserName, "周一八");
        type(edit, R.id.mEtPhone, "13900001318");
        click(edit, R.id.mTvSave);
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /**
     * Seeds one address for the user with a fixed area and street, and returns the id of the new
     * row.
     */
    private static String myAddress(String uid, String name) {
        return TestBackend.insert("addresses", "{\"userId\":\"" + uid + "\",\"consignee\":\"" + name + "\",\"mobile\":\"13900001319\","
                + "\"provinceId\":\"330000\",\"cityId\":\"330100\",\"districtId\":\"330108\",\"province\":\"浙江省\",\"city\":\"杭州市\","
                + "\"district\":\"滨江区\",\"street\":\"江南大道 1 号\",\"status\":false,\"type\":\"0\"}");
    }

    @Test
    public void addressIsEditedFromTheList() {
        String uid = userId("13900001319");
        String id = myAddress(uid, "吴一九");
        AddressManagerActivity list = start(AddressManagerActivity.class, intent(AddressManagerActivity.class));
        waitUntil(() -> texts(list.getWindow().getDecorView()).contains("吴一九"));
        // The row's own edit button opens the edit screen already filled with that address.
        row(list.findViewById(R.id.recycler), "吴一九").findViewById(R.id.edit).performClick();
        idle();
        Activity edit = next(list);
        assertEquals("吴一九", ((EditText) edit.findViewById(R.id.mEtUserName)).getText().toString());
        type(edit, R.id.mEtAddress, "江南大道 88 号");
        click(edit, R.id.mTvSave);
        // Only the street was retyped, so the district from the seeded row must come through
        // unchanged.
        waitUntil(() -> "江南大道 88 号".equals(TestBackend.field("addresses", "id", id, "street")));
        assertEquals("滨江区", TestBackend.field("addresses", "id", id, "district"));
    }

    @Test
    public void addressIsDeleted() {
        String uid = userId("13900001320");
        String id = myAddress(uid, "郑二零");
        // Only the id and the consignee are set on the bean passed as the "bean" extra.
        AddressManagerListBean.ContentEntity bean = new AddressManagerListBean.ContentEntity();
        bean.id = id;
        bean.consignee = "郑二零";
        AddressEditActivity edit = start(AddressEditActivity.class, intent(AddressEditActivity.class).putExtra("bean", bean));
        // tap() climbs from the label to its clickable parent.
        tap(withText(edit.getWindow().getDecorView(), "删除"));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button confirms the delete.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> TestBackend.count("addresses", "userId", uid) == 0);
        waitUntil(edit::isFinishing);
    }

    // ---------------------------------------------------------------- coupons

    @Test
    public void myCouponsAreListedAndDeleted() {
        String uid = userId("13900001321");
        // One unused coupon with id "2" is given to the user before the coupon screen opens.
        TestBackend.insert("couponReceives", "{\"couponId\":\"2\",\"userId\":\"" + uid + "\",\"isUsed\":\"0\",\"receiveTime\":\"2024-05-01 10:00:00\"}");
        AccountSettingActivity settings = start(AccountSettingActivity.class, intent(AccountSettingActivity.class));
        click(settings, R.id.mLayoutCoupon);
        CouponActivity coupons = (CouponActivity) next(settings);
        // The first CouponFragment is the page that lists every coupon.
        View all = fragmentView(coupons, com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CouponFragment.class, 0);
        waitUntil(() -> texts(all).contains("上门测量服务券"));

        // Manage mode shows the select boxes, and selecting a row and pressing delete opens a
        // dialog whose btn2 confirms.
        tap(withText(coupons.getWindow().getDecorView(), "管理"));
        row(all.findViewById(R.id.recycler), "上门测量服务券").findViewById(R.id.selected).performClick();
        idle();
        all.findViewById(R.id.delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn2).performClick();
        // The stored record must go first, and then the list must redraw without the coupon.
        waitUntil(() -> TestBackend.count("couponReceives", "userId", uid) == 0);
        waitUntil(() -> !texts(all).contains("上门测量服务券"));
    }

    @Test
    public void couponRecordsShowUsedAndExpiredCoupons() {
        String uid = userId("13900001322");
        // One coupon is marked used, and the other is unused with a much older receive time; the
        // second must show only on the expired page.
        TestBackend.insert("couponReceives", "{\"couponId\":\"1\",\"userId\":\"" + uid + "\",\"isUsed\":\"1\",\"receiveTime\":\"2024-05-01 10:00:00\"}");
        TestBackend.insert("couponReceives", "{\"couponId\":\"4\",\"userId\":\"" + uid + "\",\"isUsed\":\"0\",\"receiveTime\":\"2020-06-01 10:00:00\"}");
        CouponActivity coupons = start(CouponActivity.class, intent(CouponActivity.class));
        click(coupons, R.id.coupon_record);
        CouponRecordActivity records = (CouponRecordActivity) next(coupons);
        Class<? extends Fragment> page = com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CouponRecordFragment.class;
        View used = fragmentView(records, page, 0);
        waitShows(used, "家装商品满减券");
        assertFalse(texts(used).contains("开业庆典券"));
        // Tapping the tab brings up the second CouponRecordFragment, which is then found at index
        // 1.
        tap(withText(records.getWindow().getDecorView(), "已过期"));
        View expired = fragmentView(records, page, 1);
        waitShows(expired, "开业庆典券");
    }

    /** 'Use' on a goods coupon opens its goods; a service coupon that names no goods leads to the home screen. */
    @Test
    public void myCouponIsUsedFromItsTab() {
        String uid = userId("13900001340");
        // copy returns the new coupon's id, and the receive record below points to it.
        String sofa = TestBackend.copy("coupons", "1", "{\"name\":\"沙发专享券\",\"targetId\":\"9001\",\"userId\":\"" + uid + "\"}");
        TestBackend.insert("couponReceives", "{\"couponId\":\"" + sofa + "\",\"userId\":\"" + uid + "\",\"isUsed\":\"0\",\"receiveTime\":\"2024-05-01 10:00:00\"}");
        TestBackend.insert("couponReceives", "{\"couponId\":\"2\",\"userId\":\"" + uid + "\",\"isUsed\":\"0\",\"receiveTime\":\"2024-05-01 10:00:00\"}");
        CouponActivity coupons = start(CouponActivity.class, intent(CouponActivity.class));
        Class<? extends Fragment> page = com.elnora.ydh.agents.ydh02723208.ui.mine.fragment.CouponFragment.class;

        // The goods tab is the second CouponFragment and must not list the service coupon.
        tap(withText(coupons.getWindow().getDecorView(), "商品券"));
        View goods = fragmentView(coupons, page, 1);
        waitShows(goods, "沙发专享券");
        assertFalse(texts(goods).contains("上门测量服务券"));
        row(goods.findViewById(R.id.recycler), "沙发专享券").findViewById(R.id.use_now).performClick();
        idle();
        // The started intent is read from the application's queue, and its extras must mention
        // goods id 9001.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertTrue(open.getComponent().getClassName().endsWith("DetailOfGoodsActivity"));
        assertTrue(String.valueOf(open.getExtras()), open.getExtras().toString().contains("9001"));

        tap(withText(coupons.getWindow().getDecorView(), "服务券"));
        View service = fragmentView(coupons, page, 2);
        waitShows(service, "上门测量服务券");
        row(service.findViewById(R.id.recycler), "上门测量服务券").findViewById(R.id.use_now).performClick();
        idle();
        // A service coupon with no goods must start the home screen with the "tab" extra set to
        // -100.
        Intent home = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(-100, home.getIntExtra("tab", 0));
    }

    // ---------------------------------------------------------------- collections

    @Test
    public void collectionsShowMyCasesAndGoods() {
        String uid = userId("13900001323");
        // One collected case and one collected goods item are seeded; the goods item shows only
        // after switching to its tab.
        TestBackend.insert("quoteCollections", "{\"userId\":\"" + uid + "\",\"quoteId\":\"101\"}");
        TestBackend.insert("collections", "{\"userId\":\"" + uid + "\",\"goodsId\":\"9001\"}");
        NewCollectionActivity screen = start(NewCollectionActivity.class, intent(NewCollectionActivity.class));
        View root = screen.getWindow().getDecorView();
        waitShows(root, "翠苑一区 78㎡ 现代简约两居");
        tap(withText(root, "商品"));
        waitShows(root, "北欧布艺三人沙发");
    }

    @Test
    public void circleCollectionsShowMyTopicsAndPosts() {
        String uid = userId("13900001324");
        TestBackend.insert("channelCollections", "{\"userId\":\"" + uid + "\",\"channelId\":\"9402\"}");
        TestBackend.insert("articleCollections", "{\"userId\":\"" + uid + "\",\"articleId\":\"9501\"}");
        MyCollectionActivity screen = start(MyCollectionActivity.class, intent(MyCollectionActivity.class));
        View root = screen.getWindow().getDecorView();
        // Both the collected topic and the collected post must appear on the same screen at once.
        waitShows(root, "软装搭配", "防水一定要做闭水试验");
    }

    // ---------------------------------------------------------------- decoration archive

    /** My archive (one field filled), loaded. */
    private static MyArchivesActivity archive(String uid) {
        // Only the house type and the area are filled, so every other archive field starts empty.
        TestBackend.insert("archives", "{\"user_id\":\"" + uid + "\",\"house_type_id\":\"1\",\"houseTypeName\":\"一室一厅\",\"house_area\":\"60\"}");
        MyArchivesActivity archive = start(MyArchivesActivity.class, intent(MyArchivesActivity.class));
        // The area shows with its unit attached, so a stored 60 reads as 60m², and seeing it means
        // the archive has loaded.
        waitUntil(() -> "60m²".equals(text(archive, R.id.tv_area)));
        return archive;
    }

    /** Opens a list picker from the archive row, taps the choice, and hands the answer back. */
    private static void pick(MyArchivesActivity archive, int row, String choice) {
        // The picker finishes when a row is tapped, and its result is then handed back so the
        // archive screen can show and store the choice.
        click(archive, row);
        Activity picker = next(archive);
        RecyclerView list = picker.findViewById(R.id.recycler);
        waitUntil(() -> texts(list).contains(choice));
        row(list, choice).performClick();
        waitUntil(picker::isFinishing);
        returnResult(archive, picker);
    }

    private static String archiveField(String uid, String field) {
        return TestBackend.field("archives", "user_id", uid, field);
    }

    @Test
    public void archiveShowsMyHouseTypeAndSavesANewOne() {
        String uid = userId("13900001325");
        MyArchivesActivity archive = archive(uid);
        assertEquals("一室一厅", text(archive, R.id.houseTypeName));
        pick(archive, R.id.apartment, "两室一厅");
        assertEquals("两室一厅", text(archive, R.id.houseTypeName));
        // The chosen type must be stored with house_type_id "2".
        assertEquals("2", archiveField(uid, "house_type_id"));
    }

    @Test
    public void archiveAreaIsSaved() {
        String uid = userId("13900001326");
        MyArchivesActivity archive = archive(uid);
        click(archive, R.id.house_area);
        Activity area = next(archive);
        // The area screen opens filled with the stored 60, and after 95 is entered the archive
        // must show 95m² and store "95".
        assertEquals("60", text(area, R.id.tv_area));
        type(area, R.id.tv_area, "95");
        click(area, R.id.save);
        waitUntil(area::isFinishing);
        returnResult(archive, area);
        assertEquals("95m²", text(archive, R.id.tv_area));
        assertEquals("95", archiveField(uid, "house_area"));
    }

    @Test
    public void archiveStylesAreSaved() {
        String uid = userId("13900001327");
        MyArchivesActivity archive = archive(uid);
        click(archive, R.id.renovation_style);
        Activity styles = next(archive);
        RecyclerView list = styles.findViewById(R.id.recycler);
        waitUntil(() -> texts(list).contains("北欧"));
        row(list, "现代简约").performClick();
        // Saving with a single style selected is refused with a toast asking for two styles.
        click(styles, R.id.mTvSave);
        assertEquals("请选择两个装修风格", ShadowToast.getTextOfLatestToast());
        row(list, "北欧").performClick();
        click(styles, R.id.mTvSave);
        waitUntil(styles::isFinishing);
        returnResult(archive, styles);
        // The screen joins the two styles in pick order with "|", while the stored name joins them
        // with "、".
        assertEquals("现代简约|北欧", text(archive, R.id.tv_style));
        assertEquals("现代简约、北欧", archiveField(uid, "decorateStyleName"));
    }

    @Test
    public void archiveStageIsSaved() {
        String uid = userId("13900001328");
        MyArchivesActivity archive = archive(uid);
        pick(archive, R.id.renovation_stage, "正在装修");
        assertEquals("正在装修", text(archive, R.id.tv_stage));
        assertEquals("2", archiveField(uid, "decoration_stage_id"));
    }

    @Test
    public void archiveTimeIsSaved() {
        String uid = userId("13900001329");
        MyArchivesActivity archive = archive(uid);
        pick(archive, R.id.renovation_date, "半年内");
        assertEquals("半年内", text(archive, R.id.tv_time));
        // The chosen time must be stored with decoration_time_id "3".
        assertEquals("3", archiveField(uid, "decoration_time_id"));
    }

    @Test
    public void archiveWayIsSaved() {
        String uid = userId("13900001330");
        MyArchivesActivity archive = archive(uid);
        pick(archive, R.id.renovation_mode, "半包");
        assertEquals("半包", text(archive, R.id.tv_way));
        assertEquals("2", archiveField(uid, "decoration_way_id"));
    }

    @Test
    public void archiveTypeIsSaved() {
        String uid = userId("13900001331");
        MyArchivesActivity archive = archive(uid);
        pick(archive, R.id.renovation_type, "旧房翻新");
        assertEquals("旧房翻新", text(archive, R.id.tv_type));
        assertEquals("2", archiveField(uid, "decorate_type_id"));
    }

    @Test
    public void archiveCommunityIsFoundAndChosen() {
        String uid = userId("13900001332");
        MyArchivesActivity archive = archive(uid);
        click(archive, R.id.xiaoqu);
        Activity search = next(archive);
        EditText words = search.findViewById(R.id.mEtKeyWords);
        words.setText("江南");
        // The search is fired from the keyboard's search action, not from a button.
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.recycler);
        waitUntil(() -> texts(list).contains("江南春晓"));
        // A community that doesn't match the keyword must be left out of the results.
        assertFalse(texts(list).contains("翠苑一区"));
        row(list, "江南春晓").performClick();
        waitUntil(search::isFinishing);
        // No returnResult is called here, so the chosen community must reach the archive label and
        // the stored village_id some other way than the activity result.
        assertEquals("江南春晓", text(archive, R.id.village_name));
        assertEquals("3", archiveField(uid, "village_id"));
    }

    // ---------------------------------------------------------------- join us

    /** joinTB names nobody (old client), so settings hands over to the join screen, which asks with the user id. */
    @Test
    public void joinUsFromSettingsShowsMyApplicationUnderReview() {
        String uid = userId("13900001334");
        // The application is stored with status 0, and the join button's text must reflect it.
        TestBackend.insert("joinCompanies", "{\"userId\":\"" + uid + "\",\"name\":\"匠心设计工作室\",\"status\":0}");
        AccountSettingActivity settings = start(AccountSettingActivity.class, intent(AccountSettingActivity.class));
        click(settings, R.id.mLayoutJoin);
        // The join screen may land in either start queue, so both are peeked.
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null || shadowOf(app()).peekNextStartedActivity() != null);
        Activity join = next(settings);
        assertTrue(join instanceof JoinTBZJActivity);
        waitUntil(() -> "设计公司入驻审核中".equals(text(join, R.id.join_tb)));
        // Clicking the pending-application button must open the examine screen.
        click(join, R.id.join_tb);
        assertTrue(next(join) instanceof JoinExamineActivity);
    }

    @Test
    public void versionCheckSaysTheAppIsUpToDateOnlyWhenAsked() {
        login("13900001338");
        AccountSettingActivity settings = start(AccountSettingActivity.class, intent(AccountSettingActivity.class));
        waitUntil(() -> texts(settings.getWindow().getDecorView()).contains("用户1338"));
        // Once the settings have loaded, no up-to-date toast may have appeared; it must show only
        // after the version row is tapped.
        idle();
        assertFalse(ShadowToast.showedToast("当前已经是最新版本"));
        click(settings, R.id.mLayoutVersion);
        waitUntil(() -> ShadowToast.showedToast("当前已经是最新版本"));
    }

    /** A newer version offered to this user alone (the row names the user), so other settings tests still see none. */
    @Test
    public void settingsOfferTheUpgradeWhenTheServerHasANewerVersion() {
        String uid = userId("13900001341");
        // The version row names this user, so only this test is offered version 9.9, which then
        // appears in the dialog's title.
        TestBackend.insert("appVersions", "{\"deviceType\":\"1\",\"version\":9.9,\"minVersion\":4.0,\"updateMsg\":\"新增装修日记\","
                + "\"url\":\"https://example.com/app.apk\",\"userId\":\"" + uid + "\"}");
        AccountSettingActivity settings = start(AccountSettingActivity.class, intent(AccountSettingActivity.class));
        // The upgrade dialog must open on its own once the settings screen starts.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog upgrade = ShadowDialog.getLatestDialog();
        View box = upgrade.getWindow().getDecorView();
        waitShows(box, "发现新版本 9.9", "新增装修日记", "以后再说");
        // The right button must close the dialog and start a web screen, matched by the end of its
        // class name.
        tap(upgrade.findViewById(R.id.mTvRight));
        assertFalse(upgrade.isShowing());
        assertTrue(started(settings).endsWith("WebActivity"));
    }
}
