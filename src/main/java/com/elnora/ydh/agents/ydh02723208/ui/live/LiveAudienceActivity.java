/*
 * Shows a live room to a viewer. It asks the presenter for the room using the id from the start
 * intent, and the getLiveInfo callback loads the cover and then picks a path by room state. State
 * "1" starts an RTMP live player and adds the overlay fragment, whose share click comes back
 * through onShare. State "2" starts an on-demand replay player with a bottom bar (pause button,
 * time labels, seek bar) that hides itself three seconds after playback runs. Lifecycle callbacks
 * pause, resume and stop whichever player exists, and event-bus messages stop the replay or report
 * a finished share.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.event.EventLiveStopPlay;
import com.elnora.ydh.agents.ydh02723208.event.EventShareSuccess;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.p.LiveInfoPresenter;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveInfoView;
import com.tencent.liteav.demo.play.utils.TCTimeUtil;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

//直播观看
public class LiveAudienceActivity extends BaseMvpActivity<LiveInfoPresenter> implements LiveAudienceFragment.OnViewClickListener, LiveInfoView {
    @BindView(R.id.mIvCover)
    ImageView mIvCover;
    @BindView(R.id.mTXCloudVideoView)
    TXCloudVideoView mTXCloudVideoView;
    //播放状态区
    @BindView(R.id.mLoadingLayout)
    View mLoadingLayout;
    @BindView(R.id.mIvBack)
    ImageView mIvBack;
    @BindView(R.id.mIvPause)
    ImageView mIvPause;

    @BindView(R.id.mTvCurrent)
    TextView mTvCurrent;
    //进度条
    @BindView(R.id.mSeekBar)
    TCPointSeekBar mSeekBar;
    @BindView(R.id.mTvDuration)
    TextView mTvDuration;
    @BindView(R.id.mLayoutBottom)
    View mLayoutBottom;

    /**
     * Set by the play-end event so the next tap on the pause button restarts the replay from
     * position zero instead of resuming at the end.
     */
    private boolean isPlayEnd;
    /**
     * Set while the user has paused the replay with the button, so returning to the screen keeps
     * it paused.
     */
    private boolean isUserPaused;
    private TXLivePlayer mTxLivePlayer;
    private TXVodPlayer mTxVodPlayer;
    private LiveEntity mLiveEntity;
    /**
     * Last total duration in milliseconds from a progress event; the seek bar converts its
     * position into seconds against this value, so seeking before the first progress event lands
     * at zero.
     */
    private int mTotalTime;

    /**
     * The id placed here is read back by getLiveId and is the only input the presenter gets for
     * loading the room.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, LiveAudienceActivity.class);
        intent.putExtra("liveId", id);
        context.startActivity(intent);
    }

    @Override
    public LiveInfoPresenter initPresenter(UIController uiController) {
        return new LiveInfoPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Keeps the display awake for as long as this window is shown, so a long stream is not cut
        // by the screen timeout.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void initData() {
        // initPresenter gave the presenter this activity as its view, and playback only starts
        // once the view callback getLiveInfo(LiveEntity) receives the room.
        mPresenter.getLiveInfo(getLiveId());
    }

    private String getLiveId() {
        return getIntent().getStringExtra("liveId");
    }

    /**
     * Looks the fragment up by tag so a fragment restored after recreation is reused; only a newly
     * created one gets the room as its "data" argument.
     */
    private void initFragment(LiveEntity liveEntity) {
        LiveAudienceFragment liveFragment = (LiveAudienceFragment)getSupportFragmentManager().findFragmentByTag("live_audience");
        if (liveFragment==null) {
            liveFragment=new LiveAudienceFragment();
            Bundle bundle=new Bundle();
            bundle.putSerializable("data",liveEntity);
            liveFragment.setArguments(bundle);
        }
        // The listener is set on both reused and new fragments, so share clicks always route back
        // to this activity.
        liveFragment.setListener(this);
        // commitAllowingStateLoss lets the transaction go through even if the room data arrives
        // after the activity state has been saved, where a plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.mFmLayout,liveFragment,"live_audience").commitAllowingStateLoss();
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.live_audience_layout;
    }

    //直播
    private void initLivePlayer(String url) {
        // Any exception or native-link error during player setup is caught, and the screen stays
        // open without live video.
        try {
            mTXCloudVideoView.setVisibility(View.VISIBLE);
            mTxLivePlayer=new TXLivePlayer(this);
            mTxLivePlayer.setPlayerView(mTXCloudVideoView);
            mTxLivePlayer.startPlay(url, TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
            // Lets the player grow or shrink its buffer on its own between 1 and 5 seconds.
            TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
            mPlayConfig.setAutoAdjustCacheTime(true);
            mPlayConfig.setMinAutoAdjustCacheTime(1f);
            mPlayConfig.setMaxAutoAdjustCacheTime(5f);
            mTxLivePlayer.setConfig(mPlayConfig);
            mTxLivePlayer.enableHardwareDecode(true);
        }catch (Exception|UnsatisfiedLinkError e){

        }
    }

    //直播回放
    private void initPlay(String playStream) {
      // The pause icon is shown first because autoplay is on, so the replay is already running
      // when the bar appears.
      mLayoutBottom.setVisibility(View.VISIBLE);
        mIvBack.setVisibility(View.VISIBLE);
        mTXCloudVideoView.setVisibility(View.VISIBLE);
        mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);

        mTxVodPlayer=new TXVodPlayer(this);
        mTxVodPlayer.setPlayerView(mTXCloudVideoView);
        mTxVodPlayer.setAutoPlay(true);
        mTxVodPlayer.startPlay(playStream);
        mTxVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int i, Bundle bundle) {
                try {
                    // 2005: progress, 2013: prepared, 2006: play end
                    if (i==2005){
                        // Both values arrive in milliseconds and are converted to whole seconds
                        // for the labels and the bar.
                        int position=bundle.getInt("EVT_PLAY_PROGRESS_MS");
                        mTotalTime = bundle.getInt("EVT_PLAY_DURATION_MS");
                        updateVideoProgress(position / 1000, mTotalTime / 1000);
                    }else if (i==2013){
                        // Once the stream is prepared, the bottom bar is scheduled to hide.
                        bottomController();
                    }else if (i==2006){
                        // At the end the bar is forced visible with the play icon so the user can
                        // restart; the flag makes pause() seek back to zero.
                        mLayoutBottom.setVisibility(View.VISIBLE);
                        mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
                        isPlayEnd=true;
                    }
                }catch (Exception e){
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });

        mSeekBar.setOnSeekBarChangeListener(new TCPointSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(TCPointSeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(TCPointSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(TCPointSeekBar seekBar) {
                // Maps the thumb position to seconds. With max 100, progress 50 and mTotalTime
                // 125000, the rate is 0.5 and 125 * 0.5 gives a seek to second 62. The
                // milliseconds are divided down to whole seconds before the rate is applied.
                int progress = seekBar.getProgress();
                int max = seekBar.getMax();
                if (progress >= 0 && progress <= max) {
                    float rate = progress * 1.0f / max;
                    int time = (int) (mTotalTime / 1000 * rate);
                    if (mTxVodPlayer != null) {
                        mTxVodPlayer.seek(time);
                    }
                }
            }
        });

        mTXCloudVideoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the video only brings back a hidden bar and restarts its hide timer;
                // taps while the bar is showing do nothing here.
                if (mTxVodPlayer != null  && mLayoutBottom.getVisibility() == View.GONE) {
                    mLayoutBottom.setVisibility(View.VISIBLE);
                    bottomController();
                }
                // Returning false leaves the touch unconsumed for the view's other handlers.
                return false;
            }
        });
    }

    private void updateVideoProgress(int playTime, int mDuration) {
        mTvCurrent.setText(TCTimeUtil.formattedTime(playTime));
        mTvDuration.setText(TCTimeUtil.formattedTime(mDuration));
        // Scales elapsed time to the bar's range: 30 s of 120 s on a bar with max 100 gives
        // progress 25.
        mSeekBar.setProgress((int) (playTime * 1.0f / mDuration * mSeekBar.getMax()));
    }

    private void bottomController() {
        // Hides the bar after three seconds, but only if the replay is still playing then, so a
        // paused or finished replay keeps its controls.
        mLayoutBottom.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mTxVodPlayer != null && mTxVodPlayer.isPlaying()) {
                        mLayoutBottom.setVisibility(View.GONE);
                    }
                }catch (Exception e){

                }

            }
        }, 3000);
    }



    @Override
    protected void onResume() {
        super.onResume();
        Timber.tag("dddd").e("onResume ");
        if (mTxLivePlayer != null) {
            mTxLivePlayer.resume();
        }
        // A replay the user paused with the button stays paused when the screen returns; the live
        // player always resumes.
        if (mTxVodPlayer != null && !isUserPaused) {
            mTxVodPlayer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Timber.tag("dddd").e("onPause");
        if (mTxLivePlayer != null) {
            mTxLivePlayer.pause();
        }

        if (mTxVodPlayer != null) {
            mTxVodPlayer.pause();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.tag("dddd").e("onStop");
        // Only a finishing activity reaches stopVideo, which just hides the loading layout; the
        // players themselves are stopped in onDestroy.
        if (isFinishing()) {
            stopVideo();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops whichever players were created. Passing true also clears the last frame from the
        // view.
        try {
            if (mTxLivePlayer != null) {
                mTxLivePlayer.stopPlay(true);
            }
            if (mTxVodPlayer != null) {
                mTxVodPlayer.stopPlay(true);
            }
        }catch (Exception e){

        }
    }

    private void stopVideo(){
        Timber.tag("dddd").e("stopVideo");
        mLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void getLiveInfo(LiveEntity liveEntity) {
        if (liveEntity!=null){
            mLiveEntity=liveEntity;

            String cover=mLiveEntity.liveRoomCover;
            // A relative cover path gets the image base URL so the bitmap can be loaded for
            // sharing; the ImageView below is given the raw value.
            if (!mLiveEntity.liveRoomCover.startsWith("http")) {
                cover =UrlConstants.getImageUrl() + cover;
            }
            // The decoded bitmap is kept in mBitmap for onShare and stays null until loading
            // completes.
            Glide.with(this).asBitmap()
                    .load(cover).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                 mBitmap=resource;
                }
            });
            ImageLoader.with(this)
                    .setNetworkUrl(liveEntity.liveRoomCover)
                    .setPlaceHolderResId(R.drawable.ic_default)
                    .into(mIvCover);
            // Any state other than "1" or "2" shows only the cover, with no player and no
            // fragment.
            if (TextUtils.equals(liveEntity.liveRoomState,"1")){
                initLivePlayer(liveEntity.liveUrl);
                initFragment(liveEntity);
            }else if (TextUtils.equals(liveEntity.liveRoomState,"2")){
                // A non-empty value that starts with "http" is used as it is; anything else,
                // including an empty one, is appended to a fixed base address.
                String playStream=!TextUtils.isEmpty(liveEntity.playStream)&&liveEntity.playStream.startsWith("http")?liveEntity.playStream:("http://cdn.example/"+liveEntity.playStream);
                initPlay(playStream);
            }
        }
    }

    /**
     * Cover image handed to the share helper; it may still be null if the share happens before
     * Glide finishes.
     */
    private Bitmap mBitmap;
    @Override
    public void onShare() {
        // Sharing waits until the room has loaded, since the share needs the room data.
        if (mLiveEntity!=null){
            ShareUtil.shareLive(this,mLiveEntity,mBitmap);
        }
    }

    @OnClick(R.id.mIvBack)
    void back(){
        finish();
    }

    @OnClick(R.id.mIvPause)
    void pause() {
        // Toggles the replay: a running player is paused and marked as user-paused; otherwise it
        // resumes, rewinding first if it had reached the end, and restarts the bar's hide timer.
        if (mTxVodPlayer != null) {
            if (mTxVodPlayer.isPlaying()) {
                mTxVodPlayer.pause();
                isUserPaused = true;
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_play_normal);
            } else {
                if (isPlayEnd){
                    mTxVodPlayer.seek(0);
                    isPlayEnd = false;
                }

                isUserPaused = false;
                mTxVodPlayer.resume();
                mIvPause.setImageResource(R.drawable.superplayer_ic_vod_pause_normal);
                bottomController();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopPlay(EventLiveStopPlay play){
        // Only the replay player is stopped by this event; a live stream keeps playing.
        if (mTxVodPlayer != null) {
            mTxVodPlayer.stopPlay(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(EventShareSuccess event){
        // Reports a completed share using the room's group id, id and key, all read from
        // mLiveEntity as loaded by getLiveInfo.
        TBApplication.getInstance().refreshManage.shareLive(mLiveEntity.huanxinGroupId,mLiveEntity.id,mLiveEntity.liveKey);
    }
}
