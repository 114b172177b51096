/* Part of the stand-in backend (see BackendServer): designers, inspirations, cases, quotes, plans and city operation centres. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Collections (seed.json): "decorateStyles" {id, title, imageUrl, hotValue, sort}; "designerCharges" {id, chargeRange};
 * "regions" {code, provinceName, cityName}; "operationCentres" (CityOperationBean fields, province/city/district codes);
 * "trimCompanies" {centerId, …}; "centreGoods" {centerId, goodsId, num, goods{…}}; "designers" (designer fields,
 * designerMin/Max in fen per ㎡, designerPrice in fen, centerId); "villages" {id, title, province/city/districtName, lat, lng, houseTypes[{id,
 * roomNum, hallNum, toiletNum, srcArea, houseImg, sort}]}; "cases" (Kujiale plans with quote: villageId, houseTypeId,
 * style, roomNum, srcArea, totalPrice, designerId, centerId, …); "quoteMaterials" {category, brand, name, price,
 * goodsId} (the goods are the mall's). "quotes" {id, userId, title, houseType, style, villageName, srcArea, designerId,
 * houseTypeImg, createTime}: the quotes decoration orders name (quoteVO.id), and those a free quote generates (id
 * "q…"); the plan and list lookups find them as they find cases. Writes: "quotes", "quoteDemands"
 * (addOneDemmandNo/Yes), "quoteCollections" {userId, quoteId}, "reserveAdvisories" {userId, designerId}.
 */
final class DesignApi {

    /** Unit prices (yuan per ㎡) of the four quote levels. */
    private static final int ELEGANT = 800;
    private static final int COMFORTABLE = 1200;
    private static final int QUALITY = 1800;
    private static final int OFFICIAL = 1000;

    private DesignApi() {
    }

