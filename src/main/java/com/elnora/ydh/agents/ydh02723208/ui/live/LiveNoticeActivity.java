/*
 * Shows the preview page for one scheduled live room, named by the "liveRoomId" intent extra.
 * initData sends a jump request through the application's refreshManage and asks the presenter for
 * the room details and the reservation status. The replies come back as view callbacks
 * (getLiveInfo, isNotice) and as EventBus events (jump, onAppointment, onShare), so their order is
 * not fixed. getLiveInfo stores the LiveEntity that the click and event handlers later read, which
 * means those handlers depend on it having arrived. When the loaded room or an appointment reply
 * shows that the room has left the ready state, the screen can open LiveAudienceActivity and
 * finish.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.elnora.ydh.agents.ydh02723208.event.EventShareSuccess;
import com.elnora.ydh.agents.ydh02723208.event.LiveAppointmentSuccess;
import com.elnora.ydh.agents.ydh02723208.event.LiveJumpEvent;
import com.elnora.ydh.agents.ydh02723208.tools.ShareUtil;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.TripUtil;
import com.elnora.ydh.agents.ydh02723208.tools.webview.X5WebViewUtil;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.p.LiveNoticePresenter;
import com.elnora.ydh.agents.ydh02723208.ui.live.view.LiveNoticeView;
import com.lwkandroid.rtpermission.RTPermission;
import com.lwkandroid.rtpermission.listener.OnPermissionResultListener;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseMvpActivity;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.net.UrlConstants;
import com.obtalio.tbcommon.utils.ToastUtils;
import com.obtalio.tbcommon.weight.X5WebView;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveNoticeActivity extends BaseMvpActivity<LiveNoticePresenter> implements LiveNoticeView {


    @BindView(R.id.mIvCover)
    ImageView mIvCover;
    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;
    @BindView(R.id.mTvDate)
    TextView mTvDate;
    @BindView(R.id.mTvName)
    TextView mTvName;
    @BindView(R.id.mWebView)
    X5WebView mWebView;
    @BindView(R.id.mTvNotification)
    TextView mTvNotification;

    private LiveEntity mLiveEntity;
    private Bitmap mBitmap;

    /**
     * Stores the id under "liveRoomId", the same key getLiveRoomId reads, so both must change
     * together.
     */
    public static void start(Context context, String liveRoomId) {
        Intent starter = new Intent(context, LiveNoticeActivity.class);
        starter.putExtra("liveRoomId", liveRoomId);
        context.startActivity(starter);
    }
    @Override
    public LiveNoticePresenter initPresenter(UIController uiController) {
        return new LiveNoticePresenter(uiController, this);
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.live_notice_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        createActionBar().setLeftBack().setTitleContent("直播预告");
        // The loading view stays up until getLiveInfo calls showContentView, because the layout
        // has nothing to show before the room data exists.
        showLoadView();
    }

    @Override
    public void initData() {
        // LIVE_OTHER matches the check in jump(), so only the reply to this request can close this
        // screen.
        TBApplication.getInstance().refreshManage.jumpLive(getLiveRoomId(), LiveJumpEvent.LIVE_OTHER);
        // These two presenter requests are independent, and either reply may come first, so
        // getLiveInfo and isNotice must not depend on each other.
        mPresenter.getLiveInfo(getLiveRoomId());
        mPresenter.whetherToReserveALiveRoom(getLiveRoomId());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent must replace the old one before initData runs, because getLiveRoomId
        // reads getIntent(); without this step the previous room would be loaded again.
        setIntent(intent);
        initData();
    }

    private String getLiveRoomId() {
        return getIntent().getStringExtra("liveRoomId");
    }

    @OnClick(R.id.mTvNotification)
    void notice() {
        // The appointment request is sent first and goes out whatever the permission result is. It
        // reads mLiveEntity, so it depends on getLiveInfo having already stored the room.
        TBApplication.getInstance().refreshManage.appointmentLive(mLiveEntity.huanxinGroupId, SaveData.getUserIM(), mLiveEntity.id, mLiveEntity.liveKey);
        new RTPermission.Builder().permissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).start(this, new OnPermissionResultListener() {
            @Override
            public void onAllGranted(String... permissions) {
                // On grant, adds a calendar event titled with the room name at the room's
                // startTime, with a reminder text that quotes the name.
                TripUtil.addCalendarEvent(LiveNoticeActivity.this, mLiveEntity.liveRoomName, "您预约的直播《" + mLiveEntity.liveRoomName + "》，马上开播啦，请打开APP去“我的”页面观看", mLiveEntity.startTime, 0);
            }

            // A denial only skips the calendar entry, because the appointment request above has
            // already been sent.
            @Override
            public void onDeined(String... permissions) {

            }
        });
    }

    @OnClick(R.id.mIvShare)
    void share() {
        // mBitmap stays null until the Glide load in getLiveInfo completes, so a share that comes
        // before that passes a null image.
        if (mLiveEntity != null) {
            ShareUtil.shareLive(this, mLiveEntity, mBitmap);
        }
    }

    @Override
    public void getLiveInfo(LiveEntity entity) {
        mLiveEntity = entity;

        String url = mLiveEntity.liveRoomCover;
        if (!url.startsWith("http")) {
            url = UrlConstants.getImageUrl() + mLiveEntity.liveRoomCover;
        }
        // This load only keeps the decoded bitmap for sharing; the cover view is filled separately
        // by ImageLoader below.
        Glide.with(this).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mBitmap = resource;
            }
        });
        ImageLoader.with(this).setNetworkUrl(entity.liveRoomCover)
                .setPlaceHolderResId(R.drawable.ic_default).into(mIvCover);

        ImageLoader.with(this).setNetworkUrl(entity.headPortrait)
                .setPlaceHolderResId(R.mipmap.icon_head_default).into(mIvHead);

        mTvNickName.setText(entity.nickname);
        mTvName.setText(entity.liveRoomName);
        // Month, day and 24-hour time followed by 开播, for example "03月05日 14:30:00开播".
        mTvDate.setText(new SimpleDateFormat("MM月dd日 HH:mm:ss", Locale.CHINA).format(entity.startTime) + "开播");

        // The introduction is passed through StringUtil.getHtmlData before the web view loads it.
        X5WebViewUtil.initWebview(this, mWebView, StringUtil.getHtmlData(entity.liveRoomIntroduce));

        // Any state other than LIVE_STATE_READY means the room is no longer a preview, so this screen
        // opens the audience screen and closes.
        if (!TextUtils.equals(mLiveEntity.liveRoomState, LiveEntity.LIVE_STATE_READY)) {
            LiveAudienceActivity.start(this, mLiveEntity.id);
            finish();
        }
        showContentView();
    }

    @Override
    public void isNotice(boolean isNotice) {
        // Only a true reply changes the button; false leaves its default text and enabled state as
        // they are.
        if (isNotice) {
            mTvNotification.setText("已预约提醒");
            mTvNotification.setEnabled(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(EventShareSuccess eventShareSuccess) {
        // Reports the share for this room, so it relies on mLiveEntity having been loaded before
        // any share event arrives.
        TBApplication.getInstance().refreshManage.shareLive(mLiveEntity.huanxinGroupId, mLiveEntity.id, mLiveEntity.liveKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppointment(LiveAppointmentSuccess liveAppointmentSuccess) {
        // Every branch toasts desc. In the ready state the button is marked as reserved, as in
        // isNotice. In the live state the screen switches to the audience view only when flag is
        // set. Any other state also needs a non-empty playStream before flag can trigger the
        // switch.
        if (TextUtils.equals(liveAppointmentSuccess.entity.liveRoomState, LiveEntity.LIVE_STATE_READY)) {
            ToastUtils.makeText(liveAppointmentSuccess.entity.desc);
            mTvNotification.setText("已预约提醒");
            mTvNotification.setEnabled(false);
        } else if (TextUtils.equals(liveAppointmentSuccess.entity.liveRoomState, LiveEntity.LIVE_STATE_ING)) {
            ToastUtils.makeText(liveAppointmentSuccess.entity.desc);
            if (liveAppointmentSuccess.entity.flag) {
                LiveAudienceActivity.start(this, mLiveEntity.id);
                finish();
            }
        } else {
            ToastUtils.makeText(liveAppointmentSuccess.entity.desc);
            if (!TextUtils.isEmpty(liveAppointmentSuccess.entity.playStream)) {
                if (liveAppointmentSuccess.entity.flag) {
                    LiveAudienceActivity.start(this, mLiveEntity.id);
                    finish();
                }
            }
        }
    }

    /**
     * Only LIVE_OTHER replies, the ones requested in initData, are handled. A failed result shows its
     * message and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(LiveJumpEvent liveJumpEvent) {
        if (liveJumpEvent.type == LiveJumpEvent.LIVE_OTHER) {
            if (!liveJumpEvent.jumpEntity.result) {
                ToastUtils.makeText(liveJumpEvent.jumpEntity.msg);
                finish();
            }
        }
    }
}
