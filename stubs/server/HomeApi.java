/* Part of the stand-in backend (see BackendServer): home tab, offer landing, search and web pages. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Collections of this part (seed.json):
 * <ul>
 * <li>"banners": {id, position (the slot name the app asks for, e.g. "APP首页轮播"), fileId (image path), url (jump
 *   target), type (0 web, 1 goods, 2 article, 3 plan, 4 group-buy detail, 10 group-buy home), sort}.</li>
 * <li>"indexSettings": the offer landing per channel ("2" = the app): {id, channel, backgroundImage, floatImage,
 *   isDisplay ("1" shows the float image), jumpType ("1" H5 … "5" group buy), activityId, isDelete}.</li>
 * <li>"shareCommands": share codes (口令) that a user copied: {id, ciphertext, userId (the sharer), type (1 group-buy
 *   detail, 2 join a group, 3 goods detail), typeId, goodsId}. The goods shown come from "goods", the sharer from
 *   "users".</li>
 * </ul>
 * The home tab's community search and nearby communities are DesignApi's (matchVillage, getNearVillage).
 * Search reads "goods" (the mall part's collection) and "circleArticles" (the circle part's).
 */
final class HomeApi {

    private HomeApi() {
    }

    static void register(BackendServer s) {
        s.get("index/advert/getAdvertByPosition", HomeApi::banners);
        s.get("index/index/getIndexSettings", HomeApi::indexSettings);
        s.post("assemble/Assemble/getCommandInfo", HomeApi::commandInfo);
        s.get("shopping/goods/search", HomeApi::searchGoods);
        s.get("circle/article/queryList/{userId}/{pageNo}/{pageSize}", HomeApi::searchArticles);
    }

    /** The banners of one slot, in their sort order. */
    static Reply banners(ApiRequest req) {
        String position = req.query("position");
        List<JsonObject> list = new ArrayList<>(req.state().where("banners", "position", position));
        list.sort(Comparator.comparingInt(b -> ApiRequest.toInt(State.str(b, "sort"), 0)));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            out.add(b.deepCopy());
        }
        return Reply.ok(out);
    }

    /** The offer landing of a channel; content is absent when none is set up. */
    static Reply indexSettings(ApiRequest req) {
        String channel = req.query("source");
        for (JsonObject o : req.state().where("indexSettings", "channel", channel)) {
            if (!"1".equals(State.str(o, "isDelete"))) {
                return Reply.ok(o.deepCopy());
            }
        }
        return Reply.ok(null);
    }

    /**
     * What a share code points at: the goods, its price and the sharer. The app sends what the clipboard holds, the
     * code alone or the whole sentence it was copied in ("复制这段口令￥…￥打开E家，…"); the code is found inside it.
     */
    static Reply commandInfo(ApiRequest req) {
        State state = req.state();
        String text = req.form("ciphertext");
        JsonObject command = null;
        if (text != null && !text.trim().isEmpty()) {
            for (JsonObject c : state.all("shareCommands")) {
                String code = State.str(c, "ciphertext");
                if (code != null && !code.isEmpty() && text.contains(code)) {
                    command = c;
                    break;
                }
            }
        }
        if (command == null) {
            return Reply.error(404, "口令不存在或已失效");
        }
        int type = ApiRequest.toInt(State.str(command, "type"), 0);
        JsonObject goods = type == 3 ? state.byId("goods", State.str(command, "goodsId")) : null;
        if ((type == 1 || type == 2) && state.byId("groupGoods", State.str(command, "goodsId")) != null) {
            // a group-buy share (type 1 goods, 2 group): its price is the group price
            goods = state.byId("groupGoods", State.str(command, "goodsId")).deepCopy();
            goods.add("assemblePrice", goods.get("goodsMarketPrice"));
        }
        if (goods == null) {
            return Reply.error(404, "商品已下架");
        }
        JsonObject sharer = state.byId("users", State.str(command, "userId"));
        JsonObject info = new JsonObject();
        info.addProperty("goodsTitle", State.str(goods, "goodsTitle"));
        info.addProperty("goodsImage", State.str(goods, "goodsImage"));
        info.addProperty("goodsId", State.str(goods, "id"));
        info.addProperty("assemblePrice", ApiRequest.toInt(State.str(goods, "assemblePrice") != null
                ? State.str(goods, "assemblePrice") : State.str(goods, "goodsPrice"), 0));
        info.addProperty("userId", State.str(command, "userId"));
        info.addProperty("nickName", sharer == null ? "" : State.str(sharer, "nickname"));
        info.addProperty("avatar", sharer == null ? "" : State.str(sharer, "avatar"));
        info.addProperty("type", ApiRequest.toInt(State.str(command, "type"), 0));
        info.addProperty("typeId", State.str(command, "typeId"));
        return Reply.ok(info);
    }

    /** Goods whose title contains the name, one page of SearchGoodsEntity ({total, pageNum, pageSize, list, ...}). */
    static Reply searchGoods(ApiRequest req) {
        int pageIndex = Math.max(1, req.queryInt("pageIndex", 1));
        int pageSize = Math.max(1, req.queryInt("pageSize", 20));
        String name = req.query("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : req.state().all("goods")) {
            if (contains(State.str(g, "goodsTitle"), name)) found.add(g);
        }
        int pages = (found.size() + pageSize - 1) / pageSize;
        JsonArray list = new JsonArray();
        for (JsonObject g : page(found, pageIndex, pageSize)) list.add(g.deepCopy());
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.addProperty("pageNum", pageIndex);
        content.addProperty("pageSize", pageSize);
        content.addProperty("size", list.size());
        content.addProperty("pages", pages);
        content.addProperty("isFirstPage", pageIndex == 1);
        content.addProperty("isLastPage", pageIndex >= pages);
        content.addProperty("hasPreviousPage", pageIndex > 1);
        content.addProperty("hasNextPage", pageIndex < pages);
        content.add("list", list);
        return Reply.ok(content);
    }

    /** Public circle articles whose title contains the name, one page of ArticleVo ({records, total}). */
    static Reply searchArticles(ApiRequest req) {
        int pageNo = Math.max(1, ApiRequest.toInt(req.path("pageNo"), 1));
        int pageSize = Math.max(1, ApiRequest.toInt(req.path("pageSize"), 20));
        String name = req.query("name");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : req.state().all("circleArticles")) {
            if ("true".equals(State.str(a, "isDelete"))) continue;
            if (contains(State.str(a, "title"), name)) found.add(a);
        }
        JsonArray records = new JsonArray();
        for (JsonObject a : page(found, pageNo, pageSize)) records.add(a.deepCopy());
        JsonObject content = new JsonObject();
        content.add("records", records);
        content.addProperty("total", found.size());
        return Reply.ok(content);
    }

    private static boolean contains(String text, String key) {
        if (key == null || key.trim().isEmpty()) return true;
        return text != null && text.toLowerCase(Locale.ROOT).contains(key.trim().toLowerCase(Locale.ROOT));
    }

    private static List<JsonObject> page(List<JsonObject> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return all.subList(from, Math.min(all.size(), from + size));
    }
}
