/*
 * Runs the audience side of a live room. It fills in the host header, a chat list, a row of up to
 * three viewer avatars, a viewer count and a floating-heart layer, all from the LiveEntity stored
 * under the "data" argument. initData logs in to the chat client if it is not connected, then
 * initChat creates the ChatRoomPresenter, registers listeners and joins the room. Only a
 * successful join leads to startAnchorLive, which opens the room conversation and fetches members;
 * a failed join finishes the activity. Presenter callbacks go through notifyMsg, member changes go
 * through mHandler, and like taps are batched by a background thread into praise messages.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.app.TBApplication;
import com.elnora.ydh.agents.ydh02723208.event.EventShareSuccess;
import com.elnora.ydh.agents.ydh02723208.event.EventVisitorList;
import com.elnora.ydh.agents.ydh02723208.tools.SoftKeyboardChangeHelper;
import com.elnora.ydh.agents.ydh02723208.tools.StringUtil;
import com.elnora.ydh.agents.ydh02723208.tools.ThreadManager;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.live.adapter.ChatMsgAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.adapter.MemberHeadAdapter;
import com.elnora.ydh.agents.ydh02723208.ui.live.custommessage.EmCustomMsgHelper;
import com.elnora.ydh.agents.ydh02723208.ui.live.custommessage.OnCustomMsgReceiveListener;
import com.elnora.ydh.agents.ydh02723208.ui.live.custommessage.OnMsgCallBack;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.LiveEntity;
import com.elnora.ydh.agents.ydh02723208.ui.live.entity.VisitorEntity;
import com.elnora.ydh.agents.ydh02723208.weight.PeriscopeLayout;
import com.elnora.ydh.agents.ydh02723208.weight.divider.ItemDividerGrid;
import com.obtalio.sessionim.DemoHelper;
import com.obtalio.tbcommon.base.UIController;
import com.obtalio.tbcommon.base.activity.BaseActivity;
import com.obtalio.tbcommon.base.fragment.BaseMvpFragment;
import com.obtalio.tbcommon.base.impl.BaseView;
import com.obtalio.tbcommon.base.view.BasePresenter;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;
import com.obtalio.tbcommon.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

/**
 * @desc ：观众Fragment
 */
public class LiveAudienceFragment extends BaseMvpFragment implements ChatRoomPresenter.OnChatRoomListener, OnCustomMsgReceiveListener {

