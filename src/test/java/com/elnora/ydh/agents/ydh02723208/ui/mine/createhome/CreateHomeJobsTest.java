/*
 * Tests the create-my-home screens: the list of one's decoration orders and their stages, the
 * order's detail tabs, confirming an order, accepting a stage or an addition, paying the deposit,
 * appeals and live rooms. Each test logs in its own phone and copies seed order "1" under a new id
 * with orderFor, and optionally adds stages with stages(). It then opens a screen, waits for async
 * text with waitText, and checks screen text, backend fields or the next intent a click started.
 * Navigation is followed with Screens.next for screens that must run, and nextIntent where only
 * the target class matters.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.CreateOrderPayInfo;
import com.elnora.ydh.agents.ydh02723208.dialog.AppealDialog;
import com.elnora.ydh.agents.ydh02723208.ui.home.activity.HomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.AdditionsInfoActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.AdditionsInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.CreateMyHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.OrderAdditionsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.RenovationDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.RenovationStepActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.order.CreateHomeOrderActivity;
import com.elnora.ydh.agents.ydh02723208.ui.quote.detail.QuotationListDetailActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.State;
import server.TestBackend;

import static com.elnora.ydh.agents.ydh02723208.Screens.click;
import static com.elnora.ydh.agents.ydh02723208.Screens.idle;
import static com.elnora.ydh.agents.ydh02723208.Screens.login;
import static com.elnora.ydh.agents.ydh02723208.Screens.next;
import static com.elnora.ydh.agents.ydh02723208.Screens.start;
import static com.elnora.ydh.agents.ydh02723208.Screens.texts;
import static com.elnora.ydh.agents.ydh02723208.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of create-my-home (tracking one's own decoration order), through the backend replacement. */
@RunWith(AppTestRunner.class)
public class CreateHomeJobsTest {

    /** Logs the phone in and gives it a copy of the seed order with the given id and status; answers the user id. */
    private static String orderFor(String phone, String orderId, int status, String changes) {
        // Logging in comes first because the copied order must carry the new user's id.
        String uid = login(phone).getUser().getId();
        // Copies seed record "1" with overrides; changes is spliced after a comma, so it must be
        // whole JSON members or empty. For example, status 2 with a villageName change gives id,
        // userId, orderStatus 2 and villageName.
        TestBackend.copy("decorateOrders", "1", "{\"id\":\"" + orderId + "\",\"userId\":\"" + uid + "\",\"orderStatus\":" + status
                + (changes.isEmpty() ? "" : "," + changes) + "}");
        return uid;
    }

    /** Three stages for the order: accepted, all items checked (to accept), not started; answers their ids. */
    private static String[] stages(String orderId) {
        // Three stages sorted 1 to 3 with statuses 1, 2 and 0, the middle one being checked and
        // awaiting acceptance.
        String a = TestBackend.insert("decorateNodes", "{\"orderId\":\"" + orderId + "\",\"nodeName\":\"开工交底\",\"sort\":1,\"status\":1}");
        String b = TestBackend.insert("decorateNodes", "{\"orderId\":\"" + orderId + "\",\"nodeName\":\"木工吊顶\",\"sort\":2,\"status\":2}");
        String c = TestBackend.insert("decorateNodes", "{\"orderId\":\"" + orderId + "\",\"nodeName\":\"油漆涂刷\",\"sort\":3,\"status\":0}");
        // The middle stage has two small items, both at status 1, and the last stage has one at 0.
        TestBackend.insert("decorateSmallNodes", "{\"bigNodeId\":\"" + a + "\",\"nodeName\":\"现场交底\",\"nodeSort\":1,\"status\":1}");
        String s1 = TestBackend.insert("decorateSmallNodes", "{\"bigNodeId\":\"" + b + "\",\"nodeName\":\"龙骨安装\",\"nodeSort\":1,\"status\":1}");
        TestBackend.insert("decorateSmallNodes", "{\"bigNodeId\":\"" + b + "\",\"nodeName\":\"石膏板封板\",\"nodeSort\":2,\"status\":1}");
        TestBackend.insert("decorateSmallNodes", "{\"bigNodeId\":\"" + c + "\",\"nodeName\":\"墙面找平\",\"nodeSort\":1,\"status\":0}");
        // One material entry on the middle stage's first small item; its title is what the step
        // and detail tests wait for.
        TestBackend.insert("decorationInfos", "{\"bigNodeId\":\"" + b + "\",\"smallNode\":\"" + s1 + "\",\"title\":\"主龙骨间距验收\","
                + "\"content\":\"<p>主龙骨间距 900mm</p>\",\"ossUrl\":\"\",\"type\":1,\"createTime\":\"2023-04-01 10:00:00\"}");
        return new String[]{a, b, c};
    }

