/*
 * Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served here; its ijkplayer
 * needs native code): the player view. It has the cover (thumb) area, a title, a back button, a
 * start button and a full-screen button. No video is decoded here: start marks this player as the
 * one playing in GSYVideoManager (with its play tag and position) and hides the cover;
 * startWindowFullscreen lays a full-screen copy over the activity's content, which
 * GSYVideoManager.backFromWindowFull removes again.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public abstract class GSYBaseVideoPlayer extends FrameLayout {

    /** Id of the full-screen copy inside the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private final RelativeLayout mThumbImageViewLayout;
    private final TextView mTitleTextView;
    private final ImageView mBackButton;
    private final ImageView mStartButton;
    private final ImageView mFullscreenButton;

    private String mUrl;
    private String mTitle;
    private String mPlayTag = "";
    private int mPlayPosition = -1;
    private boolean mPlaying;
    private boolean mIfCurrentIsFullscreen;
    private boolean mAutoFullWithSize;
    private boolean mReleaseWhenLossAudio = true;
    private boolean mShowFullAnimation = true;
    private boolean mIsTouchWiget = true;
    private View.OnClickListener mBackFromFullScreenListener;
    private GSYBaseVideoPlayer mFullPlayer;
    private boolean mHidStatusBar;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = context.getResources().getDisplayMetrics().density;
        int button = (int) (40 * density);

        mThumbImageViewLayout = new RelativeLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, button,
                Gravity.TOP);
        titleParams.leftMargin = button;
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleTextView, titleParams);

        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        mBackButton.setOnClickListener(v -> {
            if (mIfCurrentIsFullscreen) {
                if (mBackFromFullScreenListener != null) {
                    mBackFromFullScreenListener.onClick(v);
                } else {
                    GSYVideoManager.backFromWindowFull(getContext());
                }
            }
        });

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(button * 3 / 2, button * 3 / 2, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> {
            if (mPlaying) {
                GSYVideoManager.instance().pause(this);
            } else {
                startPlay();
            }
        });

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    /** Sets the source without preparing anything; playback starts from the start button. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        // cacheWithPlay, cachePath and mapHeadData are ignored in this stub; GSYVideoPlayer keeps
        // them for when it prepares the source (caching while playing, the cache folder, request
        // headers).
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        if (mPlaying) {
            GSYVideoManager.releaseAllVideos();
        }
        return !TextUtils.isEmpty(url);
    }

    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    /** The player on screen now: the full-screen copy while there is one, else this. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null && mFullPlayer.getParent() != null ? mFullPlayer : this;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        // Only stored and never read in this stub; GSYVideoPlayer uses it to pick portrait or
        // landscape full screen from the video's size.
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        // Only stored here; GSYVideoPlayer reads it when audio focus is lost, releasing the video
        // rather than just pausing it.
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        // Only stored here; GSYVideoPlayer animates the change into and out of full screen when it
        // is set.
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // Only stored here; GSYVideoPlayer uses it to allow the seek, volume and brightness drag
        // gestures on the non-full-screen player.
        mIsTouchWiget = isTouchWiget;
    }

    public void setBackFromFullScreenListener(View.OnClickListener listener) {
        mBackFromFullScreenListener = listener;
    }

    /**
     * Lays a full-screen copy of this player over the activity's content and returns it.
     * statusBar hides the status bar while full screen.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar is ignored in this stub, while GSYVideoPlayer hides the action bar during full
        // screen when it is true.
        Activity activity = findActivity(context);
        if (activity == null) {
            return this;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(FULLSCREEN_ID);
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            return this;
        }
        full.setId(FULLSCREEN_ID);
        full.mIfCurrentIsFullscreen = true;
        full.mUrl = mUrl;
        full.setUpLazy(mUrl, true, null, null, mTitle);
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mBackFromFullScreenListener = mBackFromFullScreenListener;
        full.mHidStatusBar = statusBar;
        full.mFullscreenButton.setOnClickListener(v -> {
            if (full.mBackFromFullScreenListener != null) {
                full.mBackFromFullScreenListener.onClick(v);
            } else {
                GSYVideoManager.backFromWindowFull(activity);
            }
        });
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        content.addView(full, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mFullPlayer = full;
        if (mPlaying) {
            full.startPlay();
        }
        return full;
    }

    /** Called by GSYVideoManager when this full-screen copy is removed. */
    public void onBackFullscreen(Activity activity) {
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoManager.instance().release(this);
    }

    private void startPlay() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        GSYVideoManager.instance().play(this);
    }

    /** Shows the playing or stopped state (called by GSYVideoManager). */
    public void onPlayStateChanged(boolean playing, boolean released) {
        mPlaying = playing;
        mStartButton.setImageResource(playing ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
        if (playing) {
            mThumbImageViewLayout.setVisibility(GONE);
        } else if (released) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
