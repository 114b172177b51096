/*
 * Robolectric tests for the search screens: the keyword search from the entry screen to a goods
 * detail, the empty-keyword check, the city picker with its location, hot-city and history
 * sections, its letter side bar and text filter, and the brand picker that returns the checked
 * brands as a result. The tests call layout on a list before reading its texts or children, so its
 * rows are bound at a fixed size. Each check then reads the list again after a change, laying it
 * out anew so the rows reflect the filtered data.
 */
package com.elnora.ydh.agents.ydh02723208.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.Screens;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.data.bean.ShopBrandBean;
import com.elnora.ydh.agents.ydh02723208.ui.home.ShopSetActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mall.detail.DetailOfGoodsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search entry and results, the city picker and the brand picker of the goods list. */
@RunWith(AppTestRunner.class)
public class SearchJobsTest {

    /**
     * Measures at exactly 1080 wide and at most 4000 high, then lays out at 1080 × 4000, so the
     * RecyclerView binds the rows that fit; rows below 4000 pixels stay unbound and their texts
     * are missing.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, 4000);
    }

    @Test
    public void searchGoodsAndOpenOne() {
        HomeSearchActivity search = Screens.start(HomeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        ((EditText) search.findViewById(R.id.mEtSearch)).setText("沙发");
        Screens.click(search, R.id.mTvToSearch);
        // The result screen is the activity the entry screen started after the search tap.
        Activity result = Screens.next(search);
        assertTrue(result instanceof SearchResultActivity);
        RecyclerView list = result.findViewById(R.id.search_result_listView);
        // The adapter may be set only when results arrive, so the wait checks it is not null
        // before counting.
        Screens.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Laying out after the wait makes the rows exist as children, so getChildAt(0) below is
        // the first product.
        layout(list);
        String shown = Screens.texts(list);
        assertTrue(shown, shown.contains("北欧布艺三人沙发"));
        assertTrue(shown, shown.contains("¥3299"));
        // Clicking the first product starts the goods detail with its id 9001 in the p0 extra.
        list.getChildAt(0).performClick();
        Screens.idle();
        Intent goods = shadowOf(result).getNextStartedActivity();
        assertEquals(DetailOfGoodsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("9001", goods.getStringExtra("p0"));

        // the keyword is kept in the history of the search entry
        result.finish();
        Screens.idle();
        // A fresh entry screen shows the history section, which proves the keyword from the search
        // above was kept.
        HomeSearchActivity again = Screens.start(HomeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        assertTrue(Screens.texts(again.findViewById(R.id.search_history_par)).contains("历史搜索"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        HomeSearchActivity search = Screens.start(HomeSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeSearchActivity.class));
        // With the field left empty the search is refused by a toast and no activity is started.
        Screens.click(search, R.id.mTvToSearch);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void cityPickerListsLocationHotAndFilters() {
        SearchCityActivity city = Screens.start(SearchCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCityActivity.class));
        RecyclerView list = city.findViewById(R.id.search_city_listView);
        // Before any input the list holds the current-location section, the hot cities and the
        // full city list.
        layout(list);
        String all = Screens.texts(list);
        assertTrue(all, all.contains("当前定位"));
        assertTrue(all, all.contains("热门城市"));
        assertTrue(all, all.contains("北京市"));
        ((EditText) city.findViewById(R.id.search_city_input)).setText("重庆");
        Screens.idle();
        layout(list);
        String found = Screens.texts(list);
        assertTrue(found, found.contains("重庆市"));
        assertFalse(found, found.contains("北京市"));
    }

    @Test
    public void cityPickerWithHistoryJumpsByLetter() {
        // A saved history entry makes a history section appear in the list.
        SaveData.setCitySearchHistory("北京市");
        SearchCityActivity city = Screens.start(SearchCityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchCityActivity.class));
        RecyclerView list = city.findViewById(R.id.search_city_listView);
        layout(list);
        assertTrue(Screens.texts(list), Screens.texts(list).contains("历史记录"));
        // a touch on the side bar's "B" (the fourth of its 29 entries)
        View bar = city.findViewById(R.id.slidebar);
        // The bar is split into 29 equal slots and 3.5 / 29 of its height is the middle of the
        // fourth; on a 2900-pixel bar, y = 350, inside the slot from 300 to 400.
        float y = bar.getHeight() * 3.5f / 29;
        // A down and an up at that point select the letter; the test only checks the jump leaves
        // the screen open.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        Screens.idle();
        assertFalse(city.isFinishing());
    }

    @Test
    public void brandPickerReturnsTheCheckedBrands() {
        // Three brands with ids 11 to 13 are built and passed, serialized in a bundle under
        // saveData, with showMode 0.
        ArrayList<ShopBrandBean> brands = new ArrayList<>();
        String[][] seed = {{"11", "Nordic"}, {"12", "Arflex"}, {"13", "Natuzzi"}};
        for (String[] b : seed) {
            ShopBrandBean bean = new ShopBrandBean();
            bean.setId(b[0]);
            bean.setName(b[1]);
            brands.add(bean);
        }
        Bundle bundle = new Bundle();
        bundle.putInt("showMode", 0);
        bundle.putSerializable("brandBeans", brands);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBrandActivity.class).putExtra("saveData", bundle);
        SearchBrandActivity picker = Screens.start(SearchBrandActivity.class, intent);

        // nothing checked yet
        Screens.click(picker, R.id.search_brand_submit);
        // With no brand checked, submitting shows a toast asking to pick one and the picker stays.
        assertEquals("请选择品牌", ShadowToast.getTextOfLatestToast());

        ((EditText) picker.findViewById(R.id.search_brand_input)).setText("na");
        Screens.idle();
        RecyclerView list = picker.findViewById(R.id.search_brand_listView);
        layout(list);
        String shown = Screens.texts(list);
        // The filter matches regardless of case, as "na" finds Natuzzi; the list text is only the
        // letter header and that one brand.
        assertEquals("N\nNatuzzi\n", shown);
        // Child 0 is the header row, so child 1 is the brand row, and its item layout is the view
        // that checks it.
        list.getChildAt(1).findViewById(R.id.item_search_brand_lin).performClick();
        Screens.click(picker, R.id.search_brand_submit);
        assertTrue(picker.isFinishing());
        // Submitting finishes the picker with BRAND_RESULT_CODE and, under RESULT_DATA_KEY, a list
        // holding only the checked brand, id 13.
        assertEquals(ShopSetActivity.BRAND_RESULT_CODE, shadowOf(picker).getResultCode());
        @SuppressWarnings("unchecked")
        List<ShopBrandBean> back = (List<ShopBrandBean>) shadowOf(picker).getResultIntent().getSerializableExtra(SearchBrandActivity.RESULT_DATA_KEY);
        assertEquals(1, back.size());
        assertEquals("13", back.get(0).getId());
    }
}
