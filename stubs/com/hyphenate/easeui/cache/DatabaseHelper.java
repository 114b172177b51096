/* Stand-in for the EaseUI module's user cache store (a custom source module, not published; the
 * original kept it in a database): here the cache lives in SharedPreferences, opened by init. */
package com.hyphenate.easeui.cache;

import android.content.Context;
import android.content.SharedPreferences;

public class DatabaseHelper {
    private static final DatabaseHelper INSTANCE = new DatabaseHelper();
    private SharedPreferences store;

    public static DatabaseHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        store = context.getApplicationContext().getSharedPreferences("ease_user_cache", Context.MODE_PRIVATE);
    }

    /** Null until init has run. */
    synchronized SharedPreferences getStore() {
        return store;
    }
}
