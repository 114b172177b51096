/*
 * Static helpers for DecorationStyle rows over the shared greenDAO session, following the same
 * pattern as the category helpers. Besides single-id lookup, queryListById accepts an
 * underscore-joined id string and matches the listed ids with an OR query. Both lookups return
 * null on no match or on any exception.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import com.elnora.ydh.agents.ydh02723208.data.request.DecorationStyle;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DaoSession;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DecorationStyleDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库操作类
 */
public class DBDecorationStyleDao {

    private static DaoSession getSession() {
        return GreenDaoManager.getInstance().getSession();
    }

    public static void insertItem(DecorationStyle item) {
        // Replaces any existing row with the same key instead of adding a second one.
        getSession().getDecorationStyleDao().insertOrReplace(item);
    }

    public static void insertItemList(List<DecorationStyle> items) {
        if (items != null && items.size() > 0) {
            getSession().getDecorationStyleDao().insertInTx(items);
        }
    }

    public static void deleteItem(DecorationStyle item) {
        getSession().getDecorationStyleDao().delete(item);
    }

    public static void deleteAll() {
        getSession().getDecorationStyleDao().deleteAll();
    }

    public static List<DecorationStyle> queryAll() {
        return getSession().getDecorationStyleDao().loadAll();
    }

    public static long getTotalCount() {
        return getSession().getDecorationStyleDao().count();
    }

    /**
     * Returns the first row with this id, or null when none matches or the query throws.
     */
    public static DecorationStyle queryById(String Id) {
        DecorationStyle decorationStyle = null;
        try {
            QueryBuilder<DecorationStyle> builder = getSession().getDecorationStyleDao().queryBuilder();
            builder.where(DecorationStyleDao.Properties.Id.eq(Id));
            if (builder.count() > 0) {
                decorationStyle = builder.list().get(0);
            }
        } catch (Exception e){
        }
        return decorationStyle;
    }

    //按下划线分隔的ID查询装修风格列表
    public static List<DecorationStyle> queryListById(String Id) {
        try {
            QueryBuilder<DecorationStyle> builder = getSession().getDecorationStyleDao().queryBuilder();
            // A null Id throws here, and the catch turns that into a null result.
            if (Id.contains("_")){
                // String.split drops trailing empty parts, so "7_" yields just ["7"] and takes the
                // single-id branch.
                String[] ids = Id.split("_");
                // At most the first three ids are matched: "4_7_9_12" queries ids 4, 7 and 9 only.
                if (ids.length > 2){
                    builder.whereOr(DecorationStyleDao.Properties.Id.eq(ids[0]),DecorationStyleDao.Properties.Id.eq(ids[1]),DecorationStyleDao.Properties.Id.eq(ids[2]));
                }else if (ids.length > 1){
                    builder.whereOr(DecorationStyleDao.Properties.Id.eq(ids[0]),DecorationStyleDao.Properties.Id.eq(ids[1]));
                }else {
                    builder.where(DecorationStyleDao.Properties.Id.eq(ids[0]));
                }
            }else {
                builder.where(DecorationStyleDao.Properties.Id.eq(Id));
            }
            // No match returns null rather than an empty list, so callers must check for null.
            if (builder.count() > 0) {
                return builder.list();
            }
        } catch (Exception e){
        }
        return null;
    }
}