    /** Waits until the screen shows the text; fails with what it shows. */
    private static void waitText(Activity screen, String text) {
        // Rethrows a timeout with the whole screen text and the latest toast, so a failure shows
        // what appeared instead.
        try {
            waitUntil(() -> texts(screen.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in:\n" + texts(screen.getWindow().getDecorView()) + "\ntoast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Waits until the list has laid out more children than position and returns that child. It
     * counts visible children, which match adapter positions only while the list is unscrolled.
     */
    private static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static CreateMyHomeActivity myHome() {
        return start(CreateMyHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateMyHomeActivity.class));
    }

    /**
     * Finds a view in the dialog shown most recently, so it must be called after the click that
     * opens that dialog.
     */
    private static View dialogView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.findViewById(id);
    }

    /**
     * A start made through the activity is recorded on its shadow; one made through the
     * application context is recorded on the application's shadow, so both are checked. Each call
     * consumes the intent it returns.
     */
    private static Intent nextIntent(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    /**
     * The -1 default makes a missing "tab" extra fail; the mine tab is 3.
     */
    private static void assertHomeMineTab(Activity from) {
        Intent home = nextIntent(from);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(3, home.getIntExtra("tab", -1));
    }

    @Test
    public void seeMyDecorationOrdersAndTheirStage() {
        // Two orders for the same phone, with statuses 2 and 7; only the second gets stages.
        orderFor("13900013901", "13901", 2, "\"villageName\":\"望江苑\"");
        orderFor("13900013901", "13902", 7, "\"villageName\":\"枫林湾\"");
        stages("13902");
        CreateMyHomeActivity screen = myHome();
        // Waits for the middle stage's name, which appears once the second order's stages have
        // loaded.
        waitText(screen, "木工吊顶");
        String shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains("杭州市西湖区望江苑3 幢 502"));
        assertTrue(shown, shown.contains("您已支付定金 ¥2,000.00"));
        assertTrue(shown, shown.contains("枫林湾") && shown.contains("水电改造: ¥128,000.00") && shown.contains("2/2") && shown.contains("查看增项"));
    }

    @Test
    public void openOrderPlanAndQuote() {
        orderFor("13900013902", "13903", 7, "");
        // The order detail record supplies the room counts and project manager that the order
        // screen shows.
        TestBackend.insert("decorateOrderDetails", "{\"orderId\":\"13903\",\"hallNum\":1,\"toiletNum\":1,\"projectManagerName\":\"赵经理\",\"projectManagerPhone\":\"13900013999\"}");
        CreateMyHomeActivity list = myHome();
        row(list.findViewById(R.id.mRecyclerView), 0).performClick();
        idle();
        Activity order = next(list);
        assertTrue(order instanceof CreateHomeOrderActivity);
        waitText(order, "项目经理：赵经理, 电话：13900013999");
        String shown = texts(order.getWindow().getDecorView());
        assertTrue(shown, shown.contains("两室一厅一卫 | 89m² | 简洁明快"));
        assertTrue(shown, shown.contains("服务管家：王管家, 电话：13900000001"));
        assertTrue(shown, shown.contains("¥128000"));

        // Only the class of the quote screen's intent is checked; that screen is never run.
        order.findViewById(R.id.mQueryQuote).performClick();
        Intent quote = nextIntent(order);
        assertEquals(QuotationListDetailActivity.class.getName(), quote.getComponent().getClassName());
    }

    @Test
    public void seeConstructionInfoPicturesAndPayments() {
        orderFor("13900013903", "13904", 7, "");
        stages("13904");
        // Comma-separated lists give 3 construction pictures, 1 contract picture and 2 house
        // pictures, counted on pages 1, 4 and 5 below.
        TestBackend.insert("decorateOrderDetails", "{\"orderId\":\"13904\",\"constructionImgs\":\"c/1.jpg,c/2.jpg,c/3.jpg\",\"contractImgs\":\"k/1.jpg\",\"houseImg\":\"h/1.jpg,h/2.jpg\"}");
        // Amounts are in cents: 500000 + 1250050 = 1750050 shows as the ¥17,500.50 total, and the
        // second payment as +12,500.50.
        TestBackend.insert("decoratePayRecords", "{\"orderId\":\"13904\",\"actualAmount\":\"500000\",\"finishTime\":\"2023-03-01 10:00:00\"}");
        TestBackend.insert("decoratePayRecords", "{\"orderId\":\"13904\",\"actualAmount\":\"1250050\",\"finishTime\":\"2023-04-01 10:00:00\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateHomeOrderActivity.class).putExtra("orderId", "13904");
        CreateHomeOrderActivity order = start(CreateHomeOrderActivity.class, intent);
        TabLayout tabs = order.findViewById(R.id.mTabLayout);
        // The order screen builds its six tabs only after the order loads.
        waitUntil(() -> tabs.getTabCount() == 6);

        tabs.getTabAt(1).select();
        idle();
        View info = page(order, 1).getView();
        // Clicks mTv2 on the info page before reading the stage list with its unfinished marker.
        info.findViewById(R.id.mTv2).performClick();
        idle();
        String shown = texts(info);
        assertTrue(shown, shown.contains("开工交底") && shown.contains("油漆涂刷") && shown.contains("未完成"));
        tabs.getTabAt(3).select();
        idle();
        shown = texts(page(order, 3).getView());
        assertTrue(shown, shown.contains("¥17,500.50") && shown.contains("+12,500.50") && shown.contains("2023-03-01 10:00:00"));
        assertEquals(3, pictures(order, 1));
        assertEquals("合同", tabs.getTabAt(4).getText().toString());
        assertEquals(1, pictures(order, 4));
        assertEquals(2, pictures(order, 5));
    }

    /** How many pictures the order screen's page shows (construction, contract, floor plan). */
    private static int pictures(CreateHomeOrderActivity order, int page) {
        ((TabLayout) order.findViewById(R.id.mTabLayout)).getTabAt(page).select();
        // Selecting the tab and idling lets the page bind its list before its adapter is counted.
        idle();
        return ((RecyclerView) page(order, page).getView().findViewById(R.id.mRecyclerView)).getAdapter().getItemCount();
    }

    /**
     * Takes the page fragment by index from the pager's FragmentPagerAdapter.
     */
    private static androidx.fragment.app.Fragment page(CreateHomeOrderActivity order, int page) {
        androidx.viewpager.widget.ViewPager pager = order.findViewById(R.id.mViewPager);
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }

    @Test
    public void confirmOrderToStartDecoration() {
        // Status 6 with a process name shows a confirm button on the list card instead of the
        // stage view.
        orderFor("13900013904", "13905", 6, "\"processClassifyName\":\"待确认\"");
        stages("13905");
        CreateMyHomeActivity list = myHome();
        View card = row(list.findViewById(R.id.mRecyclerView), 0);
        assertTrue(texts(card).contains("去确认"));
        card.findViewById(R.id.mTvSubmit).performClick();
        idle();
        Activity order = next(list);
        assertTrue(order instanceof CreateHomeOrderActivity);
        waitUntil(() -> order.findViewById(R.id.mLayoutConfirm).getVisibility() == View.VISIBLE);

        // Confirming and accepting the dialog moves the order to status 7, hides the confirm bar
        // and sends the user to the home screen's mine tab.
        click(order, R.id.mTvConfirm);
        dialogView(R.id.mTvRight).performClick();
        waitUntil(() -> "7".equals(TestBackend.field("decorateOrders", "id", "13905", "orderStatus")));
        waitUntil(() -> order.findViewById(R.id.mLayoutConfirm).getVisibility() == View.GONE);
        assertHomeMineTab(order);
        // the list's card now shows the first stage under way and the stages
        CreateMyHomeActivity again = myHome();
        waitText(again, "查看增项");
        assertTrue(texts(again.getWindow().getDecorView()).contains("开工交底: ¥"));
    }

    @Test
    public void followStagesSmallItemsAndReadTheirMaterial() {
        String uid = orderFor("13900013905", "13906", 7, "");
        String[] nodes = stages("13906");
        CreateMyHomeActivity list = myHome();
        // Every card holds its own stage grid with the same id, so the lookup is scoped to the
        // first card; position 1 is the middle stage.
        RecyclerView stageGrid = row(list.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mRecyclerView);
        row(stageGrid, 1).performClick();
        idle();
        Activity step = next(list);
        assertTrue(step instanceof RenovationStepActivity);
        waitText(step, "主龙骨间距验收");
        String shown = texts(step.getWindow().getDecorView());
        assertTrue(shown, shown.contains("木工吊顶(2/2)") && shown.contains("龙骨安装") && shown.contains("石膏板封板"));

        // The step screen has several lists, so the material list is found by its content.
        RecyclerView material = findList(step.getWindow().getDecorView(), "主龙骨间距验收");
        row(material, 0).performClick();
        idle();
        Activity detail = next(step);
        assertTrue(detail instanceof RenovationDetailActivity);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("主龙骨间距验收"));
        // Opening material records a view for the user; the entry is found through the middle
        // stage it hangs on.
        String infoId = TestBackend.field("decorationInfos", "bigNodeId", nodes[1], "id");
        waitUntil(() -> uid.equals(TestBackend.field("decorationInfoViews", "decorationInfoId", infoId, "userId")));
    }

    @Test
    public void acceptACheckedStage() {
        orderFor("13900013906", "13907", 7, "");
        String[] nodes = stages("13907");
        CreateMyHomeActivity list = myHome();
        RecyclerView stageGrid = row(list.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mRecyclerView);
        row(stageGrid, 1).performClick();
        idle();
        Activity step = next(list);
        // The bottom bar appears because the middle stage has status 2.
        waitUntil(() -> step.findViewById(R.id.mLayoutBottom).getVisibility() == View.VISIBLE);
        assertTrue(texts(step.getWindow().getDecorView()).contains("确认验收\"木工吊顶\"阶段"));

        click(step, R.id.mBtnSubmit);
        // The confirmation names the stage that follows by sort order.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("验收“木工吊顶”后，将进入“油漆涂刷”阶段，确认验收吗？"));
        dialogView(R.id.mTvRight).performClick();
        // Accepting sets the stage to status 1, hides the bar and returns to the mine tab.
        waitUntil(() -> "1".equals(TestBackend.field("decorateNodes", "id", nodes[1], "status")));
        waitUntil(() -> step.findViewById(R.id.mLayoutBottom).getVisibility() == View.GONE);
        assertHomeMineTab(step);
    }

    @Test
    public void seeOrderAdditionsAndReadTheirMaterial() {
        String uid = orderFor("13900013907", "13908", 7, "");
        // The price is in cents: 560000 shows as ¥5600.
        String add = TestBackend.insert("decorateAdditions", "{\"orderId\":\"13908\",\"title\":\"书房加装书柜\",\"explain\":\"整墙书柜\",\"price\":\"560000\",\"status\":1,\"createTime\":\"2023-04-02 10:00:00\"}");
        String info = TestBackend.insert("decorateAdditionInfos", "{\"additionsId\":\"" + add + "\",\"title\":\"书柜效果图\",\"content\":\"<p>胡桃木色</p>\",\"ossUrl\":\"\",\"type\":1,\"createTime\":\"2023-04-02 11:00:00\"}");
        CreateMyHomeActivity list = myHome();
        // On a status-7 card, mTvSubmit opens the order's additions rather than a confirmation.
        row(list.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mTvSubmit).performClick();
        idle();
        Activity additions = next(list);
        assertTrue(additions instanceof OrderAdditionsActivity);
        waitText(additions, "书房加装书柜");
        assertTrue(texts(additions.getWindow().getDecorView()).contains("¥5600"));

        row(additions.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mBtnSubmit).performClick();
        idle();
        Activity infos = next(additions);
        assertTrue(infos instanceof AdditionsInfoActivity);
        waitText(infos, "书柜效果图");
        row(infos.findViewById(R.id.mRecyclerView), 0).performClick();
        idle();
        Activity detail = next(infos);
        assertTrue(detail instanceof AdditionsInfoDetailActivity);
        assertTrue(texts(detail.getWindow().getDecorView()).contains("书柜效果图"));
        // Reading an addition's material records a view for the user.
        waitUntil(() -> uid.equals(TestBackend.field("decorateAdditionInfoViews", "additionsInfoId", info, "userId")));
    }

    @Test
    public void acceptAnAdditionAfterFirstDecliningTheConfirmation() {
        orderFor("13900013908", "13909", 7, "");
        String add = TestBackend.insert("decorateAdditions", "{\"orderId\":\"13909\",\"title\":\"厨房加装吊柜\",\"explain\":\"\",\"price\":\"120000\",\"status\":1,\"createTime\":\"2023-04-03 10:00:00\"}");
        // Opened directly with isCheck false, and the addition has no material, so the empty text
        // shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdditionsInfoActivity.class).putExtra("additionsId", add).putExtra("isCheck", false);
        AdditionsInfoActivity screen = start(AdditionsInfoActivity.class, intent);
        waitText(screen, "暂无增项资料");

        click(screen, R.id.mBtnSubmit);
        // The left button declines; after idle the addition must still be at status 1.
        dialogView(R.id.mTvLeft).performClick();
        idle();
        assertEquals("1", TestBackend.field("decorateAdditions", "id", add, "status"));

        click(screen, R.id.mBtnSubmit);
        // The right button accepts, storing status 2 and closing the screen.
        dialogView(R.id.mTvRight).performClick();
        waitUntil(() -> "2".equals(TestBackend.field("decorateAdditions", "id", add, "status")));
        waitUntil(screen::isFinishing);
    }

    @Test
    public void payTheDepositAnswersUnpaid() {
        // Status 1 with the deposit unpaid; the payment record is found by its merchant order
        // number.
        orderFor("13900013909", "13910", 1, "\"earnestMoneyPayStatus\":\"0\"");
        TestBackend.insert("decoratePayments", "{\"merchOrderNo\":\"DP13910\",\"orderId\":\"13910\",\"amount\":200000}");
        CreateMyHomeActivity screen = myHome();
        waitText(screen, "装修方案设计中，请稍候...");
        // Calls the screen's success callback directly with a pay info holding only the merchant
        // number. This skips the request that would create it, and the screen then checks the
        // payment and toasts the failure.
        CreateOrderPayInfo.Info created = new CreateOrderPayInfo.Info();
        created.setMerchOrderNo("DP13910");
        screen.createOrderPayInfoSuccess(created);
        try {
            waitUntil(() -> ShadowToast.showedToast("支付失败"));
        } catch (AssertionError e) {
            // On timeout, reports the latest toast and the stored payment state.
            throw new AssertionError("toast " + ShadowToast.getTextOfLatestToast() + ", payment " + TestBackend.field("decoratePayments", "merchOrderNo", "DP13910", "tradeState"));
        }
        // The unpaid check leaves the payment NOTPAY with its channel recorded, and changes
        // neither the deposit flag nor the order status.
        assertEquals("NOTPAY", TestBackend.field("decoratePayments", "merchOrderNo", "DP13910", "tradeState"));
        assertEquals("ali_app", TestBackend.field("decoratePayments", "merchOrderNo", "DP13910", "payChannel"));
        assertEquals("0", TestBackend.field("decorateOrders", "id", "13910", "earnestMoneyPayStatus"));
        assertEquals("1", TestBackend.field("decorateOrders", "id", "13910", "orderStatus"));
    }

    @Test
    public void appealAboutAnOrder() {
        orderFor("13900013910", "13911", 7, "");
        stages("13911");
        CreateMyHomeActivity list = myHome();
        row(list.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mTvAppeal).performClick();
        idle();
        // Submitting the appeal empty is refused with a toast while the dialog stays open.
        dialogView(R.id.mTvRight).performClick();
        idle();
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast());

        ((EditText) dialogView(R.id.mTvContent)).setText("水电工期拖延一周");
        dialogView(R.id.mTvRight).performClick();
        // Waits until the latest dialog is an AppealDialog before reading the stored complaint.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppealDialog);
        State state = TestBackend.state();
        // Reads the state under its own lock, so the read does not overlap a write made under the
        // same lock.
        synchronized (state) {
            JsonObject order = state.byId("decorateOrders", "13911");
            assertEquals("水电工期拖延一周", State.str(order.getAsJsonArray("complaints").get(0).getAsJsonObject(), "content"));
        }
    }

    @Test
    public void watchTheLiveRoomsOfMyOrder() {
        // liveButton 1 shows the live button, and one live room is linked to the order.
        orderFor("13900013911", "13912", 7, "\"liveButton\":1");
        stages("13912");
        TestBackend.insert("decorateOrderLives", "{\"decorateOrderId\":\"13912\",\"liveRoomId\":\"9301\"}");
        CreateMyHomeActivity list = myHome();
        row(list.findViewById(R.id.mRecyclerView), 0).findViewById(R.id.mTvLive).performClick();
        idle();
        Activity order = next(list);
        assertTrue(order instanceof CreateHomeOrderActivity);
        waitText(order, "小户型收纳改造直播");
        // The live button opens the order screen on page index 2.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) order.findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(texts(order.getWindow().getDecorView()).contains("设计师阿杰"));
        // A room not linked to this order must not be listed.
        assertTrue(!texts(order.getWindow().getDecorView()).contains("全屋定制工厂探访"));

        RecyclerView rooms = findList(order.getWindow().getDecorView(), "小户型收纳改造直播");
        row(rooms, 0).performClick();
        // Polls for the started intent; each nextIntent call consumes one recorded start, so the
        // wait repeats until the audience screen's start shows up.
        waitUntil(() -> {
            Intent room = nextIntent(order);
            return room != null && room.getComponent().getClassName().endsWith("LiveAudienceActivity");
        });
    }

    /** The RecyclerView under root that shows the given text. */
    private static RecyclerView findList(View root, String text) {
        // Depth first, it checks a view before its children, so the outermost matching
        // RecyclerView wins; it returns null when none matches.
        if (root instanceof RecyclerView && texts(root).contains(text)) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView found = findList(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
