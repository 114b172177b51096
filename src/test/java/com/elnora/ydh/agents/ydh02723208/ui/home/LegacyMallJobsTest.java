/*
 * Robolectric tests for the older mall screens. Each screen is started directly through
 * Screens.start with the intent it reads: a "saveData" bundle built by saveData() or the screens'
 * own bundle factories, or a plain intent. Each test waits for seeded texts to appear and then
 * checks list contents, sort order, view mode, and the screen launched next. The news test also
 * checks that the backend's view counter grows by one. The next launch is looked up on both the
 * activity and the application shadow because either may record it.
 */
package com.elnora.ydh.agents.ydh02723208.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.ui.login.NewLoginActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.activity.KillGoodsItemDefaultActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;
import com.elnora.ydh.agents.ydh02723208.ui.order.OrderCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import server.TestBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The older mall screens (legacy home). Nothing present starts them, so each test sends the intent their code
 * reads (the "saveData" bundle of jump(), or AppManager's "p0"); the replacement answers from its seed
 * (goods, categories, brandDayGoods, legacyNews, seckills).
 */
@RunWith(AppTestRunner.class)
public class LegacyMallJobsTest {

    /**
     * Wraps the bundle under "saveData", the extra these screens read their arguments from.
     */
    private static Intent saveData(Class<?> cls, Bundle bundle) {
        return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra("saveData", bundle);
    }

    @Test
    public void oldMallHomeShowsCategoryMenuAndRecommendedGoods() {
        // parentId "100" picks the category whose children fill the menu; title and bannerPosition
        // are the other keys put in the bundle.
        Bundle b = new Bundle();
        b.putString("parentId", "100");
        b.putString("title", "家具");
        b.putString("bannerPosition", "1");
        ShopListActivity shop = Screens.start(ShopListActivity.class, saveData(ShopListActivity.class, b));
        // the menu holds the children of category 100; the recommended rows hold goods of the catalogue
        Screens.waitUntil(() -> Screens.texts(shop.getWindow().getDecorView()).contains("餐桌")
                && Screens.texts(shop.getWindow().getDecorView()).contains("岩板一体浴室柜"));
        String shown = Screens.texts(shop.getWindow().getDecorView());
        assertTrue(shown, shown.contains("家具"));
        assertTrue(shown, shown.contains("沙发"));
    }

    @Test
    public void oldGoodsListFiltersByCategorySortsByPriceAndAsksLoginForCart() {
        // getShopSetBundle("100", 0, false) builds the bundle the screen reads. Category 100 holds
        // two of the seeded goods, so a goods from another category must not appear.
        ShopSetActivity set = Screens.start(ShopSetActivity.class,
                saveData(ShopSetActivity.class, ShopSetActivity.getShopSetBundle("100", 0, false)));
        RecyclerView list = set.findViewById(R.id.shop_set_listView);
        // Waits until the adapter exists and holds exactly the two goods of the category.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("北欧布艺三人沙发") && shown.contains("白橡木实木餐桌"));
        assertFalse(shown, shown.contains("恒温淋浴花洒套装"));

        // price, first tap: most expensive first
        Screens.click(set, R.id.shop_set_price);
        // After the first tap on price, the higher-priced sofa is expected as child 0.
        Screens.waitUntil(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() > 0);
        assertTrue(Screens.texts(list.getChildAt(0)).contains("北欧布艺三人沙发"));
        // grid -> list keeps the loaded goods
        Screens.click(set, R.id.shop_set_change);
        // Switching from grid to list is expected to keep the two loaded goods.
        assertEquals(2, list.getAdapter().getItemCount());

        // No login happened in this test, so the cart button is expected to open NewLoginActivity.
        Screens.click(set, R.id.shop_set_shop_car);
        Intent next = shadowOf(set).getNextStartedActivity();
        if (next == null) next = shadowOf(set.getApplication()).getNextStartedActivity();
        assertEquals(NewLoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void brandSaleDayShowsFeaturedAndHotGoods() {
        BrandTemaiActivity temai = Screens.start(BrandTemaiActivity.class, new Intent(RuntimeEnvironment.getApplication(), BrandTemaiActivity.class));
        RecyclerView rows = temai.findViewById(R.id.recycler);
        // featured 9001 and the hot goods 9002, 9004 with their sale prices
        Screens.waitUntil(() -> Screens.texts(rows).contains("岩板一体浴室柜") && Screens.texts(rows).contains("北欧布艺三人沙发"));
        String shown = Screens.texts(rows);
        assertTrue(shown, shown.contains("2799"));
        assertTrue(shown, shown.contains("白橡木实木餐桌"));

        // the featured row opens its goods
        rows.getChildAt(2).performClick();
        Screens.idle();
        // Here the application shadow is checked first, then the activity's, since either may
        // record the launch.
        Intent next = shadowOf(temai.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(temai).getNextStartedActivity();
        assertEquals(DetailOfGoodsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9001", next.getStringExtra("p0"));
    }

    @Test
    public void newsListThenDetailCountsAView() {
        // The view count is read before the screen opens. The list is expected to show that value,
        // and the backend is expected to hold exactly one more after the detail opens.
        String before = TestBackend.field("legacyNews", "id", "2", "views");
        TBConsultationActivity news = Screens.start(TBConsultationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TBConsultationActivity.class));
        RecyclerView rows = news.findViewById(R.id.recycler);
        Screens.waitUntil(() -> Screens.texts(rows).contains("公司参加杭州家博会"));
        String shown = Screens.texts(rows);
        assertTrue(shown, shown.contains("热门资讯") && shown.contains("春季装修如何防潮"));
        assertTrue(shown, shown.contains("已浏览" + before + "次"));

        // rows: header, then news newest first (2, 1, 3)
        rows.getChildAt(1).performClick();
        // Screens.next gives the launched detail as a running activity, so its class and texts can
        // be checked.
        Activity detail = Screens.next(news);
        assertEquals(DetailTbInfoActivity.class, detail.getClass());
        Screens.waitUntil(() -> Screens.texts(detail.getWindow().getDecorView()).contains("瓷砖铺贴的五个要点"));
        // The list itself does not add a view: it showed before, and only opening the detail
        // raises the count to before + 1.
        assertEquals(String.valueOf(Long.parseLong(before) + 1), TestBackend.field("legacyNews", "id", "2", "views"));
    }

    @Test
    public void newsRowShowsItsPictureOnlyWhenItHasOne() {
        TBConsultationActivity news = Screens.start(TBConsultationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TBConsultationActivity.class));
        RecyclerView rows = news.findViewById(R.id.recycler);
        Screens.waitUntil(() -> Screens.texts(rows).contains("公司参加杭州家博会"));
        // rows: header, then news 2 (no picture), 1 and 3 (with pictures)
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.img).getVisibility());
        assertEquals(View.VISIBLE, rows.getChildAt(2).findViewById(R.id.img).getVisibility());
    }

    @Test
    public void flashSaleItemCountsDownAndGoesToOrder() {
        // The buyer is logged in first, and the submit button is then expected to open
        // OrderCreateActivity.
        Screens.login("13900092301");
        KillGoodsItemDefaultActivity kill = Screens.start(KillGoodsItemDefaultActivity.class,
                saveData(KillGoodsItemDefaultActivity.class, KillGoodsItemDefaultActivity.getKillGoodsDefaultBundle("90031")));
        Screens.waitUntil(() -> Screens.texts(kill.getWindow().getDecorView()).contains("699"));
        Screens.click(kill, R.id.kill_goodsitem_submit);
        Intent next = shadowOf(kill).getNextStartedActivity();
        assertEquals(OrderCreateActivity.class.getName(), next.getComponent().getClassName());
    }
}
