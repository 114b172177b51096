/* Part of the stand-in backend (see BackendServer): partners: settlement, distribution and the distribution centre. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * People are known by phone (the logged-in user's phone comes from "users"), so seeded partners work for whoever logs
 * in with their number. Collections (seed.json):
 * <ul>
 * <li>distributionLevels {level, levelName, inviteNeeded, fee (fen), needsAccount, bannerImg}: the ladder; to reach a
 * level one invites inviteNeeded users, then pays fee, then opens a fund account, in that order.</li>
 * <li>distributionRelations {id, phone, nickname, avatar, inviterPhone, createTime}: every user who registered for
 * distribution (after first login: with an inviter, or skipping with none).</li>
 * <li>distributors {id, phone, nickname, avatar, level, invitationCode, paidLevels[], withdrawable (fen),
 * withdrawPassword, createTime}: users who hold a level.</li>
 * <li>distributionAccounts {id, phone, realName, idCard, bankCard, openingBank, bankMobile, operatingCenterId,
 * opened}: real-name/bank data and whether the fund account was opened.</li>
 * <li>distributionIncomes {id, earnerPhone, kind "distribution"/"development", buyerPhone, orderNumber, orderAmount,
 * estimatedRevenue, hasArrived (fen), orderStatus, orderTime, commodity, arrivalTime, nodes[{nodeName,
 * settlementCommission (fen), settlementTime}]}. A subordinate's cumulativeIncome goes out in whole yuan: the list
 * shows it as it comes.</li>
 * <li>distributionCoupons {id, phone, discountCouponName, discount (fen), serviceConditions, startTime, endTime,
 * used}; distributionPayOrders {id, orderNo, phone, level, amount, couponId, status "0" unpaid}.</li>
 * <li>partnerOperatingCentres {id, name, name_en, mobile, province, city}; partnerTexts {key, text}.</li>
 * <li>withdrawals {id, phone, extractPrice (fen), extractTime, status 0 pending, alipayCode, realName};
 * performances {id, phone, orderId, orderSn, buyerPhone, userName, resultsAmount, level, orderTime,
 * performanceStatus "1" pending / "2" settled / "3" invalid} (distribution v1).</li>
 * <li>partnerApplications {id, phone, type "1" designer / "2" manager / "3" service provider, status "1" pending /
 * "2" rejected / "3" opening failed / "4" success, message, info{…}}; joinProtocols {type, protocolImg};
 * joinCompanies {id, userId, …, status}.</li>
 * </ul>
 */
final class PartnerApi {

    private static final String PERSONNEL_PATH = "distribution/distributionPersonnel/";

    private PartnerApi() {
    }

    static void register(BackendServer s) {
        // distribution centre (v4)
        s.get(PERSONNEL_PATH + "search/inviter/phone", PartnerApi::inviterPhone);
        s.get(PERSONNEL_PATH + "insert/registered/user", PartnerApi::registerWithInviter);
        s.post(PERSONNEL_PATH + "insert/registration/distribution", PartnerApi::registerAlone);
        s.get(PERSONNEL_PATH + "distributor/enable", req -> Reply.ok(Boolean.TRUE));
        s.get(PERSONNEL_PATH + "check", req -> personnel(req, false, true));
        s.get(PERSONNEL_PATH + "upgrade", req -> personnel(req, req.queryInt("isSuperlative", 0) == 1, false));
        s.get(PERSONNEL_PATH + "selectDistributionPersonnel", PartnerApi::centreInfo);
        s.get(PERSONNEL_PATH + "selectMyFans", PartnerApi::myFans);
        s.get(PERSONNEL_PATH + "selectMySubordinateList", req -> people(req, true));
        s.get(PERSONNEL_PATH + "selectListOfRegisteredUsers", req -> people(req, false));
        s.get(PERSONNEL_PATH + "selectRecommendedIncome", req -> incomePage(req, "development", req.query("name")));
        s.get(PERSONNEL_PATH + "search/shareInfo", PartnerApi::shareInfo);
        s.get(PERSONNEL_PATH + "search/distribution/rights", req -> text(req, "rights"));
        s.get(PERSONNEL_PATH + "search/serviceAgreement", req -> text(req, "serviceAgreement"));
        s.get(PERSONNEL_PATH + "search/operatingCenter", req -> Reply.ok(req.state().list("partnerOperatingCentres").deepCopy()));
        s.get(PERSONNEL_PATH + "search/superior/operatingCenter", PartnerApi::superiorCentre);
        s.post(PERSONNEL_PATH + "insert/account/information", PartnerApi::accountInformation);
        s.get(PERSONNEL_PATH + "search/accountStatus/{userId}", PartnerApi::accountStatus);
        s.get("distribution/distribution/gradepay/search/pay/info", PartnerApi::payInfo);
        s.post("distribution/distribution/gradepay/confirm/payment", PartnerApi::confirmPayment);
        s.post("pay/v3/directMerchants/distribution/earnestMoney/pay", PartnerApi::earnestMoneyPay);
        s.post("pay/merge/distributionMarginPaymentOrderCreation", PartnerApi::confirmPayment);
        s.post("pay/merge/distributionMarginOrderPayment", req -> Reply.error(400, "暂不支持该支付方式"));
        s.get("pay/account/open", PartnerApi::accountUrl);
        s.get("pay/account/page", PartnerApi::accountPage);
        s.get("decorate/decorationInfo/myEarnings", PartnerApi::myEarnings);
        s.post("decorate/decorationInfo/selectDistributionIncome", PartnerApi::distributionIncome);
        s.get("decorate/decorationInfo/selectPromotionRevenue", PartnerApi::promotionRevenue);
        s.get("decorate/decorationInfo/selectDetailsOfIncomeReceived", PartnerApi::incomeNodes);
        s.get("decorate/decorate/bankCode", PartnerApi::bankName);
        // distribution v1 (subunderwriting)
        s.get("subunderwriting/subunderwriting/getSubunderwriting", PartnerApi::v1Home);
        s.get("subunderwriting/subunderwriting/query/member", PartnerApi::v1Team);
        s.get("tbzjusercenter/users/withdraw/getCode", UserApi::getCode);
        s.post("subunderwriting/subunderwriting/setWithdrawPassword", PartnerApi::setWithdrawPassword);
        s.get("subunderwriting/subunderwriting/isExistPassword", PartnerApi::isExistPassword);
        s.get("subunderwriting/extract/query/money", PartnerApi::withdrawMoney);
        s.post("subunderwriting/extract/withdraw", PartnerApi::withdraw);
        s.get("subunderwriting/extract/query/list", PartnerApi::withdrawRecords);
        s.get("subunderwriting/performance/query/list", PartnerApi::performances);
        s.get("subunderwriting/retailStoreSetting/getAgreement", req -> text(req, "withdrawAgreement"));
        s.get("subunderwriting/retailStoreSetting/getRule", req -> text(req, "distributionRule"));
        s.get("subunderwriting/cashOutSetting/findWithdrawRemark", req -> text(req, "withdrawRemark"));
        // joining as designer / project manager / service provider
        s.get("tbzjusercenter/joinUs/picture", PartnerApi::joinUs);
        s.get("tbzjusercenter/designer/info", req -> applicationInfo(req, "1"));
        s.get("tbzjusercenter/projectManager/info", req -> applicationInfo(req, "2"));
        s.get("decorate/serviceProviders/info", req -> applicationInfo(req, "3"));
        s.post("tbzjusercenter/designer/insert", req -> apply(req, "1"));
        s.post("tbzjusercenter/projectManager/insert", req -> apply(req, "2"));
        s.post("decorate/serviceProviders/insert", req -> apply(req, "3"));
        s.get("tbzjusercenter/designer/check/accountStatus", req -> applicationStatus(req, "1"));
        s.get("tbzjusercenter/projectManager/check/accountStatus", req -> applicationStatus(req, "2"));
        s.get("decorate/serviceProviders/check/accountStatus", req -> applicationStatus(req, "3"));
        // joining as a design company
        s.post("decoration/designer/insert/company", PartnerApi::companyJoin);
        s.get("decoration/designer/query/company/detail/{id}", PartnerApi::companyDetail);
        s.get("decoration/designer/query/company/ruleIntroduction", PartnerApi::joinRule);
    }

