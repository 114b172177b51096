/* Part of the stand-in backend (see BackendServer): SMS login, user info and the user's order counts. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

/**
 * Users are the "users" collection: {id, phone, userName, nickname, avatar, userEmail, gender, birthday,
 * identityCardNo, imLogin, imPassword, distributionMember, source, createTime} (the fields SaveData.saveUserInfo and
 * RefreshManage read from UserInfoBean). Orders are the "orders" collection ({id, userId, status}: 1 待付款, 2 待发货,
 * 3 待收货, 4 待评价, 5 待成团, 6 已关闭, as OrderNewShopHolder shows them); after-sales are "afterSales"
 * ({id, userId, status}: "1" 处理中, "2" 已完成, "3" 已拒绝, as AfterSaleListManageActivity's tabs filter them).
 */
public final class UserApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserApi() {
    }

    static void register(BackendServer s) {
        s.get("tbzjusercenter/users/login/getCode", UserApi::getCode);
        s.post("tbzjusercenter/users/login/signPhone", UserApi::signPhone);
        s.get("tbzjusercenter/users/v1/getUserInfo", UserApi::getUserInfo);
        s.get("order/order/getOrderStatsByUserId/{userId}", UserApi::orderStats);
        // chat (com.obtalio.sessionim): whom to talk to
        s.get("admin/sys/user/supplier/query/huanxin/{supplierId}", UserApi::supplierHuanxin);
        s.get("tbzjusercenter/im/getIMRole", UserApi::getImRole);
        s.get("tbzjusercenter/im/changeIMRole", UserApi::changeImRole);
        s.get("tbzjusercenter/im/getPlatformer", UserApi::getPlatformer);
    }

    /** Issues a 6-digit code for the number and "sends" it: prints it, as an SMS gateway would deliver it. */
    static Reply getCode(ApiRequest req) {
        String phone = req.param("telephoneNumber");
        if (!isPhone(phone)) {
            return Reply.error(400, "请输入正确的手机号");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        req.state().smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        System.out.flush();
        return Reply.ok("验证码已发送", null);
    }

    /** Checks the code issued for the number; logs in, registering the number the first time. */
    static Reply signPhone(ApiRequest req) {
        State state = req.state();
        String phone = req.form("telephoneNumber");
        String smsCode = req.form("smsCode");
        if (!isPhone(phone)) {
            return Reply.error(400, "请输入正确的手机号");
        }
        String issued = state.smsCodes.get(phone);
        if (issued == null) {
            return Reply.error(400, "请先获取验证码");
        }
        if (smsCode == null || !issued.equals(smsCode.trim())) {
            return Reply.error(400, "验证码错误");
        }
        state.smsCodes.remove(phone);

        JsonObject user = state.find("users", "phone", phone);
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            String id = state.nextId("users");
            user.addProperty("id", id);
            user.addProperty("phone", phone);
            user.addProperty("userName", phone);
            user.addProperty("nickname", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("avatar", "");
            user.addProperty("userEmail", "");
            user.addProperty("gender", "");
            user.addProperty("birthday", "");
            user.addProperty("identityCardNo", "");
            // the user's account on the chat service, which the app signs in to after login
            user.addProperty("imLogin", "u" + id);
            user.addProperty("imPassword", Long.toHexString(RANDOM.nextLong()));
            user.addProperty("distributionMember", false);
            user.addProperty("source", req.form("source"));
            user.addProperty("createTime", System.currentTimeMillis());
            state.insert("users", user);
        }
        String token = newToken();
        state.tokens.put(token, State.str(user, "id"));

        JsonObject content = new JsonObject();
        content.addProperty("token", token);
        // 1 sends a new user on to DistributionInvitationActivity (SaveData.isNewUser reads only 1 as new).
        content.addProperty("isNewUser", isNew ? 1 : 0);
        content.addProperty("telephoneNumber", phone);
        content.add("user", user.deepCopy());
        return Reply.ok("登录成功", content);
    }

    /** The user named by the userId/user_id/uid params that CommonParamsInterceptor adds. */
    static Reply getUserInfo(ApiRequest req) {
        String userId = req.userId();
        if (userId == null) {
            return Reply.error(401, "请先登录");
        }
        JsonObject user = req.state().byId("users", userId);
        if (user == null) {
            return Reply.error(404, "用户不存在");
        }
        return Reply.ok(user.deepCopy());
    }

    /** Counts the user's orders by status (finished ones while a line waits for its review), and the after-sales in progress. */
    static Reply orderStats(ApiRequest req) {
        State state = req.state();
        String userId = req.path("userId");
        int[] byStatus = new int[7];
        for (JsonObject order : state.where("orders", "userId", userId)) {
            int status = ApiRequest.toInt(State.str(order, "status"), 0);
            if (status == 4 && !awaitsReview(state, order)) continue;
            if (status > 0 && status < byStatus.length) byStatus[status]++;
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("obligation", byStatus[1]);
        counts.addProperty("awaitSipping", byStatus[2]);
        counts.addProperty("awaitReceiving", byStatus[3]);
        counts.addProperty("noEvaluation", byStatus[4]);
        int afterSaleIng = 0;
        for (JsonObject afterSale : state.where("afterSales", "userId", userId)) {
            if ("1".equals(State.str(afterSale, "status"))) afterSaleIng++;
        }
        counts.addProperty("afterSaleIng", afterSaleIng);
        return Reply.ok(counts);
    }

    private static boolean awaitsReview(State state, JsonObject order) {
        JsonObject shop = order.getAsJsonObject("suppliers");
        if (shop == null || !shop.has("orderItems")) return false;
        for (JsonElement e : shop.getAsJsonArray("orderItems")) {
            if (state.find("comments", "orderItemId", State.str(e.getAsJsonObject(), "id")) == null) return true;
        }
        return false;
    }

    /**
     * A shop's chat account and contact phone (HuanxinEntity: id, huanxinId, supplierName, icon, supplier_phone_one),
     * from the "suppliers" collection.
     */
    static Reply supplierHuanxin(ApiRequest req) {
        JsonObject supplier = req.state().byId("suppliers", req.path("supplierId"));
        if (supplier == null) {
            return Reply.error(404, "店铺不存在");
        }
        JsonObject content = new JsonObject();
        content.addProperty("id", State.str(supplier, "id"));
        content.addProperty("huanxinId", State.str(supplier, "huanxinId"));
        content.addProperty("supplierName", State.str(supplier, "supplierName"));
        content.addProperty("icon", State.str(supplier, "icon"));
        content.addProperty("supplier_phone_one", State.str(supplier, "supplier_phone_one"));
        return Reply.ok(content);
    }

    /**
     * The consultant of a service type ("imRoles": {id, type, name, roleDesc, icon, huanxinId, isDelete}) that the
     * user talks to: the one assigned before ("imRoleUsers": {id, userId, type, roleId}), else the first of the type.
     */
    static Reply getImRole(ApiRequest req) {
        return imRole(req, false);
    }

    /** Assigns the user the next consultant of the service type (after the current one, round) and answers it. */
    static Reply changeImRole(ApiRequest req) {
        return imRole(req, true);
    }

    private static Reply imRole(ApiRequest req, boolean next) {
        State state = req.state();
        String userId = req.userId();
        if (userId == null || userId.isEmpty()) {
            return Reply.error(401, "请先登录");
        }
        String type = req.param("serviceType");
        java.util.List<JsonObject> roles = new java.util.ArrayList<>();
        for (JsonObject role : state.where("imRoles", "type", type)) {
            if (!"1".equals(State.str(role, "isDelete"))) roles.add(role);
        }
        if (roles.isEmpty()) {
            return Reply.error(404, "暂无咨询人员");
        }
        JsonObject assigned = null;
        for (JsonObject a : state.where("imRoleUsers", "userId", userId)) {
            if (java.util.Objects.equals(State.str(a, "type"), type)) assigned = a;
        }
        int index = -1;
        if (assigned != null) {
            for (int i = 0; i < roles.size(); i++) {
                if (java.util.Objects.equals(State.str(roles.get(i), "id"), State.str(assigned, "roleId"))) index = i;
            }
        }
        if (index < 0) {
            index = 0;
        } else if (next) {
            if (roles.size() < 2) {
                return Reply.error(404, "暂无其他咨询人员");
            }
            index = (index + 1) % roles.size();
        }
        JsonObject role = roles.get(index);
        if (assigned == null) {
            assigned = new JsonObject();
            assigned.addProperty("userId", userId);
            assigned.addProperty("type", type);
            assigned.addProperty("roleId", State.str(role, "id"));
            state.insert("imRoleUsers", assigned);
        } else {
            assigned.addProperty("roleId", State.str(role, "id"));
        }
        return Reply.ok(role.deepCopy());
    }

    /** The platform's customer-service chat account (the first of "imPlatformers": {id, name, huanxinId}). */
    static Reply getPlatformer(ApiRequest req) {
        java.util.List<JsonObject> all = req.state().all("imPlatformers");
        if (all.isEmpty()) {
            return Reply.error(404, "暂无客服");
        }
        return Reply.ok(State.str(all.get(0), "huanxinId"));
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private static String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        return sb.toString();
    }
}
