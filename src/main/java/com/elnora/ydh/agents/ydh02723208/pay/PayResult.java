/*
 * Unpacks the map returned by Alipay's payV2 into three strings: resultStatus, result and memo.
 * Keys other than these three are ignored, and each field stays null when its key is absent.
 */
package com.elnora.ydh.agents.ydh02723208.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 PayTask.payV2 返回结果的解析：resultStatus（9000 成功，8000 处理中，6001 取消……）、
 * result（同步返回的结果串）、memo（说明）。
 */
public class PayResult {

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            // TextUtils.equals handles null, so a null key in the map is skipped rather than
            // causing an exception.
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
