/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * the result callback of an asynchronous call (login, message send). */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
