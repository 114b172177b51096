/*
 * Listens to one Hyphenate chat room's membership, mute, whitelist, admin and owner events and to
 * incoming messages. It turns them into toasts, ends the live screen, or calls an
 * OnChatRoomListener set by the screen. The constructor records the room id, the logged-in user
 * and the room owner, which the callbacks compare against; the class does not register itself with
 * the SDK. It also sends text and praise messages into the room and saves local-only notice
 * messages for admin changes. When a send fails with one of a few error codes, it removes that
 * message from the local room conversation.
 */
package com.elnora.ydh.agents.ydh02723208.ui.live;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.elnora.ydh.agents.ydh02723208.R;
import com.elnora.ydh.agents.ydh02723208.event.EventLiveStopPlay;
import com.elnora.ydh.agents.ydh02723208.tools.ThreadManager;
import com.elnora.ydh.agents.ydh02723208.tools.ToastUtil;
import com.elnora.ydh.agents.ydh02723208.ui.live.custommessage.EmCustomMsgHelper;
import com.elnora.ydh.agents.ydh02723208.ui.live.custommessage.OnMsgCallBack;
import com.obtalio.tbcommon.base.activity.BaseActivity;
import com.obtalio.tbcommon.dialog.CommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ChatRoomPresenter implements EMChatRoomChangeListener,EMMessageListener {

    /**
     * The hosting activity, used for toasts, dialogs, starting LiveEndActivity and finishing
     * itself.
     */
    private BaseActivity mContext;
    private String chatroomId;
    /**
     * Read once at construction; the mute and whitelist callbacks read the current user again
     * instead of using this field.
     */
    private String currentUser;
    /**
     * Owner id supplied by the caller; when that user leaves the room, this screen ends.
     */
    private String mCharRoomOwner;
    /**
     * Fetched lazily by deleteMuteMsg on its first removal and reused afterwards.
     */
    private EMConversation conversation;
    /**
     * Optional: every call on it is guarded by a null check, so events arriving before
     * setOnChatRoomListener are dropped.
     */
    private OnChatRoomListener onChatRoomListener;

    @Override
    public void onCmdMessageReceived(List<EMMessage> list) {

    }

    @Override
    public void onMessageRead(List<EMMessage> list) {

    }

    @Override
    public void onMessageDelivered(List<EMMessage> list) {

    }

    @Override
    public void onMessageRecalled(List<EMMessage> list) {

    }

    /**
     * Forwards any change without checking which room the message belongs to.
     */
    @Override
    public void onMessageChanged(EMMessage emMessage, Object change) {
        if(onChatRoomListener!=null){
            onChatRoomListener.onMessageChanged();
        }
    }

    /**
     * onMessageSelectLast fires after a local notice is saved or a praise message succeeds;
     * onMessageReceived fires once per incoming message addressed to this room.
     */
    public interface OnChatRoomListener {
        void onChatRoomMemberAdded(String name);

        void onChatRoomMemberExited(String name);

        void onChatRoomOwnerChanged(String roomId, String name, String s1);

        void onMessageSelectLast();

        void onMessageReceived();

        void onMessageChanged();
    }

    public void setOnChatRoomListener(OnChatRoomListener onChatRoomListener) {
        this.onChatRoomListener = onChatRoomListener;
    }

    public ChatRoomPresenter(BaseActivity baseActivity, String roomId, String roomOwner){
        mContext = baseActivity;
        chatroomId = roomId;
        currentUser = EMClient.getInstance().getCurrentUser();
        mCharRoomOwner = roomOwner;
    }

    @Override
    public void onChatRoomDestroyed(String roomId, String roomName) {
        //聊天室销毁
        Timber.tag("dddd").e("onChatRoomDestroyed " + roomId + "  " + roomName);
        // Reacts only when the destroyed room is this one; otherwise the event is just logged.
        if (TextUtils.equals(roomId, chatroomId)) {
            LiveEndActivity.start(mContext);
            mContext.finish();
        }
    }

    @Override
    public void onMemberJoined(String roomId, String participant) {
        //有人加入
        Timber.tag("dddd").e("onMemberJoined " + roomId + "  " + participant);
        if (onChatRoomListener != null){
            onChatRoomListener.onChatRoomMemberAdded(participant);
        }
    }

    @Override
    public void onMemberExited(String roomId, String roomName, String participant) {
        //有人离开
        Timber.tag("dddd").e("onMemberExited " + roomId + "  " + participant + "  owner " + mCharRoomOwner);
        // The room id is not compared here. If the leaver is this user or the owner, the end
        // screen opens and the activity finishes; anyone else is reported as a member leaving.
        if (TextUtils.equals(currentUser, participant) || TextUtils.equals(participant, mCharRoomOwner)) {
            LiveEndActivity.start(mContext);
            mContext.finish();
        } else {
            if (onChatRoomListener != null){
                onChatRoomListener.onChatRoomMemberExited(participant);
            }
        }
    }

    @Override
    public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
        //被踢出
        Timber.tag("dddd").e("onRemovedFromChatRoom " + roomId + "  " + participant);
        if (TextUtils.equals(chatroomId, roomId)) {
            // Removal of this user stops playback through EventBus and leaves the room. It then
            // shows a one-button dialog whose confirm closes the activity, posted to the main
            // thread because Android views must be built there.
            if (TextUtils.equals(currentUser, participant)) {
                EventBus.getDefault().post(new EventLiveStopPlay());
                EMClient.getInstance().chatroomManager().leaveChatRoom(roomId);
                ThreadManager.getInstance().runOnMainThread(() -> {
                            new CommonDialog(mContext).setDialogTitle("提示")
                                    .setDialogMessage("您已被主播踢出直播间")
                                    .setDialogLeftBtn("确定")
                                    .setDialogLeftBtnColor(R.color.color099EEB)
                                    .setDialogLeftBtn(dialog -> {
                                        dialog.dismiss();
                                        mContext.finish();
                                    }).show();
                        });
            } else {
                // Another member's removal is reported the same way as a member leaving.
                if (onChatRoomListener != null) {
                    onChatRoomListener.onChatRoomMemberExited(participant);
                }
            }
        }
    }

    @Override
    public void onMuteListAdded(String roomId, List<String> mutes, long expireTime) {
        Timber.tag("dddd").e("onMuteListAdded ");
        // The toast shows only when the logged-in user is in the list; the room id is not checked.
        if (mutes.contains(EMClient.getInstance().getCurrentUser())) {
            Timber.tag("dddd").e("被禁言了");
            ToastUtil.showShortSafe("被禁言");
        }
    }

    @Override
    public void onMuteListRemoved(String roomId, List<String> mutes) {
        Timber.tag("dddd").e("onMuteListRemoved ");
        if (mutes.contains(EMClient.getInstance().getCurrentUser())) {
            ToastUtil.showShortSafe("解除禁言");
        }
    }

    @Override
    public void onWhiteListAdded(String roomId, List<String> whitelist) {
        Timber.tag("dddd").e("onWhiteListAdded ");
        if (whitelist.contains(EMClient.getInstance().getCurrentUser())) {
            mContext.showToast(mContext.getString(R.string.em_live_anchor_add_white));
        }
    }

    @Override
    public void onWhiteListRemoved(String roomId, List<String> whitelist) {
        Timber.tag("dddd").e("onWhiteListRemoved ");
        if (whitelist.contains(EMClient.getInstance().getCurrentUser())) {
            mContext.showToast(mContext.getString(R.string.em_live_anchor_remove_from_white));
        }
    }

    @Override
    public void onAllMemberMuteStateChanged(String roomId, boolean isMuteAll) {
        Timber.tag("dddd").e("onAllMemberMuteStateChanged ");
        // Every all-mute change is announced, whatever the room id.
        mContext.showToast(mContext.getString(isMuteAll ? R.string.em_live_mute_all : R.string.em_live_out_mute_all));
    }

    @Override
    public void onAdminAdded(String roomId, String admin) {
        Timber.tag("dddd").e("onAdminAdded ");
        // Admin changes become a notice in the message list rather than a toast.
        showMemberChangeEvent(admin, "被提升为房管");
    }

    @Override
    public void onAdminRemoved(String roomId, String admin) {
        Timber.tag("dddd").e("onAdminRemoved ");
        showMemberChangeEvent(admin, "被解除房管");
    }

    @Override
    public void onOwnerChanged(String roomId, String newOwner, String oldOwner) {
        Timber.tag("dddd").e("onOwnerChanged ");
        if (TextUtils.equals(chatroomId, roomId)) {
            if (onChatRoomListener != null) {
                onChatRoomListener.onChatRoomOwnerChanged(roomId, newOwner, oldOwner);
            }
        }

    }

    @Override
    public void onAnnouncementChanged(String roomId, String announcement) {
        Timber.tag("dddd").e("onAnnouncementChanged ");
    }


    @Override
    public void onMessageReceived(List<EMMessage> list) {
        // For group and chat-room messages the room id is in the recipient field, for others in
        // the sender. A batch with three messages for this room calls onMessageReceived three
        // times.
        for (EMMessage msg : list) {
            String username;
            // 群组消息
            if (msg.getChatType() == EMMessage.ChatType.GroupChat || msg.getChatType() == EMMessage.ChatType.ChatRoom) {
                username = msg.getTo();
            } else {
                username = msg.getFrom();
            }
            if (username.equals(chatroomId)) {
                if (onChatRoomListener != null){
                    onChatRoomListener.onMessageReceived();
                }
            }
        }
    }

    public void showMemberChangeEvent(String user, String event) {
        // Builds a message marked as received, from the affected user to this room, with the event
        // text as body and the "member_add" flag set. It is saved through the chat manager instead
        // of sent, so it appears only locally.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setTo(chatroomId);
        message.setFrom(user);
        EMTextMessageBody textMessageBody = new EMTextMessageBody(event);

        message.addBody(textMessageBody);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        message.setAttribute("member_add", true);

        // Goes through the same messageAddExt step as sent text messages before saving.
        EmCustomMsgHelper.getInstance().messageAddExt(message);
        EMClient.getInstance().chatManager().saveMessage(message);

        if (onChatRoomListener != null) {
            onChatRoomListener.onMessageSelectLast();
        }
    }

    public void sendPraiseMessage(int praiseCount) {
        // On success onMessageSelectLast runs on the main thread; on failure deleteMuteMsg may
        // drop the message from the local conversation.
        EmCustomMsgHelper.getInstance().sendPraiseMsg(praiseCount, new OnMsgCallBack() {

            @Override
            public void onSuccess(EMMessage message) {
                Timber.tag("dddd").e("sendPraiseMsg success");
                ThreadManager.getInstance().runOnMainThread(()->{
                    if (onChatRoomListener != null) {
                        onChatRoomListener.onMessageSelectLast();
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {
                super.onProgress(progress, status);
            }

            @Override
            public void onError(String msgId, int code, String error) {
                Timber.tag("dddd").e("sendPraiseMsg onError " + error);
                deleteMuteMsg(msgId,code);
            }
        });
    }

    public void sendTxtMsg(String content,boolean isShowMsgOnList,OnMsgCallBack callBack) {
        // Addressed to the room id and typed as a chat-room message, then given the same
        // messageAddExt step as notices.
        EMMessage message = EMMessage.createTxtSendMessage(content, chatroomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        EmCustomMsgHelper.getInstance().messageAddExt(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        message.setMessageStatusCallback(new EMCallBack() {
            // Both forms of the caller's onSuccess are called, first without and then with the
            // message, and likewise both onError forms, so the callback may implement either.
            @Override
            public void onSuccess() {
                Timber.tag("dddd").e("sendTxtMsg onSuccess " + content);
                callBack.onSuccess();
                callBack.onSuccess(message);
            }

            @Override
            public void onError(int code, String error) {
                Timber.tag("dddd").e("sendTxtMsg error  " + error + "  code = " + code);
                callBack.onError(code, error);
                callBack.onError(message.getMsgId(), code, error);
                // Removal happens before the toast. Codes 215 and 303 get the muted text and any
                // other code the generic send-failure text, so 507 is removed locally yet still
                // reported as a generic failure.
                deleteMuteMsg(message.getMsgId(),code);
                if (code == 215 || code == 303) {
                    ToastUtil.showShortSafe("亲，您被禁言啦！");
                } else {
                    ToastUtil.showShortSafe("消息发送失败");
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                callBack.onProgress(progress, status);
            }
        });
    }

    private void deleteMuteMsg(String msgId,int code) {
        //仅对这些错误码从本地会话中移除该消息
        if (code == 215 || code == 507 || code == 303){
            if (conversation == null){
                conversation = EMClient.getInstance().chatManager().getConversation(chatroomId, EMConversation.EMConversationType.ChatRoom,true);
            }
            conversation.removeMessage(msgId);
        }
    }
}
