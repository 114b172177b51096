/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code
 * and a server. This is an in-memory chat service inside the process: every user's conversations
 * are kept here, keyed by user and then by the other party (or the room id).
 * - sendMessage stores the message in the sender's conversation at once; on the main looper it
 *   then stores a received, unread copy at every receiving end (the addressee of a single chat,
 *   the other members of a chat room or group), marks the message sent, tells its status callback,
 *   and hands the copy to the EMMessageListeners when the current user is a receiver (a client is
 *   not told of its own messages).
 * - With no user logged in a send fails with code 201, as the SDK does.
 * - Unread counts are per conversation; the total counts single and group chats, not chat rooms. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** owner user -> conversation id -> conversation */
    private final Map<String, Map<String, EMConversation>> conversations = new HashMap<>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final EMClient client;

    EMChatManager(EMClient client) {
        this.client = client;
    }

    synchronized void reset() {
        conversations.clear();
        messageListeners.clear();
    }

    private synchronized EMConversation conversationOf(String owner, String conversationId,
                                                       EMConversation.EMConversationType type, boolean create) {
        Map<String, EMConversation> byId = conversations.get(owner);
        if (byId == null) {
            if (!create) {
                return null;
            }
            byId = new LinkedHashMap<>();
            conversations.put(owner, byId);
        }
        EMConversation conversation = byId.get(conversationId);
        if (conversation == null && create) {
            conversation = new EMConversation(conversationId, type);
            byId.put(conversationId, conversation);
        }
        return conversation;
    }

    public void sendMessage(final EMMessage message) {
        final String sender = message.getFrom();
        message.setDirection(EMMessage.Direct.SEND);
        message.setUnread(false);
        if (sender == null || client.getCurrentUser() == null) {
            message.setStatus(EMMessage.Status.FAIL);
            client.postToMain(() -> {
                EMCallBack callBack = message.getMessageStatusCallback();
                if (callBack != null) {
                    callBack.onError(201, "User is not logged in");
                }
            });
            return;
        }
        message.setStatus(EMMessage.Status.INPROGRESS);
        conversationOf(sender, message.getTo(), EMConversation.typeOf(message.getChatType()), true)
                .appendMessage(message);
        client.postToMain(() -> deliver(message));
    }

    private void deliver(EMMessage message) {
        String sender = message.getFrom();
        List<String> receivers = new ArrayList<>();
        String receiverConversationId;
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            receivers.add(message.getTo());
            receiverConversationId = sender;
        } else {
            receivers.addAll(client.chatroomManager().membersOf(message.getTo()));
            receivers.remove(sender);
            receiverConversationId = message.getTo();
        }
        EMMessage receivedByCurrentUser = null;
        String currentUser = client.getCurrentUser();
        for (String receiver : receivers) {
            EMMessage copy = message.copyForReceiver();
            conversationOf(receiver, receiverConversationId, EMConversation.typeOf(message.getChatType()), true)
                    .appendMessage(copy);
            if (receiver.equals(currentUser) && !receiver.equals(sender)) {
                receivedByCurrentUser = copy;
            }
        }
        message.setStatus(EMMessage.Status.SUCCESS);
        EMCallBack callBack = message.getMessageStatusCallback();
        if (callBack != null) {
            callBack.onSuccess();
        }
        if (receivedByCurrentUser != null) {
            List<EMMessage> received = Collections.singletonList(receivedByCurrentUser);
            for (EMMessageListener listener : messageListeners) {
                listener.onMessageReceived(received);
            }
        }
    }

    /** Stores a message in the current user's conversation only; no one is told. */
    public void saveMessage(EMMessage message) {
        String owner = client.getCurrentUser();
        if (owner == null) {
            return;
        }
        String conversationId;
        if (message.getChatType() != EMMessage.ChatType.Chat) {
            conversationId = message.getTo();
        } else {
            conversationId = owner.equals(message.getFrom()) ? message.getTo() : message.getFrom();
        }
        conversationOf(owner, conversationId, EMConversation.typeOf(message.getChatType()), true)
                .appendMessage(message);
    }

    public EMConversation getConversation(String username) {
        String owner = client.getCurrentUser();
        return owner == null ? null : conversationOf(owner, username, EMConversation.EMConversationType.Chat, false);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        String owner = client.getCurrentUser();
        if (owner == null) {
            return createIfNotExists ? new EMConversation(id, type) : null;
        }
        return conversationOf(owner, id, type, createIfNotExists);
    }

    /** The current user's conversations by id, in the order they were opened. */
    public synchronized Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> byId = conversations.get(client.getCurrentUser());
        return byId == null ? new LinkedHashMap<>() : new LinkedHashMap<>(byId);
    }

    public int getUnreadMessageCount() {
        int count = 0;
        for (EMConversation conversation : getAllConversations().values()) {
            if (conversation.getType() != EMConversation.EMConversationType.ChatRoom) {
                count += conversation.getUnreadMsgCount();
            }
        }
        return count;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation conversation : getAllConversations().values()) {
            conversation.markAllMessagesAsRead();
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }
}
