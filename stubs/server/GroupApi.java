/* Part of the stand-in backend (see BackendServer): group buying. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Group-buy goods are the "groupGoods" collection ({id, goodsTitle, goodsImage, goodsImageThree, goodsPrice,
 * goodsMarketPrice (fen), assemblePersonNum, saleNumTotal, supplierId, supplierName, images: [url]}), as
 * GroupShoppingHomeRecommendEntity.RecordsEntity reads them; goodsMarketPrice is the group price, goodsPrice the
 * price when bought alone, descContent the H5 description. Follows are "groupFollows" ({id, goodsId, operator}).
 * <ul>
 * <li>"groupDiscounts": {id, goodsId, discountName, discountType, discountDesc, isDelete}.</li>
 * <li>"groupSpecs": a goods' specification groups {id, goodsId, specParam: {specParamName}, optionalList: [{id,
 *   specOptionalValue}]}; "groupItems": its SKUs {id, goodsId, itemTitle, itemImage, itemPrice, itemMarketPrice,
 *   optionalIds ("a,b" in spec order), isDefault}.</li>
 * <li>"groups": the groups (拼单) {id, assembleSn, goodsId, leaderId, status 0 拼团中 / 1 成功 / 2 失败, startTime,
 *   endTime ("yyyy-MM-dd HH:mm:ss"), members: [userId, leader first]}. Names and avatars come from "users". The seed
 *   gives its groups startedHoursAgo / endsInHours instead, turned into times when the server starts.</li>
 * <li>"groupOrders": a user's order in a group {id, userId, assembleSn, goodsItemId, goodsNum, goodsData,
 *   goodsPrice, totalMoney, disPrice, orderSn, orderId, createTime, payTime, payType, recipient, phoneNumber,
 *   address, isComment}; its status, head count and time left are the group's. The order part writes one when a
 *   group-buy order is created (ordersType 2): it starts a group (isLeader "1") or joins the one named by assembleSn;
 *   orderId is then the shop order's id.</li>
 * <li>Reviews are the order part's "comments" ({id, userId, goodsId, goodsItemId, orderItemId, commentDesc,
 *   commentScore, commentImages, createTime}); share codes are HomeApi's "shareCommands".</li>
 * </ul>
 */
final class GroupApi {

    private GroupApi() {
    }

    static void register(BackendServer s) {
        datesFromStart(s.state());
        s.get("assemble/assemble-goods/page/recommend/{page}", GroupApi::recommendPage);
        s.get("assemble/assemble-goods/query/{goodsId}", GroupApi::goodsDetail);
        s.get("assemble/assemble-goods/list/recommend", GroupApi::recommendList);
        s.get("assemble/images/list/{goodsId}", GroupApi::images);
        s.get("assemble/assemble-goods/is-follow", GroupApi::isFollow);
        s.post("assemble/assemble-goods/update", GroupApi::toggleFollow);
        s.get("assemble/myAssemble/selectAssembleOrderList", GroupApi::orderList);
        s.get("assemble/myAssemble/selectAssembleOrderDetailById", GroupApi::orderDetail);
        s.get("assemble/desc/query/{goodsId}", GroupApi::description);
        s.get("assemble/discount/list/{goodsId}", GroupApi::discounts);
        s.get("assemble/item/query/default/{goodsId}", GroupApi::defaultItem);
        s.get("assemble/optional/list/{goodsId}", GroupApi::specs);
        s.get("assemble/item/query/optional/{goodsId}", GroupApi::itemByOptionals);
        s.get("assemble/comment/page/{goodsId}/{pageIndex}", GroupApi::comments);
        s.get("assemble/Assemble/getAssmbleList", GroupApi::openGroups);
        s.get("assemble/Assemble/getAssmblePopupInfo", GroupApi::popupInfo);
        s.get("assemble/Assemble/getAssmbleById", GroupApi::groupInfo);
        s.post("assemble/Assemble/generateCommand", GroupApi::generateCommand);
        // Reviews of an order line (EvaluateGroupShoppingActivity); the order part may answer this path first.
        s.post("shopping/comment/save", GroupApi::saveComment);
    }

