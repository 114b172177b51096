/*
 * Shows the details of one AdditionsInfoEntity passed in the launching Intent under "data".
 * initData fills in the title and the relative creation time. For type 2 it sets up an embedded
 * video player with a cover image and its own full-screen and back handling; for any other type it
 * renders the content as HTML in a web view. If the entity is still unread, it asks ReadPresenter
 * to mark it read. Video state lives in the global GSYVideoManager, which back presses and
 * lifecycle callbacks drive.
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
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsInfoEntity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.p.ReadPresenter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.weight.X5WebView;

public class AdditionsInfoDetailActivity extends BaseMvpActivity<ReadPresenter> implements BaseView {
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mWebView)
    X5WebView mWebView;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer mGsyVideoPlayer;
    @BindView(R.id.mTvRemark)
    TextView mTvRemark;
    @BindView(R.id.mVideoLayout)
    View mVideoLayout;

    /**
     * The entity travels as a Serializable extra, and getAdditionsInfo reads it back.
     */
    public static void start(Context context, AdditionsInfoEntity additionsInfoEntity) {
        Intent intent = new Intent(context, AdditionsInfoDetailActivity.class);
        intent.putExtra("data", additionsInfoEntity);
        context.startActivity(intent);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.renovation_detail_layout;
    }

    @Override
    public ReadPresenter initPresenter(UIController uiController) {
        return new ReadPresenter(uiController, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar()
                .setLeftBack()
                .setTitleContent("装修资料详情");
    }

    @Override
    public void initData() {
        mTvName.setText(getAdditionsInfo().title);
        mTvDate.setText(TimeUtils.getDiffTime(getAdditionsInfo().createTime));

        // Type 2 is the video case; for every other type the video layout is hidden and the web
        // view is used.
        if (getAdditionsInfo().type == 2) {
            mVideoLayout.setVisibility(View.VISIBLE);
            mTvRemark.setText(getAdditionsInfo().content);
            String url;
            // An empty ossUrl gives an empty url, and a value starting with "http" is used as it
            // is. Anything else is treated as a path and prefixed with the image base url, so
            // "v/1.mp4" becomes the base url followed by "v/1.mp4".
            if (TextUtils.isEmpty(getAdditionsInfo().ossUrl)) {
                url = "";
            } else {
                if (getAdditionsInfo().ossUrl.startsWith("http")) {
                    url = getAdditionsInfo().ossUrl;
                } else {
                    url = UrlConstants.getImageUrl() + getAdditionsInfo().ossUrl;
                }
            }
            //增加封面
            ImageView imageView = new ImageView(this);
            GlideUtils.loadCover(imageView, url, this);
            mGsyVideoPlayer.setThumbImageView(imageView);
            mGsyVideoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            mGsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
            // Lazy setup defers preparing the player until playback starts, and the second
            // argument turns on caching.
            mGsyVideoPlayer.setUpLazy(url, true, null, null, "");

            //隐藏返回按钮
            mGsyVideoPlayer.getBackButton().setVisibility(View.GONE);
            //设置返回按键功能
            mGsyVideoPlayer.setBackFromFullScreenListener(view -> {
                if (GSYVideoManager.isFullState(AdditionsInfoDetailActivity.this)) {
                    //退出全屏，横屏时生效
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                GSYVideoManager.backFromWindowFull(AdditionsInfoDetailActivity.this);
            });

            //增加fullscreen
            mGsyVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            // Switches to landscape before entering full screen unless the player is already in
            // full screen.
            mGsyVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
                //设置全屏
                if (!GSYVideoManager.isFullState(AdditionsInfoDetailActivity.this)) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                mGsyVideoPlayer.startWindowFullscreen(AdditionsInfoDetailActivity.this, true, true);
            });
            //根据视频尺寸决定全屏方向
            mGsyVideoPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            mGsyVideoPlayer.setReleaseWhenLossAudio(false);
            //设置全屏动画
            mGsyVideoPlayer.setShowFullAnimation(true);
            //是否可以滑动调整
            mGsyVideoPlayer.setIsTouchWiget(false);

        } else {
            mVideoLayout.setVisibility(View.GONE);
            X5WebViewUtil.initWebview(this, mWebView, StringUtil.getHtmlData(getAdditionsInfo().content));
        }

        // Only an unread entity (isRead 0) sends the read request, so reopening an item already
        // marked read sends nothing.
        if (getAdditionsInfo().isRead == 0) {
            mPresenter.additionsInfoRead(getAdditionsInfo().additionsInfoId);
        }

    }

    /**
     * Reads the extra from the Intent again on every call; initData calls this method repeatedly
     * instead of keeping the result.
     */
    private AdditionsInfoEntity getAdditionsInfo() {
        return (AdditionsInfoEntity) getIntent().getSerializableExtra("data");
    }

    @Override
    public void onBackPressed() {
        // Restores portrait first, then lets the manager leave window full screen; only when it
        // reports nothing to leave does back close the screen.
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
        // Releases every player on destroy so that video does not keep playing after the screen is
        // gone.
        GSYVideoManager.releaseAllVideos();
    }
}
