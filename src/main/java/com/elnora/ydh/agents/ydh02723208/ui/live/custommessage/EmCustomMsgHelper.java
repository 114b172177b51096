/*
 * Sends and receives the live room's custom messages through the Hyphenate chat client. One
 * message listener is registered with the chat manager, and incoming messages are passed on only
 * if they have a custom body and are addressed to the stored chat room id. They are then
 * dispatched by event name to the single receive listener. The same chat room id is the target of
 * every outgoing custom message. Each outgoing message carries the sender's id, avatar and
 * nickname both in its custom params and, for nickname and avatar, as message attributes.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live.custommessage;

import android.text.TextUtils;

import com.elnora.ydh.agents.ydh02723208.data.SaveData;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * << 直播间自定义消息（点赞、礼物、弹幕）的发送与接收 >>
 * 使用前依次调用 init()、setChatRoomInfo(聊天室 id)、setOnCustomMsgReceiveListener(监听)。
 * 自定义消息的事件名区分类型，参数里带数量 / 文字以及发送者的 id、头像、昵称；
 * 每条消息（含文字消息）的扩展字段 userName、userIcon 为发送者的昵称与头像。
 */
public class EmCustomMsgHelper {

    /*自定义消息的事件名*/
    public static final String EVENT_PRAISE = "chatroom_praise";
    /**
     * Event names are matched by exact string equality in eventOf, so senders and receivers must
     * use the same strings.
     */
    public static final String EVENT_GIFT = "chatroom_gift";
    public static final String EVENT_BARRAGE = "chatroom_barrage";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile EmCustomMsgHelper instance;

    /**
     * Until this is set, incoming messages pass the room filter only if their recipient is also
     * null.
     */
    private String chatRoomId;
    private OnCustomMsgReceiveListener listener;
    /**
     * Kept so that a repeated init can remove the previous listener before adding a new one.
     */
    private EMMessageListener messageListener;

    private EmCustomMsgHelper() {
    }

    public static EmCustomMsgHelper getInstance() {
        if (instance == null) {
            synchronized (EmCustomMsgHelper.class) {
                if (instance == null) {
                    instance = new EmCustomMsgHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 注册消息监听，收到当前聊天室的自定义消息时分发给 OnCustomMsgReceiveListener。
     * 重复调用只保留一个监听。
     */
    public void init() {
        // Without this removal, each init would add another listener and every message would be
        // handled once more.
        if (messageListener != null) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        }
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // Only ordinary received messages are handled. Command, read, delivery, recall and
                // change callbacks are ignored.
                handleMessages(messages);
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
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * 设置聊天室 id：发送的自定义消息发往这里，也只处理这里的消息
     */
    public void setChatRoomInfo(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setOnCustomMsgReceiveListener(OnCustomMsgReceiveListener listener) {
        this.listener = listener;
    }

    private void handleMessages(List<EMMessage> messages) {
        // Messages that arrive before a receive listener is set are dropped, not queued.
        if (messages == null || listener == null) {
            return;
        }
        for (EMMessage message : messages) {
            if (!(message.getBody() instanceof EMCustomMessageBody)) {
                continue;
            }
            if (!TextUtils.equals(message.getTo(), chatRoomId)) {
                continue;
            }
            // A custom message with any other event name is ignored.
            if (isPraiseMsg(message)) {
                listener.onReceivePraiseMsg(message);
            } else if (isGiftMsg(message)) {
                listener.onReceiveGiftMsg(message);
            } else if (isBarrageMsg(message)) {
                listener.onReceiveBarrageMsg(message);
            }
        }
    }

    /**
     * 给消息加上发送者的昵称与头像
     */
    public void messageAddExt(EMMessage message) {
        String nick = SaveData.getUserNick();
        String avatar = SaveData.getUserAvatar();
        // Null values become "", so both attributes are always set.
        message.setAttribute(MsgConstant.userName, nick == null ? "" : nick);
        message.setAttribute(MsgConstant.userIcon, avatar == null ? "" : avatar);
    }

    /**
     * 发送点赞消息
     *
     * @param num 点赞数
     */
    public void sendPraiseMsg(int num, OnMsgCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        // Sent as text. getMsgPraiseNum parses it back to an int.
        params.put(MsgConstant.CUSTOM_PRAISE_KEY_NUM, String.valueOf(num));
        sendCustomMsg(EVENT_PRAISE, params, callBack);
    }

    private void sendCustomMsg(String event, Map<String, String> params, final OnMsgCallBack callBack) {
        final EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        // The sender fields are put after the caller's params, so they overwrite any caller entry
        // with the same key.
        params.put(MsgConstant.kChatUserId, EMClient.getInstance().getCurrentUser() == null ? "" : EMClient.getInstance().getCurrentUser());
        params.put(MsgConstant.kChatUserPic, SaveData.getUserAvatar() == null ? "" : SaveData.getUserAvatar());
        params.put(MsgConstant.kChatUserNick, SaveData.getUserNick() == null ? "" : SaveData.getUserNick());
        EMCustomMessageBody body = new EMCustomMessageBody(event);
        body.setParams(params);
        message.addBody(body);
        // Uses the room id current at send time.
        message.setTo(chatRoomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        messageAddExt(message);
        // The status callback is attached before sendMessage so that status reports for this
        // message reach it.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(message);
                }
            }

            @Override
            public void onError(int code, String error) {
                if (callBack != null) {
                    // Both error overloads are called, so an implementation receives each failure
                    // twice, once with the message id.
                    callBack.onError(code, error);
                    callBack.onError(message.getMsgId(), code, error);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                if (callBack != null) {
                    callBack.onProgress(progress, status);
                }
            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    public boolean isPraiseMsg(EMMessage message) {
        return EVENT_PRAISE.equals(eventOf(message));
    }

    public boolean isGiftMsg(EMMessage message) {
        return EVENT_GIFT.equals(eventOf(message));
    }

    public boolean isBarrageMsg(EMMessage message) {
        return EVENT_BARRAGE.equals(eventOf(message));
    }

    /**
     * 点赞消息中的点赞数，不是点赞消息或取不到时为 0
     */
    public int getMsgPraiseNum(EMMessage message) {
        if (!isPraiseMsg(message)) {
            return 0;
        }
        // isPraiseMsg returned true only for a custom body, so this cast matches the body type.
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        String num = params == null ? null : params.get(MsgConstant.CUSTOM_PRAISE_KEY_NUM);
        // Example: "12" gives 12, while "" or "abc" gives 0.
        if (TextUtils.isEmpty(num)) {
            return 0;
        }
        try {
            return Integer.parseInt(num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String eventOf(EMMessage message) {
        // Returning null makes the isPraiseMsg, isGiftMsg and isBarrageMsg checks return false for
        // a null message or a non-custom body.
        if (message == null || !(message.getBody() instanceof EMCustomMessageBody)) {
            return null;
        }
        return ((EMCustomMessageBody) message.getBody()).event();
    }
}