    /** One page of the goods whose title holds the key words (goodsVO; "" or absent = all). */
    static Reply recommendPage(ApiRequest req) {
        int page = Math.max(1, ApiRequest.toInt(req.path("page"), 1));
        int size = Math.max(1, req.queryInt("pageSize", 10));
        String words = req.firstParam("goodsVO ", "goodsVO");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : req.state().all("groupGoods")) {
            String title = State.str(g, "goodsTitle");
            if (words == null || words.trim().isEmpty() || (title != null && title.contains(words.trim()))) {
                found.add(g);
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.addProperty("pages", (found.size() + size - 1) / size);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            records.add(found.get(i).deepCopy());
        }
        content.add("records", records);
        return Reply.ok(content);
    }

    static Reply goodsDetail(ApiRequest req) {
        JsonObject g = req.state().byId("groupGoods", req.path("goodsId"));
        if (g == null) {
            return Reply.error(404, "拼团商品不存在");
        }
        return Reply.ok(g.deepCopy());
    }

    /** The other goods of the same store, then the rest. */
    static Reply recommendList(ApiRequest req) {
        String goodsId = req.query("goodsId");
        JsonObject self = req.state().byId("groupGoods", goodsId);
        String supplier = State.str(self, "supplierId");
        JsonArray same = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonObject g : req.state().all("groupGoods")) {
            if (goodsId != null && goodsId.equals(State.str(g, "id"))) continue;
            if (supplier != null && supplier.equals(State.str(g, "supplierId"))) same.add(g.deepCopy());
            else other.add(g.deepCopy());
        }
        same.addAll(other);
        return Reply.ok(same);
    }

    static Reply images(ApiRequest req) {
        JsonObject g = req.state().byId("groupGoods", req.path("goodsId"));
        if (g == null) {
            return Reply.error(404, "拼团商品不存在");
        }
        JsonArray banners = new JsonArray();
        JsonElement images = g.get("images");
        if (images != null && images.isJsonArray()) {
            int i = 0;
            for (JsonElement url : images.getAsJsonArray()) {
                JsonObject b = new JsonObject();
                b.addProperty("fileId", State.str(g, "id") + "-" + (++i));
                b.addProperty("url", url.getAsString());
                b.addProperty("type", 1);
                banners.add(b);
            }
        }
        return Reply.ok(banners);
    }

    private static JsonObject follow(State state, String goodsId, String operator) {
        for (JsonObject f : state.where("groupFollows", "goodsId", goodsId)) {
            if (operator != null && operator.equals(State.str(f, "operator"))) return f;
        }
        return null;
    }

    /** content is the follow's id when the operator follows the goods, "" otherwise. */
    static Reply isFollow(ApiRequest req) {
        JsonObject f = follow(req.state(), req.query("goodsId"), req.query("operator"));
        return Reply.ok(f == null ? "" : State.str(f, "id"));
    }

    /** Follows the goods, or stops following it when already followed. */
    static Reply toggleFollow(ApiRequest req) {
        JsonElement body = req.json();
        if (!body.isJsonObject()) {
            return Reply.error(400, "参数错误");
        }
        String goodsId = State.str(body.getAsJsonObject(), "goodsId");
        String operator = State.str(body.getAsJsonObject(), "operator");
        if (operator == null || operator.isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        if (req.state().byId("groupGoods", goodsId) == null) {
            return Reply.error(404, "拼团商品不存在");
        }
        JsonObject f = follow(req.state(), goodsId, operator);
        if (f != null) {
            req.state().list("groupFollows").remove(f);
            return Reply.ok("取消收藏成功", null);
        }
        JsonObject n = new JsonObject();
        n.addProperty("goodsId", goodsId);
        n.addProperty("operator", operator);
        req.state().insert("groupFollows", n);
        return Reply.ok("收藏成功", null);
    }

    // ---------------------------------------------------------------- detail: description, discounts, SKUs

    static Reply description(ApiRequest req) {
        JsonObject g = req.state().byId("groupGoods", req.path("goodsId"));
        if (g == null) {
            return Reply.error(404, "拼团商品不存在");
        }
        JsonObject out = new JsonObject();
        String desc = State.str(g, "descContent");
        out.addProperty("descContent", desc == null ? "" : desc);
        return Reply.ok(out);
    }

    static Reply discounts(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject d : req.state().where("groupDiscounts", "goodsId", req.path("goodsId"))) {
            if (!"true".equals(State.str(d, "isDelete"))) out.add(d.deepCopy());
        }
        return Reply.ok(out);
    }

    /** The SKU marked isDefault, else the goods' first one; no content when the goods has none. */
    static Reply defaultItem(ApiRequest req) {
        List<JsonObject> items = req.state().where("groupItems", "goodsId", req.path("goodsId"));
        for (JsonObject i : items) {
            if ("true".equals(State.str(i, "isDefault"))) return Reply.ok(i.deepCopy());
        }
        return items.isEmpty() ? Reply.error(404, "该商品没有规格") : Reply.ok(items.get(0).deepCopy());
    }

    static Reply specs(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject sp : req.state().where("groupSpecs", "goodsId", req.path("goodsId"))) {
            out.add(sp.deepCopy());
        }
        return Reply.ok(out);
    }

    /** The SKU whose option ids are exactly the chosen ones (in any order). */
    static Reply itemByOptionals(ApiRequest req) {
        List<String> chosen = new ArrayList<>();
        for (String v : req.queryAll("optionalIds")) {
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) chosen.add(part.trim());
            }
        }
        for (JsonObject i : req.state().where("groupItems", "goodsId", req.path("goodsId"))) {
            String ids = State.str(i, "optionalIds");
            if (ids != null && new HashSet<>(Arrays.asList(ids.split(","))).equals(new HashSet<>(chosen))) {
                return Reply.ok(i.deepCopy());
            }
        }
        return Reply.error(404, "该规格已售罄");
    }

    /** One page of the goods' reviews, newest first, as CommentBean ({total, records: CommentVo}). */
    static Reply comments(ApiRequest req) {
        State state = req.state();
        int page = Math.max(1, ApiRequest.toInt(req.path("pageIndex"), 1));
        int size = Math.max(1, req.queryInt("pageSize", 10));
        List<JsonObject> found = new ArrayList<>(state.where("comments", "goodsId", req.path("goodsId")));
        found.sort((a, b) -> String.valueOf(State.str(b, "createTime")).compareTo(String.valueOf(State.str(a, "createTime"))));
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject c = found.get(i);
            JsonObject vo = new JsonObject();
            vo.addProperty("orderItemId", State.str(c, "orderItemId"));
            JsonObject comment = new JsonObject();
            comment.addProperty("id", State.str(c, "id"));
            comment.addProperty("commentDesc", State.str(c, "commentDesc"));
            comment.addProperty("commentScore", c.has("commentScore") ? c.get("commentScore").getAsDouble() : 5.0);
            comment.addProperty("commentImages", State.str(c, "commentImages"));
            comment.addProperty("createTime", State.str(c, "createTime"));
            vo.add("goodsComment", comment);
            JsonObject item = state.byId("groupItems", State.str(c, "goodsItemId"));
            vo.add("goodsItem", item != null ? item.deepCopy() : new JsonObject());
            vo.add("specOptionalValue", new JsonArray());
            JsonObject user = state.byId("users", State.str(c, "userId"));
            JsonObject model = new JsonObject();
            model.addProperty("name", nickName(user, State.str(c, "userId")));
            model.addProperty("image", user == null ? "" : State.str(user, "avatar"));
            vo.add("userModel", model);
            records.add(vo);
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.add("records", records);
        return Reply.ok(content);
    }

    /** Saves a review of an order line; the text must not be empty. */
    static Reply saveComment(ApiRequest req) {
        JsonElement body = req.json();
        if (!body.isJsonObject()) {
            return Reply.error(400, "参数错误");
        }
        JsonObject p = body.getAsJsonObject();
        if (State.str(p, "userId") == null || State.str(p, "userId").isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        if (State.str(p, "commentDesc") == null || State.str(p, "commentDesc").trim().isEmpty()) {
            return Reply.error(400, "请输入你的评论");
        }
        JsonObject c = new JsonObject();
        for (String f : new String[]{"userId", "goodsId", "goodsItemId", "orderItemId", "commentDesc", "commentImages"}) {
            c.addProperty(f, State.str(p, f));
        }
        for (String f : new String[]{"commentScore", "logisticsService", "logisticsScore", "logisticsSpeed", "logisticsPacking"}) {
            if (p.has(f) && !p.get(f).isJsonNull()) c.add(f, p.get(f));
        }
        c.addProperty("createTime", State.time(System.currentTimeMillis()));
        req.state().insert("comments", c);
        return Reply.ok("评价成功", State.str(c, "id"));
    }

    // ---------------------------------------------------------------- groups

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";


    /** Seed groups are open for a while from the server's start: their offsets in hours become start and end times. */
    private static void datesFromStart(State state) {
        long now = System.currentTimeMillis();
        for (JsonObject g : state.all("groups")) {
            if (g.has("startedHoursAgo")) {
                g.addProperty("startTime", State.time(now - g.remove("startedHoursAgo").getAsLong() * 3600000L));
            }
            if (g.has("endsInHours")) {
                g.addProperty("endTime", State.time(now + g.remove("endsInHours").getAsLong() * 3600000L));
            }
        }
    }

    /** Seconds until the group closes; 0 when closed or past its end. */
    static long secondsLeft(JsonObject group) {
        if (!"0".equals(State.str(group, "status"))) return 0;
        try {
            long end = new SimpleDateFormat(TIME, Locale.CHINA).parse(State.str(group, "endTime")).getTime();
            return Math.max(0, (end - System.currentTimeMillis()) / 1000);
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static List<String> members(JsonObject group) {
        List<String> out = new ArrayList<>();
        JsonElement m = group.get("members");
        if (m != null && m.isJsonArray()) {
            for (JsonElement e : m.getAsJsonArray()) out.add(e.getAsString());
        }
        return out;
    }

    private static int needed(State state, JsonObject group) {
        JsonObject goods = state.byId("groupGoods", State.str(group, "goodsId"));
        return ApiRequest.toInt(State.str(goods, "assemblePersonNum"), 2);
    }

    /** Members the group still lacks. */
    static int lacking(State state, JsonObject group) {
        return Math.max(0, needed(state, group) - members(group).size());
    }

    /** Hours a new group stays open. */
    static final int GROUP_HOURS = 24;

    /** A new group (拼单) of the goods with the user as its leader and only member. */
    static JsonObject startGroup(State state, String goodsId, String userId) {
        long now = System.currentTimeMillis();
        JsonObject g = new JsonObject();
        String id = state.nextId("groups");
        g.addProperty("id", id);
        g.addProperty("assembleSn", "AS" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now))
                + String.format(Locale.ROOT, "%04d", ApiRequest.toInt(id, 0) % 10000));
        g.addProperty("goodsId", goodsId);
        g.addProperty("leaderId", userId);
        g.addProperty("status", 0);
        g.addProperty("startTime", State.time(now));
        g.addProperty("endTime", State.time(now + GROUP_HOURS * 3600000L));
        JsonArray members = new JsonArray();
        members.add(userId);
        g.add("members", members);
        return state.insert("groups", g);
    }

    /** Why the user cannot join the group of this goods, or null when they can. */
    static String joinRefusal(State state, JsonObject group, String goodsId, String userId) {
        if (group == null) return "拼单不存在";
        if (goodsId != null && !goodsId.equals(State.str(group, "goodsId"))) return "拼单商品不符";
        if (secondsLeft(group) <= 0) return "该拼单已结束";
        if (members(group).contains(userId)) return "您已参加该拼单";
        if (lacking(state, group) <= 0) return "该拼单人数已满";
        return null;
    }

    /** Adds the user to the group; the group succeeds once it has all its members. */
    static void join(State state, JsonObject group, String userId) {
        group.getAsJsonArray("members").add(userId);
        if (lacking(state, group) == 0) group.addProperty("status", 1);
    }

    private static String nickName(JsonObject user, String userId) {
        String n = user == null ? null : State.str(user, "nickname");
        if (n != null && !n.isEmpty()) return n;
        String phone = user == null ? null : State.str(user, "phone");
        if (phone != null && phone.length() >= 4) return "用户" + phone.substring(phone.length() - 4);
        return "用户" + (userId == null ? "" : userId);
    }

    /** The members as GroupBuyPersonBean: {avatar, userId, nickName, isLeader}. */
    private static JsonArray memberList(State state, JsonObject group) {
        JsonArray out = new JsonArray();
        for (String id : members(group)) {
            JsonObject user = state.byId("users", id);
            JsonObject m = new JsonObject();
            m.addProperty("userId", id);
            m.addProperty("nickName", nickName(user, id));
            m.addProperty("avatar", user == null ? "" : State.str(user, "avatar"));
            m.addProperty("isLeader", id.equals(State.str(group, "leaderId")) ? 1 : 0);
            out.add(m);
        }
        return out;
    }

    /** Groups of the goods still open to the user: in progress, time left, not full, not the user's own. */
    static Reply openGroups(ApiRequest req) {
        State state = req.state();
        String userId = req.query("userId");
        String current = req.query("currentAssmbleSn");
        JsonArray out = new JsonArray();
        for (JsonObject g : state.where("groups", "goodsId", req.query("goodsId"))) {
            List<String> members = members(g);
            int dis = needed(state, g) - members.size();
            long left = secondsLeft(g);
            if (left <= 0 || dis <= 0) continue;
            if (userId != null && members.contains(userId)) continue;
            if (current != null && current.equals(State.str(g, "assembleSn"))) continue;
            JsonObject leader = state.byId("users", State.str(g, "leaderId"));
            JsonObject o = new JsonObject();
            o.addProperty("assmbleSn", State.str(g, "assembleSn"));
            o.addProperty("disPerson", String.valueOf(dis));
            o.addProperty("disTime", left);
            o.addProperty("nickName", nickName(leader, State.str(g, "leaderId")));
            o.addProperty("avatar", leader == null ? "" : State.str(leader, "avatar"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    static Reply popupInfo(ApiRequest req) {
        State state = req.state();
        JsonObject g = state.find("groups", "assembleSn", req.query("assmbleSn"));
        if (g == null) {
            return Reply.error(404, "拼单不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("assmbleSn", State.str(g, "assembleSn"));
        o.addProperty("disTime", secondsLeft(g));
        o.addProperty("totalPerson", needed(state, g));
        o.addProperty("disPerson", Math.max(0, needed(state, g) - members(g).size()));
        o.add("assmbleUsers", memberList(state, g));
        return Reply.ok(o);
    }

    /** The group with its goods: GroupBuyDetailsInfoBean. */
    static Reply groupInfo(ApiRequest req) {
        State state = req.state();
        JsonObject g = state.find("groups", "assembleSn", req.query("assmbleSn"));
        if (g == null) {
            return Reply.error(404, "拼单不存在");
        }
        JsonObject goods = state.byId("groupGoods", State.str(g, "goodsId"));
        JsonObject o = new JsonObject();
        o.addProperty("goodsTitle", State.str(goods, "goodsTitle"));
        o.addProperty("goodsImage", State.str(goods, "goodsImage"));
        o.addProperty("origPrice", ApiRequest.toInt(State.str(goods, "goodsPrice"), 0));
        o.addProperty("assmblePrice", ApiRequest.toInt(State.str(goods, "goodsMarketPrice"), 0));
        o.addProperty("disTime", secondsLeft(g));
        o.addProperty("totalPerson", needed(state, g));
        o.addProperty("disPerson", Math.max(0, needed(state, g) - members(g).size()));
        o.add("assmbleUsers", memberList(state, g));
        return Reply.ok(o);
    }

    /**
     * A share code for a group-buy goods (type 1, typeId = goods id) or a group (type 2, typeId = assembleSn), kept
     * in "shareCommands" where getCommandInfo finds it. Content is the text the user copies.
     */
    static Reply generateCommand(ApiRequest req) {
        State state = req.state();
        JsonElement body = req.json();
        if (!body.isJsonObject()) {
            return Reply.error(400, "参数错误");
        }
        JsonObject p = body.getAsJsonObject();
        String userId = State.str(p, "userId");
        int type = ApiRequest.toInt(State.str(p, "type"), 0);
        String typeId = State.str(p, "typeId");
        if (userId == null || userId.isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        String goodsId;
        if (type == 1) {
            goodsId = state.byId("groupGoods", typeId) == null ? null : typeId;
        } else if (type == 2) {
            JsonObject g = state.find("groups", "assembleSn", typeId);
            goodsId = g == null ? null : State.str(g, "goodsId");
        } else if (type == 3) {
            goodsId = state.byId("goods", typeId) == null ? null : typeId;
        } else {
            return Reply.error(400, "分享类型错误");
        }
        if (goodsId == null) {
            return Reply.error(404, "分享的内容不存在");
        }
        String ciphertext;
        do {
            ciphertext = "￥E家口令" + code() + "￥";
        } while (state.find("shareCommands", "ciphertext", ciphertext) != null);
        JsonObject c = new JsonObject();
        c.addProperty("ciphertext", ciphertext);
        c.addProperty("userId", userId);
        c.addProperty("type", type);
        c.addProperty("typeId", typeId);
        c.addProperty("goodsId", goodsId);
        state.insert("shareCommands", c);
        JsonObject goods = state.byId(type == 3 ? "goods" : "groupGoods", goodsId);
        String title = State.str(goods, "goodsTitle");
        return Reply.ok("复制这段口令" + ciphertext + "打开E家，" + (type == 2 ? "和我一起拼【" : "查看【") + title + "】");
    }

    private static final Random RANDOM = new Random();

    private static String code() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }

    // ---------------------------------------------------------------- my group orders

    /** The order as GroupShoppingOrderBean.RecordsBean, with the group's state. */
    private static JsonObject orderRecord(State state, JsonObject o, JsonObject g, JsonObject goods) {
        JsonObject r = new JsonObject();
        r.addProperty("id", State.str(o, "id"));
        r.addProperty("userId", State.str(o, "userId"));
        r.addProperty("goodsId", State.str(g, "goodsId"));
        r.addProperty("orderSn", State.str(o, "orderSn"));
        r.addProperty("assembleSn", State.str(g, "assembleSn"));
        r.addProperty("assembleId", State.str(g, "id"));
        r.addProperty("goodsItemId", State.str(o, "goodsItemId"));
        r.addProperty("goodsItemPrice", ApiRequest.toInt(State.str(o, "goodsPrice"), 0));
        r.addProperty("optionalIds", State.str(o, "goodsData"));
        r.addProperty("assemblePersonNum", needed(state, g));
        r.addProperty("existPersonNum", members(g).size());
        r.addProperty("difTime", secondsLeft(g));
        r.addProperty("startTime", State.str(g, "startTime"));
        r.addProperty("endTime", State.str(g, "endTime"));
        r.addProperty("status", ApiRequest.toInt(State.str(g, "status"), 0));
        r.addProperty("isLeader", State.str(o, "userId") != null && State.str(o, "userId").equals(State.str(g, "leaderId")) ? 1 : 0);
        r.add("orderItemVo", shopOrder(o, g, goods));
        return r;
    }

    /** The shop order inside a group order: {orderId, orderSn, …, suppliers: {…, orderItems: [one line]}}. */
    private static JsonObject shopOrder(JsonObject o, JsonObject g, JsonObject goods) {
        JsonObject item = new JsonObject();
        item.addProperty("id", State.str(o, "id"));
        item.addProperty("goodsId", State.str(g, "goodsId"));
        item.addProperty("goodsItemId", State.str(o, "goodsItemId"));
        item.addProperty("goodsNum", ApiRequest.toInt(State.str(o, "goodsNum"), 1));
        item.addProperty("goodsData", State.str(o, "goodsData"));
        item.addProperty("goodsPrice", ApiRequest.toInt(State.str(o, "goodsPrice"), 0));
        item.addProperty("realAmount", ApiRequest.toInt(State.str(o, "totalMoney"), 0));
        item.addProperty("goodsTitle", State.str(goods, "goodsTitle"));
        item.addProperty("goodsImage", State.str(goods, "goodsImage"));
        item.addProperty("supplierId", State.str(goods, "supplierId"));
        item.addProperty("supplierName", State.str(goods, "supplierName"));
        item.addProperty("orderId", State.str(o, "orderId"));
        item.addProperty("orderSn", State.str(o, "orderSn"));
        item.addProperty("isComment", "true".equals(State.str(o, "isComment")));
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject suppliers = new JsonObject();
        suppliers.addProperty("supplierId", State.str(goods, "supplierId"));
        suppliers.addProperty("supplierName", State.str(goods, "supplierName"));
        suppliers.addProperty("coupons", 0);
        suppliers.add("orderItems", items);
        JsonObject order = new JsonObject();
        for (String f : new String[]{"orderId", "orderSn", "userId", "createTime", "payTime", "payType", "recipient",
                "phoneNumber", "address"}) {
            order.addProperty(f, State.str(o, f));
        }
        order.addProperty("totalMoney", ApiRequest.toInt(State.str(o, "totalMoney"), 0));
        order.addProperty("disPrice", ApiRequest.toInt(State.str(o, "disPrice"), 0));
        order.addProperty("totalNumber", ApiRequest.toInt(State.str(o, "goodsNum"), 1));
        order.addProperty("ordersType", 2);
        order.add("suppliers", suppliers);
        return order;
    }

    /** One page of the user's group orders whose group is in the given state (0 拼团中, 1 成功, 2 失败). */
    static Reply orderList(ApiRequest req) {
        State state = req.state();
        String userId = req.query("userId");
        String status = req.query("status");
        int page = Math.max(1, req.queryInt("pageNum", 1));
        int size = Math.max(1, req.queryInt("pageSize", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : state.where("groupOrders", "userId", userId)) {
            JsonObject g = state.find("groups", "assembleSn", State.str(o, "assembleSn"));
            if (g == null) continue;
            if (status == null || status.equals(State.str(g, "status"))) {
                found.add(orderRecord(state, o, g, state.byId("groupGoods", State.str(g, "goodsId"))));
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.addProperty("pages", (found.size() + size - 1) / size);
        content.addProperty("current", page);
        content.addProperty("size", size);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            records.add(found.get(i));
        }
        content.add("records", records);
        return Reply.ok(content);
    }

    /** GroupOrderDetailBean: the group with its goods (assemble) and the user's order (assembleOrder). */
    static Reply orderDetail(ApiRequest req) {
        State state = req.state();
        JsonObject o = state.byId("groupOrders", req.query("id"));
        JsonObject g = o == null ? null : state.find("groups", "assembleSn", State.str(o, "assembleSn"));
        if (g == null) {
            return Reply.error(404, "拼团订单不存在");
        }
        JsonObject goods = state.byId("groupGoods", State.str(g, "goodsId"));
        JsonObject a = new JsonObject();
        a.addProperty("id", State.str(g, "id"));
        a.addProperty("assembleSn", State.str(g, "assembleSn"));
        a.addProperty("goodsId", State.str(g, "goodsId"));
        a.addProperty("goodsTitle", State.str(goods, "goodsTitle"));
        a.addProperty("goodsImage", State.str(goods, "goodsImage"));
        a.addProperty("supplierId", State.str(goods, "supplierId"));
        a.addProperty("supplierName", State.str(goods, "supplierName"));
        a.addProperty("assemblePersonNum", needed(state, g));
        a.addProperty("existPersonNum", members(g).size());
        a.addProperty("difTime", secondsLeft(g));
        a.addProperty("startTime", State.str(g, "startTime"));
        a.addProperty("endTime", State.str(g, "endTime"));
        a.addProperty("status", ApiRequest.toInt(State.str(g, "status"), 0));
        JsonObject out = new JsonObject();
        out.add("assemble", a);
        out.add("assembleOrder", shopOrder(o, g, goods));
        return Reply.ok(out);
    }
}
