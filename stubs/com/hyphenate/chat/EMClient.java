/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code
 * and a server. The client of the in-process chat service (EMChatManager, EMChatRoomManager):
 * - login succeeds for any user name and password and makes that user the current one; its
 *   callback runs on a worker thread, as the SDK's does; logout leaves the user's rooms.
 * - "connected" means a user is logged in (there is no server connection to lose).
 * - init keeps the current user's name in SharedPreferences so that, with auto-login, a restarted
 *   process is logged in again; messages live only as long as the process (init starts afresh). */
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private static final String PREFS = "hyphenate_standin";
    private static final String KEY_USER = "current_user";

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private volatile String currentUser;
    private SharedPreferences prefs;
    private Handler mainHandler;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        chatManager.reset();
        chatRoomManager.reset();
        if (options != null && options.getAutoLogin()) {
            currentUser = prefs.getString(KEY_USER, null);
        } else {
            currentUser = null;
            prefs.edit().remove(KEY_USER).apply();
        }
    }

    public void login(final String username, final String password, final EMCallBack callback) {
        Thread thread = new Thread(() -> {
            synchronized (EMClient.this) {
                if (currentUser != null && !currentUser.equals(username)) {
                    chatRoomManager.leaveAll(currentUser);
                }
                currentUser = username;
                if (prefs != null) {
                    prefs.edit().putString(KEY_USER, username).apply();
                }
            }
            callback.onSuccess();
        }, "EMClient-login");
        thread.start();
    }

    /** Logs the current user out; returns 0 (success). */
    public synchronized int logout(boolean unbindToken) {
        if (currentUser != null) {
            chatRoomManager.leaveAll(currentUser);
        }
        currentUser = null;
        if (prefs != null) {
            prefs.edit().remove(KEY_USER).apply();
        }
        return 0;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    synchronized void postToMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }
}
