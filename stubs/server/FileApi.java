/* Part of the stand-in backend (see BackendServer): the file-upload host and the image host. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

/**
 * Uploads keep the bytes in memory and answer one entry per file part, in the shape FileBean / UploadPictureEntity
 * read: {id, fileId, name, originalFilename, url, userId}. id is the stored name, a path on the image host
 * (UrlConstants.getImageUrl() + id serves it); url is the full URL.
 * <p>
 * The image host serves an uploaded file by its stored name, and any image path with folders that the state names
 * (goods/9001.jpg, banner/home-1.jpg, …: the seed's pictures, which have no bytes here) as a plain placeholder: a
 * small PNG of one colour, derived from the path, so that pictures are told apart.
 */
public final class FileApi {

    private FileApi() {
    }

    static void register(BackendServer s) {
        s.post("fileserver/file/uploadFile", FileApi::upload);
        s.post("fileserver/oss/uploadFile", FileApi::upload);
        s.get(BackendServer.IMAGE_PATH + "{path*}", FileApi::serve);
        // an image field left empty: the app asks for the image host's root
        s.get(BackendServer.IMAGE_PATH, req -> Reply.error(404, "文件不存在").httpStatus(404));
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

    static Reply serve(ApiRequest req) throws IOException {
        String path = req.path("path");
        State.StoredFile file = req.state().files.get(path);
        if (file != null) {
            return Reply.bytes(file.contentType, file.bytes);
        }
        if (path.contains("/") && isImage(path) && names(req.state().data(), path)) {
            return Reply.bytes("image/png", placeholder(path));
        }
        return Reply.error(404, "文件不存在").httpStatus(404);
    }

    private static boolean isImage(String path) {
        return path.toLowerCase(Locale.ROOT).matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)");
    }

    /** Whether some text in the state is the path, or lists it among comma-joined paths. */
    static boolean names(JsonElement e, String path) {
        if (e == null || e.isJsonNull()) return false;
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                if (names(entry.getValue(), path)) return true;
            }
            return false;
        }
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                if (names(item, path)) return true;
            }
            return false;
        }
        String text = e.getAsString();
        if (!text.contains(path)) return false;
        for (String part : text.split(",")) {
            if (part.trim().equals(path)) return true;
        }
        return false;
    }

    /** A 120x90 PNG of one colour: the hue from the path's checksum, soft enough for text beside it. */
    static byte[] placeholder(String path) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(path.getBytes(StandardCharsets.UTF_8));
        long v = crc.getValue();
        float hue = (v % 360) / 360f;
        float saturation = 0.35f + ((v >> 9) % 30) / 100f;
        float brightness = 0.70f + ((v >> 17) % 20) / 100f;
        int rgb = Color.HSBtoRGB(hue, saturation, brightness);
        BufferedImage image = new BufferedImage(120, 90, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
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
