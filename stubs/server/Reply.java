/* Part of the stand-in backend (see BackendServer): a reply, as JSON in the app's envelope or as raw bytes. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The envelope that BaseEntity/CommonEntity, ResultResponse and RequestResult read:
 * {"status":"200","state":"Success","msg":"…","content":…,"systemTime":…}. An error has a non-success status, the
 * message in msg, and the message in state too, because the older RequestResult callers show getState() on failure
 * (and some ResultResponse callers call state.equals(..) without a null check).
 */
public class Reply {

    private int httpStatus = 200;
    private final String contentType;
    private final byte[] body;

    private Reply(String contentType, byte[] body) {
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply ok(Object content) {
        return ok("操作成功", content);
    }

    public static Reply ok(String msg, Object content) {
        return envelope("200", "Success", msg, content);
    }

    /** An answer the app reads as a failure (HTTP 200, status code not 200). */
    public static Reply error(int status, String msg) {
        return envelope(String.valueOf(status), msg, msg, null);
    }

    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(contentType, data);
    }

    /** Any JSON as it is, for the few calls whose bean is not wrapped in the envelope. */
    public static Reply raw(JsonElement json) {
        return new Reply("application/json; charset=utf-8", BackendServer.utf8(BackendServer.GSON.toJson(json)));
    }

    private static Reply envelope(String status, String state, String msg, Object content) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("state", state);
        o.addProperty("msg", msg);
        if (content != null) {
            o.add("content", content instanceof JsonElement ? (JsonElement) content : BackendServer.GSON.toJsonTree(content));
        }
        o.addProperty("systemTime", System.currentTimeMillis());
        return raw(o);
    }

    public Reply httpStatus(int status) {
        this.httpStatus = status;
        return this;
    }

    public int httpStatus() {
        return httpStatus;
    }

    public String contentType() {
        return contentType;
    }

    public byte[] body() {
        return body;
    }
}
