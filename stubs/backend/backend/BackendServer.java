// Stand-in for the app's server (https://backend.example/): answers the app's API on 127.0.0.1, keeping its state in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * The app's server, small: every endpoint of CreateArtworkApi, DeviceApi and HistoryApi (the two
 * absolute history URLs are served at /app/history/get and /app/history/delete under the root).
 * Devices, credits, uploads, jobs, history and transactions live in memory. Styles, categories,
 * the walkthrough, inspirations and the video list come from backend-data.json beside this class.
 * Job outputs and previews are drawn by the server itself ({@link Renderer}, {@link Mp4Writer}).
 *
 * <pre>
 *   BackendServer server = new BackendServer(0).start();   // free 127.0.0.1 port
 *   String base = server.baseUrl();                         // "http://127.0.0.1:PORT/"
 *   server.stop();
 * </pre>
 */
public final class BackendServer {

    /** The data file, looked up on the classpath beside this class, then at {@link #DATA_PATH}. */
    public static final String DATA_FILE = "backend-data.json";
    /** Where the data file lies from the repository root (used when it is not on the classpath). */
    public static final String DATA_PATH = "stubs/backend/backend/" + DATA_FILE;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** What a test can read back: one request as it reached the server. */
    public record Received(String method, String path, String query, String body) {
    }

    /** A device's three credit counts. */
    public record Credits(int subscriptionCredit, int consumableCredit, int rewardedAd) {
    }

    /** One POST user/transaction; productId is the pack credited (null if none), status what was answered. */
    public record Transaction(String deviceId, String transactionId, String type, String productId, String status) {
    }

    /** A push the server sends through the push service to a device's push subscription (its fcmToken). */
    public record Push(String fcmToken, String title, String body, JsonObject data) {
    }

    private record Media(byte[] bytes, String contentType) {
    }

