/* Stand-in for the Alipay SDK's PayTask (not served here; paying needs the Alipay app or its web
 * cashier and Alipay's servers). It never pays: payV2 answers at once as if the user closed the
 * cashier, resultStatus "6001" (user cancelled), with no result. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
