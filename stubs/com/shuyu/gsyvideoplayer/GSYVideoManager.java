/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here; its ijkplayer
 * needs native code): keeps track of the one player that is playing (its play tag and list
 * position), pauses/resumes it with the host's lifecycle, releases it, and handles the full-screen
 * copy that a player lays over the activity. Nothing is decoded.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer mCurrent;
    private boolean mPlaying;
    private boolean mPausedByLifecycle;

    private GSYVideoManager() {
    }

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** List position of the playing player, -1 when none. */
    public int getPlayPosition() {
        return mCurrent != null ? mCurrent.getPlayPosition() : -1;
    }

    /** Play tag of the playing player, "" when none. */
    public String getPlayTag() {
        return mCurrent != null ? mCurrent.getPlayTag() : "";
    }

    /** Makes player the one playing; any other player is released. */
    public void play(GSYBaseVideoPlayer player) {
        if (mCurrent != null && mCurrent != player) {
            mCurrent.onPlayStateChanged(false, true);
        }
        mCurrent = player;
        mPlaying = true;
        player.onPlayStateChanged(true, false);
    }

    public void pause(GSYBaseVideoPlayer player) {
        if (player == mCurrent) {
            mPlaying = false;
        }
        player.onPlayStateChanged(false, false);
    }

    public void release(GSYBaseVideoPlayer player) {
        player.onPlayStateChanged(false, true);
        if (player == mCurrent) {
            mCurrent = null;
            mPlaying = false;
        }
    }

    public static void onPause() {
        GSYVideoManager m = INSTANCE;
        if (m.mCurrent != null && m.mPlaying) {
            m.pause(m.mCurrent);
            m.mPausedByLifecycle = true;
        }
    }

    public static void onResume() {
        GSYVideoManager m = INSTANCE;
        if (m.mCurrent != null && m.mPausedByLifecycle) {
            m.play(m.mCurrent);
        }
        m.mPausedByLifecycle = false;
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = INSTANCE;
        if (m.mCurrent != null) {
            m.release(m.mCurrent);
        }
        m.mPausedByLifecycle = false;
    }

    /** Removes the full-screen player from the activity; true when there was one. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = GSYBaseVideoPlayer.findActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content != null ? content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) : null;
        if (full == null) {
            return false;
        }
        content.removeView(full);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).onBackFullscreen(activity);
        }
        return true;
    }

    /** Whether a full-screen player is over the activity. */
    public static boolean isFullState(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null && content.findViewById(GSYBaseVideoPlayer.FULLSCREEN_ID) != null;
    }
}
