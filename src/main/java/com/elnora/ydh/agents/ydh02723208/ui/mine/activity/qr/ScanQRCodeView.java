/*
 * Callbacks a QR-scanning screen offers: its context, a way to show a message, and a result
 * signal.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.activity.qr;

import android.content.Context;

public interface ScanQRCodeView {

    Context getAppContext();

    void showMsg(String msg);

    void onResult();
}
