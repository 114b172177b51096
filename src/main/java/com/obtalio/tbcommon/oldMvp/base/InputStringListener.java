/*
 * Text watcher that forwards the whole current text to an InputResultCallback on every change; the
 * before and after phases do nothing.
 */
package com.obtalio.tbcommon.oldMvp.base;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * EditText实时监听工具类
 */

public class InputStringListener implements TextWatcher {

    private InputResultCallback callback;

    public InputStringListener(InputResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Null text becomes an empty string, so toString() cannot throw and the callback never
        // receives null.
        if (TextUtils.isEmpty(s)) s = "";
        if (callback != null) {
            callback.resultStr(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
