/*
 * Runs the order and payment screens against TestBackend as one logged-in user. Helpers insert
 * addresses and orders straight into the backend's collections and start the screen under test
 * with the extras it reads. Each test waits for server data to show, taps buttons, then reads
 * stored fields back. An order's numeric status decides which buttons its detail screen offers:
 * these tests use 1 for unpaid, 2 for paid and awaiting shipping, 3 for shipped, 4 for received, 5
 * for a group-buy order and 6 for closed. Dialogs are reached through the latest one Robolectric
 * recorded, and lists inside them are measured and laid out by hand before rows are clicked.
 */
package com.elnora.ydh.agents.ydh02723208.ui.order;

import server.TestBackend;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.params.ConfirmOrderParams;
import com.elnora.ydh.agents.ydh02723208.data.params.GoodsItemParams;
import com.elnora.ydh.agents.ydh02723208.data.params.SupplierVosBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collections;


import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static com.elnora.ydh.agents.ydh02723208.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Orders and payment: confirm, pay (WeChat, unpaid here), list by status, detail, cancel, delete, remind, receipt, waybill. */
@RunWith(AppTestRunner.class)
public class OrderJobsTest {

    /**
     * Set before every test by logIn; the helpers that store data under the user read it.
     */
    private String userId;

    @Before
    public void logIn() {
        // Every test runs as this account, and the chat test logs in again with chat enabled.
        userId = Screens.login("13900010001").getUser().getId();
    }

    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /**
     * Polls until the window shows the text. On timeout the error lists the whole window text and
     * the latest toast instead of a bare timeout.
     */
    private static void waitFor(Activity a, String text) {
        try {
            waitUntil(() -> shown(a).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + shown(a) + "toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** An address of the user's, as the Mine part keeps them; answers its id. */
    private String address() {
        // Returns the id TestBackend gives the new record, so tests can check which address an
        // order took.
        return TestBackend.insert("addresses", "{\"userId\": \"" + userId + "\", \"consignee\": \"周明\", \"mobile\": \"13900010001\","
                + " \"province\": \"浙江省\", \"provinceId\": \"330000\", \"city\": \"杭州市\", \"cityId\": \"330100\","
                + " \"district\": \"西湖区\", \"districtId\": \"330106\", \"street\": \"文三路 100 号\", \"status\": true}");
    }

    /** An order of the user's in the given status, one sofa line, as OrderApi keeps them; answers its id. */
    public static String order(String userId, int status) {
        // The id is reserved first because the record itself is built from it: the order number is
        // a fixed prefix plus the id, and the single line's id is the id plus "-1".
        String id = TestBackend.nextId("orders");
        // Only status 3 and above get a courier and waybill number, which the shipped-order detail
        // and tracking tests look for; statuses 1 and 2 leave them out.
        String delivery = status >= 3 ? ", \"deliveryCode\": \"SF\", \"deliveryName\": \"顺丰速运\", \"expressNumber\": \"SF1402938475610\"" : "";
        // Money is stored in hundredths, so 329900 shows as 3299 on the pay screen. createdAt is
        // the insert time, which the pay-by deadline is computed from.
        return TestBackend.insert("orders", "{\"id\": \"" + id + "\", \"userId\": \"" + userId + "\", \"status\": " + status
                + ", \"orderSn\": \"2023051000" + id + "\", \"orderType\": 1, \"createTime\": \"2023-05-10 10:00:00\", \"createdAt\": "
                + System.currentTimeMillis() + ", \"totalMoney\": 329900, \"amountPayable\": 329900, \"totalNumber\": \"1\","
                + " \"address\": \"浙江省杭州市西湖区文三路 100 号\", \"recipient\": \"周明\", \"phoneNumber\": \"13900010001\"" + delivery
                + ", \"suppliers\": {\"supplierId\": \"1\", \"supplierName\": \"木色家居旗舰店\", \"orderItems\": [{\"id\": \"" + id + "-1\","
                + " \"goodsItemId\": \"90011\", \"goodsId\": \"9001\", \"goodsTitle\": \"北欧布艺三人沙发\", \"goodsImage\": \"\","
                + " \"goodsPrice\": 329900, \"goodsNum\": \"1\", \"goodsData\": \"浅灰 2.1米\", \"isApplyAfterSales\": 0}]}}");
    }

    private String order(int status) {
        return order(userId, status);
    }

    /**
     * Parses the stored status as an int so that waits can compare it, as in status(o) == 6 after
     * cancelling.
     */
    private static int status(String orderId) {
        return Integer.parseInt(TestBackend.field("orders", "id", orderId, "status"));
    }

    private static String sn(String orderId) {
        return TestBackend.field("orders", "id", orderId, "orderSn");
    }

    /**
     * Fails with "a dialog is open" when none was shown, rather than with a null pointer from
     * findViewById.
     */
    private static View dialogView(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is open", d);
        return d.findViewById(id);
    }

    private static OrderNewDetailsActivity detail(String orderId) {
        // modelType carries the order's current status, which is what the detail screen's buttons
        // follow before the order loads; orderStatus stays 0.
        Intent i = intent(OrderNewDetailsActivity.class).putExtra("orderId", orderId)
                .putExtra("modelType", status(orderId)).putExtra("orderStatus", 0);
        OrderNewDetailsActivity a = start(OrderNewDetailsActivity.class, i);
        // Returning only once the order number shows means the server data is bound, so callers
        // can read text and tap at once.
        waitUntil(() -> shown(a).contains(sn(orderId)));
        return a;
    }

    /** The confirm screen for two of one sofa, as the goods page opens it. */
    private OrderCreateActivity confirmScreen() {
        // Builds one line of two units of one goods item inside one supplier, the nesting
        // ConfirmOrderParams takes.
        GoodsItemParams line = new GoodsItemParams();
        line.setGoodsId("9002");
        line.setGoodsItemId("90022");
        line.setGoodsNum(2);
        line.setSupplierId("1");
        SupplierVosBean shop = new SupplierVosBean();
        shop.setSupplierId("1");
        shop.setSupplierName("木色家居旗舰店");
        shop.setGoodsVos(new ArrayList<>(Collections.singletonList(line)));
        ConfirmOrderParams params = new ConfirmOrderParams();
        params.setUserId(userId);
        params.setSourceType("2");
        params.setSupplierVos(new ArrayList<>(Collections.singletonList(shop)));

        // jumpBundle packs the params into the bundle the screen reads from the "saveData" extra.
        Intent i = intent(OrderCreateActivity.class).putExtra("saveData", OrderCreateActivity.jumpBundle(params));
        return start(OrderCreateActivity.class, i);
    }

    @Test
    public void confirmOrderShowsTheComputedAmountAndSubmitsAnUnpaidOrder() {
        address();
        OrderCreateActivity a = confirmScreen();
        // For the two units the screen shows ¥4598, and the amountPayable checked below is the
        // same amount stored in hundredths, 459800.
        waitUntil(() -> shown(a).contains("¥4598"));
        String t = shown(a);
        assertTrue(t, t.contains("周明") && t.contains("文三路 100 号") && t.contains("共2件商品"));

        click(a, R.id.order_create_submit);
        waitUntil(() -> a.isFinishing());
        // The new order is stored with status "1" (unpaid), and the screen goes on to payment.
        assertEquals("1", TestBackend.lastField("orders", "userId", userId, "status"));
        assertEquals("459800", TestBackend.lastField("orders", "userId", userId, "amountPayable"));
        assertTrue(Screens.next(a) instanceof OrderPayActivity);
    }

    @Test
    public void pickAnotherAddressForTheOrder() {
        address();
        // A second address with status false in another district, so choosing it changes the
        // address id the order records.
        String other = TestBackend.insert("addresses", "{\"userId\": \"" + userId + "\", \"consignee\": \"孙丽\", \"mobile\": \"13900010002\","
                + " \"province\": \"浙江省\", \"provinceId\": \"330000\", \"city\": \"杭州市\", \"cityId\": \"330100\","
                + " \"district\": \"上城区\", \"districtId\": \"330102\", \"street\": \"延安路 200 号\", \"status\": false}");
        OrderCreateActivity a = confirmScreen();
        waitUntil(() -> shown(a).contains("¥4598"));
        click(a, R.id.order_create_address_lin);
        Activity list = Screens.next(a);
        waitFor(list, "孙丽");
        RecyclerView rows = list.findViewById(R.id.recycler);
        // Lays the address list out by hand at 1080 wide and up to 4000 high, so its rows exist as
        // children to search.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        for (int n = 0; n < rows.getChildCount(); n++) {
            if (texts(rows.getChildAt(n)).contains("孙丽")) rows.getChildAt(n).performClick();
        }
        idle();
        // Choosing a row asks for confirmation in a prompt dialog; its right button confirms and
        // finishes the list.
        dialogView(R.id.dialog_prompt_right).performClick();
        assertTrue(list.isFinishing());
        // Robolectric doesn't deliver a finished screen's result by itself. The list's result code
        // and intent are handed to the confirm screen, matched by the intent that started the
        // list.
        org.robolectric.Shadows.shadowOf(a).receiveResult(list.getIntent(), org.robolectric.Shadows.shadowOf(list).getResultCode(),
                org.robolectric.Shadows.shadowOf(list).getResultIntent());
        waitFor(a, "延安路 200 号");
        click(a, R.id.order_create_submit);
        waitUntil(() -> a.isFinishing());
        // The order records the chosen address's id, not the first address's.
        assertEquals(other, TestBackend.lastField("orders", "userId", userId, "addressId"));
    }

    @Test
    public void payingAnOrderAsksWeChatWhichIsNotInstalledHere() {
        String o = order(1);
        // The pay screen takes a list of order numbers; here the list holds one.
        Intent i = intent(OrderPayActivity.class).putExtra("orderSn", new ArrayList<>(Collections.singletonList(sn(o))));
        OrderPayActivity a = start(OrderPayActivity.class, i);
        waitFor(a, "3299");
        assertTrue(shown(a).contains("微信支付"));

        // ClickUtil lets a tap through only 500 ms after the last one it let through
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        click(a, R.id.order_pay_but);
        // The payment record keeps trade state NOTPAY, and the order below stays at status 1.
        waitUntil(() -> "NOTPAY".equals(TestBackend.lastField("payments", "userId", userId, "tradeState")));
        // the server's message toast comes after it, so look among all toasts shown
        waitUntil(() -> ShadowToast.showedToast("未安装微信，支付失败"));
        assertEquals(1, status(o));
    }

    @Test
    public void leavingThePayScreenStopsItsCountdown() {
        String o = order(1);
        Intent i = intent(OrderPayActivity.class).putExtra("orderSn", new ArrayList<>(Collections.singletonList(sn(o))));
        // Built through a controller so the test can drive pause, stop and destroy itself.
        org.robolectric.android.controller.ActivityController<OrderPayActivity> screen =
                org.robolectric.Robolectric.buildActivity(OrderPayActivity.class, i).setup();
        waitFor(screen.get(), "3299");
        // There is no assertion: the test passes if advancing the clock 3 seconds after destroy
        // runs any pending countdown work without throwing.
        screen.pause().stop().destroy();
        // the next ticks of the countdown come after the screen and its views are gone
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void orderListShowsTheOrdersOfTheChosenStatus() {
        String unpaid = order(1);
        String shipped = order(3);
        UserOrderActivity a = start(UserOrderActivity.class,
                intent(UserOrderActivity.class).putExtra("saveData", UserOrderActivity.jumpUserOrderBunlder(1)));
        waitFor(a, "北欧布艺三人沙发");
        assertFalse(shown(a).contains(sn(shipped)));
    }

    @Test
    public void orderDetailShowsTheOrderAndCopiesItsNumber() {
        String o = order(3);
        OrderNewDetailsActivity a = detail(o);
        String t = shown(a);
        assertTrue(t, t.contains("北欧布艺三人沙发") && t.contains("周明") && t.contains("SF1402938475610"));
        // Only the toast is checked, not the clipboard's content.
        click(a, R.id.order_new_details_orderNum_copy);
        assertEquals("订单单号复制成功", ShadowToast.getTextOfLatestToast());
    }

    /** The buttons show from the intent at once; pay tapped before the order has loaded waits for it. */
    @Test
    public void payTappedBeforeTheOrderHasLoaded() {
        String o = order(1);
        Intent i = intent(OrderNewDetailsActivity.class).putExtra("orderId", o).putExtra("modelType", 1).putExtra("orderStatus", 0);
        // Drives the lifecycle without idling the main looper, so the order request hasn't
        // answered when the button is tapped.
        OrderNewDetailsActivity a = org.robolectric.Robolectric.buildActivity(OrderNewDetailsActivity.class, i)
                .create().start().postCreate(null).resume().get();
        a.findViewById(R.id.order_new_shop_right_but).performClick();
        // Tapped too early, the button only shows this toast and starts nothing; once the order
        // has loaded, the same button opens the pay screen.
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
        waitUntil(() -> shown(a).contains(sn(o)));
        click(a, R.id.order_new_shop_right_but);
        assertTrue(Screens.next(a) instanceof OrderPayActivity);
    }

    @Test
    public void unpaidOrderDetailSaysWhenToPayBy() {
        String o = order(1);
        long createdAt = Long.parseLong(TestBackend.field("orders", "id", o, "createdAt"));
        // The deadline is createdAt plus 30 × 60000 = 1,800,000 ms, formatted in the same pattern:
        // an order created at 10:00:00 must be paid by 10:30:00.
        String due = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date(createdAt + 30 * 60000L));
        OrderNewDetailsActivity a = detail(o);
        assertTrue(shown(a), shown(a).contains("请于 " + due + "前完成付款"));
    }

    @Test
    public void chatWithOrCallTheShopFromTheDetail() {
        Screens.loginWithChat("13900010001");
        String o = order(3);
        OrderNewDetailsActivity a = detail(o);
        // Child 0 of the goods list is the single supplier's block, which holds its phone and chat
        // buttons.
        View shop = ((RecyclerView) a.findViewById(R.id.order_new_details_goodsListView)).getChildAt(0);
        shop.findViewById(R.id.item_new_shop_goods_phone).performClick();
        // The started-activity queue is polled, not read at once, because each start comes after
        // work the tap queues.
        waitUntil(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent dial = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001001", dial.getData().toString());
        idle();
        shop.findViewById(R.id.item_new_shop_goods_chat).performClick();
        waitUntil(() -> org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity() != null);
        Intent chat = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals("com.obtalio.sessionim.ui.SessionListActivity", chat.getComponent().getClassName());
        // The chat extra ends in the order's supplier id, "1".
        assertEquals("kf_supplier_1", chat.getStringExtra("imId"));
    }

    /** Cancels the order from its detail with the cancel dialog's first reason, until the server has it cancelled. */
    private void cancelWithTheFirstReason(String o) {
        OrderNewDetailsActivity a = detail(o);
        click(a, R.id.order_new_shop_left_but);
        // On an unpaid or paid order the left button opens the cancel dialog with its reason list.
        RecyclerView reasons = (RecyclerView) dialogView(R.id.dialog_cancel_reasonListView);
        // Lays out the reason list so row 0 exists; clicking its item_reason_lin selects that
        // reason before submitting.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        reasons.getChildAt(0).findViewById(R.id.item_reason_lin).performClick();
        idle();
        dialogView(R.id.cancel_dialog_reason_submit).performClick();
        // Cancelling ends in status 6 on the server, from unpaid (1) and from paid (2) alike.
        waitUntil(() -> status(o) == 6);
    }

    @Test
    public void cancelAnUnpaidOrderWithAReason() {
        String o = order(1);
        cancelWithTheFirstReason(o);
        // Only checks that a reason was stored, not which text it is.
        assertFalse(TestBackend.field("orders", "id", o, "cancelReason").isEmpty());
    }

    @Test
    public void cancellingWithoutAReasonIsRefused() {
        String o = order(2);
        OrderNewDetailsActivity a = detail(o);
        click(a, R.id.order_new_shop_left_but);
        // With no reason selected, submitting gives a toast and leaves the status at 2.
        dialogView(R.id.cancel_dialog_reason_submit).performClick();
        idle();
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        assertEquals(2, status(o));
    }

    @Test
    public void deleteAClosedOrder() {
        String o = order(6);
        OrderNewDetailsActivity a = detail(o);
        click(a, R.id.order_new_shop_left_but);
        // On a closed order the left button asks to delete; mTvRight confirms, and the record
        // disappears from the backend.
        dialogView(R.id.mTvRight).performClick();
        waitUntil(() -> !(TestBackend.count("orders", "id", o) > 0));
    }

    @Test
    public void remindTheSellerToShip() {
        String o = order(2);
        OrderNewDetailsActivity a = detail(o);
        // On a paid order the right button only sends a reminder, confirmed by a toast.
        click(a, R.id.order_new_shop_right_but);
        assertEquals("提醒发货成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void confirmReceiptOfAShippedOrder() {
        String o = order(3);
        OrderNewDetailsActivity a = detail(o);
        click(a, R.id.order_new_shop_right_but);
        // On a shipped order the right button asks to confirm receipt, and confirming moves the
        // status to 4.
        dialogView(R.id.mTvRight).performClick();
        waitUntil(() -> status(o) == 4);
    }

    @Test
    public void trackTheShipment() {
        String o = order(3);
        OrderNewDetailsActivity d = detail(o);
        // On a shipped order the left button opens the waybill screen, which shows tracking for
        // the stored courier and number.
        click(d, R.id.order_new_shop_left_but);
        Activity a = Screens.next(d);
        assertTrue(a instanceof WaybillInfoActivity);
        waitFor(a, "快件交给派送员");
        assertTrue(shown(a).contains("顺丰速运"));
    }

    @Test
    public void cancelAPaidOrderForRefund() {
        String o = order(2);
        cancelWithTheFirstReason(o);
        // Cancelling a paid order stores a refundAmount equal to the full 329900 payable.
        assertEquals("329900", TestBackend.field("orders", "id", o, "refundAmount"));
    }

    @Test
    public void inviteFriendsToAGroupBuyOrderByShareCode() {
        String o = order(5);
        // The value is raw JSON, hence the quoted string; it ties the order to the group id that
        // the share code is made for.
        TestBackend.set("orders", o, "assembleId", "\"AS202306010001\"");
        OrderNewDetailsActivity a = detail(o);
        click(a, R.id.order_new_shop_invite);
        Dialog share = ShadowDialog.getLatestDialog();
        RecyclerView targets = share.findViewById(R.id.recycler);
        targets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        targets.layout(0, 0, 1080, targets.getMeasuredHeight());
        // Clicks the share target whose label matches the text.
        for (int i = 0; i < targets.getChildCount(); i++) {
            if (texts(targets.getChildAt(i)).contains("微信")) targets.getChildAt(i).performClick();
        }
        // Sharing stores exactly one share command for the user: its typeId is the group id, and
        // its ciphertext is the code the dialog then shows.
        waitUntil(() -> TestBackend.count("shareCommands", "userId", userId) == 1);
        assertEquals("AS202306010001", TestBackend.field("shareCommands", "userId", userId, "typeId"));
        String code = TestBackend.field("shareCommands", "userId", userId, "ciphertext");
        waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(code));
    }

    /** A group whose time runs out while the list is open shows no time left once the list is pulled to refresh. */
    @Test
    public void aGroupWhoseTimeRanOutShowsNoTimeLeftAfterARefresh() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA);
        // The group ends 3 × 3600000 ms, three hours, from now, so once any time has passed the
        // hour field shows 2.
        String group = TestBackend.insert("groups", "{\"assembleSn\": \"AS202306090001\", \"goodsId\": \"9101\", \"leaderId\": \"" + userId
                + "\", \"status\": 0, \"endTime\": \"" + f.format(new java.util.Date(System.currentTimeMillis() + 3 * 3600000L)) + "\", \"members\": [\"" + userId + "\"]}");
        String o = order(5);
        TestBackend.set("orders", o, "assembleId", "\"AS202306090001\"");
        UserOrderActivity a = start(UserOrderActivity.class,
                intent(UserOrderActivity.class).putExtra("saveData", UserOrderActivity.jumpUserOrderBunlder(0)));
        waitFor(a, "拼团剩余");
        waitUntil(() -> "2".equals(((android.widget.TextView) a.findViewById(R.id.item_new_shop_group_hour)).getText().toString()));

        // After moving endTime one minute into the past, a pull to refresh must bring both hour
        // and minute fields to 00 instead of leaving the old countdown running.
        TestBackend.set("groups", group, "endTime", "\"" + f.format(new java.util.Date(System.currentTimeMillis() - 60000L)) + "\"");
        ((com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) a.findViewById(R.id.refresh)).startRefresh();
        idle();
        waitUntil(() -> "00".equals(((android.widget.TextView) a.findViewById(R.id.item_new_shop_group_hour)).getText().toString()));
        assertEquals("00", ((android.widget.TextView) a.findViewById(R.id.item_new_shop_group_minute)).getText().toString());
    }

    @Test
    public void goOnToAfterSalesOrAReviewFromAReceivedOrder() {
        String o = order(4);
        OrderNewDetailsActivity a = detail(o);
        // On a received order (status 4) the line's left button starts after-sales with the line
        // id o + "-1" as "order_sn", and its right button opens the review centre.
        click(a, R.id.item_order_new_commodity_left_but);
        Intent next = org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply.AfterSaleSubmitActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(o + "-1", next.getStringExtra("order_sn"));
        click(a, R.id.item_order_new_commodity_right_but);
        assertTrue(Screens.next(a) instanceof com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EvaluateCenterActivity);
    }
}
