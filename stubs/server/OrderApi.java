/* Part of the stand-in backend (see BackendServer): orders and payment, after-sales and reviews. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Orders are the "orders" collection, one object per shop order:
 * {id, userId, status (1 待付款, 2 待发货, 3 待收货, 4 已完成/待评价, 5 待成团, 6 已关闭), orderSn, orderType, createTime,
 * createdAt (ms), payTime, totalMoney, amountPayable, totalFreightCharge, disPrice, couponId, totalNumber, buyerRemarks,
 * addressId, address, recipient, phoneNumber, province, city, district, addrInfo, cancelReason, deliveryCode,
 * deliveryName, expressNumber, confirmDeliveryTime, confirmReceiptTime, payType (as shown, e.g. "微信支付"),
 * assembleId (a group-buy order's group, orderType 2), suppliers: {supplierId, supplierName, deliveryAddr,
 * orderItems: [{id, goodsItemId, goodsId, goodsTitle, goodsImage, goodsPrice, goodsNum, goodsData, isApplyAfterSales,
 * isComment}]}}; amounts in fen. Replies add orderId/orderStatus, the keys OrderBean reads. Order items carry a
 * snapshot of the goods (title, image, price) taken from the mall's "goods" collection (or "groupGoods") when the
 * order is made.
 * <p>
 * After-sales are "afterSales": {id, userId, status ("1" 处理中, "2" 已完成, "3" 已拒绝, derived from returnsStatus),
 * returnsStatus (1 待审核, 5 待退货, 2 退货中, 3 退款 (refundStatus 1 待退款 / 2 已退款), 4 已拒绝, 6 已关闭), type,
 * refundStatus, order and goods fields, realAmount, phone, returnReason, commentDesc, img and commentImages (the
 * same pictures), delivery fields, refund progress times, handleNote (why rejected), timeToReturn, returnAddress}.
 * Reviews are "comments": {id, userId, goodsId, goodsItemId, orderItemId,
 * commentDesc, commentScore, commentImages, createTime, userAppendComment / supplierAppendComment: {appendDesc,
 * operator, appendImages, createTime}}. "deliveryCompanies", "returnReasons" and "waybills" ({deliveryCode,
 * deliverySn, traces: [{time, context}]}) are catalogue data; "payments" records each prepay request.
 */
final class OrderApi {

    /** Minutes an unpaid order may be paid in. */
    static final int PAY_MINUTES = 30;

    private OrderApi() {
    }

    static void register(BackendServer s) {
        datesFromStart(s.state(), "orders");
        datesFromStart(s.state(), "groupOrders");
        // order confirmation
        s.get("tbzjusercenter/address/getDefaultAddressByUserId", OrderApi::defaultAddress);
        s.route("PUT", "order/order/calculateOrderMoney", OrderApi::calculate);
        s.post("tbzjusercenter/users/getCouponListByGoodsId", OrderApi::couponsForGoods);
        s.post("order/order/createRegularOrder", OrderApi::create);
        // payment
        s.post("order/order/getOrderPayInfo", OrderApi::payInfo);
        s.get("order/order/getOrderPayInfo", OrderApi::payInfo);
        s.post("pay/v3/directMerchants/shop/order/pay", OrderApi::wxPay);
        // lists and detail
        s.get("order/order/queryByStatus", OrderApi::listByStatus);
        s.get("order/order/queryOrderById", OrderApi::detail);
        s.route("DELETE", "order/order/delete", OrderApi::delete);
        s.route("PUT", "order/order/cancel", OrderApi::cancel);
        s.route("PUT", "order/order/cancelToRefund", OrderApi::cancel);
        s.route("PUT", "order/order/updateAfterAccept", OrderApi::confirmReceipt);
        s.post("pay/express/query", OrderApi::waybill);
        // after-sales
        s.get("order/afterSale/findReturnInfo", OrderApi::returnInfo);
        s.post("order/returnReason/page", OrderApi::returnReasons);
        s.post("order/afterSale/add", OrderApi::addAfterSale);
        s.get("order/afterSale/queryPageAll", OrderApi::afterSaleList);
        s.get("order/afterSale/queryAll", req -> oldAfterSaleList(req, false));
        s.get("order/afterSale/queryByStatus", req -> oldAfterSaleList(req, true));
        s.get("order/afterSale/queryById", OrderApi::afterSaleDetail);
        s.route("DELETE", "order/afterSale/cancel", OrderApi::cancelAfterSale);
        s.get("order/deliveryInfo/list", OrderApi::deliveryCompanies);
        s.post("order/afterSale/fillInLogistics", OrderApi::fillInLogistics);
        s.get("order/afterSale/getRefundInfoList", OrderApi::refundProgress);
        // reviews (saving one is GroupApi's shopping/comment/save, shared with group-buy orders)
        s.get("shopping/comment/list/comment/user", OrderApi::userComments);
        s.post("shopping/append-comment/save", OrderApi::appendComment);
        s.route("DELETE", "shopping/comment/delete/{goodsCommentId}", OrderApi::deleteComment);
        s.get("shopping/comment/query/order/{orderItemId}", OrderApi::commentOfOrderItem);
        s.get("shopping/comment/page/{goodsId}/{pageIndex}", OrderApi::goodsComments);
        s.get("shopping/comment/count/group/{goodsId}", OrderApi::goodsCommentCounts);
        s.get("decoration/comment/page/{designerId}/{pageIndex}", OrderApi::designerComments);
        s.get("decoration/comment/count/group/{designerId}", OrderApi::designerCommentCounts);
    }

    /**
     * Seed orders made shortly before the server starts (an unpaid one still within its time to pay, those of groups
     * still gathering) give createdMinutesAgo instead of times: it becomes createTime (createdAt in ms), and a paid
     * one's payTime a minute later.
     */
    private static void datesFromStart(State state, String key) {
        long now = System.currentTimeMillis();
        for (JsonObject o : state.all(key)) {
            if (!o.has("createdMinutesAgo")) continue;
            long created = now - o.remove("createdMinutesAgo").getAsLong() * 60000L;
            o.addProperty("createTime", State.time(created));
            if (key.equals("orders")) o.addProperty("createdAt", created);
            if (State.str(o, "payTime") != null && !State.str(o, "payTime").isEmpty()) o.addProperty("payTime", State.time(created + 60000L));
        }
    }

    // ---------------------------------------------------------------- confirmation

    /** The user's default address (status true), else the first; an empty bean when there is none. */
    static Reply defaultAddress(ApiRequest req) {
        String userId = req.firstParam("userId", "user_id");
        JsonObject found = null;
        for (JsonObject a : req.state().where("addresses", "userId", userId)) {
            if (found == null || "true".equals(State.str(a, "status"))) found = a;
            if ("true".equals(State.str(a, "status"))) break;
        }
        JsonObject bean = new JsonObject();
        if (found != null) {
            bean.addProperty("addressId", State.str(found, "id"));
            for (String f : new String[]{"consignee", "mobile", "province", "provinceId", "city", "cityId", "district", "districtId", "street"}) {
                bean.addProperty(f, State.str(found, f));
            }
        }
        return Reply.ok(bean);
    }

