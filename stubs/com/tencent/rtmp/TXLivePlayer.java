/* Stand-in for Tencent LiteAV's live stream player (the SDK is not served here; it pulls and decodes
 * RTMP/FLV with native code). Nothing is fetched or decoded: the player keeps its state (the url,
 * playing or paused) and its view stays blank. */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    public static final int PLAY_TYPE_LIVE_RTMP = 0;
    public static final int PLAY_TYPE_LIVE_FLV = 1;

    private final Context context;
    private TXCloudVideoView playerView;
    private TXLivePlayConfig config;
    private boolean hardwareDecode;
    private String url;
    private boolean playing;

    public TXLivePlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setConfig(TXLivePlayConfig config) {
        this.config = config;
    }

    public boolean enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
        return true;
    }

    /** Returns 0 (started), or -1 when the url is empty. */
    public int startPlay(String playUrl, int playType) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        playing = true;
        return 0;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        return 0;
    }
}
