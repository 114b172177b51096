/* Part of the stand-in backend (see BackendServer): the community circle. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Channels (topics) are "circleChannels" ({id, name, img, visits, describes}; replies add articleNum, counted from
 * the channel's articles); articles are
 * "circleArticles" (Article: {id, channelId, channelName, title, content, image, nickname, avatar, userId,
 * createTime, visits, thumbUp, comment, isTop, better}). A user's likes, collected articles and followed
 * channels are "articleThumbs" / "articleCollections" ({id, articleId, userId}) and "channelCollections"
 * ({id, channelId, userId}). isThumbUp / isCollection in the replies are computed for the asking user, in the app's
 * sense: false once the user has liked / collected the article (its screens show the pressed icon for false).
 */
final class CircleApi {

    private CircleApi() {
    }

    static void register(BackendServer s) {
        s.get("circle/article/queryById/{articleId}/{userId}", CircleApi::articleDetail);
        s.route("PUT", "circle/article/thumpUp/{articleId}/{userId}", CircleApi::thumbUp);
        s.route("PUT", "circle/article/articleCollecting/{articleId}/{userId}", CircleApi::collectArticle);
        s.route("PUT", "circle/article/visits/{articleId}", CircleApi::visit);
        s.get("circle/channel/queryArticleListByChannelId/{channelId}/{userId}/{sourceType}/{pageNo}/{pageSize}", CircleApi::channelArticles);
        s.get("circle/channel/queryChannelDetailById/{channelId}/{userId}", CircleApi::channelDetail);
        // A guest's empty user id is the last path segment, which the path leaves out.
        s.get("circle/channel/queryChannelDetailById/{channelId}", CircleApi::channelDetail);
        s.get("circle/article/queryById/{articleId}", CircleApi::articleDetail);
        s.route("PUT", "circle/channel/channelCollecting/{userId}/{channelId}", CircleApi::collectChannel);
        s.get("circle/channel/queryChannelCollections/{userId}", CircleApi::channelCollections);
        s.get("circle/article/queryArticleCollections/{userId}/{pageNo}/{pageSize}", CircleApi::articleCollections);
    }

    private static JsonObject mark(State state, String key, String field, String id, String userId) {
        for (JsonObject m : state.where(key, field, id)) {
            if (userId != null && userId.equals(State.str(m, "userId"))) return m;
        }
        return null;
    }

    /** The article as the user sees it: with isThumbUp / isCollection for that user. */
    private static JsonObject view(State state, JsonObject article, String userId) {
        JsonObject a = article.deepCopy();
        String id = State.str(article, "id");
        a.addProperty("articleId", id);
        a.addProperty("isThumbUp", mark(state, "articleThumbs", "articleId", id, userId) == null);
        a.addProperty("isCollection", mark(state, "articleCollections", "articleId", id, userId) == null);
        JsonObject channel = state.byId("circleChannels", State.str(article, "channelId"));
        if (channel != null) a.add("channel", channelView(state, channel));
        return a;
    }

    /** A channel with its article count taken from its articles. */
    private static JsonObject channelView(State state, JsonObject channel) {
        JsonObject out = channel.deepCopy();
        out.addProperty("articleNum", state.where("circleArticles", "channelId", State.str(channel, "id")).size());
        return out;
    }

    private static long num(JsonObject o, String field) {
        try {
            return Long.parseLong(State.str(o, field));
        } catch (Exception e) {
            return 0;
        }
    }

    static Reply articleDetail(ApiRequest req) {
        JsonObject a = req.state().byId("circleArticles", req.path("articleId"));
        if (a == null) {
            return Reply.error(404, "文章不存在");
        }
        return Reply.ok(view(req.state(), a, req.path("userId")));
    }

    /** Likes the article, or takes the like back when the user already liked it. */
    static Reply thumbUp(ApiRequest req) {
        State state = req.state();
        JsonObject a = state.byId("circleArticles", req.path("articleId"));
        String userId = req.path("userId");
        if (a == null) return Reply.error(404, "文章不存在");
        if (userId == null || userId.isEmpty()) return Reply.error(401, "请先登录");
        JsonObject m = mark(state, "articleThumbs", "articleId", State.str(a, "id"), userId);
        if (m != null) {
            state.list("articleThumbs").remove(m);
            a.addProperty("thumbUp", Math.max(0, num(a, "thumbUp") - 1));
            return Reply.ok("取消点赞成功");
        }
        JsonObject n = new JsonObject();
        n.addProperty("articleId", State.str(a, "id"));
        n.addProperty("userId", userId);
        state.insert("articleThumbs", n);
        a.addProperty("thumbUp", num(a, "thumbUp") + 1);
        return Reply.ok("点赞成功");
    }

