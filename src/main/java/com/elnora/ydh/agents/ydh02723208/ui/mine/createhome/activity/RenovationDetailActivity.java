/*
 * Shows one renovation material entry passed in the Serializable "data" extra. Type 2 entries get
 * a video player with a cover image; every other type has its content rendered as HTML in a web
 * view. Playback runs through GSYVideoManager, and the screen orientation is switched by hand
 * around fullscreen so the fullscreen button, the exit listener and the back button stay in step.
 * After rendering, the entry is reported as read when it has no viewId yet.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallDetailEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.ReadPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.weight.X5WebView;

public class RenovationDetailActivity extends BaseMvpActivity<ReadPresenter> implements BaseView {
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mWebView)
    X5WebView mWebView;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer mGsyVideoPlayer;
    @BindView(R.id.mVideoLayout)
    View mVideoLayout;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;

    public static void start(Context context, SmallDetailEntity entity) {
        Intent intent = new Intent(context, RenovationDetailActivity.class);
        intent.putExtra("data", entity);
        context.startActivity(intent);
    }

    @Override
    public ReadPresenter initPresenter(UIController uiController) {
        return new ReadPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("装修资料详情");
    }

    @Override
    public void initData() {
        mTvName.setText(getSmallNodeDetail().title);
        mTvDate.setText(TimeUtils.getDiffTime(getSmallNodeDetail().createTime));
        if (getSmallNodeDetail().type == 2) {
            mVideoLayout.setVisibility(View.VISIBLE);
            mTvRemark.setText(getSmallNodeDetail().content);

            // Resolves the media address: empty stays empty, a value starting with http is used as
            // is, and any other value is appended to the image base URL, e.g. "a/b.mp4" becomes
            // getImageUrl() + "a/b.mp4". The same address serves as both the cover image and the
            // video source.
            String url = "";
            if (TextUtils.isEmpty(getSmallNodeDetail().ossUrl)) {
                url = "";
            } else if (getSmallNodeDetail().ossUrl.startsWith("http")) {
                url = getSmallNodeDetail().ossUrl;
            } else {
                url = UrlConstants.getImageUrl() + getSmallNodeDetail().ossUrl;
            }

            ImageView imageView = new ImageView(this);
            GlideUtils.loadCover(imageView, url, this);
            mGsyVideoPlayer.setThumbImageView(imageView);
            mGsyVideoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);

            mGsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            mGsyVideoPlayer.setUpLazy(url, true, null, null, "");
            mGsyVideoPlayer.getBackButton().setVisibility(View.GONE);

            // Leaving fullscreen first restores portrait if the player is still in full state.
            mGsyVideoPlayer.setBackFromFullScreenListener(v -> {
                if (GSYVideoManager.isFullState(this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                GSYVideoManager.backFromWindowFull(this);
            });

            mGsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            // Entering fullscreen first switches to landscape, unless the player is already in
            // full state.
            mGsyVideoPlayer.getFullscreenButton().setOnClickListener(v -> {
                if (!GSYVideoManager.isFullState(this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                mGsyVideoPlayer.startWindowFullscreen(this, true, true);
            });

            mGsyVideoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            mGsyVideoPlayer.setReleaseWhenLossAudio(false);
            mGsyVideoPlayer.setShowFullAnimation(true);
            mGsyVideoPlayer.setIsTouchWiget(false);

        } else {
            mVideoLayout.setVisibility(View.GONE);

            X5WebViewUtil.initWebview(this, mWebView, StringUtil.getHtmlData(getSmallNodeDetail().content));
        }

        //阅读节点
        if (TextUtils.isEmpty(getSmallNodeDetail().viewId)) {
            // Only entries without a viewId are reported as read, and they are reported by their
            // id.
            mPresenter.readDecorationInfo(getSmallNodeDetail().id);
        }
    }

    /**
     * initData uses the result without a null check, so the activity must be launched with the
     * data extra, as start does.
     */
    private SmallDetailEntity getSmallNodeDetail() {
        return (SmallDetailEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.renovation_detail_layout;
    }

    @Override
    public void onBackPressed() {
        // Back first restores portrait. If the player was in window fullscreen, leaving it
        // consumes the press and the activity stays open.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded to the shared video manager so playback follows the
        // activity's lifecycle.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every player held by the video manager when the screen is destroyed.
        GSYVideoManager.releaseAllVideos();
    }
}
