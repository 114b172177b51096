/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * chat room events. The in-process service (EMChatRoomManager) reports members of other users
 * joining and leaving; the other events come from a server's admin actions and never occur here. */
package com.hyphenate;

import java.util.List;

public interface EMChatRoomChangeListener {
    void onChatRoomDestroyed(String roomId, String roomName);

    void onMemberJoined(String roomId, String participant);

    void onMemberExited(String roomId, String roomName, String participant);

    void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant);

    void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime);

    void onMuteListRemoved(String chatRoomId, List<String> mutes);

    void onWhiteListAdded(String chatRoomId, List<String> whitelist);

    void onWhiteListRemoved(String chatRoomId, List<String> whitelist);

    void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted);

    void onAdminAdded(String chatRoomId, String admin);

    void onAdminRemoved(String chatRoomId, String admin);

    void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner);

    void onAnnouncementChanged(String chatRoomId, String announcement);
}
