/* Stand-in for the EaseUI module's user cache (a custom source module, not published): the nickname
 * and avatar URL of chat users by chat id, so chat screens can show names instead of ids. Kept in
 * memory and, once DatabaseHelper.init has run, in its SharedPreferences. */
package com.hyphenate.easeui.cache;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class UserCacheManager {
    private static final Map<String, String[]> USERS = new HashMap<>();

    public static synchronized void save(String userId, String nickName, String avatarUrl) {
        if (userId == null) {
            return;
        }
        USERS.put(userId, new String[]{nickName, avatarUrl});
        SharedPreferences store = DatabaseHelper.getInstance().getStore();
        if (store != null) {
            store.edit().putString("nick_" + userId, nickName).putString("avatar_" + userId, avatarUrl).apply();
        }
    }

    public static synchronized String getNickName(String userId) {
        return read(userId, 0, "nick_");
    }

    public static synchronized String getAvatarUrl(String userId) {
        return read(userId, 1, "avatar_");
    }

    private static String read(String userId, int index, String prefix) {
        String[] user = USERS.get(userId);
        if (user != null) {
            return user[index];
        }
        SharedPreferences store = DatabaseHelper.getInstance().getStore();
        return store == null ? null : store.getString(prefix + userId, null);
    }
}
