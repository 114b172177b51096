/*
 * Drives the after-sales screens end to end under Robolectric against the in-process TestBackend.
 * Each test seeds an after-sales record or creates one through the apply screen, then starts a
 * screen directly with Screens.start. It waits with waitUntil for the asynchronous load to render,
 * then checks the visible text or the fields the backend stored. The @Before login sets userId,
 * which afterSale and applyScreen need to build orders owned by that user, so every test depends
 * on it running first.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.mine.activity.EnterLogisticsNumberActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.apply.AfterSaleSubmitActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.detail.AfterSaleDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.manager.AfterSaleListManageFragment;
import com.elnora.ydh.agents.ydh02723208.ui.mine.afterSales.refund.RefundProgressActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import server.TestBackend;

import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static com.elnora.ydh.agents.ydh02723208.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** After-sales: apply with a reason and a picture (and see them in its detail), list by status, detail, withdraw, return waybill, refund progress. */
@RunWith(AppTestRunner.class)
public class AfterSaleJobsTest {

    /**
     * Set fresh by logIn before each test and used as the owner of every order and after-sales
     * record a test creates.
     */
    private String userId;

    /**
     * Runs before each test so every screen starts with a logged-in session; only the returned
     * user's id is kept.
     */
    @Before
    public void logIn() {
        userId = Screens.login("13900010002").getUser().getId();
    }

    /**
     * Flattens all text under the activity's root view into one string, so assertions can look for
     * a substring anywhere on screen and print the whole screen when they fail.
     */
    private static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /**
     * Explicit intent on the Robolectric application context, used to open a screen directly
     * instead of navigating to it.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** An after-sales request of the user's on a received sofa order, as OrderApi keeps them; answers its id. */
    private String afterSale(String returnsStatus, String status, String extra) {
        // Every call makes a new order for the user, so each seeded request points at its own
        // order line, whose id is the order id plus "-1".
        String order = OrderJobsTest.order(userId, 4);
        String sn = TestBackend.field("orders", "id", order, "orderSn");
        // The id is taken before the insert so it can also end the sn: for id "7" the sn is
        // "AS2023051007", which the detail test looks for on screen.
        String id = TestBackend.nextId("afterSales");
        // The extra text is spliced just before the closing brace, so it must be empty or start
        // with a comma and hold whole JSON members. Prices are in cents: 329900 shows as 3299 on
        // the refund screen.
        return TestBackend.insert("afterSales", "{\"id\": \"" + id + "\", \"userId\": \"" + userId + "\", \"sn\": \"AS202305100" + id + "\","
                + " \"type\": \"1\", \"returnsStatus\": \"" + returnsStatus + "\", \"status\": \"" + status + "\", \"refundStatus\": \"0\","
                + " \"orderId\": \"" + order + "\", \"orderSn\": \"" + sn + "\", \"orderItemId\": \"" + order + "-1\", \"supplierId\": \"1\","
                + " \"supplierName\": \"木色家居旗舰店\", \"goodsItemId\": \"90011\", \"goodsTitle\": \"北欧布艺三人沙发\", \"goodsImg\": \"\","
                + " \"goodsData\": \"浅灰 2.1米\", \"goodsNum\": \"1\", \"goodsPrice\": \"329900\", \"refundAmount\": \"329900\","
                + " \"returnReason\": \"坐垫开线\", \"recipient\": \"周明\", \"createTime\": \"2023-05-12 09:00:00\","
                + " \"afterSaleApplyTime\": \"2023-05-12 09:00:00\", \"isDelete\": \"0\"" + extra + "}");
    }

    /**
     * Reads one stored field of the after-sales record with this id. Tests poll it with waitUntil
     * because the screens write to the backend asynchronously.
     */
    private static String field(String id, String f) {
        return TestBackend.field("afterSales", "id", id, f);
    }

    /** Answers the picker the screen just started with a new image. */
    private static void answerPicker(Activity a) throws IOException {
        // Takes the intent the screen started for a result, which must be the picker opened by the
        // preceding click; receiveResult needs that exact intent to route the answer back.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getCacheDir(), "seam.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 60x40 PNG into the cache dir so the returned Uri points at a readable
            // image file.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Answers RESULT_OK with the file Uri as data, as a gallery picker would; idle then lets
        // the screen handle it.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle();
    }

