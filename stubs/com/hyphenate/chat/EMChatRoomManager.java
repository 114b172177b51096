/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code
 * and a server. Chat rooms of the in-process chat service: a room comes into being when its first
 * member joins and keeps its member list; join and leave act for the current user. A client is not
 * told of its own joins and leaves, and this process hosts one client, so the registered
 * EMChatRoomChangeListeners are kept but hear no events here (the others are server admin actions). */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    private final Map<String, Set<String>> roomMembers = new HashMap<>();
    private final List<EMChatRoomChangeListener> changeListeners = new CopyOnWriteArrayList<>();
    private final EMClient client;

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    synchronized void reset() {
        roomMembers.clear();
        changeListeners.clear();
    }

    synchronized List<String> membersOf(String roomId) {
        Set<String> members = roomMembers.get(roomId);
        return members == null ? new ArrayList<>() : new ArrayList<>(members);
    }

    /** On logout the user leaves every room, as the server does when a client goes away. */
    synchronized void leaveAll(String user) {
        for (Set<String> members : roomMembers.values()) {
            members.remove(user);
        }
    }

    public void joinChatRoom(final String roomId, final EMValueCallBack<EMChatRoom> callBack) {
        final String user = client.getCurrentUser();
        if (user == null) {
            client.postToMain(() -> callBack.onError(201, "User is not logged in"));
            return;
        }
        final EMChatRoom room;
        synchronized (this) {
            Set<String> members = roomMembers.get(roomId);
            if (members == null) {
                members = new LinkedHashSet<>();
                roomMembers.put(roomId, members);
            }
            members.add(user);
            room = new EMChatRoom(roomId, new ArrayList<>(members));
        }
        client.postToMain(() -> callBack.onSuccess(room));
    }

    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        synchronized (this) {
            Set<String> members = roomMembers.get(roomId);
            if (members != null && user != null) {
                members.remove(user);
            }
        }
    }

    /** The room with its current members; a room no one has joined does not exist (code 600). */
    public EMChatRoom fetchChatRoomFromServer(String roomId, boolean fetchMembers) throws HyphenateException {
        synchronized (this) {
            Set<String> members = roomMembers.get(roomId);
            if (members == null) {
                throw new HyphenateException(600, "chat room " + roomId + " does not exist");
            }
            return new EMChatRoom(roomId, fetchMembers ? new ArrayList<>(members) : new ArrayList<>());
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !changeListeners.contains(listener)) {
            changeListeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        changeListeners.remove(listener);
    }
}
