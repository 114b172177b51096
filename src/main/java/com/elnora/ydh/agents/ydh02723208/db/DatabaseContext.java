/*
 * Wraps a Context so database files resolve under a chosen directory instead of the app's default
 * database folder. getDatabasePath builds that location, and both openOrCreateDatabase overloads
 * open the file there directly.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class DatabaseContext extends ContextWrapper {

    /**
     * Static, so the last non-empty path given to any instance applies to all instances.
     */
    public static String dbPath = "";

    public DatabaseContext(Context base, String path) {
        super(base);
        if(!TextUtils.isEmpty(path)){
            dbPath = path;
        }
    }

    /**
     * 覆写这个方法用户自定义创建数据库的位置
     */
    @Override
    public File getDatabasePath(String name) {
        File result = new File(dbPath);
        if (!result.exists()) {
            // mkdir creates only the last directory level, so the parent of dbPath must already
            // exist.
            result.mkdir();
        }
        result = new File(dbPath, name);
        if (!result.exists()) {
            try {
                result.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory) {
        // Mode and factory are not passed on, so the file opens with the default cursor factory.
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }

    /**
     * 同样使用自定义路径打开数据库
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode,
                                               SQLiteDatabase.CursorFactory factory,
                                               DatabaseErrorHandler errorHandler) {
        return SQLiteDatabase.openOrCreateDatabase(getDatabasePath(name), null);
    }
}