    /**
     * Order made by the latest applyScreen call; tests use it to find the order line order + "-1"
     * in the backend.
     */
    private String order;

    /**
     * Opens the apply screen for the first line of a new order and waits for the goods title, so
     * the screen's load has finished before the test touches it.
     */
    private AfterSaleSubmitActivity applyScreen() {
        order = OrderJobsTest.order(userId, 4);
        AfterSaleSubmitActivity a = start(AfterSaleSubmitActivity.class, intent(AfterSaleSubmitActivity.class).putExtra("order_sn", order + "-1"));
        waitUntil(() -> shown(a).contains("北欧布艺三人沙发"));
        return a;
    }

    @Test
    public void applyForARefundWithAReasonAndAPicture() throws IOException {
        AfterSaleSubmitActivity a = applyScreen();
        assertTrue(shown(a), shown(a).contains("订单编号："));
        RecyclerView pictures = a.findViewById(R.id.after_sale_submit_file_listView);
        // Clicking the first picture tile opens the picker that answerPicker answers; afterwards
        // the list must reach two items.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image_lin).performClick();
        answerPicker(a);
        waitUntil(() -> pictures.getAdapter().getItemCount() == 2);

        ((EditText) a.findViewById(R.id.mEtReasonContent)).setText("沙发坐垫开线了");
        // The reason list opens in a PopupWindow that is never laid out in the test, so it is
        // measured and laid out by hand at 1080 wide and at most 1920 high; without that no view
        // holder exists at position 1.
        click(a, R.id.mLayoutReason);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = popup.getContentView().findViewById(R.id.mRecyclerView);
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, reasons.getMeasuredHeight());
        // Picks the reason at adapter position 1; the saved record must then carry returnReasonId
        // "2".
        reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.mCbReason).performClick();
        idle();
        assertTrue(shown(a).contains("质量问题"));

        click(a, R.id.mBtnSubmit);
        String line = order + "-1";
        // Submission is asynchronous; waiting for exactly one record on the line also shows that
        // one submit created no duplicate.
        waitUntil(() -> TestBackend.count("afterSales", "orderItemId", line) == 1);
        assertEquals("2", TestBackend.field("afterSales", "orderItemId", line, "returnReasonId"));
        assertEquals("沙发坐垫开线了", TestBackend.field("afterSales", "orderItemId", line, "returnReason"));
        // A non-empty img field shows the picked picture went with the request.
        assertFalse(TestBackend.field("afterSales", "orderItemId", line, "img").isEmpty());
        waitUntil(a::isFinishing);
        // its detail: the amount paid, the order's phone, the description and the voucher
        AfterSaleDetailActivity d = detail(TestBackend.field("afterSales", "orderItemId", line, "id"));
        String t = texts(d.findViewById(R.id.mLayoutGoodsInfo)) + texts(d.findViewById(R.id.mLayoutReturnData));
        // The paid amount appears after its label on a new line. The voucher list on the detail
        // screen must hold exactly the one submitted picture.
        assertTrue(t, t.contains("实付：\n¥3299") && t.contains("沙发坐垫开线了") && shown(d).contains("13900010001"));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.mRecyclerViewCommentPic)).getAdapter().getItemCount());
    }

    @Test
    public void applyingWithoutDescribingIsRefused() {
        AfterSaleSubmitActivity a = applyScreen();
        click(a, R.id.mBtnSubmit);
        // An empty description is refused with a toast before any request, so no record exists for
        // the line.
        assertEquals("请输入退货原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TestBackend.count("afterSales", "orderItemId", order + "-1"));
    }

    @Test
    public void listShowsTheRequestsOfEachStatus() {
        // "1"/"1" is shown as a request awaiting review; "4"/"3" with a handleNote is the one this
        // test treats as rejected. Each gets its own order.
        String open = afterSale("1", "1", "");
        String rejected = afterSale("4", "3", ", \"handleNote\": \"已超过退换期\"");
        AfterSaleListManageActivity a = start(AfterSaleListManageActivity.class, intent(AfterSaleListManageActivity.class));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.mTabLayout);
        // Page "0" lists every status and must hold both requests.
        waitUntil(() -> ids(a, "0").contains(rejected) && ids(a, "0").contains(open));
        // each status page loads when its tab is chosen
        tabs.getTabAt(1).select();
        waitUntil(() -> ids(a, "1").contains(open));
        tabs.getTabAt(3).select();
        waitUntil(() -> ids(a, "3").contains(rejected));
        // Tab 2 is selected and idled so its page has loaded before it is shown to hold neither
        // request.
        tabs.getTabAt(2).select();
        idle();
        assertFalse(ids(a, "1").contains(rejected));
        assertFalse(ids(a, "2").contains(open) || ids(a, "2").contains(rejected));
        assertTrue(shown(a).contains("北欧布艺三人沙发"));
    }

    /**
     * Gathers record ids from each list fragment whose status matches. Pages not created yet, or
     * whose adapter is still null, add nothing, so an empty result can mean "not loaded" and
     * callers wait rather than check once.
     */
    private static List<String> ids(AfterSaleListManageActivity a, String status) {
        List<String> out = new ArrayList<>();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (!(f instanceof AfterSaleListManageFragment)) continue;
            AfterSaleListManageFragment page = (AfterSaleListManageFragment) f;
            if (status.equals(page.getStatus()) && page.getAdapter() != null) {
                for (AfterSaleListManageEntity.RecordsEntity r : page.getAdapter().getData()) out.add(r.id);
            }
        }
        return out;
    }

    /**
     * Opens the detail screen by the "afterSaleId" extra and waits until its content has loaded.
     */
    private AfterSaleDetailActivity detail(String id) {
        AfterSaleDetailActivity a = start(AfterSaleDetailActivity.class, intent(AfterSaleDetailActivity.class).putExtra("afterSaleId", id));
        waitUntil(() -> shown(a).contains("北欧布艺三人沙发"));
        return a;
    }

    @Test
    public void detailShowsTheRequestAndCopiesItsNumber() {
        String id = afterSale("1", "1", "");
        AfterSaleDetailActivity a = detail(id);
        String t = shown(a);
        // With returnsStatus "1" the detail shows the awaiting-review label, the stored reason and
        // the sn built in afterSale.
        assertTrue(t, t.contains("待审核") && t.contains("坐垫开线") && t.contains("AS202305100" + id));
        click(a, R.id.mTvCopyOrderNo);
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawARequest() {
        String id = afterSale("1", "1", "");
        AfterSaleDetailActivity a = detail(id);
        click(a, R.id.mTvDeleteApply);
        // Confirms withdrawal with the dialog's right-hand button.
        ShadowDialog.getLatestDialog().findViewById(R.id.mTvRight).performClick();
        // Withdrawal is stored as returnsStatus "6" with status "2".
        waitUntil(() -> "6".equals(field(id, "returnsStatus")));
        assertEquals("2", field(id, "status"));
    }

    @Test
    public void fillInTheReturnWaybill() {
        // returnsStatus "5" shows the awaiting-return label, and the main button then opens the
        // waybill entry screen.
        String id = afterSale("5", "1", "");
        AfterSaleDetailActivity d = detail(id);
        assertTrue(shown(d).contains("待退货"));
        click(d, R.id.mBtnRefundPro);
        Activity a = Screens.next(d);
        assertTrue(a instanceof EnterLogisticsNumberActivity);
        Screens.idle();
        click(a, R.id.mTvExpressCompany);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The company picker has no ids to look up, so the test walks its views: the content
        // view's first child, that child's first child, then its third item. That pick must be the
        // company whose code is "SF", as checked below.
        ViewGroup bar = (ViewGroup) ((ViewGroup) picker.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) bar.getChildAt(0)).getChildAt(2).performClick();
        idle();
        assertTrue(shown(a).contains("顺丰速运"));
        ((EditText) a.findViewById(R.id.enter_logistics_input)).setText("SF1029384756");
        click(a, R.id.mBtnSubmit);
        // Submitting stores the waybill number and company code and moves returnsStatus to "2".
        waitUntil(() -> "2".equals(field(id, "returnsStatus")));
        assertEquals("SF1029384756", field(id, "deliverySn"));
        assertEquals("SF", field(id, "deliveryCode"));
    }

    @Test
    public void followTheRefundProgress() {
        // returnsStatus "3" with refundStatus "1" and both refund times shows the awaiting-refund
        // label, and its button opens refund progress.
        String id = afterSale("3", "1", ", \"refundStatus\": \"1\", \"businessAgreeTime\": \"2023-05-13 10:00:00\","
                + " \"refundDoingTime\": \"2023-05-15 16:30:00\"");
        AfterSaleDetailActivity d = detail(id);
        assertTrue(shown(d).contains("待退款"));
        click(d, R.id.mBtnRefundPro);
        Activity a = Screens.next(d);
        assertTrue(a instanceof RefundProgressActivity);
        // Waits on the latest stage time because the progress screen fills in asynchronously; then
        // the apply time, agree time and the amount 3299 must show too.
        waitUntil(() -> shown(a).contains("2023-05-15 16:30:00"));
        String t = shown(a);
        assertTrue(t, t.contains("2023-05-12 09:00:00") && t.contains("2023-05-13 10:00:00") && t.contains("3299"));
    }

    @Test
    public void refundProgressShowsTheStagesReachedSoFar() {
        // Same as above but without refundDoingTime, so only the stages reached so far have times
        // to show.
        String id = afterSale("3", "1", ", \"refundStatus\": \"1\", \"businessAgreeTime\": \"2023-05-13 10:00:00\"");
        AfterSaleDetailActivity d = detail(id);
        click(d, R.id.mBtnRefundPro);
        Activity a = Screens.next(d);
        waitUntil(() -> shown(a).contains("2023-05-13 10:00:00"));
        assertTrue(shown(a).contains("2023-05-12 09:00:00"));
    }

    @Test
    public void viewTheReturnLogistics() {
        // The waybill is stored under the same code and number the after-sales record carries, so
        // the logistics screen can find its traces.
        TestBackend.insert("waybills", "{\"deliveryCode\": \"YTO\", \"deliverySn\": \"YT10002000301\", \"state\": \"0\","
                + " \"traces\": [{\"time\": \"2023-05-14 08:00:00\", \"context\": \"【杭州市】圆通速递 已揽收退货\"}]}");
        String id = afterSale("2", "1", ", \"deliveryCode\": \"YTO\", \"deliveryName\": \"圆通速递\", \"deliverySn\": \"YT10002000301\"");
        AfterSaleDetailActivity d = detail(id);
        // returnsStatus "2" shows the returning label, and the button opens the waybill tracking
        // screen.
        assertTrue(shown(d).contains("退货中"));
        click(d, R.id.mBtnRefundPro);
        Activity a = Screens.next(d);
        assertTrue(a instanceof com.elnora.ydh.agents.ydh02723208.ui.order.WaybillInfoActivity);
        waitUntil(() -> shown(a).contains("圆通速递 已揽收退货"));
        assertTrue(shown(a).contains("YT10002000301"));
    }

    @Test
    public void olderAfterSalesScreenLoadsTheRequestsInProgressAndAll() {
        afterSale("1", "1", "");
        start(com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AfterSaleManageActivity.class,
                intent(com.elnora.ydh.agents.ydh02723208.ui.mine.activity.AfterSaleManageActivity.class));
        // Ten idle passes let the screen's list loads run; nothing on screen is checked, only that
        // no toast appeared.
        for (int i = 0; i < 10; i++) idle();
        // a list the server could not answer would show its message
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void modifyARequestReopensTheApplicationForItsOrderLine() {
        String id = afterSale("1", "1", "");
        AfterSaleDetailActivity d = detail(id);
        // Modify reopens the apply screen with the record's orderItemId in the same "order_sn"
        // extra that applyScreen uses.
        click(d, R.id.mTvUpdateApply);
        Activity a = Screens.next(d);
        assertTrue(a instanceof AfterSaleSubmitActivity);
        waitUntil(() -> shown(a).contains("北欧布艺三人沙发"));
        assertEquals(field(id, "orderItemId"), a.getIntent().getStringExtra("order_sn"));
    }
}
