/*
 * Static helpers that store and query CategoryBean rows through the shared greenDAO session from
 * GreenDaoManager, which must have been initialised before any call. Categories form a tree: level
 * 1 rows are roots, and level 2 and 3 rows point to their parent through ParentId. Callers walk it
 * by passing ids from queryFirstLv to querySecondLv, and those ids to queryThirdLv. Query methods
 * swallow exceptions and return null, while the insert and delete methods let them propagate.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean;
import com.elnora.ydh.agents.ydh02723208.data.request.CategoryBean2;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.CategoryBeanDao;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库操作类
 */
public class DBCategoryDao {

    /**
     * Returns null if GreenDaoManager.init was never called, so inserts then throw and the guarded
     * queries fall back to null.
     */
    private static DaoSession getSession() {
        return GreenDaoManager.getInstance().getSession();
    }

    /**
     * Insert-or-replace: a row with the same key is overwritten rather than duplicated.
     */
    public static void insertItem(CategoryBean item) {
        getSession().getCategoryBeanDao().insertOrReplace(item);
    }

    /**
     * Null or empty lists are skipped; otherwise all items go in one transaction as plain inserts,
     * unlike the replace in insertItem.
     */
    public static void insertItemList(List<CategoryBean> items) {
        if (items != null && items.size() > 0) {
            getSession().getCategoryBeanDao().insertInTx(items);
        }
    }

    public static void deleteItem(CategoryBean item) {
        getSession().getCategoryBeanDao().delete(item);
    }

    public static void deleteAll() {
        getSession().getCategoryBeanDao().deleteAll();
    }

    public static List<CategoryBean> queryAll() {
        return getSession().getCategoryBeanDao().loadAll();
    }

    public static long getTotalCount() {
        return getSession().getCategoryBeanDao().count();
    }

    public static CategoryBean queryById(String Id) {
        CategoryBean categoryBean = null;
        try {
            QueryBuilder<CategoryBean> builder = getSession().getCategoryBeanDao().queryBuilder();
            builder.where(CategoryBeanDao.Properties.Id.eq(Id));
            // Counting first lets an empty result give null instead of an out-of-range get; any
            // query error also yields null.
            if (builder.count() > 0) {
                categoryBean = builder.list().get(0);
            }
        } catch (Exception e){
        }
        return categoryBean;
    }

    //查询一级
    public static List<CategoryBean> queryFirstLv() {
        try {
            QueryBuilder<CategoryBean> builder = getSession().getCategoryBeanDao().queryBuilder();
            builder.where(CategoryBeanDao.Properties.Level.eq(1));
            return builder.list();
        }catch (Exception e){
            return null;
        }
    }

    //查询二级
    public static List<CategoryBean> querySecondLv(String parentId) {
        try {
            QueryBuilder<CategoryBean> builder = getSession().getCategoryBeanDao().queryBuilder();
            // The two conditions are combined with AND, so only level 2 children of the given
            // parent are returned.
            builder.where(CategoryBeanDao.Properties.ParentId.eq(parentId),CategoryBeanDao.Properties.Level.eq(2));
            return builder.list();
        }catch (Exception e){
            return null;
        }
    }

    //查询全部二级
    public static List<CategoryBean> queryAllSecondLv() {
        try {
            QueryBuilder<CategoryBean> builder = getSession().getCategoryBeanDao().queryBuilder();
            builder.where(CategoryBeanDao.Properties.Level.eq(2));
            return builder.list();
        }catch (Exception e){
            return null;
        }
    }

    //查询二级数据,转换为CategoryBean2
    public static List<CategoryBean2> querySecond2Brand(String parentId) {
        // The list is created before the query, so no match gives an empty list while a query
        // error gives null.
        List<CategoryBean2> categoryBean2List = new ArrayList<>();
        try {
            QueryBuilder<CategoryBean> builder = getSession().getCategoryBeanDao().queryBuilder();
            builder.where(CategoryBeanDao.Properties.ParentId.eq(parentId),CategoryBeanDao.Properties.Level.eq(2));
            if (builder.count()>0){
                for (CategoryBean entity:builder.list()){
                    CategoryBean2 categoryBean2 = new CategoryBean2();
                    categoryBean2.setId(entity.getId());
                    categoryBean2.setCategoryName(entity.getCategoryName());
                    categoryBean2.setParentId(entity.getParentId());
                    categoryBean2.setFirst(entity.getFirst());
                    categoryBean2.setCategoryIcon(entity.getCategoryIcon());
                    categoryBean2.setLevel(entity.getLevel());
                    // Only the category fields are copied and content stays null, e.g. a row with
                    // id 12 and parent 3 becomes a CategoryBean2 with id 12, parent 3 and no
                    // content.
                    categoryBean2.setContent(null);
                    categoryBean2List.add(categoryBean2);
                }
            }
        }catch (Exception e){
            return null;
        }
        return categoryBean2List;
    }

    //查询三级
    public static List<CategoryBean> queryThirdLv(String parentId) {
        try {
            QueryBuilder<CategoryBean> builder = getSession().getCategoryBeanDao().queryBuilder();
            builder.where(CategoryBeanDao.Properties.ParentId.eq(parentId),CategoryBeanDao.Properties.Level.eq(3));
            return builder.list();
        }catch (Exception e){
            return null;
        }
    }
}
