/* Part of the stand-in backend (see BackendServer): one incoming request with its helpers. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Query params, form fields (urlencoded or the text parts of a multipart body), the JSON body and multipart file
 * parts. A name sent twice (CommonParamsInterceptor appends userId/user_id/uid) reads as its first value.
 */
public class ApiRequest {

    /** One multipart part that carried a filename. */
    public static final class FilePart {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        FilePart(String name, String filename, String contentType, byte[] bytes) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final HttpExchange exchange;
    private final Map<String, String> pathParams;
    private final BackendServer server;
    private final Map<String, List<String>> query;
    private final byte[] body;
    private Map<String, List<String>> form;
    private List<FilePart> files;

    ApiRequest(HttpExchange exchange, Map<String, String> pathParams, BackendServer server) throws IOException {
        this.exchange = exchange;
        this.pathParams = pathParams;
        this.server = server;
        this.query = parsePairs(exchange.getRequestURI().getRawQuery());
        this.body = readAll(exchange.getRequestBody());
    }

    public BackendServer server() {
        return server;
    }

    public State state() {
        return server.state();
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** A {name} segment of the route pattern. */
    public String path(String name) {
        return pathParams.get(name);
    }

    public String query(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    /** Every value of a repeated query param (Retrofit sends an array or list as name=a&name=b). */
    public List<String> queryAll(String name) {
        List<String> v = query.get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    public int queryInt(String name, int dflt) {
        return toInt(query(name), dflt);
    }

    /** A form field: urlencoded body or text part of a multipart body. */
    public String form(String name) {
        List<String> v = formFields().get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    public List<String> formAll(String name) {
        List<String> v = formFields().get(name);
        return v == null ? Collections.<String>emptyList() : v;
    }

    /** Query param, else form field. */
    public String param(String name) {
        String v = query(name);
        return v != null ? v : form(name);
    }

    /** First non-empty of the given params (query or form). */
    public String firstParam(String... names) {
        for (String n : names) {
            String v = param(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return null;
    }

    /** The user id that CommonParamsInterceptor adds (userId, user_id, uid); null when logged out. */
    public String userId() {
        return firstParam("userId", "user_id", "uid");
    }

    /** The body parsed as JSON; JsonNull when empty. */
    public JsonElement json() {
        String text = bodyText().trim();
        return text.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(text);
    }

    public String bodyText() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public byte[] bodyBytes() {
        return body;
    }

    /** The multipart parts that carried a filename, in order. */
    public List<FilePart> files() {
        formFields();
        return files;
    }

    private Map<String, List<String>> formFields() {
        if (form == null) {
            files = new ArrayList<>();
            String type = header("Content-Type");
            String lower = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                form = parsePairs(bodyText());
            } else if (lower.startsWith("multipart/")) {
                form = new LinkedHashMap<>();
                parseMultipart(type);
            } else {
                form = new LinkedHashMap<>();
            }
        }
        return form;
    }

    private void parseMultipart(String contentType) {
        String boundary = headerParam(contentType, "boundary");
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break; // closing delimiter
            start = skipLineBreak(start);
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next;
            if (end >= 2 && body[end - 2] == '\r' && body[end - 1] == '\n') end -= 2;
            else if (end >= 1 && body[end - 1] == '\n') end -= 1;
            addPart(Arrays.copyOfRange(body, start, Math.max(start, end)));
            pos = next;
        }
    }

    private void addPart(byte[] part) {
        int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        int skip = 4;
        if (split < 0) {
            split = indexOf(part, "\n\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            skip = 2;
        }
        if (split < 0) return;
        String headers = new String(part, 0, split, StandardCharsets.UTF_8);
        byte[] content = Arrays.copyOfRange(part, split + skip, part.length);
        String disposition = null;
        String type = null;
        for (String line : headers.split("\r?\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) continue;
            String key = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (key.equals("content-disposition")) disposition = value;
            else if (key.equals("content-type")) type = value;
        }
        if (disposition == null) return;
        String name = headerParam(disposition, "name");
        String filename = headerParam(disposition, "filename");
        if (filename != null) {
            files.add(new FilePart(name, filename, type, content));
        } else if (name != null) {
            form.computeIfAbsent(name, k -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
        }
    }

    private int skipLineBreak(int i) {
        if (i < body.length && body[i] == '\r') i++;
        if (i < body.length && body[i] == '\n') i++;
        return i;
    }

    /** A parameter of a header value, e.g. boundary in a Content-Type or filename in a Content-Disposition. */
    static String headerParam(String header, String param) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq < 0) continue;
            if (p.substring(0, eq).trim().equalsIgnoreCase(param)) {
                String v = p.substring(eq + 1).trim();
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) v = v.substring(1, v.length() - 1);
                return v;
            }
        }
        return null;
    }

    static Map<String, List<String>> parsePairs(String raw) {
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq), true);
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1), true);
            map.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return map;
    }

    /** Percent-decoding; '+' is a space only in query strings and form bodies. */
    static String decode(String s, boolean plusIsSpace) {
        try {
            return URLDecoder.decode(plusIsSpace ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    static int toInt(String s, int dflt) {
        if (s == null) return dflt;
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
