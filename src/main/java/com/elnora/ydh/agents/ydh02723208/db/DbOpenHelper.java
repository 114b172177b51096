/*
 * Opens the greenDAO database and, when the schema version rises, migrates existing tables through
 * MigrationHelper in place of the inherited upgrade step.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import android.content.Context;

import com.elnora.ydh.agents.ydh02723208.greendao.gen.CategoryBeanDao;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DaoMaster;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.DecorationStyleDao;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.FootprintsRecordEntityDao;
import com.elnora.ydh.agents.ydh02723208.greendao.gen.HouseTypeBeanDao;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;

/**
 * 数据库版本更新辅助类
 */
public class DbOpenHelper extends DaoMaster.DevOpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only an increase triggers migration, and only the four listed DAOs have their tables
        // carried over, so a new entity is not migrated unless added here.
        if (oldVersion < newVersion) {
            /*
                oldVersion   旧版本的版本号。
                newVersion   要升级到的新版本的版本号。
            */
            MigrationHelper.migrate((StandardDatabase) db,
                    DecorationStyleDao.class, HouseTypeBeanDao.class, CategoryBeanDao.class, FootprintsRecordEntityDao.class);
        }
    }
}