    /** Prices the chosen goods per shop, with freight and the chosen coupon. */
    static Reply calculate(ApiRequest req) {
        JsonObject params = req.json().getAsJsonObject();
        Priced priced = price(req.state(), params);
        if (priced.error != null) return Reply.error(400, priced.error);
        JsonObject vo = new JsonObject();
        vo.add("supplierVos", priced.suppliers);
        vo.addProperty("goodsNum", String.valueOf(priced.goodsNum));
        vo.addProperty("amountPaid", String.valueOf(priced.amountPaid));
        vo.addProperty("checkFreight", addressOf(req.state(), params) != null);
        return Reply.ok(vo);
    }

    /** The user's unused coupons that this shop's goods reach (supplierId empty = platform-wide). */
    static Reply couponsForGoods(ApiRequest req) {
        State state = req.state();
        JsonObject p = req.json().getAsJsonObject();
        String userId = State.str(p, "userId");
        String supplierId = State.str(p, "supplierId");
        long total = 0;
        if (p.has("bos") && p.get("bos").isJsonArray()) {
            for (JsonElement e : p.getAsJsonArray("bos")) {
                JsonObject bo = e.getAsJsonObject();
                JsonObject[] item = goodsItem(state, null, State.str(bo, "goodsItemId"));
                if (item != null) total += priceOf(item[1], item[0]) * ApiRequest.toInt(State.str(bo, "num"), 1);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : userCoupons(state, userId)) {
            String cs = State.str(c, "supplierId");
            if (cs != null && !cs.isEmpty() && !cs.equals(supplierId)) continue;
            if (fullMoney(c) > total) continue;
            out.add(couponBean(c));
        }
        return Reply.ok(out);
    }

    /**
     * One order per shop, unpaid; the cart lines bought are left to the cart. Answers the order numbers. A group-buy
     * order (ordersType 2, one goods line) starts a group (isLeader "1") or joins the group assembleSn names, and
     * writes the user's group order.
     */
    static Reply create(ApiRequest req) {
        State state = req.state();
        JsonObject params = req.json().getAsJsonObject();
        String userId = State.str(params, "userId");
        if (userId == null || userId.isEmpty()) userId = req.userId();
        if (userId == null) return Reply.error(401, "请先登录");
        JsonObject address = addressOf(state, params);
        if (address == null) return Reply.error(400, "请选择收货地址");
        Priced priced = price(state, params);
        if (priced.error != null) return Reply.error(400, priced.error);
        boolean groupBuy = ApiRequest.toInt(State.str(params, "ordersType"), 1) == 2;
        JsonObject group = null;
        String groupGoodsId = null;
        if (groupBuy) {
            JsonArray lines = priced.suppliers.get(0).getAsJsonObject().getAsJsonArray("goodsVos");
            if (priced.suppliers.size() != 1 || lines.size() != 1) return Reply.error(400, "拼团订单只能购买一件商品");
            groupGoodsId = State.str(lines.get(0).getAsJsonObject().getAsJsonObject("orderItem"), "goodsId");
            String sn = State.str(params, "assembleSn");
            if (!"1".equals(State.str(params, "isLeader")) && sn != null && !sn.isEmpty()) {
                group = state.find("groups", "assembleSn", sn);
                String refusal = GroupApi.joinRefusal(state, group, groupGoodsId, userId);
                if (refusal != null) return Reply.error(400, refusal);
            }
        }
        JsonArray sns = new JsonArray();
        long now = System.currentTimeMillis();
        for (int i = 0; i < priced.suppliers.size(); i++) {
            JsonObject sv = priced.suppliers.get(i).getAsJsonObject();
            JsonObject requested = priced.requested.get(i);
            JsonObject order = new JsonObject();
            String id = state.nextId("orders");
            order.addProperty("id", id);
            order.addProperty("userId", userId);
            order.addProperty("status", 1);
            order.addProperty("orderSn", orderSn(now, id));
            order.addProperty("orderType", groupBuy ? 2 : 1);
            order.addProperty("createTime", State.time(now));
            order.addProperty("createdAt", now);
            order.addProperty("totalMoney", sv.get("amountPayable").getAsLong());
            order.addProperty("amountPayable", sv.get("amountPayable").getAsLong());
            order.addProperty("totalFreightCharge", sv.get("freightCharge").getAsLong());
            order.addProperty("disPrice", sv.get("couponMoney").getAsLong());
            order.addProperty("couponId", State.str(requested, "couponId"));
            order.addProperty("totalNumber", sv.get("goodsNum").getAsString());
            order.addProperty("buyerRemarks", State.str(requested, "buyerRemarks"));
            order.addProperty("sourceType", State.str(params, "sourceType"));
            order.addProperty("addressId", State.str(address, "id"));
            order.addProperty("address", State.str(params, "address"));
            order.addProperty("recipient", State.str(address, "consignee"));
            order.addProperty("phoneNumber", State.str(address, "mobile"));
            order.addProperty("province", State.str(address, "province"));
            order.addProperty("city", State.str(address, "city"));
            order.addProperty("district", State.str(address, "district"));
            order.addProperty("addrInfo", State.str(address, "street"));
            JsonObject supplier = new JsonObject();
            supplier.addProperty("supplierId", State.str(sv, "supplierId"));
            supplier.addProperty("supplierName", State.str(sv, "supplierName"));
            JsonArray items = new JsonArray();
            int n = 1;
            for (JsonElement g : sv.getAsJsonArray("goodsVos")) {
                JsonObject oi = g.getAsJsonObject().getAsJsonObject("orderItem");
                JsonObject item = new JsonObject();
                item.addProperty("id", id + "-" + n++);
                for (String f : new String[]{"goodsItemId", "goodsId", "goodsTitle", "goodsImage", "goodsData"}) {
                    item.addProperty(f, State.str(oi, f));
                }
                item.addProperty("goodsPrice", oi.get("goodsPrice").getAsLong());
                item.addProperty("goodsNum", State.str(oi, "goodsNum"));
                item.addProperty("isApplyAfterSales", 0);
                item.addProperty("isComment", false);
                items.add(item);
            }
            supplier.add("orderItems", items);
            order.add("suppliers", supplier);
            state.insert("orders", order);
            useCoupon(state, userId, State.str(requested, "couponId"));
            sns.add(State.str(order, "orderSn"));
            if (groupBuy) {
                if (group == null) group = GroupApi.startGroup(state, groupGoodsId, userId);
                else GroupApi.join(state, group, userId);
                order.addProperty("assembleId", State.str(group, "assembleSn"));
                state.insert("groupOrders", groupOrder(order, items.get(0).getAsJsonObject(), group));
            }
        }
        return Reply.ok("订单创建成功", sns);
    }

    /** The user's order in a group, as GroupApi keeps them, for the shop order and its one line. */
    private static JsonObject groupOrder(JsonObject order, JsonObject line, JsonObject group) {
        JsonObject g = new JsonObject();
        g.addProperty("userId", State.str(order, "userId"));
        g.addProperty("assembleSn", State.str(group, "assembleSn"));
        g.addProperty("goodsItemId", State.str(line, "goodsItemId"));
        g.addProperty("goodsNum", ApiRequest.toInt(State.str(line, "goodsNum"), 1));
        g.addProperty("goodsData", State.str(line, "goodsData"));
        g.addProperty("goodsPrice", line.get("goodsPrice").getAsLong());
        g.addProperty("totalMoney", order.get("amountPayable").getAsLong());
        g.addProperty("disPrice", order.get("disPrice").getAsLong());
        g.addProperty("orderSn", State.str(order, "orderSn"));
        g.addProperty("orderId", State.str(order, "id"));
        g.addProperty("createTime", State.str(order, "createTime"));
        g.addProperty("payTime", "");
        g.addProperty("payType", "");
        for (String f : new String[]{"recipient", "phoneNumber", "address"}) g.addProperty(f, State.str(order, f));
        g.addProperty("isComment", false);
        return g;
    }

    // ---------------------------------------------------------------- payment

    /** Total of the given unpaid orders, coupon savings (yuan) and the seconds left to pay. */
    static Reply payInfo(ApiRequest req) {
        List<JsonObject> orders = ordersOf(req);
        if (orders.isEmpty()) return Reply.error(404, "订单不存在");
        long total = 0;
        long discount = 0;
        long oldest = Long.MAX_VALUE;
        for (JsonObject o : orders) {
            if (ApiRequest.toInt(State.str(o, "status"), 0) != 1) return Reply.error(400, "订单状态已变更，无需支付");
            total += o.get("amountPayable").getAsLong();
            discount += o.has("disPrice") ? o.get("disPrice").getAsLong() : 0;
            oldest = Math.min(oldest, o.get("createdAt").getAsLong());
        }
        long left = Math.max(0, (oldest + PAY_MINUTES * 60000L - System.currentTimeMillis()) / 1000);
        JsonObject info = new JsonObject();
        info.addProperty("totalMoney", total);
        info.addProperty("couponPrice", discount > 0 ? yuan(discount) : "");
        info.addProperty("payTime", left);
        return Reply.ok(info);
    }

    /** A WeChat prepay order for the unpaid orders: recorded as NOTPAY until WeChat reports back (it never does here). */
    static Reply wxPay(ApiRequest req) {
        State state = req.state();
        List<JsonObject> orders = ordersOf(req);
        if (orders.isEmpty()) return Reply.error(404, "订单不存在");
        long total = 0;
        JsonArray sns = new JsonArray();
        for (JsonObject o : orders) {
            if (ApiRequest.toInt(State.str(o, "status"), 0) != 1) return Reply.error(400, "订单状态已变更，无需支付");
            if (o.get("createdAt").getAsLong() + PAY_MINUTES * 60000L < System.currentTimeMillis()) {
                return Reply.error(400, "订单已超过支付时间");
            }
            total += o.get("amountPayable").getAsLong();
            sns.add(State.str(o, "orderSn"));
        }
        String paymentId = state.nextId("payments");
        String prepayId = "wx" + paymentId + Long.toString(System.currentTimeMillis(), 36);
        String nonce = Long.toHexString(Double.doubleToLongBits(Math.random()));
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject payment = new JsonObject();
        payment.addProperty("id", paymentId);
        payment.addProperty("userId", req.firstParam("userId") != null ? req.firstParam("userId") : State.str(req.json().getAsJsonObject(), "userId"));
        payment.add("orderSns", sns);
        payment.addProperty("amount", total);
        payment.addProperty("channel", "wx_app");
        payment.addProperty("prepayId", prepayId);
        payment.addProperty("tradeState", "NOTPAY");
        state.insert("payments", payment);

        JsonObject wx = new JsonObject();
        wx.addProperty("tradeState", "NOTPAY");
        wx.addProperty("tradeStateDesc", "订单未支付");
        wx.addProperty("appid", "YOUR_WX_APP_ID");
        wx.addProperty("partnerid", "stand-in");
        wx.addProperty("prepayid", prepayId);
        wx.addProperty("packageValue", "Sign=WXPay");
        wx.addProperty("noncestr", nonce);
        wx.addProperty("timestamp", timestamp);
        // This stub signs the reply with an upper-case hex SHA-256 of prepayid, noncestr and
        // timestamp joined together, using no merchant key. WeChat Pay signs an app payment
        // request with the merchant's own key instead (an RSA signature in its v3 API). So WeChat
        // will not verify this sign, and the reply cannot start a real payment.
        wx.addProperty("sign", sha256(prepayId + nonce + timestamp));
        return Reply.ok(wx);
    }

    // ---------------------------------------------------------------- lists and detail

    /** The user's orders of one status (0 = all), newest first, paged. */
    static Reply listByStatus(ApiRequest req) {
        String userId = req.param("userId");
        int status = req.queryInt("orderStatus", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject o : req.state().where("orders", "userId", userId)) {
            if (status == 0 || ApiRequest.toInt(State.str(o, "status"), 0) == status) mine.add(0, o);
        }
        JsonArray records = new JsonArray();
        for (JsonObject o : page(mine, req.queryInt("pageNo", 1), req.queryInt("pageSize", 10))) records.add(orderOut(req.state(), o));
        JsonObject content = new JsonObject();
        content.add("records", records);
        content.addProperty("total", mine.size());
        return Reply.ok(content);
    }

    static Reply detail(ApiRequest req) {
        JsonObject o = req.state().byId("orders", req.param("id"));
        return o == null ? Reply.error(404, "订单不存在") : Reply.ok(orderOut(req.state(), o));
    }

    /** Only closed or finished orders can be deleted. */
    static Reply delete(ApiRequest req) {
        JsonObject o = req.state().byId("orders", req.param("orderId"));
        if (o == null) return Reply.error(404, "订单不存在");
        int status = ApiRequest.toInt(State.str(o, "status"), 0);
        if (status != 6 && status != 4) return Reply.error(400, "该订单不能删除");
        req.state().list("orders").remove(o);
        return Reply.ok("删除成功", "");
    }

    /** Unpaid orders close; paid, unshipped ones close and are refunded. */
    static Reply cancel(ApiRequest req) {
        JsonObject o = req.state().byId("orders", req.param("orderId"));
        if (o == null) return Reply.error(404, "订单不存在");
        int status = ApiRequest.toInt(State.str(o, "status"), 0);
        if (status != 1 && status != 2) return Reply.error(400, "该订单不能取消");
        o.addProperty("status", 6);
        o.addProperty("cancelReason", req.param("cancelReason"));
        if (status == 2) o.addProperty("refundAmount", o.get("amountPayable").getAsLong());
        return Reply.ok("取消成功", "");
    }

    static Reply confirmReceipt(ApiRequest req) {
        JsonObject o = req.state().byId("orders", req.param("orderId"));
        if (o == null) return Reply.error(404, "订单不存在");
        if (ApiRequest.toInt(State.str(o, "status"), 0) != 3) return Reply.error(400, "订单未发货");
        o.addProperty("status", 4);
        o.addProperty("confirmReceiptTime", State.time(System.currentTimeMillis()));
        return Reply.ok("收货成功", "");
    }

    /** The traces of one waybill, newest first, as the courier reported them. */
    static Reply waybill(ApiRequest req) {
        String code = req.param("deliveryCode");
        String sn = req.param("deliverySn");
        for (JsonObject w : req.state().where("waybills", "deliverySn", sn)) {
            if (code != null && code.equals(State.str(w, "deliveryCode"))) {
                JsonObject content = new JsonObject();
                content.addProperty("message", "ok");
                content.addProperty("state", State.str(w, "state"));
                content.addProperty("status", "200");
                content.addProperty("nu", sn);
                content.addProperty("com", code);
                content.addProperty("ischeck", "3".equals(State.str(w, "state")) ? "1" : "0");
                JsonArray data = new JsonArray();
                JsonArray traces = w.getAsJsonArray("traces");
                for (int i = traces.size() - 1; i >= 0; i--) {
                    JsonObject t = traces.get(i).getAsJsonObject().deepCopy();
                    t.addProperty("ftime", State.str(t, "time"));
                    data.add(t);
                }
                content.add("data", data);
                return Reply.ok(content);
            }
        }
        return Reply.error(404, "暂无物流信息");
    }

    // ---------------------------------------------------------------- after-sales

    /** The order line an after-sales request is made for. */
    static Reply returnInfo(ApiRequest req) {
        JsonObject[] found = orderItem(req.state(), req.param("id"));
        if (found == null) return Reply.error(404, "订单商品不存在");
        JsonObject order = found[0];
        JsonObject item = found[1];
        JsonObject c = new JsonObject();
        c.addProperty("id", State.str(item, "id"));
        c.addProperty("orderId", State.str(order, "id"));
        c.addProperty("orderSn", State.str(order, "orderSn"));
        c.addProperty("orderItemId", State.str(item, "id"));
        c.addProperty("orderItemSn", State.str(order, "orderSn") + "-" + State.str(item, "id"));
        c.addProperty("goodsItemId", State.str(item, "goodsItemId"));
        c.addProperty("goodsTitle", State.str(item, "goodsTitle"));
        c.addProperty("goodsImg", State.str(item, "goodsImage"));
        c.addProperty("goodsData", State.str(item, "goodsData"));
        c.addProperty("supplierId", State.str(order.getAsJsonObject("suppliers"), "supplierId"));
        return Reply.ok(c);
    }

    static Reply returnReasons(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject r : req.state().all("returnReasons")) out.add(r.deepCopy());
        return Reply.ok(out);
    }