    // ------------------------------------------------------------------ who is asking

    /** The logged-in user's phone, or null. */
    static String phone(ApiRequest req) {
        String userId = req.userId();
        JsonObject user = userId == null ? null : req.state().byId("users", userId);
        return user == null ? null : State.str(user, "phone");
    }

    static JsonObject user(ApiRequest req) {
        String userId = req.userId();
        return userId == null ? null : req.state().byId("users", userId);
    }

    static JsonObject body(ApiRequest req) {
        JsonElement e = req.json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }


    static int num(JsonObject o, String field) {
        return ApiRequest.toInt(State.str(o, field), 0);
    }

    static Reply text(ApiRequest req, String key) {
        JsonObject t = req.state().find("partnerTexts", "key", key);
        return Reply.ok(t == null ? "" : State.str(t, "text"));
    }

    // ------------------------------------------------------------------ registration after first login

    static Reply inviterPhone(ApiRequest req) {
        String code = req.query("invitationCode");
        if (code == null || code.trim().isEmpty()) return Reply.error(400, "请输入邀请码");
        JsonObject inviter = req.state().find("distributors", "invitationCode", code.trim().toUpperCase(Locale.ROOT));
        if (inviter == null) inviter = req.state().find("distributors", "phone", code.trim());
        if (inviter == null) return Reply.error(404, "邀请码不存在");
        return Reply.ok(State.str(inviter, "phone"));
    }

    static Reply registerWithInviter(ApiRequest req) {
        String inviter = req.query("sharePhone");
        if (inviter == null || req.state().find("distributors", "phone", inviter) == null) {
            return Reply.error(404, "邀请人不存在");
        }
        return relate(req, inviter);
    }

    static Reply registerAlone(ApiRequest req) {
        return relate(req, null);
    }

    /** Records the user as registered under the inviter (or the platform); a second registration changes nothing. */
    static Reply relate(ApiRequest req, String inviterPhone) {
        JsonObject user = user(req);
        if (user == null) return Reply.error(401, "请先登录");
        String phone = State.str(user, "phone");
        if (phone.equals(inviterPhone)) return Reply.error(400, "不能邀请自己");
        State state = req.state();
        if (state.find("distributionRelations", "phone", phone) != null) return Reply.error(400, "您已注册过分销");
        JsonObject r = new JsonObject();
        r.addProperty("phone", phone);
        r.addProperty("nickname", State.str(user, "nickname"));
        r.addProperty("avatar", State.str(user, "avatar"));
        r.addProperty("inviterPhone", inviterPhone);
        r.addProperty("createTime", State.now());
        state.insert("distributionRelations", r);
        return Reply.ok("注册成功", "");
    }

    // ------------------------------------------------------------------ levels, rights and upgrade

    static JsonObject level(State state, int level) {
        return state.find("distributionLevels", "level", String.valueOf(level));
    }

    static int topLevel(State state) {
        int top = 0;
        for (JsonObject l : state.all("distributionLevels")) top = Math.max(top, num(l, "level"));
        return top;
    }

    static int invitedCount(State state, String phone) {
        return state.where("distributionRelations", "inviterPhone", phone).size();
    }

    static boolean paid(JsonObject distributorOrNull, JsonObject payer, int level) {
        JsonObject o = distributorOrNull != null ? distributorOrNull : payer;
        if (o == null || !o.has("paidLevels")) return false;
        for (JsonElement e : o.getAsJsonArray("paidLevels")) if (e.getAsInt() == level) return true;
        return false;
    }

