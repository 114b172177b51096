/*
 * One-to-one chat screen for the peer id passed in the extras. onCreate wires up the views, then
 * registers a chat-manager listener and an EventBus subscriber, both removed in onDestroy. bind
 * then reads the extras, fills the header and opens the conversation, creating it if absent.
 * showMessages is the single refresh path: it marks everything read, reloads all messages into
 * MessageAdapter, scrolls to the end and posts the new unread total. The change button posts
 * SessionChangeUserEvent, and a SessionChangeUserDataEvent answer rebinds this same screen to the
 * new peer.
 */
package com.obtalio.sessionim.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.obtalio.sessionim.event.SessionChangeUserDataEvent;
import com.obtalio.sessionim.event.SessionChangeUserEvent;
import com.obtalio.sessionim.event.SessionMessageCountChangeEvent;
import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 单聊页：与 userId 的会话。进入即标记已读并发出未读总数；发送文本（空内容不发送）；
 * 收到对方消息时追加并标记已读。isShowDesigner 为 true 时（首页咨询）顶部显示咨询对象的头像、名称和说明，
 * 可"换一个"：发出 SessionChangeUserEvent，收到 SessionChangeUserDataEvent 后切换到新的咨询对象。
 */
public class ChatActivity extends AppCompatActivity {
    /**
     * Extra keys written by start and read by bind, so the two must stay in step.
     */
    private static final String EXTRA_USER_ID = "userId";
    private static final String EXTRA_USER_NAME = "userName";
    private static final String EXTRA_ICON = "icon";
    private static final String EXTRA_DESC = "desc";
    private static final String EXTRA_SHOW_DESIGNER = "isShowDesigner";

    private TextView mTvTitle;
    private View mLayoutDesigner;
    private ImageView mIvIcon;
    private TextView mTvName;
    private TextView mTvDesc;
    private RecyclerView mRecyclerView;
    private EditText mEtContent;
    private MessageAdapter mAdapter;

