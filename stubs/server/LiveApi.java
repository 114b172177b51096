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
 * playStream, liveUrl, recommend}).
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

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o.deepCopy());
        return a;
    }
}
