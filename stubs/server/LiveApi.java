/* Part of the stand-in backend (see BackendServer): live rooms. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Live rooms are the "liveRooms" collection (LiveEntity: {id, liveRoomName, liveRoomCover, liveRoomIntroduce,
 * liveRoomState "0" 预告 / "1" 直播中 / "2" 已结束, startTime, virtualNum, nickname, headPortrait, huanxinGroupId,
 * playStream, liveUrl, recommend}). Bookings of a start reminder are "liveAppointments" ({id, userId, phone, liveRoomId,
 * huanxinId, huanxinGroupId, liveKey, appointmentTime, platformType}); the viewers who entered a room are "liveVisitors"
 * (VisitorEntity: {id, userId, huanXinId, huanxinGroupId, liveRoomId, liveRoomKey, nickname, headPortrait, firstVisitTime,
 * timestamp}); shares are "liveShares" ({id, userId, liveRoomId, huanxinGroupId, liveKey, shareTime}).
 */
final class LiveApi {

    private LiveApi() {
    }

    static void register(BackendServer s) {
        s.get("messagepush/live/room/live/room/list", LiveApi::list);
        s.get("messagepush/live/room/live/room/recommend", LiveApi::recommend);
        s.get("messagepush/live/room/live/room/user/liveStreaming", LiveApi::streaming);
        s.get("messagepush/live/room/live/room/info", LiveApi::info);
        s.get("messagepush/live/room/live/room/user/jump", LiveApi::jump);
        s.post("messagepush/live/room/appointment/save", LiveApi::appointment);
        s.get("messagepush/live/room/appointment/whetherToReserveALiveRoom", LiveApi::isReserved);
        s.post("messagepush/live/room/visitor/live/room/audience", LiveApi::audience);
        s.post("messagepush/live/room/share/bulkStorage", LiveApi::share);
    }

    private static long num(JsonObject o, String field) {
        try {
            return Long.parseLong(State.str(o, field));
        } catch (Exception e) {
            return 0;
        }
    }

    /** orderType 1 综合 (streaming first, then newest), 2 最热 (most viewers), 3 最新 (latest start). */
    static Reply list(ApiRequest req) {
        int orderType = req.queryInt("orderType", 1);
        int page = Math.max(1, req.queryInt("pageNo", 1));
        int size = Math.max(1, req.queryInt("pageSize", 10));
        List<JsonObject> rooms = new ArrayList<>(req.state().all("liveRooms"));
        Comparator<JsonObject> newest = (a, b) -> Long.compare(num(b, "startTime"), num(a, "startTime"));
        if (orderType == 2) {
            rooms.sort((a, b) -> Long.compare(num(b, "virtualNum"), num(a, "virtualNum")));
        } else if (orderType == 3) {
            rooms.sort(newest);
        } else {
            rooms.sort(Comparator.<JsonObject>comparingInt(r -> "1".equals(State.str(r, "liveRoomState")) ? 0 : 1).thenComparing(newest));
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", rooms.size());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rooms.size(), page * size); i++) {
            list.add(rooms.get(i).deepCopy());
        }
        content.add("list", list);
        return Reply.ok(content);
    }

