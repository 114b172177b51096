/*
 * Binds each SmallDetailEntity to a paged list row holding a title, a relative time, and either a
 * grid of up to three images or an inline video player, chosen by type. Tapping the grid marks the
 * row as the single selection and opens RenovationDetailActivity with the entity. For videos, the
 * player's fullscreen controls also switch the held Activity between landscape and portrait.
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
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.activity.RenovationDetailActivity;
import com.elnora.ydh.agents.ydh02723208.ui.mine.createhome.entity.SmallDetailEntity;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.obtalio.tbcommon.net.UrlConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class SmallNodeDetailAdapter extends BaseSingleSelectAdapter<SmallDetailEntity> implements LoadMoreModule {


    /**
     * Play tag set on every row's player; together with the row position it lets the video library
     * tell list players apart.
     */
    public static final String VIDEO_TAG = "video_tag";

    /**
     * Used to open the detail screen and to change orientation around fullscreen playback.
     */
    private Activity mActivity;

    public SmallNodeDetailAdapter(Activity activity) {
        super(R.layout.item_renovation_img);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, SmallDetailEntity entity) {
        TextView mTvContent = holder.getView(R.id.mTvContent);
        // Whether viewId is empty is passed as the flag for the ic_red_spot tip beside the title.
        StringUtil.textAddTip(mTvContent, entity.title, R.mipmap.ic_red_spot, TextUtils.isEmpty(entity.viewId));
        holder.setText(R.id.mTvDate, TimeUtils.getDiffTime(entity.createTime));


        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        List<String> stringList = new ArrayList<>();
        // ossUrl holds one path or several joined by commas. For example, "a,b,c,d" splits into
        // four entries and is cut to the first three below, while an empty or null value leaves
        // the grid empty.
        if (!TextUtils.isEmpty(entity.ossUrl)) {
            if (entity.ossUrl.contains(",")) {
                String[] urls = entity.ossUrl.split(",");
                stringList = Arrays.asList(urls);
            } else {
                stringList.add(entity.ossUrl);
            }
        }
        if (stringList.size() > 3) {
            stringList = stringList.subList(0, 3);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Recycled rows keep their decorations, so the 30-unit spacing from mm2px is added only
        // once and does not grow with each rebind.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getContext(), 30), AutoSizeUtils.mm2px(getContext(), 30), false));
        }
        ImgAdapter adapter = new ImgAdapter();
        adapter.setList(stringList);
        recyclerView.setAdapter(adapter);
        // Both the item click and any finger lift on the grid read the row position at event time,
        // select that row and open the detail screen.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            setCurrentSelect(holder.getLayoutPosition());
            RenovationDetailActivity.start(mActivity, entity);

        });
        recyclerView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setCurrentSelect(holder.getLayoutPosition());
                RenovationDetailActivity.start(mActivity, entity);
            }
            // Returning false leaves the touch unconsumed, so the grid and its items still get it.
            return false;
        });

        StandardGSYVideoPlayer videoPlayer = holder.getView(R.id.detail_player);
        if (entity.type == 2) {//视频：隐藏图片列表
            recyclerView.setVisibility(View.GONE);
            videoPlayer.setVisibility(View.VISIBLE);
            // An empty ossUrl gives an empty url, and one starting with "http" is used as it is.
            // Any other value is appended to UrlConstants.getImageUrl(), so "v/1.mp4" becomes that
            // base followed by "v/1.mp4".
            String url = TextUtils.isEmpty(entity.ossUrl) ? "" : entity.ossUrl.startsWith("http") ? entity.ossUrl : UrlConstants.getImageUrl() + entity.ossUrl;
            ImageView imageView = new ImageView(getContext());
            GlideUtils.loadCover(imageView, url, getContext());
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.getThumbImageViewLayout().setVisibility(View.VISIBLE);
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.setUpLazy(url, true, null, null, "");

            // Settings below go to the player currently shown, not only the row's inline view.
            GSYBaseVideoPlayer currentPlayer = videoPlayer.getCurrentPlayer();
            currentPlayer.getBackButton().setVisibility(View.GONE);
            // Leaving fullscreen forces portrait first if the Activity is in full state, then
            // returns to the inline window.
            currentPlayer.setBackFromFullScreenListener(v -> {
                if (GSYVideoManager.isFullState(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                GSYVideoManager.backFromWindowFull(mActivity);
            });
            currentPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            // Entering fullscreen requests landscape unless the Activity is already full, then
            // opens the fullscreen window.
            currentPlayer.getFullscreenButton().setOnClickListener(v -> {
                if (!GSYVideoManager.isFullState(mActivity)) {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                currentPlayer.startWindowFullscreen(getContext(), true, true);
            });
            currentPlayer.setPlayTag(VIDEO_TAG);
            currentPlayer.setPlayPosition(holder.getLayoutPosition());
            currentPlayer.setAutoFullWithSize(true);

            currentPlayer.setReleaseWhenLossAudio(false);
            currentPlayer.setShowFullAnimation(true);
            currentPlayer.setIsTouchWiget(false);
        } else {//隐藏视频，显示图片列表
            videoPlayer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }


    }

}
