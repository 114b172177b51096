/*
 * Static helpers that insert, delete, count and look up HouseTypeBean rows through the greenDAO
 * session held by GreenDaoManager; init must run first, since without a session every call except
 * queryById throws.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import com.elnora.ydh.agents.ydh02723208.data.request.HouseTypeBean;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DaoSession;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.HouseTypeBeanDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 数据库操作类
 */
public class DBHouseTypeDao {

    private static DaoSession getSession() {
        return GreenDaoManager.getInstance().getSession();
    }

    public static void insertItem(HouseTypeBean item) {
        // Overwrites an existing row with the same key.
        getSession().getHouseTypeBeanDao().insertOrReplace(item);
    }

    public static void insertItemList(List<HouseTypeBean> items) {
        // Null or empty lists are ignored; a non-empty list goes in a single transaction as plain
        // inserts.
        if (items != null && items.size() > 0) {
            getSession().getHouseTypeBeanDao().insertInTx(items);
        }
    }

    public static void deleteItem(HouseTypeBean item) {
        getSession().getHouseTypeBeanDao().delete(item);
    }

    public static void deleteAll() {
        getSession().getHouseTypeBeanDao().deleteAll();
    }

    public static List<HouseTypeBean> queryAll() {
        return getSession().getHouseTypeBeanDao().loadAll();
    }

    public static long getTotalCount() {
        return getSession().getHouseTypeBeanDao().count();
    }

    public static HouseTypeBean queryById(String Id) {
        HouseTypeBean houseTypeBean = null;
        try {
            QueryBuilder<HouseTypeBean> builder = getSession().getHouseTypeBeanDao().queryBuilder();
            builder.where(HouseTypeBeanDao.Properties.Id.eq(Id));
            // Counting before listing keeps get(0) off an empty list; errors are swallowed and
            // give null.
            if (builder.count() > 0) {
                houseTypeBean = builder.list().get(0);
            }
        } catch (Exception e){
        }
        return houseTypeBean;
    }
}
