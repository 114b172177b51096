/*
 * Runs one Alipay SDK payment for an order string and reports the outcome to a PayResultListener.
 * alipay stores the listener and starts a worker thread that calls PayTask.payV2. The worker posts
 * the result map back as an SDK_PAY_FLAG message, and handleMessage turns it into a PayResult and
 * maps its status to success or faile. The listener field is replaced on every call, so a payment
 * still pending reports to whichever listener was set last.
 */
package com.elnora.ydh.agents.ydh02723208.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayBao {

    /**
     * Message codes for handleMessage: alipay sends SDK_PAY_FLAG, SDK_CHECK_FLAG shows a toast of
     * msg.obj, and SDK_AUTH_FLAG has no case, so it falls to default and is ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    private static final int SDK_AUTH_FLAG = 3;
    private Activity context;
    private PayResultListener mPayResultListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /*
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, PayConfig.ALIPAYSUCCESS + "")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        if (mPayResultListener != null) {
                            mPayResultListener.success("支付成功");
                        }
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        String tip = "支付失败";
                        // Status "8000" still goes to faile, but with the pending-confirmation tip
                        // instead of the generic failure text.
                        if (TextUtils.equals(resultStatus, "8000")) {
                            tip = "支付结果确认中";
                        }
                        if (mPayResultListener != null) {
                            mPayResultListener.faile(tip);
                        }
                    }
                    break;
                }
                case SDK_CHECK_FLAG: {
                    Toast.makeText(context, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    public AlipayBao(Activity context) {
        this.context = context;
    }

    /**
     * Returns at once after starting the thread; the result arrives later through mHandler.
     * orderInfo is passed unchanged to payV2.
     */
    public void alipay(final String orderInfo, PayResultListener mPayResultListener) {
        this.mPayResultListener = mPayResultListener;
        Runnable payRunnable = () -> {
            PayTask task = new PayTask(context);
            // payV2 blocks until the payment flow ends, which is why it runs off the calling
            // thread; true lets the SDK show its own loading indicator.
            Map<String, String> result = task.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
