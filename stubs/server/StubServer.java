/*
 * Stand-in for the app's backend server, which can't be had: the server behind the Retrofit
 * interfaces whose paths are the opaque "cvk/N" (ApiService, StreamService, VodApi, LatestVodApi,
 * LatestVodApi2, MusicApi, CvkApi, SubtitleApi, RadioApi, UserVersionApi, BackgroundConfigApi,
 * CloudflareApi, LiveTVApi), plus the CDN-nodes config that CdnConfigRepository fetches and the
 * health URL that config names. It answers from the plain JSON files in stubs/server/data/
 * (placeholder names, localhost URLs), filtering and paging by the query parameters the interfaces
 * send. It binds to 127.0.0.1 only. JDK HttpServer and Gson only; no Android classes.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.function.Predicate;

public final class StubServer {

    /** Directory of the data files when none is given: system property, else stubs/server/data. */
    public static final String DATA_PROPERTY = "stub.server.data";
    private static final int DEFAULT_LIMIT = 20;

    private final Path dataDir;
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, String> radioTokens = new ConcurrentHashMap<>();
    private final Map<String, String> channelTokens = new ConcurrentHashMap<>();
    // "<user's bearer> <channel id>" for each channel token issued: the app's main client (AuthInterceptor)
    // sends the user's bearer in place of the channel token on the sources request.
    private final Set<String> channelGrants = ConcurrentHashMap.newKeySet();
    // The same for radio: "<user's bearer> <station id>" for each radio token issued.
    private final Set<String> radioGrants = ConcurrentHashMap.newKeySet();
    private final List<JsonObject> userVersions = new CopyOnWriteArrayList<>();
    private final List<JsonObject> userStatuses = new CopyOnWriteArrayList<>();
    private final Map<String, Route> routes = new HashMap<>();

    private HttpServer http;
    private ExecutorService executor;

    private JsonArray categories, channels, vodTypes, vod, radioCategories, radioStations,
            songs, albums, artists, playlists, notices, subtitles, transcriptions, translations;
    private JsonObject sports, version, background, cdnConfig, cloudflare, account;

    public StubServer() {
        this(Paths.get(System.getProperty(DATA_PROPERTY, "stubs/server/data")));
    }

    public StubServer(Path dataDir) {
        this.dataDir = dataDir;
        registerRoutes();
    }

    /** Loads the data files and starts listening on 127.0.0.1; port 0 takes any free port. */
    public synchronized int start(int port) throws IOException {
        if (http != null) {
            return http.getAddress().getPort();
        }
        loadData();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    /** The user-status reports (cvk/18) received so far, oldest first. */
    public List<JsonObject> userStatuses() {
        return userStatuses;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer server = args.length > 1 ? new StubServer(Paths.get(args[1])) : new StubServer();
        int bound = server.start(port);
        System.out.println("Stand-in backend on http://127.0.0.1:" + bound + "/ (data: "
                + server.dataDir.toAbsolutePath() + ")");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    // ------------------------------------------------------------------ plumbing

    private interface Route {
        Object handle(Req r);
    }

    /** One request: method, decoded query, headers, body text, caller address and own base URL. */
    private static final class Req {
        String method;
        Map<String, String> q = new LinkedHashMap<>();
        com.sun.net.httpserver.Headers headers;
        String body = "";
        String remote;
        String base;
        String protocol;
        String pathRest = "";

        String param(String name) {
            String v = q.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        int intParam(String name, int def) {
            String v = param(name);
            if (v == null) {
                return def;
            }
            try {
                return Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                throw new HttpError(400, "Query parameter " + name + " is not a number: " + v);
            }
        }

        String bearer() {
            String h = headers.getFirst("Authorization");
            if (h == null || !h.startsWith("Bearer ") || h.substring(7).trim().isEmpty()) {
                return null;
            }
            return h.substring(7).trim();
        }
    }

    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A body with a status other than 200. */
    private static final class Reply {
        final int status;
        final Object body;

        Reply(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        String text;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.headers = ex.getRequestHeaders();
            r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            r.protocol = ex.getProtocol();
            String host = r.headers.getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort()) + "/";
            parseQuery(ex.getRequestURI().getRawQuery(), r.q);
            try (InputStream in = ex.getRequestBody()) {
                r.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Route route = routes.get(r.method.toUpperCase(Locale.ROOT) + " " + path);
            if (route == null && path.startsWith("cvk/9/") && path.length() > 6) {
                route = routes.get(r.method.toUpperCase(Locale.ROOT) + " cvk/9/{id}");
                r.pathRest = path.substring(6);
            }
            if (route == null && path.startsWith("streams/") && r.method.equalsIgnoreCase("GET")) {
                route = this::streamFile;
                r.pathRest = path.substring(8);
            }
            if (route == null) {
                boolean otherMethod = routes.containsKey("GET " + path) || routes.containsKey("POST " + path);
                throw new HttpError(otherMethod ? 405 : 404, (otherMethod ? "Method not allowed: " : "Not found: ") + path);
            }
            Object result = route.handle(r);
            if (result instanceof Reply) {
                status = ((Reply) result).status;
                result = ((Reply) result).body;
            }
            if (result instanceof byte[]) {
                byte[] raw = (byte[]) result;
                ex.getResponseHeaders().set("Content-Type", "audio/wav");
                ex.sendResponseHeaders(status, raw.length == 0 ? -1 : raw.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(raw);
                }
                return;
            }
            if (result instanceof String) {
                type = "text/plain; charset=utf-8";
                text = (String) result;
            } else {
                text = gson.toJson((JsonElement) result);
            }
        } catch (HttpError e) {
            status = e.status;
            text = gson.toJson(error(e.getMessage()));
        } catch (RuntimeException e) {
            status = 500;
            text = gson.toJson(error(String.valueOf(e)));
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void loadData() throws IOException {
        categories = readArray("categories.json");
        channels = readArray("channels.json");
        vodTypes = readArray("vod_types.json");
        vod = readArray("vod.json");
        radioCategories = readArray("radio_categories.json");
        radioStations = readArray("radio_stations.json");
        songs = readArray("songs.json");
        albums = readArray("albums.json");
        artists = readArray("artists.json");
        playlists = readArray("playlists.json");
        notices = readArray("notices.json");
        subtitles = readArray("subtitles.json");
        transcriptions = readArray("transcriptions.json");
        translations = readArray("translations.json");
        sports = readObject("sports.json");
        version = readObject("version.json");
        background = readObject("background.json");
        cdnConfig = readObject("cdn_config.json");
        cloudflare = readObject("cloudflare.json");
        account = readObject("account.json");
    }

    private JsonElement read(String name) throws IOException {
        return JsonParser.parseString(Files.readString(dataDir.resolve(name), StandardCharsets.UTF_8));
    }

    private JsonArray readArray(String name) throws IOException {
        return read(name).getAsJsonArray();
    }

    private JsonObject readObject(String name) throws IOException {
        return read(name).getAsJsonObject();
    }

    // ------------------------------------------------------------------ small helpers

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.addProperty("message", message);
        return o;
    }

    private static List<JsonObject> list(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static List<JsonObject> filter(JsonArray a, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list(a)) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static int num(JsonObject o, String key, int def) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static boolean active(JsonObject o) {
        String s = str(o, "status");
        return s == null || s.isBlank() || s.equalsIgnoreCase("active");
    }

    /** Case-insensitive "contains" over the named fields (arrays are searched element-wise). */
    private static boolean matches(JsonObject o, String query, String... fields) {
        if (query == null) {
            return true;
        }
        String needle = query.trim().toLowerCase(Locale.ROOT);
        for (String f : fields) {
            JsonElement e = o.get(f);
            if (e == null || e.isJsonNull()) {
                continue;
            }
            if (e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    if (x.getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                        return true;
                    }
                }
            } else if (e.getAsString().toLowerCase(Locale.ROOT).contains(needle)) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray toArray(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Page numbers start at 1; a page past the end is empty. */
    private static <T> List<T> slice(List<T> items, int page, int limit) {
        int from = (Math.max(page, 1) - 1) * Math.max(limit, 1);
        if (from >= items.size()) {
            return Collections.emptyList();
        }
        return items.subList(from, Math.min(items.size(), from + Math.max(limit, 1)));
    }

    private static int pageCount(int total, int limit) {
        return Math.max(1, (total + Math.max(limit, 1) - 1) / Math.max(limit, 1));
    }

    private static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) {
            c.remove(k);
        }
        return c;
    }

    private <T> List<T> shuffled(List<T> items, int count) {
        List<T> copy = new ArrayList<>(items);
        Collections.shuffle(copy, random);
        return copy.subList(0, Math.min(Math.max(count, 0), copy.size()));
    }

    // ------------------------------------------------------------------ routes

    private void get(String path, Route r) {
        routes.put("GET " + path, r);
    }

    private void post(String path, Route r) {
        routes.put("POST " + path, r);
    }

    private void registerRoutes() {
        // Live TV (ApiService)
        get("cvk/1", this::liveCategories);
        get("cvk/2", this::channelList);
        // Live TV playback (LiveTVApi): a channel token, then the channel with its sources
        post("cvk/45", this::channelToken);
        get("cvk/46", this::channelSources);
        // Radio (ApiService, RadioApi)
        get("cvk/3", this::radioCategoryList);
        get("cvk/11", this::radioStationList);
        get("cvk/12", this::randomRadioStations);
        get("cvk/13", this::radioStationDetail);
        post("cvk/39", this::radioToken);
        get("cvk/40", this::radioSources);
        // Notice (LatestVodApi2)
        get("cvk/4", this::currentNotice);
        // Live events (StreamService)
        get("cvk/5", this::sportStreams);
        get("cvk/6", this::sportCategories);
        get("cvk/7", this::sportLookup);
        get("cvk/8", this::sportCatalog);
        get("cvk/9/{id}", this::sportDetail);
        get("cvk/10", this::sportOverview);
        // Account (ApiService, UserVersionApi)
        get("cvk/14", this::accountStatus);
        get("cvk/15", this::accountInfo);
        get("cvk/16", this::home);
        post("cvk/41", this::userVersion);
        post("cvk/18", this::userStatus);
        // Version check (CvkApi), background config, connection info
        get("cvk/17", this::versionCheck);
        get("cvk/42", this::backgroundConfig);
        get("cvk/43", this::connectionInfo);
        get("cvk/44", this::connectionInfo);
        // VOD (VodApi: list/detail; LatestVodApi: categories, lists, detail, search)
        get("cvk/19", this::vodDetailOrLatest);
        get("cvk/20", this::vodByCategory);
        get("cvk/28", this::latestVodDetail);
        get("cvk/29", this::latestVodTypes);
        get("cvk/37", this::latestVodList);
        get("cvk/38", this::latestVodSearch);
        // Music (ApiService cvk/21-25, 27; MusicApi cvk/30-36)
        get("cvk/21", this::albumSongs);
        get("cvk/22", this::albumList);
        get("cvk/23", this::artistList);
        get("cvk/24", this::artistDetail);
        get("cvk/25", this::songCollection);
        get("cvk/27", this::songSearch);
        get("cvk/30", this::songsOrSong);
        get("cvk/31", r -> playlistResponse(shuffled(list(songs), r.intParam("count", 50)), 1, 0));
        get("cvk/32", this::latestSongs);
        get("cvk/33", this::albumById);
        get("cvk/34", this::musicArtists);
        get("cvk/35", this::musicAlbums);
        get("cvk/36", this::genresOrPlaylist);
        // Subtitles (SubtitleApi)
        get("cvk/26", this::subtitles);
        // Not the backend: an online speech provider's transcription (the OpenAI-style protocol, also Groq's and
        // OpenRouter's path) and the translation servers AI Subtitle uses (DeepLX, an Ollama chat completion)
        post("v1/audio/transcriptions", this::transcription);
        post("openai/v1/audio/transcriptions", this::transcription);
        post("api/v1/audio/transcriptions", this::transcription);
        post("translate", this::deeplxTranslate);
        post("v1/chat/completions", this::chatTranslate);
        // Sign-in (ApiService.login, CredentialAuthenticator)
        post("login", this::login);
        // Not Retrofit: CdnConfigRepository's config fetch and the health URL it names
        get("config/cdn-nodes", this::cdnNodes);
        get("health", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("status", "ok");
            return o;
        });
    }

    // ------------------------------------------------------------------ live TV

    private Object liveCategories(Req r) {
        List<JsonObject> items = filter(categories, StubServer::active);
        items.sort(Comparator.comparingInt(o -> num(o, "sort_order", 0)));
        JsonObject out = new JsonObject();
        out.add("categories", toArray(items));
        return out;
    }

    private JsonObject categoryOf(String idOrLegacy) {
        for (JsonObject c : list(categories)) {
            if (idOrLegacy != null && (idOrLegacy.equals(str(c, "id")) || idOrLegacy.equals(str(c, "legacy_id")))) {
                return c;
            }
        }
        return null;
    }

    private Object channelList(Req r) {
        String auth = r.headers.getFirst("Authorization");
        if (auth != null && r.bearer() == null) {
            throw new HttpError(401, "Malformed Authorization header");
        }
        String categoryParam = r.param("category_id");
        JsonObject category = categoryParam == null ? null : categoryOf(categoryParam);
        String search = r.param("search");
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", r.intParam("per_page", DEFAULT_LIMIT));
        List<JsonObject> items = filter(channels, c -> active(c)
                && (categoryParam == null || (category != null && str(category, "id").equals(str(c, "category_id"))))
                && matches(c, search, "name", "description"));
        items.sort(Comparator.comparingInt(o -> num(o, "sort_order", 0)));
        List<JsonObject> pageItems = new ArrayList<>();
        for (JsonObject c : slice(items, page, limit)) {
            JsonObject out = c.deepCopy();
            JsonObject cat = categoryOf(str(c, "category_id"));
            out.addProperty("category_name", cat == null ? null : str(cat, "name"));
            if (out.has("sources")) {
                for (JsonElement s : out.getAsJsonArray("sources")) {
                    s.getAsJsonObject().addProperty("channel_id", str(c, "id"));
                }
            }
            pageItems.add(out);
        }
        int total = items.size();
        int pages = pageCount(total, limit);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", pages);
        pagination.addProperty("total_channels", total);
        pagination.addProperty("has_prev_page", page > 1);
        pagination.addProperty("has_next_page", page < pages);
        pagination.addProperty("per_page", limit);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("channels", toArray(pageItems));
        out.add("pagination", pagination);
        return out;
    }

    private JsonObject channelById(String key) {
        for (JsonObject c : list(channels)) {
            if (key != null && (key.equals(str(c, "id")) || key.equals(str(c, "legacy_id")))) {
                return c;
            }
        }
        return null;
    }

    /** LiveTVApi.requestChannelToken: a token for one channel, asked with the user's bearer token. */
    private Object channelToken(Req r) {
        JsonObject body = authorizedJsonBody(r, "Body must be a JSON object with channel_id");
        String channelId = str(body, "channel_id");
        JsonObject c = channelById(channelId);
        if (c == null || !active(c)) {
            throw new HttpError(404, "Unknown channel: " + channelId);
        }
        String token = UUID.randomUUID().toString();
        channelTokens.put(token, str(c, "id"));
        channelGrants.add(r.bearer() + " " + str(c, "id"));
        JsonObject out = new JsonObject();
        out.addProperty("channel_token", token);
        out.addProperty("expires_in", 3600);
        return out;
    }

    /** LiveTVApi.getChannelSources: the channel (with its category name and sources) for its token, or for the bearer it was issued to. */
    private Object channelSources(Req r) {
        String token = r.bearer();
        String channelId = r.param("channel_id");
        JsonObject c = channelById(channelId);
        if (c == null) {
            throw new HttpError(404, "Unknown channel: " + channelId);
        }
        if (token == null || !(str(c, "id").equals(channelTokens.get(token)) || channelGrants.contains(token + " " + str(c, "id")))) {
            throw new HttpError(401, "Channel token missing or not issued for this channel");
        }
        JsonObject channel = c.deepCopy();
        JsonObject cat = categoryOf(str(c, "category_id"));
        channel.addProperty("category_name", cat == null ? "" : str(cat, "name"));
        if (!channel.has("sources")) {
            channel.add("sources", new JsonArray());
        }
        for (JsonElement s : channel.getAsJsonArray("sources")) {
            s.getAsJsonObject().addProperty("channel_id", str(c, "id"));
        }
        JsonObject out = new JsonObject();
        out.add("channel", channel);
        return out;
    }

    // ------------------------------------------------------------------ radio

    private Object radioCategoryList(Req r) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject c : list(radioCategories)) {
            JsonObject out = c.deepCopy();
            int id = num(c, "id", -1);
            out.addProperty("station_count", filter(radioStations, s -> active(s) && num(s, "category_id", -2) == id).size());
            items.add(out);
        }
        items.sort(Comparator.comparingInt(o -> num(o, "sort_order", 0)));
        JsonObject out = new JsonObject();
        out.add("radio_categories", toArray(items));
        return out;
    }

    private JsonObject stationOut(JsonObject s) {
        JsonObject out = without(s, "sources");
        int cat = num(s, "category_id", -1);
        for (JsonObject c : list(radioCategories)) {
            if (num(c, "id", -2) == cat) {
                out.addProperty("category_name", str(c, "name"));
            }
        }
        return out;
    }

    private JsonObject stationById(String key) {
        for (JsonObject s : list(radioStations)) {
            if (key != null && (key.equals(str(s, "id")) || key.equals(str(s, "legacy_id")))) {
                return s;
            }
        }
        return null;
    }

    private Object radioStationList(Req r) {
        String cat = r.param("category_id");
        int categoryId = cat == null ? -1 : r.intParam("category_id", -1);
        String search = r.param("search");
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", DEFAULT_LIMIT);
        List<JsonObject> items = filter(radioStations, s -> active(s)
                && (cat == null || num(s, "category_id", -2) == categoryId)
                && matches(s, search, "name", "description", "country", "language"));
        List<JsonObject> pageItems = new ArrayList<>();
        slice(items, page, limit).forEach(s -> pageItems.add(stationOut(s)));
        int pages = pageCount(items.size(), limit);
        JsonObject pagination = new JsonObject();
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", pages);
        pagination.addProperty("total_stations", String.valueOf(items.size()));
        pagination.addProperty("per_page", limit);
        pagination.addProperty("has_next", page < pages);
        pagination.addProperty("has_previous", page > 1);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("stations", toArray(pageItems));
        out.add("pagination", pagination);
        return out;
    }

    private Object randomRadioStations(Req r) {
        List<JsonObject> picked = new ArrayList<>();
        shuffled(filter(radioStations, StubServer::active), r.intParam("limit", 10)).forEach(s -> picked.add(stationOut(s)));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("stations", toArray(picked));
        return out;
    }

    private static JsonObject preferredSource(JsonObject station) {
        JsonObject firstActive = null;
        JsonObject first = null;
        if (station.has("sources")) {
            for (JsonObject src : list(station.getAsJsonArray("sources"))) {
                if (first == null) {
                    first = src;
                }
                if (active(src)) {
                    if (src.has("is_preferred") && src.get("is_preferred").getAsBoolean()) {
                        return src;
                    }
                    if (firstActive == null) {
                        firstActive = src;
                    }
                }
            }
        }
        return firstActive != null ? firstActive : first;
    }

    /** The station in the ApiSong shape that MusicDetailResponse carries. */
    private Object radioStationDetail(Req r) {
        String key = r.param("key");
        if (key == null) {
            throw new HttpError(400, "key is required");
        }
        JsonObject s = stationById(key);
        if (s == null || !active(s)) {
            JsonObject out = new JsonObject();
            out.addProperty("success", false);
            out.add("data", JsonNull.INSTANCE);
            return new Reply(404, out);
        }
        JsonObject st = stationOut(s);
        JsonObject src = preferredSource(s);
        JsonObject song = new JsonObject();
        song.addProperty("id", Long.parseLong(str(s, "legacy_id")));
        song.addProperty("name", str(s, "name"));
        JsonArray artist = new JsonArray();
        if (str(s, "country") != null) {
            artist.add(str(s, "country"));
        }
        song.add("artist", artist);
        song.addProperty("album", str(st, "category_name"));
        song.addProperty("source", "radio");
        song.addProperty("audio_url", src != null ? str(src, "url") : str(s, "source_url"));
        song.addProperty("image_url", str(s, "logo_url"));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", song);
        return out;
    }

    /** The JSON object body of a request that must carry a bearer token: 401 without one, 400 if unparsable. */
    private static JsonObject authorizedJsonBody(Req r, String invalidMessage) {
        if (r.bearer() == null) {
            throw new HttpError(401, "Authorization required");
        }
        try {
            return JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, invalidMessage);
        }
    }

    private Object radioToken(Req r) {
        JsonObject body = authorizedJsonBody(r, "Body must be a JSON object with station_id");
        String stationId = str(body, "station_id");
        JsonObject s = stationById(stationId);
        if (s == null || !active(s)) {
            throw new HttpError(404, "Unknown station: " + stationId);
        }
        String token = UUID.randomUUID().toString();
        radioTokens.put(token, str(s, "id"));
        radioGrants.add(r.bearer() + " " + str(s, "id"));
        JsonObject station = new JsonObject();
        station.addProperty("id", str(s, "id"));
        station.addProperty("name", str(s, "name"));
        station.addProperty("source_url", str(s, "source_url"));
        station.add("custom_headers", new JsonArray());
        JsonObject out = new JsonObject();
        out.addProperty("message", "Radio token issued");
        out.addProperty("radio_token", token);
        out.add("radio_station", station);
        return out;
    }

    private Object radioSources(Req r) {
        String token = r.bearer();
        String stationId = r.param("station_id");
        JsonObject s = stationById(stationId);
        if (s == null) {
            throw new HttpError(404, "Unknown station: " + stationId);
        }
        if (token == null || !(str(s, "id").equals(radioTokens.get(token)) || radioGrants.contains(token + " " + str(s, "id")))) {
            throw new HttpError(401, "Radio token missing or not issued for this station");
        }
        JsonArray sources = s.has("sources") ? s.getAsJsonArray("sources").deepCopy() : new JsonArray();
        JsonObject out = new JsonObject();
        out.add("radio_station", stationOut(s));
        out.add("sources", sources);
        out.addProperty("total_sources", sources.size());
        return out;
    }

    // ------------------------------------------------------------------ notice, account, version, config

    private static boolean inRange(LocalDate day, String start, String end, DateTimeFormatter f) {
        try {
            return (start == null || !day.isBefore(LocalDate.parse(start, f)))
                    && (end == null || !day.isAfter(LocalDate.parse(end, f)));
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** Year-month-day with one- or two-digit month and day, as BackgroundConfigRepository parses. */
    private static final DateTimeFormatter LOOSE_DATE = new DateTimeFormatterBuilder()
            .appendValue(ChronoField.YEAR, 4).appendLiteral('-')
            .appendValue(ChronoField.MONTH_OF_YEAR).appendLiteral('-')
            .appendValue(ChronoField.DAY_OF_MONTH).toFormatter(Locale.US);

    private Object currentNotice(Req r) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        JsonObject current = null;
        for (JsonObject n : list(notices)) {
            boolean on = !n.has("is_active") || n.get("is_active").getAsBoolean();
            if (on && inRange(today, str(n, "start_date"), str(n, "end_date"), LOOSE_DATE)) {
                current = n;
                break;
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", current == null ? JsonNull.INSTANCE : current.deepCopy());
        return out;
    }

    private Object accountStatus(Req r) {
        JsonObject out = account.getAsJsonObject("status").deepCopy();
        out.addProperty("success", true);
        out.addProperty("authenticated", r.bearer() != null);
        out.addProperty("server_time", System.currentTimeMillis() / 1000);
        return out;
    }

    private Object accountInfo(Req r) {
        if (r.bearer() == null && r.headers.getFirst("Authorization") != null) {
            throw new HttpError(401, "Malformed Authorization header");
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", account.getAsJsonObject("account").deepCopy());
        return out;
    }

    private Object home(Req r) {
        String only = r.param("section");
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", 10);
        Map<String, List<JsonObject>> sections = new LinkedHashMap<>();
        List<JsonObject> ch = filter(channels, StubServer::active);
        ch.sort(Comparator.comparingInt(o -> num(o, "sort_order", 0)));
        List<JsonObject> chOut = new ArrayList<>();
        ch.forEach(c -> chOut.add(without(c, "sources")));
        sections.put("channels", chOut);
        List<JsonObject> v = list(vod);
        v.sort(Comparator.comparingInt(o -> num(o, "age_hours", 0)));
        List<JsonObject> vOut = new ArrayList<>();
        v.forEach(o -> vOut.add(latestVodItem(o)));
        sections.put("latest_vod", vOut);
        List<JsonObject> rOut = new ArrayList<>();
        filter(radioStations, StubServer::active).forEach(s -> rOut.add(stationOut(s)));
        sections.put("radio", rOut);
        sections.put("songs", list(songs));
        if (only != null && !sections.containsKey(only)) {
            throw new HttpError(404, "Unknown section: " + only);
        }
        JsonArray arr = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : sections.entrySet()) {
            if (only != null && !only.equals(e.getKey())) {
                continue;
            }
            JsonObject s = new JsonObject();
            s.addProperty("section", e.getKey());
            s.addProperty("total", e.getValue().size());
            s.add("items", toArray(slice(e.getValue(), page, limit)));
            arr.add(s);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("page", page);
        out.addProperty("limit", limit);
        out.add("sections", arr);
        return out;
    }

    private Object userVersion(Req r) {
        JsonObject body = authorizedJsonBody(r, "Body must be a JSON object");
        if (str(body, "package_name") == null || str(body, "version") == null) {
            throw new HttpError(400, "package_name and version are required");
        }
        userVersions.add(body);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", "Version " + str(body, "version") + " recorded");
        return out;
    }

    /** IpAddressProvider's user-status report: kept in memory like the version reports. */
    private Object userStatus(Req r) {
        JsonObject body = authorizedJsonBody(r, "Body must be a JSON object");
        if (str(body, "package_name") == null) {
            throw new HttpError(400, "package_name is required");
        }
        userStatuses.add(body);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        return out;
    }

    /** version.json with its builds list turned into the map keyed by arch that the model reads. */
    private Object versionCheck(Req r) {
        JsonObject out = without(version, "builds");
        JsonObject builds = new JsonObject();
        JsonObject matched = null;
        for (JsonObject b : list(version.getAsJsonArray("builds"))) {
            builds.add(str(b, "arch"), b.deepCopy());
            if (matched == null || "universal".equals(str(b, "arch"))) {
                matched = b;
            }
        }
        out.add("builds", builds);
        out.addProperty("matched_arch", matched == null ? "" : str(matched, "arch"));
        out.addProperty("download_link", matched == null ? null : str(matched, "download_link"));
        // The interface sends no installed version: the release data says whether it is an update.
        out.addProperty("current_version", str(version, "version_name"));
        out.addProperty("update_available", version.has("update_available") && version.get("update_available").getAsBoolean());
        return out;
    }

    /** Picks today's event background (first match in file order) in the file's zone, else base. */
    private Object backgroundConfig(Req r) {
        JsonObject backgrounds = background.getAsJsonObject("backgrounds");
        ZoneId zone = ZoneId.of(background.has("zone") ? background.get("zone").getAsString() : "UTC");
        LocalDate today = LocalDate.now(zone);
        String name = "default";
        String url = str(backgrounds.getAsJsonObject("base"), "background_url");
        for (Map.Entry<String, JsonElement> e : backgrounds.entrySet()) {
            JsonObject ev = e.getValue().getAsJsonObject();
            JsonObject dates = ev.getAsJsonObject("dates");
            if (dates != null && inRange(today, str(dates, "start"), str(dates, "end"), LOOSE_DATE)) {
                name = e.getKey();
                url = str(ev, "background_url");
                break;
            }
        }
        JsonObject current = new JsonObject();
        current.addProperty("name", name);
        current.addProperty("url", url);
        JsonObject out = new JsonObject();
        out.add("backgrounds", backgrounds.deepCopy());
        out.add("current_background", current);
        out.add("logos", background.getAsJsonObject("logos").deepCopy());
        return out;
    }

    /** Connection info about the caller: its address from the socket, the rest from cloudflare.json. */
    private Object connectionInfo(Req r) {
        JsonObject out = cloudflare.deepCopy();
        out.addProperty("clientIp", r.remote);
        String host = r.headers.getFirst("Host");
        out.addProperty("hostname", host == null ? "127.0.0.1" : host.replaceAll(":\\d+$", ""));
        out.addProperty("httpProtocol", r.protocol);
        return out;
    }

    /** cdn_config.json with every "{base}" replaced by this server's own base URL. */
    private Object cdnNodes(Req r) {
        return JsonParser.parseString(gson.toJson(cdnConfig).replace("{base}", r.base));
    }

    // ------------------------------------------------------------------ live events

    private List<JsonObject> sportCategoryList() {
        return list(sports.getAsJsonArray("categories"));
    }

    private JsonObject sportCategory(int id) {
        for (JsonObject c : sportCategoryList()) {
            if (num(c, "id", -1) == id) {
                return c;
            }
        }
        return null;
    }

    private JsonObject categoryTree(JsonObject c) {
        JsonObject out = c.deepCopy();
        JsonArray subs = new JsonArray();
        for (JsonObject child : sportCategoryList()) {
            JsonElement p = child.get("parent_id");
            if (p != null && !p.isJsonNull() && p.getAsInt() == num(c, "id", -1)) {
                subs.add(categoryTree(child));
            }
        }
        out.add("subcategories", subs);
        return out;
    }

    private Object sportCategories(Req r) {
        boolean tree = r.intParam("tree", 1) != 0;
        JsonArray data = new JsonArray();
        for (JsonObject c : sportCategoryList()) {
            JsonElement p = c.get("parent_id");
            boolean top = p == null || p.isJsonNull();
            if (!tree) {
                JsonObject flat = c.deepCopy();
                flat.add("subcategories", new JsonArray());
                data.add(flat);
            } else if (top) {
                data.add(categoryTree(c));
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        return out;
    }

    /** An event in the EventDetail shape, with its times computed from now. */
    private JsonObject eventOut(JsonObject e) {
        long now = System.currentTimeMillis() / 1000;
        long start = now + num(e, "starts_in_hours", 0) * 3600L;
        long end = start + num(e, "length_hours", 2) * 3600L;
        JsonObject out = without(e, "starts_in_hours", "length_hours");
        JsonObject cat = sportCategory(num(e, "category_id", -1));
        out.addProperty("category", cat == null ? null : str(cat, "name"));
        out.addProperty("always_live", cat != null && cat.get("always_live").getAsBoolean() ? 1 : 0);
        out.addProperty("start_timestamp", start);
        out.addProperty("end_timestamp", end);
        out.addProperty("starts_at", start);
        out.addProperty("ends_at", end);
        out.addProperty("is_live", start <= now && now < end);
        String m3u8 = null;
        for (JsonObject s : list(e.getAsJsonArray("sources"))) {
            if (m3u8 == null || (s.has("default") && s.get("default").getAsBoolean())) {
                m3u8 = str(s, "data");
            }
        }
        out.addProperty("m3u8", m3u8);
        out.addProperty("uri", str(e, "id"));
        return out;
    }

    private JsonObject eventById(String id) {
        for (JsonObject e : list(sports.getAsJsonArray("events"))) {
            if (id != null && (id.equals(str(e, "id")) || id.equals(str(e, "uuid")))) {
                return e;
            }
        }
        return null;
    }

    private Object sportStreams(Req r) {
        String cat = r.param("category_id");
        int categoryId = cat == null ? -1 : r.intParam("category_id", -1);
        boolean includeSubs = !"false".equalsIgnoreCase(r.q.getOrDefault("include_subs", "true"));
        List<Integer> wanted = new ArrayList<>();
        wanted.add(categoryId);
        if (includeSubs) {
            for (int i = 0; i < wanted.size(); i++) {
                int parent = wanted.get(i);
                for (JsonObject c : sportCategoryList()) {
                    JsonElement p = c.get("parent_id");
                    if (p != null && !p.isJsonNull() && p.getAsInt() == parent) {
                        wanted.add(num(c, "id", -1));
                    }
                }
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject e : list(sports.getAsJsonArray("events"))) {
            if (cat == null || wanted.contains(num(e, "category_id", -2))) {
                JsonObject ev = eventOut(e);
                ev.addProperty("category_name", str(ev, "category"));
                data.add(ev);
            }
        }
        // Beside the flat list, the same events per category (GetStreamsResponse.categories, EventCategory):
        // each category of the data with its own events; an always-live category stands as one of its own.
        JsonArray categories = new JsonArray();
        for (JsonObject c : sportCategoryList()) {
            int id = num(c, "id", -1);
            if (cat != null && !wanted.contains(id)) {
                continue;
            }
            JsonArray streams = new JsonArray();
            for (JsonElement ev : data) {
                if (num(ev.getAsJsonObject(), "category_id", -2) == id) {
                    streams.add(ev);
                }
            }
            JsonObject category = new JsonObject();
            category.addProperty("category", str(c, "name"));
            category.addProperty("id", String.valueOf(id));
            category.add("parent_id", c.get("parent_id"));
            category.add("always_live", c.get("always_live"));
            category.add("streams", streams);
            categories.add(category);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        // The app reads the same list as "events" (GetStreamsResponse).
        out.add("events", data);
        out.add("categories", categories);
        return out;
    }

    private Object sportLookup(Req r) {
        return sportEvent(r.param("id"));
    }

    private Object sportDetail(Req r) {
        return sportEvent(URLDecoder.decode(r.pathRest, StandardCharsets.UTF_8));
    }

    private Object sportEvent(String id) {
        JsonObject e = eventById(id);
        if (e == null) {
            throw new HttpError(404, "Unknown event: " + id);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", eventOut(e));
        return out;
    }

    private Object sportCatalog(Req r) {
        JsonArray events = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        for (JsonObject f : list(sports.getAsJsonArray("featured"))) {
            if (!active(f) || !inRange(today, str(f, "start_date"), str(f, "end_date"), LOOSE_DATE)) {
                continue;
            }
            JsonObject out = without(f, "channel_ids", "event_ids");
            JsonArray chs = new JsonArray();
            for (JsonElement id : f.getAsJsonArray("channel_ids")) {
                for (JsonObject c : list(channels)) {
                    if (id.getAsString().equals(str(c, "id"))) {
                        JsonObject fc = new JsonObject();
                        for (String k : new String[] {"id", "legacy_id", "name", "description", "logo_url", "sort_order"}) {
                            fc.add(k, c.get(k));
                        }
                        chs.add(fc);
                    }
                }
            }
            JsonArray evs = new JsonArray();
            for (JsonElement id : f.getAsJsonArray("event_ids")) {
                JsonObject e = eventById(id.getAsString());
                if (e != null) {
                    JsonObject ev = eventOut(e);
                    ev.addProperty("category_name", str(ev, "category"));
                    evs.add(ev);
                }
            }
            out.add("channels", chs);
            out.add("sport_events", evs);
            events.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("events", events);
        return out;
    }

    private Object sportOverview(Req r) {
        JsonArray live = new JsonArray();
        JsonArray upcoming = new JsonArray();
        for (JsonObject e : list(sports.getAsJsonArray("events"))) {
            JsonObject ev = eventOut(e);
            if (ev.get("is_live").getAsBoolean()) {
                live.add(ev);
            } else if (ev.get("start_timestamp").getAsLong() > System.currentTimeMillis() / 1000) {
                upcoming.add(ev);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("live_count", live.size());
        out.addProperty("upcoming_count", upcoming.size());
        out.add("live", live);
        out.add("upcoming", upcoming);
        return out;
    }

    // ------------------------------------------------------------------ VOD

    private JsonObject vodType(int id) {
        for (JsonObject t : list(vodTypes)) {
            if (num(t, "type_id", -1) == id) {
                return t;
            }
        }
        return null;
    }

    /** A full VOD record: parent type, type name, times from age_hours, sources parsed from play lists. */
    private JsonObject vodItem(JsonObject v) {
        JsonObject out = without(v, "age_hours");
        JsonObject type = vodType(num(v, "type_id", -1));
        out.addProperty("type_id_1", type == null ? 0 : num(type, "type_pid", 0));
        out.addProperty("type_name", type == null ? "" : str(type, "type_name"));
        out.addProperty("vod_status", 1);
        long added = System.currentTimeMillis() / 1000 - num(v, "age_hours", 0) * 3600L;
        out.addProperty("vod_time_add", added);
        out.addProperty("vod_time", java.time.LocalDateTime.ofEpochSecond(added, 0, ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonArray sources = new JsonArray();
        String from = str(v, "vod_play_from");
        String urls = str(v, "vod_play_url");
        if (from != null && urls != null) {
            String[] names = from.split("\\$\\$\\$");
            String[] lists = urls.split("\\$\\$\\$");
            for (int i = 0; i < names.length && i < lists.length; i++) {
                JsonObject src = new JsonObject();
                src.addProperty("name", names[i]);
                JsonArray eps = new JsonArray();
                for (String ep : lists[i].split("#")) {
                    int d = ep.indexOf('$');
                    JsonObject e = new JsonObject();
                    e.addProperty("name", d < 0 ? "" : ep.substring(0, d));
                    e.addProperty("url", d < 0 ? ep : ep.substring(d + 1));
                    eps.add(e);
                }
                src.add("episodes", eps);
                sources.add(src);
            }
        }
        out.add("sources", sources);
        return out;
    }

    /** LatestVodItem shape: the same record with its ids and numbers as strings. */
    private JsonObject latestVodItem(JsonObject v) {
        JsonObject full = vodItem(v);
        JsonObject out = new JsonObject();
        for (String k : new String[] {"vod_id", "vod_name", "vod_sub", "vod_en", "vod_status", "vod_class", "vod_pic",
                "vod_actor", "vod_director", "vod_blurb", "vod_remarks", "vod_area", "vod_lang", "vod_year", "vod_score",
                "vod_time", "type_id", "type_id_1"}) {
            JsonElement e = full.get(k);
            out.addProperty(k, e == null || e.isJsonNull() ? null : e.getAsString());
        }
        return out;
    }

    private boolean inType(JsonObject v, int typeId) {
        int t = num(v, "type_id", -1);
        JsonObject type = vodType(t);
        return t == typeId || (type != null && num(type, "type_pid", -1) == typeId);
    }

    /** The list envelope of cvk/19 and cvk/20: code, msg, page, pagecount, limit, total, list. */
    private JsonObject vodEnvelope(List<JsonObject> items, int page, int limit) {
        JsonArray arr = new JsonArray();
        slice(items, page, limit).forEach(v -> arr.add(vodItem(v)));
        JsonObject out = new JsonObject();
        out.addProperty("code", 1);
        out.addProperty("msg", "data list");
        out.addProperty("page", page);
        out.addProperty("pagecount", pageCount(items.size(), limit));
        out.addProperty("limit", limit);
        out.addProperty("total", items.size());
        out.add("list", arr);
        return out;
    }

    private List<JsonObject> vodFiltered(Req r) {
        String ids = r.param("ids");
        List<String> idList = ids == null ? null : List.of(ids.split(","));
        String t = r.param("t");
        int typeId = t == null ? -1 : r.intParam("t", -1);
        String year = r.param("year");
        String h = r.param("h");
        int hours = h == null ? -1 : r.intParam("h", -1);
        List<JsonObject> items = filter(vod, v -> (idList == null || idList.contains(String.valueOf(num(v, "vod_id", -1))))
                && (t == null || typeId == 0 || inType(v, typeId))
                && (year == null || year.equals(str(v, "vod_year")))
                && (h == null || hours <= 0 || num(v, "age_hours", 0) <= hours));
        items.sort(Comparator.comparingInt(v -> num(v, "age_hours", 0)));
        return items;
    }

    private Object vodDetailOrLatest(Req r) {
        String ac = r.q.getOrDefault("ac", "detail");
        if (!ac.equals("detail") && !ac.equals("videolist") && !ac.equals("list")) {
            throw new HttpError(400, "Unknown ac: " + ac);
        }
        return vodEnvelope(vodFiltered(r), r.intParam("pg", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    private Object vodByCategory(Req r) {
        if (r.param("t") == null) {
            throw new HttpError(400, "t is required");
        }
        return vodEnvelope(vodFiltered(r), r.intParam("pg", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    private Object latestVodDetail(Req r) {
        int id = r.intParam("id", -1);
        JsonObject out = new JsonObject();
        for (JsonObject v : list(vod)) {
            if (num(v, "vod_id", -2) == id) {
                out.addProperty("code", 200);
                out.add("data", vodItem(v));
                return out;
            }
        }
        out.addProperty("code", 404);
        out.add("data", JsonNull.INSTANCE);
        return new Reply(404, out);
    }

    private List<JsonObject> childTypes(int parent) {
        List<JsonObject> items = filter(vodTypes, t -> num(t, "type_pid", -1) == parent);
        items.sort(Comparator.comparingInt(t -> num(t, "type_sort", 0)));
        return items;
    }

    private Object latestVodTypes(Req r) {
        int typeId = r.intParam("type_id", 0);
        JsonObject parent = typeId == 0 ? null : vodType(typeId);
        if (typeId != 0 && parent == null) {
            throw new HttpError(404, "Unknown type_id: " + typeId);
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.add("parent", parent == null ? JsonNull.INSTANCE : parent.deepCopy());
        out.add("data", toArray(childTypes(typeId)));
        return out;
    }

    private JsonObject latestVodPage(List<JsonObject> items, int page, int limit) {
        JsonArray arr = new JsonArray();
        slice(items, page, limit).forEach(v -> arr.add(latestVodItem(v)));
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("total", items.size());
        out.addProperty("page", page);
        out.add("data", arr);
        return out;
    }

    private static Comparator<JsonObject> vodOrder(String sortBy, String sortOrder) {
        Comparator<JsonObject> c;
        switch (sortBy == null ? "time" : sortBy) {
            case "score":
                c = Comparator.comparingDouble(v -> Double.parseDouble(str(v, "vod_score") == null ? "0" : str(v, "vod_score")));
                break;
            case "hits":
                c = Comparator.comparingInt(v -> num(v, "vod_hits", 0));
                break;
            case "name":
                c = Comparator.comparing(v -> str(v, "vod_name"), String.CASE_INSENSITIVE_ORDER);
                break;
            case "year":
                c = Comparator.comparing(v -> str(v, "vod_year") == null ? "" : str(v, "vod_year"));
                break;
            default: // time: newest is "largest"
                c = Comparator.comparingInt(v -> -num(v, "age_hours", 0));
        }
        return "asc".equalsIgnoreCase(sortOrder) ? c : c.reversed();
    }

    /**
     * type_id picks the main category; category_id (a sub-type id) narrows it, or else
     * category_index does: 0 means all, n >= 1 the n-th sub-type in type_sort order.
     */
    private Object latestVodList(Req r) {
        int typeId = r.intParam("type_id", 0);
        int categoryId = r.intParam("category_id", 0);
        int categoryIndex = r.intParam("category_index", 0);
        int narrowTo = categoryId;
        if (narrowTo <= 0 && categoryIndex > 0) {
            List<JsonObject> subs = childTypes(typeId);
            if (categoryIndex > subs.size()) {
                return latestVodPage(Collections.emptyList(), r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
            }
            narrowTo = num(subs.get(categoryIndex - 1), "type_id", -1);
        }
        final int sub = narrowTo;
        String keyword = r.param("keyword");
        List<JsonObject> items = filter(vod, v -> (typeId == 0 || inType(v, typeId))
                && (sub <= 0 || num(v, "type_id", -1) == sub)
                && matches(v, keyword, "vod_name", "vod_en", "vod_sub"));
        items.sort(vodOrder(r.param("sort_by"), r.param("sort_order")));
        return latestVodPage(items, r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    private Object latestVodSearch(Req r) {
        String keyword = r.param("keyword");
        if (keyword == null) {
            throw new HttpError(400, "keyword is required");
        }
        List<JsonObject> items = filter(vod, v -> matches(v, keyword, "vod_name", "vod_en", "vod_sub", "vod_actor", "vod_director"));
        items.sort(vodOrder("time", "desc"));
        return latestVodPage(items, r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    // ------------------------------------------------------------------ music

    private JsonObject playlistResponse(List<JsonObject> items, int page, int limit) {
        int total = items.size();
        List<JsonObject> shown = limit > 0 ? slice(items, page, limit) : items;
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("page", page);
        out.addProperty("limit", limit > 0 ? limit : total);
        out.addProperty("total", total);
        out.addProperty("total_pages", limit > 0 ? pageCount(total, limit) : 1);
        out.addProperty("count", shown.size());
        out.add("songs", toArray(shown));
        return out;
    }

    private List<JsonObject> songsWhere(Predicate<JsonObject> p) {
        return filter(songs, p);
    }

    private JsonObject albumFind(String idOrName) {
        for (JsonObject a : list(albums)) {
            if (idOrName != null && (idOrName.equals(str(a, "id")) || idOrName.equalsIgnoreCase(str(a, "name")))) {
                return a;
            }
        }
        return null;
    }

    private JsonObject artistFind(String idOrName) {
        for (JsonObject a : list(artists)) {
            if (idOrName != null && (idOrName.equals(str(a, "id")) || idOrName.equalsIgnoreCase(str(a, "name")))) {
                return a;
            }
        }
        return null;
    }

    private List<JsonObject> songsOfAlbum(JsonObject album) {
        return songsWhere(s -> str(album, "name").equalsIgnoreCase(str(s, "album")));
    }

    private List<JsonObject> songsOfArtist(JsonObject artist) {
        String name = str(artist, "name");
        return songsWhere(s -> {
            for (JsonElement a : s.getAsJsonArray("artist")) {
                if (a.getAsString().equalsIgnoreCase(name)) {
                    return true;
                }
            }
            return false;
        });
    }

    private JsonObject albumOut(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.addProperty("song_count", songsOfAlbum(a).size());
        return out;
    }

    private JsonObject artistOut(JsonObject a) {
        JsonObject out = a.deepCopy();
        out.addProperty("song_count", songsOfArtist(a).size());
        return out;
    }

    private JsonObject albumListResponse(List<JsonObject> items, int page, int limit) {
        List<JsonObject> shown = new ArrayList<>();
        slice(items, page, limit).forEach(a -> shown.add(albumOut(a)));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("page", page);
        out.addProperty("limit", limit);
        out.addProperty("total", items.size());
        out.addProperty("total_pages", pageCount(items.size(), limit));
        out.addProperty("count", shown.size());
        out.add("albums", toArray(shown));
        return out;
    }

    private JsonObject artistListResponse(List<JsonObject> items, int page, int limit) {
        List<JsonObject> shown = new ArrayList<>();
        slice(items, page, limit).forEach(a -> shown.add(artistOut(a)));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("page", page);
        out.addProperty("limit", limit);
        out.addProperty("total", items.size());
        out.addProperty("total_pages", pageCount(items.size(), limit));
        out.addProperty("count", shown.size());
        out.add("data", toArray(shown));
        return out;
    }

    private Object artistDetailResponse(JsonObject artist) {
        if (artist == null) {
            throw new HttpError(404, "Unknown artist");
        }
        List<JsonObject> own = songsOfArtist(artist);
        JsonArray albumNames = new JsonArray();
        for (JsonObject s : own) {
            JsonPrimitive album = new JsonPrimitive(str(s, "album"));
            if (!albumNames.contains(album)) {
                albumNames.add(album);
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("name", str(artist, "name"));
        detail.addProperty("song_count", own.size());
        detail.add("albums", albumNames);
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("artist", detail);
        out.add("songs", toArray(own));
        return out;
    }

    private Object albumSongs(Req r) {
        JsonObject album = albumFind(r.param("id"));
        if (album == null) {
            throw new HttpError(404, "Unknown album: " + r.param("id"));
        }
        return playlistResponse(songsOfAlbum(album), 1, 0);
    }

    private Object albumList(Req r) {
        String id = r.param("id");
        if (id != null) {
            JsonObject album = albumFind(id);
            if (album == null) {
                throw new HttpError(404, "Unknown album: " + id);
            }
            return albumListResponse(List.of(album), 1, 1);
        }
        return albumListResponse(list(albums), r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    /** With search, the bare JSON array searchArtists reads; otherwise the ArtistsListResponse envelope. */
    private Object artistList(Req r) {
        String search = r.param("search");
        int page = r.intParam("page", 1);
        int limit = r.intParam("limit", DEFAULT_LIMIT);
        if (search != null) {
            JsonArray arr = new JsonArray();
            slice(filter(artists, a -> matches(a, search, "name")), page, limit).forEach(a -> arr.add(artistOut(a)));
            return arr;
        }
        String id = r.param("id");
        if (id != null) {
            JsonObject a = artistFind(id);
            if (a == null) {
                throw new HttpError(404, "Unknown artist: " + id);
            }
            return artistListResponse(List.of(a), 1, 1);
        }
        return artistListResponse(list(artists), page, limit);
    }

    private Object artistDetail(Req r) {
        String key = r.param("id") != null ? r.param("id") : r.param("name");
        if (key == null) {
            throw new HttpError(400, "id or name is required");
        }
        return artistDetailResponse(artistFind(key));
    }

    private Object songCollection(Req r) {
        String type = r.q.getOrDefault("type", "random");
        List<JsonObject> all = list(songs);
        switch (type) {
            case "latest":
            case "new":
                all.sort(Comparator.comparingInt((JsonObject s) -> num(s, "id", 0)).reversed());
                return playlistResponse(slice(all, 1, r.intParam("limit", 50)), 1, 0);
            case "popular":
            case "top":
                all.sort(Comparator.comparingInt((JsonObject s) -> num(s, "play_count", 0)).reversed());
                return playlistResponse(slice(all, 1, r.intParam("limit", 50)), 1, 0);
            case "random":
                return playlistResponse(shuffled(all, r.intParam("limit", 50)), 1, 0);
            default:
                for (JsonObject p : list(playlists)) {
                    if (type.equals(str(p, "playlist_id")) || type.equalsIgnoreCase(str(p, "name"))) {
                        return playlistResponse(playlistSongs(p), 1, 0);
                    }
                }
                throw new HttpError(404, "Unknown collection type: " + type);
        }
    }

    private Object songSearch(Req r) {
        String search = r.param("search");
        if (search == null) {
            throw new HttpError(400, "search is required");
        }
        return playlistResponse(songsWhere(s -> matches(s, search, "name", "artist", "album")), 1, 0);
    }

    private Object songsOrSong(Req r) {
        String id = r.param("id");
        if (id != null) {
            for (JsonObject s : list(songs)) {
                if (id.equals(str(s, "id"))) {
                    JsonObject out = new JsonObject();
                    out.addProperty("success", true);
                    out.add("data", s.deepCopy());
                    return out;
                }
            }
            JsonObject out = new JsonObject();
            out.addProperty("success", false);
            out.add("data", JsonNull.INSTANCE);
            return new Reply(404, out);
        }
        String search = r.param("search");
        List<JsonObject> items = songsWhere(s -> matches(s, search, "name", "artist", "album"));
        return playlistResponse(items, r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    private Object latestSongs(Req r) {
        List<JsonObject> all = list(songs);
        all.sort(Comparator.comparingInt((JsonObject s) -> num(s, "id", 0)).reversed());
        return playlistResponse(slice(all, 1, r.intParam("n", 50)), 1, 0);
    }

    private Object albumById(Req r) {
        JsonObject album = albumFind(r.param("id"));
        if (album == null) {
            throw new HttpError(404, "Unknown album: " + r.param("id"));
        }
        JsonObject data = albumOut(album);
        data.add("songs", toArray(songsOfAlbum(album)));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("data", data);
        return out;
    }

    private Object musicArtists(Req r) {
        String name = r.param("name");
        if (name != null) {
            return artistDetailResponse(artistFind(name));
        }
        String search = r.param("search");
        return artistListResponse(filter(artists, a -> matches(a, search, "name")),
                r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    private Object musicAlbums(Req r) {
        String name = r.param("name");
        if (name != null) {
            JsonObject album = albumFind(name);
            if (album == null) {
                throw new HttpError(404, "Unknown album: " + name);
            }
            JsonObject out = new JsonObject();
            out.addProperty("success", true);
            out.add("album", albumOut(album));
            out.add("songs", toArray(songsOfAlbum(album)));
            return out;
        }
        String search = r.param("search");
        return albumListResponse(filter(albums, a -> matches(a, search, "name", "artists")),
                r.intParam("page", 1), r.intParam("limit", DEFAULT_LIMIT));
    }

    private List<JsonObject> playlistSongs(JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : p.getAsJsonArray("song_ids")) {
            for (JsonObject s : list(songs)) {
                if (id.getAsString().equals(str(s, "id"))) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    /** The genre playlists; with playlist_id (the api_url each playlist carries) one playlist's songs. */
    private Object genresOrPlaylist(Req r) {
        String playlistId = r.param("playlist_id");
        if (playlistId != null) {
            for (JsonObject p : list(playlists)) {
                if (playlistId.equals(str(p, "playlist_id"))) {
                    JsonObject data = without(p, "song_ids", "id");
                    List<JsonObject> own = playlistSongs(p);
                    data.addProperty("count", own.size());
                    data.add("songs", toArray(own));
                    JsonObject out = new JsonObject();
                    out.addProperty("success", true);
                    out.addProperty("from_cache", false);
                    out.add("data", data);
                    return out;
                }
            }
            throw new HttpError(404, "Unknown playlist: " + playlistId);
        }
        JsonArray arr = new JsonArray();
        for (JsonObject p : list(playlists)) {
            JsonObject out = without(p, "song_ids");
            out.addProperty("api_url", r.base + "cvk/36?playlist_id=" + str(p, "playlist_id"));
            arr.add(out);
        }
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.add("playlists", arr);
        out.addProperty("count", arr.size());
        return out;
    }

    // ------------------------------------------------------------------ streams

    /** GET streams/<path>: a file of the data folder's streams/ (the players' HLS playlists), or 404. */
    private Object streamFile(Req r) {
        Path root = dataDir.resolve("streams").normalize();
        Path file = root.resolve(r.pathRest).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            throw new HttpError(404, "Not found: streams/" + r.pathRest);
        }
        try {
            // Audio (a .wav file) is served as it is, the playlists as text.
            return file.toString().endsWith(".wav") ? Files.readAllBytes(file) : Files.readString(file, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new HttpError(500, String.valueOf(e));
        }
    }

    // ------------------------------------------------------------------ speech to text, translation

    /**
     * POST v1/audio/transcriptions (multipart: a "file" part and the "model"): {"text": the transcript that
     * transcriptions.json holds for the model}. Without a bearer key 401, without audio 400, an unknown model 404,
     * each in the OpenAI error form.
     */
    private Object transcription(Req r) {
        if (r.bearer() == null) {
            return new Reply(401, openAiError("Missing API key"));
        }
        String type = r.headers.getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data") || !r.body.contains("name=\"file\"")) {
            return new Reply(400, openAiError("No audio file"));
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"model\"\r\n\r\n([^\r\n]*)").matcher(r.body);
        String model = m.find() ? m.group(1) : "";
        for (JsonObject t : list(transcriptions)) {
            if (str(t, "model").equals(model)) {
                JsonObject o = new JsonObject();
                o.addProperty("text", str(t, "text"));
                return o;
            }
        }
        return new Reply(404, openAiError("Model not found: " + model));
    }

    private static JsonObject openAiError(String message) {
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return o;
    }

    /** The translation of [text] into [language] (a code, or its English name) in translations.json, or null. */
    private String translationOf(String text, String language) {
        for (JsonObject t : list(translations)) {
            String lang = str(t, "lang");
            if (str(t, "text").equals(text) && (lang.equalsIgnoreCase(language)
                    || new Locale(lang).getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(language))) {
                return str(t, "translation");
            }
        }
        return null;
    }

    /** POST translate (DeepLX: text, source_lang, target_lang): {"code": 200, "data": the translation}, or 404. */
    private Object deeplxTranslate(Req r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        String translated = translationOf(str(in, "text"), str(in, "target_lang"));
        JsonObject o = new JsonObject();
        o.addProperty("code", translated == null ? 404 : 200);
        if (translated != null) {
            o.addProperty("data", translated);
        }
        return translated == null ? new Reply(404, o) : o;
    }

    /**
     * POST v1/chat/completions (a subtitle translation: the system message names the language, "into X.", the
     * user message holds the text): the translation as choices[0].message.content, or 404.
     */
    private Object chatTranslate(Req r) {
        JsonObject in = JsonParser.parseString(r.body).getAsJsonObject();
        String language = "";
        String text = "";
        for (JsonElement e : in.getAsJsonArray("messages")) {
            JsonObject message = e.getAsJsonObject();
            String content = str(message, "content");
            if (str(message, "role").equals("system")) {
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("into (.+?)\\. ").matcher(content);
                language = m.find() ? m.group(1) : "";
            } else if (str(message, "role").equals("user")) {
                text = content;
            }
        }
        String translated = translationOf(text, language);
        if (translated == null) {
            return new Reply(404, openAiError("No translation"));
        }
        JsonObject message = new JsonObject();
        message.addProperty("role", "assistant");
        message.addProperty("content", translated);
        JsonObject choice = new JsonObject();
        choice.add("message", message);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        JsonObject o = new JsonObject();
        o.add("choices", choices);
        return o;
    }

    // ------------------------------------------------------------------ subtitles

    private Object subtitles(Req r) {
        String action = r.q.getOrDefault("action", "search");
        if (action.equals("search")) {
            String query = r.param("query");
            List<JsonObject> hits = filter(subtitles, s -> matches(s, query, "release", "feature_title"));
            int perPage = r.intParam("per_page", DEFAULT_LIMIT);
            int page = r.intParam("page", 1);
            JsonArray data = new JsonArray();
            for (JsonObject s : slice(hits, page, perPage)) {
                JsonObject attrs = new JsonObject();
                attrs.addProperty("subtitle_id", str(s, "id"));
                attrs.addProperty("language", str(s, "language"));
                attrs.addProperty("download_count", num(s, "download_count", 0));
                attrs.addProperty("release", str(s, "release"));
                attrs.addProperty("url", r.base + "cvk/26?action=convert&subtitle_id=" + str(s, "id"));
                JsonObject feature = new JsonObject();
                feature.addProperty("feature_type", str(s, "feature_type"));
                feature.addProperty("year", num(s, "year", 0));
                feature.addProperty("title", str(s, "feature_title"));
                feature.addProperty("movie_name", str(s, "feature_title"));
                attrs.add("feature_details", feature);
                JsonObject file = new JsonObject();
                file.addProperty("file_id", num(s, "file_id", 0));
                file.addProperty("cd_number", 1);
                file.addProperty("file_name", str(s, "file_name"));
                JsonArray files = new JsonArray();
                files.add(file);
                attrs.add("files", files);
                JsonObject item = new JsonObject();
                item.addProperty("id", str(s, "id"));
                item.addProperty("type", str(s, "type"));
                item.add("attributes", attrs);
                data.add(item);
            }
            JsonObject out = new JsonObject();
            out.addProperty("total_pages", pageCount(hits.size(), perPage));
            out.addProperty("total_count", hits.size());
            out.addProperty("per_page", perPage);
            out.addProperty("page", page);
            out.add("data", data);
            return out;
        }
        if (action.equals("convert") || action.equals("download")) {
            String id = r.param("subtitle_id");
            for (JsonObject s : list(subtitles)) {
                if (id != null && (id.equals(str(s, "id")) || id.equals(str(s, "file_id")))) {
                    return str(s, "text");
                }
            }
            throw new HttpError(404, "Unknown subtitle: " + id);
        }
        throw new HttpError(400, "Unknown action: " + action);
    }

    // ------------------------------------------------------------------ sign-in

    // Devices that signed in since the start, per user id, beyond the ones account.json lists.
    private final Map<String, List<JsonObject>> signedInDevices = new ConcurrentHashMap<>();

    /**
     * ApiService.login: the user of account.json's "users" with this username (or e-mail) and password, from a
     * device (identifiers.imei) that it has signed in from or has room for under its max_devices. A new device is
     * registered under its name (device.name). Wrong credentials get a 401; a full device list a 403 that lists
     * registered_devices.
     */
    private Object login(Req r) {
        JsonObject body;
        try {
            body = JsonParser.parseString(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "Body must be a JSON object with username and password");
        }
        String username = str(body, "username");
        String password = str(body, "password");
        if (username == null || username.isBlank() || password == null || password.isEmpty()) {
            throw new HttpError(400, "Username and password are required");
        }
        JsonObject user = null;
        for (JsonObject u : list(account.getAsJsonArray("users"))) {
            if (username.trim().equalsIgnoreCase(str(u, "username")) || username.trim().equalsIgnoreCase(str(u, "email"))) {
                user = u;
            }
        }
        if (user == null || !password.equals(str(user, "password"))) {
            throw new HttpError(401, "Invalid credentials");
        }
        JsonObject identifiers = body.has("identifiers") && body.get("identifiers").isJsonObject()
                ? body.getAsJsonObject("identifiers") : new JsonObject();
        String imei = str(identifiers, "imei");
        if (imei == null || imei.isBlank()) {
            throw new HttpError(400, "A device identifier is required");
        }
        String userId = str(user, "user_id");
        synchronized (signedInDevices) {
            List<JsonObject> devices = list(user.getAsJsonArray("devices"));
            List<JsonObject> added = signedInDevices.computeIfAbsent(userId, k -> new ArrayList<>());
            devices.addAll(added);
            boolean known = false;
            for (JsonObject d : devices) {
                known |= imei.equals(str(d, "imei"));
            }
            if (!known) {
                if (devices.size() >= num(user, "max_devices", 1)) {
                    JsonObject refusal = error("Device limit exceeded");
                    JsonArray names = new JsonArray();
                    devices.forEach(d -> names.add(str(d, "name")));
                    refusal.add("registered_devices", names);
                    return new Reply(403, refusal);
                }
                JsonObject device = body.has("device") && body.get("device").isJsonObject()
                        ? body.getAsJsonObject("device") : new JsonObject();
                JsonObject d = new JsonObject();
                d.addProperty("imei", imei);
                d.addProperty("name", str(device, "name") == null ? imei : str(device, "name"));
                added.add(d);
            }
        }
        String token = UUID.randomUUID().toString();
        JsonObject profile = new JsonObject();
        profile.addProperty("user_id", userId);
        profile.addProperty("username", str(user, "username"));
        profile.addProperty("email", str(user, "email"));
        profile.add("verified", user.get("verified"));
        JsonObject out = new JsonObject();
        out.addProperty("success", true);
        out.addProperty("message", "Login successful");
        out.addProperty("access_token", token);
        out.addProperty("expires_in", num(account, "token_expires_in", 3600));
        out.addProperty("session_token", UUID.randomUUID().toString());
        out.add("fcm_token", body.has("fcm_token") ? body.get("fcm_token") : JsonNull.INSTANCE);
        out.add("user", profile);
        return out;
    }
}
