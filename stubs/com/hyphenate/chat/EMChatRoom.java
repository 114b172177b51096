/* Stand-in for the Hyphenate (easemob) chat SDK, which is not served here and loads native code:
 * a chat room as the in-process service (EMChatRoomManager) knows it: its id and members. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMChatRoom {
    private final String id;
    private final List<String> memberList;

    EMChatRoom(String id, List<String> memberList) {
        this.id = id;
        this.memberList = memberList;
    }

    public String getId() {
        return id;
    }

    /** The service keeps no room names, so the name is the id. */
    public String getName() {
        return id;
    }

    public List<String> getMemberList() {
        return new ArrayList<>(memberList);
    }

    public int getMemberCount() {
        return memberList.size();
    }
}
