/* Part of the stand-in backend (see BackendServer): mall goods, store, cart and the older mall screens. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collections of this part (seed.json):
 * <ul>
 * <li>"goods": one object per goods item, the fields GoodsInfoBean reads plus what the lists filter on:
 *   {id, goodsTitle, goodsImage, goodsImageThree (3D page url or ""), categoryId (3rd-level category id),
 *   categoryThree (its name), brandId, style, goodsPrice, goodsMarketPrice, minItemPrice (all in fen, as
 *   StringUtil.changeF2Y shows them), supplierId (an id of "suppliers"), supplierName, saleNum, score, isNew,
 *   updateTime, images: [url…], descContent (HTML), discounts: [name…],
 *   specs: [{specParamName, optionalList: [{id, specOptionalValue}]}],
 *   skus: [{id, itemTitle, itemImage, itemPrice, itemMarketPrice, memberPrice (fen, as text), optionalIds ("a,b"),
 *   isDefault}]}. A SKU id is unique over all goods (the cart and orders name it as goodsItemId).</li>
 * <li>"suppliers" (seeded with the chat part): {id, supplierName, icon, huanxinId, supplier_phone_one}: the shops that
 *   goods.supplierId names.</li>
 * <li>"categories": {id, categoryName, parentId ("0" for the first level), level (1, 2 or 3), categorySort,
 *   categoryIcon}: the category page shows the 3rd level under each 2nd-level row.</li>
 * <li>"brands": {id, brandName, brandLogo, brandImage, categoryIds: [2nd-level category id…]}.</li>
 * <li>"cartItems": {id, userId, goodsItemId, num}: the cart lines of each user.</li>
 * <li>"collections": {id, userId, goodsId}: goods a user collected (关注).</li>
 * </ul>
 * Goods lists answer GoodsListBean: {current, size, total, records: [{goods: {…GoodsInfoBean fields}}]}.
 */
final class MallApi {

    private MallApi() {
    }

    static void register(BackendServer s) {
        // goods detail
        s.get("shopping/goods/query/{goodsId}", MallApi::goodsInfo);
        s.get("shopping/images/list/{goodsId}", MallApi::goodsImages);
        s.get("shopping/desc/query/{goodsId}", MallApi::goodsDesc);
        s.get("shopping/discount/list/{goodsId}", MallApi::goodsDiscounts);
        s.get("shopping/item/query/default/{goodsId}", MallApi::defaultSku);
        s.get("shopping/optional/list/{goodsId}", MallApi::goodsSpecs);
        s.get("shopping/item/query/optional/{goodsId}", MallApi::skuByOptionals);
        s.get("shopping/item/query/{goodsItemId}", MallApi::skuById);
        s.get("shopping/item/list/{goodsId}", MallApi::skuList);
        s.get("subunderwriting/retailStoreSetting/getMembership", MallApi::membership);
        // collections
        s.get("shopping/goods/is-follow", MallApi::isFollow);
        s.post("shopping/goods/update", MallApi::toggleFollow);
        s.get("shopping/goods/list/follow/{userId}", MallApi::followedGoods);
        // goods lists
        s.get("shopping/goods/page/{pageIndex}", MallApi::goodsPage);
        s.get("shopping/goods/page/recommend/{pageIndex}", MallApi::goodsPage);
        s.get("shopping/goods/getAllStyleByCategoryId", MallApi::styles);
        // categories and brands
        s.get("shopping/category/list", MallApi::allCategories);
        s.get("shopping/category/list/all/{categoryId}", MallApi::childCategories);
        s.get("shopping/category/list/brand", MallApi::brandCategories);
        s.get("shopping/category/list/brand/{brandId}", MallApi::categoriesOfBrand);
        s.get("shopping/brand/list", MallApi::allBrands);
        s.get("shopping/brand/list/{level}/{categoryId}", MallApi::brandsOfCategory);
        s.get("shopping/brand/query/{brandId}", MallApi::brand);
        s.get("shopping/currency/list/{categoryId}", MallApi::noCurrencyFilters);
        s.get("shopping/currency/list/brand/{brandId}", MallApi::noCurrencyFilters);
        // store
        s.get("shopping/supplier/query/{supplierId}", MallApi::supplier);
        // cart
        s.route("PUT", "shopcar/cart/save/{goodsItemId}/{num}/{userId}", MallApi::cartSave);
        s.get("shopcar/cart/queryList/{userId}", MallApi::cartList);
        s.route("DELETE", "shopcar/cart/delete", MallApi::cartDelete);
        // older mall screens (RequestServer): brand sale day, news (资讯), flash sale
        registerLegacy(s);
    }