    /** The payer record (paid levels of someone not yet a distributor live in "distributionPayers"). */
    static JsonObject payer(State state, String phone) {
        JsonObject d = state.find("distributors", "phone", phone);
        if (d != null) return d;
        JsonObject p = state.find("distributionPayers", "phone", phone);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("phone", phone);
            p.add("paidLevels", new JsonArray());
            state.insert("distributionPayers", p);
        }
        return p;
    }

    /**
     * The next step to the target level: type 2 invite more users, 3 pay the fee, 4 open a fund account, 6 account
     * opening in progress; type 1 when already a distributor (check) and the level is granted when every condition
     * holds (type 0).
     */
    static Reply personnel(ApiRequest req, boolean toTop, boolean check) {
        JsonObject user = user(req);
        if (user == null) return Reply.error(401, "请先登录");
        State state = req.state();
        String phone = State.str(user, "phone");
        JsonObject distributor = state.find("distributors", "phone", phone);
        JsonObject out = new JsonObject();
        int current = distributor == null ? 0 : num(distributor, "level");
        if (check && distributor != null) {
            out.addProperty("type", 1);
            out.addProperty("level", current);
            out.addProperty("levelName", State.str(level(state, current), "levelName"));
            return Reply.ok(out);
        }
        int target = toTop ? topLevel(state) : current + 1;
        JsonObject lv = level(state, target);
        if (lv == null) return Reply.error(400, "您已是最高等级");
        out.addProperty("level", target);
        out.addProperty("levelName", State.str(lv, "levelName"));
        out.addProperty("money", num(lv, "fee"));
        int invited = invitedCount(state, phone);
        int need = num(lv, "inviteNeeded");
        out.addProperty("inviteNumber", invited);
        out.addProperty("notinviteNumber", Math.max(0, need - invited));
        JsonObject account = state.find("distributionAccounts", "phone", phone);
        if (account != null) {
            JsonObject data = new JsonObject();
            for (String f : new String[]{"realName", "idCard", "bankCard", "openingBank", "bankMobile", "operatingCenterId"}) {
                data.addProperty(f, State.str(account, f));
            }
            JsonObject centre = state.byId("partnerOperatingCentres", State.str(account, "operatingCenterId"));
            data.addProperty("operatingCenterName", State.str(centre, "name"));
            data.addProperty("userId", req.userId());
            out.add("data", data);
        }
        int type;
        if (invited < need) {
            type = 2;
        } else if (num(lv, "fee") > 0 && !paid(distributor, state.find("distributionPayers", "phone", phone), target)) {
            type = 3;
        } else if ("true".equals(State.str(lv, "needsAccount")) && (account == null || !"true".equals(State.str(account, "opened")))) {
            type = account == null ? 4 : 6;
        } else {
            type = 0;
            grant(state, user, target);
        }
        out.addProperty("type", type);
        out.addProperty("result", type == 6 ? "开户进行中，请稍后再试" : "");
        return Reply.ok(out);
    }

    static void grant(State state, JsonObject user, int level) {
        String phone = State.str(user, "phone");
        JsonObject d = state.find("distributors", "phone", phone);
        if (d == null) {
            d = new JsonObject();
            d.addProperty("phone", phone);
            d.addProperty("nickname", State.str(user, "nickname"));
            d.addProperty("avatar", State.str(user, "avatar"));
            d.addProperty("invitationCode", "TB" + phone.substring(phone.length() - 5));
            JsonObject p = state.find("distributionPayers", "phone", phone);
            d.add("paidLevels", p == null ? new JsonArray() : p.getAsJsonArray("paidLevels").deepCopy());
            d.addProperty("withdrawable", 0);
            d.addProperty("createTime", State.now());
            state.insert("distributors", d);
        }
        d.addProperty("level", Math.max(level, num(d, "level")));
    }

    static Reply centreInfo(ApiRequest req) {
        State state = req.state();
        String phone = phone(req);
        JsonObject d = state.find("distributors", "phone", phone);
        if (d == null) return Reply.error(404, "您还不是分销员");
        int lv = num(d, "level");
        JsonObject info = new JsonObject();
        info.addProperty("userId", req.userId());
        info.addProperty("avatar", State.str(d, "avatar"));
        info.addProperty("nickname", State.str(d, "nickname"));
        info.addProperty("invitationCode", State.str(d, "invitationCode"));
        info.addProperty("level", "V" + lv);
        info.addProperty("levelName", State.str(level(state, lv), "levelName"));
        JsonObject rel = state.find("distributionRelations", "phone", phone);
        JsonObject inviter = rel == null ? null : state.find("distributors", "phone", State.str(rel, "inviterPhone"));
        info.addProperty("snickname", inviter == null ? "" : State.str(inviter, "nickname"));
        int top = topLevel(state);
        info.addProperty("isHighestLevel", lv >= top ? 1 : 0);
        info.addProperty("isCanBeUpgraded", lv < top ? 1 : 0);
        info.addProperty("isSuperlative", lv < top - 1 ? 1 : 0);
        JsonObject topLv = level(state, top);
        info.addProperty("bannerImg", State.str(topLv, "bannerImg"));
        return Reply.ok(info);
    }

    static Reply shareInfo(ApiRequest req) {
        JsonObject o = new JsonObject();
        JsonObject img = req.state().find("partnerTexts", "key", "shareImg");
        JsonObject title = req.state().find("partnerTexts", "key", "shareTitle");
        o.addProperty("share_img", img == null ? "" : State.str(img, "text"));
        o.addProperty("share_title", title == null ? "" : State.str(title, "text"));
        return Reply.ok(o);
    }

    // ------------------------------------------------------------------ fans

    /** Phones registered directly under the given phone. */
    static List<JsonObject> direct(State state, String phone) {
        return state.where("distributionRelations", "inviterPhone", phone);
    }

    static List<JsonObject> subtree(State state, String phone) {
        List<JsonObject> out = new ArrayList<>();
        List<String> queue = new ArrayList<>();
        queue.add(phone);
        for (int i = 0; i < queue.size(); i++) {
            for (JsonObject r : direct(state, queue.get(i))) {
                String p = State.str(r, "phone");
                if (queue.contains(p)) continue;
                queue.add(p);
                out.add(r);
            }
        }
        return out;
    }

    static Reply myFans(ApiRequest req) {
        State state = req.state();
        String phone = phone(req);
        if (phone == null) return Reply.error(401, "请先登录");
        int registered = 0, directDistributors = 0, all = 0, today = 0;
        String day = State.now().substring(0, 10);
        for (JsonObject r : direct(state, phone)) {
            if (state.find("distributors", "phone", State.str(r, "phone")) == null) registered++;
            else directDistributors++;
            if (String.valueOf(State.str(r, "createTime")).startsWith(day)) today++;
        }
        for (JsonObject r : subtree(state, phone)) {
            if (state.find("distributors", "phone", State.str(r, "phone")) != null) all++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("registeredUser", registered);
        o.addProperty("directlyPushTheLowerLevel", directDistributors);
        o.addProperty("allSubordinates", all);
        o.addProperty("addedToday", today);
        return Reply.ok(o);
    }

    /** Direct subordinates that are distributors (subordinates) or not (registered users), paged by pageNo/pageSize. */
    static Reply people(ApiRequest req, boolean distributorsOnly) {
        State state = req.state();
        String phone = phone(req);
        if (phone == null) return Reply.error(401, "请先登录");
        JsonArray list = new JsonArray();
        for (JsonObject r : direct(state, phone)) {
            String p = State.str(r, "phone");
            JsonObject d = state.find("distributors", "phone", p);
            if ((d != null) != distributorsOnly) continue;
            JsonObject o = new JsonObject();
            o.addProperty("profilePicture", State.str(r, "avatar"));
            o.addProperty("phone", p);
            o.addProperty("phoneNumber", p);
            o.addProperty("userSNickname", State.str(r, "nickname"));
            o.addProperty("registrationTime", d != null ? State.str(d, "createTime") : State.str(r, "createTime"));
            int income = 0, orders = 0;
            for (JsonObject in : state.where("distributionIncomes", "earnerPhone", phone)) {
                if (p.equals(State.str(in, "buyerPhone"))) {
                    income += num(in, "hasArrived");
                    orders++;
                }
            }
            o.addProperty("cumulativeIncome", Math.round(income / 100.0));
            o.addProperty("promotionOrder", orders);
            o.addProperty("numberOfFans", direct(state, p).size());
            if (d != null) {
                o.addProperty("level", "V" + num(d, "level"));
                o.addProperty("levelName", State.str(level(state, num(d, "level")), "levelName"));
            }
            list.add(o);
        }
        return Reply.ok(page(list, req.queryInt("pageNo", 1), req.queryInt("pageSize", 10)));
    }

    static JsonObject page(JsonArray all, int pageNo, int pageSize) {
        JsonObject vo = new JsonObject();
        vo.addProperty("total", all.size());
        JsonArray list = new JsonArray();
        int from = Math.max(0, (pageNo - 1) * pageSize);
        for (int i = from; i < Math.min(all.size(), from + pageSize); i++) list.add(all.get(i));
        vo.add("list", list);
        return vo;
    }

    // ------------------------------------------------------------------ earnings

    static Reply myEarnings(ApiRequest req) {
        String phone = req.query("phone");
        if (phone == null || phone.isEmpty()) phone = phone(req);
        String month = State.now().substring(0, 7);
        int thisMonth = 0, estimated = 0, orders = 0, cumulative = 0;
        for (JsonObject in : req.state().where("distributionIncomes", "earnerPhone", phone)) {
            orders++;
            cumulative += num(in, "hasArrived");
            estimated += num(in, "estimatedRevenue");
            if (String.valueOf(State.str(in, "arrivalTime")).startsWith(month)) thisMonth += num(in, "hasArrived");
        }
        JsonObject o = new JsonObject();
        o.addProperty("earningsThisMonth", thisMonth);
        o.addProperty("estimatedIncome", estimated);
        o.addProperty("promotionOrderVolume", orders);
        o.addProperty("cumulativeIncome", cumulative);
        return Reply.ok(o);
    }

    /** One income row as DistributionIncomeEntity / RecommendedIncomeEntity read it. */
    static JsonObject incomeRow(State state, JsonObject in) {
        JsonObject o = in.deepCopy();
        o.remove("nodes");
        JsonObject buyer = state.find("distributors", "phone", State.str(in, "buyerPhone"));
        JsonObject rel = state.find("distributionRelations", "phone", State.str(in, "buyerPhone"));
        String nick = buyer != null ? State.str(buyer, "nickname") : rel != null ? State.str(rel, "nickname") : State.str(in, "buyerPhone");
        o.addProperty("distributorNickname", nick);
        int lv = buyer == null ? 0 : num(buyer, "level");
        o.addProperty("distributorLevel", "V" + lv);
        o.addProperty("distributorGradeName", lv == 0 ? "注册用户" : State.str(level(state, lv), "levelName"));
        return o;
    }

    static Reply incomePage(ApiRequest req, String kind, String name) {
        State state = req.state();
        String phone = phone(req);
        if (phone == null) return Reply.error(401, "请先登录");
        JsonArray rows = new JsonArray();
        for (JsonObject in : state.where("distributionIncomes", "earnerPhone", phone)) {
            if (!kind.equals(State.str(in, "kind"))) continue;
            JsonObject row = incomeRow(state, in);
            if (name != null && !name.isEmpty() && !String.valueOf(State.str(row, "distributorNickname")).contains(name)
                    && !String.valueOf(State.str(row, "orderNumber")).contains(name)) continue;
            rows.add(row);
        }
        return Reply.ok(page(rows, req.queryInt("pageNo", 1), req.queryInt("pageSize", 10)));
    }

    static Reply distributionIncome(ApiRequest req) {
        JsonObject b = body(req);
        State state = req.state();
        String phone = State.str(b, "phone");
        if (phone == null || phone.isEmpty()) phone = phone(req);
        String name = State.str(b, "name");
        JsonArray rows = new JsonArray();
        for (JsonObject in : state.where("distributionIncomes", "earnerPhone", phone)) {
            if (!"distribution".equals(State.str(in, "kind"))) continue;
            JsonObject row = incomeRow(state, in);
            if (name != null && !name.isEmpty() && !String.valueOf(State.str(row, "distributorNickname")).contains(name)
                    && !String.valueOf(State.str(row, "orderNumber")).contains(name)) continue;
            rows.add(row);
        }
        return Reply.ok(page(rows, ApiRequest.toInt(State.str(b, "pageNo"), 1), ApiRequest.toInt(State.str(b, "pageSize"), 10)));
    }

    /** Commission earned through one subordinate, by month. */
    static Reply promotionRevenue(ApiRequest req) {
        String me = phone(req);
        String lower = req.query("lowerPhone");
        Map<String, int[]> byMonth = new LinkedHashMap<>();
        for (JsonObject in : req.state().where("distributionIncomes", "earnerPhone", me)) {
            if (lower != null && !lower.equals(State.str(in, "buyerPhone"))) continue;
            String month = String.valueOf(State.str(in, "orderTime")).substring(0, 7);
            int[] v = byMonth.computeIfAbsent(month, k -> new int[2]);
            v[0] += num(in, "hasArrived");
            v[1]++;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, int[]> e : byMonth.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("dateMonth", e.getKey());
            o.addProperty("commission", e.getValue()[0]);
            o.addProperty("orderVolume", e.getValue()[1]);
            out.add(o);
        }
        return Reply.ok(out);
    }

    static Reply incomeNodes(ApiRequest req) {
        String phone = req.query("phone");
        if (phone == null || phone.isEmpty()) phone = phone(req);
        for (JsonObject in : req.state().where("distributionIncomes", "orderNumber", req.query("orderId"))) {
            if (phone != null && phone.equals(State.str(in, "earnerPhone"))) {
                return Reply.ok(in.has("nodes") ? in.get("nodes").deepCopy() : new JsonArray());
            }
        }
        return Reply.error(404, "订单不存在");
    }

    // ------------------------------------------------------------------ service fee payment

    static Reply payInfo(ApiRequest req) {
        JsonObject user = user(req);
        if (user == null) return Reply.error(401, "请先登录");
        State state = req.state();
        String phone = State.str(user, "phone");
        int target = targetLevel(state, phone, req.queryInt("type", 1) != 1);
        JsonObject lv = level(state, target);
        if (lv == null) return Reply.error(400, "您已是最高等级");
        JsonObject o = new JsonObject();
        o.addProperty("level", target);
        o.addProperty("levelName", State.str(lv, "levelName"));
        o.addProperty("paymentAmount", num(lv, "fee"));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : state.where("distributionCoupons", "phone", phone)) {
            if (!"true".equals(State.str(c, "used")) && num(c, "serviceConditions") <= num(lv, "fee")) coupons.add(c.deepCopy());
        }
        o.add("list", coupons);
        return Reply.ok(o);
    }

    static int targetLevel(State state, String phone, boolean toTop) {
        JsonObject d = state.find("distributors", "phone", phone);
        return toTop ? topLevel(state) : (d == null ? 0 : num(d, "level")) + 1;
    }

    /** Creates the unpaid service-fee order and answers its number. */
    static Reply confirmPayment(ApiRequest req) {
        JsonObject b = body(req);
        JsonObject user = user(req);
        if (user == null) return Reply.error(401, "请先登录");
        State state = req.state();
        String phone = State.str(user, "phone");
        int target = targetLevel(state, phone, ApiRequest.toInt(State.str(b, "isToTheHighestLevel"), 0) == 1);
        JsonObject lv = level(state, target);
        if (lv == null || num(lv, "fee") <= 0) return Reply.error(400, "该等级无需缴纳服务费");
        int amount = num(lv, "fee");
        String couponId = State.str(b, "couponId");
        if (couponId != null && !couponId.isEmpty()) {
            JsonObject c = state.byId("distributionCoupons", couponId);
            if (c == null || !phone.equals(State.str(c, "phone")) || "true".equals(State.str(c, "used"))) {
                return Reply.error(400, "抵扣券不可用");
            }
            amount = Math.max(1, amount - num(c, "discount"));
        }
        JsonObject order = new JsonObject();
        String id = state.nextId("distributionPayOrders");
        order.addProperty("id", id);
        order.addProperty("orderNo", "FX" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + id);
        order.addProperty("phone", phone);
        order.addProperty("level", target);
        order.addProperty("amount", amount);
        order.addProperty("couponId", couponId);
        order.addProperty("status", "0");
        state.insert("distributionPayOrders", order);
        return Reply.ok(State.str(order, "orderNo"));
    }

    /** A WeChat prepay for the user's latest unpaid service-fee order; it stays unpaid (no WeChat here). */
    static Reply earnestMoneyPay(ApiRequest req) {
        JsonObject b = body(req);
        String userId = State.str(b, "userId");
        JsonObject user = userId == null ? null : req.state().byId("users", userId);
        if (user == null) return Reply.error(401, "请先登录");
        JsonObject order = null;
        for (JsonObject o : req.state().where("distributionPayOrders", "phone", State.str(user, "phone"))) {
            if ("0".equals(State.str(o, "status"))) order = o;
        }
        if (order == null) return Reply.error(404, "订单不存在");
        String prepayId = "wx" + State.str(order, "orderNo");
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        JsonObject wx = new JsonObject();
        wx.addProperty("tradeState", "NOTPAY");
        wx.addProperty("tradeStateDesc", "订单未支付");
        wx.addProperty("appid", "YOUR_WX_APP_ID");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", prepayId);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("noncestr", nonce);
        wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        wx.addProperty("sign", Integer.toHexString((prepayId + nonce).hashCode()));
        order.addProperty("prepayId", prepayId);
        return Reply.ok(wx);
    }

    // ------------------------------------------------------------------ real-name data and the fund account

    static Reply superiorCentre(ApiRequest req) {
        State state = req.state();
        JsonObject rel = state.find("distributionRelations", "phone", phone(req));
        // the inviter's centre, walking up until someone has one
        for (int i = 0; rel != null && i < 20; i++) {
            JsonObject acc = state.find("distributionAccounts", "phone", State.str(rel, "inviterPhone"));
            if (acc != null && State.str(acc, "operatingCenterId") != null) {
                JsonObject c = state.byId("partnerOperatingCentres", State.str(acc, "operatingCenterId"));
                if (c != null) return Reply.ok(c.deepCopy());
            }
            rel = state.find("distributionRelations", "phone", State.str(rel, "inviterPhone"));
        }
        return Reply.error(404, "无上级运营中心");
    }

    static Reply accountInformation(ApiRequest req) {
        JsonObject b = body(req);
        JsonObject user = req.state().byId("users", State.str(b, "userId"));
        if (user == null) return Reply.error(401, "请先登录");
        for (String f : new String[]{"realName", "idCard", "bankCard", "openingBank", "bankMobile"}) {
            String v = State.str(b, f);
            if (v == null || v.trim().isEmpty()) return Reply.error(400, "请填写完整信息");
        }
        String centre = State.str(b, "operatingCenter");
        if (centre == null || req.state().byId("partnerOperatingCentres", centre) == null) return Reply.error(400, "请选择运营中心");
        State state = req.state();
        String phone = State.str(user, "phone");
        JsonObject acc = state.find("distributionAccounts", "phone", phone);
        if (acc == null) {
            acc = new JsonObject();
            acc.addProperty("phone", phone);
            acc.addProperty("opened", false);
            state.insert("distributionAccounts", acc);
        }
        for (String f : new String[]{"realName", "idCard", "bankCard", "openingBank", "bankMobile"}) {
            acc.addProperty(f, State.str(b, f).trim());
        }
        acc.addProperty("operatingCenterId", centre);
        acc.addProperty("outUserId", "FX" + State.str(acc, "id"));
        return Reply.ok(State.str(acc, "outUserId"));
    }

    /** flag 1: the account is open already; flag 2: result is the page that opens it. */
    static Reply accountUrl(ApiRequest req) {
        JsonObject acc = req.state().find("distributionAccounts", "outUserId", req.query("outUserId"));
        if (acc == null) {
            acc = req.state().find("partnerApplications", "outUserId", req.query("outUserId"));
        }
        if (acc == null) return Reply.error(404, "开户信息不存在");
        JsonObject o = new JsonObject();
        if ("true".equals(State.str(acc, "opened"))) {
            o.addProperty("flag", "1");
            o.addProperty("result", "已开户");
        } else {
            o.addProperty("flag", "2");
            o.addProperty("result", req.server().url() + "pay/account/page?outUserId=" + req.query("outUserId")
                    + "&roleType=" + req.query("roleType"));
        }
        return Reply.ok(o);
    }

    /** The bank's account-opening page; opening it with confirm=1 opens the account. */
    static Reply accountPage(ApiRequest req) {
        String out = req.query("outUserId");
        JsonObject acc = req.state().find("distributionAccounts", "outUserId", out);
        if (acc == null) acc = req.state().find("partnerApplications", "outUserId", out);
        if (acc == null) return Reply.bytes("text/html; charset=utf-8", BackendServer.utf8("<html><body>开户信息不存在</body></html>"));
        if ("1".equals(req.query("confirm"))) {
            acc.addProperty("opened", true);
            if (acc.has("type")) acc.addProperty("status", "4");
            return Reply.bytes("text/html; charset=utf-8", BackendServer.utf8("<html><body><h3>开户成功</h3></body></html>"));
        }
        String html = "<html><body><h3>开立资金账户</h3><p>户名：" + State.str(acc, "realName") + "</p>"
                + "<p>银行卡：" + State.str(acc, "bankCard") + "</p>"
                + "<a href=\"?outUserId=" + out + "&confirm=1\">确认开户</a></body></html>";
        return Reply.bytes("text/html; charset=utf-8", BackendServer.utf8(html));
    }

    static Reply accountStatus(ApiRequest req) {
        JsonObject user = req.state().byId("users", req.path("userId"));
        JsonObject acc = user == null ? null : req.state().find("distributionAccounts", "phone", State.str(user, "phone"));
        return Reply.ok(acc != null && "true".equals(State.str(acc, "opened")) ? "1" : "0");
    }

    /** The bank of a card number, by its BIN prefix (partnerBanks {bin, name}). */
    static Reply bankName(ApiRequest req) {
        String num = req.query("bankNum");
        if (num == null) return Reply.error(400, "请输入银行卡号");
        for (JsonObject b : req.state().all("partnerBanks")) {
            if (num.startsWith(State.str(b, "bin"))) return Reply.ok(State.str(b, "name"));
        }
        return Reply.error(404, "未识别的银行卡");
    }

    // ------------------------------------------------------------------ distribution v1

    static Reply v1Home(ApiRequest req) {
        State state = req.state();
        String phone = phone(req);
        JsonObject d = state.find("distributors", "phone", phone);
        if (d == null) return Reply.error(404, "您还不是分销员");
        JsonObject o = new JsonObject();
        o.addProperty("avatar", State.str(d, "avatar"));
        o.addProperty("nickname", State.str(d, "nickname"));
        o.addProperty("groupSize", String.valueOf(subtree(state, phone).size()));
        JsonObject rel = state.find("distributionRelations", "phone", phone);
        JsonObject inviter = rel == null ? null : state.find("distributors", "phone", State.str(rel, "inviterPhone"));
        o.addProperty("superiorNickname", inviter == null ? "平台" : State.str(inviter, "nickname"));
        o.addProperty("level", State.str(level(state, num(d, "level")), "levelName"));
        o.addProperty("withdrawalAmount", String.valueOf(num(d, "withdrawable")));
        return Reply.ok(o);
    }

    /** The team: first the user (leader, level 1), then direct members (2) and their invitees (3); amounts in fen. */
    static Reply v1Team(ApiRequest req) {
        State state = req.state();
        String phone = phone(req);
        if (phone == null) return Reply.error(401, "请先登录");
        JsonObject self = state.find("distributors", "phone", phone);
        if (self == null) return Reply.error(404, "您还不是分销员");
        JsonArray members = new JsonArray();
        int own = 0;
        for (JsonObject in : state.where("performances", "phone", phone)) {
            if (phone.equals(State.str(in, "buyerPhone"))) own += num(in, "resultsAmount");
        }
        JsonObject leader = new JsonObject();
        leader.addProperty("avatar", State.str(self, "avatar"));
        leader.addProperty("nickname", State.str(self, "nickname"));
        leader.addProperty("level", "1");
        leader.addProperty("resultsAmount", String.valueOf(own));
        leader.addProperty("clusteringTime", State.str(self, "createTime"));
        members.add(leader);
        int total = own;
        for (JsonObject r : subtree(state, phone)) {
            String p = State.str(r, "phone");
            int amount = 0;
            for (JsonObject in : state.where("performances", "buyerPhone", p)) {
                if (phone.equals(State.str(in, "phone"))) amount += num(in, "resultsAmount");
            }
            total += amount;
            JsonObject d = state.find("distributors", "phone", p);
            JsonObject m = new JsonObject();
            m.addProperty("avatar", State.str(r, "avatar"));
            m.addProperty("nickname", State.str(r, "nickname"));
            m.addProperty("level", phone.equals(State.str(r, "inviterPhone")) ? "2" : "3");
            m.addProperty("resultsAmount", String.valueOf(amount));
            m.addProperty("clusteringTime", d != null ? State.str(d, "createTime") : State.str(r, "createTime"));
            members.add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("groupResultsAmount", String.valueOf(total));
        o.add("member", members);
        return Reply.ok(o);
    }

    static Reply setWithdrawPassword(ApiRequest req) {
        JsonObject b = body(req);
        JsonObject user = req.state().byId("users", State.str(b, "userId"));
        if (user == null) return Reply.error(401, "请先登录");
        String phone = State.str(user, "phone");
        String code = req.state().smsCodes.get(phone);
        if (code == null || !code.equals(State.str(b, "smsCode"))) return Reply.error(400, "验证码错误");
        String pwd = State.str(b, "password");
        if (pwd == null || pwd.length() < 8) return Reply.error(400, "密码至少输入8位");
        if (!pwd.equals(State.str(b, "confirmPassword"))) return Reply.error(400, "两次输入的密码不一致");
        JsonObject d = req.state().find("distributors", "phone", phone);
        if (d == null) return Reply.error(404, "您还不是分销员");
        req.state().smsCodes.remove(phone);
        d.addProperty("withdrawPassword", pwd);
        return Reply.ok("设置成功", "");
    }

    static Reply isExistPassword(ApiRequest req) {
        JsonObject d = req.state().find("distributors", "phone", phone(req));
        return Reply.ok(d != null && State.str(d, "withdrawPassword") != null);
    }

    static final int FEE_PERCENT = 5;

    static Reply withdrawMoney(ApiRequest req) {
        JsonObject d = req.state().find("distributors", "phone", phone(req));
        if (d == null) return Reply.error(404, "您还不是分销员");
        int all = num(d, "withdrawable");
        JsonObject o = new JsonObject();
        o.addProperty("subunderwriting", all);
        o.addProperty("serviceCharge", FEE_PERCENT);
        o.addProperty("actualAmount", all - all * FEE_PERCENT / 100);
        return Reply.ok(o);
    }

    /** Withdraws everything withdrawable, less the 5% fee, to the given Alipay account. */
    static Reply withdraw(ApiRequest req) {
        JsonObject b = body(req);
        JsonObject user = req.state().byId("users", State.str(b, "userId"));
        if (user == null) return Reply.error(401, "请先登录");
        JsonObject d = req.state().find("distributors", "phone", State.str(user, "phone"));
        if (d == null) return Reply.error(404, "您还不是分销员");
        if (State.str(d, "withdrawPassword") == null) return Reply.error(400, "请先设置提现密码");
        if (!State.str(d, "withdrawPassword").equals(State.str(b, "password"))) return Reply.error(400, "提现密码错误");
        String account = State.str(b, "alipayCode");
        if (account == null || account.trim().isEmpty()) return Reply.error(400, "请输入支付宝账号");
        int all = num(d, "withdrawable");
        if (all <= 0) return Reply.error(400, "暂无可提现金额");
        JsonObject w = new JsonObject();
        w.addProperty("phone", State.str(d, "phone"));
        w.addProperty("extractPrice", all - all * FEE_PERCENT / 100);
        w.addProperty("extractTime", State.now());
        w.addProperty("status", 0);
        w.addProperty("alipayCode", account.trim());
        w.addProperty("realName", State.str(b, "realName"));
        req.state().insert("withdrawals", w);
        d.addProperty("withdrawable", 0);
        return Reply.ok("提现申请已提交", "提现申请已提交");
    }

    static Reply withdrawRecords(ApiRequest req) {
        JsonArray rows = new JsonArray();
        List<JsonObject> mine = req.state().where("withdrawals", "phone", phone(req));
        for (int i = mine.size() - 1; i >= 0; i--) rows.add(mine.get(i).deepCopy());
        int pageIndex = req.queryInt("pageIndex", 1);
        int pageSize = Math.max(1, req.queryInt("pageSize", 20));
        JsonObject vo = page(rows, pageIndex, pageSize);
        // pageNum: the number of pages
        vo.addProperty("pageNum", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
        return Reply.ok(vo);
    }

    static Reply performances(ApiRequest req) {
        State state = req.state();
        String phone = phone(req);
        JsonObject d = state.find("distributors", "phone", phone);
        if (d == null) return Reply.error(404, "您还不是分销员");
        String status = req.query("status");
        JsonArray rows = new JsonArray();
        int individual = 0;
        for (JsonObject p : state.where("performances", "phone", phone)) {
            if ("2".equals(State.str(p, "performanceStatus"))) individual += num(p, "resultsAmount");
            if (status != null && !status.isEmpty() && !status.equals(State.str(p, "performanceStatus"))) continue;
            rows.add(p.deepCopy());
        }
        int pageIndex = req.queryInt("pageIndex", 1);
        JsonObject perf = page(rows, pageIndex, req.queryInt("pageSize", 20));
        perf.addProperty("total", String.valueOf(rows.size()));
        perf.addProperty("pageNum", String.valueOf(pageIndex));
        JsonObject o = new JsonObject();
        o.add("performance", perf);
        o.addProperty("individualPerformance", String.valueOf(individual));
        o.addProperty("groupSize", String.valueOf(subtree(state, phone).size()));
        o.addProperty("extractPrice", String.valueOf(num(d, "withdrawable")));
        return Reply.ok(o);
    }

    // ------------------------------------------------------------------ joining as a partner

    /** status: "0" not applied, else the application's status; protocolImg of the role. */
    static Reply joinUs(ApiRequest req) {
        String type = req.query("type");
        String phone = phone(req);
        if (phone == null) return Reply.error(401, "请先登录");
        JsonObject o = new JsonObject();
        JsonObject app = application(req.state(), phone, type);
        o.addProperty("status", app == null ? "0" : State.str(app, "status"));
        o.addProperty("message", app == null ? "" : State.str(app, "message"));
        JsonObject protocol = req.state().find("joinProtocols", "type", type);
        o.addProperty("protocolImg", protocol == null ? "" : State.str(protocol, "protocolImg"));
        return Reply.ok(o);
    }

    static JsonObject application(State state, String phone, String type) {
        for (JsonObject a : state.where("partnerApplications", "phone", phone)) {
            if (type.equals(State.str(a, "type"))) return a;
        }
        return null;
    }

    static Reply applicationInfo(ApiRequest req, String type) {
        String phone = req.query("phone");
        if (phone == null || phone.isEmpty()) phone = phone(req);
        JsonObject app = application(req.state(), phone, type);
        // nothing filled in yet: an empty form; agreement: the role's service agreement
        JsonObject info = app == null ? new JsonObject() : app.getAsJsonObject("info").deepCopy();
        JsonObject agreement = req.state().find("partnerTexts", "key", "settlementAgreement" + type);
        if (agreement != null) info.addProperty("agreement", State.str(agreement, "text"));
        return Reply.ok(info);
    }

    /** Stores the filled-in form; a rejected or failed application is replaced and goes back to pending. */
    static Reply apply(ApiRequest req, String type) {
        JsonObject b = body(req);
        String phone = phone(req);
        if (phone == null) phone = State.str(b, "phone");
        if (phone == null || req.state().find("users", "phone", phone) == null) return Reply.error(401, "请先登录");
        JsonObject app = application(req.state(), phone, type);
        if (app != null && ("1".equals(State.str(app, "status")) || "4".equals(State.str(app, "status")))) {
            return Reply.error(400, "您已提交过入驻申请");
        }
        if (app == null) {
            app = new JsonObject();
            app.addProperty("phone", phone);
            app.addProperty("type", type);
            req.state().insert("partnerApplications", app);
        }
        app.addProperty("status", "1");
        app.addProperty("message", "");
        app.addProperty("outUserId", "RZ" + State.str(app, "id"));
        app.add("info", b.deepCopy());
        app.addProperty("realName", State.str(b, "corpName"));
        app.addProperty("bankCard", State.str(b, "bankCardNo"));
        app.addProperty("opened", false);
        app.addProperty("createTime", State.now());
        return Reply.ok("提交成功", State.str(app, "outUserId"));
    }

    static Reply applicationStatus(ApiRequest req, String type) {
        String phone = req.query("phone");
        if (phone == null || phone.isEmpty()) phone = phone(req);
        if (phone == null) return Reply.error(401, "请先登录");
        JsonObject app = application(req.state(), phone, type);
        // "true": the user may fill in (again) and go on to the account step; an application under review or
        // already accepted stops the form ("false").
        String status = app == null ? "0" : State.str(app, "status");
        return Reply.ok(String.valueOf(!"1".equals(status) && !"4".equals(status)));
    }

    static Reply companyJoin(ApiRequest req) {
        JsonObject b = body(req);
        String userId = State.str(b, "userId");
        if (userId == null) userId = req.userId();
        if (userId == null || req.state().byId("users", userId) == null) return Reply.error(401, "请先登录");
        JsonObject c = b.deepCopy();
        c.addProperty("userId", userId);
        c.addProperty("idCard", String.join(",", req.queryAll("idCards")));
        c.addProperty("environmentalPhotos", String.join(",", req.queryAll("images")));
        c.addProperty("status", 0);
        c.addProperty("createTime", State.now());
        c.remove("id");
        req.state().insert("joinCompanies", c);
        return Reply.ok("提交成功", c.deepCopy());
    }

    static Reply companyDetail(ApiRequest req) {
        String id = req.path("id");
        JsonObject c = req.state().byId("joinCompanies", id);
        if (c == null) {
            List<JsonObject> mine = req.state().where("joinCompanies", "userId", id);
            c = mine.isEmpty() ? null : mine.get(mine.size() - 1);
        }
        if (c == null) return Reply.error(404, "未找到入驻申请");
        return Reply.ok(c.deepCopy());
    }

    static Reply joinRule(ApiRequest req) {
        JsonObject t = req.state().find("partnerTexts", "key", "joinRulePicture");
        JsonObject o = new JsonObject();
        o.addProperty("id", "1");
        o.addProperty("picture", t == null ? "" : State.str(t, "text"));
        return Reply.ok(o);
    }
}