    static void register(BackendServer s) {
        // styles, price filters, city names
        s.get("tbzjusercenter/decorate/decorateStyleDetailListAll", DesignApi::styles);
        s.get("tbzjusercenter/quote/getAllDecorateStyle", DesignApi::styles);
        s.get("tbzjusercenter/decorate/decorateChargeListAll", req -> Reply.ok(req.state().list("designerCharges")));
        s.get("tbzjusercenter/address/getNameByCode", DesignApi::nameByCode);
        // designers
        s.post("decoration/designer/selectDesignerList", DesignApi::designerList);
        s.post("decoration/reserveAdvisory/addReserveAdvisory", DesignApi::addReserveAdvisory);
        s.get("tbzjusercenter/designer/quote", DesignApi::designerOfQuote);
        s.get("tbzjusercenter/designer/v1/search", DesignApi::designerSearch);
        s.get("decoration/designer/query/{designerId}", req -> {
            JsonObject d = req.state().byId("designers", req.path("designerId"));
            if (d == null) return Reply.error(404, "设计师不存在");
            JsonObject o = d.deepCopy();
            o.addProperty("designerFollow", req.state().where("designerFollows", "designerId", State.str(d, "id")).size());
            o.addProperty("designerSale", req.state().where("reserveAdvisories", "designerId", State.str(d, "id")).size());
            return Reply.ok(o);
        });
        s.get("decoration/designer/is-follow", DesignApi::isFollow);
        s.post("decoration/designer/update", DesignApi::followOrUnfollow);
        // cases
        s.get("tbzjusercenter/quote/betterQuote", DesignApi::betterQuote);
        s.get("tbzjusercenter/quote/customized", DesignApi::customized);
        s.get("kujialeapi/activation/getFollowQuote", DesignApi::followQuote);
        s.post("kujialeapi/activation/collectQuote", req -> collect(req, true));
        s.post("kujialeapi/activation/cancelCollect", req -> collect(req, false));
        // quotes
        s.get("tbzjusercenter/quote/getRandomByDay", DesignApi::randomByDay);
        s.get("tbzjusercenter/quote/matchVillage", DesignApi::matchVillage);
        s.get("tbzjusercenter/quote/getNearVillage", DesignApi::nearVillage);
        s.get("tbzjusercenter/quote/getDesignByVillage", DesignApi::designByVillage);
        s.post("tbzjusercenter/quote/generateQuote", DesignApi::generateQuote);
        s.post("tbzjusercenter/quote/addOneDemmandNo", req -> addDemand(req, "0"));
        s.post("tbzjusercenter/quote/addOneDemmandYes", req -> addDemand(req, "1"));
        s.get("tbzjusercenter/quote/getQuoteById", DesignApi::quoteById);
        s.get("tbzjusercenter/quote/selectQuoteAndDesignerOrCenterByQuoteId", DesignApi::planDetail);
        s.get("admin/quote/select/c/quote/info", DesignApi::quoteInfo);
        s.get("admin/decorateOrderQuote/select/c/quote/info", DesignApi::quoteInfo);
        // whole-house design plans
        s.get("tbzjusercenter/houseDesign/selectAllDecorationStyleList", DesignApi::styles);
        s.get("tbzjusercenter/houseDesign/selectAllHouseDesignList", DesignApi::houseDesignTypes);
        s.get("tbzjusercenter/houseDesign/selectListByStyleId", DesignApi::houseDesignsByStyle);
        s.get("tbzjusercenter/houseDesign/getHouseDesignById", DesignApi::houseDesignById);
        s.post("tbzjusercenter/houseDesign/addDesignDemand", DesignApi::addDesignDemand);
        // city operation centres
        s.get("businesscenter/businessCenter/selectList", DesignApi::centreList);
        s.get("businesscenter/businessCenter/selectListNew", DesignApi::centrePage);
        s.get("businesscenter/businessCenter/selectBusinessCenterById", req -> {
            JsonObject c = req.state().byId("operationCentres", req.param("id"));
            return c == null ? Reply.error(404, "运营中心不存在") : Reply.ok(c);
        });
        s.get("businesscenter/trimCompany/selectList", req -> Reply.ok(page(
                req.state().where("trimCompanies", "centerId", req.param("centerId")),
                req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))));
        s.get("businesscenter/businessCenter/selectGoodsList", req -> Reply.ok(page(
                req.state().where("centreGoods", "centerId", req.param("centerId")),
                req.queryInt("pageNum", 1), req.queryInt("pageSize", 10))));
        registerInspirations(s);
    }

    // ---- helpers ----

    /** {records, total, size, current, pages} (RecordsRequest) of one 1-based page. */
    static JsonObject page(List<JsonObject> all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int current = Math.max(pageNum, 1);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) {
            records.add(all.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** {total, list} (CommonVo) of one 1-based page. */
    static JsonObject vo(List<JsonObject> all, int pageNo, int pageSize) {
        JsonObject p = page(all, pageNo, pageSize);
        JsonObject o = new JsonObject();
        o.addProperty("total", all.size());
        o.add("list", p.get("records"));
        return o;
    }

    private static JsonObject body(ApiRequest req) {
        JsonElement e = req.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String bodyOrParam(ApiRequest req, JsonObject body, String name) {
        String v = State.str(body, name);
        return v == null || v.isEmpty() ? req.param(name) : v;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static double num(String s, double dflt) {
        try {
            return s == null ? dflt : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }


    private static boolean collected(State st, String userId, String quoteId) {
        if (userId == null) return false;
        for (JsonObject c : st.where("quoteCollections", "userId", userId)) {
            if (quoteId.equals(State.str(c, "quoteId"))) return true;
        }
        return false;
    }

    /** A case with its live counts: isCollect for this user, collection count. */
    private static JsonObject caseView(State st, JsonObject c, String userId) {
        JsonObject o = c.deepCopy();
        String id = State.str(c, "id");
        o.addProperty("isCollect", collected(st, userId, id) ? "1" : "0");
        o.addProperty("realCollectCount", String.valueOf(st.where("quoteCollections", "quoteId", id).size()));
        o.addProperty("quoteShort", State.str(c, "totalPrice"));
        o.addProperty("author", designerName(st, State.str(c, "designerId")));
        return o;
    }

    private static String designerName(State st, String designerId) {
        JsonObject d = st.byId("designers", designerId);
        return d == null ? "" : State.str(d, "designerName");
    }

    // ---- styles, names ----

    static Reply styles(ApiRequest req) {
        List<JsonObject> list = req.state().all("decorateStyles");
        list.sort(Comparator.comparingDouble(o -> num(State.str(o, "sort"), 0)));
        return Reply.ok(list);
    }

    /** CityToStrEntity: the envelope itself carries content {cityName, provinceName}. */
    static Reply nameByCode(ApiRequest req) {
        JsonObject r = req.state().find("regions", "code", req.param("code"));
        if (r == null) return Reply.error(404, "未找到该地区");
        JsonObject o = new JsonObject();
        o.addProperty("cityName", State.str(r, "cityName"));
        o.addProperty("provinceName", State.str(r, "provinceName"));
        return Reply.ok(o);
    }

    // ---- designers ----

    /** JSON body {pageNum, pageSize, startPrice, endPrice (fen per ㎡), complex (sort index), designerStyle}. */
    static Reply designerList(ApiRequest req) {
        State st = req.state();
        JsonObject b = body(req);
        String style = State.str(b, "designerStyle");
        double start = num(State.str(b, "startPrice"), -1);
        double end = num(State.str(b, "endPrice"), -1);
        String complex = State.str(b, "complex");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.all("designers")) {
            double min = num(State.str(d, "designerMin"), 0);
            double max = num(State.str(d, "designerMax"), 0);
            if (!empty(style) && (State.str(d, "designerStyle") == null || !State.str(d, "designerStyle").contains(style))) continue;
            if (start >= 0 && max < start) continue;
            if (end >= 0 && min > end) continue;
            JsonObject o = d.deepCopy();
            JsonArray quotes = new JsonArray();
            for (JsonObject c : st.where("cases", "designerId", State.str(d, "id"))) {
                JsonObject q = new JsonObject();
                q.addProperty("id", State.str(c, "id"));
                q.addProperty("smallCoverPic", State.str(c, "smallCoverPic"));
                quotes.add(q);
            }
            o.add("quoteList", quotes);
            out.add(o);
        }
        // complex, in DesignerSortFilter's order: 0 综合排序 (by level), 1 从业年限, 2 服务人数 (clients booked), 3 评分最高
        if ("0".equals(complex)) {
            out.sort(Comparator.comparingDouble((JsonObject o) -> num(State.str(o, "designerLevel"), 0)).reversed());
        } else if ("1".equals(complex)) {
            out.sort(Comparator.comparingDouble((JsonObject o) -> num(State.str(o, "designerYear"), 0)).reversed());
        } else if ("2".equals(complex)) {
            out.sort(Comparator.comparingInt((JsonObject o) -> st.where("reserveAdvisories", "designerId", State.str(o, "id")).size()).reversed());
        } else if ("3".equals(complex)) {
            out.sort(Comparator.comparingDouble((JsonObject o) -> num(State.str(o, "designerScore"), 0)).reversed());
        }
        return Reply.ok(page(out, (int) num(State.str(b, "pageNum"), 1), (int) num(State.str(b, "pageSize"), 20)));
    }

    /** JSON body {designerId, userId}. */
    static Reply addReserveAdvisory(ApiRequest req) {
        State st = req.state();
        JsonObject b = body(req);
        String userId = bodyOrParam(req, b, "userId");
        String designerId = State.str(b, "designerId");
        if (empty(userId)) return Reply.error(401, "请先登录");
        if (st.byId("designers", designerId) == null) return Reply.error(404, "设计师不存在");
        for (JsonObject r : st.where("reserveAdvisories", "userId", userId)) {
            if (designerId.equals(State.str(r, "designerId"))) return Reply.error(400, "您已预约过该设计师");
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", userId);
        r.addProperty("designerId", designerId);
        r.addProperty("createTime", State.now());
        st.insert("reserveAdvisories", r);
        return Reply.ok("预约成功", "预约成功");
    }

    /** DesignerEntity of the designer who made the plan (quoteId = case id, or a quote of "quotes" that names one). */
    static Reply designerOfQuote(ApiRequest req) {
        State st = req.state();
        JsonObject c = st.byId("cases", req.param("quoteId"));
        if (c == null) c = st.byId("quotes", req.param("quoteId"));
        JsonObject d = c == null ? null : st.byId("designers", State.str(c, "designerId"));
        if (d == null) return Reply.error(404, "该方案没有设计师");
        return Reply.ok(designerEntity(req, d));
    }

    /** DesignerEntity by the designer's id (DesignerInfoDetailActivity). */
    static Reply designerSearch(ApiRequest req) {
        JsonObject d = req.state().byId("designers", req.param("id"));
        if (d == null) return Reply.error(404, "设计师不存在");
        return Reply.ok(designerEntity(req, d));
    }

    private static JsonObject designerEntity(ApiRequest req, JsonObject d) {
        State st = req.state();
        JsonObject o = new JsonObject();
        o.addProperty("phone", State.str(d, "huanxinId"));
        o.addProperty("id", State.str(d, "id"));
        o.addProperty("corpName", State.str(d, "designerName"));
        o.addProperty("avatar", State.str(d, "designerHead"));
        o.addProperty("designerStyle", State.str(d, "designerStyle"));
        o.addProperty("designerDesc", State.str(d, "designerDesc"));
        o.addProperty("designerYear", State.str(d, "designerYear"));
        JsonArray quotes = new JsonArray();
        for (JsonObject other : st.where("cases", "designerId", State.str(d, "id"))) {
            quotes.add(caseView(st, other, req.userId()));
        }
        o.add("quoteList", quotes);
        return o;
    }

    /** The ids of the users who follow the designer, comma-joined (the app looks for its own id in it). */
    static Reply isFollow(ApiRequest req) {
        StringBuilder ids = new StringBuilder();
        for (JsonObject f : req.state().where("designerFollows", "designerId", req.param("designerId"))) {
            if (ids.length() > 0) ids.append(',');
            ids.append(State.str(f, "operator"));
        }
        return Reply.ok(ids.toString());
    }

    /** JSON body {designerId, operator}: follows the designer, or unfollows when already following; answers 1 / 0. */
    static Reply followOrUnfollow(ApiRequest req) {
        State st = req.state();
        JsonObject b = body(req);
        String designerId = State.str(b, "designerId");
        String operator = State.str(b, "operator");
        if (empty(operator)) return Reply.error(401, "请先登录");
        if (st.byId("designers", designerId) == null) return Reply.error(404, "设计师不存在");
        JsonArray list = st.list("designerFollows");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject f = list.get(i).getAsJsonObject();
            if (designerId.equals(State.str(f, "designerId")) && operator.equals(State.str(f, "operator"))) {
                list.remove(i);
                return Reply.ok("取消关注", 0);
            }
        }
        JsonObject f = new JsonObject();
        f.addProperty("designerId", designerId);
        f.addProperty("operator", operator);
        f.addProperty("createTime", State.now());
        st.insert("designerFollows", f);
        return Reply.ok("关注成功", 1);
    }

    // ---- cases ----

    static Reply betterQuote(ApiRequest req) {
        State st = req.state();
        String houseType = req.param("houseType");
        String style = req.param("style");
        double minArea = num(req.param("minArea"), -1);
        double maxArea = num(req.param("maxArea"), -1);
        double minPrice = num(req.param("minPrice"), -1);
        double maxPrice = num(req.param("maxPrice"), -1);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("cases")) {
            if (!"1".equals(State.str(c, "isShow"))) continue;
            if (!empty(houseType) && !houseType.equals(State.str(c, "roomNum") + "居")) continue;
            if (!empty(style) && !style.equals(State.str(c, "style"))) continue;
            double area = num(State.str(c, "srcArea"), 0);
            double price = num(State.str(c, "totalPrice"), 0);
            if (minArea >= 0 && area < minArea) continue;
            if (maxArea >= 0 && area > maxArea) continue;
            if (minPrice >= 0 && price < minPrice) continue;
            if (maxPrice >= 0 && price > maxPrice) continue;
            out.add(caseView(st, c, req.userId()));
        }
        return Reply.ok(vo(out, req.queryInt("pageNo", 1), req.queryInt("pageSize", 10)));
    }

    /** Cases that match the house type (rooms) or style of the quotes this user requested. */
    static Reply customized(ApiRequest req) {
        State st = req.state();
        String userId = req.userId();
        List<JsonObject> out = new ArrayList<>();
        if (!empty(userId)) {
            List<JsonObject> demands = st.where("quoteDemands", "userId", userId);
            for (JsonObject c : st.all("cases")) {
                for (JsonObject d : demands) {
                    String houseType = State.str(d, "houseTypeName");
                    boolean rooms = houseType != null && houseType.startsWith(State.str(c, "roomNum") + "室");
                    boolean style = State.str(c, "style").equals(State.str(d, "decorateStyleName"));
                    if (rooms || style) {
                        out.add(caseView(st, c, userId));
                        break;
                    }
                }
            }
        }
        return Reply.ok(vo(out, req.queryInt("pageNo", 1), req.queryInt("pageSize", 10)));
    }

    static Reply followQuote(ApiRequest req) {
        State st = req.state();
        String userId = req.userId();
        if (empty(userId)) return Reply.error(401, "请先登录");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject col : st.where("quoteCollections", "userId", userId)) {
            JsonObject c = st.byId("cases", State.str(col, "quoteId"));
            if (c != null) out.add(caseView(st, c, userId));
        }
        return Reply.ok(vo(out, req.queryInt("pageNo", 1), req.queryInt("pageSize", 10)));
    }

    /** JSON body {quoteId, userId}. */
    static Reply collect(ApiRequest req, boolean add) {
        State st = req.state();
        JsonObject b = body(req);
        String userId = bodyOrParam(req, b, "userId");
        String quoteId = State.str(b, "quoteId");
        if (empty(userId)) return Reply.error(401, "请先登录");
        if (st.byId("cases", quoteId) == null && st.byId("quotes", quoteId) == null) return Reply.error(404, "方案不存在");
        JsonArray list = st.list("quoteCollections");
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject c = list.get(i).getAsJsonObject();
            if (userId.equals(State.str(c, "userId")) && quoteId.equals(State.str(c, "quoteId"))) {
                if (add) return Reply.ok("已收藏", "已收藏");
                list.remove(i);
            }
        }
        if (add) {
            JsonObject c = new JsonObject();
            c.addProperty("userId", userId);
            c.addProperty("quoteId", quoteId);
            c.addProperty("createTime", State.now());
            st.insert("quoteCollections", c);
            return Reply.ok("收藏成功", "收藏成功");
        }
        return Reply.ok("取消收藏成功", "取消收藏成功");
    }

    // ---- quotes ----

    /** How many users asked for a quote today. */
    static Reply randomByDay(ApiRequest req) {
        java.util.Set<String> users = new java.util.HashSet<>();
        String day = today();
        for (JsonObject d : req.state().all("quoteDemands")) {
            String t = State.str(d, "createTime");
            if (t != null && t.startsWith(day)) users.add(String.valueOf(State.str(d, "userId")));
        }
        return Reply.ok(String.valueOf(users.size()));
    }

    static Reply matchVillage(ApiRequest req) {
        String q = req.param("q");
        JsonArray out = new JsonArray();
        for (JsonObject v : req.state().all("villages")) {
            String title = State.str(v, "title");
            if (!empty(q) && title != null && title.contains(q.trim())) out.add(title);
        }
        return Reply.ok(out);
    }

    /** Villages by distance from (lat, lng), nearest first, within 10 km; distance in metres as text. */
    static Reply nearVillage(ApiRequest req) {
        double lat = num(req.param("lat"), Double.NaN);
        double lng = num(req.param("lng"), Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) return Reply.error(400, "定位失败");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : req.state().all("villages")) {
            double d = metres(lat, lng, num(State.str(v, "lat"), 0), num(State.str(v, "lng"), 0));
            if (d > 10000) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", State.str(v, "id"));
            o.addProperty("title", State.str(v, "title"));
            o.addProperty("distance", String.valueOf(Math.round(d)));
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> num(State.str(o, "distance"), 0)));
        return Reply.ok(out);
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /** VillageHouseTypeEntity: the village's house types, each with its plans grouped by style. */
    static Reply designByVillage(ApiRequest req) {
        State st = req.state();
        JsonObject v = st.find("villages", "title", req.param("villageName"));
        if (v == null) return Reply.error(404, "暂无该小区户型");
        JsonObject o = new JsonObject();
        o.addProperty("provinceName", State.str(v, "provinceName"));
        o.addProperty("cityName", State.str(v, "cityName"));
        o.addProperty("districtName", State.str(v, "districtName"));
        o.addProperty("villageName", State.str(v, "title"));
        JsonArray list = new JsonArray();
        JsonArray maps = new JsonArray();
        List<JsonObject> cases = st.where("cases", "villageId", State.str(v, "id"));
        for (JsonElement e : v.getAsJsonArray("houseTypes")) {
            JsonObject ht = e.getAsJsonObject().deepCopy();
            String htId = State.str(ht, "id");
            JsonArray groups = new JsonArray();
            for (JsonObject c : cases) {
                if (!htId.equals(State.str(c, "houseTypeId"))) continue;
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (State.str(g.getAsJsonObject(), "key").equals(State.str(c, "style"))) group = g.getAsJsonObject();
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("key", State.str(c, "style"));
                    group.add("value", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("value").add(caseView(st, c, req.userId()));
                JsonObject m = new JsonObject();
                m.addProperty("id", State.str(c, "id"));
                m.addProperty("srcArea", State.str(c, "srcArea"));
                m.addProperty("houseTypeImg", State.str(c, "houseTypeImg"));
                m.addProperty("specName", State.str(c, "specName"));
                m.addProperty("style", State.str(c, "style"));
                m.addProperty("communityName", State.str(c, "communityName"));
                maps.add(m);
            }
            ht.add("listQuote", groups);
            list.add(ht);
        }
        o.add("list", list);
        o.add("maps", maps);
        return Reply.ok(o);
    }

    /** JSON body {houseTypeName, decorateStyleName, villageName, area, houseTypeImg}: stores the quote and answers it priced. */
    static Reply generateQuote(ApiRequest req) {
        State st = req.state();
        JsonObject b = body(req);
        double area = num(State.str(b, "area"), -1);
        if (area <= 0) return Reply.error(400, "请输入正确的面积");
        if (empty(State.str(b, "houseTypeName"))) return Reply.error(400, "请选择户型");
        JsonObject q = new JsonObject();
        q.addProperty("userId", req.userId());
        q.addProperty("houseType", State.str(b, "houseTypeName"));
        q.addProperty("style", State.str(b, "decorateStyleName"));
        q.addProperty("villageName", State.str(b, "villageName"));
        q.addProperty("srcArea", State.str(b, "area"));
        q.addProperty("houseTypeImg", State.str(b, "houseTypeImg"));
        q.addProperty("createTime", State.now());
        q.addProperty("id", "q" + (st.all("quotes").size() + 1));
        st.insert("quotes", q);
        return Reply.ok(quoteDetail(st, q, req.userId()));
    }

    static Reply addDemand(ApiRequest req, String withPlan) {
        State st = req.state();
        JsonObject d = body(req).deepCopy();
        if (!d.has("userId") || empty(State.str(d, "userId"))) d.addProperty("userId", req.userId());
        d.remove("id");
        d.addProperty("withPlan", withPlan);
        d.addProperty("createTime", State.now());
        st.insert("quoteDemands", d);
        return Reply.ok("提交成功", State.str(d, "id"));
    }

    /** id: a generated quote (q…) or a case. */
    static Reply quoteById(ApiRequest req) {
        State st = req.state();
        String id = req.param("id");
        JsonObject q = st.byId("quotes", id);
        if (q == null) {
            JsonObject c = st.byId("cases", id);
            if (c == null) return Reply.error(404, "报价不存在");
            q = new JsonObject();
            q.addProperty("id", id);
            q.addProperty("houseType", State.str(c, "specName"));
            q.addProperty("style", State.str(c, "style"));
            q.addProperty("villageName", State.str(c, "communityName"));
            q.addProperty("srcArea", State.str(c, "srcArea"));
            q.addProperty("designerId", State.str(c, "designerId"));
            q.addProperty("smallCoverPic", State.str(c, "smallCoverPic"));
            q.addProperty("planUrl", State.str(c, "planUrl"));
        }
        return Reply.ok(quoteDetail(st, q, req.userId()));
    }

    /** QuotationsDetailEntity: four levels priced from the area; materials from the catalogue. */
    private static JsonObject quoteDetail(State st, JsonObject q, String userId) {
        double area = num(State.str(q, "srcArea"), 0);
        JsonObject o = new JsonObject();
        String id = State.str(q, "id");
        o.addProperty("quoteId", id);
        o.addProperty("designerId", State.str(q, "designerId"));
        o.addProperty("villageName", State.str(q, "villageName"));
        o.addProperty("srcArea", State.str(q, "srcArea"));
        o.addProperty("houseType", State.str(q, "houseType"));
        o.addProperty("style", State.str(q, "style"));
        o.addProperty("designerType", State.str(q, "designerId") == null ? "0" : "1");
        o.addProperty("isCollect", collected(st, userId, id) ? "1" : "0");
        o.addProperty("totalCount", String.valueOf(st.all("quotes").size() + st.all("cases").size()));
        o.add("elegantHome", level(st, q, area, ELEGANT));
        o.add("comfortableHome", level(st, q, area, COMFORTABLE));
        o.add("qualityHome", level(st, q, area, QUALITY));
        o.add("officialHome", level(st, q, area, OFFICIAL));
        return o;
    }

    private static JsonObject level(State st, JsonObject q, double area, int unit) {
        double total = Math.round(area * unit);
        JsonObject l = new JsonObject();
        l.addProperty("totalPrice", total);
        // shares of the total by room, for the pie chart
        l.addProperty("bedroom", Math.round(total * 0.30));
        l.addProperty("kitchen", Math.round(total * 0.20));
        l.addProperty("toilet", Math.round(total * 0.15));
        l.addProperty("restaurant", Math.round(total * 0.15));
        l.addProperty("other", total - Math.round(total * 0.30) - Math.round(total * 0.20) - Math.round(total * 0.15) * 2);
        l.addProperty("averagePrice", String.valueOf(unit));
        l.addProperty("link3d", State.str(q, "planUrl") == null ? "" : State.str(q, "planUrl"));
        l.addProperty("smallCoverPic", State.str(q, "smallCoverPic") == null ? "" : State.str(q, "smallCoverPic"));
        int sortCount = 0;
        String[][] cats = {{"main", "mainTotalCount", "mainTotalPrcie", "mainMaterials"},
                {"base", "baseTotalCount", "baseTotalPrcie", "baseMaterials"},
                {"lamps", "lampsTotalCount", "lampsTotalPrcie", "lampsMaterials"},
                {"electrica", "electricaTotalCount", "electricaTotalPrcie", "electricaMaterials"},
                {"furniture", "furnitureTotalCount", "furnitureTotalPrcie", "furnitureMaterials"},
                {"curtain", "curtainTotalCount", "curtainTotalPrcie", "curtainMaterials"}};
        double factor = unit / (double) COMFORTABLE;
        for (String[] cat : cats) {
            JsonArray mats = new JsonArray();
            double sum = 0;
            for (JsonObject m : st.where("quoteMaterials", "category", cat[0])) {
                double price = Math.round(num(State.str(m, "price"), 0) * factor);
                JsonObject p = new JsonObject();
                p.addProperty("brand", State.str(m, "brand"));
                p.addProperty("name", State.str(m, "name"));
                p.addProperty("price", String.valueOf((long) price));
                p.addProperty("goodsId", State.str(m, "goodsId"));
                mats.add(p);
                sum += price;
            }
            sortCount += mats.size();
            l.addProperty(cat[1], String.valueOf(mats.size()));
            l.addProperty(cat[2], String.valueOf((long) sum));
            l.add(cat[3], mats);
        }
        l.addProperty("sortTotalCount", String.valueOf(sortCount));
        return l;
    }

    /**
     * PlanDetailEntity: the case with its designer (source 1) and its city operation centre; for a quote of "quotes"
     * (one generated by a free quote, or one a decoration order names), the plan the quote describes.
     */
    static Reply planDetail(ApiRequest req) {
        State st = req.state();
        JsonObject c = st.byId("cases", req.param("quoteId"));
        if (c == null) {
            JsonObject q = st.byId("quotes", req.param("quoteId"));
            if (q == null) return Reply.error(404, "方案不存在");
            c = quotePlan(q);
        }
        JsonObject o = caseView(st, c, req.userId());
        o.addProperty("isQuote", (int) num(State.str(c, "isQuote"), 0));
        o.addProperty("collectCount", st.where("quoteCollections", "quoteId", State.str(c, "id")).size());
        o.addProperty("desc", State.str(c, "description"));
        JsonObject d = st.byId("designers", State.str(c, "designerId"));
        if (d != null) {
            JsonObject dd = d.deepCopy();
            dd.addProperty("designerMax", (int) num(State.str(d, "designerMax"), 0));
            o.add("designer", dd);
        }
        JsonObject centre = st.byId("operationCentres", State.str(c, "centerId"));
        if (centre != null) o.add("businessCenter", centre);
        return Reply.ok(o);
    }

    /** A quote of "quotes" in the fields of a case: its community, house type, area and style, priced. */
    private static JsonObject quotePlan(JsonObject q) {
        JsonObject c = new JsonObject();
        String village = State.str(q, "villageName") == null ? "" : State.str(q, "villageName");
        String title = State.str(q, "title");
        if (empty(title)) {
            title = (village + " " + State.str(q, "srcArea") + "㎡ " + State.str(q, "style") + " " + State.str(q, "houseType")).trim();
        }
        c.addProperty("id", State.str(q, "id"));
        c.addProperty("title", title);
        c.addProperty("communityName", village);
        c.addProperty("specName", State.str(q, "houseType"));
        c.addProperty("style", State.str(q, "style"));
        c.addProperty("srcArea", State.str(q, "srcArea"));
        c.addProperty("houseTypeImg", State.str(q, "houseTypeImg"));
        c.addProperty("smallCoverPic", State.str(q, "smallCoverPic") == null ? "" : State.str(q, "smallCoverPic"));
        c.addProperty("planUrl", State.str(q, "planUrl") == null ? "" : State.str(q, "planUrl"));
        c.addProperty("totalPrice", String.valueOf(Math.round(num(State.str(q, "srcArea"), 0) * COMFORTABLE)));
        c.addProperty("description", "");
        c.addProperty("designerId", State.str(q, "designerId"));
        c.addProperty("centerId", State.str(q, "centerId"));
        c.addProperty("isQuote", "1");
        c.addProperty("isShow", "1");
        c.addProperty("viewCount", "0");
        return c;
    }

    /** QuoteDetailEntity list: one project per material category, its goods under one sub-project; prices in fen. */
    static Reply quoteInfo(ApiRequest req) {
        State st = req.state();
        String quoteId = req.param("quoteId");
        if (st.byId("cases", quoteId) == null && st.byId("quotes", quoteId) == null) return Reply.error(404, "报价不存在");
        String[][] cats = {{"main", "主材"}, {"base", "基础材料"}, {"lamps", "灯具"}, {"electrica", "电器"},
                {"furniture", "家具"}, {"curtain", "窗帘"}};
        JsonArray out = new JsonArray();
        int n = 0;
        for (String[] cat : cats) {
            List<JsonObject> mats = st.where("quoteMaterials", "category", cat[0]);
            if (mats.isEmpty()) continue;
            n++;
            double sum = 0;
            JsonArray goods = new JsonArray();
            for (JsonObject m : mats) {
                JsonObject g = new JsonObject();
                g.addProperty("decorateOrderQuoteSubprojectId", quoteId + "-" + n);
                g.addProperty("goodsId", State.str(m, "goodsId"));
                g.addProperty("goodsName", State.str(m, "brand") + " " + State.str(m, "name"));
                long fen = Math.round(num(State.str(m, "price"), 0) * 100);
                g.addProperty("price", String.valueOf(fen));
                g.addProperty("num", "1");
                g.add("goodsSpecificationIdList", new JsonArray());
                g.add("specificationList", new JsonArray());
                goods.add(g);
                sum += fen;
            }
            JsonObject sub = new JsonObject();
            sub.addProperty("quoProjectId", String.valueOf(n));
            sub.addProperty("quoteSubprojectId", quoteId + "-" + n);
            sub.addProperty("name", cat[1]);
            sub.addProperty("blankName", cat[1]);
            sub.addProperty("num", String.valueOf(mats.size()));
            sub.addProperty("price", String.valueOf((long) sum));
            sub.add("goosQuoteInfoListVoList", goods);
            JsonArray subs = new JsonArray();
            subs.add(sub);
            JsonObject p = new JsonObject();
            p.addProperty("quoteProjectId", String.valueOf(n));
            p.addProperty("name", cat[1]);
            p.addProperty("num", String.valueOf(mats.size()));
            p.addProperty("price", String.valueOf((long) sum));
            p.add("subQuoteInfoListVoList", subs);
            out.add(p);
        }
        return Reply.ok(out);
    }

    // ---- whole-house design plans (Kujiale) ----
    // Collections: "houseDesignTypes" (HouseTypeVo with secondHouseTypeList), "houseDesigns" {id, name, img,
    // houseStyleId (a decorateStyles id), houseTypeId (a second-level type id), threedLink, planImgs[],
    // constructionImgs[], quotationImgs[], watchTime, watchNum, sort, status}. Writes: "designDemands"
    // {desginId, name, phone, userId}.

    static Reply houseDesignTypes(ApiRequest req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : req.state().all("houseDesignTypes")) {
            if ((int) num(State.str(t, "status"), 1) == 1) list.add(t);
        }
        list.sort(Comparator.comparingDouble(o -> num(State.str(o, "sort"), 0)));
        return Reply.ok(list);
    }

    /** PlanEntity page: the plans of one style (and second-level house type when given), first image of each list. */
    static Reply houseDesignsByStyle(ApiRequest req) {
        State st = req.state();
        String styleId = req.param("styleId");
        String typeId = req.param("typeId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.all("houseDesigns")) {
            if (!empty(styleId) && !styleId.equals(State.str(d, "houseStyleId"))) continue;
            if (!empty(typeId) && !typeId.equals(State.str(d, "houseTypeId"))) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"id", "name", "img", "houseStyleId", "houseTypeId", "threedLink", "userId"}) {
                o.addProperty(f, State.str(d, f));
            }
            for (String f : new String[]{"sort", "status", "watchNum", "watchTime"}) {
                o.addProperty(f, (int) num(State.str(d, f), 0));
            }
            o.addProperty("planImg", first(d, "planImgs"));
            o.addProperty("constructionImg", first(d, "constructionImgs"));
            o.addProperty("quotation", first(d, "quotationImgs"));
            o.addProperty("subscribeNum", st.where("designDemands", "desginId", State.str(d, "id")).size());
            out.add(o);
        }
        out.sort(Comparator.comparingDouble(o -> num(State.str(o, "sort"), 0)));
        return Reply.ok(page(out, req.queryInt("pageNum", 1), req.queryInt("pageSize", 10)));
    }

    private static String first(JsonObject o, String key) {
        JsonArray a = o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
        return a.size() == 0 ? "" : a.get(0).getAsString();
    }

    /** PlanDetailsEntity: its image lists and 3D link; each look counts as one more watch. */
    static Reply houseDesignById(ApiRequest req) {
        State st = req.state();
        JsonObject d = st.byId("houseDesigns", req.param("id"));
        if (d == null) return Reply.error(404, "方案不存在");
        d.addProperty("watchNum", (int) num(State.str(d, "watchNum"), 0) + 1);
        JsonObject o = new JsonObject();
        o.addProperty("id", State.str(d, "id"));
        o.addProperty("img", State.str(d, "img"));
        o.addProperty("watchTime", (int) num(State.str(d, "watchTime"), 0));
        o.addProperty("subscribeNum", st.where("designDemands", "desginId", State.str(d, "id")).size());
        o.addProperty("link3d", State.str(d, "threedLink"));
        o.add("planImg", d.has("planImgs") ? d.get("planImgs").deepCopy() : new JsonArray());
        o.add("constructionImg", d.has("constructionImgs") ? d.get("constructionImgs").deepCopy() : new JsonArray());
        o.add("quotation", d.has("quotationImgs") ? d.get("quotationImgs").deepCopy() : new JsonArray());
        return Reply.ok(o);
    }

    /** JSON body {desginId, name, phone} (ReservationEntity). */
    static Reply addDesignDemand(ApiRequest req) {
        State st = req.state();
        JsonObject b = body(req);
        String designId = State.str(b, "desginId");
        if (empty(State.str(b, "name"))) return Reply.error(400, "请输入您的姓名");
        if (empty(State.str(b, "phone"))) return Reply.error(400, "请输入手机号");
        if (st.byId("houseDesigns", designId) == null) return Reply.error(404, "方案不存在");
        JsonObject d = new JsonObject();
        d.addProperty("desginId", designId);
        d.addProperty("name", State.str(b, "name"));
        d.addProperty("phone", State.str(b, "phone"));
        d.addProperty("userId", req.userId());
        d.addProperty("createTime", State.now());
        st.insert("designDemands", d);
        return Reply.ok("预约成功", State.str(d, "id"));
    }

    // ---- city operation centres ----

    private static boolean inRegion(JsonObject centre, String code) {
        return empty(code) || code.equals(State.str(centre, "province")) || code.equals(State.str(centre, "city"))
                || code.equals(State.str(centre, "district"));
    }

    static Reply centreList(ApiRequest req) {
        String code = req.param("code");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : req.state().all("operationCentres")) {
            if (inRegion(c, code)) out.add(c);
        }
        return Reply.ok(out);
    }

    /** OperationBean page: the centres of the region, each with the plans made under it (quote). */
    static Reply centrePage(ApiRequest req) {
        State st = req.state();
        String code = req.param("code");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("operationCentres")) {
            if (!inRegion(c, code)) continue;
            JsonObject o = c.deepCopy();
            JsonArray quotes = new JsonArray();
            for (JsonObject cs : st.where("cases", "centerId", State.str(c, "id"))) {
                JsonObject q = new JsonObject();
                q.addProperty("id", State.str(cs, "id"));
                q.addProperty("smallCoverPic", State.str(cs, "smallCoverPic"));
                quotes.add(q);
            }
            o.add("quote", quotes);
            out.add(o);
        }
        return Reply.ok(page(out, req.queryInt("pageNum", 1), req.queryInt("pageSize", 20)));
    }

    // ---- designer pages, followed designers, inspirations (灵感) ----
    // "inspirations" (InspirationBean fields; goods [{goodsItemId, num}] refer to goods skus); writes:
    // "inspirationCollections" {id, inspirationId, userId, createTime}; visits counted in the inspiration's visitNum.

    static void registerInspirations(BackendServer s) {
        s.get("decoration/designer/page/{pageIndex}", DesignApi::designerPage);
        s.get("decoration/designer/list/follow/{userId}", DesignApi::followedDesigners);
        s.get("inspiration/inspiration/selectInspirationTopList", DesignApi::topInspirations);
        s.get("inspiration/inspiration/listBy", DesignApi::inspirationList);
        s.get("inspiration/inspiration/detailByInspirationId", req -> {
            JsonObject i = req.state().byId("inspirations", req.param("inspiration_id"));
            return i == null ? Reply.error(404, "灵感不存在") : Reply.ok(inspirationView(req.state(), i, req.param("userId")));
        });
        s.get("inspiration/inspiration/selectInspirationByDesignerId", req -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : req.state().where("inspirations", "designerId", req.param("designerId"))) {
                out.add(inspirationView(req.state(), i, req.userId()));
            }
            return Reply.ok(out);
        });
        s.get("inspiration/inspiration/findDesignerByInspirationId", req -> {
            JsonObject i = req.state().byId("inspirations", req.param("inspiration_id"));
            if (i == null) return Reply.error(404, "灵感不存在");
            JsonObject o = new JsonObject();
            o.addProperty("designer_id", State.str(i, "designerId"));
            return Reply.ok(o);
        });
        s.get("inspiration/inspiration/selectInspirationGoodsRelationById", DesignApi::inspirationGoods);
        s.route("PUT", "inspiration/inspiration/visits/{inspirationId}", req -> {
            JsonObject i = req.state().byId("inspirations", req.path("inspirationId"));
            if (i == null) return Reply.error(404, "灵感不存在");
            i.addProperty("visitNum", ApiRequest.toInt(State.str(i, "visitNum"), 0) + 1);
            return Reply.ok(State.str(i, "visitNum"));
        });
        s.post("inspiration/inspiration/collectionInspiration", req -> {
            String inspirationId = req.param("inspirationId");
            String userId = req.param("userId");
            if (empty(userId)) return Reply.error(401, "请先登录");
            if (req.state().byId("inspirations", inspirationId) == null) return Reply.error(404, "灵感不存在");
            JsonObject c = inspirationCollection(req.state(), userId, inspirationId);
            if (c != null) {
                removeById(req.state(), "inspirationCollections", State.str(c, "id"));
                return Reply.ok("取消收藏");
            }
            addInspirationCollection(req.state(), userId, inspirationId);
            return Reply.ok("收藏成功");
        });
        s.post("inspiration/inspiration/addCollection", req -> {
            String inspirationId = req.param("inspiration_id");
            String userId = req.param("user_id");
            if (empty(userId)) return Reply.error(401, "请先登录");
            if (req.state().byId("inspirations", inspirationId) == null) return Reply.error(404, "灵感不存在");
            if (inspirationCollection(req.state(), userId, inspirationId) == null) {
                addInspirationCollection(req.state(), userId, inspirationId);
            }
            return Reply.ok("收藏成功");
        });
        s.route("DELETE", "inspiration/inspiration/deleteByinspirationId", req -> {
            JsonObject c = inspirationCollection(req.state(), req.param("userId"), req.param("inspirationId"));
            if (c == null) return Reply.error(404, "未收藏");
            removeById(req.state(), "inspirationCollections", State.str(c, "id"));
            return Reply.ok("已取消收藏");
        });
        s.route("DELETE", "inspiration/inspiration/deleteByinspirationIdList", req -> {
            JsonElement ids = req.json();
            if (!ids.isJsonArray() || ids.getAsJsonArray().size() == 0) return Reply.error(400, "请选择要删除的灵感集");
            int removed = 0;
            for (JsonElement id : ids.getAsJsonArray()) {
                if (removeById(req.state(), "inspirationCollections", id.getAsString())) removed++;
            }
            return Reply.ok(String.valueOf(removed));
        });
        s.get("inspiration/inspiration/findIsCollecte", req ->
                Reply.ok(inspirationCollection(req.state(), req.param("user_id"), req.param("inspiration_id")) != null));
        s.get("inspiration/inspiration/getInspirationByUserId", DesignApi::collectedInspirations);
    }

    /** DesignerVo: content {list, total, size, current, pages}; content = name filter, sort 1 orders / 5 price / 6 score. */
    static Reply designerPage(ApiRequest req) {
        State st = req.state();
        String content = req.query("content");
        String sort = req.query("sort");
        boolean desc = !"false".equals(req.query("isDesc"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : st.all("designers")) {
            if (!empty(content) && !String.valueOf(State.str(d, "designerName")).contains(content.trim())) continue;
            JsonObject o = d.deepCopy();
            o.addProperty("designerFollow", st.where("designerFollows", "designerId", State.str(d, "id")).size());
            o.addProperty("designerSale", st.where("reserveAdvisories", "designerId", State.str(d, "id")).size());
            out.add(o);
        }
        String key = "5".equals(sort) ? "designerPrice" : "6".equals(sort) ? "designerScore" : "1".equals(sort) ? "designerSale" : null;
        if (key != null) {
            Comparator<JsonObject> by = Comparator.comparingDouble(o -> num(State.str(o, key), 0));
            out.sort(desc ? by.reversed() : by);
        }
        JsonObject p = page(out, ApiRequest.toInt(req.path("pageIndex"), 1), req.queryInt("pageSize", 20));
        p.add("list", p.remove("records"));
        return Reply.ok(p);
    }

    /** The designers the user follows (designerFollows.operator). */
    static Reply followedDesigners(ApiRequest req) {
        State st = req.state();
        JsonArray out = new JsonArray();
        for (JsonObject f : st.where("designerFollows", "operator", req.path("userId"))) {
            JsonObject d = st.byId("designers", State.str(f, "designerId"));
            if (d == null) continue;
            JsonObject o = d.deepCopy();
            o.addProperty("designerFollow", st.where("designerFollows", "designerId", State.str(d, "id")).size());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The inspirations marked top, most visited first. */
    static Reply topInspirations(ApiRequest req) {
        List<JsonObject> top = new ArrayList<>();
        for (JsonObject i : req.state().all("inspirations")) {
            if ("true".equals(State.str(i, "isTop"))) top.add(inspirationView(req.state(), i, req.userId()));
        }
        top.sort(Comparator.comparingDouble((JsonObject o) -> num(State.str(o, "visitNum"), 0)).reversed());
        return Reply.ok(top);
    }

    /** InspirationVo {records, pages, total}: filters by style, type, house type, area range and community name. */
    static Reply inspirationList(ApiRequest req) {
        State st = req.state();
        double minArea = num(req.param("house_area_param1"), -1);
        double maxArea = num(req.param("house_area_param2"), -1);
        String village = req.param("villageName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject i : st.all("inspirations")) {
            if (!matches(req.param("decorateStyleId"), State.str(i, "decorateStyleId"))) continue;
            if (!matches(req.param("decorateTypeId"), State.str(i, "decorateTypeId"))) continue;
            if (!matches(req.param("houseTypeId"), State.str(i, "houseTypeId"))) continue;
            double area = num(State.str(i, "houseArea"), 0);
            if (minArea >= 0 && area < minArea) continue;
            if (maxArea > 0 && area > maxArea) continue;
            if (!empty(village) && !String.valueOf(State.str(i, "villageName")).contains(village.trim())) continue;
            out.add(inspirationView(st, i, req.param("userId")));
        }
        JsonObject p = page(out, req.queryInt("page", 1), req.queryInt("pagesize", 10));
        JsonObject o = new JsonObject();
        o.add("records", p.get("records"));
        o.add("pages", p.get("pages"));
        o.add("total", p.get("total"));
        return Reply.ok(o);
    }

    /** The goods of an inspiration, each with its sku as goodsItem (InspirationGoods). */
    static Reply inspirationGoods(ApiRequest req) {
        State st = req.state();
        JsonObject i = st.byId("inspirations", req.param("id"));
        if (i == null) return Reply.error(404, "灵感不存在");
        JsonArray out = new JsonArray();
        JsonArray goods = i.has("goods") ? i.getAsJsonArray("goods") : new JsonArray();
        for (int n = 0; n < goods.size(); n++) {
            JsonObject line = goods.get(n).getAsJsonObject();
            String itemId = State.str(line, "goodsItemId");
            for (JsonObject g : st.all("goods")) {
                if (!g.has("skus")) continue;
                for (JsonElement e : g.getAsJsonArray("skus")) {
                    JsonObject sku = e.getAsJsonObject();
                    if (!itemId.equals(State.str(sku, "id"))) continue;
                    JsonObject item = sku.deepCopy();
                    item.addProperty("goodsId", State.str(g, "id"));
                    item.addProperty("itemTitle", State.str(g, "goodsTitle") + " " + State.str(sku, "itemTitle"));
                    item.addProperty("supplierId", State.str(g, "supplierId"));
                    item.addProperty("supplierName", State.str(g, "supplierName"));
                    JsonObject o = new JsonObject();
                    o.addProperty("id", State.str(i, "id") + "-" + itemId);
                    o.addProperty("inspirationId", State.str(i, "id"));
                    o.addProperty("goodsItemId", itemId);
                    o.addProperty("num", State.str(line, "num"));
                    o.add("goodsItem", item);
                    out.add(o);
                }
            }
        }
        return Reply.ok(out);
    }

    /** CollectionInspirationBean: the user's collected inspirations (snake-case fields), newest first. */
    static Reply collectedInspirations(ApiRequest req) {
        State st = req.state();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("inspirationCollections", "userId", req.param("user_id"))) {
            JsonObject i = st.byId("inspirations", State.str(c, "inspirationId"));
            if (i == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("collecte_inspiration_id", State.str(c, "id"));
            o.addProperty("inspiration_id", State.str(i, "id"));
            o.addProperty("user_id", State.str(c, "userId"));
            o.addProperty("title", State.str(i, "title"));
            o.addProperty("thumbnail_image", State.str(i, "thumbnailImage"));
            o.addProperty("big_image", State.str(i, "bigImage"));
            o.addProperty("house_area", State.str(i, "houseArea"));
            o.addProperty("house_type_id", State.str(i, "houseTypeId"));
            o.addProperty("houseTypeName", State.str(i, "houseTypeName"));
            o.addProperty("decorate_style_id", State.str(i, "decorateStyleId"));
            o.addProperty("decorate_type_id", State.str(i, "decorateTypeId"));
            o.addProperty("styleName", State.str(i, "decorateStyleName"));
            o.addProperty("village_name", State.str(i, "villageName"));
            o.addProperty("village_address_id", State.str(i, "villageAddressId"));
            o.addProperty("collecte_num", st.where("inspirationCollections", "inspirationId", State.str(i, "id")).size());
            out.add(0, o);
        }
        return Reply.ok(page(out, req.queryInt("page", 1), req.queryInt("pagesize", 10)));
    }

    /** An inspiration with its designer's name and head, collection count and (as the app reads it) collection = not yet collected by the user. */
    private static JsonObject inspirationView(State st, JsonObject i, String userId) {
        JsonObject o = i.deepCopy();
        o.remove("goods");
        String id = State.str(i, "id");
        JsonObject d = st.byId("designers", State.str(i, "designerId"));
        o.addProperty("designName", d == null ? "" : State.str(d, "designerName"));
        o.addProperty("designHead", d == null ? "" : State.str(d, "designerHead"));
        o.addProperty("collecteNum", st.where("inspirationCollections", "inspirationId", id).size());
        if (!empty(userId)) o.addProperty("collection", inspirationCollection(st, userId, id) == null);
        return o;
    }

    private static boolean matches(String filter, String value) {
        return empty(filter) || filter.equals(value);
    }

    private static JsonObject inspirationCollection(State st, String userId, String inspirationId) {
        if (empty(userId) || inspirationId == null) return null;
        for (JsonObject c : st.where("inspirationCollections", "userId", userId)) {
            if (inspirationId.equals(State.str(c, "inspirationId"))) return c;
        }
        return null;
    }

    private static void addInspirationCollection(State st, String userId, String inspirationId) {
        JsonObject c = new JsonObject();
        c.addProperty("inspirationId", inspirationId);
        c.addProperty("userId", userId);
        c.addProperty("createTime", State.now());
        st.insert("inspirationCollections", c);
    }

    private static boolean removeById(State st, String key, String id) {
        JsonArray list = st.list(key);
        for (int i = list.size() - 1; i >= 0; i--) {
            if (id != null && id.equals(State.str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                return true;
            }
        }
        return false;
    }
}
