/* Stand-in for Tencent LiteAV's on-demand player listener (the SDK is not served here; it decodes
 * with native code). */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
