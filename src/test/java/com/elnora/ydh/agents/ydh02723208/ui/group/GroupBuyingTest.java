/*
 * Robolectric tests that drive the group-buy screens end to end against a test backend. Each test
 * logs in, seeds rows with TestBackend.insert, starts an activity through Screens with an Intent
 * carrying extras, waits for rendered text and clicks views or dialogs. It then checks either the
 * next started Intent or fields read back from the backend. Dialog steps rely on
 * ShadowDialog.getLatestDialog, so the order of clicks matters: the dialog opened last is the one
 * the next step acts on. Seeded groups end two hours from the current time so they are still open
 * when the screens load them.
 */
package com.elnora.ydh.agents.ydh02723208.ui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.request.CommentVo;
import com.elnora.ydh.agents.ydh02723208.data.request.GoodsSkuBean;
import com.elnora.ydh.agents.ydh02723208.ui.group.detail.GroupShoppingDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.join.GroupShoppingJoinActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.EvaluateGroupShoppingActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.detail.GroupShoppingOrderDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.group.order.list.GroupShoppingOrderBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;

import server.TestBackend;

/** Group-buy detail, buying, joining, sharing and the user's own group orders. */
@RunWith(AppTestRunner.class)
public class GroupBuyingTest {

    /**
     * Builds an explicit intent on the Robolectric application context; every screen started in
     * these tests begins from it.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Opens the goods detail screen. Tests pass an empty sn to open the goods plainly, and a group
     * sn to get the dialog for joining a friend's group.
     */
    private static GroupShoppingDetailActivity detail(String goodsId, String assmbleSn) {
        Intent i = intent(GroupShoppingDetailActivity.class);
        i.putExtra("id", goodsId);
        i.putExtra("assmbleSn", assmbleSn);
        i.putExtra("userName", "");
        return Screens.start(GroupShoppingDetailActivity.class, i);
    }