    // ---------------------------------------------------------------- goods detail

    static Reply goodsInfo(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        return Reply.ok(goodsInfoOf(goods));
    }

    static Reply goodsImages(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(goods, "images")) {
            JsonObject o = new JsonObject();
            o.addProperty("imageUrl", e.getAsString());
            out.add(o);
        }
        return Reply.ok(out);
    }

    static Reply goodsDesc(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        JsonObject o = new JsonObject();
        o.addProperty("descContent", State.str(goods, "descContent"));
        return Reply.ok(o);
    }

    static Reply goodsDiscounts(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(goods, "discounts")) {
            JsonObject o = new JsonObject();
            o.addProperty("discountName", e.getAsString());
            out.add(o);
        }
        return Reply.ok(out);
    }

    static Reply defaultSku(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        JsonArray skus = array(goods, "skus");
        if (skus.size() == 0) return Reply.error(404, "商品没有规格");
        JsonObject chosen = skus.get(0).getAsJsonObject();
        for (JsonElement e : skus) {
            if (e.getAsJsonObject().has("isDefault") && e.getAsJsonObject().get("isDefault").getAsBoolean()) {
                chosen = e.getAsJsonObject();
                break;
            }
        }
        return Reply.ok(skuOf(goods, chosen));
    }

    static Reply goodsSpecs(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(goods, "specs")) {
            JsonObject spec = e.getAsJsonObject();
            JsonObject param = new JsonObject();
            param.addProperty("specParamName", State.str(spec, "specParamName"));
            JsonObject o = new JsonObject();
            o.add("specParam", param);
            o.add("optionalList", array(spec, "optionalList").deepCopy());
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** The SKU whose option ids are exactly the chosen ones (in any order). */
    static Reply skuByOptionals(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        Set<String> chosen = new LinkedHashSet<>();
        for (String v : req.queryAll("optionalIds")) {
            for (String id : v.split(",")) {
                if (!id.trim().isEmpty()) chosen.add(id.trim());
            }
        }
        for (JsonElement e : array(goods, "skus")) {
            JsonObject sku = e.getAsJsonObject();
            Set<String> ids = new LinkedHashSet<>(Arrays.asList(State.str(sku, "optionalIds").split(",")));
            if (ids.equals(chosen)) return Reply.ok(skuOf(goods, sku));
        }
        return Reply.error(404, "该规格暂无商品");
    }

    static Reply skuById(ApiRequest req) {
        JsonObject[] found = findSku(req.state(), req.path("goodsItemId"));
        if (found == null) return Reply.error(404, "商品规格不存在");
        return Reply.ok(skuOf(found[0], found[1]));
    }

    static Reply skuList(ApiRequest req) {
        JsonObject goods = req.state().byId("goods", req.path("goodsId"));
        if (goods == null) return Reply.error(404, "商品不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(goods, "skus")) out.add(skuOf(goods, e.getAsJsonObject()));
        return Reply.ok(out);
    }

    /** The member-price explanation (会员价说明) that PriceExplainDialog shows. */
    static Reply membership(ApiRequest req) {
        JsonObject settings = req.state().data().has("mallSettings") ? req.state().data().getAsJsonObject("mallSettings") : null;
        String text = settings == null ? null : State.str(settings, "membership");
        return Reply.ok(text == null ? "" : text);
    }

    // ---------------------------------------------------------------- collections

    /** Content: the ids of the users who collected the goods, comma-joined (the page checks whether it holds its own). */
    static Reply isFollow(ApiRequest req) {
        String goodsId = req.query("goodsId");
        if (req.state().byId("goods", goodsId) == null) return Reply.error(404, "商品不存在");
        List<String> users = new ArrayList<>();
        for (JsonObject c : req.state().where("collections", "goodsId", goodsId)) {
            users.add(State.str(c, "userId"));
        }
        return Reply.ok(String.join(",", users));
    }

    /** Body {goodsId, operator}: collects the goods for the operator, or un-collects it when already collected. */
    static Reply toggleFollow(ApiRequest req) {
        JsonElement body = req.json();
        if (!body.isJsonObject()) return Reply.error(400, "参数错误");
        String goodsId = State.str(body.getAsJsonObject(), "goodsId");
        String userId = State.str(body.getAsJsonObject(), "operator");
        if (userId == null || userId.isEmpty() || "-1".equals(userId)) return Reply.error(401, "请先登录");
        if (req.state().byId("goods", goodsId) == null) return Reply.error(404, "商品不存在");
        JsonArray list = req.state().list("collections");
        for (int i = 0; i < list.size(); i++) {
            JsonObject c = list.get(i).getAsJsonObject();
            if (goodsId.equals(State.str(c, "goodsId")) && userId.equals(State.str(c, "userId"))) {
                list.remove(i);
                return Reply.ok("已取消收藏", "0");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("userId", userId);
        c.addProperty("goodsId", goodsId);
        req.state().insert("collections", c);
        return Reply.ok("收藏成功", "1");
    }

    static Reply followedGoods(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.state().where("collections", "userId", req.path("userId"))) {
            JsonObject goods = req.state().byId("goods", State.str(c, "goodsId"));
            if (goods != null) out.add(goodsInfoOf(goods));
        }
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- goods lists

    /**
     * A page of goods. Filters (all optional): categoryId (a category of any level, with those below it), brandIds / brandId
     * (comma-joined), style, min / max (yuan), supplierId, content (words in the title), isNewGoods / isDiscount
     * ("1" or "true"). sortType (the app's codes): 0 overall (newest first), 2 sales, 3 score, 4 price; descType
     * "true" sorts descending, "false" ascending; none: price ascending, the others best-first.
     */
    static Reply goodsPage(ApiRequest req) {
        State state = req.state();
        int page = Math.max(1, ApiRequest.toInt(req.path("pageIndex"), 1));
        int size = Math.max(1, req.queryInt("pageSize", 10));
        String categoryId = req.query("categoryId");
        Set<String> categoryIds = notEmpty(categoryId) ? withDescendants(state, categoryId) : null;
        Set<String> brandIds = ids(req.firstParam("brandIds", "brandId"));
        String style = req.query("style");
        String supplierId = req.query("supplierId");
        String content = req.query("content");
        long min = yuanToFen(req.query("min"), Long.MIN_VALUE);
        long max = yuanToFen(req.query("max"), Long.MAX_VALUE);
        boolean onlyNew = truthy(req.query("isNewGoods"));
        boolean onlyDiscount = truthy(req.query("isDiscount"));

        List<JsonObject> found = new ArrayList<>();
        for (JsonObject g : state.all("goods")) {
            if (categoryIds != null && !categoryIds.contains(State.str(g, "categoryId"))) continue;
            if (!brandIds.isEmpty() && !brandIds.contains(State.str(g, "brandId"))) continue;
            if (notEmpty(style) && !style.equals(State.str(g, "style"))) continue;
            if (notEmpty(supplierId) && !supplierId.equals(State.str(g, "supplierId"))) continue;
            if (notEmpty(content) && !String.valueOf(State.str(g, "goodsTitle")).contains(content)) continue;
            long price = g.get("goodsPrice").getAsLong();
            if (price < min || price > max) continue;
            if (onlyNew && !truthy(State.str(g, "isNew"))) continue;
            if (onlyDiscount && array(g, "discounts").size() == 0) continue;
            found.add(g);
        }
        String sortType = req.query("sortType");
        String descType = req.query("descType");
        Comparator<JsonObject> order;
        if ("2".equals(sortType)) order = Comparator.comparingLong(g -> num(g, "saleNum"));
        else if ("3".equals(sortType)) order = Comparator.comparingLong(g -> num(g, "score"));
        else if ("4".equals(sortType)) order = Comparator.comparingLong(g -> num(g, "goodsPrice"));
        else order = Comparator.comparing(g -> String.valueOf(State.str(g, "updateTime")));
        boolean desc = notEmpty(descType) ? truthy(descType) : !"4".equals(sortType);
        found.sort(desc ? order.reversed() : order);
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < found.size() && i < page * size; i++) {
            JsonObject r = new JsonObject();
            r.add("goods", goodsInfoOf(found.get(i)));
            records.add(r);
        }
        JsonObject o = new JsonObject();
        o.addProperty("current", page);
        o.addProperty("size", size);
        o.addProperty("total", found.size());
        o.add("records", records);
        return Reply.ok(o);
    }

    /** The distinct styles of the goods in a category (GoodsStyleEntity: {name, style}). */
    static Reply styles(ApiRequest req) {
        String categoryId = req.query("categoryId");
        Set<String> within = notEmpty(categoryId) ? withDescendants(req.state(), categoryId) : null;
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject g : req.state().all("goods")) {
            if (within != null && !within.contains(State.str(g, "categoryId"))) continue;
            if (notEmpty(State.str(g, "style"))) seen.add(State.str(g, "style"));
        }
        JsonArray out = new JsonArray();
        for (String s : seen) {
            JsonObject o = new JsonObject();
            o.addProperty("name", s);
            o.addProperty("style", s);
            out.add(o);
        }
        return Reply.ok(out);
    }

    // ---------------------------------------------------------------- categories and brands

    static Reply allCategories(ApiRequest req) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = new ArrayList<>(req.state().all("categories"));
        list.sort(Comparator.comparingLong(c -> num(c, "categorySort")));
        for (JsonObject c : list) out.add(categoryOf(c));
        return Reply.ok(out);
    }

    static Reply childCategories(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject c : req.state().where("categories", "parentId", req.path("categoryId"))) out.add(categoryOf(c));
        return Reply.ok(out);
    }

    /** The categories that have brands: the 2nd-level ones named by some brand, with their parents. */
    static Reply brandCategories(ApiRequest req) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject b : req.state().all("brands")) {
            for (JsonElement e : array(b, "categoryIds")) {
                ids.add(e.getAsString());
                ids.add(parentOf(req.state(), e.getAsString()));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : req.state().all("categories")) {
            if (ids.contains(State.str(c, "id"))) out.add(categoryOf(c));
        }
        return Reply.ok(out);
    }

    static Reply categoriesOfBrand(ApiRequest req) {
        JsonObject brand = req.state().byId("brands", req.path("brandId"));
        if (brand == null) return Reply.error(404, "品牌不存在");
        JsonArray out = new JsonArray();
        for (JsonElement e : array(brand, "categoryIds")) {
            JsonObject c = req.state().byId("categories", e.getAsString());
            if (c != null) out.add(categoryOf(c));
        }
        return Reply.ok(out);
    }

    static Reply allBrands(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject b : req.state().all("brands")) out.add(brandOf(b));
        return Reply.ok(out);
    }

    /** Brands of a category: those named on it, on a category below it, or (for a 3rd-level one) on its parents. */
    static Reply brandsOfCategory(ApiRequest req) {
        String categoryId = req.path("categoryId");
        Set<String> wanted = lineage(req.state(), categoryId);
        JsonArray out = new JsonArray();
        for (JsonObject b : req.state().all("brands")) {
            for (JsonElement e : array(b, "categoryIds")) {
                if (wanted.contains(e.getAsString())) {
                    out.add(brandOf(b));
                    break;
                }
            }
        }
        return Reply.ok(out);
    }

    static Reply brand(ApiRequest req) {
        JsonObject b = req.state().byId("brands", req.path("brandId"));
        if (b == null) return Reply.error(404, "品牌不存在");
        return Reply.ok(brandOf(b));
    }

    /** The catalogue keeps no extra filter attributes (通用属性) for categories or brands. */
    static Reply noCurrencyFilters(ApiRequest req) {
        return Reply.ok(new JsonArray());
    }

    // ---------------------------------------------------------------- store

    /** ShopInfoBean: {name, imageUrl, attenNumber, atten}, from the shop and the goods it sells. */
    static Reply supplier(ApiRequest req) {
        JsonObject s = req.state().byId("suppliers", req.path("supplierId"));
        if (s == null) return Reply.error(404, "店铺不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", State.str(s, "id"));
        o.addProperty("name", State.str(s, "supplierName"));
        o.addProperty("imageUrl", State.str(s, "icon"));
        // 关注人数: the users who collected any of the shop's goods
        Set<String> fans = new LinkedHashSet<>();
        for (JsonObject g : req.state().where("goods", "supplierId", State.str(s, "id"))) {
            for (JsonObject c : req.state().where("collections", "goodsId", State.str(g, "id"))) fans.add(State.str(c, "userId"));
        }
        o.addProperty("attenNumber", String.valueOf(fans.size()));
        o.addProperty("atten", req.userId() != null && fans.contains(req.userId()));
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- cart

    /** Adds num (may be negative: the cart's minus button) of a SKU to the user's cart; a line that drops to 0 goes. */
    static Reply cartSave(ApiRequest req) {
        State state = req.state();
        String userId = req.path("userId");
        String itemId = req.path("goodsItemId");
        int num = ApiRequest.toInt(req.path("num"), 0);
        if (userId == null || userId.isEmpty() || state.byId("users", userId) == null) return Reply.error(401, "请先登录");
        if (findSku(state, itemId) == null) return Reply.error(404, "商品规格不存在");
        if (num == 0) return Reply.error(400, "数量不能为0");
        JsonArray list = state.list("cartItems");
        for (int i = 0; i < list.size(); i++) {
            JsonObject line = list.get(i).getAsJsonObject();
            if (userId.equals(State.str(line, "userId")) && itemId.equals(State.str(line, "goodsItemId"))) {
                int now = line.get("num").getAsInt() + num;
                if (now <= 0) {
                    list.remove(i);
                } else {
                    line.addProperty("num", now);
                }
                return Reply.ok("已更新进货单", State.str(line, "id"));
            }
        }
        if (num < 0) return Reply.error(400, "数量不能小于1");
        JsonObject line = new JsonObject();
        line.addProperty("userId", userId);
        line.addProperty("goodsItemId", itemId);
        line.addProperty("num", num);
        state.insert("cartItems", line);
        return Reply.ok("已加入进货单", State.str(line, "id"));
    }

    /** ShopCarVo: the user's lines grouped by shop, with the total count and price (fen). */
    static Reply cartList(ApiRequest req) {
        State state = req.state();
        Map<String, JsonObject> bySupplier = new LinkedHashMap<>();
        int totalNum = 0;
        long totalPrice = 0;
        for (JsonObject line : state.where("cartItems", "userId", req.path("userId"))) {
            JsonObject[] found = findSku(state, State.str(line, "goodsItemId"));
            if (found == null) continue;
            JsonObject goods = found[0];
            JsonObject sku = found[1];
            String supplierId = State.str(goods, "supplierId");
            JsonObject shop = bySupplier.get(supplierId);
            if (shop == null) {
                shop = new JsonObject();
                shop.addProperty("supplierId", supplierId);
                shop.addProperty("supplierName", State.str(goods, "supplierName"));
                shop.add("couponList", new JsonArray());
                shop.add("cartItem", new JsonArray());
                bySupplier.put(supplierId, shop);
            }
            int num = line.get("num").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("id", State.str(line, "id"));
            item.addProperty("goodsId", State.str(goods, "id"));
            item.addProperty("goodsItemId", State.str(sku, "id"));
            item.addProperty("supplierId", supplierId);
            item.addProperty("title", State.str(goods, "goodsTitle"));
            item.addProperty("image", notEmpty(State.str(sku, "itemImage")) ? State.str(sku, "itemImage") : State.str(goods, "goodsImage"));
            item.addProperty("goodsData", State.str(sku, "itemTitle"));
            item.addProperty("optionalIds", State.str(sku, "optionalIds"));
            item.addProperty("price", State.str(sku, "itemPrice"));
            item.addProperty("num", num);
            item.addProperty("goodsStatus", 1);
            shop.getAsJsonArray("cartItem").add(item);
            totalNum += num;
            totalPrice += num * Long.parseLong(State.str(sku, "itemPrice"));
        }
        JsonArray result = new JsonArray();
        for (JsonObject shop : bySupplier.values()) result.add(shop);
        JsonObject vo = new JsonObject();
        vo.addProperty("totalNum", totalNum);
        vo.addProperty("totalPrice", totalPrice);
        vo.add("resultList", result);
        return Reply.ok(vo);
    }

    /** Deletes the cart lines named by ids (ids=a&ids=b, or comma-joined). */
    static Reply cartDelete(ApiRequest req) {
        Set<String> ids = new LinkedHashSet<>();
        for (String v : req.queryAll("ids")) ids.addAll(ids(v));
        if (ids.isEmpty()) ids.addAll(ids(req.form("ids")));
        if (ids.isEmpty()) return Reply.error(400, "请选择要删除的商品");
        JsonArray list = req.state().list("cartItems");
        int removed = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (ids.contains(State.str(list.get(i).getAsJsonObject(), "id"))) {
                list.remove(i);
                removed++;
            }
        }
        return Reply.ok("删除成功", String.valueOf(removed));
    }

    // ---------------------------------------------------------------- older mall screens (legacy home: brand day, news, flash sale)
    // Collections: "brandDayGoods" {id, goodsId, price, discountPrice (fen), discount, featured, sort};
    // "legacyNews" {id, title, desc, image, content (HTML), videoPath, hot, views, updateTime "yyyy-MM-dd HH:mm:ss"};
    // "seckills" {id, goodsItemId (a SKU id of "goods"), seckillTitle, seckillImage, seckillPrice (fen), seckillStart, seckillEnd}.

    static void registerLegacy(BackendServer s) {
        s.get("shopping/brand-day-goods/list", MallApi::brandDayGoods);
        s.get("shopping/brand-day-goods/query", MallApi::brandDayFeatured);
        s.get("index/index/getNewList", MallApi::newsList);
        s.get("index/index/getNewHotsList", MallApi::newsHots);
        s.get("index/index/getNewListVideo", MallApi::newsVideos);
        s.get("index/index/getNewDetailById", MallApi::newsDetail);
        s.get("index/index/addViews", MallApi::newsAddView);
        s.get("shopping/seckill/query/{goodsId}", MallApi::seckillOfItem);
    }

    /** BrandDayGoodsModelList: {goods, brandDayGoods: {price, discountPrice, discount}} of a brand-day entry. */
    static JsonObject brandDayOf(State state, JsonObject d) {
        JsonObject goods = state.byId("goods", State.str(d, "goodsId"));
        if (goods == null) return null;
        JsonObject day = new JsonObject();
        day.addProperty("price", num(d, "price"));
        day.addProperty("discountPrice", num(d, "discountPrice"));
        day.addProperty("discount", State.str(d, "discount"));
        JsonObject o = new JsonObject();
        o.add("goods", goodsInfoOf(goods));
        o.add("brandDayGoods", day);
        return o;
    }

    /** The brand-day goods (品牌特卖), in their sort order. */
    static Reply brandDayGoods(ApiRequest req) {
        List<JsonObject> list = new ArrayList<>(req.state().all("brandDayGoods"));
        list.sort(Comparator.comparingLong(d -> num(d, "sort")));
        JsonArray out = new JsonArray();
        for (JsonObject d : list) {
            JsonObject o = brandDayOf(req.state(), d);
            if (o != null) out.add(o);
        }
        return Reply.ok(out);
    }

    /** The featured brand-day item (种草专区). */
    static Reply brandDayFeatured(ApiRequest req) {
        JsonObject d = req.state().find("brandDayGoods", "featured", "true");
        JsonObject o = d == null ? null : brandDayOf(req.state(), d);
        if (o == null) return Reply.error(404, "暂无种草商品");
        return Reply.ok(o);
    }

    static long newsTime(JsonObject n) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(State.str(n, "updateTime")).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** The news, newest first. */
    static List<JsonObject> newsByTime(State state) {
        List<JsonObject> list = new ArrayList<>(state.all("legacyNews"));
        list.sort(Comparator.comparingLong(MallApi::newsTime).reversed());
        return list;
    }

    /** NewsBean: {id, news_title, news_desc, news_image_path, views, updateTime (ms)}. */
    static Reply newsList(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject n : newsByTime(req.state())) {
            JsonObject o = new JsonObject();
            o.addProperty("id", State.str(n, "id"));
            o.addProperty("news_title", State.str(n, "title"));
            o.addProperty("news_desc", State.str(n, "desc"));
            o.addProperty("news_image_path", State.str(n, "image"));
            o.addProperty("views", num(n, "views"));
            o.addProperty("updateTime", newsTime(n));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** NewsHotBean: {id, news_title, update_time (ms)} of the hot news. */
    static Reply newsHots(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject n : newsByTime(req.state())) {
            if (!truthy(State.str(n, "hot"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", State.str(n, "id"));
            o.addProperty("news_title", State.str(n, "title"));
            o.addProperty("update_time", newsTime(n));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** NewsVideoBean: {news_video_path} of the news that have a video. */
    static Reply newsVideos(ApiRequest req) {
        JsonArray out = new JsonArray();
        for (JsonObject n : newsByTime(req.state())) {
            if (!notEmpty(State.str(n, "videoPath"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("news_video_path", State.str(n, "videoPath"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    /** NewsDetailBean: {id, newsTitle, newsContent, newsImagePath, views, updateTime}. */
    static Reply newsDetail(ApiRequest req) {
        JsonObject n = req.state().byId("legacyNews", req.query("newId"));
        if (n == null) return Reply.error(404, "资讯不存在");
        JsonObject o = new JsonObject();
        o.addProperty("id", State.str(n, "id"));
        o.addProperty("newsTitle", State.str(n, "title"));
        o.addProperty("newsContent", State.str(n, "content"));
        o.addProperty("newsImagePath", State.str(n, "image"));
        o.addProperty("views", num(n, "views"));
        o.addProperty("updateTime", State.str(n, "updateTime"));
        return Reply.ok(o);
    }

    /** One more view of a news item. */
    static Reply newsAddView(ApiRequest req) {
        JsonObject n = req.state().byId("legacyNews", req.query("id"));
        if (n == null) return Reply.error(404, "资讯不存在");
        n.addProperty("views", num(n, "views") + 1);
        return Reply.ok(num(n, "views"));
    }

    /** SpikeRecommodityBean of the flash sale of a SKU: {goodsSeckill, goodsItem (the SKU), supplier: {id, supplierName}}. */
    static Reply seckillOfItem(ApiRequest req) {
        JsonObject k = req.state().find("seckills", "goodsItemId", req.path("goodsId"));
        if (k == null) return Reply.error(404, "该商品暂无秒杀活动");
        JsonObject[] found = findSku(req.state(), State.str(k, "goodsItemId"));
        if (found == null) return Reply.error(404, "商品规格不存在");
        JsonObject seckill = new JsonObject();
        for (String f : new String[]{"seckillTitle", "seckillImage", "seckillStart", "seckillEnd"}) {
            seckill.addProperty(f, State.str(k, f));
        }
        seckill.addProperty("seckillPrice", num(k, "seckillPrice"));
        JsonObject supplier = new JsonObject();
        supplier.addProperty("id", State.str(found[0], "supplierId"));
        supplier.addProperty("supplierName", State.str(found[0], "supplierName"));
        JsonObject o = new JsonObject();
        o.add("goodsSeckill", seckill);
        o.add("goodsItem", skuOf(found[0], found[1]));
        o.add("supplier", supplier);
        return Reply.ok(o);
    }

    // ---------------------------------------------------------------- helpers

    /** The GoodsInfoBean fields of a goods item (what lists and the detail page read). */
    static JsonObject goodsInfoOf(JsonObject g) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "goodsTitle", "goodsImage", "goodsImageThree", "categoryId", "categoryThree",
                "brandId", "style", "goodsPrice", "goodsMarketPrice", "minItemPrice", "supplierId", "supplierName",
                "saleNum", "updateTime"}) {
            if (g.has(f)) o.add(f, g.get(f).deepCopy());
        }
        return o;
    }

    static JsonObject skuOf(JsonObject goods, JsonObject sku) {
        JsonObject o = sku.deepCopy();
        o.remove("isDefault");
        o.addProperty("goodsId", State.str(goods, "id"));
        return o;
    }

    /** {goods, sku} for a SKU id, or null. */
    static JsonObject[] findSku(State state, String skuId) {
        if (skuId == null) return null;
        for (JsonObject g : state.all("goods")) {
            for (JsonElement e : array(g, "skus")) {
                if (skuId.equals(State.str(e.getAsJsonObject(), "id"))) return new JsonObject[]{g, e.getAsJsonObject()};
            }
        }
        return null;
    }

    static JsonObject categoryOf(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("isParent", "0".equals(State.str(c, "parentId")));
        o.addProperty("categoryStatus", true);
        o.addProperty("isDelete", false);
        return o;
    }

    static JsonObject brandOf(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", State.str(b, "id"));
        o.addProperty("brandName", State.str(b, "brandName"));
        o.addProperty("brandLogo", State.str(b, "brandLogo"));
        o.addProperty("brandImage", State.str(b, "brandImage"));
        return o;
    }

    static String parentOf(State state, String categoryId) {
        JsonObject c = state.byId("categories", categoryId);
        return c == null ? null : State.str(c, "parentId");
    }

    /** The category and all the categories below it. */
    static Set<String> withDescendants(State state, String categoryId) {
        Set<String> out = new LinkedHashSet<>();
        out.add(categoryId);
        List<String> todo = new ArrayList<>(out);
        while (!todo.isEmpty()) {
            for (JsonObject c : state.where("categories", "parentId", todo.remove(0))) {
                if (out.add(State.str(c, "id"))) todo.add(State.str(c, "id"));
            }
        }
        return out;
    }

    /** The category with those below it and those above it. */
    static Set<String> lineage(State state, String categoryId) {
        Set<String> out = withDescendants(state, categoryId);
        for (String p = parentOf(state, categoryId); p != null && !"0".equals(p) && out.add(p); p = parentOf(state, p)) {
            // each step up adds the parent
        }
        return out;
    }

    static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static Set<String> ids(String joined) {
        Set<String> out = new LinkedHashSet<>();
        if (joined == null) return out;
        for (String s : joined.split(",")) {
            if (!s.trim().isEmpty()) out.add(s.trim());
        }
        return out;
    }

    static long num(JsonObject o, String field) {
        try {
            return Long.parseLong(State.str(o, field));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static long yuanToFen(String yuan, long dflt) {
        if (!notEmpty(yuan)) return dflt;
        try {
            return Math.round(Double.parseDouble(yuan) * 100);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static boolean truthy(String v) {
        return "1".equals(v) || "true".equalsIgnoreCase(v);
    }

    static boolean notEmpty(String s) {
        return s != null && !s.isEmpty();
    }
}
