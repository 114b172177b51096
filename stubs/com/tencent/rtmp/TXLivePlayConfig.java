/* Stand-in for Tencent LiteAV's live player settings (the SDK is not served here; it decodes with
 * native code). The cache settings are kept; there is no stream to buffer. */
package com.tencent.rtmp;

public class TXLivePlayConfig {
    private boolean autoAdjustCacheTime = true;
    private float minAutoAdjustCacheTime = 1f;
    private float maxAutoAdjustCacheTime = 5f;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }

    public void setMinAutoAdjustCacheTime(float minAutoAdjustCacheTime) {
        this.minAutoAdjustCacheTime = minAutoAdjustCacheTime;
    }

    public void setMaxAutoAdjustCacheTime(float maxAutoAdjustCacheTime) {
        this.maxAutoAdjustCacheTime = maxAutoAdjustCacheTime;
    }
}