    /** The rooms marked recommended that have not ended. */
    static Reply recommend(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject r : req.state().all("liveRooms")) {
            if ("true".equals(State.str(r, "recommend")) && !"2".equals(State.str(r, "liveRoomState"))) {
                out.add(r.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    /** The rooms streaming now, for a signed-in user (phone). */
    static Reply streaming(ApiRequest req) {
        String phone = req.query("phone");
        if (phone == null || phone.isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        return Reply.ok(toArray(req.state().where("liveRooms", "liveRoomState", "1")));
    }

    static Reply info(ApiRequest req) {
        JsonObject r = req.state().byId("liveRooms", req.query("id"));
        if (r == null) {
            return Reply.error(404, "直播间不存在");
        }
        return Reply.ok(r.deepCopy());
    }

    /** Whether the room can be entered, and its state (the app opens the notice page for "0"). */
    static Reply jump(ApiRequest req) {
        JsonObject r = req.state().byId("liveRooms", req.query("liveRoomId"));
        JsonObject content = new JsonObject();
        if (r == null) {
            content.addProperty("result", false);
            content.addProperty("msg", "直播间不存在");
        } else {
            content.addProperty("result", true);
            content.addProperty("liveRoomState", State.str(r, "liveRoomState"));
            content.addProperty("msg", "");
        }
        return Reply.ok(content);
    }

    private static JsonObject body(ApiRequest req) {
        com.google.gson.JsonElement json = req.json();
        return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static boolean booked(State state, String userId, String liveRoomId) {
        for (JsonObject a : state.where("liveAppointments", "liveRoomId", liveRoomId)) {
            if (java.util.Objects.equals(State.str(a, "userId"), userId)) return true;
        }
        return false;
    }

    /**
     * Books a start reminder for a room that has not started (LiveAppointmentEntity: liveRoomState, desc, playStream,
     * flag). A room that is streaming or has a replay is not booked: flag says the user can go and watch it now.
     */
    static Reply appointment(ApiRequest req) {
        State state = req.state();
        JsonObject b = body(req);
        String userId = State.str(b, "userId");
        if (userId == null || userId.isEmpty()) userId = req.userId();
        if (userId == null || userId.isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        String liveRoomId = State.str(b, "liveRoomId");
        JsonObject room = state.byId("liveRooms", liveRoomId);
        if (room == null) {
            return Reply.error(404, "直播间不存在");
        }
        String roomState = State.str(room, "liveRoomState");
        String playStream = State.str(room, "playStream");
        JsonObject content = new JsonObject();
        content.addProperty("liveRoomState", roomState);
        content.addProperty("playStream", playStream == null ? "" : playStream);
        if ("0".equals(roomState)) {
            if (booked(state, userId, liveRoomId)) {
                content.addProperty("desc", "您已预约过该直播");
            } else {
                JsonObject a = new JsonObject();
                a.addProperty("id", state.nextId("liveAppointments"));
                a.addProperty("userId", userId);
                a.addProperty("phone", State.str(b, "phone"));
                a.addProperty("liveRoomId", liveRoomId);
                a.addProperty("huanxinId", State.str(b, "huanxinId"));
                a.addProperty("huanxinGroupId", State.str(b, "huanxinGroupId"));
                a.addProperty("liveKey", State.str(b, "liveKey"));
                a.addProperty("appointmentTime", State.str(b, "appointmentTime"));
                a.addProperty("platformType", State.str(b, "platformType"));
                state.insert("liveAppointments", a);
                content.addProperty("desc", "预约成功，开播前将提醒您");
            }
            content.addProperty("flag", false);
        } else if ("1".equals(roomState)) {
            content.addProperty("desc", "直播已开始，快去观看吧");
            content.addProperty("flag", true);
        } else {
            boolean replay = playStream != null && !playStream.isEmpty();
            content.addProperty("desc", replay ? "直播已结束，可观看回放" : "直播已结束");
            content.addProperty("flag", replay);
        }
        return Reply.ok(content);
    }

    /** Whether the signed-in user has booked the room's reminder. */
    static Reply isReserved(ApiRequest req) {
        String userId = req.userId();
        if (userId == null || userId.isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        return Reply.ok(booked(req.state(), userId, req.query("liveRoomId")));
    }

    /**
     * The viewers among the given chat accounts in a room's chat room ({huanXinIds, huanxinGroupId}), as VisitorEntity:
     * each known user (by chat account) is recorded as a visitor of the room the first time and answered with its name
     * and avatar, in the order asked.
     */
    static Reply audience(ApiRequest req) {
        State state = req.state();
        JsonObject b = body(req);
        String groupId = State.str(b, "huanxinGroupId");
        JsonObject room = state.find("liveRooms", "huanxinGroupId", groupId);
        JsonArray out = new JsonArray();
        if (!b.has("huanXinIds") || !b.get("huanXinIds").isJsonArray()) {
            return Reply.ok(out);
        }
        for (com.google.gson.JsonElement e : b.getAsJsonArray("huanXinIds")) {
            String imId = e.isJsonNull() ? null : e.getAsString();
            JsonObject user = imId == null ? null : state.find("users", "imLogin", imId);
            if (user == null) {
                continue;
            }
            JsonObject visitor = null;
            for (JsonObject v : state.where("liveVisitors", "huanXinId", imId)) {
                if (java.util.Objects.equals(State.str(v, "huanxinGroupId"), groupId)) visitor = v;
            }
            if (visitor == null) {
                visitor = new JsonObject();
                visitor.addProperty("id", state.nextId("liveVisitors"));
                visitor.addProperty("userId", State.str(user, "id"));
                visitor.addProperty("huanXinId", imId);
                visitor.addProperty("huanxinGroupId", groupId);
                visitor.addProperty("liveRoomId", room == null ? "" : State.str(room, "id"));
                visitor.addProperty("liveRoomKey", room == null ? "" : State.str(room, "liveKey"));
                visitor.addProperty("firstVisitTime", State.now());
                visitor.addProperty("timestamp", System.currentTimeMillis());
                state.insert("liveVisitors", visitor);
            }
            visitor.addProperty("nickname", State.str(user, "nickname"));
            visitor.addProperty("headPortrait", State.str(user, "avatar"));
            out.add(visitor.deepCopy());
        }
        return Reply.ok(out);
    }

    /** Stores the shares reported (an array of {huanxinGroupId, liveRoomId, liveKey, shareTime, userId}). */
    static Reply share(ApiRequest req) {
        com.google.gson.JsonElement json = req.json();
        if (!json.isJsonArray()) {
            return Reply.error(400, "参数错误");
        }
        int saved = 0;
        for (com.google.gson.JsonElement e : json.getAsJsonArray()) {
            if (!e.isJsonObject() || req.state().byId("liveRooms", State.str(e.getAsJsonObject(), "liveRoomId")) == null) {
                continue;
            }
            JsonObject share = e.getAsJsonObject().deepCopy();
            share.addProperty("id", req.state().nextId("liveShares"));
            req.state().insert("liveShares", share);
            saved++;
        }
        return Reply.ok("保存成功", String.valueOf(saved));
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }
}
