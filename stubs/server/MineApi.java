/* Part of the stand-in backend (see BackendServer): the Mine tab: profile, settings, addresses, collections, coupons, archive and create-my-home. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Collections (seed.json):
 * <ul>
 * <li>addresses {id, userId, consignee, mobile, provinceId, cityId, districtId, provinceName, cityName, districkName,
 * street, status (true = default), type}; the order part reads them too. areas: the province / city / district list the
 * address picker shows (and the location's region lookups), {id, name, citys: [{id, name, districts: [{id, name}]}]}.</li>
 * <li>coupons {id, name, remarks, price, full_money (fen), start_time, end_time, couponType "1" goods / "2" service /
 * "3" freight, total, quota, targetId, rules}; couponReceives {id, couponId, userId, isUsed "0"/"1", receiveTime}.</li>
 * <li>notices {id, title, content, url} (About); advices {id, userId, advice_title, content, createTime}.</li>
 * <li>msgSettings {userId, jywl, yhcx, hdxx, zsgw, xtxx, appPopupTip, voiceTip, shockTip} ("1" on, "0" off; a user
 * without a row has everything on).</li>
 * <li>appVersions {deviceType, version, minVersion, updateMsg, url, userId (optional: a row only that user is offered)}.</li>
 * <li>archive pickers: houseTypes {id, typeName, sort}, decorationStyles {id, title, imageUrl, sort}, decorationTypes
 * {id, title}, decorationStages {id, title}, decorationTimes {id, time}, decorationWays {id, decrationWayTitle};
 * villages {id, title, lng, lat, province_id, city_id, district_id, street, userId}; archives (one per user, the
 * fields of MyDecorateBean).</li>
 * <li>decorateOrders {id, userId, villageName, …, orderStatus, isRead (the status the owner last saw), quoteVO,
 * complaints[]} and decorateNodes {id, orderId, nodeName, sort, status 1 accepted / other values not yet (0 not started,
 * 2 under way), smallNodesTotal, smallNodesCheck, completeTime}.</li>
 * <li>create my home: decorateSmallNodes {id, bigNodeId, nodeName, nodeSort, status 1 checked};
 * decorationInfos {id, bigNodeId, smallNode, title, content, ossUrl, type 2 video, createTime}; decorationInfoViews;
 * decorateAdditions {id, orderId, title, explain, price (fen), status 1 to accept / 2 accepted, createTime};
 * decorateAdditionInfos {id, additionsId, title, content, ossUrl, type, createTime}; decorateAdditionInfoViews;
 * decorateOrderDetails; decoratePayRecords; decoratePayments; decorateOrderLives {decorateOrderId, liveRoomId}.</li>
 * </ul>
 */
final class MineApi {

    private MineApi() {
    }

