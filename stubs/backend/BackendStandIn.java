/*
 * Stand-in for the app's backend (api.example, api-new.example, stats.example), which can't be had
 * here; written from the app's *Api interfaces and their callers. A small HTTP server on 127.0.0.1
 * that answers every path in the envelope the app parses ({"success","code","msg","data"}):
 *  - data comes from the JSON files of a data folder (each file: an object of "path" or
 *    "path?param=value" -> data; a value {"_code": n, "_msg": "..."} answers that failure code);
 *  - what the app sends is kept, and later reads answer from it: SMS code and login (tokens per
 *    phone, refresh), profile, feedback, the address, learning progress, clock-ins (calendar, share card,
 *    the activity of a clock-in album), claimed clock-in awards, comments, collected essays (an essay
 *    collected again leaves the collection), essays sent for review (listed newest first, under
 *    review, with the addresses of their uploaded photos) and game study results (a section's done
 *    tasks, the album's documents and its report's count of studied sections);
 *  - object storage (OSS, path style): a PUT keeps the body under its path (bucket/key), a GET of that
 *    path gives it back;
 *  - payment: Alipay/WeChat/recharge orders are made but never paid; XueBei coin pay takes the
 *    price ("_prices": goodsId -> yuan) from the balance ("_balance" in cents, else 0); redeem codes
 *    and unlocks fail unless the data folder answers them; nothing becomes bought by paying;
 *    "_recharge" lists the top-up choices shown with the balance;
 *  - the member centre and the study page (api/a1/sj/member/center, v2/learn/info) show the
 *    signed-in user, never a member;
 *  - a live chat message (v2/live/room/message) comes back as the message the app publishes;
 *  - any other path: success with empty data.
 * Runs: start(dataFolder) then pointAppHere() (sets the app's backend.url setting), or
 * java backend.BackendStandIn DATA_FOLDER [PORT].
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class BackendStandIn {
    private static final String APP_SETTING = "backend.url";
    /** Paths whose reply the app reads as HttpStrResult: empty data is null there. */
    private static final List<String> STRING_DATA = Arrays.asList("api/a1/sj/category/homeList",
            "api/a1/ms/subject/list", "api/a1/ms/levelPack/detail", "api/a1/ms/search", "api/a1/ms/hotsearch",
            "api/a1/ms/newPack/detail", "api/a1/coupon/listUsable", "api/a1/sj/address/list",
            "api/a1/cms/area/regions", "api/a1/ms/chinese/question", "api/a1/ms/newPack/listOfCourse",
            "api/a1/game/barrier/listOfSection");
    /** Paths whose reply carries the signed-in user, under this key. */
    private static final Map<String, String> WITH_USER = Map.of("api/a1/sj/member/center", "user",
            "v2/learn/info", "user_info");
    private static final List<String> PAYMENT = Arrays.asList("api/a1/sj/order/pay",
            "api/a1/ms/rechargeOrder/pay", "v2/pay/unifiedorder");
    private static final List<String> ORDERS = Arrays.asList("api/a1/sj/order/create",
            "api/a1/ms/rechargeOrder/create", "v2/pay/order");
    private static final List<String> NOT_BY_DEFAULT = Arrays.asList("api/a1/sj/order/redeemCode",
            "v2/account/redeem/check", "v2/account/redeem/old/check", "v2/package/unlock", "v2/album/buy",
            "v2/goods/unlock/valid", "v2/assess/learn/unlock", "v2/pkg/buy");
    private static final List<String> PROGRESS = Arrays.asList("api/a1/sj/course/study", "v2/course/record",
            "v2/course/recently/update", "v2/chinese/study/record", "v2/chinese/study/record/word",
            "api/a1/game/study/submit", "api/a1/game/study/repeatOfDoc", "v2/book/record");

    private final File dataFolder;
    private final HttpServer server;
    private final Random random = new Random();
    private final Map<String, List<Map<String, String>>> received = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonArray> kept = new HashMap<>();
    private final Map<String, Long> spent = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();

    private BackendStandIn(File dataFolder, int port) throws IOException {
        this.dataFolder = dataFolder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Port from the system property backend.port, else a free one. */
    public static BackendStandIn start(File dataFolder) throws IOException {
        return new BackendStandIn(dataFolder, Integer.getInteger("backend.port", 0));
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in: " + backend.url() + " (data: " + args[0] + ")");
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app (same JVM) at this server: its requests to the API hosts come here. */
    public BackendStandIn pointAppHere() {
        System.setProperty(APP_SETTING, url());
        return this;
    }

    /** The setting stays, so the app's later requests fail to connect rather than leave the machine. */
    public void stop() {
        server.stop(0);
    }

    /** The SMS code last sent to this phone (what the user reads on the phone). */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Parameters (query, form or JSON body, and the client-token header) of each request to path. */
    public synchronized List<Map<String, String>> received(String path) {
        return new ArrayList<>(received.getOrDefault(path, new ArrayList<>()));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            // Only a PUT, or a path that was put before, counts as object storage. A GET for a key
            // never put falls through to the JSON envelope below with status 200, whereas
            // path-style object storage answers a missing key with 404 NoSuchKey.
            if ("PUT".equals(exchange.getRequestMethod()) || objects.containsKey(path)) {
                object(exchange, path);
                return;
            }
            Map<String, String> params = params(exchange);
            received.computeIfAbsent(path, k -> new ArrayList<>()).add(params);
            reply = answer(path, params, readData());
        } catch (RuntimeException e) {
            reply = envelope(6666, "stand-in: " + e, JsonNull.INSTANCE);
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** OSS stand-in: keeps what is put under its path and gives it back. */
    private void object(HttpExchange exchange, String path) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        // No Authorization header or signature is read, so every PUT is stored, unlike OSS, which
        // checks the request signature for buckets that are not public-read-write.
        if ("PUT".equals(exchange.getRequestMethod())) {
            objects.put(path, body);
        } else {
            body = objects.get(path);
        }
        // This ETag is the hex of Arrays.hashCode of the body, not the MD5 of the content that OSS
        // returns for a simple upload, so a client comparing it with its own MD5 gets a mismatch.
        exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(Arrays.hashCode(body)) + "\"");
        boolean put = "PUT".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(200, put ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (!put) out.write(body);
        }
    }

    private JsonObject answer(String path, Map<String, String> p, JsonObject data) {
        String phone = tokens.get(p.get("client-token"));
        JsonElement given = lookup(path, p, data);
        if (given != null && path.equals("v2/album") && phone != null && given.getAsJsonObject().has("album_info")
                && given.getAsJsonObject().getAsJsonObject("album_info").has("activity_info")) {
            // a clock-in album: its activity counts this user's clock-in days
            given = given.deepCopy();
            JsonObject activity = given.getAsJsonObject().getAsJsonObject("album_info").getAsJsonObject("activity_info");
            List<String> days = checkInDays(phone);
            activity.addProperty("today_status", days.contains(today()));
            activity.addProperty("sum_days", days.size());
            int run = 0, longest = 0;
            for (int i = 0; i < days.size(); i++) {
                run = i > 0 && java.time.LocalDate.parse(days.get(i - 1)).plusDays(1).toString().equals(days.get(i)) ? run + 1 : 1;
                longest = Math.max(longest, run);
            }
            activity.addProperty("continuity_days", longest);
        }
        if (given != null && path.equals("v2/check_in/my/reward") && phone != null && given.isJsonArray()) {
            // an award this user claimed reads as claimed (status 2)
            given = given.deepCopy();
            for (JsonElement r : given.getAsJsonArray()) {
                for (JsonElement claim : kept(phone, "rewards")) {
                    if (str(claim, "type").equals(str(r, "kind"))) r.getAsJsonObject().addProperty("status", 2);
                }
            }
        }
        if (given != null && path.equals("v2/essay/info") && phone != null && given.getAsJsonObject().has("essay_info")) {
            // whether this user collected the essay
            given = given.deepCopy();
            given.getAsJsonObject().getAsJsonObject("essay_info").addProperty("is_collect",
                    kept(phone, "collects").contains(new JsonPrimitive(p.getOrDefault("essay_token", ""))));
        }
        if (path.startsWith("api/a1/game/") && phone != null && !(given != null && given.isJsonObject() && given.getAsJsonObject().has("_code"))) {
            given = gameAnswer(path, p, data, phone, given);
        }
        if (WITH_USER.containsKey(path) && phone != null) {
            // the member centre and the study page show the signed-in user (never a member)
            JsonObject withUser = given == null ? new JsonObject() : given.getAsJsonObject().deepCopy();
            withUser.add(WITH_USER.get(path), users.get(phone));
            given = withUser;
        }
        if (given != null) {
            return given.isJsonObject() && given.getAsJsonObject().has("_code")
                    ? envelope(given.getAsJsonObject().get("_code").getAsInt(), str(given, "_msg"), JsonNull.INSTANCE)
                    : ok(given);
        }
        switch (path) {
            case "api/a1/ms/login/code":
                // four digits, as LoginRegisterAct's code field takes
                String code = String.valueOf(1000 + random.nextInt(9000));
                smsCodes.put(p.get("phone"), code);
                System.out.println("backend stand-in: SMS code for " + p.get("phone") + " is " + code);
                return ok(new JsonObject());
            case "api/a1/ms/login/phone":
            case "v3/account/sign/phone":
                if (p.get("code") == null || !p.get("code").equals(smsCodes.get(p.get("phone")))) {
                    return envelope(6666, "验证码错误", JsonNull.INSTANCE);
                }
                smsCodes.remove(p.get("phone"));
                return ok(signIn(p.get("phone")));
            case "api/a1/ms/login/refresh":
                String owner = refreshTokens.remove(p.get("refreshToken"));
                return owner == null ? envelope(998, "登录已过期", JsonNull.INSTANCE) : ok(signIn(owner));
            case "v2/live/room/message":
                // live chat: the checked message, which the app publishes to the room topic
                JsonObject content = new JsonObject();
                content.addProperty("content_type", p.get("content_type"));
                content.addProperty("content_format", "string");
                content.addProperty("content_data", p.get("content_data"));
                JsonObject messageContent = new JsonObject();
                messageContent.addProperty("message_role", p.get("message_role"));
                messageContent.addProperty("message_service", "live");
                messageContent.add("content", content);
                JsonObject message = new JsonObject();
                message.add("message_content", messageContent);
                message.addProperty("token", p.get("token"));
                JsonObject verified = new JsonObject();
                verified.add("message", message);
                return ok(verified);
        }
        if (path.startsWith("api/a1/ms/user/") || path.startsWith("v2/account/") || path.startsWith("api/a1/sj/address/")
                || path.startsWith("api/a1/sj/order/") || path.startsWith("api/a1/ms/rechargeOrder/")
                || path.startsWith("v2/pay/") || path.startsWith("v2/check_in/") || PROGRESS.contains(path)
                || path.equals("v2/course/comment") || path.equals("v2/course/recently/record")
                || path.equals("v2/essay/collect") || path.equals("v2/essay/list") || path.startsWith("v2/write/")) {
            if (phone == null) {
                return envelope(999, "请先登录", JsonNull.INSTANCE);
            }
            return userAnswer(path, p, data, phone);
        }
        if (NOT_BY_DEFAULT.contains(path)) {
            return envelope(6666, "未购买或兑换码无效", JsonNull.INSTANCE);
        }
        return ok(STRING_DATA.contains(path) ? JsonNull.INSTANCE : new JsonObject());
    }

    private JsonObject userAnswer(String path, Map<String, String> p, JsonObject data, String phone) {
        JsonObject user = users.get(phone);
        long balance = (data.has("_balance") ? data.get("_balance").getAsLong() : 0) - spent.getOrDefault(phone, 0L);
        JsonObject account = new JsonObject();
        account.addProperty("coinBalance", balance);
        switch (path) {
            case "api/a1/ms/user/info":
                return ok(user);
            case "v2/account/info":
            case "v2/account/update":
            case "api/a1/ms/user/updateInfo":
                if (!path.equals("v2/account/info")) {
                    p.forEach((k, v) -> {
                        if (!k.startsWith("client-")) user.addProperty(k, v);
                    });
                }
                JsonObject wrapped = new JsonObject();
                wrapped.add("user_info", user);
                return ok(wrapped);
            case "api/a1/ms/user/balance":
                return ok(account);
            case "api/a1/ms/user/account":
            case "v2/account/balance":
                JsonObject holder = new JsonObject();
                holder.add("account", account);
                holder.add("amount", data.has("_recharge") ? data.get("_recharge") : new JsonArray());
                return ok(holder);
            case "api/a1/sj/order/coin":
                JsonElement price = data.has("_prices") ? data.getAsJsonObject("_prices").get(p.get("goodsId")) : null;
                if (price == null) {
                    return envelope(6666, "商品不存在", JsonNull.INSTANCE);
                }
                long cents = Math.round(price.getAsDouble() * 100);
                if (balance < cents) {
                    return envelope(6666, "学贝余额不足", JsonNull.INSTANCE);
                }
                spent.merge(phone, cents, Long::sum);
                return ok(keep(phone, "coinOrders", p));
            case "api/a1/sj/address/list":
                return ok(kept(phone, "addresses"));
            case "v2/check_in/do":
                JsonObject checkIn = keep(phone, "checkIns", p);
                checkIn.addProperty("date", today());
                checkIn.addProperty("study_experience", str(checkIn, "text"));
                return ok(checkIn);
            case "v2/check_in/calendar":
                // The days of the asked month (yyyy-MM-dd) with what was written on them.
                String month = String.format(Locale.ROOT, "%s-%02d-", p.get("year"), Integer.parseInt(p.getOrDefault("month", "0")));
                JsonArray days = new JsonArray();
                for (JsonElement day : kept(phone, "checkIns")) {
                    if (str(day, "date").startsWith(month)) days.add(day);
                }
                JsonObject calendar = new JsonObject();
                calendar.addProperty("now", today());
                calendar.addProperty("end_year", today().substring(0, 4));
                calendar.addProperty("end_month", String.valueOf(Integer.parseInt(today().substring(5, 7))));
                calendar.add("calendar", days);
                return ok(calendar);
            case "v2/check_in/share":
                // the card of the latest clock-in
                JsonArray checkIns = kept(phone, "checkIns");
                JsonObject card = checkIns.size() == 0 ? new JsonObject() : checkIns.get(checkIns.size() - 1).getAsJsonObject().deepCopy();
                card.addProperty("content", str(card, "text"));
                card.addProperty("sum_days", String.valueOf(checkInDays(phone).size()));
                card.addProperty("name", str(user, "nickName"));
                card.addProperty("user_avatar", str(user, "avatar"));
                return ok(card);
            case "v2/check_in/app/reward":
                return ok(keep(phone, "rewards", p));
            case "v2/check_in/reward/info":
                // what was sent when the award of this kind was claimed
                JsonObject claim = null;
                for (JsonElement r : kept(phone, "rewards")) {
                    if (str(r, "type").equals(p.get("type"))) claim = r.getAsJsonObject();
                }
                JsonObject award = new JsonObject();
                if (claim != null) {
                    for (String[] k : new String[][]{{"receiver", "name"}, {"phone", "phone"}, {"district", "district"},
                            {"detail_addr", "detailAddr"}, {"wechat", "wechat"}, {"identity", "identity"}, {"alipay", "alipay"}}) {
                        award.addProperty(k[0], str(claim, k[1]));
                    }
                    JsonElement list = data.get("v2/check_in/my/reward");
                    for (JsonElement r : list == null ? new JsonArray() : list.getAsJsonArray()) {
                        if (str(r, "kind").equals(p.get("type"))) award.addProperty("describe", str(r, "describe"));
                    }
                }
                return ok(award);
            case "api/a1/ms/user/study":
                JsonObject page = new JsonObject();
                page.add("rows", history(phone, data));
                page.addProperty("haveNext", false);
                return ok(page);
            case "v2/course/recently/record":
                return ok(history(phone, data));
            case "v2/essay/collect":
                JsonArray collects = kept(phone, "collects");
                boolean had = collects.remove(new JsonPrimitive(p.getOrDefault("essay_token", "")));
                if (!had) collects.add(p.getOrDefault("essay_token", ""));
                JsonObject style = new JsonObject();
                style.addProperty("style", had ? "0" : "1");
                return ok(style);
            case "v2/essay/list":
                JsonArray essays = new JsonArray();
                for (JsonElement token : "0".equals(p.getOrDefault("page", "0")) ? kept(phone, "collects") : new JsonArray()) {
                    JsonObject essay = essay(data, token.getAsString());
                    if (essay != null) essays.add(essay);
                }
                JsonObject collected = new JsonObject();
                collected.add("essay_list", essays);
                return ok(collected);
            case "v2/write/post":
                return ok(keep(phone, "compositions", p));
            case "v2/write/list":
                JsonArray compositions = new JsonArray();
                if ("0".equals(p.getOrDefault("page", "0"))) compositions = compositions(phone);
                JsonObject written = new JsonObject();
                written.add("composition_list", compositions);
                return ok(written);
            case "v2/write/info":
                for (JsonElement c : compositions(phone)) {
                    if (str(c, "token").equals(p.get("composition_token"))) {
                        JsonObject info = new JsonObject();
                        info.add("composition_info", c);
                        return ok(info);
                    }
                }
                return envelope(6666, "作文不存在", JsonNull.INSTANCE);
        }
        if (NOT_BY_DEFAULT.contains(path)) {
            return envelope(6666, "未购买或兑换码无效", JsonNull.INSTANCE);
        }
        if (ORDERS.contains(path)) {
            JsonObject order = keep(phone, "orders", p);
            order.addProperty("orderId", "order-" + order.get("id").getAsString());
            return ok(order);
        }
        if (PAYMENT.contains(path)) {
            // The payment SDK stand-ins get this and never complete it.
            return ok(new JsonPrimitive("unpaid:" + p.get("orderId")));
        }
        if (PROGRESS.contains(path)) {
            return ok(keep(phone, "progress", p));
        }
        String kind = path.equals("v2/account/feedback") ? "feedback" : path.equals("api/a1/sj/address/create") ? "addresses"
                : path.equals("v2/course/comment") ? "comments" : null;
        if (kind != null) {
            // one address per user: a create (new or edited) replaces it
            if (kind.equals("addresses")) kept.remove(phone + "/addresses");
            return ok(keep(phone, kind, p));
        }
        return ok(STRING_DATA.contains(path) ? JsonNull.INSTANCE : new JsonObject());
    }

    private JsonObject signIn(String phone) {
        JsonObject user = users.computeIfAbsent(phone, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("id", 1000 + users.size() + 1);
            u.addProperty("phone", k);
            u.addProperty("nickName", "学员" + k.substring(Math.max(0, k.length() - 4)));
            u.addProperty("avatar", "");
            u.addProperty("bindPhone", 1);
            // the school number the backend gives a new pupil; time in the app (seconds) starts at 0
            u.addProperty("stuNo", String.valueOf(20240000 + u.get("id").getAsInt()));
            u.addProperty("user_usage_time", "0");
            return u;
        });
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(token, phone);
        refreshTokens.put(refresh, phone);
        JsonObject entity = new JsonObject();
        entity.addProperty("token", token);
        entity.addProperty("refreshToken", refresh);
        entity.addProperty("goToken", token);
        entity.addProperty("expTime", System.currentTimeMillis() + 30L * 24 * 3600 * 1000);
        entity.addProperty("id", user.get("id").getAsString());
        entity.addProperty("registered", true);
        entity.add("userDto", user);
        return entity;
    }

    /** Learning history: the latest progress per course, newest first, titled from the data folder. */
    private JsonArray history(String phone, JsonObject data) {
        JsonArray rows = new JsonArray();
        List<String> seen = new ArrayList<>();
        JsonArray progress = kept(phone, "progress");
        for (int i = progress.size() - 1; i >= 0; i--) {
            JsonObject p = progress.get(i).getAsJsonObject();
            String course = str(p, p.has("courseId") ? "courseId" : "course_token");
            if (course.isEmpty() || seen.contains(course)) continue;
            seen.add(course);
            JsonObject row = p.deepCopy();
            row.addProperty("courseId", course);
            row.addProperty("updateTime", str(p, "time"));
            JsonObject c = find(data, course);
            if (c != null) {
                row.addProperty("courseTitle", str(c, "title"));
                row.addProperty("smallCover", str(c, "smallCover"));
                if (!row.has("albumId") && c.has("albumId")) row.addProperty("albumId", str(c, "albumId"));
            }
            JsonObject album = row.has("albumId") ? find(data, str(row, "albumId")) : null;
            if (album != null) row.addProperty("albumTitle", str(album, "title"));
            rows.add(row);
        }
        return rows;
    }

    /**
     * Game reads on top of the data folder's answer, from what this user handed in (study/submit,
     * study/repeatOfDoc; type 1 video/audio, 2 drill, 3 document): a section's done tasks in type
     * order, its documents (newest first) and the album report's count of studied sections.
     */
    private JsonElement gameAnswer(String path, Map<String, String> p, JsonObject data, String phone, JsonElement given) {
        // the results of the asked section, barrier or album
        List<JsonObject> results = new ArrayList<>();
        for (JsonObject r : gameResults(phone)) {
            if (Arrays.asList("sectionId", "barrierId", "gameAlbumId").stream().anyMatch(k -> str(r, k).equals(p.get(k)))) results.add(r);
        }
        switch (path) {
            case "api/a1/game/section/detail":
                if (given == null) return null;
                JsonObject detail = given.getAsJsonObject().deepCopy();
                Map<Integer, JsonElement> byType = new java.util.TreeMap<>();
                if (detail.has("studyVoList")) {
                    for (JsonElement s : detail.getAsJsonArray("studyVoList")) byType.put(s.getAsJsonObject().get("type").getAsInt(), s);
                }
                for (JsonObject r : results) byType.put(Integer.parseInt(str(r, "type")), r);
                JsonArray tasks = new JsonArray();
                byType.values().forEach(tasks::add);
                detail.add("studyVoList", tasks);
                if (byType.containsKey(3)) {
                    // the document is obtained: the section is done
                    detail.addProperty("studyStatus", 1);
                    if (detail.has("courseVo")) detail.getAsJsonObject("courseVo").addProperty("studyStatus", 1);
                }
                return detail;
            case "api/a1/game/barrier/listOfSection":
                if (given == null || !given.isJsonArray()) return given;
                JsonArray sections = given.getAsJsonArray().deepCopy();
                for (JsonElement s : sections) {
                    for (JsonObject r : results) {
                        if (str(r, "type").equals("3") && str(r, "sectionId").equals(str(s, "sectionId"))) s.getAsJsonObject().addProperty("studyStatus", 1);
                    }
                }
                return sections;
            case "api/a1/game/study/listOfCard":
                if (!"1".equals(p.getOrDefault("currentPage", "1"))) return given;
                JsonObject cards = given == null ? new JsonObject() : given.getAsJsonObject().deepCopy();
                JsonArray rows = new JsonArray();
                List<String> obtained = new ArrayList<>();
                for (int i = results.size() - 1; i >= 0; i--) {
                    JsonObject row = results.get(i);
                    if (!str(row, "type").equals("3")) continue;
                    JsonObject section = gameSection(data, str(row, "sectionId"));
                    JsonObject course = section != null && section.has("courseVo") ? section.getAsJsonObject("courseVo") : new JsonObject();
                    row.addProperty("courseTitle", str(course, "title"));
                    row.addProperty("courseSubTitle", str(course, "subTitle"));
                    row.addProperty("courseSmallCover", str(course, "smallCover"));
                    rows.add(row);
                    obtained.add(str(row, "sectionId"));
                }
                if (cards.has("rows")) {
                    for (JsonElement row : cards.getAsJsonArray("rows")) if (!obtained.contains(str(row, "sectionId"))) rows.add(row);
                }
                cards.add("rows", rows);
                cards.addProperty("total", rows.size());
                return cards;
            case "api/a1/game/study/report":
                JsonObject report = given == null ? JsonParser.parseString("{\"firstCorrectRate\": \"0\", \"passRate\": \"0\"}").getAsJsonObject()
                        : given.getAsJsonObject().deepCopy();
                // sections studied here that the data folder's sections don't show as studied yet
                List<String> studied = new ArrayList<>();
                for (JsonObject r : results) {
                    JsonObject section = gameSection(data, str(r, "sectionId"));
                    boolean counted = studied.contains(str(r, "sectionId")) || !str(r, "type").equals("1");
                    for (JsonElement s : section != null && section.has("studyVoList") ? section.getAsJsonArray("studyVoList") : new JsonArray()) {
                        counted |= str(s, "type").equals("1");
                    }
                    if (!counted) studied.add(str(r, "sectionId"));
                }
                report.addProperty("sectionNum", (report.has("sectionNum") ? report.get("sectionNum").getAsInt() : 0) + studied.size());
                return report;
        }
        return given;
    }

    /** This user's game results, the latest per section and type, oldest first, with numbers as numbers. */
    private List<JsonObject> gameResults(String phone) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonElement sent : kept(phone, "progress")) {
            if (str(sent, "gameAlbumId").isEmpty() || str(sent, "sectionId").isEmpty() || str(sent, "type").isEmpty()) continue;
            JsonObject r = new JsonObject();
            for (String k : new String[]{"gameAlbumId", "barrierId", "sectionId", "courseId", "type", "duration"}) {
                if (!str(sent, k).isEmpty()) r.addProperty(k, Math.round(Double.parseDouble(str(sent, k))));
            }
            r.addProperty("content", str(sent, "content"));
            r.addProperty("studyStatus", 1);
            latest.remove(str(sent, "sectionId") + "/" + str(sent, "type"));
            latest.put(str(sent, "sectionId") + "/" + str(sent, "type"), r);
        }
        return new ArrayList<>(latest.values());
    }

    /** The data folder's detail of a game section, or null. */
    private static JsonObject gameSection(JsonObject data, String sectionId) {
        Map<String, String> q = new HashMap<>();
        q.put("sectionId", sectionId);
        JsonElement section = lookup("api/a1/game/section/detail", q, data);
        return section != null && section.isJsonObject() ? section.getAsJsonObject() : null;
    }

    /** The first object anywhere in the data with this id and a title. */
    private static JsonObject find(JsonElement e, String id) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject found = find(x, id);
                if (found != null) return found;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("title") && o.has("id") && id.equals(str(o, "id"))) return o;
            for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                JsonObject found = find(x.getValue(), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The essay row (with a title) that has this token anywhere in the data. */
    private static JsonObject essay(JsonElement e, String token) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject found = essay(x, token);
                if (found != null) return found;
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("example_title") && token.equals(str(o, "token"))) return o;
            for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                JsonObject found = essay(x.getValue(), token);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** This user's essays sent for review, newest first: the photos' addresses, under review. */
    private JsonArray compositions(String phone) {
        JsonArray list = new JsonArray();
        for (JsonElement sent : kept(phone, "compositions")) {
            JsonObject c = new JsonObject();
            c.addProperty("token", "w" + str(sent, "id"));
            JsonArray urls = new JsonArray();
            for (String key : str(sent, "url").split(",")) {
                String stored = key;
                for (String path : objects.keySet()) {
                    if (path.endsWith("/" + key)) stored = url() + path;
                }
                urls.add(stored);
            }
            c.add("write_url", urls);
            c.addProperty("write_status", 1);
            list.add(c);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) newestFirst.add(list.get(i));
        return newestFirst;
    }

    private JsonObject keep(String phone, String kind, Map<String, String> p) {
        JsonObject item = new JsonObject();
        p.forEach((k, v) -> {
            if (!k.startsWith("client-")) item.addProperty(k, v);
        });
        JsonArray list = kept(phone, kind);
        item.addProperty("id", list.size() + 1);
        item.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date()));
        list.add(item);
        return item;
    }

    /** The days (yyyy-MM-dd, in order) this user clocked in. */
    private List<String> checkInDays(String phone) {
        List<String> days = new ArrayList<>();
        for (JsonElement day : kept(phone, "checkIns")) {
            if (!days.contains(str(day, "date"))) days.add(str(day, "date"));
        }
        days.sort(null);
        return days;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
    }

    private JsonArray kept(String phone, String kind) {
        return kept.computeIfAbsent(phone + "/" + kind, k -> new JsonArray());
    }

    /** The value of the most specific key that matches: "path?a=1&b=2" before "path". */
    private static JsonElement lookup(String path, Map<String, String> p, JsonObject data) {
        JsonElement best = data.get(path);
        int bestCount = 0;
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            String key = e.getKey().replaceFirst("^/+", "");
            if (!key.startsWith(path + "?")) continue;
            String[] conditions = key.substring(path.length() + 1).split("&");
            boolean all = true;
            for (String c : conditions) {
                String[] kv = c.split("=", 2);
                all &= kv.length == 2 && kv[1].equals(p.get(kv[0]));
            }
            if (all && conditions.length > bestCount) {
                best = e.getValue();
                bestCount = conditions.length;
            }
        }
        return best;
    }

    /** All JSON files of the data folder, merged; read per request so a test may add files. */
    private JsonObject readData() throws IOException {
        JsonObject all = new JsonObject();
        File[] files = dataFolder.listFiles((dir, name) -> name.endsWith(".json"));
        if (files == null) return all;
        Arrays.sort(files);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            JsonParser.parseString(text).getAsJsonObject().entrySet().forEach(e -> all.add(e.getKey().replaceFirst("^/+", ""), e.getValue()));
        }
        return all;
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> p = new LinkedHashMap<>();
        form(exchange.getRequestURI().getRawQuery(), p);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            JsonParser.parseString(body).getAsJsonObject().entrySet()
                    .forEach(e -> p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
        } else {
            form(body, p);
        }
        String token = exchange.getRequestHeaders().getFirst("client-token");
        if (token != null) p.put("client-token", token);
        return p;
    }

    private static void form(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || !v.isJsonPrimitive() ? "" : v.getAsString();
    }

    private static JsonObject ok(JsonElement data) {
        return envelope(0, "成功", data);
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", code == 0);
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }
}
