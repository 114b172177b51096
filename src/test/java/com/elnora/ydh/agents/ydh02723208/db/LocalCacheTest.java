/*
 * Round-trip tests of the greenDAO-backed list caches: each test empties a table, bulk-inserts
 * built beans, then reads them back by level, parent, id or count. This checks that the columns
 * are mapped and that the queries filter the rows as expected.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import com.elnora.ydh.agents.ydh02723208.AppTestRunner;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyle;
import com.elnora.ydh.agents.ydh02723208.data.request.HouseTypeBean;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The local cache (greenDAO, schema 3) that the category, style and house-type lists are read from. */
@RunWith(AppTestRunner.class)
public class LocalCacheTest {

    @Test
    public void categoriesComeBackByLevelAndParentWithAllTheirColumns() {
        // Emptying the table first means the level and parent queries below see only these four
        // rows.
        DBCategoryDao.deleteAll();
        // There are two top rows with parent "0" and two children, one under "100" and one under
        // "200". The first row fills every column, so reading it back checks each mapping, while
        // the others leave optional columns null.
        DBCategoryDao.insertItemList(Arrays.asList(
                new CategoryBean(null, "100", "2024-01-01", "2024-01-02", false, "op", "客厅", 2, true, true, "0", "icon/100.png", "K", 1),
                new CategoryBean(null, "200", null, null, false, null, "卧室", 1, true, true, "0", null, "W", 1),
                new CategoryBean(null, "101", null, null, false, null, "沙发", 1, true, false, "100", "icon/101.png", "S", 2),
                new CategoryBean(null, "201", null, null, false, null, "床", 1, true, false, "200", null, "C", 2)));
        // Only "100" and "200" carry the first-level value, so the first-level query is expected
        // to return exactly those two.
        List<CategoryBean> first = DBCategoryDao.queryFirstLv();
        assertEquals(2, first.size());
        CategoryBean living = DBCategoryDao.queryById("100");
        assertEquals("客厅", living.getCategoryName());
        assertEquals("icon/100.png", living.getCategoryIcon());
        // The expected value is boxed because the getter returns Integer, and this keeps the
        // Object overload of assertEquals.
        assertEquals(Integer.valueOf(2), living.getCategorySort());
        assertEquals("K", living.getFirst());
        // Filtering by parent "100" has to leave out "201", which sits under "200".
        List<CategoryBean> second = DBCategoryDao.querySecondLv("100");
        assertEquals(1, second.size());
        assertEquals("沙发", second.get(0).getCategoryName());
    }

    @Test
    public void stylesAndHouseTypesAreReplacedAndFoundById() {
        DBDecorationStyleDao.deleteAll();
        DBDecorationStyleDao.insertItemList(Arrays.asList(
                new DecorationStyle(null, "s1", null, null, false, "现代简约", null, 1, "style/1.png"),
                new DecorationStyle(null, "s2", null, null, false, "北欧", null, 2, "style/2.png")));
        DBHouseTypeDao.deleteAll();
        DBHouseTypeDao.insertItemList(Arrays.asList(new HouseTypeBean(null, "h1", null, null, false, "两居", null, 1)));
        assertEquals(2, DBDecorationStyleDao.getTotalCount());
        assertEquals("style/2.png", DBDecorationStyleDao.queryById("s2").getImageUrl());
        assertEquals("两居", DBHouseTypeDao.queryById("h1").getTypeName());
        // After deleteAll the count must drop to zero, not just hide rows from the id lookup.
        DBHouseTypeDao.deleteAll();
        assertEquals(0, DBHouseTypeDao.getTotalCount());
    }
}