    static void register(BackendServer s) {
        // profile and settings
        s.get("tbzjusercenter/users/getUserInfo", MineApi::userInfo);
        s.route("PUT", "tbzjusercenter/users/updateUserinfo", MineApi::updateUserInfo);
        s.get("tbzjusercenter/users/checkLasestVersion", MineApi::checkVersion);
        s.get("tbzjusercenter/users/identity_type", MineApi::identityType);
        s.get("tbzjusercenter/decorate/getNotice", MineApi::notices);
        s.post("tbzjusercenter/decorate/insertAdvice", MineApi::insertAdvice);
        s.get("tbzjusercenter/users/joinTB", MineApi::joinTB);
        // addresses
        s.get("tbzjusercenter/address/addressList", MineApi::addressList);
        s.get("tbzjusercenter/address/getProvinceCityDistrict", req -> Reply.ok(req.state().list("areas").deepCopy()));
        s.get("tbzjusercenter/address/addr_queryProvince", MineApi::provinces);
        s.get("tbzjusercenter/address/addr_queryRegion", MineApi::regions);
        s.post("tbzjusercenter/users/insertUserAddress", req -> saveAddress(req, null));
        s.post("tbzjusercenter/users/updateUserAddress", req -> saveAddress(req, req.param("id")));
        s.route("DELETE", "tbzjusercenter/users/deleteUserAddress", MineApi::deleteAddress);
        // message settings
        s.get("messagetip/msgTip/getReceviceStatus", req -> msgSettings(req, RECEIVE_KEYS));
        s.post("messagetip/msgTip/updateReceviceStatus", req -> updateMsgSetting(req, "msgType", RECEIVE_KEYS));
        s.get("messagetip/msgTipMode/getReceviceStatus", req -> msgSettings(req, TIP_KEYS));
        s.post("messagetip/msgTipMode/updateTipModeStatus", req -> updateMsgSetting(req, "tipType", TIP_KEYS));
        // coupons
        s.get("tbzjusercenter/users/couponList", MineApi::couponCenter);
        s.post("tbzjusercenter/users/userCenterGetCoupon", MineApi::claimCoupon);
        s.get("tbzjusercenter/users/couponReceive", req -> myCoupons(req, null));
        s.get("tbzjusercenter/users/couponReceiveByUsed", req -> myCoupons(req, req.query("used")));
        s.get("tbzjusercenter/users/couponReceiveByStatus", MineApi::couponRecords);
        s.get("tbzjusercenter/users/couponRules", MineApi::couponRules);
        s.route("DELETE", "tbzjusercenter/users/deleteByCouponIdList", MineApi::deleteCoupons);
        // decoration archive
        s.get("tbzjusercenter/decorate/houseTypeDetailList", req -> Reply.ok(sorted(req.state(), "houseTypes")));
        s.get("tbzjusercenter/decorate/decorateStyleDetailListAll", req -> Reply.ok(sorted(req.state(), "decorationStyles")));
        s.get("tbzjusercenter/decorate/decorationTypeDetailList", req -> Reply.ok(req.state().list("decorationTypes").deepCopy()));
        s.get("tbzjusercenter/decorate/decorationStageDetailList", req -> Reply.ok(req.state().list("decorationStages").deepCopy()));
        s.get("tbzjusercenter/decorate/decorationTimeList", req -> Reply.ok(req.state().list("decorationTimes").deepCopy()));
        s.get("tbzjusercenter/decorate/decorationWayDetailList", req -> Reply.ok(req.state().list("decorationWays").deepCopy()));
        s.get("tbzjusercenter/decorate/myDecorate", MineApi::myDecorate);
        s.post("tbzjusercenter/decorate/insertHouseType", req -> setArchive(req, "house_type_id", "houseTypes"));
        s.post("tbzjusercenter/decorate/insertHouseArea", req -> setArchive(req, "house_area", null));
        s.post("tbzjusercenter/decorate/insertDecorationTime", req -> setArchive(req, "decoration_time_id", "decorationTimes"));
        s.post("tbzjusercenter/decorate/insertDecorationWay", req -> setArchive(req, "decoration_way_id", "decorationWays"));
        s.post("tbzjusercenter/decorate/insertDecorationStage", req -> setArchive(req, "decoration_stage_id", "decorationStages"));
        s.post("tbzjusercenter/decorate/insertDecorationType", req -> setArchive(req, "decorate_type_id", "decorationTypes"));
        s.post("tbzjusercenter/decorate/insertStyleDetailList", MineApi::setStyles);
        s.get("tbzjusercenter/decorate/getVillageByTitle", MineApi::villagesByTitle);
        s.post("tbzjusercenter/decorate/updateDecorateInfo", MineApi::updateVillage);
        s.post("tbzjusercenter/decorate/insertUserVillageAddress", MineApi::insertVillage);
        // create my home: decoration orders
        s.get("decorate/decorateOrder/query/decoratenNum", req -> Reply.ok(myOrders(req).size()));
        s.get("decorate/decorateOrder/query/new/decoratenOrder", MineApi::newestOrder);
        s.get("decorate/decorateOrder/query/new/decoratenOrder/isRead", MineApi::newestOrderIsRead);
        s.route("PUT", "decorate/decorateOrder/update/new/decoratenOrder/isRead", MineApi::readNewestOrder);
        s.get("decorate/decorateOrder/query/decoratenOrders", MineApi::orders);
        s.get("decorate/decorateOrder/query/decorateOrder/detail", MineApi::orderDetail);
        s.route("PUT", "decorate/decorateOrder/update/decoratenOrder/contentComplaint", MineApi::complaint);
        s.route("PUT", "decorate/decorateOrder/update/decoratenOrder/startToDecorate", MineApi::startToDecorate);
        s.route("PUT", "decorate/decorationInfo/check/bigNode", MineApi::checkBigNode);
        // create my home: small nodes and their material, additions, deposit payment, order live rooms
        s.post("decorate/decorationInfo/selectSmallNodeByBigNode", MineApi::smallNodes);
        s.post("decorate/decorationInfo/qeury/decorationInfo", MineApi::decorationInfos);
        s.post("decorate/decorationInfo/addView/decorationInfo", MineApi::readDecorationInfo);
        s.get("decorate/decorateOrder/query/decoratenOrder/additions", MineApi::additions);
        s.get("decorate/decorateOrder/query/decoratenOrder/additions/info", MineApi::additionInfos);
        s.post("decorate/decorateOrder/insert/additionsInfo/view", MineApi::readAdditionInfo);
        s.route("PUT", "decorate/decorateOrder/update/additions/status", MineApi::checkAddition);
        s.post("pay/decoratePay/payAdvance", MineApi::decoratePayAdvance);
        s.get("messagepush/live/room/decorate/liveRoom/Page", MineApi::orderLiveRooms);
        s.post("decorate/decorationInfo/addView/addDecorateOrderIsRead", MineApi::readOrder);
    }

    // ---------------------------------------------------------------- profile and settings

    static Reply userInfo(ApiRequest req) {
        JsonObject user = req.state().byId("users", req.userId());
        return user == null ? Reply.error(404, "用户不存在") : Reply.ok(user.deepCopy());
    }

    private static final String[] USER_FIELDS = {"avatar", "birthday", "gender", "nickname", "userEmail", "userName", "identityCardNo", "realname"};

    static Reply updateUserInfo(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        String id = State.str(body, "id");
        JsonObject user = req.state().byId("users", id != null ? id : req.userId());
        if (user == null) {
            return Reply.error(404, "用户不存在");
        }
        for (String f : USER_FIELDS) {
            if (body.has(f) && !body.get(f).isJsonNull()) {
                user.add(f, body.get(f).deepCopy());
            }
        }
        return Reply.ok("修改成功", "");
    }

    static Reply checkVersion(ApiRequest req) {
        String device = req.query("deviceType");
        JsonObject latest = null;
        for (JsonObject v : req.state().where("appVersions", "deviceType", device)) {
            if (v.has("userId") && !State.str(v, "userId").equals(req.query("userId"))) continue;
            if (latest == null || v.get("version").getAsFloat() > latest.get("version").getAsFloat()) latest = v;
        }
        return latest == null ? Reply.error(404, "当前已经是最新版本") : Reply.ok(latest.deepCopy());
    }

