/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here; its ijkplayer
 * needs native code): the standard player view the app puts in its layouts. All behaviour is in
 * GSYBaseVideoPlayer (cover, title, back/start/full-screen buttons; no decoding).
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    public StandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