    /** A request waits for the shop's review (returnsStatus 1); one open request per order line. */
    static Reply addAfterSale(ApiRequest req) {
        State state = req.state();
        JsonObject p = req.json().getAsJsonObject();
        JsonObject[] found = orderItem(state, State.str(p, "orderItemId"));
        if (found == null) return Reply.error(404, "订单商品不存在");
        JsonObject order = found[0];
        JsonObject item = found[1];
        int status = ApiRequest.toInt(State.str(order, "status"), 0);
        if (status < 2 || status > 4) return Reply.error(400, "该订单不能申请售后");
        if (State.str(p, "returnReason") == null || State.str(p, "returnReason").isEmpty()) return Reply.error(400, "请选择售后原因");
        for (JsonObject a : state.where("afterSales", "orderItemId", State.str(item, "id"))) {
            if ("1".equals(State.str(a, "status"))) return Reply.error(400, "该商品已有进行中的售后");
        }
        long now = System.currentTimeMillis();
        JsonObject a = new JsonObject();
        String id = state.nextId("afterSales");
        a.addProperty("id", id);
        a.addProperty("userId", State.str(p, "userId"));
        a.addProperty("sn", "AS" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(now)) + String.format("%04d", Integer.parseInt(id)));
        a.addProperty("type", State.str(p, "type"));
        a.addProperty("returnsStatus", "1");
        a.addProperty("refundStatus", "0");
        a.addProperty("orderId", State.str(order, "id"));
        a.addProperty("orderSn", State.str(order, "orderSn"));
        a.addProperty("orderItemId", State.str(item, "id"));
        a.addProperty("orderItemSn", State.str(p, "orderItemSn"));
        a.addProperty("supplierId", State.str(order.getAsJsonObject("suppliers"), "supplierId"));
        a.addProperty("supplierName", State.str(order.getAsJsonObject("suppliers"), "supplierName"));
        a.addProperty("goodsItemId", State.str(item, "goodsItemId"));
        a.addProperty("goodsTitle", State.str(item, "goodsTitle"));
        a.addProperty("goodsImg", State.str(item, "goodsImage"));
        a.addProperty("goodsData", State.str(item, "goodsData"));
        a.addProperty("goodsNum", State.str(item, "goodsNum"));
        a.addProperty("goodsPrice", State.str(item, "goodsPrice"));
        long amount = item.get("goodsPrice").getAsLong() * ApiRequest.toInt(State.str(item, "goodsNum"), 1);
        a.addProperty("refundAmount", String.valueOf(amount));
        a.addProperty("realAmount", String.valueOf(amount));
        a.addProperty("returnReason", State.str(p, "returnReason"));
        a.addProperty("returnReasonId", State.str(p, "returnReasonId"));
        a.addProperty("returnReasonDesc", State.str(p, "returnReasonDesc") != null ? State.str(p, "returnReasonDesc") : State.str(p, "commentDesc"));
        a.addProperty("commentDesc", State.str(p, "returnReason"));
        a.addProperty("img", State.str(p, "img"));
        a.addProperty("commentImages", State.str(p, "img"));
        a.addProperty("userPhone", State.str(p, "userAccount"));
        a.addProperty("phone", State.str(order, "phoneNumber"));
        a.addProperty("recipient", State.str(order, "recipient"));
        a.addProperty("returnAddress", State.str(order, "address"));
        a.addProperty("createTime", State.time(now));
        a.addProperty("afterSaleApplyTime", State.time(now));
        a.addProperty("isDelete", "0");
        deriveStatus(a);
        state.insert("afterSales", a);
        item.addProperty("isApplyAfterSales", 1);
        return Reply.ok("提交成功", null);
    }

    /** The user's requests, newest first: status 0 all, 1 in progress, 2 done, 3 rejected. */
    static Reply afterSaleList(ApiRequest req) {
        String status = req.param("status");
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject a : req.state().where("afterSales", "userId", req.param("userId"))) {
            if ("1".equals(State.str(a, "isDelete"))) continue;
            if (status == null || status.isEmpty() || "0".equals(status) || status.equals(State.str(a, "status"))) mine.add(0, a);
        }
        JsonArray records = new JsonArray();
        for (JsonObject a : page(mine, req.queryInt("pageNo", 1), req.queryInt("pageSize", 20))) records.add(a.deepCopy());
        JsonObject content = new JsonObject();
        content.add("records", records);
        content.addProperty("total", mine.size());
        return Reply.ok(content);
    }

    /** The older list (AfterSaleManageBean, unpaged, newest first): the user's requests, or those in progress only. */
    static Reply oldAfterSaleList(ApiRequest req, boolean inProgressOnly) {
        JsonArray out = new JsonArray();
        List<JsonObject> mine = req.state().where("afterSales", "userId", req.param("userId"));
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject a = mine.get(i);
            if ("1".equals(State.str(a, "isDelete"))) continue;
            if (inProgressOnly && !"1".equals(State.str(a, "status"))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("afterSaleId", State.str(a, "id"));
            for (String f : new String[]{"orderItemSn", "orderItemId", "userId", "createTime", "goodsItemId", "goodsImg", "goodsTitle", "goodsData"}) {
                b.addProperty(f, State.str(a, f));
            }
            b.addProperty("returnsStatus", ApiRequest.toInt(State.str(a, "returnsStatus"), 0));
            b.addProperty("returnReasonType", State.str(a, "type"));
            b.addProperty("commentDesc", State.str(a, "returnReasonDesc") != null ? State.str(a, "returnReasonDesc") : State.str(a, "returnReason"));
            b.addProperty("commentImages", State.str(a, "img"));
            out.add(b);
        }
        return Reply.ok(out);
    }

    static Reply afterSaleDetail(ApiRequest req) {
        JsonObject a = req.state().byId("afterSales", req.param("afterSaleId"));
        if (a == null) return Reply.error(404, "售后单不存在");
        JsonObject out = a.deepCopy();
        out.addProperty("afterSaleId", State.str(a, "id"));
        return Reply.ok(out);
    }

    /** Withdraws a request that the shop has not taken in yet (待审核 or 待退货): it closes. */
    static Reply cancelAfterSale(ApiRequest req) {
        JsonObject a = req.state().byId("afterSales", req.param("afterSaleId"));
        if (a == null) return Reply.error(404, "售后单不存在");
        String rs = State.str(a, "returnsStatus");
        if (!"1".equals(rs) && !"5".equals(rs)) return Reply.error(400, "当前状态不能撤销");
        a.addProperty("returnsStatus", "6");
        a.addProperty("updateTime", State.time(System.currentTimeMillis()));
        deriveStatus(a);
        JsonObject[] found = orderItem(req.state(), State.str(a, "orderItemId"));
        if (found != null) found[1].addProperty("isApplyAfterSales", 0);
        return Reply.ok("撤销成功", null);
    }

    static Reply deliveryCompanies(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.state().all("deliveryCompanies")) out.add(c.deepCopy());
        return Reply.ok(out);
    }

    /** The return waybill: a request waiting for the goods (待退货) goes on to 退货中. */
    static Reply fillInLogistics(ApiRequest req) {
        JsonObject p = req.json().getAsJsonObject();
        JsonObject a = req.state().byId("afterSales", State.str(p, "afterSaleId"));
        if (a == null) return Reply.error(404, "售后单不存在");
        if (!"5".equals(State.str(a, "returnsStatus"))) return Reply.error(400, "当前状态不能填写物流");
        String sn = State.str(p, "deliverySn");
        if (sn == null || sn.trim().isEmpty()) return Reply.error(400, "请填写物流单号");
        a.addProperty("deliveryCode", State.str(p, "deliveryCode"));
        a.addProperty("deliveryName", State.str(p, "deliveryName"));
        a.addProperty("deliverySn", sn.trim());
        a.addProperty("applyAfterImg", State.str(p, "applyAfterImg"));
        a.addProperty("deliveryDate", State.time(System.currentTimeMillis()));
        a.addProperty("returnsStatus", "2");
        deriveStatus(a);
        return Reply.ok("提交成功", null);
    }

    static Reply refundProgress(ApiRequest req) {
        JsonObject a = req.state().byId("afterSales", req.param("afterSaleId"));
        if (a == null) return Reply.error(404, "售后单不存在");
        JsonObject c = new JsonObject();
        for (String f : new String[]{"afterSaleApplyTime", "businessAgreeTime", "refundDoingTime", "refundSuccessTime"}) {
            c.addProperty(f, State.str(a, f) == null ? "" : State.str(a, f));
        }
        return Reply.ok(c);
    }

    /** status from returnsStatus: rejected 3, refunded or closed 2, otherwise in progress 1. */
    static void deriveStatus(JsonObject a) {
        String rs = State.str(a, "returnsStatus");
        String status = "1";
        if ("4".equals(rs)) status = "3";
        else if ("6".equals(rs) || ("3".equals(rs) && "2".equals(State.str(a, "refundStatus")))) status = "2";
        a.addProperty("status", status);
    }

    // ---------------------------------------------------------------- reviews

    /**
     * isComment=false: the lines of the user's finished orders not yet reviewed; true: the user's reviews, newest
     * first, each with its order line and any follow-up.
     */
    static Reply userComments(ApiRequest req) {
        State state = req.state();
        String userId = req.param("userId");
        boolean reviewed = "true".equals(req.param("isComment"));
        JsonArray out = new JsonArray();
        if (reviewed) {
            List<JsonObject> mine = state.where("comments", "userId", userId);
            for (int i = mine.size() - 1; i >= 0; i--) out.add(commentVo(state, mine.get(i)));
            return Reply.ok(out);
        }
        for (JsonObject o : state.where("orders", "userId", userId)) {
            if (ApiRequest.toInt(State.str(o, "status"), 0) != 4) continue;
            JsonObject s = o.getAsJsonObject("suppliers");
            if (s == null || !s.has("orderItems")) continue;
            for (JsonElement e : s.getAsJsonArray("orderItems")) {
                JsonObject item = e.getAsJsonObject();
                if (state.find("comments", "orderItemId", State.str(item, "id")) != null) continue;
                JsonObject vo = new JsonObject();
                vo.addProperty("orderItemId", State.str(item, "id"));
                vo.add("goodsItem", goodsItemBean(state, item, State.str(item, "goodsId"), State.str(item, "goodsItemId")));
                vo.add("specOptionalValue", specs(State.str(item, "goodsData")));
                out.add(vo);
            }
        }
        return Reply.ok(out);
    }

    /** A follow-up review (appendType 1 the buyer's, 2 the shop's reply) on the review appendId. */
    static Reply appendComment(ApiRequest req) {
        JsonElement body = req.json();
        JsonObject p = body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        String commentId = p.has("appendId") ? State.str(p, "appendId") : req.param("appendId");
        String desc = p.has("appendDesc") ? State.str(p, "appendDesc") : req.param("appendDesc");
        String type = p.has("appendType") ? State.str(p, "appendType") : req.param("appendType");
        JsonObject c = req.state().byId("comments", commentId);
        if (c == null) return Reply.error(404, "评价不存在");
        if (desc == null || desc.trim().isEmpty()) return Reply.error(400, "请输入评论");
        String key = "2".equals(type) ? "supplierAppendComment" : "userAppendComment";
        if (c.has(key)) return Reply.error(400, "已追评");
        JsonObject append = new JsonObject();
        append.addProperty("appendDesc", desc.trim());
        append.addProperty("operator", p.has("operator") ? State.str(p, "operator") : req.param("operator"));
        append.addProperty("appendImages", p.has("appendImages") ? State.str(p, "appendImages") : req.param("appendImages"));
        append.addProperty("createTime", State.time(System.currentTimeMillis()));
        c.add(key, append);
        return Reply.ok("追评成功", State.str(c, "id"));
    }

    static Reply deleteComment(ApiRequest req) {
        JsonObject c = req.state().byId("comments", req.path("goodsCommentId"));
        if (c == null) return Reply.error(404, "评价不存在");
        req.state().list("comments").remove(c);
        return Reply.ok("删除成功", "");
    }

    static Reply commentOfOrderItem(ApiRequest req) {
        JsonObject c = req.state().find("comments", "orderItemId", req.path("orderItemId"));
        return c == null ? Reply.error(404, "评价不存在") : Reply.ok(commentVo(req.state(), c));
    }

    /** A goods item's reviews of one kind (commentType, see {@link #commentKinds}), newest first, paged. */
    static Reply goodsComments(ApiRequest req) {
        State state = req.state();
        int type = req.queryInt("commentType", 6);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : state.where("comments", "goodsId", req.path("goodsId"))) {
            if (commentKinds(c, State.str(c, "commentImages"), scoreOf(c, "commentScore"))[type]) found.add(0, c);
        }
        JsonArray records = new JsonArray();
        for (JsonObject c : page(found, ApiRequest.toInt(req.path("pageIndex"), 1), req.queryInt("pageSize", 10))) {
            records.add(commentVo(state, c));
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.add("records", records);
        return Reply.ok(content);
    }

    static Reply goodsCommentCounts(ApiRequest req) {
        int[] counts = new int[7];
        for (JsonObject c : req.state().where("comments", "goodsId", req.path("goodsId"))) {
            boolean[] kinds = commentKinds(c, State.str(c, "commentImages"), scoreOf(c, "commentScore"));
            for (int i = 0; i < 7; i++) if (kinds[i]) counts[i]++;
        }
        return Reply.ok(countsOut(counts));
    }

    /** A designer's reviews ("designerComments": {id, designerId, userId, content, score, images, createTime}). */
    static Reply designerComments(ApiRequest req) {
        int type = req.queryInt("commentType", 6);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : req.state().where("designerComments", "designerId", req.path("designerId"))) {
            if (commentKinds(c, State.str(c, "images"), scoreOf(c, "score"))[type]) found.add(0, c);
        }
        JsonArray records = new JsonArray();
        for (JsonObject c : page(found, ApiRequest.toInt(req.path("pageIndex"), 1), req.queryInt("pageSize", 10))) {
            JsonObject r = new JsonObject();
            r.addProperty("id", State.str(c, "id"));
            r.addProperty("content", State.str(c, "content"));
            r.addProperty("score", scoreOf(c, "score"));
            r.addProperty("images", State.str(c, "images"));
            r.addProperty("createTime", State.str(c, "createTime"));
            JsonObject user = req.state().byId("users", State.str(c, "userId"));
            if (user != null) {
                r.addProperty("userName", State.str(user, "nickname"));
                r.addProperty("userHead", State.str(user, "avatar"));
            }
            records.add(r);
        }
        JsonObject content = new JsonObject();
        content.addProperty("total", found.size());
        content.add("records", records);
        return Reply.ok(content);
    }

    static Reply designerCommentCounts(ApiRequest req) {
        int[] counts = new int[7];
        for (JsonObject c : req.state().where("designerComments", "designerId", req.path("designerId"))) {
            boolean[] kinds = commentKinds(c, State.str(c, "images"), scoreOf(c, "score"));
            for (int i = 0; i < 7; i++) if (kinds[i]) counts[i]++;
        }
        return Reply.ok(countsOut(counts));
    }

    /**
     * The kinds a review falls in, by commentType: 0 good (4-5 stars), 1 bad (1-2), 2 latest (the last 30 days),
     * 3 with pictures, 4 with a follow-up, 5 medium (3), 6 all.
     */
    static boolean[] commentKinds(JsonObject c, String images, double score) {
        boolean[] k = new boolean[7];
        k[0] = score >= 4;
        k[1] = score > 0 && score <= 2;
        k[5] = score > 2 && score < 4;
        k[3] = images != null && !images.replace("[", "").replace("]", "").trim().isEmpty();
        k[4] = c.has("userAppendComment");
        long created = parseTime(State.str(c, "createTime"));
        k[2] = created > 0 && System.currentTimeMillis() - created < 30L * 24 * 3600 * 1000;
        k[6] = true;
        return k;
    }

    static JsonObject countsOut(int[] counts) {
        JsonObject out = new JsonObject();
        for (int i = 0; i < counts.length; i++) out.addProperty(String.valueOf(i), counts[i]);
        return out;
    }

    static double scoreOf(JsonObject c, String field) {
        try {
            return c.has(field) && !c.get(field).isJsonNull() ? c.get(field).getAsDouble() : 5.0;
        } catch (RuntimeException e) {
            return 5.0;
        }
    }

    static long parseTime(String t) {
        try {
            return t == null ? 0 : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(t).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** A review as CommentVo reads it: the review, its goods item (from the order line when there is one), follow-ups, author. */
    static JsonObject commentVo(State state, JsonObject c) {
        JsonObject vo = new JsonObject();
        vo.addProperty("orderItemId", State.str(c, "orderItemId"));
        JsonObject gc = new JsonObject();
        gc.addProperty("id", State.str(c, "id"));
        gc.addProperty("commentDesc", State.str(c, "commentDesc"));
        gc.addProperty("commentScore", scoreOf(c, "commentScore"));
        gc.addProperty("commentImages", State.str(c, "commentImages"));
        gc.addProperty("createTime", State.str(c, "createTime"));
        gc.addProperty("updateTime", State.str(c, "updateTime") != null ? State.str(c, "updateTime") : State.str(c, "createTime"));
        vo.add("goodsComment", gc);
        JsonObject[] line = orderItem(state, State.str(c, "orderItemId"));
        vo.add("goodsItem", goodsItemBean(state, line == null ? null : line[1], State.str(c, "goodsId"), State.str(c, "goodsItemId")));
        vo.add("specOptionalValue", specs(line == null ? null : State.str(line[1], "goodsData")));
        for (String key : new String[]{"userAppendComment", "supplierAppendComment"}) {
            if (c.has(key)) vo.add(key, c.get(key).deepCopy());
        }
        JsonObject user = state.byId("users", State.str(c, "userId"));
        if (user != null) {
            JsonObject u = new JsonObject();
            String nick = State.str(user, "nickname");
            u.addProperty("name", nick != null && !nick.isEmpty() ? nick : State.str(user, "phone"));
            u.addProperty("image", State.str(user, "avatar"));
            vo.add("userModel", u);
        }
        return vo;
    }

    /** GoodsSkuBean of a goods item; title and image from the order line's snapshot when given. */
    static JsonObject goodsItemBean(State state, JsonObject line, String goodsId, String goodsItemId) {
        JsonObject[] found = goodsItem(state, goodsId, goodsItemId);
        JsonObject goods = found == null ? null : found[0];
        JsonObject item = found == null ? null : found[1];
        JsonObject b = new JsonObject();
        b.addProperty("id", goodsItemId);
        b.addProperty("goodsId", goods != null ? State.str(goods, "id") : goodsId);
        String title = line != null ? State.str(line, "goodsTitle") : first(goods, null, "goodsTitle", "title");
        b.addProperty("itemTitle", title);
        b.addProperty("itemImage", line != null ? State.str(line, "goodsImage") : first(item, goods, "itemImage", "goodsImage"));
        if (item != null) {
            b.addProperty("itemPrice", String.valueOf(priceOf(item, goods)));
            b.addProperty("optionalIds", State.str(item, "optionalIds"));
        }
        return b;
    }

    /** SpecBeans from an order line's spec text ("浅灰 2.1米"). */
    static JsonArray specs(String goodsData) {
        JsonArray out = new JsonArray();
        if (goodsData == null) return out;
        for (String v : goodsData.trim().split("\\s+")) {
            if (v.isEmpty()) continue;
            JsonObject spec = new JsonObject();
            spec.addProperty("specOptionalValue", v);
            out.add(spec);
        }
        return out;
    }

    // ---------------------------------------------------------------- helpers

    /** The result of pricing ConfirmOrderParams: CreateOrderSupplierVo objects, or an error. */
    static final class Priced {
        JsonArray suppliers = new JsonArray();
        List<JsonObject> requested = new ArrayList<>();
        long goodsNum;
        long amountPaid;
        String error;
    }

    /**
     * Prices ConfirmOrderParams. A group-buy order (ordersType 2) takes group-buy SKUs only, at their group price
     * (itemMarketPrice); bought alone, a group-buy SKU costs its itemPrice.
     */
    static Priced price(State state, JsonObject params) {
        Priced out = new Priced();
        String userId = State.str(params, "userId");
        boolean groupBuy = ApiRequest.toInt(State.str(params, "ordersType"), 1) == 2;
        JsonArray svs = params.has("supplierVos") && params.get("supplierVos").isJsonArray() ? params.getAsJsonArray("supplierVos") : new JsonArray();
        if (svs.size() == 0) {
            out.error = "请选择商品";
            return out;
        }
        for (JsonElement e : svs) {
            JsonObject sv = e.getAsJsonObject();
            JsonObject vo = new JsonObject();
            JsonArray goodsVos = new JsonArray();
            long goodsTotal = 0;
            long freight = 0;
            long num = 0;
            String supplierId = State.str(sv, "supplierId");
            String supplierName = State.str(sv, "supplierName");
            JsonArray lines = sv.has("goodsVos") && sv.get("goodsVos").isJsonArray() ? sv.getAsJsonArray("goodsVos") : new JsonArray();
            for (JsonElement l : lines) {
                JsonObject line = l.getAsJsonObject();
                JsonObject[] found = goodsItem(state, State.str(line, "goodsId"), State.str(line, "goodsItemId"));
                if (found == null) {
                    out.error = "商品已下架";
                    return out;
                }
                JsonObject goods = found[0];
                JsonObject item = found[1];
                if (groupBuy && !isGroupGoods(state, goods)) {
                    out.error = "该商品不能拼团";
                    return out;
                }
                int count = Math.max(1, ApiRequest.toInt(State.str(line, "goodsNum"), 1));
                long unit = groupBuy ? ApiRequest.toInt(first(item, goods, "itemMarketPrice", "goodsMarketPrice"), 0) : priceOf(item, goods);
                JsonObject oi = new JsonObject();
                oi.addProperty("goodsItemId", State.str(line, "goodsItemId"));
                oi.addProperty("goodsId", State.str(goods, "id"));
                oi.addProperty("goodsNum", String.valueOf(count));
                oi.addProperty("goodsPrice", unit);
                oi.addProperty("goodsTitle", first(goods, item, "goodsTitle", "title", "name", "itemTitle"));
                oi.addProperty("goodsImage", first(item, goods, "itemImage", "image", "goodsImage", "cover"));
                String data = State.str(line, "goodsData");
                oi.addProperty("goodsData", data != null && !data.isEmpty() ? data : (item == goods ? "" : first(item, null, "itemTitle", "goodsData")));
                JsonObject gv = new JsonObject();
                gv.add("orderItem", oi);
                gv.add("orderItemDiscounts", new JsonArray());
                gv.addProperty("supplierId", supplierId);
                goodsVos.add(gv);
                goodsTotal += unit * count;
                freight += ApiRequest.toInt(first(item, goods, "freight", "freightCharge"), 0);
                num += count;
                if (supplierId == null) supplierId = first(goods, null, "supplierId", "shopId");
                if (supplierName == null) supplierName = first(goods, null, "supplierName", "shopName");
            }
            long couponMoney = 0;
            String couponId = State.str(sv, "couponId");
            if (couponId != null && !couponId.isEmpty()) {
                for (JsonObject c : userCoupons(state, userId)) {
                    if (couponId.equals(State.str(c, "id")) && fullMoney(c) <= goodsTotal) {
                        couponMoney = Math.min(goodsTotal, ApiRequest.toInt(State.str(c, "price"), 0));
                    }
                }
            }
            long payable = goodsTotal + freight - couponMoney;
            vo.addProperty("supplierId", supplierId);
            vo.addProperty("supplierName", supplierName);
            vo.addProperty("freightCharge", freight);
            vo.addProperty("totalFreightCharge", String.valueOf(freight));
            vo.addProperty("goodsTotalPrice", goodsTotal);
            vo.addProperty("couponMoney", couponMoney);
            vo.addProperty("disPrice", String.valueOf(couponMoney));
            vo.addProperty("amountPayable", String.valueOf(payable));
            vo.addProperty("amountPaid", String.valueOf(payable));
            vo.addProperty("goodsNum", String.valueOf(num));
            vo.add("goodsVos", goodsVos);
            out.suppliers.add(vo);
            out.requested.add(sv);
            out.goodsNum += num;
            out.amountPaid += payable;
        }
        return out;
    }

    /**
     * A goods item (SKU) of the mall's "goods" collection as {goods, item}: the goods whose id is goodsId (any goods
     * when null) holding an item with that id in one of its item arrays; a goods without items is its own item.
     * Else a SKU of a group-buy goods ("groupItems", its goods from "groupGoods").
     */
    static JsonObject[] goodsItem(State state, String goodsId, String goodsItemId) {
        if (goodsItemId == null) return null;
        for (JsonObject g : state.all("goods")) {
            if (goodsId != null && !goodsId.isEmpty() && !goodsId.equals(State.str(g, "id"))) continue;
            for (String key : new String[]{"items", "goodsItems", "skus", "itemList", "goodsItemList"}) {
                JsonElement arr = g.get(key);
                if (arr == null || !arr.isJsonArray()) continue;
                for (JsonElement e : arr.getAsJsonArray()) {
                    if (e.isJsonObject() && goodsItemId.equals(State.str(e.getAsJsonObject(), "id"))) {
                        return new JsonObject[]{g, e.getAsJsonObject()};
                    }
                }
            }
            if (goodsItemId.equals(State.str(g, "id")) || goodsItemId.equals(State.str(g, "goodsItemId"))) {
                return new JsonObject[]{g, g};
            }
        }
        for (JsonObject item : state.all("goodsItems")) {
            if (goodsItemId.equals(State.str(item, "id"))) {
                JsonObject g = state.byId("goods", State.str(item, "goodsId"));
                return new JsonObject[]{g != null ? g : item, item};
            }
        }
        for (JsonObject item : state.where("groupItems", "id", goodsItemId)) {
            JsonObject g = state.byId("groupGoods", State.str(item, "goodsId"));
            if (g != null && (goodsId == null || goodsId.isEmpty() || goodsId.equals(State.str(g, "id")))) {
                return new JsonObject[]{g, item};
            }
        }
        return null;
    }

    /** Whether the goods is a group-buy goods (of "groupGoods"). */
    static boolean isGroupGoods(State state, JsonObject goods) {
        return goods != null && state.byId("groupGoods", State.str(goods, "id")) == goods;
    }

    /** Price in fen of an item (its own price, else the goods price). */
    static long priceOf(JsonObject item, JsonObject goods) {
        String p = first(item, goods, "itemPrice", "price", "goodsPrice", "salePrice", "minPrice");
        try {
            return p == null ? 0 : Long.parseLong(p);
        } catch (NumberFormatException e) {
            return Math.round(Double.parseDouble(p));
        }
    }

    static String first(JsonObject a, JsonObject b, String... fields) {
        for (JsonObject o : new JsonObject[]{a, b}) {
            if (o == null) continue;
            for (String f : fields) {
                String v = State.str(o, f);
                if (v != null && !v.isEmpty()) return v;
            }
        }
        return null;
    }

    /** The address chosen for the order, if it is one of the user's. */
    static JsonObject addressOf(State state, JsonObject params) {
        String id = State.str(params, "addressId");
        if (id == null || id.isEmpty()) return null;
        JsonObject a = state.byId("addresses", id);
        String userId = State.str(params, "userId");
        if (a == null || (userId != null && State.str(a, "userId") != null && !userId.equals(State.str(a, "userId")))) return null;
        return a;
    }

    /** The coupons the user holds and has not used: "coupons" objects with the user's id (none = everyone's). */
    static List<JsonObject> userCoupons(State state, String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : state.all("coupons")) {
            String owner = State.str(c, "userId");
            if (owner != null && !owner.equals(userId)) continue;
            if ("true".equals(State.str(c, "used")) || "1".equals(State.str(c, "used"))) continue;
            if (usedBy(c, userId)) continue;
            out.add(c);
        }
        return out;
    }

    private static boolean usedBy(JsonObject c, String userId) {
        JsonElement used = c.get("usedBy");
        if (used == null || !used.isJsonArray()) return false;
        for (JsonElement e : used.getAsJsonArray()) {
            if (e.getAsString().equals(userId)) return true;
        }
        return false;
    }

    private static void useCoupon(State state, String userId, String couponId) {
        if (couponId == null || couponId.isEmpty()) return;
        JsonObject c = state.byId("coupons", couponId);
        if (c == null) return;
        if (State.str(c, "userId") != null) {
            c.addProperty("used", true);
        } else {
            if (!c.has("usedBy")) c.add("usedBy", new JsonArray());
            c.getAsJsonArray("usedBy").add(userId);
        }
    }

    static long fullMoney(JsonObject c) {
        return ApiRequest.toInt(first(c, null, "full_money", "fullMoney"), 0);
    }

    static JsonObject couponBean(JsonObject c) {
        JsonObject b = new JsonObject();
        b.addProperty("id", State.str(c, "id"));
        b.addProperty("name", State.str(c, "name"));
        b.addProperty("price", ApiRequest.toInt(State.str(c, "price"), 0));
        b.addProperty("full_money", fullMoney(c));
        b.addProperty("startTimeDate", first(c, null, "startTimeDate", "startTime"));
        b.addProperty("endTimeDate", first(c, null, "endTimeDate", "endTime"));
        return b;
    }

    /** The orders named by orderSns (JSON body) or orderId (query). */
    static List<JsonObject> ordersOf(ApiRequest req) {
        List<JsonObject> out = new ArrayList<>();
        String orderId = req.query("orderId");
        if (orderId != null) {
            JsonObject o = req.state().byId("orders", orderId);
            if (o == null) o = req.state().find("orders", "orderSn", orderId);
            if (o != null) out.add(o);
            return out;
        }
        JsonElement body = req.json();
        if (body.isJsonObject() && body.getAsJsonObject().has("orderSns")) {
            for (JsonElement e : body.getAsJsonObject().getAsJsonArray("orderSns")) {
                JsonObject o = req.state().find("orders", "orderSn", e.getAsString());
                if (o != null) out.add(o);
            }
        }
        return out;
    }

    /** {order, item} for an order line id. */
    static JsonObject[] orderItem(State state, String orderItemId) {
        if (orderItemId == null) return null;
        for (JsonObject o : state.all("orders")) {
            JsonObject s = o.getAsJsonObject("suppliers");
            if (s == null || !s.has("orderItems")) continue;
            for (JsonElement e : s.getAsJsonArray("orderItems")) {
                if (orderItemId.equals(State.str(e.getAsJsonObject(), "id"))) return new JsonObject[]{o, e.getAsJsonObject()};
            }
        }
        return null;
    }

    /**
     * An order as OrderBean reads it; an unpaid one with the time it must be paid by (expectedPayTime), a group-buy
     * one with its group's countdown and the members it still lacks.
     */
    static JsonObject orderOut(State state, JsonObject o) {
        JsonObject out = o.deepCopy();
        out.addProperty("orderId", State.str(o, "id"));
        out.addProperty("orderStatus", ApiRequest.toInt(State.str(o, "status"), 0));
        if (ApiRequest.toInt(State.str(o, "status"), 0) == 1 && o.has("createdAt")) {
            out.addProperty("expectedPayTime", State.time(o.get("createdAt").getAsLong() + PAY_MINUTES * 60000L));
        }
        JsonObject group = state.find("groups", "assembleSn", State.str(o, "assembleId"));
        if (group != null) {
            out.addProperty("assembleEndTimeSecond", GroupApi.secondsLeft(group));
            out.addProperty("assembleNum", GroupApi.lacking(state, group));
        }
        JsonObject s = out.getAsJsonObject("suppliers");
        if (s != null) {
            s.addProperty("status", ApiRequest.toInt(State.str(o, "status"), 0));
            s.addProperty("deliverySn", State.str(o, "expressNumber"));
            if (s.has("orderItems")) {
                for (JsonElement e : s.getAsJsonArray("orderItems")) {
                    JsonObject item = e.getAsJsonObject();
                    item.addProperty("orderSn", State.str(o, "orderSn"));
                    item.addProperty("status", ApiRequest.toInt(State.str(o, "status"), 0));
                }
            }
        }
        return out;
    }

    static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int from = Math.max(0, (Math.max(1, pageNo) - 1) * size);
        return from >= all.size() ? new ArrayList<T>() : all.subList(from, Math.min(all.size(), from + size));
    }

    static String orderSn(long now, String id) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now)) + String.format("%04d", Integer.parseInt(id) % 10000);
    }


    static String yuan(long fen) {
        return String.format(Locale.ROOT, "%.2f", fen / 100.0);
    }

    static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString().toUpperCase(Locale.ROOT);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
