/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * the callback of an asynchronous call that yields a value (join chat room). */
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
