/*
 * Binds each additions-info entity into a row showing its title, a relative date, and either a
 * grid of up to three images or a video player chosen by `type`. The title gets a red-spot marker
 * while `isRead` is 0. Tapping an image, or lifting a finger anywhere on the image grid, marks the
 * row as the current selection and opens the detail screen with the whole entity. The held
 * `Activity` starts that screen and also receives the orientation changes made when a player
 * enters or leaves full screen. Every player bound here gets the same play tag plus its own row
 * position.
 */
package com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.adapter;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.tools.GlideUtils;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TimeUtils;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.BaseSingleSelectAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.adapter.ImgAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.AdditionsInfoDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.AdditionsInfoEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AdditionsInfoAdapter extends BaseSingleSelectAdapter<AdditionsInfoEntity> implements LoadMoreModule {

    /**
     * Used instead of `getContext()` wherever an `Activity` is required: starting the detail
     * screen, `setRequestedOrientation` and the `GSYVideoManager` full-screen calls.
     */
    private Activity mActivity;
    /**
     * Play tag given to every player this adapter binds; together with the row position set in
     * `convert` it tells players in different rows apart.
     */
    public static final String VIDEO_TAG = "video_tag";



    public AdditionsInfoAdapter(Activity activity) {
        super(R.layout.item_renovation_img);
        mActivity = activity;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AdditionsInfoEntity item) {
        TextView mTvContent = helper.getView(R.id.mTvContent);
        // The red-spot icon is appended only when `isRead` is 0; any other value shows the plain
        // title.
        StringUtil.textAddTip(mTvContent, item.title, R.mipmap.ic_red_spot, item.isRead == 0);

        helper.setText(R.id.mTvDate, TimeUtils.getDiffTime(item.createTime));
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        List<String> imgList = new ArrayList<>();
        // `ossUrl` may hold several comma-separated entries; for example "a.jpg,b.jpg,c.jpg,d.jpg"
        // yields four entries, which the cap below cuts to three. A null or empty value leaves the
        // list empty.
        if (!TextUtils.isEmpty(item.ossUrl)) {
            if (item.ossUrl.contains(",")) {
                imgList = Arrays.asList(item.ossUrl.split(","));
            } else {
                imgList.add(item.ossUrl);
            }
        }

        // Keeps at most three images, one row of the three-column grid set up next.
        if (imgList.size() > 3) {
            imgList = imgList.subList(0, 3);
        }

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Recycled holders keep their decorations, so the 30 mm spacing is added only once; adding
        // it on every bind would stack the gaps.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getContext(),30),AutoSizeUtils.mm2px(getContext(),30),false));
        }

        // A fresh image adapter is built on every bind, so click handlers always capture the
        // current `item` and holder.
        final ImgAdapter onePicAdapter = new ImgAdapter();
        onePicAdapter.setList(imgList);
        recyclerView.setAdapter(onePicAdapter);
        onePicAdapter.setOnItemClickListener((adapter, view, position) -> {
            setCurrentSelect(helper.getLayoutPosition());
            AdditionsInfoDetailActivity.start(mActivity, item);
        });
        // The listener returns false so the image items still receive the touch. On `ACTION_UP` it
        // selects the row and opens the detail screen, which also covers taps on empty grid space.
        recyclerView.setOnTouchListener((view1, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setCurrentSelect(helper.getLayoutPosition());
                AdditionsInfoDetailActivity.start(mActivity, item);
            }

            return false;
        });


        StandardGSYVideoPlayer videoPlayer = helper.getView(R.id.detail_player);
        // With `type` 2 the image grid is hidden and the player is shown; every other type takes
        // the else branch.
        if (item.type == 2) {
            recyclerView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            String coverUrl = "";
            // Cover URL: an empty `ossUrl` stays empty, one starting with "http" is used
            // unchanged, and anything else is prefixed with `UrlConstants.getImageUrl()`. For
            // example "v/1.mp4" becomes that base followed by "v/1.mp4".
            if (TextUtils.isEmpty(item.ossUrl)) {
                coverUrl = "";
            } else if (item.ossUrl.startsWith("http")) {
                coverUrl = item.ossUrl;
            } else {
                coverUrl = UrlConstants.getImageUrl() + item.ossUrl;
            }

            ImageView imageView = new ImageView(getContext());
            GlideUtils.loadCover(imageView, coverUrl, getContext());
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);

            videoPlayer.getTitleTextView().setVisibility(View.GONE);

            // The same URL serves as both the thumbnail source and the play source; `setUpLazy`
            // only records it with caching on, and loading waits until playback starts.
            String realUrl = coverUrl;
            videoPlayer.setUpLazy(realUrl, true, null, null, "");

            GSYBaseVideoPlayer currentPlayer = videoPlayer.getCurrentPlayer();
            currentPlayer.getBackButton().setVisibility(View.GONE);
            // When leaving full screen, portrait orientation is forced first, but only while the
            // manager still reports full state.
            currentPlayer.setBackFromFullScreenListener(view -> {
                if (GSYVideoManager.isFullState(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                GSYVideoManager.backFromWindowFull(mActivity);
            });

            currentPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            // Landscape is requested only when the player is not already full screen;
            // `startWindowFullscreen` runs in either case.
            currentPlayer.getFullscreenButton().setOnClickListener(v -> {
                if (!GSYVideoManager.isFullState(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                currentPlayer.startWindowFullscreen(getContext(), true, true);
            });
            //设置播放标记
            currentPlayer.setPlayTag(VIDEO_TAG);
            //设置播放位置，防止错位
            currentPlayer.setPlayPosition(helper.getLayoutPosition());
            //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
            currentPlayer.setAutoFullWithSize(true);
            //音频焦点冲突时是否释放
            currentPlayer.setReleaseWhenLossAudio(false);
            //全屏动画
            currentPlayer.setShowFullAnimation(true);
            //小屏时不触摸滑动
            currentPlayer.setIsTouchWiget(false);

        } else {
            // Non-video rows hide the player explicitly, because a recycled holder may still show
            // it from an earlier video row.
            videoPlayer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }
}