    /** Phone is bound by logging in; QQ/WeChat/Alipay are the user's qqId/wxId/aliPayId when set. */
    static Reply identityType(ApiRequest req) {
        JsonObject user = req.state().byId("users", req.userId());
        if (user == null) {
            return Reply.error(404, "用户不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("PhoneBindIdentifier", State.str(user, "phone"));
        o.addProperty("isPhoneBind", State.str(user, "phone") != null);
        String[][] kinds = {{"QQ", "qqId"}, {"WX", "wxId"}, {"AliPay", "aliPayId"}};
        for (String[] k : kinds) {
            String v = State.str(user, k[1]);
            o.addProperty(k[0] + "BindIdentifier", v == null ? "" : v);
            o.addProperty("is" + k[0] + "Bind", v != null && !v.isEmpty());
        }
        return Reply.ok(o);
    }

    static Reply notices(ApiRequest req) {
        return Reply.ok(req.state().list("notices").deepCopy());
    }

    static Reply insertAdvice(ApiRequest req) {
        String content = req.param("content");
        if (content == null || content.trim().isEmpty()) {
            return Reply.error(400, "请输入建议内容");
        }
        JsonObject advice = new JsonObject();
        advice.addProperty("userId", req.firstParam("user_id", "userId"));
        advice.addProperty("advice_title", req.param("advice_title"));
        advice.addProperty("content", content);
        advice.addProperty("createTime", State.now());
        req.state().insert("advices", advice);
        return Reply.ok("提交成功", "");
    }

    /**
     * The user's latest design-company application (PartnerApi's joinCompanies); no content when there is none. The app
     * sends this request through its older client, which adds no user id: such a request names nobody, so no
     * application is found for it.
     */
    static Reply joinTB(ApiRequest req) {
        String userId = req.userId();
        List<JsonObject> mine = userId == null ? new ArrayList<>() : req.state().where("joinCompanies", "userId", userId);
        return Reply.ok(mine.isEmpty() ? null : mine.get(mine.size() - 1).deepCopy());
    }

    // ---------------------------------------------------------------- addresses

    static Reply addressList(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject a : req.state().where("addresses", "userId", req.userId())) {
            out.add(a.deepCopy());
        }
        return Reply.ok(out);
    }

    /** Insert (id null) or update one of the user's addresses; a new default clears the others' flag. */
    static Reply saveAddress(ApiRequest req, String id) {
        State state = req.state();
        String userId = req.userId();
        if (userId == null) {
            return Reply.error(401, "请先登录");
        }
        String consignee = req.param("consignee");
        String mobile = req.param("mobile");
        if (consignee == null || consignee.trim().isEmpty() || mobile == null || mobile.trim().isEmpty()) {
            return Reply.error(400, "请填写收货人和手机号");
        }
        JsonObject a;
        if (id == null) {
            a = new JsonObject();
            a.addProperty("userId", userId);
        } else {
            a = state.byId("addresses", id);
            if (a == null || !userId.equals(State.str(a, "userId"))) {
                return Reply.error(404, "地址不存在");
            }
        }
        boolean isDefault = "1".equals(req.param("status")) || "true".equals(req.param("status"));
        a.addProperty("consignee", consignee);
        a.addProperty("mobile", mobile);
        a.addProperty("provinceId", req.param("province_id"));
        a.addProperty("cityId", req.param("city_id"));
        a.addProperty("districtId", req.param("district_id"));
        String[] names = areaNames(state, req.param("province_id"), req.param("city_id"), req.param("district_id"));
        a.addProperty("provinceName", names[0]);
        a.addProperty("cityName", names[1]);
        a.addProperty("districkName", names[2]);
        a.addProperty("province", names[0]);
        a.addProperty("city", names[1]);
        a.addProperty("district", names[2]);
        a.addProperty("street", req.param("street"));
        a.addProperty("type", req.param("type"));
        if (isDefault) {
            for (JsonObject other : state.where("addresses", "userId", userId)) other.addProperty("status", false);
        }
        a.addProperty("status", isDefault);
        if (id == null) {
            state.insert("addresses", a);
        }
        return Reply.ok("保存成功", State.str(a, "id"));
    }

    /** Province, city and district names for the ids picked from the area list ("areas"); an id not found there stands as its own name. */
    private static String[] areaNames(State state, String provinceId, String cityId, String districtId) {
        String[] names = {provinceId, cityId, districtId};
        JsonObject province = childById(state.list("areas"), provinceId);
        if (province == null) return names;
        names[0] = State.str(province, "name");
        JsonObject city = childById(province.getAsJsonArray("citys"), cityId);
        if (city == null) return names;
        names[1] = State.str(city, "name");
        JsonObject district = childById(city.getAsJsonArray("districts"), districtId);
        if (district != null) names[2] = State.str(district, "name");
        return names;
    }

    private static JsonObject childById(JsonArray list, String id) {
        if (list == null || id == null) return null;
        for (JsonElement e : list) {
            if (id.equals(State.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    static Reply deleteAddress(ApiRequest req) {
        String id = req.param("addressId");
        JsonArray list = req.state().list("addresses");
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            JsonObject a = it.next().getAsJsonObject();
            if (id != null && id.equals(State.str(a, "id")) && State.str(a, "userId").equals(req.userId())) {
                it.remove();
                return Reply.ok("删除成功", "");
            }
        }
        return Reply.error(404, "地址不存在");
    }

    // ---------------------------------------------------------------- message settings

    private static final String[] RECEIVE_KEYS = {"jywl", "yhcx", "hdxx", "zsgw", "xtxx"};
    private static final String[] TIP_KEYS = {"appPopupTip", "voiceTip", "shockTip"};

    private static JsonObject settingsOf(State state, String userId) {
        JsonObject row = state.find("msgSettings", "userId", userId);
        if (row == null) {
            row = new JsonObject();
            row.addProperty("userId", userId);
            for (String k : RECEIVE_KEYS) row.addProperty(k, "1");
            for (String k : TIP_KEYS) row.addProperty(k, "1");
            state.list("msgSettings").add(row);
        }
        return row;
    }

    static Reply msgSettings(ApiRequest req, String[] keys) {
        String userId = req.userId();
        if (userId == null) return Reply.error(401, "请先登录");
        JsonObject row = settingsOf(req.state(), userId);
        JsonObject map = new JsonObject();
        for (String k : keys) map.addProperty(k, State.str(row, k));
        JsonObject content = new JsonObject();
        content.addProperty("userId", userId);
        content.add("map", map);
        return Reply.ok(content);
    }

    static Reply updateMsgSetting(ApiRequest req, String typeKey, String[] keys) {
        JsonObject body = req.json().getAsJsonObject();
        String type = State.str(body, typeKey);
        String status = State.str(body, "status");
        String userId = State.str(body, "userId");
        boolean known = false;
        for (String k : keys) known |= k.equals(type);
        if (!known || !("0".equals(status) || "1".equals(status)) || userId == null) {
            return Reply.error(400, "参数错误");
        }
        settingsOf(req.state(), userId).addProperty(type, status);
        return Reply.ok("设置成功", status);
    }

    // ---------------------------------------------------------------- coupons

    static Reply couponCenter(ApiRequest req) {
        State state = req.state();
        String userId = req.userId();
        String type = req.query("used");
        JsonArray out = new JsonArray();
        for (JsonObject c : state.all("coupons")) {
            if (type != null && !type.equals(State.str(c, "couponType"))) continue;
            if (isExpired(State.str(c, "end_time"))) continue;
            JsonObject o = c.deepCopy();
            o.addProperty("receive", receiveOf(state, userId, State.str(c, "id")) != null);
            out.add(o);
        }
        return Reply.ok(out);
    }

    private static JsonObject receiveOf(State state, String userId, String couponId) {
        for (JsonObject r : state.where("couponReceives", "userId", userId)) {
            if (couponId.equals(State.str(r, "couponId"))) return r;
        }
        return null;
    }

    static Reply claimCoupon(ApiRequest req) {
        State state = req.state();
        String userId = req.form("user_id");
        String couponId = req.form("coupon_id");
        JsonObject coupon = state.byId("coupons", couponId);
        if (userId == null || coupon == null) {
            return Reply.error(400, "优惠券不存在");
        }
        if (receiveOf(state, userId, couponId) != null) {
            return Reply.error(400, "您已领取过该优惠券");
        }
        int quota = ApiRequest.toInt(State.str(coupon, "quota"), 0);
        if (quota <= 0) {
            return Reply.error(400, "优惠券已领完");
        }
        coupon.addProperty("quota", quota - 1);
        JsonObject r = new JsonObject();
        r.addProperty("couponId", couponId);
        r.addProperty("userId", userId);
        r.addProperty("isUsed", "0");
        r.addProperty("receiveTime", State.now());
        state.insert("couponReceives", r);
        return Reply.ok("领取成功", State.str(r, "id"));
    }

    private static JsonObject userCoupon(JsonObject coupon, JsonObject receive) {
        JsonObject o = coupon.deepCopy();
        o.remove("id");
        o.addProperty("couponId", State.str(coupon, "id"));
        o.addProperty("couponReceiveId", State.str(receive, "id"));
        o.addProperty("isUsed", State.str(receive, "isUsed"));
        return o;
    }

    /** The user's unused coupons that are still valid, all or of one couponType. */
    static Reply myCoupons(ApiRequest req, String type) {
        State state = req.state();
        JsonArray out = new JsonArray();
        for (JsonObject r : state.where("couponReceives", "userId", req.firstParam("user_id", "userId"))) {
            JsonObject c = state.byId("coupons", State.str(r, "couponId"));
            if (c == null || !"0".equals(State.str(r, "isUsed")) || isExpired(State.str(c, "end_time"))) continue;
            if (type != null && !type.equals(State.str(c, "couponType"))) continue;
            out.add(userCoupon(c, r));
        }
        return Reply.ok(out);
    }

    /** status "1": used coupons; any other: unused ones that have expired. */
    static Reply couponRecords(ApiRequest req) {
        State state = req.state();
        boolean used = "1".equals(req.query("status"));
        JsonArray out = new JsonArray();
        for (JsonObject r : state.where("couponReceives", "userId", req.firstParam("user_id", "userId"))) {
            JsonObject c = state.byId("coupons", State.str(r, "couponId"));
            if (c == null) continue;
            boolean isUsed = "1".equals(State.str(r, "isUsed"));
            if (used ? isUsed : (!isUsed && isExpired(State.str(c, "end_time")))) {
                out.add(c.deepCopy());
            }
        }
        return Reply.ok(out);
    }

    static Reply couponRules(ApiRequest req) {
        JsonObject c = req.state().byId("coupons", req.query("rules_id"));
        if (c == null) {
            return Reply.error(404, "优惠券不存在");
        }
        JsonObject rule = new JsonObject();
        rule.addProperty("id", State.str(c, "id"));
        rule.addProperty("title", State.str(c, "name"));
        rule.addProperty("content", State.str(c, "rules"));
        return Reply.ok(rule);
    }

    static Reply deleteCoupons(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        List<String> ids = new ArrayList<>();
        if (body.has("couponIds")) {
            for (JsonElement e : body.getAsJsonArray("couponIds")) ids.add(e.getAsString());
        }
        if (ids.isEmpty()) {
            return Reply.error(400, "请选择优惠券");
        }
        int removed = 0;
        for (Iterator<JsonElement> it = req.state().list("couponReceives").iterator(); it.hasNext(); ) {
            if (ids.contains(State.str(it.next().getAsJsonObject(), "id"))) {
                it.remove();
                removed++;
            }
        }
        return Reply.ok("删除成功", removed);
    }

    // ---------------------------------------------------------------- decoration archive

    private static JsonArray sorted(State state, String key) {
        List<JsonObject> all = state.all(key);
        all.sort((a, b) -> ApiRequest.toInt(State.str(a, "sort"), 0) - ApiRequest.toInt(State.str(b, "sort"), 0));
        JsonArray out = new JsonArray();
        for (JsonObject o : all) out.add(o.deepCopy());
        return out;
    }

    private static JsonObject archiveOf(State state, String userId) {
        JsonObject a = state.find("archives", "user_id", userId);
        if (a == null) {
            a = new JsonObject();
            a.addProperty("user_id", userId);
            state.insert("archives", a);
        }
        return a;
    }

    static Reply myDecorate(ApiRequest req) {
        String userId = req.userId();
        if (userId == null) return Reply.error(401, "请先登录");
        return Reply.ok(archiveOf(req.state(), userId).deepCopy());
    }

    /** Sets one field of the user's archive; a picked id must exist in its list, and its name is kept beside it. */
    static Reply setArchive(ApiRequest req, String field, String listKey) {
        String userId = req.firstParam("user_id", "userId");
        String value = req.param(field);
        if (userId == null || value == null || value.isEmpty()) {
            return Reply.error(400, "参数错误");
        }
        State state = req.state();
        JsonObject archive = archiveOf(state, userId);
        if (listKey != null) {
            JsonObject item = state.byId(listKey, value);
            if (item == null) return Reply.error(404, "选项不存在");
            switch (field) {
                case "house_type_id": archive.addProperty("houseTypeName", State.str(item, "typeName")); break;
                case "decoration_time_id": archive.addProperty("time", State.str(item, "time")); break;
                case "decoration_way_id": archive.addProperty("decration_way_title", State.str(item, "decrationWayTitle")); break;
                case "decoration_stage_id": archive.addProperty("decorate_stage_title", State.str(item, "title")); break;
                case "decorate_type_id": archive.addProperty("decorate_type_title", State.str(item, "title")); break;
                default: break;
            }
        }
        archive.addProperty(field, value);
        return Reply.ok("保存成功", State.str(archive, "id"));
    }

    /** Query map: user_id, decorate_id and the chosen styles as style_id1, style_id2, … */
    static Reply setStyles(ApiRequest req) {
        String userId = req.firstParam("user_id", "userId");
        State state = req.state();
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int n = 1; req.param("style_id" + n) != null; n++) {
            JsonObject style = state.byId("decorationStyles", req.param("style_id" + n));
            if (style == null) return Reply.error(404, "风格不存在");
            if (names.length() > 0) {
                ids.append(",");
                names.append("、");
            }
            ids.append(State.str(style, "id"));
            names.append(State.str(style, "title"));
        }
        if (userId == null || ids.length() == 0) return Reply.error(400, "请选择风格");
        JsonObject archive = archiveOf(state, userId);
        archive.addProperty("decorate_style_id", ids.toString());
        archive.addProperty("decorateStyleName", names.toString());
        return Reply.ok("保存成功", State.str(archive, "id"));
    }

    static Reply villagesByTitle(ApiRequest req) {
        String title = req.query("title");
        JsonArray out = new JsonArray();
        for (JsonObject v : req.state().all("villages")) {
            String t = State.str(v, "title");
            if (title == null || title.isEmpty() || (t != null && t.contains(title))) out.add(v.deepCopy());
        }
        return Reply.ok(out);
    }

    static Reply updateVillage(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        String userId = State.str(body, "userId");
        JsonObject village = req.state().byId("villages", State.str(body, "villageId"));
        if (userId == null || village == null) return Reply.error(404, "小区不存在");
        JsonObject archive = archiveOf(req.state(), userId);
        archive.addProperty("village_id", State.str(village, "id"));
        archive.addProperty("village_name", State.str(village, "title"));
        return Reply.ok("保存成功", "");
    }

    /** A community the user adds; it joins the village list and becomes the user's archive community. */
    static Reply insertVillage(ApiRequest req) {
        String name = req.form("village_name");
        String userId = req.firstParam("user_id", "userId");
        if (name == null || name.trim().isEmpty() || userId == null) return Reply.error(400, "请输入小区名称");
        JsonObject v = new JsonObject();
        v.addProperty("title", name.trim());
        v.addProperty("province_id", req.form("province_id"));
        v.addProperty("city_id", req.form("city_id"));
        v.addProperty("district_id", req.form("district_id"));
        v.addProperty("street", req.form("street"));
        v.addProperty("lng", 0);
        v.addProperty("lat", 0);
        v.addProperty("userId", userId);
        req.state().insert("villages", v);
        JsonObject archive = archiveOf(req.state(), userId);
        archive.addProperty("village_id", State.str(v, "id"));
        archive.addProperty("village_name", name.trim());
        return Reply.ok("添加成功", State.str(v, "id"));
    }

    /** A province or city of "areas" as CityRequestBean reads it (the region service's codes are the area ids). */
    private static JsonObject region(JsonObject area, int level) {
        JsonObject o = new JsonObject();
        o.addProperty("id", State.str(area, "id"));
        o.addProperty("criName", State.str(area, "name"));
        o.addProperty("criCode", State.str(area, "id"));
        o.addProperty("criLevel", level);
        return o;
    }

    /** The provinces (and municipalities) of "areas". */
    static Reply provinces(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject p : req.state().all("areas")) out.add(region(p, 1));
        return Reply.ok(out);
    }

    /** The cities of the province whose code is cri_code. */
    static Reply regions(ApiRequest req) {
        JsonObject province = req.state().byId("areas", req.query("cri_code"));
        if (province == null) return Reply.error(404, "地区不存在");
        JsonArray out = new JsonArray();
        JsonElement cities = province.get("citys");
        if (cities != null && cities.isJsonArray()) {
            for (JsonElement c : cities.getAsJsonArray()) out.add(region(c.getAsJsonObject(), 2));
        }
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- decoration orders

    private static List<JsonObject> myOrders(ApiRequest req) {
        return req.state().where("decorateOrders", "userId", req.userId());
    }

    /** The order as DecorateOrderEntity reads it, with its big nodes in order. */
    private static JsonObject orderView(State state, JsonObject order) {
        JsonObject o = order.deepCopy();
        o.remove("complaints");
        List<JsonObject> nodes = state.where("decorateNodes", "orderId", State.str(order, "id"));
        nodes.sort((a, b) -> ApiRequest.toInt(State.str(a, "sort"), 0) - ApiRequest.toInt(State.str(b, "sort"), 0));
        JsonArray arr = new JsonArray();
        for (JsonObject n : nodes) arr.add(nodeView(state, n, State.str(order, "userId")));
        o.add("decorateOrderBigNodes", arr);
        return o;
    }

    /** A big node with its counts taken from its small items when it has any (checked = status 1, unread material of the owner). */
    private static JsonObject nodeView(State state, JsonObject node, String userId) {
        JsonObject o = node.deepCopy();
        List<JsonObject> small = smallNodesOf(state, State.str(node, "id"));
        if (!small.isEmpty()) {
            int checked = 0;
            int unread = 0;
            for (JsonObject s : small) {
                if (ApiRequest.toInt(State.str(s, "status"), 0) == 1) checked++;
                unread += unreadInfos(state, State.str(s, "id"), userId);
            }
            o.addProperty("smallNodesTotal", small.size());
            o.addProperty("smallNodesCheck", checked);
            o.addProperty("notReading", unread);
        }
        return o;
    }

    /**
     * The order as DecorationOrderDetailEntity reads it: the order, its decorateOrderDetails row (hallNum, toiletNum,
     * projectManagerName/Phone, brokerName/Phone, constructionImgs, contractImgs, houseImg), the big nodes as the
     * construction plan and the paid records (decoratePayRecords {orderId, actualAmount fen, finishTime}).
     */
    private static JsonObject detailView(State state, JsonObject order) {
        JsonObject o = orderView(state, order);
        String id = State.str(order, "id");
        JsonObject extra = state.find("decorateOrderDetails", "orderId", id);
        if (extra != null) {
            for (String k : extra.keySet()) if (!k.equals("id") && !k.equals("orderId")) o.add(k, extra.get(k).deepCopy());
        }
        o.addProperty("keeperName", State.str(order, "houseKeeperName"));
        o.addProperty("keeperPhone", State.str(order, "houseKeeperPhone"));
        o.addProperty("processClassifyDesc", State.str(order, "processClassifyName"));
        JsonObject village = new JsonObject();
        village.addProperty("city", State.str(order, "city"));
        village.addProperty("district", State.str(order, "district"));
        village.addProperty("title", State.str(order, "villageName"));
        o.add("villageDTO", village);
        if (order.has("quoteVO") && order.get("quoteVO").isJsonObject()) o.addProperty("quoteId", State.str(order.getAsJsonObject("quoteVO"), "id"));
        String[] cn = {"", "一", "两", "三", "四", "五", "六"};
        int rooms = ApiRequest.toInt(State.str(order, "roomNum"), 0);
        int halls = extra == null ? 0 : ApiRequest.toInt(State.str(extra, "hallNum"), 0);
        int toilets = extra == null ? 0 : ApiRequest.toInt(State.str(extra, "toiletNum"), 0);
        if (rooms > 0 && rooms < cn.length) o.addProperty("roomNumDesc", cn[rooms] + "室");
        if (halls > 0 && halls < cn.length) o.addProperty("hallNumDesc", cn[halls] + "厅");
        if (toilets > 0 && toilets < cn.length) o.addProperty("toiletNumDesc", cn[toilets] + "卫");
        JsonArray plan = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("decorateOrderBigNodes")) {
            JsonObject n = e.getAsJsonObject();
            JsonObject p = new JsonObject();
            p.addProperty("nodeName", State.str(n, "nodeName"));
            String done = State.str(n, "completeTime");
            p.addProperty("completeTime", done != null ? done : ApiRequest.toInt(State.str(n, "status"), 0) == 1 ? "已验收" : "未完成");
            plan.add(p);
        }
        o.add("constructionPlan", plan);
        JsonArray records = new JsonArray();
        long total = 0;
        for (JsonObject r : state.where("decoratePayRecords", "orderId", id)) {
            records.add(r.deepCopy());
            total += ApiRequest.toInt(State.str(r, "actualAmount"), 0);
        }
        o.add("payRecords", records);
        o.addProperty("payTotal", total);
        return o;
    }

    /** The user's newest order still under way (endStatus 0), else the newest one; null when the user has none. */
    private static JsonObject newest(ApiRequest req) {
        List<JsonObject> orders = myOrders(req);
        if (orders.isEmpty()) return null;
        JsonObject newest = orders.get(orders.size() - 1);
        for (JsonObject o : orders) {
            if (ApiRequest.toInt(State.str(o, "endStatus"), 0) == 0) newest = o;
        }
        return newest;
    }

    static Reply newestOrder(ApiRequest req) {
        JsonObject newest = newest(req);
        return newest == null ? Reply.ok(null) : Reply.ok(orderView(req.state(), newest));
    }

    /** Whether the owner has seen the newest order in its present status: 0 not yet (the Mine tab shows its dot), 1 seen or no order. */
    static Reply newestOrderIsRead(ApiRequest req) {
        JsonObject newest = newest(req);
        boolean unread = newest != null && !String.valueOf(State.str(newest, "orderStatus")).equals(State.str(newest, "isRead"));
        return Reply.ok(unread ? 0 : 1);
    }

    /** Body {userId}: the owner has seen the newest order in its present status (the Mine tab was opened). */
    static Reply readNewestOrder(ApiRequest req) {
        JsonObject newest = newest(req);
        if (newest != null) newest.addProperty("isRead", State.str(newest, "orderStatus"));
        return Reply.ok("已读", "");
    }

    static Reply orders(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject o : myOrders(req)) out.add(orderView(req.state(), o));
        return Reply.ok(out);
    }

    static Reply orderDetail(ApiRequest req) {
        JsonObject order = req.state().byId("decorateOrders", req.query("orderId"));
        if (order == null || !State.str(order, "userId").equals(req.userId())) return Reply.error(404, "订单不存在");
        return Reply.ok(detailView(req.state(), order));
    }

    private static JsonObject ownOrder(ApiRequest req, JsonObject body) {
        JsonObject order = req.state().byId("decorateOrders", State.str(body, "orderId"));
        return order != null && State.str(order, "userId").equals(req.userId()) ? order : null;
    }

    static Reply complaint(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject order = ownOrder(req, body);
        String content = State.str(body, "content");
        if (order == null) return Reply.error(404, "订单不存在");
        if (content == null || content.trim().isEmpty()) return Reply.error(400, "请输入申诉内容");
        if (!order.has("complaints")) order.add("complaints", new JsonArray());
        JsonObject c = new JsonObject();
        c.addProperty("content", content);
        c.addProperty("createTime", State.now());
        order.getAsJsonArray("complaints").add(c);
        return Reply.ok("申诉已提交", "");
    }

    /** Confirms the order information (status 6) and starts construction (status 7) at its first stage, which the list's card then names. */
    static Reply startToDecorate(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject order = ownOrder(req, body);
        if (order == null) return Reply.error(404, "订单不存在");
        if (ApiRequest.toInt(State.str(order, "orderStatus"), 0) != 6) return Reply.error(400, "订单当前状态不能开工");
        order.addProperty("orderStatus", 7);
        JsonArray stages = orderView(req.state(), order).getAsJsonArray("decorateOrderBigNodes");
        if (stages.size() > 0) order.addProperty("processClassifyName", State.str(stages.get(0).getAsJsonObject(), "nodeName"));
        return Reply.ok("开工成功", "");
    }

    /** The owner accepts a stage whose small items the housekeeper has all checked; status 1 = accepted (as the app reads it). */
    static Reply checkBigNode(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        State state = req.state();
        JsonObject node = state.byId("decorateNodes", State.str(body, "bigNodeId"));
        if (node == null) return Reply.error(404, "节点不存在");
        JsonObject order = state.byId("decorateOrders", State.str(node, "orderId"));
        if (order == null || !State.str(order, "userId").equals(req.userId())) return Reply.error(404, "节点不存在");
        JsonObject counts = nodeView(state, node, req.userId());
        if (ApiRequest.toInt(State.str(node, "status"), 0) == 1) return Reply.error(400, "该阶段已验收");
        if (ApiRequest.toInt(State.str(counts, "smallNodesCheck"), 0) != ApiRequest.toInt(State.str(counts, "smallNodesTotal"), -1)) {
            return Reply.error(400, "该阶段还不能验收");
        }
        node.addProperty("status", 1);
        node.addProperty("completeTime", State.now());
        return Reply.ok("验收成功", "");
    }

    // ---------------------------------------------------------------- create my home: small nodes, additions, deposit payment, live rooms

    private static void sortBy(List<JsonObject> list, String field) {
        list.sort((a, b) -> ApiRequest.toInt(State.str(a, field), 0) - ApiRequest.toInt(State.str(b, field), 0));
    }

    private static boolean ownsOrder(ApiRequest req, JsonObject order) {
        String userId = req.userId();
        return order != null && userId != null && userId.equals(State.str(order, "userId"));
    }

    /** The big node when its order is the caller's, else null. */
    private static JsonObject ownNode(ApiRequest req, String nodeId) {
        JsonObject node = req.state().byId("decorateNodes", nodeId);
        return node != null && ownsOrder(req, req.state().byId("decorateOrders", State.str(node, "orderId"))) ? node : null;
    }

    /** Whether the user has a row in a views collection (decorationInfoViews, decorateAdditionInfoViews) for this item. */
    private static boolean viewed(State state, String key, String field, String id, String userId) {
        for (JsonObject v : state.where(key, field, id)) {
            if (userId != null && userId.equals(State.str(v, "userId"))) return true;
        }
        return false;
    }

    private static void markViewed(State state, String key, String field, String id, String userId) {
        if (viewed(state, key, field, id, userId)) return;
        JsonObject v = new JsonObject();
        v.addProperty(field, id);
        v.addProperty("userId", userId);
        v.addProperty("createTime", State.now());
        state.insert(key, v);
    }

    private static int unreadInfos(State state, String smallNodeId, String userId) {
        int n = 0;
        for (JsonObject info : state.where("decorationInfos", "smallNode", smallNodeId)) {
            if (!viewed(state, "decorationInfoViews", "decorationInfoId", State.str(info, "id"), userId)) n++;
        }
        return n;
    }

    /** The small items of a big node, in order; status 1 = checked by the housekeeper. */
    private static List<JsonObject> smallNodesOf(State state, String bigNodeId) {
        List<JsonObject> list = state.where("decorateSmallNodes", "bigNodeId", bigNodeId);
        sortBy(list, "nodeSort");
        return list;
    }

    /** Body {bigNodeId, userId}: the small items with the caller's unread material count. */
    static Reply smallNodes(ApiRequest req) {
        JsonObject node = ownNode(req, State.str(req.json().getAsJsonObject(), "bigNodeId"));
        if (node == null) return Reply.error(404, "节点不存在");
        JsonArray out = new JsonArray();
        for (JsonObject s : smallNodesOf(req.state(), State.str(node, "id"))) {
            JsonObject o = s.deepCopy();
            o.addProperty("unread", unreadInfos(req.state(), State.str(s, "id"), req.userId()));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** Body {pageNo, pageSize, id (big node), smallNode, userId}: the item's material, newest first; viewId is the caller's id once read. */
    static Reply decorationInfos(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        JsonObject node = ownNode(req, State.str(body, "id"));
        if (node == null) return Reply.error(404, "节点不存在");
        State state = req.state();
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject info : state.where("decorationInfos", "smallNode", State.str(body, "smallNode"))) {
            if (!State.str(node, "id").equals(State.str(info, "bigNodeId"))) continue;
            JsonObject o = info.deepCopy();
            o.addProperty("viewId", viewed(state, "decorationInfoViews", "decorationInfoId", State.str(info, "id"), req.userId()) ? req.userId() : "");
            found.add(o);
        }
        found.sort((a, b) -> String.valueOf(State.str(b, "createTime")).compareTo(String.valueOf(State.str(a, "createTime"))));
        return Reply.ok(DesignApi.page(found, ApiRequest.toInt(State.str(body, "pageNo"), 1), ApiRequest.toInt(State.str(body, "pageSize"), 10)));
    }

    /** Body {userId, decorationInfoId}: the caller has read this material. */
    static Reply readDecorationInfo(ApiRequest req) {
        JsonObject info = req.state().byId("decorationInfos", State.str(req.json().getAsJsonObject(), "decorationInfoId"));
        if (info == null || ownNode(req, State.str(info, "bigNodeId")) == null) return Reply.error(404, "资料不存在");
        markViewed(req.state(), "decorationInfoViews", "decorationInfoId", State.str(info, "id"), req.userId());
        return Reply.ok("已读", "");
    }

    /** Query orderId, page, pagesize: the order's additions (status 1 to accept, 2 accepted) with the caller's unread count. */
    static Reply additions(ApiRequest req) {
        State state = req.state();
        JsonObject order = state.byId("decorateOrders", req.query("orderId"));
        if (!ownsOrder(req, order)) return Reply.error(404, "订单不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : state.where("decorateAdditions", "orderId", State.str(order, "id"))) {
            JsonObject o = a.deepCopy();
            o.addProperty("additionsId", State.str(a, "id"));
            int unread = 0;
            for (JsonObject info : state.where("decorateAdditionInfos", "additionsId", State.str(a, "id"))) {
                if (!viewed(state, "decorateAdditionInfoViews", "additionsInfoId", State.str(info, "id"), req.userId())) unread++;
            }
            o.addProperty("notReading", unread);
            found.add(o);
        }
        return Reply.ok(DesignApi.page(found, req.queryInt("page", 1), req.queryInt("pagesize", 20)));
    }

    private static JsonObject ownAddition(ApiRequest req, String additionsId) {
        JsonObject a = req.state().byId("decorateAdditions", additionsId);
        return a != null && ownsOrder(req, req.state().byId("decorateOrders", State.str(a, "orderId"))) ? a : null;
    }

    /** Query additionsId, page, pagesize: the addition's material; isRead 1 once the caller has read it. */
    static Reply additionInfos(ApiRequest req) {
        State state = req.state();
        JsonObject a = ownAddition(req, req.query("additionsId"));
        if (a == null) return Reply.error(404, "增项不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject info : state.where("decorateAdditionInfos", "additionsId", State.str(a, "id"))) {
            JsonObject o = info.deepCopy();
            o.addProperty("additionsInfoId", State.str(info, "id"));
            o.addProperty("isRead", viewed(state, "decorateAdditionInfoViews", "additionsInfoId", State.str(info, "id"), req.userId()) ? 1 : 0);
            found.add(o);
        }
        return Reply.ok(DesignApi.page(found, req.queryInt("page", 1), req.queryInt("pagesize", 20)));
    }

    /** Body {userId, additionsInfoId}. */
    static Reply readAdditionInfo(ApiRequest req) {
        JsonObject info = req.state().byId("decorateAdditionInfos", State.str(req.json().getAsJsonObject(), "additionsInfoId"));
        if (info == null || ownAddition(req, State.str(info, "additionsId")) == null) return Reply.error(404, "资料不存在");
        markViewed(req.state(), "decorateAdditionInfoViews", "additionsInfoId", State.str(info, "id"), req.userId());
        return Reply.ok("已读", "");
    }

    /** Body {additionsId}: the owner accepts an addition (status 1 -> 2). */
    static Reply checkAddition(ApiRequest req) {
        JsonObject a = ownAddition(req, State.str(req.json().getAsJsonObject(), "additionsId"));
        if (a == null) return Reply.error(404, "增项不存在");
        if (ApiRequest.toInt(State.str(a, "status"), 0) == 2) return Reply.error(400, "该增项已验收");
        a.addProperty("status", 2);
        a.addProperty("checkTime", State.now());
        return Reply.ok("验收成功", "");
    }

    /**
     * Body {origMerchOrderNo, payChannel, extra {appID, …}}: the pay parameters of a created deposit payment
     * (decoratePayments {merchOrderNo, orderId, amount, tradeState}). The app hands them to WeChat; the
     * payment stays NOTPAY until a payment notice, which nothing here sends.
     */
    static Reply decoratePayAdvance(ApiRequest req) {
        JsonObject body = req.json().getAsJsonObject();
        State state = req.state();
        JsonObject payment = state.find("decoratePayments", "merchOrderNo", State.str(body, "origMerchOrderNo"));
        JsonObject order = payment == null ? null : state.byId("decorateOrders", State.str(payment, "orderId"));
        if (!ownsOrder(req, order)) return Reply.error(404, "支付单不存在");
        if ("1".equals(State.str(order, "earnestMoneyPayStatus"))) return Reply.error(400, "定金已支付");
        String appId = body.has("extra") && body.get("extra").isJsonObject() ? State.str(body.getAsJsonObject("extra"), "appID") : null;
        if (appId == null || appId.isEmpty()) appId = "YOUR_WECHAT_APP_ID";
        // The prepay id is made here from the merchant order number and the current time in base
        // 36. WeChat Pay issues prepay ids from its own order API, so WeChat does not know an id
        // made this way.
        String prepayId = "wx" + State.str(payment, "merchOrderNo") + Long.toString(System.currentTimeMillis(), 36);
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        payment.addProperty("payChannel", State.str(body, "payChannel"));
        payment.addProperty("prepayId", prepayId);
        payment.addProperty("tradeState", "NOTPAY");
        JsonObject wx = new JsonObject();
        wx.addProperty("tradeState", "NOTPAY");
        wx.addProperty("tradeStateDesc", "订单未支付");
        wx.addProperty("appid", appId);
        // The partnerid is a fixed text, not a merchant number that WeChat Pay issued.
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", prepayId);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("noncestr", nonce);
        wx.addProperty("timestamp", timestamp);
        // The sign is the hex of Java's String.hashCode over the prepay id, nonce and timestamp.
        // It is not the WeChat Pay signature, which covers all the pay parameters and is made with
        // the merchant key, so WeChat's check of it fails.
        wx.addProperty("sign", Integer.toHexString((prepayId + nonce + timestamp).hashCode()));
        return Reply.ok(wx.toString());
    }

    /** Body {id}: the owner has seen the order in its present status (isRead = the status seen). */
    static Reply readOrder(ApiRequest req) {
        JsonObject order = req.state().byId("decorateOrders", State.str(req.json().getAsJsonObject(), "id"));
        if (!ownsOrder(req, order)) return Reply.error(404, "订单不存在");
        order.addProperty("isRead", State.str(order, "orderStatus"));
        return Reply.ok("已读", "");
    }

    /** Query decorateOrderId, pageNo, pageSize: the live rooms linked to the order (decorateOrderLives {decorateOrderId, liveRoomId}). */
    static Reply orderLiveRooms(ApiRequest req) {
        State state = req.state();
        JsonObject order = state.byId("decorateOrders", req.query("decorateOrderId"));
        if (!ownsOrder(req, order)) return Reply.error(404, "订单不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject link : state.where("decorateOrderLives", "decorateOrderId", State.str(order, "id"))) {
            JsonObject room = state.byId("liveRooms", State.str(link, "liveRoomId"));
            if (room == null) continue;
            JsonObject o = room.deepCopy();
            o.addProperty("liveRoomId", State.str(room, "id"));
            o.addProperty("decorateOrderId", State.str(order, "id"));
            o.addProperty("decorateOrderName", State.str(order, "villageName"));
            o.addProperty("anchorName", State.str(room, "nickname"));
            found.add(o);
        }
        return Reply.ok(DesignApi.vo(found, req.queryInt("pageNo", 1), req.queryInt("pageSize", 20)));
    }

    // ---------------------------------------------------------------- helpers


    /** end_time "yyyy-MM-dd[ HH:mm:ss]" before today. */
    static boolean isExpired(String endTime) {
        if (endTime == null || endTime.length() < 10) return false;
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        return endTime.substring(0, 10).compareTo(today) < 0;
    }
}
