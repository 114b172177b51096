/* Part of the stand-in backend (see BackendServer): the file-upload host and the image host. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLConnection;

/**
 * Uploads keep the bytes in memory and answer one entry per file part, in the shape FileBean / UploadPictureEntity
 * read: {id, fileId, name, originalFilename, url, userId}. id is the stored name, a path on the image host
 * (UrlConstants.getImageUrl() + id serves it); url is the full URL.
 */
public final class FileApi {

    private FileApi() {
    }

    static void register(BackendServer s) {
        s.post("fileserver/file/uploadFile", FileApi::upload);
        s.post("fileserver/oss/uploadFile", FileApi::upload);
        s.get(BackendServer.IMAGE_PATH + "{name}", FileApi::serve);
    }

    static Reply upload(ApiRequest req) {
        State state = req.state();
        String folder = req.query("path");
        JsonArray stored = new JsonArray();
        for (ApiRequest.FilePart part : req.files()) {
            String number = String.valueOf(state.files.size() + 1);
            String name = (folder == null || folder.isEmpty() ? "" : folder + "-") + number + extension(part.filename);
            state.files.put(name, new State.StoredFile(name, contentType(part), part.bytes));
            JsonObject bean = new JsonObject();
            bean.addProperty("id", name);
            bean.addProperty("fileId", name);
            bean.addProperty("name", name);
            bean.addProperty("originalFilename", part.filename);
            bean.addProperty("url", req.server().imageUrl() + name);
            bean.addProperty("userId", req.userId());
            stored.add(bean);
        }
        if (stored.size() == 0) {
            return Reply.error(400, "没有上传文件");
        }
        return Reply.ok("上传成功", stored);
    }

    static Reply serve(ApiRequest req) {
        State.StoredFile file = req.state().files.get(req.path("name"));
        if (file == null) {
            return Reply.error(404, "文件不存在").httpStatus(404);
        }
        return Reply.bytes(file.contentType, file.bytes);
    }

    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot < 0) return "";
        String ext = filename.substring(dot);
        return ext.matches("\\.[A-Za-z0-9]{1,8}") ? ext : "";
    }

    /** The part's own type when it names one (not image/* or multipart/…), else a guess from the name. */
    private static String contentType(ApiRequest.FilePart part) {
        String t = part.contentType;
        if (t != null && !t.contains("*") && !t.startsWith("multipart/")) return t;
        String guess = URLConnection.guessContentTypeFromName(part.filename);
        return guess != null ? guess : "application/octet-stream";
    }
}