    /** Collects the article, or drops it from the collection when already collected. */
    static Reply collectArticle(ApiRequest req) {
        State state = req.state();
        JsonObject a = state.byId("circleArticles", req.path("articleId"));
        String userId = req.path("userId");
        if (a == null) return Reply.error(404, "文章不存在");
        if (userId == null || userId.isEmpty()) return Reply.error(401, "请先登录");
        JsonObject m = mark(state, "articleCollections", "articleId", State.str(a, "id"), userId);
        if (m != null) {
            state.list("articleCollections").remove(m);
            return Reply.ok("取消收藏成功");
        }
        JsonObject n = new JsonObject();
        n.addProperty("articleId", State.str(a, "id"));
        n.addProperty("userId", userId);
        state.insert("articleCollections", n);
        return Reply.ok("文章收藏成功");
    }

    static Reply visit(ApiRequest req) {
        JsonObject a = req.state().byId("circleArticles", req.path("articleId"));
        if (a == null) return Reply.error(404, "文章不存在");
        a.addProperty("visits", num(a, "visits") + 1);
        return Reply.ok(String.valueOf(num(a, "visits")));
    }

    /** sourceType "1" 最新 (newest first), "2" 优选 (the channel's best articles, most liked first). */
    static Reply channelArticles(ApiRequest req) {
        State state = req.state();
        String channelId = req.path("channelId");
        String userId = req.path("userId");
        boolean better = "2".equals(req.path("sourceType"));
        int page = Math.max(1, ApiRequest.toInt(req.path("pageNo"), 1));
        int size = Math.max(1, ApiRequest.toInt(req.path("pageSize"), 10));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : state.where("circleArticles", "channelId", channelId)) {
            if (!better || "true".equals(State.str(a, "better"))) found.add(a);
        }
        if (better) {
            found.sort((x, y) -> Long.compare(num(y, "thumbUp"), num(x, "thumbUp")));
        } else {
            found.sort((x, y) -> String.valueOf(State.str(y, "createTime")).compareTo(String.valueOf(State.str(x, "createTime"))));
        }
        return Reply.ok(page(state, found, userId, page, size));
    }

    private static JsonObject page(State state, List<JsonObject> found, String userId, int page, int size) {
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            records.add(view(state, found.get(i), userId));
        }
        JsonObject content = new JsonObject();
        content.add("records", records);
        content.addProperty("total", found.size());
        return content;
    }

    static Reply channelDetail(ApiRequest req) {
        State state = req.state();
        JsonObject c = state.byId("circleChannels", req.path("channelId"));
        if (c == null) {
            return Reply.error(404, "话题不存在");
        }
        c.addProperty("visits", num(c, "visits") + 1);
        return Reply.ok(channelView(state, c));
    }

    /** Follows the channel, or stops following it when already followed. */
    static Reply collectChannel(ApiRequest req) {
        State state = req.state();
        JsonObject c = state.byId("circleChannels", req.path("channelId"));
        String userId = req.path("userId");
        if (c == null) return Reply.error(404, "话题不存在");
        if (userId == null || userId.isEmpty()) return Reply.error(401, "请先登录");
        JsonObject m = mark(state, "channelCollections", "channelId", State.str(c, "id"), userId);
        if (m != null) {
            state.list("channelCollections").remove(m);
            return Reply.ok("取消收藏成功");
        }
        JsonObject n = new JsonObject();
        n.addProperty("channelId", State.str(c, "id"));
        n.addProperty("userId", userId);
        state.insert("channelCollections", n);
        return Reply.ok("频道收藏成功");
    }

    static Reply channelCollections(ApiRequest req) {
        State state = req.state();
        JsonArray out = new JsonArray();
        for (JsonObject m : state.where("channelCollections", "userId", req.path("userId"))) {
            JsonObject c = state.byId("circleChannels", State.str(m, "channelId"));
            if (c != null) out.add(channelView(state, c));
        }
        return Reply.ok(out);
    }

    static Reply articleCollections(ApiRequest req) {
        State state = req.state();
        String userId = req.path("userId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : state.where("articleCollections", "userId", userId)) {
            JsonObject a = state.byId("circleArticles", State.str(m, "articleId"));
            if (a != null) found.add(a);
        }
        return Reply.ok(page(state, found, userId,
                Math.max(1, ApiRequest.toInt(req.path("pageNo"), 1)), Math.max(1, ApiRequest.toInt(req.path("pageSize"), 10))));
    }
}
