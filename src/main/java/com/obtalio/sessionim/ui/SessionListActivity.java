/*
 * Lists the current account's single-chat conversations that hold at least one message, newest
 * first. Tapping a row opens ChatActivity for that peer. refresh rebuilds the list from the chat
 * manager on every onResume and whenever a message arrives; it then toggles the empty view and
 * posts the unread total. When started with an imId, onCreate immediately opens ChatActivity on
 * top of this screen, so closing the chat lands on the list. messageText and timeText are
 * package-level helpers that ChatActivity's rows also use.
 */
package com.obtalio.sessionim.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.cache.UserCacheManager;
import com.obtalio.sessionim.event.SessionMessageCountChangeEvent;
import com.obtalio.tbcommon.R;
import com.obtalio.tbcommon.imageloader.loader.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 会话列表：当前环信账号的单聊会话，按最后一条消息时间倒序，显示对方昵称、头像（UserCacheManager）、
 * 最后一条消息和未读数。带 imId 启动时，在列表之上直接打开与该用户的聊天（返回后回到列表）。
 */
public class SessionListActivity extends AppCompatActivity {
    private static final String EXTRA_IM_ID = "imId";
    private static final String EXTRA_NAME = "name";

    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;
    private SessionAdapter mAdapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // Any incoming message rebuilds the whole list on the UI thread.
            runOnUiThread(SessionListActivity.this::refresh);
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
     * 打开会话列表。
     */
    public static void start(Context context) {
        // A null imId means onCreate opens no chat.
        start(context, null, null);
    }

    /**
     * 打开会话列表，并进入与 imId 的聊天。
     */
    public static void start(Context context, String imId) {
        start(context, imId, null);
    }

    /**
     * 打开会话列表，并进入与 imId 的聊天；name 为对方名称（昵称缓存中没有时用作标题）。
     */
    public static void start(Context context, String imId, String name) {
        Intent intent = new Intent(context, SessionListActivity.class);
        intent.putExtra(EXTRA_IM_ID, imId);
        intent.putExtra(EXTRA_NAME, name);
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
        setContentView(R.layout.sessionim_activity_session_list);
        findViewById(R.id.mTvBack).setOnClickListener(v -> finish());
        mTvEmpty = findViewById(R.id.mTvEmpty);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SessionAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            EMConversation conversation = mAdapter.getItem(position);
            String id = conversation.conversationId();
            // Rows open the chat without the partner bar and without a description; if no nickname
            // is cached, ChatActivity titles the chat with the id.
            ChatActivity.start(this, id, UserCacheManager.getNickName(id), UserCacheManager.getAvatarUrl(id), null, false);
        });
        mRecyclerView.setAdapter(mAdapter);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);

        String imId = getIntent().getStringExtra(EXTRA_IM_ID);
        // Only on first creation, so recreating the screen after a configuration change does not
        // open a second chat.
        if (savedInstanceState == null && !TextUtils.isEmpty(imId)) {
            String name = UserCacheManager.getNickName(imId);
            // The cached nickname is preferred, and the passed name is used only when the cache
            // has none.
            if (TextUtils.isEmpty(name)) {
                name = getIntent().getStringExtra(EXTRA_NAME);
            }
            ChatActivity.start(this, imId, name, UserCacheManager.getAvatarUrl(imId), null, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on resume picks up read state and new messages after returning from a chat.
        refresh();
    }

    @Override
    protected void onDestroy() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroy();
    }

    /**
     * 重新读取会话和未读数，并发出未读总数。
     */
    private void refresh() {
        List<EMConversation> list = new ArrayList<>();
        for (EMConversation conversation : EMClient.getInstance().chatManager().getAllConversations().values()) {
            // Group chats and conversations without messages are dropped; the last-message check
            // also lets the sort and convert read getLastMessage without a null check.
            if (conversation.getType() == EMConversation.EMConversationType.Chat && conversation.getLastMessage() != null) {
                list.add(conversation);
            }
        }
        // Comparing b to a sorts by last-message time in descending order, so the most recent
        // conversation comes first.
        Collections.sort(list, (a, b) -> Long.compare(b.getLastMessage().getMsgTime(), a.getLastMessage().getMsgTime()));
        mAdapter.setList(list);
        mTvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        EventBus.getDefault().post(new SessionMessageCountChangeEvent(
                EMClient.getInstance().chatManager().getUnreadMessageCount()));
    }

    static String messageText(EMMessage message) {
        if (message.getBody() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.getBody()).getMessage();
        }
        // Any body that is not text gets a fixed placeholder.
        return "[消息]";
    }

    static String timeText(long time) {
        // Today is detected by comparing day strings in the device time zone; today's messages
        // show HH:mm, older ones MM-dd HH:mm.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        boolean isToday = dayFormat.format(new Date(time)).equals(dayFormat.format(new Date()));
        return new SimpleDateFormat(isToday ? "HH:mm" : "MM-dd HH:mm", Locale.CHINA).format(new Date(time));
    }

    private static class SessionAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

        SessionAdapter() {
            super(R.layout.sessionim_item_session);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, EMConversation conversation) {
            String id = conversation.conversationId();
            String name = UserCacheManager.getNickName(id);
            EMMessage last = conversation.getLastMessage();
            int unread = conversation.getUnreadMsgCount();
            holder.setText(R.id.mTvName, TextUtils.isEmpty(name) ? id : name)
                    .setText(R.id.mTvMessage, messageText(last))
                    .setText(R.id.mTvTime, timeText(last.getMsgTime()))
                    .setText(R.id.mTvUnread, unread > 99 ? "99+" : String.valueOf(unread))
                    .setGone(R.id.mTvUnread, unread <= 0);
            ImageLoader.with(getContext()).setNetworkUrl(UserCacheManager.getAvatarUrl(id))
                    .setShowCircleAvatar(true).into((ImageView) holder.getView(R.id.mIvAvatar));
        }
    }
}