    /**
     * Reads the text of the whole window under the activity's decor view, so a check matches
     * anything rendered on the screen rather than one chosen view.
     */
    private static String shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }

    private static String dialogTexts() {
        // Only the most recently shown dialog is read. The non-null check turns a missing dialog
        // into a failure with a message instead of a null dereference.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", d);
        return Screens.texts(d.getWindow().getDecorView());
    }

    /** Clicks the row of a dialog's list (share targets) that shows the given text. */
    private static void clickRow(Dialog dialog, int recyclerId, String text) {
        RecyclerView list = dialog.findViewById(recyclerId);
        // Measuring and laying out the list makes it create its child rows. Width is exactly 1000
        // and height at most 1000, so only rows that fit in that height exist and can be matched.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, list.getMeasuredHeight());
        // Searches the attached children only, and the first row whose text contains the label
        // wins, because the match uses contains and not equals.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (Screens.texts(row).contains(text)) {
                row.performClick();
                // Lets the click handler and any work it posts run before the caller reads the
                // next dialog or backend state.
                Screens.idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static String inTwoHours() {
        // Formats the end time in the same pattern as the seeded startTime strings. 7200000 ms is
        // two hours, so a group seeded at 10:00:00 local time ends at 12:00:00.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(System.currentTimeMillis() + 7200000L));
    }

    /** A group of the user's own (status 0/1/2) on goods 9101 and the user's order in it; returns the order id. */
    private static String myGroupOrder(String userId, String sn, int status, String recipient) {
        // Seeds a group on goods 9101 with the user as leader. For status 1 it adds two extra "1"
        // members, giving three members in all; statuses 0 and 2 keep the leader alone.
        TestBackend.insert("groups", "{\"assembleSn\":\"" + sn + "\",\"goodsId\":\"9101\",\"leaderId\":\"" + userId
                + "\",\"status\":" + status + ",\"startTime\":\"2023-07-01 10:00:00\",\"endTime\":\"" + inTwoHours() + "\",\"members\":[\""
                + userId + "\"" + (status == 1 ? ",\"1\",\"1\"" : "") + "]}");
        // Returns the id that the backend assigns to the order row. orderSn is sn followed by "01"
        // and orderId is sn itself, so each call in a test needs its own sn.
        return TestBackend.insert("groupOrders", "{\"userId\":\"" + userId + "\",\"assembleSn\":\"" + sn
                + "\",\"goodsItemId\":\"9801\",\"goodsNum\":1,\"goodsData\":\"原木色 一桌四椅\",\"goodsPrice\":199900,"
                + "\"totalMoney\":199900,\"disPrice\":0,\"orderSn\":\"" + sn + "01\",\"orderId\":\"" + sn + "\","
                + "\"createTime\":\"2023-07-01 10:00:00\",\"payTime\":\"2023-07-01 10:01:00\",\"payType\":\"1\","
                + "\"recipient\":\"" + recipient + "\",\"phoneNumber\":\"13900001100\",\"address\":\"上海市浦东新区张江路1号\"}");
    }

    /** The detail shows prices, the discount, the default SKU, the reviews and the groups one can join. */
    @Test
    public void detailShowsDiscountSkuReviewsAndOpenGroups() {
        // Uses a phone number different from the other tests', so rows keyed by the user id do not
        // mix between tests.
        Screens.login("13900001103");
        // Seeds a single review on goods 9101, which is why the review header is expected to read
        // a count of one.
        TestBackend.insert("comments", "{\"userId\":\"1\",\"goodsId\":\"9101\",\"goodsItemId\":\"9801\",\"orderItemId\":\"x1\","
                + "\"commentDesc\":\"做工扎实，拼团很划算\",\"commentScore\":5,\"createTime\":\"2023-06-20 12:00:00\"}");
        GroupShoppingDetailActivity activity = detail("9101", "");
        // Waits until both the seeded review and a name from the open-groups list are rendered.
        // The checks that follow then read a single snapshot of the screen.
        Screens.waitUntil(() -> shown(activity).contains("做工扎实，拼团很划算") && shown(activity).contains("林晓"));
        String shown = shown(activity);
        assertTrue(shown, shown.contains("北欧实木餐桌椅组合"));
        assertTrue(shown, shown.contains("3人拼"));
        assertTrue(shown, shown.contains("满2000减200"));
        assertTrue(shown, shown.contains("原木色 一桌四椅"));
        assertTrue(shown, shown.contains("评价(1)"));
    }

    /** Starting a group at the group price leads to the order confirmation as a group order. */
    @Test
    public void startGroupOpensOrderConfirmation() {
        Screens.login("13900001104");
        GroupShoppingDetailActivity activity = detail("9102", "");
        Screens.waitUntil(() -> shown(activity).contains("浅灰色 三人位"));
        // The group-price tile opens the specification dialog, which the next line takes as the
        // latest dialog.
        Screens.click(activity, R.id.mLayoutGroupPrice);
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.mTvNowBuy).performClick();
        Screens.idle();
        // getNextStartedActivity consumes the recorded intent, so a second call would return the
        // following start, if any.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
        // The default here is false, so a missing extra fails the check just as an explicit false
        // would.
        assertTrue(next.getBooleanExtra("isGroupShopping", false));
    }

    /** An address of the user's, where the confirm screen sends the goods. */
    private static void address(String userId) {
        // The confirm screen needs an address of the user's before it can submit, so ordering
        // tests seed one first.
        TestBackend.insert("addresses", "{\"userId\":\"" + userId + "\",\"consignee\":\"吴凡\",\"mobile\":\"13900001115\","
                + "\"province\":\"浙江省\",\"provinceId\":\"330000\",\"city\":\"杭州市\",\"cityId\":\"330100\","
                + "\"district\":\"西湖区\",\"districtId\":\"330106\",\"street\":\"学院路 8 号\",\"status\":true}");
    }

    /** The spec dialog's buy button, then the confirm screen at the group price, submitted. */
    private static void submitGroupOrder(GroupShoppingDetailActivity detail, String price) {
        // The caller must have just opened the specification dialog, because this line acts on
        // whichever dialog is latest.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvNowBuy).performClick();
        Screens.idle();
        Activity confirm = Screens.next(detail);
        assertTrue(String.valueOf(confirm), confirm instanceof OrderCreateActivity);
        // Waits for the expected price to render, which also shows that the confirm screen loaded
        // at group or normal pricing before submitting.
        Screens.waitUntil(() -> shown(confirm).contains(price));
        Screens.click(confirm, R.id.order_create_submit);
        // The confirm screen finishing is taken as the sign that the submit completed.
        Screens.waitUntil(confirm::isFinishing);
    }

    /** The user's orders on the first page (拼团中) of my groups. */
    private static java.util.List<?> waitingGroupOrders() {
        // Opens the list screen and takes the first BaseFragment found in the fragment manager's
        // order as the in-progress page.
        GroupShoppingOrderActivity activity = Screens.start(GroupShoppingOrderActivity.class, intent(GroupShoppingOrderActivity.class));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obtalio.tbcommon.base.fragment.BaseFragment) {
                RecyclerView list = f.getView().findViewById(R.id.recycler);
                // Waits until the adapter holds at least one row. The adapter's own data list is
                // returned, not a copy made here.
                Screens.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
                return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            }
        }
        throw new AssertionError("no page");
    }

    /** Ordering at the group price starts a group led by the user, which waits for members in my groups. */
    @Test
    public void orderingAtTheGroupPriceStartsAGroup() {
        // Keeps the logged-in user's id so backend rows can be looked up by it.
        String me = Screens.login("13900001115").getUser().getId();
        address(me);
        GroupShoppingDetailActivity activity = detail("9102", "");
        Screens.waitUntil(() -> shown(activity).contains("浅灰色 三人位"));
        Screens.click(activity, R.id.mLayoutGroupPrice);
        submitGroupOrder(activity, "¥3999");
        // Reads the sn of the group order the submit created, then checks that its group names
        // this user as leader.
        String sn = TestBackend.field("groupOrders", "userId", me, "assembleSn");
        assertEquals(me, TestBackend.field("groups", "assembleSn", sn, "leaderId"));
        // Reads the last order row of the user, not the first, so earlier orders of the same user
        // would not be checked.
        assertEquals("1", TestBackend.lastField("orders", "userId", me, "status"));
        assertEquals("399900", TestBackend.lastField("orders", "userId", me, "amountPayable"));
        java.util.List<?> waiting = waitingGroupOrders();
        // The first in-progress row must be the group just started.
        assertEquals(sn, ((GroupShoppingOrderBean.RecordsBean) waiting.get(0)).assembleSn);
    }

    /** Joining a friend's group from its share: the order adds the user to that group, listed in my groups. */
    @Test
    public void orderingInASharedGroupJoinsIt() {
        String me = Screens.login("13900001116").getUser().getId();
        address(me);
        // Seeds an open group on goods 9103 led by another user, with one member and a two-hour
        // end time.
        TestBackend.insert("groups", "{\"assembleSn\":\"AS1116J\",\"goodsId\":\"9103\",\"leaderId\":\"2\",\"status\":0,"
                + "\"startTime\":\"2023-07-01 10:00:00\",\"endTime\":\"" + inTwoHours() + "\",\"members\":[\"2\"]}");
        GroupShoppingDetailActivity activity = detail("9103", "AS1116J");
        // Opening the detail with the sn makes the join dialog appear; the wait covers both the
        // dialog existing and its text loading.
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("参与好友的拼单"));
        // Confirming the join opens the specification dialog, which then becomes the latest dialog
        // for submitGroupOrder.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Screens.idle();
        submitGroupOrder(activity, "¥899");
        assertEquals("AS1116J", TestBackend.field("groupOrders", "userId", me, "assembleSn"));
        // Looks for the id inside quotes so that an id which is only part of another member's id
        // does not match.
        assertTrue(TestBackend.field("groups", "assembleSn", "AS1116J", "members").contains("\"" + me + "\""));
        assertEquals("AS1116J", ((GroupShoppingOrderBean.RecordsBean) waitingGroupOrders().get(0)).assembleSn);
    }

    /** Buying alone after choosing specifications asks for that SKU and orders it at the normal price. */
    @Test
    public void buyAloneWithChosenSpecs() {
        Screens.login("13900001105");
        GroupShoppingDetailActivity activity = detail("9101", "");
        Screens.waitUntil(() -> shown(activity).contains("原木色 一桌四椅"));
        // The normal-price tile starts a lone purchase rather than a group.
        Screens.click(activity, R.id.mLayoutShoppingPrice);
        Dialog spec = ShadowDialog.getLatestDialog();
        String before = Screens.texts(spec.getWindow().getDecorView());
        assertTrue(before, before.contains("胡桃色"));
        // Picks a colour and then a size by their exact labels. clickText climbs to the clickable
        // container of each label.
        clickText(spec.getWindow().getDecorView(), "胡桃色");
        clickText(spec.getWindow().getDecorView(), "一桌四椅");
        // Waits until the price in the dialog changes to that of the chosen SKU before buying.
        Screens.waitUntil(() -> ((TextView) spec.findViewById(R.id.tv_price_spec)).getText().toString().equals("¥2699"));
        spec.findViewById(R.id.mTvNowBuy).performClick();
        Screens.idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
        // The default is true here, so the check passes only if the extra is present and
        // explicitly false.
        assertFalse(next.getBooleanExtra("isGroupShopping", true));
    }

    /**
     * Finds the view with exactly this text, then walks up its parents to the nearest clickable
     * one, because labels are often plain views inside a clickable row.
     */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view " + text, v);
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Screens.idle();
    }

    /**
     * Depth-first search in child order that returns the first TextView whose text equals the
     * given string exactly, or null if none does.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Logs in and opens the join screen of the group sn of the goods, as a shared group code does. */
    private static GroupShoppingJoinActivity openJoin(String sn, String goodsId) {
        // Both join tests log in with the same number before opening the screen.
        Screens.login("13900001106");
        Intent i = intent(GroupShoppingJoinActivity.class);
        // Extra keys are given exactly as the join screen reads them; they differ from the keys
        // the detail screen uses.
        i.putExtra("assmableSn", sn);
        i.putExtra("goodsId", goodsId);
        return Screens.start(GroupShoppingJoinActivity.class, i);
    }

    /** From a shared group: the join screen shows the group; joining opens the detail with the join dialog. */
    @Test
    public void joinSomeonesGroup() {
        GroupShoppingJoinActivity join = openJoin("AS202306020001", "9102");
        // Waits for the group's member summary to render before checking the goods name and the
        // leader shown.
        Screens.waitUntil(() -> shown(join).contains("2人成团,还缺1人"));
        assertTrue(shown(join), shown(join).contains("简约布艺三人沙发"));
        assertTrue(shown(join), shown(join).contains("林晓"));

        Screens.click(join, R.id.join_group);
        // The join button starts the detail screen, which then shows the join dialog for the same
        // group.
        Activity detail = Screens.next(join);
        assertTrue(detail instanceof GroupShoppingDetailActivity);
        Screens.waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("参与好友的拼单"));
        assertTrue(dialogTexts(), dialogTexts().contains("林晓"));
        // Confirming the join leaves the specification dialog as the latest one, and its buy
        // button leads to a group order.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Screens.idle();
        Dialog spec = ShadowDialog.getLatestDialog();
        spec.findViewById(R.id.mTvNowBuy).performClick();
        Screens.idle();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isGroupShopping", false));
    }

    /** Group AS202306010001 ends in 46 hours: the countdown shows all of them, not modulo 24. */
    @Test
    public void joinScreenCountsDownAllTheHoursLeft() {
        GroupShoppingJoinActivity join = openJoin("AS202306010001", "9101");
        // The hour field is looked up inside the countdown view, so another view with the same id
        // elsewhere is not read.
        TextView hour = join.findViewById(R.id.count_down_view).findViewById(R.id.tv_hour);
        // A value of "00" is treated as not yet loaded, so the test waits until the countdown
        // shows a real value.
        Screens.waitUntil(() -> !"00".equals(hour.getText().toString()));
        // A group ending in 46 hours must show 24 or more here; hours wrapped modulo 24 would show
        // 22.
        assertTrue(hour.getText().toString(), Integer.parseInt(hour.getText().toString()) >= 24);
    }

    /** Another open group of the goods that ends in two hours counts down from about 02:00:00 on the join screen. */
    @Test
    public void joinScreenCountsDownTheOtherGroups() {
        // Seeds a second open group of the same goods that ends two hours after seeding.
        TestBackend.insert("groups", "{\"assembleSn\":\"AS202306050001\",\"goodsId\":\"9101\",\"leaderId\":\"2\",\"status\":0,"
                + "\"startTime\":\"2023-07-01 10:00:00\",\"endTime\":\"" + inTwoHours() + "\",\"members\":[\"2\"]}");
        GroupShoppingJoinActivity join = openJoin("AS202306010001", "9101");
        RecyclerView others = join.findViewById(R.id.other_group_list);
        Screens.waitUntil(() -> Screens.texts(others).contains("周航"));
        // Assumes the first row of the other-groups list is the seeded group.
        TextView countDown = others.getChildAt(0).findViewById(R.id.tv_count_down);
        // Two hours minus the time spent loading reads 01:59 and some seconds once at least one
        // second has passed.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().startsWith("01:59:"));
    }

    /** Sharing a group-buy goods stores a share code for the user that the code lookup then finds. */
    @Test
    public void shareGroupBuyAsCode() throws Exception {
        String me = Screens.login("13900001107").getUser().getId();
        GroupShoppingDetailActivity activity = detail("9103", "");
        Screens.waitUntil(() -> shown(activity).contains("智能感应卫浴镜柜"));
        // The share icon opens a dialog whose list holds the share targets.
        Screens.click(activity, R.id.mIvShare);
        clickRow(ShadowDialog.getLatestDialog(), R.id.recycler, "微信");
        // Choosing a target stores one share command for the user. The wait fails the test if none
        // appears.
        Screens.waitUntil(() -> TestBackend.count("shareCommands", "userId", me) == 1);
        String code = TestBackend.field("shareCommands", "userId", me, "ciphertext");
        // For a goods share, typeId holds the goods id. For a group invite it holds the group sn
        // instead.
        assertEquals("9103", TestBackend.field("shareCommands", "userId", me, "typeId"));
        Screens.waitUntil(() -> dialogTexts().contains(code));

        // Posts the stored code straight to the lookup endpoint over HTTP, outside the app, to
        // check that the backend resolves it to these goods.
        okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(com.obtalio.tbcommon.net.UrlConstants.getBaseUrl() + "assemble/Assemble/getCommandInfo")
                .post(new okhttp3.FormBody.Builder().add("ciphertext", code).build()).build()).execute();
        String body = r.body().string();
        assertTrue(body, body.contains("智能感应卫浴镜柜") && body.contains("\"assemblePrice\":89900"));
    }

    /** My groups: in progress, succeeded and failed each list their own orders. */
    @Test
    public void myGroupOrdersByStatus() {
        String me = Screens.login("13900001108").getUser().getId();
        // Seeds one group for each status, expected on pages 0, 1 and 2 in that order.
        myGroupOrder(me, "AS1108W", 0, "王一");
        myGroupOrder(me, "AS1108S", 1, "王二");
        myGroupOrder(me, "AS1108F", 2, "王三");
        GroupShoppingOrderActivity activity = Screens.start(GroupShoppingOrderActivity.class, intent(GroupShoppingOrderActivity.class));
        java.util.List<Fragment> pages = new java.util.ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.obtalio.tbcommon.base.fragment.BaseFragment) pages.add(f); // not the image loader's
        }
        // The screen must hold exactly three pages, one for each status.
        assertEquals(3, pages.size());
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.group_buy_order_viewPager);
        for (int p = 0; p < 3; p++) {
            // Each page is selected in turn before waiting for its single row, so each page's list
            // is filled when checked.
            pager.setCurrentItem(p);
            Screens.idle();
            RecyclerView list = pages.get(p).getView().findViewById(R.id.recycler);
            Screens.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        }
        Screens.idle();
        // Goods 9101 is sold as a three-person group and the in-progress group has only its
        // leader, so 3 − 1 = 2 members are shown as still needed.
        assertTrue(Screens.texts(pages.get(0).getView()), Screens.texts(pages.get(0).getView()).contains("拼团中，还差2人"));
        assertTrue(Screens.texts(pages.get(1).getView()), Screens.texts(pages.get(1).getView()).contains("北欧实木餐桌椅组合"));
        RecyclerView failed = pages.get(2).getView().findViewById(R.id.recycler);
        // The failed page must list the group seeded with status 2.
        assertEquals("AS1108F", ((GroupShoppingOrderBean.RecordsBean) ((BaseQuickAdapter<?, ?>) failed.getAdapter()).getData().get(0)).assembleSn);
    }

    /** Collecting the goods is stored and undone on a second tap; the cart, the store and its customer service open. */
    @Test
    public void collectCartStoreAndCustomerService() throws Exception {
        // Logs in through the chat-enabled login, so the customer-service button has a session to
        // open.
        String me = com.elnora.ydh.agents.ydh02723208.Screens.loginWithChat("13900001113").getUser().getId();
        GroupShoppingDetailActivity activity = detail("9101", "");
        Screens.waitUntil(() -> shown(activity).contains("木色家居旗舰店"));

        // The first tap stores one follow row for the user and these goods, and the second tap
        // removes it again.
        Screens.click(activity, R.id.mTvCollect);
        Screens.waitUntil(() -> TestBackend.count("groupFollows", "operator", me) == 1);
        assertEquals("9101", TestBackend.field("groupFollows", "operator", me, "goodsId"));
        Screens.click(activity, R.id.mTvCollect);
        Screens.waitUntil(() -> TestBackend.count("groupFollows", "operator", me) == 0);

        Screens.click(activity, R.id.mTvShoppingCart);
        assertEquals(com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Screens.click(activity, R.id.mTvStoreName);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity.class.getName(), store.getComponent().getClassName());
        // The store screen receives the store id as extra "p0".
        assertEquals("1", store.getStringExtra("p0"));
        Screens.click(activity, R.id.mTvCustomerService);
        // The customer-service screen is started asynchronously, so the test waits for the intent
        // before reading it.
        Screens.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent service = shadowOf(activity).getNextStartedActivity();
        assertEquals(com.obtalio.sessionim.ui.SessionListActivity.class.getName(), service.getComponent().getClassName());
        assertEquals("kf_supplier_1", service.getStringExtra("imId"));
    }

    /** A group still gathering members: the order shows it waiting, and inviting friends makes a share code for the group. */
    @Test
    public void inviteMembersToMyGroup() {
        String me = Screens.login("13900001114").getUser().getId();
        // Status 0 gives a group that has only its leader, so its order detail shows it still
        // waiting.
        String orderId = myGroupOrder(me, "AS1114W", 0, "钱七");
        Intent i = intent(GroupShoppingOrderDetailActivity.class);
        // The order detail screen takes the order id as extra "p0".
        i.putExtra("p0", orderId);
        GroupShoppingOrderDetailActivity activity = Screens.start(GroupShoppingOrderDetailActivity.class, i);
        Screens.waitUntil(() -> shown(activity).contains("等待拼团"));
        assertTrue(shown(activity), shown(activity).contains("拼团中"));

        // Inviting friends opens the same share-target dialog as the goods share.
        activity.findViewById(R.id.invite_friends).performClick();
        Screens.idle();
        clickRow(ShadowDialog.getLatestDialog(), R.id.recycler, "微信");
        Screens.waitUntil(() -> TestBackend.count("shareCommands", "userId", me) == 1);
        // The stored share code refers to the group sn rather than to the goods.
        assertEquals("AS1114W", TestBackend.field("shareCommands", "userId", me, "typeId"));
        String code = TestBackend.field("shareCommands", "userId", me, "ciphertext");
        Screens.waitUntil(() -> dialogTexts().contains(code));
    }

    /** A group order's detail shows the group's state, the goods and the delivery address. */
    @Test
    public void groupOrderDetail() {
        String me = Screens.login("13900001109").getUser().getId();
        // Status 1 gives a full group of three members, so the order detail shows it as succeeded
        // and awaiting shipment.
        String orderId = myGroupOrder(me, "AS1109S", 1, "赵六");
        Intent i = intent(GroupShoppingOrderDetailActivity.class);
        i.putExtra("p0", orderId);
        GroupShoppingOrderDetailActivity activity = Screens.start(GroupShoppingOrderDetailActivity.class, i);
        // Waits for both the address block and the order status to render, since they may appear
        // at different times.
        Screens.waitUntil(() -> shown(activity).contains("赵六"));
        Screens.waitUntil(() -> shown(activity).contains("等待卖家发货"));
        String shown = shown(activity);
        assertTrue(shown, shown.contains("拼团成功"));
        assertTrue(shown, shown.contains("北欧实木餐桌椅组合"));
        assertTrue(shown, shown.contains("等待卖家发货"));
    }

    /** Reviewing a group order: an empty text is refused, a written one is stored for the goods. */
    @Test
    public void evaluateGroupOrder() {
        String me = Screens.login("13900001110").getUser().getId();
        // Builds the review target by hand: the order item id and a SKU carrying both its own id
        // and the goods id.
        CommentVo vo = new CommentVo();
        vo.setOrderItemId("AS1110-1");
        GoodsSkuBean item = new GoodsSkuBean();
        item.setId("9804");
        item.setGoodsId("9102");
        vo.setGoodsItem(item);
        Intent i = intent(EvaluateGroupShoppingActivity.class);
        i.putExtra("p0", vo);
        EvaluateGroupShoppingActivity activity = Screens.start(EvaluateGroupShoppingActivity.class, i);
        // Submitting with the text field still empty must store no review.
        Screens.click(activity, R.id.down_text);
        assertEquals(0, TestBackend.count("comments", "userId", me));

        ((TextView) activity.findViewById(R.id.et_content)).setText("沙发坐感很好，和朋友一起拼更便宜");
        // After text is entered, the same button stores exactly one review, linked to the goods of
        // the SKU.
        Screens.click(activity, R.id.down_text);
        Screens.waitUntil(() -> TestBackend.count("comments", "userId", me) == 1);
        assertEquals("9102", TestBackend.field("comments", "userId", me, "goodsId"));
        assertEquals("沙发坐感很好，和朋友一起拼更便宜", TestBackend.field("comments", "userId", me, "commentDesc"));
    }
}