    /**
     * Id of the current peer; bind replaces it when the chat partner changes, and the message
     * listener compares incoming messages against it.
     */
    private String userId;
    private EMConversation conversation;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Hops to the UI thread because the work touches the adapter and views.
            runOnUiThread(() -> {
                for (EMMessage message : messages) {
                    // Only single-chat messages from the current peer trigger a refresh, and one
                    // refresh covers the whole batch because showMessages reloads the full
                    // conversation.
                    if (message.getChatType() == EMMessage.ChatType.Chat
                            && TextUtils.equals(message.conversationId(), userId)) {
                        showMessages();
                        break;
                    }
                }
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * @param userId         对方环信 id
     * @param userName       对方名称（标题）
     * @param icon           对方头像（相对路径或完整地址）
     * @param desc           咨询对象说明
     * @param isShowDesigner 是否显示咨询对象信息栏（可更换咨询对象）
     */
    public static void start(Context context, String userId, String userName, String icon, String desc, boolean isShowDesigner) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_ICON, icon);
        intent.putExtra(EXTRA_DESC, desc);
        intent.putExtra(EXTRA_SHOW_DESIGNER, isShowDesigner);
        // Starting an Activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sessionim_activity_chat);
        findViewById(R.id.mTvBack).setOnClickListener(v -> finish());
        mTvTitle = findViewById(R.id.mTvTitle);
        mLayoutDesigner = findViewById(R.id.mLayoutDesigner);
        mIvIcon = findViewById(R.id.mIvIcon);
        mTvName = findViewById(R.id.mTvName);
        mTvDesc = findViewById(R.id.mTvDesc);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mEtContent = findViewById(R.id.mEtContent);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter();
        mRecyclerView.setAdapter(mAdapter);
        findViewById(R.id.mTvSend).setOnClickListener(v -> send());
        findViewById(R.id.mTvChange).setOnClickListener(v -> EventBus.getDefault().post(new SessionChangeUserEvent()));

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EventBus.getDefault().register(this);
        bind(getIntent());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    /**
     * 按 intent 的 extra 切换聊天对象并显示其会话。
     */
    private void bind(Intent intent) {
        userId = intent.getStringExtra(EXTRA_USER_ID);
        String userName = intent.getStringExtra(EXTRA_USER_NAME);
        String icon = intent.getStringExtra(EXTRA_ICON);
        // Falls back to the id when no name is supplied.
        mTvTitle.setText(TextUtils.isEmpty(userName) ? userId : userName);
        if (intent.getBooleanExtra(EXTRA_SHOW_DESIGNER, false)) {
            mLayoutDesigner.setVisibility(View.VISIBLE);
            mTvName.setText(userName);
            mTvDesc.setText(intent.getStringExtra(EXTRA_DESC));
            ImageLoader.with(this).setNetworkUrl(icon).setShowCircleAvatar(true).into(mIvIcon);
            // 对方的名称、头像保存下来，会话列表里显示
            UserCacheManager.save(userId, userName, ImageLoader.getNetworkUrl(icon));
        } else {
            mLayoutDesigner.setVisibility(View.GONE);
        }
        // Passing true creates the conversation when there is no history yet; an empty id leaves
        // it null, so the list shows empty and send returns early.
        conversation = TextUtils.isEmpty(userId) ? null : EMClient.getInstance().chatManager()
                .getConversation(userId, EMConversation.EMConversationType.Chat, true);
        showMessages();
    }

    /**
     * 显示会话的全部消息，标记已读，发出未读总数。
     */
    private void showMessages() {
        if (conversation == null) {
            mAdapter.setList(null);
            return;
        }
        // Marked read before the count is taken, so the posted total no longer includes this
        // conversation.
        conversation.markAllMessagesAsRead();
        mAdapter.setList(conversation.getAllMessages());
        if (mAdapter.getItemCount() > 0) {
            // Scrolls to the newest message, which is last in the list.
            mRecyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
        }
        EventBus.getDefault().post(new SessionMessageCountChangeEvent(
                EMClient.getInstance().chatManager().getUnreadMessageCount()));
    }

    private void send() {
        String content = mEtContent.getText().toString();
        // 空内容不发送
        if (content.trim().isEmpty() || TextUtils.isEmpty(userId)) {
            return;
        }
        EMMessage message = EMMessage.createTxtSendMessage(content, userId);
        // Status callbacks are run on the UI thread and redraw the list, so the failure marker in
        // convert reflects the final status.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                runOnUiThread(() -> mAdapter.notifyDataSetChanged());
            }

            @Override
            public void onError(int code, String error) {
                runOnUiThread(() -> {
                    mAdapter.notifyDataSetChanged();
                    Toast.makeText(ChatActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                });
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
        // The input is cleared as soon as sendMessage returns, before the outcome is known.
        mEtContent.setText("");
        if (conversation != null) {
            // Reloading the conversation picks up the outgoing message and posts the updated
            // count.
            showMessages();
        }
        // A message already marked FAIL when sendMessage returns is also appended to the adapter
        // directly.
        if (message.status() == EMMessage.Status.FAIL) {
            mAdapter.addData(message);
        }
    }

    /**
     * 更换咨询对象的结果；intent 为 null 表示获取失败。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeUser(SessionChangeUserDataEvent event) {
        // On failure the current peer stays bound and only a toast is shown.
        if (event.getIntent() == null) {
            Toast.makeText(this, "暂时无法更换，请稍后再试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Replaces the activity's intent so that getIntent returns the new peer's extras from here
        // on.
        setIntent(event.getIntent());
        bind(event.getIntent());
    }

    private static class MessageAdapter extends BaseQuickAdapter<EMMessage, BaseViewHolder> {

        MessageAdapter() {
            super(R.layout.sessionim_item_message);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EMMessage message) {
            // The message direction decides which bubble shows its text; the failure marker
            // appears only for sent messages whose status is FAIL.
            boolean send = message.direct() == EMMessage.Direct.SEND;
            // Uses the same text and time formatting as the session list rows.
            String text = SessionListActivity.messageText(message);
            holder.setText(R.id.mTvTime, SessionListActivity.timeText(message.getMsgTime()))
                    .setText(R.id.mTvReceive, send ? "" : text)
                    .setText(R.id.mTvSend, send ? text : "")
                    .setGone(R.id.mTvReceive, send)
                    .setGone(R.id.mTvSend, !send)
                    .setGone(R.id.mTvFail, !send || message.status() != EMMessage.Status.FAIL);
        }
    }
}
