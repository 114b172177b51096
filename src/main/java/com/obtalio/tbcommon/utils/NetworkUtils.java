/*
 * Answers whether the device has a connected active network, by asking the system connectivity
 * service through the application context.
 */
package com.obtalio.tbcommon.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state.
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when an active network is connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info, which also reads as offline.
        return info != null && info.isConnected();
    }
}
