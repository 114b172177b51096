/* Stand-in for Tencent LiteAV's on-demand (replay) player (the SDK is not served here; it fetches
 * and decodes video with native code). Nothing is fetched or decoded, so the length of the video
 * is unknown: startPlay tells the listener, on the main looper, that the video is prepared (event
 * 2013) and, with auto-play, that playback began (2004); no progress or end events follow. The play
 * state is kept: playing, paused, the last seek position. */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    static final int PLAY_EVT_PLAY_BEGIN = 2004;
    static final int PLAY_EVT_VOD_PLAY_PREPARED = 2013;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TXCloudVideoView playerView;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private String url;
    private boolean playing;
    private int positionSeconds;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /** Returns 0 (started), or -1 when the url is empty. */
    public int startPlay(String playUrl) {
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        positionSeconds = 0;
        playing = autoPlay;
        final String startedUrl = playUrl;
        handler.post(() -> {
            if (startedUrl.equals(url)) {
                notifyEvent(PLAY_EVT_VOD_PLAY_PREPARED);
                if (autoPlay) {
                    notifyEvent(PLAY_EVT_PLAY_BEGIN);
                }
            }
        });
        return 0;
    }

    private void notifyEvent(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    public void resume() {
        if (url != null) {
            playing = true;
        }
    }

    public void seek(int seconds) {
        positionSeconds = Math.max(0, seconds);
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        playing = false;
        positionSeconds = 0;
        return 0;
    }
}