    @BindView(R.id.mIvHead)
    ImageView mIvHead;
    @BindView(R.id.mTvNickName)
    TextView mTvNickName;
    @BindView(R.id.mIvThumb)
    ImageView mIvThumb;
    @BindView(R.id.mIvShare)
    ImageView mIvShare;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mMemberList)
    RecyclerView mMemberHeadList;
    @BindView(R.id.mEtContent)
    EditText mEtContent;
    @BindView(R.id.mTvCount)
    TextView mTvCount;
    @BindView(R.id.mIvClose)
    ImageView mIvClose;
    @BindView(R.id.mLayoutRoot)
    View mLayoutRoot;
    @BindView(R.id.mPeriscopeLayout)
    PeriscopeLayout mPeriscopeLayout;
    private ChatMsgAdapter chatMsgAdapter;
    private MemberHeadAdapter memberHeadAdapter;

    /**
     * Set to true in startAnchorLive once mEmConversation exists; onResume and onMessageChanged
     * refresh the list only after that point.
     */
    protected boolean isMessageListInited;

    private ChatRoomPresenter mChatRoomPresenter;

    /**
     * Starts empty, is replaced wholesale by the server fetch in startAnchorLive, and then changes
     * one member at a time through the synchronized add and exit methods; the handler and
     * onAudience read it for the count and the avatar padding.
     */
    private List<String> mMemberList = new ArrayList<>();
    /**
     * Stays null until the join succeeds; until then notifyMsg does nothing.
     */
    private EMConversation mEmConversation;
    /**
     * Supplied by the host through setListener; while it is null, share taps are ignored.
     */
    private OnViewClickListener mListener;

    @Override
    protected BasePresenter<? extends BaseView> initPresenter(UIController uiController) {
        // No base-class presenter is used; all chat work goes through mChatRoomPresenter, which
        // initChat creates.
        return null;
    }

    @Override
    public int setContentLayoutId() {
        return R.layout.live_audience_fm_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
        // The IME send action with empty text shows a toast and sends nothing. Otherwise the text
        // is sent only if the presenter already exists, and the box is cleared only after the send
        // succeeds. Returning false leaves the key event unconsumed for default handling.
        mEtContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (TextUtils.isEmpty(mEtContent.getText().toString())) {
                    ToastUtils.makeText("文字内容不能为空！");
                } else {
                    if (mChatRoomPresenter != null) {
                        mChatRoomPresenter.sendTxtMsg(mEtContent.getText().toString(), false
                                , new OnMsgCallBack() {
                                    @Override
                                    public void onSuccess(EMMessage message) {
                                        // The callback thread is not fixed by this code, so
                                        // clearing the EditText is posted to the UI thread.
                                        requireActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mEtContent.setText("");
                                            }
                                        });

                                        notifyMsg();
                                    }
                                });
                    }
                }
            }
            return false;
        });
        ImageLoader.with(this).setNetworkUrl(getLive().headPortrait).setPlaceHolderResId(R.mipmap.icon_head_default).into(mIvHead);
        mTvNickName.setText(getLive().nickname);
        // Turns off message sound, vibration and notifications in the shared chat settings model
        // while watching the room.
        DemoHelper.getInstance().getModel().setSettingMsgSound(false);
        DemoHelper.getInstance().getModel().setSettingMsgVibrate(false);
        DemoHelper.getInstance().getModel().setSettingMsgNotification(false);
    }

    private void initRecyclerView() {
        chatMsgAdapter = new ChatMsgAdapter(ChatMsgAdapter.AUDIENCE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The spacing values are given in design units and converted to pixels by
        // AutoSizeUtils.mm2px.
        mRecyclerView.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 29), AutoSizeUtils.mm2px(getActivity(), 29), true));
        mRecyclerView.setAdapter(chatMsgAdapter);

        memberHeadAdapter = new MemberHeadAdapter();
        // The avatar row scrolls horizontally, unlike the vertical chat list above it.
        mMemberHeadList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mMemberHeadList.addItemDecoration(new ItemDividerGrid(AutoSizeUtils.mm2px(getActivity(), 15), 0, true));
        mMemberHeadList.setAdapter(memberHeadAdapter);
    }

    /**
     * The live's huanxinGroupId serves as the chat room id for joining, the conversation lookup,
     * member fetches and leaving.
     */
    private String getChatRooomId() {
        return getLive().huanxinGroupId;
    }

    /**
     * Reads the argument on every call; a missing argument bundle or a non-LiveEntity value fails
     * with NullPointerException or ClassCastException.
     */
    private LiveEntity getLive() {
        return (LiveEntity) getArguments().getSerializable("data");
    }

    private void initChat() {
        // Casts the host to BaseActivity, so the fragment can only be placed in such an activity.
        mChatRoomPresenter = new ChatRoomPresenter((BaseActivity) getActivity(), getChatRooomId(), getLive().huanXinId);
        mChatRoomPresenter.setOnChatRoomListener(this);
        // The presenter is registered for messages before the join, so messages arriving during
        // the join are not missed.
        EMClient.getInstance().chatManager().addMessageListener(mChatRoomPresenter);

        EmCustomMsgHelper.getInstance().init();
        EmCustomMsgHelper.getInstance().setChatRoomInfo(getChatRooomId());
        EmCustomMsgHelper.getInstance().setOnCustomMsgReceiveListener(this);
        // Success continues to startAnchorLive; failure shows a toast and finishes the activity
        // only if the fragment is still attached.
        EMClient.getInstance().chatroomManager().joinChatRoom(getChatRooomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {

                Log.e("ddddd", "dddd----------sssssssss 加入聊天室成功 " + getLive().huanxinGroupId + "  " + getLive().id);
                startAnchorLive();
            }

            @Override
            public void onError(int error, String errorMsg) {
                Log.e("ddddd", "dddd----------加入聊天室失败 eeeeeeeeeeeee " + error + "   " + errorMsg + getLive().huanxinGroupId + "  " + getLive().id);
                ToastUtil.showShortSafe("加入直播间失败");
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Registered again on each onResume. On show, the root scrolls from 0 up to the keyboard
     * height. On hide, it scrolls by height minus the animated value, so with height 600 it goes
     * from 600 back to 0. Each frame refreshes the chat list so the last message stays visible.
     */
    private void addSoftKeyboardListener() {
        if (getContext() instanceof Activity) {
            SoftKeyboardChangeHelper.setOnSoftKeyboardChangeListener(((Activity) getContext()), new SoftKeyboardChangeHelper.OnSoftKeyboardChangeListener() {
                @Override
                public void keyboardShow(int keyboardHeight) {
                    startAnimation(keyboardHeight, 100, animation -> {
                        int value = (Integer) animation.getAnimatedValue();
                        if (mLayoutRoot != null) {
                            mLayoutRoot.scrollTo(0, value);
                        }
                        notifyMsg();
                    });
                }

                @Override
                public void keyboardHide(int keyboardHeight) {
                    startAnimation(keyboardHeight, 100, animation -> {
                        int value = (Integer) animation.getAnimatedValue();
                        if (mLayoutRoot != null) {
                            mLayoutRoot.scrollTo(0, keyboardHeight - value);
                        }
                        notifyMsg();
                    });
                }
            });
        }
    }

    private void startAnimation(int params, int duration, ValueAnimator.AnimatorUpdateListener listener) {
        // With a single value, ofInt animates from 0 up to params over the given duration in
        // milliseconds.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(params);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    @Override
    public void initData() {
        // When the client is disconnected, login must finish before initChat; a login error
        // finishes the host activity.
        if (!EMClient.getInstance().isConnected()) {
            TBApplication.getInstance().refreshManage.loginHuanxin(new EMCallBack() {
                @Override
                public void onSuccess() {
                    initChat();
                }

                @Override
                public void onError(int code, String error) {
                    ToastUtil.showShortSafe("加入直播间失败");
                    getActivity().finish();
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        } else {
            initChat();
        }
    }


    @OnClick({R.id.mIvClose, R.id.mIvShare, R.id.mIvThumb})
    void handle(View v) {
        switch (v.getId()) {
            case R.id.mIvClose:
                mUIController.finish();
                break;
            case R.id.mIvThumb:
                // The heart appears at once on this device, while the tap is only counted under
                // the fragment lock for the next batch.
                mPeriscopeLayout.addHeart();
                synchronized (this) {
                    thumbCount++;
                }
                // Only the first tap starts the sender thread; later taps just raise thumbCount.
                if (sendPraiseThread == null) {
                    sendPraiseThread = new Thread(() -> {
                        // Loops while the activity is alive. Each pass sleeps 3000 ms plus a
                        // random 0–1999 ms (3–5 s), then swaps thumbCount to 0 under the same lock
                        // and sends the batch. For example, seven taps in one window give one
                        // praise message of 7. Taps after the swap fall into the next batch, and
                        // an interrupt ends the loop.
                        while (getActivity() != null && (!getActivity().isFinishing())) {
                            try {
                                Thread.sleep(new Random().nextInt(2000) + praiseSendDelay);
                                int send = 0;
                                synchronized (LiveAudienceFragment.this) {
                                    send = thumbCount;
                                    thumbCount = 0;
                                }
                                if (send > 0 && mChatRoomPresenter != null) {
                                    mChatRoomPresenter.sendPraiseMessage(send);
                                }
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                                break;
                            }
                        }
                    });
                    // As a daemon, the thread does not keep the process alive.
                    sendPraiseThread.setDaemon(true);
                    sendPraiseThread.start();
                }
                break;
            case R.id.mIvShare:
                if (mListener != null) {
                    mListener.onShare();
                }
                break;
        }
    }

    @Override
    public void onReceivePraiseMsg(EMMessage message) {
        // Counts of zero or less from a received praise message show nothing.
        int thumbCount = EmCustomMsgHelper.getInstance().getMsgPraiseNum(message);
        if (thumbCount > 0) {
            showPraise(thumbCount);
        }
    }

    @Override
    public void onReceiveGiftMsg(EMMessage message) {

    }

    @Override
    public void onReceiveBarrageMsg(EMMessage message) {
        Timber.tag("dddd").e("onReceiveBarrageMsg");
    }

    @Override
    public void onChatRoomOwnerChanged(String roomId, String newOwner, String oldOwner) {
        Timber.tag("dddd").e("onChatRoomOwnerChanged");

    }

    @Override
    public void onChatRoomMemberAdded(String member) {
        onRoomMemberAdded(member);
    }

    @Override
    public void onChatRoomMemberExited(String member) {
        onRoomMemberExited(member);
    }

    @Override
    public void onMessageReceived() {
        Timber.tag("dddd").e("onMessageReceived");
        notifyMsg();
    }

    @Override
    public void onMessageSelectLast() {
        Timber.tag("dddd").e("onMessageSelectLast");
        notifyMsg();
    }

    @Override
    public void onMessageChanged() {
        Timber.tag("dddd").e("onMessageChanged");
        // Before the conversation exists there is nothing to reload.
        if (isMessageListInited) {
            notifyMsg();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isMessageListInited) {
            notifyMsg();
        }
        // The listener is added on every resume once the presenter exists and removed in onDestroyView.
        if (mChatRoomPresenter != null) {
            EMClient.getInstance().chatManager().addMessageListener(mChatRoomPresenter);
        }
        addSoftKeyboardListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregisters this fragment's message and custom-message listeners and leaves the room.
        // The room change listener is removed only when the activity itself is finishing.
        EMClient.getInstance().chatManager().removeMessageListener(mChatRoomPresenter);
        EmCustomMsgHelper.getInstance().setOnCustomMsgReceiveListener(null);
        EMClient.getInstance().chatroomManager().leaveChatRoom(getChatRooomId());
        if (getActivity().isFinishing()) {
            if (mChatRoomPresenter != null) {
                EMClient.getInstance().chatroomManager().removeChatRoomListener(mChatRoomPresenter);
            }
        }
    }

    /**
     * Shared between click handling on the UI thread and the sender thread, and always read or
     * written while holding the fragment's monitor.
     */
    private int thumbCount;
    private Thread sendPraiseThread;
    /**
     * Base sleep of the praise sender in milliseconds; up to 1999 ms of random delay is added to
     * it.
     */
    final int praiseSendDelay = 3 * 1000;


    protected void showPraise(int thumbCount) {
        // Adds one heart per received praise on the UI thread, so a count of 5 gives five hearts.
        // It stops adding once the activity is finishing.
        requireActivity().runOnUiThread(() -> {
            for (int i = 0; i < thumbCount; i++) {
                if (!getActivity().isFinishing()) {
                    mPeriscopeLayout.addHeart();
                }
            }
        });
    }

    final void notifyMsg() {
        // Safe to call from any thread because the work is posted to the UI thread. It replaces
        // the adapter contents with every message in the conversation and scrolls to the last one.
        requireActivity().runOnUiThread(() -> {
            if (chatMsgAdapter != null && mEmConversation != null) {
                List<EMMessage> list = mEmConversation.getAllMessages();
                chatMsgAdapter.setList(list);
                if (chatMsgAdapter.getItemCount() > 0) {
                    mRecyclerView.smoothScrollToPosition(chatMsgAdapter.getItemCount() - 1);
                }
            }
        });
    }

    private void startAnchorLive() {
        // Room change events such as joins, exits and owner changes start reaching the presenter
        // only after a successful join.
        EMClient.getInstance().chatroomManager().addChatRoomChangeListener(mChatRoomPresenter);
        // The true argument creates the local conversation if none exists yet.
        mEmConversation = EMClient.getInstance().chatManager().getConversation(getChatRooomId()
                , EMConversation.EMConversationType.ChatRoom, true);
        isMessageListInited = true;
        ThreadManager.getInstance().runOnIOThread(() -> {
            try {
                // The blocking member fetch runs on an IO thread; the result replaces mMemberList,
                // and mHandler refreshes the UI on its own thread.
                mMemberList = EMClient.getInstance().chatroomManager().fetchChatRoomFromServer(getChatRooomId(), true).getMemberList();
                mHandler.sendEmptyMessage(0);
            } catch (HyphenateException e) {

            }
        });
    }


    /**
     * Implemented by the host to react to the share button.
     */
    public interface OnViewClickListener {
        void onShare();

    }


    /**
     * 当有成员增加
     *
     * @param userNickName
     */
    private synchronized void onRoomMemberAdded(String userNickName) {
        // A repeated join event for the same member does not add it twice; a refresh is posted
        // either way.
        if (!mMemberList.contains(userNickName)) {
            mMemberList.add(userNickName);
        }
        mHandler.sendEmptyMessage(0);
    }

    /**
     * 当有成员退出
     *
     * @param userNickName
     */
    private synchronized void onRoomMemberExited(String userNickName) {
        // Removing a member that is not listed changes nothing, but a refresh is still posted.
        if (mMemberList.contains(userNickName)) {
            mMemberList.remove(userNickName);
        }
        mHandler.sendEmptyMessage(0);
    }

    /**
     * Uses the looper of the thread that constructs the fragment, and handles only what == 0.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Skips updates that arrive after the fragment is detached or the activity is
                // finishing.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                Timber.tag("dddd").e("handler -- " + mMemberList.size() + "  " + mMemberList);
                // The shown count is real members plus the live's virtualNum; for example, 5
                // members and virtualNum 20 pass "25" to formatBigNum.
                mTvCount.setText(StringUtil.formatBigNum(String.valueOf(mMemberList.size() + getLive().virtualNum)));
                // With more than three members, it asks for info on the last three in reverse
                // order (size 6 gives indices 5, 4, 3); otherwise it passes the whole list.
                if (mMemberList != null && mMemberList.size() > 3) {
                    List<String> tempList = new ArrayList<>();
                    for (int i = mMemberList.size() - 1; i > mMemberList.size() - 4; i--) {
                        tempList.add(mMemberList.get(i));
                    }
                    TBApplication.getInstance().refreshManage.audienceInfo(getChatRooomId(), tempList);
                } else {
                    TBApplication.getInstance().refreshManage.audienceInfo(getChatRooomId(), mMemberList);
                }
            }
        }
    };

    public void setListener(OnViewClickListener listener) {
        mListener = listener;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudience(EventVisitorList eventVisitorList) {
        List<VisitorEntity> list = new ArrayList<>();
        if (eventVisitorList.entityList != null && eventVisitorList.entityList.size() > 0) {
            if (eventVisitorList.entityList.size() > 3) {
                for (int i = eventVisitorList.entityList.size() - 1; i > 0; i--) {
                    list.add(eventVisitorList.entityList.get(i));
                    if (list.size() >= 3) {
                        break;
                    }
                }
            } else {
                list.addAll(eventVisitorList.entityList);
                if (getLive().virtualNum > 0) {
                    for (int i = 0; i < 3; i++) {
                        if (i < (3 - eventVisitorList.entityList.size())) {
                            if (i < (mMemberList.size() + getLive().virtualNum - eventVisitorList.entityList.size())) {
                                list.add(new VisitorEntity());
                            }
                        } else {
                            break;
                        }
                    }
                }
            }
        } else {
            for (int i = 0; i < 3; i++) {
                if (i < getLive().virtualNum) {
                    list.add(new VisitorEntity());
                } else {
                    break;
                }
            }
        }
        this.memberHeadAdapter.setList(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(EventShareSuccess eventShareSuccess) {
        // Passes the room id, live id and liveKey to refreshManage.shareLive when a share
        // succeeds.
        TBApplication.getInstance().refreshManage.shareLive(getLive().huanxinGroupId
                , getLive().id, getLive().liveKey);
    }
}
