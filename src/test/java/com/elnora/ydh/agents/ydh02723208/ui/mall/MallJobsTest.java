/*
 * Exercises the mall screens (category home, goods lists, goods detail, store page and cart)
 * against the backend replacement. The helpers build intents bound to the test application and
 * read on-screen text through Screens.texts. They also find and click views by their exact text,
 * and read the latest popup window or dialog. Tests either seed the backend first (putInCart) and
 * then open a screen, or act on a screen and poll the backend until it shows the change. Backend
 * rows are read while holding the state object's monitor.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.data.request.UserInfoRequestBean;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.GoodsListActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.MallHomeActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.ShopActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.cart.ShoppingTrolleyActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;
import com.elnora.ydh.agents.ydh02723208.ui.search.HomeSearchActivity;
import com.obtalio.sessionim.ui.SessionListActivity;

import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import server.State;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mall jobs: mall home categories, goods list, goods detail, SKU + cart, collect, store page, cart screen. */
@RunWith(AppTestRunner.class)
public class MallJobsTest {

    /**
     * Binding the intent to the application context lets Screens.start launch any screen without a
     * parent activity.
     */
    private static Intent intent(Class<?> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    private static Intent goods(String goodsId) {
        // The detail screen takes the goods id from extra "p0"; "p1" is passed as an empty string.
        return intent(DetailOfGoodsActivity.class).putExtra("p0", goodsId).putExtra("p1", "");
    }

    private static String shown(Activity a) {
        // Only this activity's window is read; popups and dialogs have their own windows and are
        // read through popup() or ShadowDialog.
        return texts(a.getWindow().getDecorView());
    }

    /** Waits until the screen shows the text; on time-out the failure says what it showed. */
    private static void waitFor(Activity a, String text) {
        try {
            waitUntil(() -> shown(a).contains(text));
        } catch (AssertionError e) {
            // Rethrows with the screen's current text so a time-out shows what appeared instead;
            // the original failure is dropped.
            throw new AssertionError("no \"" + text + "\" on " + a.getClass().getSimpleName() + ":\n" + shown(a));
        }
    }

    /** How many of the SKU the user has in the cart, as the replacement holds it (0: no line). */
    private static int cartNum(String userId, String skuId) {
        State state = TestBackend.state();
        // The screen's requests reach the backend while waitUntil polls this, so the rows are
        // walked holding the state's monitor.
        synchronized (state) {
            for (com.google.gson.JsonObject line : state.where("cartItems", "userId", userId)) {
                // Returns the num of the first matching row only; a second row for the same SKU
                // would not be added in.
                if (skuId.equals(State.str(line, "goodsItemId"))) return line.get("num").getAsInt();
            }
        }
        return 0;
    }

    @Test
    public void mallHomeShowsTwoLevelCategoriesFromTheServer() {
        MallHomeActivity a = start(MallHomeActivity.class, intent(MallHomeActivity.class));
        waitFor(a, "卫浴");
        waitFor(a, "沙发");
        String t = shown(a);
        assertTrue(t, t.contains("分类") && t.contains("品牌") && t.contains("餐桌"));
        // The second level shows only the selected first-level category, so a term from another
        // category must be absent.
        assertFalse("second level of 家具 only", t.contains("花洒"));
        click(a, R.id.mTvSearch);
        assertEquals(HomeSearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void brandTabShowsTheBrandsOfEachCategoryAndOpensABrandsGoods() {
        MallHomeActivity a = start(MallHomeActivity.class, intent(MallHomeActivity.class));
        waitFor(a, "沙发");
        clickText(a.getWindow().getDecorView(), "品牌");
        // 沙发 holds 木色 and 北欧生活; 安居 sells only bathroom goods
        waitFor(a, "北欧生活");
        assertFalse(shown(a).contains("安居"));
        clickText(a.getWindow().getDecorView(), "北欧生活");
        // Robolectric records started activities but does not launch them, so the intent is taken
        // and started by hand.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), next.getComponent().getClassName());
        GoodsListActivity list = start(GoodsListActivity.class, next);
        waitFor(list, "北欧布艺三人沙发");
        assertFalse(shown(list).contains("白橡木实木餐桌"));
        // the brand's list filters by its categories (loaded beside the styles)
        click(list, R.id.mBtnBrand);
        // The brand button opens a PopupWindow, not a dialog, so its content is read through
        // popup().
        android.view.View categories = popup().getContentView();
        waitUntil(() -> texts(categories).contains("沙发"));
    }

    @Test
    public void goodsListFiltersByBrandAndStyle() {
        Intent i = intent(GoodsListActivity.class).putExtra("categoryName", "家具").putExtra("categoryId", "100")
                .putExtra("type", 0).putExtra("isGroup", false);
        GoodsListActivity a = start(GoodsListActivity.class, i);
        waitFor(a, "白橡木实木餐桌");
        assertTrue(shown(a).contains("北欧布艺三人沙发"));
        click(a, R.id.mBtnBrand);
        android.view.View brands = popup().getContentView();
        waitUntil(() -> texts(brands).contains("木色"));
        clickText(brands, "木色");
        // Waiting for the other brand's goods to vanish confirms the list reloaded with the filter
        // before the kept item is checked.
        waitUntil(() -> !shown(a).contains("北欧布艺三人沙发"));
        assertTrue(shown(a).contains("白橡木实木餐桌"));
        // back to all brands, then the 北欧 style
        click(a, R.id.mBtnBrand);
        // Choosing the all-brands entry clears the brand filter, so both goods are back before the
        // style filter is tried.
        clickText(popup().getContentView(), "全部");
        waitFor(a, "北欧布艺三人沙发");
        click(a, R.id.mBtnStyle);
        android.view.View styles = popup().getContentView();
        waitUntil(() -> texts(styles).contains("北欧"));
        clickText(styles, "北欧");
        waitUntil(() -> !shown(a).contains("白橡木实木餐桌"));
        assertTrue(shown(a).contains("北欧布艺三人沙发"));
    }

    @Test
    public void memberPriceExplanationComesFromTheServer() {
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9002"));
        waitFor(a, "白橡木实木餐桌");
        click(a, R.id.tv_vip_price);
        // Both checks are needed: the latest dialog may be null, or may not yet hold the server's
        // text, while the request is pending.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("开通门店会员后"));
    }

    @Test
    public void goodsListOfACategoryShowsOnlyItsGoods() {
        Intent i = intent(GoodsListActivity.class).putExtra("categoryName", "花洒").putExtra("categoryId", "201")
                .putExtra("type", 0).putExtra("isGroup", false);
        GoodsListActivity a = start(GoodsListActivity.class, i);
        waitFor(a, "恒温淋浴花洒套装");
        assertFalse(shown(a).contains("北欧布艺三人沙发"));
    }

    @Test
    public void goodsDetailShowsGoodsShopAndPrice() {
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9002"));
        waitUntil(() -> shown(a).contains("白橡木实木餐桌"));
        String t = shown(a);
        assertTrue(t, t.contains("木色家居旗舰店") && t.contains("1999"));
    }

    @Test
    public void allRecommendationsFollowTheFirstSixOfTheShop() {
        // shop 4 sells seven goods: the first page shows six, "all" adds the seventh
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9201"));
        waitFor(a, "林氏木业 三人位布艺沙发");
        assertFalse(shown(a).contains("金蝉 遮光窗帘"));
        click(a, R.id.all_recommend);
        waitFor(a, "金蝉 遮光窗帘");
    }

    @Test
    public void goodsDetailShowsItsReviewsAndOpensThemAll() {
        // The expected count comes from the backend's seeded comments, so the test still holds if
        // seeding changes.
        int n = TestBackend.count("comments", "goodsId", "9001");
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9001"));
        waitFor(a, "评价(" + n + ")");
        click(a, R.id.all_evaluate);
        waitFor(next(a), "全部" + n);
    }

    @Test
    public void chooseSpecificationAndAddToCart() {
        UserInfoRequestBean user = login("13900009001");
        String uid = user.getUser().getId();
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9003"));
        waitFor(a, "恒温淋浴花洒套装");
        click(a, R.id.add_cart);
        // The add-to-cart button opens the specification dialog first; nothing reaches the cart
        // until its own add_cart is pressed.
        Dialog spec = ShadowDialog.getLatestDialog();
        // pick 亮银 (the second colour), which is SKU 90032
        try {
            waitUntil(() -> texts(spec.getWindow().getDecorView()).contains("亮银"));
        } catch (AssertionError e) {
            throw new AssertionError("spec dialog shows:\n" + texts(spec.getWindow().getDecorView()));
        }
        clickText(spec.getWindow().getDecorView(), "亮银");
        // The SKU's own price appearing confirms the colour choice took effect before the quantity
        // changes.
        waitUntil(() -> texts(spec.getWindow().getDecorView()).contains("1099"));
        // One plus press from the dialog's starting quantity of 1 gives 2, which is the num
        // expected in the cart row below.
        spec.findViewById(R.id.btn_plus).performClick();
        spec.findViewById(R.id.add_cart).performClick();
        waitUntil(() -> cartNum(uid, "90032") == 2);
        // The first colour's SKU must gain no row at all, which is what cartNum returns 0 for.
        assertEquals(0, cartNum(uid, "90031"));
    }

    @Test
    public void addToCartWithoutLoginOpensTheLoginScreen() {
        int lines = TestBackend.count("cartItems", "goodsItemId", "90021");
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9002"));
        waitFor(a, "白橡木实木餐桌");
        click(a, R.id.add_cart);
        Intent next = shadowOf(a).getNextStartedActivity();
        // The login screen may be started through the application context rather than the
        // activity, so both shadows are checked.
        if (next == null) next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
        // The row count is taken before and after, so a cart line written without a login would
        // show up here.
        assertEquals(lines, TestBackend.count("cartItems", "goodsItemId", "90021"));
    }

    @Test
    public void collectAndUncollectAGoodsItem() {
        UserInfoRequestBean user = login("13900009002");
        String uid = user.getUser().getId();
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9004"));
        waitUntil(() -> shown(a).contains("岩板一体浴室柜"));
        click(a, R.id.collection_view);
        // Polls the collections table, because the tap's request completes asynchronously.
        waitUntil(() -> collected(uid, "9004"));
        click(a, R.id.collection_view);
        waitUntil(() -> !collected(uid, "9004"));
    }

    @Test
    public void loggingInOnAGoodsPageLeavesItUncollected() {
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9001"));
        waitFor(a, "北欧布艺三人沙发");
        // The login happens after the detail page loaded, so the page still holds its logged-out
        // state.
        String uid = login("13900009031").getUser().getId();
        // as the login screen tells the screens below it
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.obtalio.tbcommon.event.UserLoginStatusChange(true));
        // The discount view becoming visible marks the refresh; idle() then runs any work it
        // posted before collection is checked.
        waitUntil(() -> a.findViewById(R.id.discount_view).getVisibility() == android.view.View.VISIBLE);
        idle();
        assertFalse(collected(uid, "9001"));
    }

    @Test
    public void storePageShowsTheShopAndItsGoods() {
        ShopActivity a = start(ShopActivity.class, intent(ShopActivity.class).putExtra("p0", "2"));
        waitUntil(() -> shown(a).contains("安居卫浴专营店"));
    }

    @Test
    public void storeCouponsShowTheirOwnAmountAndSpend() {
        ShopActivity a = start(ShopActivity.class, intent(ShopActivity.class).putExtra("p0", "2"));
        waitFor(a, "安居卫浴专营店");
        // 精选: the first coupon takes 10 off a spend of 100, the second 20 off 200
        String t = shown(a);
        // The surrounding newlines make each amount and spend match whole text lines, so "¥10"
        // cannot match inside "¥100" and the two coupons are told apart.
        assertTrue(t, t.contains("\n¥10\n满100使用\n") && t.contains("\n¥20\n满200使用\n"));
    }

    @Test
    public void cartShowsItemsAndChangesTheQuantity() {
        String uid = login("13900009003").getUser().getId();
        // The row is seeded before the screen opens, so the cart loads it on start.
        putInCart(uid, "90021", 1);
        ShoppingTrolleyActivity a = start(ShoppingTrolleyActivity.class, intent(ShoppingTrolleyActivity.class));
        waitFor(a, "白橡木实木餐桌");
        assertTrue(shown(a).contains("木色家居旗舰店"));
        a.findViewById(R.id.btn_plus).performClick();
        // The plus press is sent to the backend, and the poll waits for num to go from 1 to 2.
        waitUntil(() -> cartNum(uid, "90021") == 2);
        // select the shop: the total is 2 × ¥1999
        a.findViewById(R.id.is_selected).performClick();
        idle();
        waitFor(a, "3998");
    }

    @Test
    public void cartChecksOutTheSelectedItems() {
        String uid = login("13900009004").getUser().getId();
        putInCart(uid, "90041", 1);
        ShoppingTrolleyActivity a = start(ShoppingTrolleyActivity.class, intent(ShoppingTrolleyActivity.class));
        waitFor(a, "岩板一体浴室柜");
        click(a, R.id.settlement);
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());
        // With nothing selected, checkout shows a toast and starts no activity.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        click(a, R.id.check_all);
        // With only the one seeded line, select-all makes the total that item's single price.
        waitFor(a, "2599");
        click(a, R.id.settlement);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cartDeletesTheSelectedItems() {
        String uid = login("13900009005").getUser().getId();
        putInCart(uid, "90011", 1);
        putInCart(uid, "90031", 1);
        ShoppingTrolleyActivity a = start(ShoppingTrolleyActivity.class, intent(ShoppingTrolleyActivity.class));
        waitFor(a, "恒温淋浴花洒套装");
        // Switching to manage mode turns the bottom action into delete.
        clickText(a.getWindow().getDecorView(), "管理");
        // the second shop (安居卫浴专营店) only
        android.view.View shop = find(a.getWindow().getDecorView(), "安居卫浴专营店");
        ((android.view.View) shop.getParent()).findViewById(R.id.is_selected).performClick();
        idle();
        click(a, R.id.delete);
        waitUntil(() -> cartNum(uid, "90031") == 0);
        waitUntil(() -> !shown(a).contains("恒温淋浴花洒套装"));
        // Only the selected shop's line is deleted; the other shop's row keeps its num of 1.
        assertEquals(1, cartNum(uid, "90011"));
        assertTrue(shown(a).contains("北欧布艺三人沙发"));
    }

    @Test
    public void buyNowOpensTheOrderConfirmation() {
        login("13900009006");
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9004"));
        waitFor(a, "岩板一体浴室柜");
        click(a, R.id.buy_now);
        Dialog spec = ShadowDialog.getLatestDialog();
        // The dialog has its own buy_now, separate from the page's; pressing it confirms the
        // default specification.
        spec.findViewById(R.id.buy_now).performClick();
        idle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void shareGoodsAsAShareCode() {
        String uid = login("13900009007").getUser().getId();
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9001"));
        waitFor(a, "北欧布艺三人沙发");
        click(a, R.id.share);
        Dialog share = ShadowDialog.getLatestDialog();
        clickText(share.getWindow().getDecorView(), "微信");
        // Waits for the share-command row to gain its ciphertext, then checks that the same latest
        // row names this goods with type "3".
        waitUntil(() -> TestBackend.lastField("shareCommands", "userId", uid, "ciphertext") != null);
        assertEquals("9001", TestBackend.lastField("shareCommands", "userId", uid, "goodsId"));
        assertEquals("3", TestBackend.lastField("shareCommands", "userId", uid, "type"));
        String code = TestBackend.lastField("shareCommands", "userId", uid, "ciphertext");
        Dialog command = ShadowDialog.getLatestDialog();
        // The code shown to the user must be the same ciphertext the backend stored.
        waitUntil(() -> texts(command.getWindow().getDecorView()).contains(code));
    }

    @Test
    public void chatWithTheShopsCustomerService() throws InterruptedException {
        UserInfoRequestBean user = loginWithChat("13900009008");
        DetailOfGoodsActivity a = start(DetailOfGoodsActivity.class, goods("9003"));
        waitFor(a, "恒温淋浴花洒套装");
        click(a, R.id.kefu);
        // The customer-service chat is started only after a lookup finishes, so the start is
        // awaited before it is read.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SessionListActivity.class.getName(), next.getComponent().getClassName());
        // The chat target and title come from the goods' shop, not from the logged-in user.
        assertEquals("kf_supplier_2", next.getStringExtra("imId"));
        assertEquals("安居卫浴专营店", next.getStringExtra("name"));
    }

    @Test
    public void storeGoodsTabSortsByPrice() {
        ShopActivity a = start(ShopActivity.class, intent(ShopActivity.class).putExtra("p0", "2"));
        waitFor(a, "安居卫浴专营店");
        clickText(a.getWindow().getDecorView(), "商品");
        waitFor(a, "岩板一体浴室柜");
        String t = shown(a);
        // The default order puts the first goods before the second; both are present after
        // waitFor, so the indexOf values compare real positions.
        assertTrue(t, t.indexOf("恒温淋浴花洒套装") < t.indexOf("岩板一体浴室柜"));
        assertFalse(t.contains("白橡木实木餐桌"));
        // price, high to low
        click(a, R.id.price_view);
        // After the price sort, the dearer item must come first.
        waitUntil(() -> shown(a).indexOf("岩板一体浴室柜") < shown(a).indexOf("恒温淋浴花洒套装"));
    }

    @Test
    public void storePromotionsAndNewGoodsTabs() {
        ShopActivity a = start(ShopActivity.class, intent(ShopActivity.class).putExtra("p0", "2"));
        waitFor(a, "安居卫浴专营店");
        // 活动: the shop's goods with a discount only
        clickText(a.getWindow().getDecorView(), "活动");
        waitFor(a, "恒温淋浴花洒套装");
        assertFalse(shown(a).contains("岩板一体浴室柜"));
        // 上新: all its goods, grouped by the day they were put up
        clickText(a.getWindow().getDecorView(), "上新");
        // Waits for the first date group header; both the other header and the non-discounted
        // goods must then be listed.
        waitFor(a, "2023-02-20");
        String t = shown(a);
        assertTrue(t, t.contains("2023-05-02") && t.contains("岩板一体浴室柜"));
    }

    private static android.widget.PopupWindow popup() {
        // The application's shadow tracks the most recently shown PopupWindow, whichever screen
        // showed it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static boolean collected(String uid, String goodsId) {
        State state = TestBackend.state();
        // Uses the same locked walk as cartNum; any row for this user and goods counts as
        // collected.
        synchronized (state) {
            for (com.google.gson.JsonObject c : state.where("collections", "userId", uid)) {
                if (goodsId.equals(State.str(c, "goodsId"))) return true;
            }
        }
        return false;
    }

    private static void putInCart(String uid, String skuId, int num) {
        // Writes the row as JSON, with the ids as strings and num as a number, to match the fields
        // cartNum reads.
        TestBackend.insert("cartItems", "{\"userId\":\"" + uid + "\",\"goodsItemId\":\"" + skuId + "\",\"num\":" + num + "}");
    }

    private static void clickText(android.view.View root, String text) {
        android.view.View v = find(root, text);
        // Fails at once with the missing text, instead of throwing a NullPointerException when
        // clicking.
        if (v == null) throw new AssertionError("no view shows " + text);
        // Text views are often not clickable themselves, so the loop climbs to the nearest
        // clickable ancestor. If none is clickable, the top view gets the click.
        while (v != null && !v.isClickable() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        v.performClick();
        // Runs work the click posted to the main looper, so callers see its effects at once.
        idle();
    }

    private static android.view.View find(android.view.View v, String text) {
        // Matches the whole trimmed text exactly, so a view showing the text inside a longer
        // string is not found.
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString().trim())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Depth-first in child order, returning the first match, so with duplicate texts the
            // earliest in the tree wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
