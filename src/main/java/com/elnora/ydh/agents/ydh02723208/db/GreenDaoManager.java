/*
 * Holds the app's single greenDAO session. init opens the database and must run before
 * getInstance().getSession(), which otherwise returns null. The session is static, so the
 * singleton instance only gives access to it.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import com.elnora.ydh.agents.ydh02723208.greendao.gen.DaoMaster;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DaoSession;

public class GreenDaoManager {
    private static final String DB_NAME = "GreenDao.db";//数据库名

    private static DaoSession mDaoSession;
    private static volatile GreenDaoManager mInstance = null;

    private GreenDaoManager() {
    }

    public static void init(Context context) {
        SQLiteDatabase db;
        //优先使用外部存储下的自定义路径,失败时使用默认路径
        try {
            DatabaseContext databaseContext = new DatabaseContext(context,
                    Environment.getExternalStorageDirectory().toString() + "/tbapp");
            // The package name is joined directly to DB_NAME, e.g. "a.b" gives "a.bGreenDao.db".
            DbOpenHelper helper = new DbOpenHelper(databaseContext, context.getPackageName() + DB_NAME);
            db = helper.getWritableDatabase();
        }catch (Exception e){
            DbOpenHelper helper2 = new DbOpenHelper(context, context.getPackageName() + "tbzj.db");
            db = helper2.getWritableDatabase();
        }
        mDaoSession = new DaoMaster(db).newSession();
    }

    public static GreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (GreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new GreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    public DaoSession getSession() {
        return mDaoSession;
    }
}
