/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * a chat message (sender, receiver, chat type, one body, ext attributes, status callback).
 * Messages are carried by the in-process service in EMChatManager. */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    public enum Type {TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD, CUSTOM}

    public enum ChatType {Chat, GroupChat, ChatRoom}

    public enum Direct {SEND, RECEIVE}

    public enum Status {SUCCESS, FAIL, INPROGRESS, CREATE}

    private String msgId = UUID.randomUUID().toString();
    private final Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private EMMessageBody body;
    private final Map<String, Object> ext = new LinkedHashMap<>();
    private long msgTime = System.currentTimeMillis();
    private boolean unread;
    private volatile Status status = Status.CREATE;
    private volatile EMCallBack messageStatusCallback;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    /** A message to send, from the current user. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    /** A received message, addressed to the current user and unread. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    /** The copy the receiving end keeps: same id, body and attributes, received and unread. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE);
        copy.msgId = msgId;
        copy.chatType = chatType;
        copy.from = from;
        copy.to = to;
        copy.body = body;
        copy.ext.putAll(ext);
        copy.msgTime = msgTime;
        copy.unread = true;
        copy.status = Status.SUCCESS;
        return copy;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public Status status() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    /** The id of the conversation this message belongs to, seen from its own end. */
    public String conversationId() {
        if (chatType != ChatType.Chat) {
            return to;
        }
        return direct == Direct.SEND ? to : from;
    }

    public void setMessageStatusCallback(EMCallBack callback) {
        this.messageStatusCallback = callback;
    }

    EMCallBack getMessageStatusCallback() {
        return messageStatusCallback;
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public void setAttribute(String attribute, String value) {
        ext.put(attribute, value);
    }

    public void setAttribute(String attribute, int value) {
        ext.put(attribute, value);
    }

    /**
     * Unlike the SDK's message, which reads longs back with getLongAttribute, this stub has no
     * long getter, and a value stored here is a Long, so neither form of getIntAttribute finds it.
     */
    public void setAttribute(String attribute, long value) {
        ext.put(attribute, value);
    }

    public void setAttribute(String attribute, boolean value) {
        ext.put(attribute, value);
    }

    public String getStringAttribute(String attribute) throws HyphenateException {
        Object value = ext.get(attribute);
        if (!(value instanceof String)) {
            throw new HyphenateException(500, "attribute " + attribute + " not found or not a string");
        }
        return (String) value;
    }

    public String getStringAttribute(String attribute, String defaultValue) {
        Object value = ext.get(attribute);
        return value instanceof String ? (String) value : defaultValue;
    }

    public int getIntAttribute(String attribute) throws HyphenateException {
        Object value = ext.get(attribute);
        if (!(value instanceof Integer)) {
            throw new HyphenateException(500, "attribute " + attribute + " not found or not an int");
        }
        return (Integer) value;
    }

    public int getIntAttribute(String attribute, int defaultValue) {
        Object value = ext.get(attribute);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public boolean getBooleanAttribute(String attribute) throws HyphenateException {
        Object value = ext.get(attribute);
        if (!(value instanceof Boolean)) {
            throw new HyphenateException(500, "attribute " + attribute + " not found or not a boolean");
        }
        return (Boolean) value;
    }

    public boolean getBooleanAttribute(String attribute, boolean defaultValue) {
        Object value = ext.get(attribute);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    @Override
    public String toString() {
        return "msg{from:" + from + ", to:" + to + ", type:" + chatType + ", body:" + body + "}";
    }
}
