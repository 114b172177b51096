/*
 * Upgrades greenDAO tables without losing their rows. migrate runs its four steps in a fixed
 * order, because dropping before copying would lose data and restoring before recreating would
 * have no table to insert into. Table and column names come from each Dao's DaoConfig. The create
 * and drop methods are found on the Dao classes by reflection, so a Dao without them stops the
 * upgrade with an exception.
 */
package com.elnora.ydh.agents.ydh02723208.db;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

/**
 * 数据库升级迁移：先把旧表数据复制到临时表，删除并按新结构重建各表，
 * 再把新旧表共有的列的数据复制回新表，最后删除临时表。
 */
public class MigrationHelper {

    private static final String TEMP_SUFFIX = "_TEMP";

    @SafeVarargs
    public static void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        generateTempTables(db, daoClasses);
        dropAllTables(db, daoClasses);
        createAllTables(db, daoClasses);
        restoreData(db, daoClasses);
    }

    //旧表存在时复制一份到临时表
    @SafeVarargs
    private static void generateTempTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String tableName = new DaoConfig(db, daoClass).tablename;
            // A table that the old database never had gets no temporary copy, so restoreData later
            // skips it and it stays empty.
            if (!tableExists(db, tableName)) {
                continue;
            }
            String tempTableName = tableName + TEMP_SUFFIX;
            // Any earlier temporary table of the same name is dropped first, so CREATE ... AS
            // SELECT does not fail on a name clash.
            db.execSQL("DROP TABLE IF EXISTS \"" + tempTableName + "\"");
            // CREATE TEMPORARY TABLE AS SELECT copies the rows and column names but not keys or
            // constraints, and the table exists only on this connection.
            db.execSQL("CREATE TEMPORARY TABLE \"" + tempTableName + "\" AS SELECT * FROM \"" + tableName + "\"");
        }
    }

    @SafeVarargs
    private static void dropAllTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        // Passing true makes the generated dropTable use IF EXISTS, so tables missing from the old
        // database do not stop the upgrade. createTable gets false, which needs no guard because
        // every table was just dropped.
        invokeTableMethod(db, "dropTable", true, daoClasses);
    }

    @SafeVarargs
    private static void createAllTables(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        invokeTableMethod(db, "createTable", false, daoClasses);
    }

    //调用生成的Dao类中的静态方法 createTable(Database, boolean) / dropTable(Database, boolean)
    @SafeVarargs
    private static void invokeTableMethod(Database db, String methodName, boolean flag,
                                          Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            try {
                // The static method must have the exact (Database, boolean) signature, and invoke
                // takes null as its target because the method is static. Any reflection failure is
                // rethrown as a RuntimeException that names the Dao and the method, which aborts
                // the migration.
                Method method = daoClass.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, flag);
            } catch (Exception e) {
                throw new RuntimeException("数据库升级失败：" + daoClass.getSimpleName() + "." + methodName, e);
            }
        }
    }

    //把临时表中与新表同名的列复制回新表
    @SafeVarargs
    private static void restoreData(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(db, daoClass);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName + TEMP_SUFFIX;
            if (!tableExists(db, tempTableName)) {
                continue;
            }
            // Only columns found both in the temporary table and in the new schema are copied, in
            // the new schema's order. For example, an old (_id, NAME, AGE) and a new (_id, NAME,
            // CITY) copy only _id and NAME, so CITY gets its default value.
            List<String> tempColumns = getColumns(db, tempTableName);
            List<String> columns = new ArrayList<>();
            for (String column : daoConfig.allColumns) {
                if (tempColumns.contains(column)) {
                    columns.add("\"" + column + "\"");
                }
            }
            // If the two tables share no column, no insert runs, but the temporary table is still
            // dropped.
            if (columns.size() > 0) {
                String columnSQL = TextUtils.join(",", columns);
                db.execSQL("INSERT INTO \"" + tableName + "\" (" + columnSQL + ") SELECT " + columnSQL
                        + " FROM \"" + tempTableName + "\"");
            }
            db.execSQL("DROP TABLE \"" + tempTableName + "\"");
            Timber.d("数据库升级，已恢复表数据：" + tableName);
        }
    }

    private static boolean tableExists(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // The UNION ALL yields one count from the main schema and one from the temp schema,
            // and the loop sums them. A name found in either schema therefore counts as existing,
            // and temporary tables are listed only in sqlite_temp_master.
            cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ? "
                    + "UNION ALL SELECT COUNT(*) FROM sqlite_temp_master WHERE type = 'table' AND name = ?",
                    new String[]{tableName, tableName});
            int count = 0;
            while (cursor.moveToNext()) {
                count += cursor.getInt(0);
            }
            return count > 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static List<String> getColumns(Database db, String tableName) {
        Cursor cursor = null;
        try {
            // LIMIT 0 returns no rows, but the cursor still reports the column names, which gives
            // the table's columns without reading any data.
            cursor = db.rawQuery("SELECT * FROM \"" + tableName + "\" LIMIT 0", null);
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