    private static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String code) {
            super(code);
            this.status = status;
        }
    }

    private static final class Device {
        final String id;
        boolean registered, subscribed;
        String countryCode, fcmToken, lang;
        int subscription, consumable, rewarded;

        Device(String id, int freeCredits) {
            this.id = id;
            this.rewarded = freeCredits;
        }

        /** Takes the cost from subscription, then consumable, then free/rewarded credits; null if short. */
        int[] spend(int cost) {
            if (subscription + consumable + rewarded < cost) {
                return null;
            }
            int fromSubscription = Math.min(subscription, cost);
            int fromConsumable = Math.min(consumable, cost - fromSubscription);
            int fromRewarded = cost - fromSubscription - fromConsumable;
            subscription -= fromSubscription;
            consumable -= fromConsumable;
            rewarded -= fromRewarded;
            return new int[]{fromSubscription, fromConsumable, fromRewarded};
        }

        void refund(int[] taken) {
            subscription += taken[0];
            consumable += taken[1];
            rewarded += taken[2];
        }
    }

    private static final class Job {
        int id;
        String deviceId, output, prompt, ratio, outcome, outputUrl, outputPath;
        String status = "processing";
        JsonObject style;
        List<String> urls;
        int[] paid;
        long readyAt;
        int width, height;
    }

    private final int requestedPort;
    private final JsonObject data;
    private final Map<Integer, JsonObject> styles = new LinkedHashMap<>();
    private final int imageCost, videoCost, freeCredits, subscriptionCredits;
    private final Map<String, Integer> packs = new LinkedHashMap<>();

    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<Integer, Job> jobs = new LinkedHashMap<>();
    private final Map<String, Media> media = new HashMap<>();
    private final Map<String, List<JsonObject>> oldHistory = new HashMap<>();
    private final Map<String, String> storeOrders = new HashMap<>();
    private final List<Transaction> transactions = new ArrayList<>();
    private final List<JsonObject> creates = new ArrayList<>();
    private final List<Received> received = new ArrayList<>();
    private int nextJobId = 1, nextOldId = 1;
    private String nextOutcome;
    private volatile long jobDelayMillis = Long.getLong("backend.jobDelayMs", 2000L);
    private volatile int pageSize = 10;
    private volatile boolean verbose;
    private volatile Consumer<Push> pushService;

    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    public BackendServer(int port) {
        this.requestedPort = port;
        this.data = loadData();
        for (JsonElement e : data.getAsJsonArray("styles")) {
            styles.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
        }
        JsonObject credits = data.getAsJsonObject("credits");
        imageCost = credits.get("image").getAsInt();
        videoCost = credits.get("video").getAsInt();
        freeCredits = credits.get("free").getAsInt();
        subscriptionCredits = credits.get("subscription").getAsInt();
        for (Map.Entry<String, JsonElement> e : credits.getAsJsonObject("packs").entrySet()) {
            packs.put(e.getKey(), e.getValue().getAsInt());
        }
    }

    /** Binds 127.0.0.1 on the port given (0: a free one) and starts answering. */
    public synchronized BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    /** The root the app's base-URL setting takes, ending in "/". */
    public String baseUrl() {
        return baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.verbose = true;
        server.start();
        System.out.println("Backend stand-in at " + server.baseUrl() + " (job delay " + server.jobDelayMillis + " ms)");
    }

    // ---- Test hooks: only tests use these ----

    /** How long a new job stays "processing" (default 2000 ms, or -Dbackend.jobDelayMs). */
    public void setJobDelayMillis(long millis) {
        jobDelayMillis = millis;
    }

    /** Jobs per page of user/artwork/get and app/history/get (default 10). */
    public void setPageSize(int size) {
        pageSize = size;
    }

    /** The next job created ends with this status (failed, rejected, canceled) instead of succeeded; its credits go back. */
    public synchronized void failNextJob(String status) {
        nextOutcome = status;
    }

    /** A device's credits, or null if the server has not seen it. */
    public synchronized Credits credits(String deviceId) {
        Device d = devices.get(deviceId);
        return d == null ? null : new Credits(d.subscription, d.consumable, d.rewarded);
    }

    public synchronized void setCredits(String deviceId, int subscriptionCredit, int consumableCredit, int rewardedAd) {
        Device d = device(deviceId);
        d.subscription = subscriptionCredit;
        d.consumable = consumableCredit;
        d.rewarded = rewardedAd;
    }

    /** What the ad network's reward callback would do: adds credits to rewardedAd. */
    public synchronized void grantRewardedAd(String deviceId, int credits) {
        device(deviceId).rewarded += credits;
    }

    /**
     * Where the server's pushes go: when a job has succeeded it tells the device through the push
     * service ({"historyId": job id}). The start and the tests hand it the push SDK stand-in; unset, pushes go nowhere.
     */
    public void setPushService(Consumer<Push> service) {
        pushService = service;
    }

    /** Tells the server which store product an order id bought (what it would learn from the store). */
    public synchronized void registerStoreOrder(String orderId, String productId) {
        storeOrders.put(orderId, productId);
    }

    public synchronized boolean isRegistered(String deviceId) {
        Device d = devices.get(deviceId);
        return d != null && d.registered;
    }

    public synchronized List<Transaction> transactions() {
        return new ArrayList<>(transactions);
    }

    /** The bodies of every POST artwork/create received, refused ones too. */
    public synchronized List<JsonObject> creates() {
        List<JsonObject> copy = new ArrayList<>();
        creates.forEach(c -> copy.add(c.deepCopy()));
        return copy;
    }

    /** Every request received, in order. */
    public synchronized List<Received> received() {
        return new ArrayList<>(received);
    }

    /** A job's status as user/artwork/status would answer it now, or null for an unknown id. */
    public synchronized String jobStatus(int jobId) {
        Job job = jobs.get(jobId);
        if (job == null) {
            return null;
        }
        refresh(job);
        return job.status;
    }

    /** Adds a finished entry to a device's legacy history (app/history/get); answers its id. */
    public synchronized int addOldHistory(String deviceId, String prompt, String output) {
        int id = nextOldId++;
        boolean video = "video".equals(output);
        int w = video ? 240 : 512, h = video ? 240 : 512;
        BufferedImage picture = Renderer.draw(w, h, "history " + id + prompt, "My artwork", prompt, null);
        String path = "/media/history/" + id + (video ? ".mp4" : ".png");
        media.put(path, video ? new Media(Renderer.mp4(picture), "video/mp4") : new Media(Renderer.png(picture), "image/png"));
        JsonObject out = new JsonObject();
        out.addProperty("url", absolute(path));
        out.addProperty("width", w);
        out.addProperty("height", h);
        out.addProperty("type", video ? "video" : "image");
        JsonArray outputs = new JsonArray();
        outputs.add(out);
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("status", "succeeded");
        entry.addProperty("prompt", prompt);
        entry.add("outputList", outputs);
        oldHistory.computeIfAbsent(deviceId, k -> new ArrayList<>()).add(entry);
        return id;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            String rawQuery = ex.getRequestURI().getRawQuery();
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            boolean multipart = contentType != null && contentType.startsWith("multipart/");
            synchronized (this) {
                received.add(new Received(method, path, rawQuery,
                        multipart ? "(multipart, " + body.length + " bytes)" : new String(body, StandardCharsets.UTF_8)));
            }
            if (verbose) {
                System.out.println(method + " " + path + (rawQuery == null ? "" : "?" + rawQuery));
            }
            try {
                if (method.equals("GET") && (path.startsWith("/files/") || path.startsWith("/media/"))) {
                    serveMedia(ex, path);
                    return;
                }
                JsonElement answer;
                synchronized (this) {
                    answer = route(method, path, query(rawQuery), body, contentType);
                }
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            } catch (ApiError e) {
                sendError(ex, e.status, e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                sendError(ex, 500, "Technical Error");
            }
        } finally {
            ex.close();
        }
    }

    private JsonElement route(String method, String path, Map<String, String> query, byte[] body, String contentType) {
        switch (method + " " + path) {
            case "POST /user/register/android": return register(json(body));
            case "POST /user/credit": return creditAnswer(device(requireText(json(body), "deviceID")));
            case "POST /user/transaction": return transaction(json(body));
            case "GET /util/videos": return absoluteAll(data.getAsJsonArray("videos"));
            case "GET /artwork/walkthrough": return stylesById(data.getAsJsonArray("walkthrough"));
            case "GET /artwork/categories": return categories(query.get("type"));
            case "POST /artwork/inspirations": return inspirations(json(body));
            case "POST /upload/image": return upload(query.get("deviceID"), contentType, body);
            case "POST /artwork/create": return create(json(body));
            case "POST /user/artwork/status": return status(json(body));
            case "POST /user/artwork/progress": return progress(json(body));
            case "POST /user/artwork/get": return history(json(body));
            case "POST /user/artwork/delete": return deleteJob(json(body));
            case "POST /app/history/get": return oldHistory(json(body));
            case "POST /app/history/delete": return deleteOld(json(body));
            default: throw new ApiError(404, "NotFound");
        }
    }

    // ---- Device ----

    private JsonElement register(JsonObject b) {
        Device d = device(requireText(b, "deviceID"));
        boolean again = d.registered;
        d.registered = true;
        d.countryCode = text(b, "countryCode");
        d.fcmToken = text(b, "fcmToken");
        d.lang = text(b, "lang");
        return statusMessage("success", again ? "updated" : "registered");
    }

    private JsonElement creditAnswer(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("subscriptionCredit", d.subscription);
        o.addProperty("consumableCredit", d.consumable);
        o.addProperty("rewardedAd", d.rewarded);
        o.addProperty("calleRixRequiredCredit", imageCost);
        o.addProperty("mivoViaRequiredCredit", videoCost);
        return o;
    }

    /**
     * A subscription is taken as verified (the app asks only once the store reports it active) and
     * adds the subscription allowance. A consumable's pack is the product registered for the order
     * id ({@link #registerStoreOrder}), else a pack id named inside the transaction id; with neither
     * it is not verified. A transaction id already verified answers success again, crediting nothing.
     */
    private JsonElement transaction(JsonObject b) {
        Device d = device(requireText(b, "deviceID"));
        String txId = requireText(b, "transactionID");
        String type = text(b, "type");
        if (!"consumable".equals(type) && !"subscription".equals(type)) {
            throw new ApiError(400, "InvalidData");
        }
        String product = null, status = "failed";
        boolean seen = transactions.stream().anyMatch(t ->
                t.transactionId().equals(txId) && t.type().equals(type) && t.status().equals("success"));
        if (seen) {
            status = "success";
        } else if (type.equals("subscription")) {
            d.subscribed = true;
            d.subscription += subscriptionCredits;
            status = "success";
        } else {
            product = storeOrders.get(txId);
            if (product == null) {
                product = packs.keySet().stream().filter(txId::contains).findFirst().orElse(null);
            }
            if (product != null && packs.containsKey(product)) {
                d.consumable += packs.get(product);
                status = "success";
            }
        }
        transactions.add(new Transaction(d.id, txId, type, "success".equals(status) && !seen ? product : null, status));
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        return o;
    }

    // ---- Catalogue ----

    private JsonElement categories(String type) {
        if (type == null || type.isBlank()) {
            throw new ApiError(400, "InvalidData");
        }
        JsonObject all = data.getAsJsonObject("categories");
        String key = keyIgnoringCase(all, type);
        if (key == null) {
            JsonObject aliases = data.getAsJsonObject("typeAliases");
            String alias = keyIgnoringCase(aliases, type);
            key = alias == null ? null : aliases.get(alias).getAsString();
        }
        JsonArray answer = new JsonArray();
        if (key == null) {
            return answer;
        }
        for (JsonElement e : all.getAsJsonArray(key)) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            category.add("artworks", stylesById(category.getAsJsonArray("artworks")));
            answer.add(category);
        }
        return answer;
    }

    private JsonArray stylesById(JsonArray ids) {
        JsonArray answer = new JsonArray();
        for (JsonElement id : ids) {
            answer.add(styleAnswer(styles.get(id.getAsInt())));
        }
        return answer;
    }

    /** The style as the app reads it: preview URLs made absolute, requiredCredit from the cost of its output. */
    private JsonObject styleAnswer(JsonObject style) {
        JsonObject o = style.deepCopy();
        o.addProperty("requiredCredit", isVideo(style) ? videoCost : imageCost);
        JsonObject preview = o.getAsJsonObject("preview");
        if (preview != null) {
            for (String k : new ArrayList<>(preview.keySet())) {
                if (!preview.get(k).isJsonNull()) {
                    preview.addProperty(k, absolute(preview.get(k).getAsString()));
                }
            }
        }
        return o;
    }

    private JsonElement inspirations(JsonObject b) {
        Integer id = integer(b, "id");
        if (id == null) {
            throw new ApiError(400, "InvalidData");
        }
        if (!styles.containsKey(id)) {
            throw new ApiError(404, "NotFound");
        }
        JsonArray answer = new JsonArray();
        JsonArray list = data.getAsJsonObject("inspirations").getAsJsonArray(String.valueOf(id));
        if (list != null) {
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                for (String k : List.of("imageUrl", "videoUrl")) {
                    if (o.has(k)) {
                        o.addProperty(k, absolute(o.get(k).getAsString()));
                    }
                }
                answer.add(o);
            }
        }
        return answer;
    }

    // ---- Uploads ----

    private JsonElement upload(String deviceId, String contentType, byte[] body) {
        if (deviceId == null || deviceId.isBlank()) {
            throw new ApiError(400, "InvalidData");
        }
        device(deviceId);
        byte[] file = multipartPart(contentType, body, "file");
        if (file == null || file.length == 0) {
            throw new ApiError(400, "InvalidData");
        }
        String type, ext;
        if (file.length > 3 && (file[0] & 0xFF) == 0x89 && file[1] == 'P') {
            type = "image/png";
            ext = "png";
        } else if (file.length > 2 && (file[0] & 0xFF) == 0xFF && (file[1] & 0xFF) == 0xD8) {
            type = "image/jpeg";
            ext = "jpg";
        } else if (file.length > 11 && new String(file, 8, 4, StandardCharsets.ISO_8859_1).equals("WEBP")) {
            type = "image/webp";
            ext = "webp";
        } else {
            type = "application/octet-stream";
            ext = "bin";
        }
        String path = "/files/" + UUID.randomUUID() + "." + ext;
        media.put(path, new Media(file, type));
        JsonObject o = new JsonObject();
        o.addProperty("url", absolute(path));
        return o;
    }

    /** The content of the multipart part with this name, or null. */
    private static byte[] multipartPart(String contentType, byte[] body, String name) {
        if (contentType == null || !contentType.contains("boundary=")) {
            return null;
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int headersStart = at + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), Math.max(headersEnd, 0));
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + name + "\"")) {
                byte[] part = new byte[next - headersEnd - 4];
                System.arraycopy(body, headersEnd + 4, part, 0, part.length);
                return part;
            }
            at = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- Jobs ----

    private JsonElement create(JsonObject b) {
        creates.add(b.deepCopy());
        Integer styleId = integer(b, "id");
        String deviceId = text(b, "deviceID");
        if (styleId == null || deviceId == null || deviceId.isBlank()) {
            return refusal("InvalidData");
        }
        JsonObject style = styles.get(styleId);
        if (style == null) {
            return refusal("NotFound");
        }
        JsonObject criteria = style.getAsJsonObject("criteria");
        String prompt = text(b, "prompt");
        List<String> urls = new ArrayList<>();
        if (b.get("urls") instanceof JsonArray list) {
            list.forEach(u -> {
                if (u.isJsonPrimitive() && !u.getAsString().isBlank()) {
                    urls.add(u.getAsString());
                }
            });
        }
        boolean promptRequired = criteria.has("promptRequired") && criteria.get("promptRequired").getAsBoolean();
        int imagesRequired = criteria.has("requiredImageCount") ? criteria.get("requiredImageCount").getAsInt() : 0;
        if ((promptRequired && (prompt == null || prompt.isBlank())) || urls.size() < imagesRequired) {
            return refusal("InvalidData");
        }
        Device d = device(deviceId);
        int[] paid = d.spend(isVideo(style) ? videoCost : imageCost);
        if (paid == null) {
            return refusal("InsufficientCredit");
        }
        Job job = new Job();
        job.id = nextJobId++;
        job.deviceId = deviceId;
        job.style = style;
        job.output = isVideo(style) ? "video" : "image";
        job.prompt = prompt;
        job.ratio = text(b, "ratio");
        job.urls = urls;
        job.paid = paid;
        job.readyAt = System.currentTimeMillis() + jobDelayMillis;
        job.outcome = nextOutcome == null ? "succeeded" : nextOutcome;
        nextOutcome = null;
        jobs.put(job.id, job);
        JsonObject o = new JsonObject();
        o.addProperty("id", job.id);
        o.addProperty("status", job.status);
        return o;
    }

    private static JsonObject refusal(String message) {
        JsonObject o = new JsonObject();
        o.add("id", JsonNull.INSTANCE);
        o.addProperty("message", message);
        return o;
    }

    /** Ends a job whose delay is over: draws its output, or gives the credits back if it fails. */
    private void refresh(Job job) {
        if (!job.status.equals("processing") || System.currentTimeMillis() < job.readyAt) {
            return;
        }
        job.status = job.outcome;
        if (!job.status.equals("succeeded")) {
            Device d = devices.get(job.deviceId);
            d.refund(job.paid);
            return;
        }
        boolean video = job.output.equals("video");
        String ratio = job.ratio == null ? "" : job.ratio;
        int unit = video ? 16 : 64;
        int w = ratio.equals("landscape") ? 12 : 8, h = ratio.equals("portrait") ? 12 : 8;
        if (video && w == h) {
            w = h = 15;
        }
        job.width = w * unit;
        job.height = h * unit;
        String title = job.style.get("title").getAsString();
        String seed = job.style.get("param").getAsString() + "|" + job.prompt + "|" + job.urls;
        BufferedImage picture = Renderer.draw(job.width, job.height, seed, title, job.prompt, inputPicture(job.urls));
        job.outputPath = "/media/jobs/" + job.id + (video ? ".mp4" : ".png");
        media.put(job.outputPath, video ? new Media(Renderer.mp4(picture), "video/mp4") : new Media(Renderer.png(picture), "image/png"));
        job.outputUrl = absolute(job.outputPath);
        Device d = devices.get(job.deviceId);
        Consumer<Push> service = pushService;
        if (service != null && d != null && d.fcmToken != null && !d.fcmToken.isEmpty()) {
            JsonObject data = new JsonObject();
            data.addProperty("historyId", job.id);
            service.accept(new Push(d.fcmToken, "Your " + (video ? "video" : "artwork") + " is ready",
                    "Tap to see your " + title + " creation.", data));
        }
    }

    /** The uploaded photos a job names, side by side in one picture (null if none is ours). */
    private BufferedImage inputPicture(List<String> urls) {
        List<BufferedImage> pictures = new ArrayList<>();
        for (String url : urls) {
            BufferedImage p = uploaded(url);
            if (p != null) {
                pictures.add(p);
            }
        }
        if (pictures.size() <= 1) {
            return pictures.isEmpty() ? null : pictures.get(0);
        }
        int height = pictures.stream().mapToInt(BufferedImage::getHeight).max().getAsInt();
        int width = pictures.stream().mapToInt(p -> p.getWidth() * height / p.getHeight()).sum();
        BufferedImage joined = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = joined.createGraphics();
        int x = 0;
        for (BufferedImage p : pictures) {
            int w = p.getWidth() * height / p.getHeight();
            g.drawImage(p, x, 0, w, height, null);
            x += w;
        }
        g.dispose();
        return joined;
    }

    private BufferedImage uploaded(String url) {
        int at = url.indexOf("/files/");
        Media m = at < 0 ? null : media.get(url.substring(at));
        return m == null ? null : Renderer.read(m.bytes());
    }

    /** A job as AIArtworkProcessCheckModel: id, status, output, content[] (inputs, then the output once done). */
    private JsonObject model(Job job) {
        refresh(job);
        JsonObject o = new JsonObject();
        o.addProperty("id", job.id);
        o.addProperty("status", job.status);
        o.addProperty("output", job.output);
        if (job.status.equals("deleted")) {
            return o;
        }
        JsonArray content = new JsonArray();
        if (job.prompt != null && !job.prompt.isBlank()) {
            content.add(contentItem(job.prompt, "input", "text", null));
        }
        for (String url : job.urls) {
            content.add(contentItem(url, "input", "image", uploaded(url)));
        }
        if (job.status.equals("succeeded")) {
            JsonObject out = contentItem(job.outputUrl, "output", job.output, null);
            out.addProperty("width", job.width);
            out.addProperty("height", job.height);
            content.add(out);
        }
        o.add("content", content);
        return o;
    }

    private static JsonObject contentItem(String content, String direction, String type, BufferedImage picture) {
        JsonObject o = new JsonObject();
        o.addProperty("content", content);
        o.addProperty("direction", direction);
        o.addProperty("type", type);
        if (picture != null) {
            o.addProperty("width", picture.getWidth());
            o.addProperty("height", picture.getHeight());
        }
        return o;
    }

    private Job job(JsonObject b) {
        Integer id = integer(b, "id");
        if (id == null) {
            throw new ApiError(400, "InvalidData");
        }
        Job job = jobs.get(id);
        if (job == null) {
            throw new ApiError(404, "NotFound");
        }
        return job;
    }

    private JsonElement status(JsonObject b) {
        return model(job(b));
    }

    /** The device's jobs still processing, newest first. */
    private JsonElement progress(JsonObject b) {
        JsonArray answer = new JsonArray();
        for (Job job : jobsOf(requireText(b, "deviceID"))) {
            if (job.status.equals("processing")) {
                answer.add(model(job));
            }
        }
        return answer;
    }

    /** The device's jobs that are not deleted, newest first. */
    private List<Job> jobsOf(String deviceId) {
        List<Job> list = new ArrayList<>();
        for (Job job : jobs.values()) {
            refresh(job);
            if (job.deviceId.equals(deviceId) && !job.status.equals("deleted")) {
                list.add(job);
            }
        }
        Collections.reverse(list);
        return list;
    }

    private JsonElement history(JsonObject b) {
        List<Job> all = jobsOf(requireText(b, "deviceID"));
        int page = page(b);
        JsonArray data = new JsonArray();
        int from = Math.min(page * pageSize, all.size()), to = Math.min(from + pageSize, all.size());
        all.subList(from, to).forEach(job -> data.add(model(job)));
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        o.addProperty("page", page);
        o.addProperty("last", to >= all.size());
        return o;
    }

    private JsonElement deleteJob(JsonObject b) {
        Job job = job(b);
        if (job.status.equals("deleted")) {
            throw new ApiError(404, "NotFound");
        }
        job.status = "deleted";
        if (job.outputPath != null) {
            media.remove(job.outputPath);
        }
        return statusMessage("success", "deleted");
    }

    // ---- Legacy history (app/history/...) ----

    private JsonElement oldHistory(JsonObject b) {
        List<JsonObject> all = new ArrayList<>(oldHistory.getOrDefault(requireText(b, "deviceId"), List.of()));
        Collections.reverse(all);
        int page = page(b);
        int from = Math.min(page * pageSize, all.size()), to = Math.min(from + pageSize, all.size());
        JsonArray content = new JsonArray();
        all.subList(from, to).forEach(content::add);
        JsonObject data = new JsonObject();
        data.addProperty("last", to >= all.size());
        data.add("content", content);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("data", data);
        return o;
    }

    private JsonElement deleteOld(JsonObject b) {
        Integer id = integer(b, "historyId");
        String deviceId = requireText(b, "deviceId");
        if (id == null) {
            throw new ApiError(400, "InvalidData");
        }
        List<JsonObject> list = oldHistory.getOrDefault(deviceId, new ArrayList<>());
        JsonObject entry = list.stream().filter(e -> e.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new ApiError(404, "NotFound"));
        list.remove(entry);
        media.remove("/media/history/" + id + ".png");
        media.remove("/media/history/" + id + ".mp4");
        return statusMessage("success", "deleted");
    }

    // ---- Files ----

    /**
     * Uploads (/files/...), job outputs (/media/jobs/...), legacy history (/media/history/...), and
     * any other /media/NAME.png or NAME.mp4, which is drawn from its name the first time it is asked for.
     */
    private void serveMedia(HttpExchange ex, String path) throws IOException {
        Media m;
        synchronized (this) {
            m = media.get(path);
            String name = path.substring(path.lastIndexOf('/') + 1);
            boolean drawable = path.startsWith("/media/") && !path.startsWith("/media/jobs/")
                    && !path.startsWith("/media/history/") && name.matches("[A-Za-z0-9_.-]+\\.(png|mp4)");
            if (m == null && drawable) {
                String title = name.substring(0, name.lastIndexOf('.')).replaceAll("[-_.]+", " ");
                boolean video = name.endsWith(".mp4");
                BufferedImage picture = Renderer.draw(video ? 240 : 512, video ? 240 : 512, path, title, null, null);
                m = video ? new Media(Renderer.mp4(picture), "video/mp4") : new Media(Renderer.png(picture), "image/png");
                media.put(path, m);
            }
        }
        if (m == null) {
            sendError(ex, 404, "NotFound");
            return;
        }
        byte[] bytes = m.bytes();
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-")) {
            String[] ends = range.substring(6).split("-", -1);
            int start = ends[0].isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(ends[1])) : Integer.parseInt(ends[0]);
            int end = ends[0].isEmpty() || ends[1].isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(ends[1]), bytes.length - 1);
            if (start < bytes.length && start <= end) {
                ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + bytes.length);
                byte[] part = new byte[end - start + 1];
                System.arraycopy(bytes, start, part, 0, part.length);
                send(ex, 206, m.contentType(), part);
                return;
            }
        }
        send(ex, 200, m.contentType(), bytes);
    }

    // ---- Helpers ----

    private static void send(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Errors in the shape app.artwork.ErrorDetails reads: {"errorBody":..., "message":...}. */
    private static void sendError(HttpExchange ex, int status, String code) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("errorBody", code);
        o.addProperty("message", code);
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject statusMessage(String status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    private Device device(String id) {
        return devices.computeIfAbsent(id, k -> new Device(k, freeCredits));
    }

    private static boolean isVideo(JsonObject style) {
        return "video".equals(style.get("output").getAsString());
    }

    private String absolute(String url) {
        return url.startsWith("/") ? baseUrl + url.substring(1) : url;
    }

    private JsonArray absoluteAll(JsonArray urls) {
        JsonArray answer = new JsonArray();
        urls.forEach(u -> answer.add(absolute(u.getAsString())));
        return answer;
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            }
        } catch (RuntimeException ignored) {
            // falls through to the error below
        }
        throw new ApiError(400, "InvalidData");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            throw new ApiError(400, "InvalidData");
        }
        return e.getAsString();
    }

    private static String requireText(JsonObject o, String key) {
        String s = text(o, key);
        if (s == null || s.isBlank()) {
            throw new ApiError(400, "InvalidData");
        }
        return s;
    }

    private static Integer integer(JsonObject o, String key) {
        String s = text(o, key);
        try {
            return s == null ? null : o.get(key).getAsInt();
        } catch (NumberFormatException e) {
            throw new ApiError(400, "InvalidData");
        }
    }

    private static int page(JsonObject b) {
        Integer page = integer(b, "page");
        if (page != null && page < 0) {
            throw new ApiError(400, "InvalidData");
        }
        return page == null ? 0 : page;
    }

    private static String keyIgnoringCase(JsonObject o, String key) {
        return o.keySet().stream().filter(k -> k.equalsIgnoreCase(key)).findFirst().orElse(null);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** From the classpath beside this class, else -Dbackend.data, else stubs/backend/... from the working directory. */
    private static JsonObject loadData() {
        try (InputStream in = BackendServer.class.getResourceAsStream(DATA_FILE)) {
            if (in != null) {
                try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    return JsonParser.parseReader(r).getAsJsonObject();
                }
            }
            Path file = Path.of(System.getProperty("backend.data", DATA_PATH));
            return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Backend stand-in: can't read " + DATA_FILE
                    + " (classpath, -Dbackend.data, or " + DATA_PATH + " under the working directory)", e);
        }
    }
}
