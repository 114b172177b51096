/* Part of the stand-in backend (see BackendServer): group buying. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Group-buy goods are the "groupGoods" collection ({id, goodsTitle, goodsImage, goodsImageThree, goodsPrice,
 * goodsMarketPrice (fen), assemblePersonNum, saleNumTotal, supplierId, supplierName, images: [url]}), as
 * GroupShoppingHomeRecommendEntity.RecordsEntity reads them. Follows are "groupFollows" ({id, goodsId, operator});
 * a user's group orders are "groupOrders" (GroupShoppingOrderBean.RecordsBean: {id, userId, goodsId, statusX
 * 0 拼团中 / 1 成功 / 2 失败, ...}).
 */
final class GroupApi {

    private GroupApi() {
    }

    static void register(BackendServer s) {
        s.get("assemble/assemble-goods/page/recommend/{page}", GroupApi::recommendPage);
        s.get("assemble/assemble-goods/query/{goodsId}", GroupApi::goodsDetail);
        s.get("assemble/assemble-goods/list/recommend", GroupApi::recommendList);
        s.get("assemble/images/list/{goodsId}", GroupApi::images);
        s.get("assemble/assemble-goods/is-follow", GroupApi::isFollow);
        s.post("assemble/assemble-goods/update", GroupApi::toggleFollow);
        s.get("assemble/myAssemble/selectAssembleOrderList", GroupApi::orderList);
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

    /** One page of the user's group orders in the given state. */
    static Reply orderList(ApiRequest req) {
        String userId = req.query("userId");
        String status = req.query("status");
        int page = Math.max(1, req.queryInt("pageNum", 1));
        int size = Math.max(1, req.queryInt("pageSize", 20));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : req.state().where("groupOrders", "userId", userId)) {
            if (status == null || status.equals(State.str(o, "statusX"))) found.add(o);
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.addProperty("pages", (found.size() + size - 1) / size);
        content.addProperty("current", page);
        content.addProperty("size", size);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            records.add(found.get(i).deepCopy());
        }
        content.add("records", records);
        return Reply.ok(content);
    }
}
