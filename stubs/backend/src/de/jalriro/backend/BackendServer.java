/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on the JDK
 * (com.sun.net.httpserver) that answers the requests of the app's remote data sources under
 * /api/v4/, the measurement endpoint under /measurement, and the images, audio files and pages of
 * its catalog under /media/. Everything comes from the data files in stubs/backend/data
 * (catalog.json, app.json, media/); paging, search, look-ups by id and the new episodes after a
 * date are computed from them, and every media URL in the JSON points back at this server.
 * Tests start it in-process (start(0), baseUrl(), stop()); main starts it alone (README, "Stand-ins").
 */
package de.jalriro.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** Format of the episode dates the app parses, and of the startDate it sends for new episodes. */
    public static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";
    static final int EPISODES_PER_PAGE = 20;
    static final int MEDIA_PER_PAGE = 4;
    /** The share links the app opens carry this marker (MenuViewModel); the last segment is the share id. */
    static final String SHARE_LINK = "https://audionow.de/share/";

    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Path data;
    private final String base;
    private final JsonObject catalog;
    private final JsonObject app;
    private final Map<String, JsonObject> categories = new HashMap<>();
    /** Podcasts and streams by uid, in catalog order (podcasts first). */
    private final Map<String, JsonObject> media = new LinkedHashMap<>();
    private final Map<String, JsonObject> shares = new HashMap<>();
    private final Map<String, JsonObject> episodes = new HashMap<>();
    private final Map<String, JsonObject> podcastOfEpisode = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendServer(int port, Path data) throws IOException {
        this.data = data;
        catalog = read("catalog.json");
        app = read("app.json");
        for (JsonElement c : catalog.getAsJsonArray("categories")) {
            categories.put(string(c, "uid"), c.getAsJsonObject());
        }
        for (String kind : new String[]{"podcasts", "streams"}) {
            for (JsonElement e : catalog.getAsJsonArray(kind)) {
                JsonObject item = e.getAsJsonObject();
                media.put(string(item, "uid"), item);
                shares.put(string(item, "share"), item);
            }
        }
        for (JsonElement p : catalog.getAsJsonArray("podcasts")) {
            List<JsonElement> list = p.getAsJsonObject().getAsJsonArray("episodes").asList();
            // Newest first, as the app lists them.
            list.sort(Comparator.comparing((JsonElement e) -> date(string(e, "date"))).reversed());
            for (JsonElement e : list) {
                episodes.put(string(e, "uid"), e.getAsJsonObject());
                podcastOfEpisode.put(string(e, "uid"), p.getAsJsonObject());
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server on the given port (0 = a free one) with the data in stubs/backend/data, or the system property backend.data. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Path.of(System.getProperty("backend.data", "stubs/backend/data")));
    }

    public static BackendServer start(int port, Path data) throws IOException {
        return new BackendServer(port, data);
    }

    /** E.g. http://127.0.0.1:43210; the API is under baseUrl() + "/api/v4/", measurement under baseUrl() + "/measurement". */
    public String baseUrl() {
        return base;
    }

    /** Every request received so far, as "path?query", in order. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * Lets the answers being sent finish (up to a second; a cut one would reach the client as a
     * short body), then stops: later requests find the port closed.
     */
    public void stop() {
        server.stop(1);
        executor.shutdown();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        requests.add(query == null ? path : path + "?" + query);
        try {
            if (path.startsWith("/api/v4/")) {
                JsonElement json = api(path.substring("/api/v4/".length()), params(query));
                if (json == null) {
                    // With a body, as a web server answers: the JDK's HttpURLConnection (the tests'
                    // device) has no error stream for an empty one, which Volley then fails to read.
                    send(exchange, 404, "application/json; charset=utf-8", "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.equals("/measurement")) {
                send(exchange, 200, "text/plain; charset=utf-8", new byte[0]);
            } else if (path.startsWith("/media/")) {
                file(exchange, mediaFile(path.substring("/media/".length())));
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } catch (BadRequest e) {
            exchange.sendResponseHeaders(400, -1);
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** The JSON for one API path (after /api/v4/), or null for an unknown path or id. */
    private JsonElement api(String path, Map<String, String> params) {
        String[] p = path.split("/");
        String id = p.length > 1 ? p[1].replaceFirst("\\.json$", "") : null;
        if (p.length == 1) {
            switch (p[0]) {
                case "app.json":
                    return resolve(null, app);
                case "search.json":
                    return search(params.getOrDefault("q", ""), page(params));
            }
        } else if (p.length == 2) {
            switch (p[0]) {
                case "media":
                    return media.containsKey(id) ? item(media.get(id)) : null;
                case "share":
                    return shares.containsKey(id) ? wrapped(shares.get(id)) : null;
                case "episode":
                    return episode(id);
                case "migration":
                    return migration(id);
            }
        } else if (p.length == 3) {
            switch (p[0] + "/" + p[2]) {
                case "category/media.json":
                    return categories.containsKey(id) ? categoryPage(id, page(params)) : null;
                case "podcast/episodes.json":
                    return isPodcast(media.get(id)) ? episodesPage(media.get(id), page(params)) : null;
                case "podcast/newepisodes.json":
                    return isPodcast(media.get(id)) ? newEpisodes(media.get(id), params.get("startDate")) : null;
            }
        }
        return null;
    }

    /** app.json with its ids replaced: media ids by media objects, category ids by categories, page paths by URLs. */
    private JsonElement resolve(String key, JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject result = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> result.add(e.getKey(), resolve(e.getKey(), e.getValue())));
            return result;
        }
        if (element.isJsonArray()) {
            JsonArray result = new JsonArray();
            element.getAsJsonArray().forEach(e -> result.add(resolve(key, e)));
            return result;
        }
        String value = element.getAsString();
        switch (key == null ? "" : key) {
            case "hero":
            case "slider":
            case "sliderBlock":
                return wrapped(media.get(value));
            case "categoryTeaser":
            case "categories":
                return category(categories.get(value));
            case "url":
                return new JsonPrimitive(base + value);
            default:
                return element;
        }
    }

    private JsonObject category(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("uid", c.get("uid"));
        o.add("title", c.get("title"));
        o.add("imageInfo", imageInfo(c));
        return o;
    }

    /** A podcast or stream as its flat object (media/{id}.json, search items). */
    private JsonObject item(JsonObject m) {
        JsonObject o = new JsonObject();
        boolean podcast = isPodcast(m);
        o.addProperty("type", podcast ? "podcast" : "audioStream");
        for (String key : new String[]{"uid", "title", "subtitle", "description"}) {
            o.add(key, m.get(key));
        }
        if (podcast) {
            o.add("author", m.get("author"));
            o.add("feedAuthor", m.get("author"));
            o.addProperty("episodes", m.getAsJsonArray("episodes").size());
        } else {
            JsonObject urls = new JsonObject();
            String url = base + "/media/audio/" + string(m, "audio");
            for (String quality : new String[]{"low", "medium", "high"}) {
                urls.addProperty(quality, url);
            }
            o.add("mediaURLs", urls);
        }
        o.add("imageInfo", imageInfo(m));
        o.addProperty("permalink", SHARE_LINK + string(m, "share"));
        o.add("mainCategory", m.getAsJsonArray("categories").get(0));
        o.add("categories", m.get("categories"));
        return o;
    }

    /** {"type": "podcast", "podcast": {...}} or {"type": "audioStream", "audioStream": {...}}. */
    private JsonObject wrapped(JsonObject m) {
        JsonObject item = item(m);
        JsonObject o = new JsonObject();
        o.add("type", item.get("type"));
        o.add(item.get("type").getAsString(), item);
        return o;
    }

    private JsonObject imageInfo(JsonObject m) {
        JsonObject urls = new JsonObject();
        for (String size : new String[]{"256", "512", "768"}) {
            urls.addProperty(size, base + "/media/images/" + string(m, "uid") + "-" + size + ".png");
        }
        JsonObject o = new JsonObject();
        JsonArray color = new JsonArray();
        color.add(m.get("color"));
        o.add("color", color);
        o.add("lightness", m.get("lightness"));
        o.add("url", urls);
        return o;
    }

    private JsonObject categoryPage(String id, int page) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject m : media.values()) {
            if (m.getAsJsonArray("categories").contains(new JsonPrimitive(id))) {
                items.add(wrapped(m));
            }
        }
        return page(items, page, MEDIA_PER_PAGE);
    }

    /** Podcasts and streams whose title holds the query (the app wraps it in '*'), case-insensitive. */
    private JsonObject search(String q, int page) {
        String term = q.replaceAll("^\\*+|\\*+$", "").toLowerCase(Locale.GERMAN);
        List<JsonElement> items = new ArrayList<>();
        for (JsonObject m : media.values()) {
            if (string(m, "title").toLowerCase(Locale.GERMAN).contains(term)) {
                items.add(item(m));
            }
        }
        return page(items, page, MEDIA_PER_PAGE);
    }

    private JsonObject episodesPage(JsonObject podcast, int page) {
        List<JsonElement> items = new ArrayList<>();
        for (JsonElement e : podcast.getAsJsonArray("episodes")) {
            items.add(episode(e.getAsJsonObject(), podcast));
        }
        return page(items, page, EPISODES_PER_PAGE);
    }

    /** {"data": [the podcast's episodes published after startDate]}; all of them without a startDate. */
    private JsonObject newEpisodes(JsonObject podcast, String startDate) {
        // The app doesn't encode the date, so its '+' arrives as a space after decoding.
        Date after = startDate == null ? new Date(0) : date(startDate.replace(' ', '+'));
        JsonArray items = new JsonArray();
        for (JsonElement e : podcast.getAsJsonArray("episodes")) {
            if (date(string(e, "date")).after(after)) {
                items.add(episode(e.getAsJsonObject(), podcast));
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", items);
        return o;
    }

    /** episode/{id}.json: {"podcastID": ..., "data": {...}}. */
    private JsonObject episode(String id) {
        if (!episodes.containsKey(id)) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.add("podcastID", podcastOfEpisode.get(id).get("uid"));
        o.add("data", episode(episodes.get(id), podcastOfEpisode.get(id)));
        return o;
    }

    private JsonObject episode(JsonObject e, JsonObject podcast) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"uid", "title", "subtitle", "description"}) {
            o.add(key, e.get(key));
        }
        o.add("author", podcast.get("author"));
        if (e.has("guest")) {
            o.add("guest", e.get("guest"));
        }
        o.addProperty("isExplicit", e.has("explicit") && e.get("explicit").getAsBoolean());
        String audio = string(e, "audio");
        o.addProperty("mediaURL", base + "/media/audio/" + string(e, "uid") + ".mp3");
        o.add("duration", catalog.getAsJsonObject("audio").get(audio));
        try {
            o.addProperty("fileSize", Files.size(data.resolve("media/audio").resolve(audio)));
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
        o.add("publicationDate", e.get("date"));
        o.add("dateModified", e.get("date"));
        // An episode's link opens its podcast.
        o.addProperty("permalink", SHARE_LINK + string(podcast, "share"));
        return o;
    }

    /** migration/{podcasts|audiostreams|episodes}.json: [{"encryptedId": old id, "uid": new id, "imageInfo": ...}]. */
    private JsonArray migration(String list) {
        JsonObject ids = catalog.getAsJsonObject("migration").getAsJsonObject(list);
        if (ids == null) {
            return null;
        }
        JsonArray result = new JsonArray();
        ids.entrySet().forEach(e -> {
            JsonObject o = new JsonObject();
            o.addProperty("encryptedId", e.getKey());
            o.add("uid", e.getValue());
            JsonObject m = media.get(e.getValue().getAsString());
            if (m != null) {
                JsonObject imageInfo = imageInfo(m);
                imageInfo.add("optimizedImageUrls", imageInfo.get("url"));
                o.add("imageInfo", imageInfo);
            }
            result.add(o);
        });
        return result;
    }

    /** One 1-based page of the list, with the pagination the app reads (current_page, total_pages). */
    private static JsonObject page(List<JsonElement> items, int page, int perPage) {
        int from = Math.min(items.size(), (page - 1) * perPage);
        List<JsonElement> slice = items.subList(from, Math.min(items.size(), from + perPage));
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total", items.size());
        pagination.addProperty("count", slice.size());
        pagination.addProperty("per_page", perPage);
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", Math.max(1, (items.size() + perPage - 1) / perPage));
        JsonObject meta = new JsonObject();
        meta.add("pagination", pagination);
        JsonArray array = new JsonArray();
        slice.forEach(array::add);
        JsonObject o = new JsonObject();
        o.add("data", array);
        o.add("meta", meta);
        return o;
    }

    /** The page parameter; missing or 0 (the app's first episodes page may send none) is page 1. */
    private static int page(Map<String, String> params) {
        try {
            return Math.max(1, Integer.parseInt(params.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            throw new BadRequest();
        }
    }

    /** audio/{episode uid}.mp3, each episode's own address, is the audio file of that episode; other names are files. */
    private String mediaFile(String name) {
        JsonObject e = name.startsWith("audio/") && name.endsWith(".mp3") ? episodes.get(name.substring("audio/".length(), name.length() - 4)) : null;
        return e == null ? name : "audio/" + string(e, "audio");
    }

    /** A file under data/media, whole or the part a Range header asks for (206), always with Content-Length. */
    private void file(HttpExchange exchange, String name) throws IOException {
        Path root = data.resolve("media").normalize();
        Path file = root.resolve(name).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".mp3") ? "audio/mpeg" : "text/html; charset=utf-8";
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m == null || !m.matches() || m.group(1).isEmpty() && m.group(2).isEmpty()) {
            send(exchange, 200, type, bytes);
            return;
        }
        int length = bytes.length;
        int from = m.group(1).isEmpty() ? Math.max(0, length - Integer.parseInt(m.group(2))) : Integer.parseInt(m.group(1));
        int to = m.group(1).isEmpty() || m.group(2).isEmpty() ? length - 1 : Math.min(length - 1, Integer.parseInt(m.group(2)));
        if (from >= length || from > to) {
            exchange.getResponseHeaders().set("Content-Range", "bytes */" + length);
            exchange.sendResponseHeaders(416, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(bytes, from, part, 0, part.length);
        send(exchange, 206, type, part);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // A length of -1 sends "Content-Length: 0"; 0 would mean chunked.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        exchange.getResponseBody().write(body);
    }

    private static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private JsonObject read(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(data.resolve(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static boolean isPodcast(JsonObject m) {
        return m != null && m.has("episodes");
    }

    private static String string(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsString();
    }

    private static Date date(String s) {
        try {
            return new SimpleDateFormat(DATE_FORMAT).parse(s);
        } catch (ParseException e) {
            throw new BadRequest();
        }
    }

    private static final class BadRequest extends RuntimeException {
    }
}
