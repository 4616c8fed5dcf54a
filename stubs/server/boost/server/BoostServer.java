/*
 * Replacement server: stands in for the app's own REST backend (config, token, login, service
 * catalogue, users and points, orders and refunds, Play purchase verification, Paytm transactions,
 * referral and country), for the web services the app calls beside it (IP-to-country lookup,
 * hashtag search, the store feeds with their images and pages), and for the two payment back-ends
 * that the Play Billing and Paytm stand-ins report to (paths under stub/). One JDK HTTP server with
 * Gson and its state in memory; its data files are under stubs/resources/server.
 *
 * Command: java -cp <classpath> boost.server.BoostServer [port]   (default 8765)
 * In-process (tests): BoostServer.start(0) takes a free port; baseUrl() gives the address.
 */
package boost.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

/**
 * One JDK HTTP server whose handler and test hooks are all synchronized, so requests and hooks
 * change the in-memory state one at a time.
 */
public final class BoostServer {
    public static final int DEFAULT_PORT = 8765;
    /** Points a user gets when the first login creates the account. */
    public static final double STARTING_POINTS = 100;
    /**
     * Order pages are clamped to 1..PAGE_SIZE_MAX entries.
     */
    static final int PAGE_SIZE_MAX = 50;
    /**
     * The only two order states ever set: placing gives PENDING, a refund gives REFUNDED.
     */
    static final int PENDING = 0, REFUNDED = 3;

    private static final Gson GSON = new Gson();

    private final HttpServer http;
    private final String base;
    private final JsonObject config;
    private final JsonArray services;
    private final JsonObject store;
    /**
     * Rows are prefix, country code, country, city; a row with fewer than four tab-separated
     * columns makes any lookup reaching it answer 400.
     */
    private final List<String[]> ipTable = new ArrayList<>();

    private boolean maintenance;
    private String forceUpgradeVersions = "";
    private int failCode;
    /**
     * App tokens from api/token and the JWTs from logins alike; none is ever removed, and any of
     * them opens every api/ call.
     */
    private final List<String> tokens = new ArrayList<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    /**
     * Purchase token to {packageName, productId}; removed on verification, so a token credits
     * points once.
     */
    private final Map<String, String[]> playPurchases = new HashMap<>();
    /**
     * Keyed by the app's orderId; a second initiate with the same orderId is refused.
     */
    private final Map<String, PaytmTxn> paytmTxns = new LinkedHashMap<>();
    /**
     * Shared by users, orders, Play order numbers and Paytm transaction ids, so ids are unique
     * across kinds but not consecutive within one.
     */
    private long nextId = 1;
    private final Map<String, Integer> calls = new HashMap<>();

    /** A user as the backend answers it (UserResponse); referral and country are kept aside. */
    static final class User {
        long id;
        String email;
        boolean userBlocked;
        String jwtToken;
        double availablePoints;
        double totalPoints;
        /**
         * Transient, so Gson leaves these out of the JSON answer.
         */
        transient String referral;
        transient String country;
    }

    /** An order as the backend answers it (Orders); the owner's e-mail is kept aside. */
    static final class Order {
        long id;
        int serviceType;
        int servedByPanel;
        long smmPanelServiceId;
        String link;
        long quantity;
        int orderStatus;
        String orderId;
        double orderValue;
        String comments;
        long createDate;
        Map<String, String> orderMetadata = new LinkedHashMap<>();
        boolean getRefundEnabled;
        transient String email;
    }

    /**
     * paid is set by stub/paytm/pay, credited by api/paytm/credit, which needs paid first; each
     * happens once.
     */
    static final class PaytmTxn {
        String orderId, email, txnToken, txnId;
        double amount;
        int points;
        boolean paid, credited;
    }

    private BoostServer(int port) throws IOException {
        // Loopback only; with port 0 the base URL uses the port actually bound.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        config = JsonParser.parseString(resource("config.json")).getAsJsonObject();
        services = JsonParser.parseString(resource("services.json")).getAsJsonArray();
        store = JsonParser.parseString(resource("store.json")).getAsJsonObject();
        // trim() also drops a trailing \r, so CRLF data files parse too.
        for (String line : resource("ip-country.tsv").split("\n")) {
            if (!line.isBlank() && !line.startsWith("#")) ipTable.add(line.trim().split("\t"));
        }
        // A single context: all routing happens in handle().
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 at the given port (0: a free one). */
    public static BoostServer start(int port) throws IOException {
        BoostServer server = new BoostServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        BoostServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Replacement server listening on " + server.baseUrl());
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
    }

    // ---- hooks for tests and the start command ----

    public synchronized void setMaintenance(boolean on) {
        maintenance = on;
    }

    /** Comma-separated app versions that must update (the config's forceUpgradeAppVersions). */
    public synchronized void setForceUpgradeVersions(String versions) {
        forceUpgradeVersions = versions;
    }

    /** Answers every backend call (paths under api/) with this HTTP code; 0 turns it off. */
    public synchronized void setFailure(int httpCode) {
        failCode = httpCode;
    }

    public synchronized Double points(String email) {
        User user = users.get(email);
        return user == null ? null : user.availablePoints;
    }

    /** Sets a user's points, creating the user when there is none yet. */
    public synchronized void setPoints(String email, double points) {
        // Total points are raised to the new value but never lowered: total 100, set 40 gives
        // 40/100; set 250 gives 250/250.
        User user = user(email);
        user.availablePoints = points;
        user.totalPoints = Math.max(user.totalPoints, points);
    }

    public synchronized void setBlocked(String email, boolean blocked) {
        user(email).userBlocked = blocked;
    }

    public synchronized String referral(String email) {
        User user = users.get(email);
        return user == null ? null : user.referral;
    }

    public synchronized String country(String email) {
        User user = users.get(email);
        return user == null ? null : user.country;
    }

    /** How many times the app made a call, such as "POST api/referral". */
    public synchronized int calls(String call) {
        return calls.getOrDefault(call, 0);
    }

    public synchronized int orderCount(String email) {
        return (int) orders.stream().filter(o -> o.email.equals(email)).count();
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            // Without the leading slash, so paths compare as "api/config".
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A body that is not a JSON object throws here and answers 400.
            JsonObject json = body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            // "api/orders/12/refund" gives part[2] = "12"; trailing empty parts are dropped, so
            // "pages/" has no part[1] and answers 400.
            String[] part = path.split("/");
            // Counted by method and path without the query, and before the failure and token
            // checks, so refused calls count too.
            calls.merge(ex.getRequestMethod() + " " + path, 1, Integer::sum);
            // The forced failure covers api/ only; stub/, store, geo, pages and images still
            // answer.
            if (path.startsWith("api/") && failCode != 0) {
                send(ex, failCode, "text/plain", new byte[0]);
            } else if (path.startsWith("api/") && needsToken(path) && !tokens.contains(bearer(ex))) {
                send(ex, 401, "text/plain", new byte[0]);
            } else if (path.startsWith("pages/")) {
                send(ex, 200, "text/html; charset=utf-8", page(part[1]).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("images/")) {
                send(ex, 200, "image/png", image(part[1]));
            } else {
                // An Integer from route() is a status code sent with an empty body.
                Object answer = route(ex.getRequestMethod() + " " + path, part, query, json, ex);
                if (answer instanceof Integer) {
                    send(ex, (Integer) answer, "text/plain", new byte[0]);
                } else {
                    send(ex, 200, "application/json; charset=utf-8",
                            GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static boolean needsToken(String path) {
        // The four calls the app makes before it has a token.
        return !path.equals("api/config") && !path.equals("api/token") && !path.equals("api/login")
                && !path.equals("api/services");
    }

    /** Answers a call with its body (a JSON tree or object) or with an HTTP error code. */
    private Object route(String call, String[] part, Map<String, String> query, JsonObject json, HttpExchange ex) {
        // Exact calls first; the calls carrying an id or name in the path are matched by prefix
        // below.
        switch (call) {
            case "GET api/config": return config();
            case "POST api/token": return token();
            case "POST api/login": return login(text(json, "email"));
            case "GET api/services": return withBase(services);
            case "POST api/user": return known(text(json, "email"));
            // A non-numeric page or size answers 400.
            case "POST api/orders": return ordersPage(text(json, "email"), Integer.parseInt(query.getOrDefault("page", "0")),
                    Integer.parseInt(query.getOrDefault("size", "10")));
            case "POST api/orders/new": return placeOrder(json);
            case "POST api/purchases/verify": return verifyPurchase(json);
            case "POST api/paytm/initiate": return paytmInitiate(json);
            case "POST api/paytm/credit": return paytmCredit(json);
            case "POST api/referral": return referral(text(json, "email"), text(json, "referral"));
            case "POST api/country": return country(text(json, "email"), text(json, "country"),
                    json.has("forceUpdate") && json.get("forceUpdate").getAsBoolean());
            case "GET hashtags/search": return hashtags(query.getOrDefault("keyword", ""));
            case "GET geo/json": return geo(ex.getRemoteAddress().getAddress().getHostAddress());
            case "GET store/categories": return withBase(store.get("categories"));
            case "GET store/banners": return withBase(store.get("banners"));
            case "POST stub/play/purchases": return playPurchase(text(json, "packageName"), text(json, "productId"));
            case "POST stub/paytm/pay": return paytmPay(text(json, "orderId"), text(json, "txnToken"));
            default: break;
        }
        // "POST api/orders/new" is matched above, so it never reaches this; a non-numeric id
        // answers 400.
        if (call.startsWith("POST api/orders/") && call.endsWith("/refund")) return refund(Long.parseLong(part[2]));
        if (call.startsWith("GET geo/json/")) return geo(part[2]);
        if (call.startsWith("GET store/products/")) {
            JsonElement products = store.getAsJsonObject("products").get(part[2]);
            // An unknown category answers an empty list, not 404.
            return products == null ? new JsonArray() : withBase(products);
        }
        return 404;
    }

    // ---- backend ----

    private JsonObject config() {
        // withBase() returns a fresh tree, so these additions never change the loaded config.
        JsonObject answer = withBase(config).getAsJsonObject();
        answer.getAsJsonObject("systemStatus").addProperty("underMaintenance", maintenance);
        answer.addProperty("forceUpgradeAppVersions", forceUpgradeVersions);
        return answer;
    }

    private Map<String, String> token() {
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return Map.of("token", token);
    }

    private Object login(String email) {
        // Every login issues a new JWT; earlier ones stay valid. The first login creates the user
        // with STARTING_POINTS.
        if (email == null || !email.contains("@")) return 400;
        User user = user(email);
        user.jwtToken = UUID.randomUUID().toString();
        tokens.add(user.jwtToken);
        return user;
    }

    private User user(String email) {
        // nextId advances only when a user is actually created.
        return users.computeIfAbsent(email, e -> {
            User user = new User();
            user.id = nextId++;
            user.email = e;
            user.availablePoints = STARTING_POINTS;
            user.totalPoints = STARTING_POINTS;
            return user;
        });
    }

    /** The user of a call, or 404 for an e-mail that never logged in. */
    private Object known(String email) {
        User user = users.get(email);
        return user == null ? (Object) 404 : user;
    }

    private Object ordersPage(String email, int page, int size) {
        if (!users.containsKey(email)) return 404;
        // size 0 or less gives 1, above 50 gives 50.
        size = Math.max(1, Math.min(size, PAGE_SIZE_MAX));
        List<Order> mine = new ArrayList<>();
        // Newest orders first.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).email.equals(email)) mine.add(orders.get(i));
        }
        // A page past the end gives an empty list; a negative page makes subList throw, answering
        // 400. With 23 orders and size 10: 3 pages, page 2 holds orders 20..22 and is the last.
        int from = Math.min(page * size, mine.size()), to = Math.min(from + size, mine.size());
        int totalPages = (mine.size() + size - 1) / size;
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("orders", mine.subList(from, to));
        answer.put("pageNumber", page);
        answer.put("pageSize", size);
        answer.put("totalElement", mine.size());
        answer.put("totalPages", totalPages);
        // Also true when the user has no orders (totalPages 0).
        answer.put("lastPage", page + 1 >= totalPages);
        return answer;
    }

    private static Map<String, Object> status(boolean success, String message, boolean showAddFunds) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("message", message);
        answer.put("isSuccess", success);
        answer.put("showAddFunds", showAddFunds);
        return answer;
    }

    private Object placeOrder(JsonObject json) {
        User user = users.get(text(json, "email"));
        if (user == null) return 404;
        JsonObject service = null;
        for (JsonElement s : services) {
            // No break: if ids repeat in services.json, the last match wins. A missing serviceType
            // answers 400.
            if (s.getAsJsonObject().get("id").getAsInt() == json.get("serviceType").getAsInt()) service = s.getAsJsonObject();
        }
        String link = text(json, "link");
        // Read before the checks below, so a missing quantity answers 400 even for an unknown
        // service.
        long quantity = json.get("quantity").getAsLong();
        if (service == null) return status(false, "This service is not available.", false);
        if (user.userBlocked) return status(false, "Your account is blocked.", false);
        if (link == null || !link.startsWith("http")) return status(false, "Please enter a valid link.", false);
        int min = service.get("min").getAsInt(), max = service.get("max").getAsInt();
        if (quantity < min || quantity > max) {
            return status(false, "Quantity must be between " + min + " and " + max + ".", false);
        }
        // The rate is per 1000: 2500 at rate 4 costs 10 points.
        double charge = quantity * service.get("rate").getAsDouble() / 1000;
        // Only a shortage of points asks the app to show add-funds.
        if (user.availablePoints < charge) {
            return status(false, "You need " + points(charge) + " points for this order but have "
                    + points(user.availablePoints) + ". Add points to continue.", true);
        }
        // Only available points drop; totalPoints counts credits and is never lowered here.
        user.availablePoints -= charge;
        Order order = new Order();
        order.id = nextId++;
        order.email = user.email;
        order.serviceType = service.get("id").getAsInt();
        order.servedByPanel = service.get("servedByPanel").getAsInt();
        order.smmPanelServiceId = service.get("smmPanelServiceId").getAsLong();
        order.link = link;
        order.quantity = quantity;
        order.orderId = "ORD" + order.id;
        order.orderValue = charge;
        order.createDate = System.currentTimeMillis();
        setStatus(order, PENDING);
        orders.add(order);
        return status(true, "Order placed. " + points(charge) + " points were used.", false);
    }

    private void setStatus(Order order, int status) {
        order.orderStatus = status;
        // Only pending orders offer a refund.
        order.getRefundEnabled = status == PENDING;
        order.orderMetadata.put("status", status == PENDING ? "Pending" : "Refunded");
        order.orderMetadata.put("start_count", "0");
        // Nothing ever progresses: remains is always the full quantity.
        order.orderMetadata.put("remains", String.valueOf(order.quantity));
    }

    private Object refund(long id) {
        for (Order order : orders) {
            if (order.id != id) continue;
            // A second refund of the same order answers a failure message, not 404.
            if (order.orderStatus != PENDING) {
                return status(false, "This order has already been refunded.", false);
            }
            User user = users.get(order.email);
            // Restores available points only; totalPoints was not lowered when ordering.
            user.availablePoints += order.orderValue;
            setStatus(order, REFUNDED);
            order.comments = "Refunded " + points(order.orderValue) + " points.";
            return status(true, "Your order was cancelled and " + points(order.orderValue)
                    + " points are back in your account.", false);
        }
        return 404;
    }

    private Object referral(String email, String referral) {
        User user = users.get(email);
        if (user == null) return 404;
        // The first referral sticks; later calls keep it but still answer the user.
        if (user.referral == null) user.referral = referral;
        return user;
    }

    private Object country(String email, String country, boolean forceUpdate) {
        User user = users.get(email);
        if (user == null) return 404;
        // The first country sticks unless the app sends forceUpdate.
        if (user.country == null || forceUpdate) user.country = country;
        return user;
    }

    // ---- Google Play ----

    private JsonObject pack(String productId) {
        for (JsonElement item : config.getAsJsonArray("inAppPurchaseData")) {
            if (item.getAsJsonObject().get("pid").getAsString().equals(productId)) return item.getAsJsonObject();
        }
        return null;
    }

    /** The Play Billing stand-in reports a purchase a test approved; the token it gets is new. */
    private Object playPurchase(String packageName, String productId) {
        // Only products listed in the config's inAppPurchaseData can be bought.
        if (packageName == null || pack(productId) == null) return 404;
        String token = UUID.randomUUID().toString();
        playPurchases.put(token, new String[]{packageName, productId});
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("orderId", "GPA." + (1000 + nextId++));
        answer.put("purchaseToken", token);
        answer.put("purchaseTime", System.currentTimeMillis());
        return answer;
    }

    private Object verifyPurchase(JsonObject json) {
        User user = users.get(text(json, "email"));
        String[] purchase = playPurchases.get(text(json, "purchaseToken"));
        Map<String, Object> answer = new LinkedHashMap<>();
        if (user == null || purchase == null || !purchase[0].equals(text(json, "packageName"))
                || !purchase[1].equals(text(json, "productId"))) {
            answer.put("isSuccess", false);
            answer.put("message", "This purchase could not be verified.");
        } else {
            // Removed before crediting so the same token cannot be verified twice.
            playPurchases.remove(text(json, "purchaseToken"));
            credit(user, pack(purchase[1]).get("points").getAsInt());
            answer.put("isSuccess", true);
            answer.put("message", pack(purchase[1]).get("points").getAsInt() + " points were added to your account.");
        }
        // With a null user, Gson's default of not serializing nulls leaves "user" out of the
        // answer.
        answer.put("user", user);
        return answer;
    }

    private static void credit(User user, double points) {
        user.availablePoints += points;
        user.totalPoints += points;
    }

    // ---- Paytm ----

    private Object paytmInitiate(JsonObject json) {
        User user = users.get(text(json, "email"));
        if (user == null) return 404;
        // Missing points or txnAmount answers 400.
        int points = json.get("points").getAsInt();
        double amount = json.get("txnAmount").getAsDouble();
        boolean known = false;
        for (JsonElement p : config.getAsJsonObject("paytmData").getAsJsonArray("pointsList")) {
            JsonObject pack = p.getAsJsonObject();
            // Price is compared exactly, so the amount must equal a configured pack's price with
            // that exact points count.
            known |= pack.get("points").getAsInt() == points && pack.get("price").getAsDouble() == amount;
        }
        Map<String, Object> info = new LinkedHashMap<>();
        Map<String, Object> body = new LinkedHashMap<>();
        String orderId = text(json, "orderId");
        if (!known || orderId == null || paytmTxns.containsKey(orderId)) {
            info.put("resultStatus", "F");
            info.put("resultCode", "501");
            info.put("resultMsg", "Invalid order");
        } else {
            PaytmTxn txn = new PaytmTxn();
            txn.orderId = orderId;
            txn.email = user.email;
            txn.amount = amount;
            txn.points = points;
            // 32 hex digits, dashes removed.
            txn.txnToken = UUID.randomUUID().toString().replace("-", "");
            paytmTxns.put(orderId, txn);
            info.put("resultStatus", "S");
            info.put("resultCode", "0000");
            info.put("resultMsg", "Success");
            body.put("txnToken", txn.txnToken);
        }
        body.put("resultInfo", info);
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("responseTimestamp", String.valueOf(System.currentTimeMillis()));
        head.put("version", "v1");
        // Gson without serializeNulls drops this entry, so the answer's head has no signature.
        head.put("signature", null);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("head", head);
        answer.put("body", body);
        return answer;
    }

    /** The Paytm stand-in reports a payment a test approved. */
    private Object paytmPay(String orderId, String txnToken) {
        PaytmTxn txn = paytmTxns.get(orderId);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ORDERID", orderId);
        // A transaction pays once, and only with the token its initiate returned.
        if (txn == null || txn.paid || !txn.txnToken.equals(txnToken)) {
            answer.put("STATUS", "TXN_FAILURE");
            answer.put("RESPMSG", "Invalid transaction");
            return answer;
        }
        txn.paid = true;
        txn.txnId = String.valueOf(20240000000L + nextId++);
        answer.put("STATUS", "TXN_SUCCESS");
        answer.put("TXNID", txn.txnId);
        // Locale.ROOT keeps the decimal point a dot: 49.5 gives "49.50".
        answer.put("TXNAMOUNT", String.format(Locale.ROOT, "%.2f", txn.amount));
        return answer;
    }

    private Object paytmCredit(JsonObject json) {
        String txnId = text(json, "txnId");
        for (PaytmTxn txn : paytmTxns.values()) {
            // The app sends the payment's TXNID prefixed with "PYTM_APP_"; the transaction must be
            // paid, not yet credited, and belong to the same e-mail.
            if (txn.paid && !txn.credited && txnId != null && txnId.equals("PYTM_APP_" + txn.txnId)
                    && txn.email.equals(text(json, "email"))) {
                txn.credited = true;
                User user = users.get(txn.email);
                credit(user, txn.points);
                return user;
            }
        }
        // Any mismatch, including a repeat credit, answers a bare 400.
        return 400;
    }

    // ---- web services beside the backend ----

    /** ip-api style answer for an address, from the table's longest matching prefix. */
    private Map<String, Object> geo(String ip) {
        String[] best = null;
        for (String[] row : ipTable) {
            if (ip.startsWith(row[0]) && (best == null || row[0].length() > best[0].length())) best = row;
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        if (best == null) {
            answer.put("status", "fail");
            answer.put("message", "no country known for this address");
        } else {
            answer.put("status", "success");
            answer.put("country", best[2]);
            answer.put("countryCode", best[1]);
            answer.put("city", best[3]);
        }
        answer.put("query", ip);
        return answer;
    }

    /**
     * Hashtags made from the keyword's words: the words themselves and joined, each with the usual
     * suffixes and prefixes; the score falls with the tag's length and its distance from the
     * plain keyword.
     */
    private Map<String, Object> hashtags(String keyword) {
        List<String> words = new ArrayList<>();
        // Splits on runs of anything but letters and digits; a leading separator gives an empty
        // first word, skipped below.
        for (String w : keyword.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) words.add(w);
        }
        List<Map<String, Object>> results = new ArrayList<>();
        if (!words.isEmpty()) {
            String joined = String.join("", words);
            // The joined words come first; for a one-word keyword it equals that word, which is
            // not added twice.
            List<String> stems = new ArrayList<>(List.of(joined));
            for (String w : words) if (!stems.contains(w)) stems.add(w);
            String[] affixes = {"", "*gram", "*love", "*life", "*daily", "*ofinstagram", "*photography",
                    "insta*", "my*", "*lover", "*goals", "*vibes", "best*", "*time", "*world"};
            for (int s = 0; s < stems.size(); s++) {
                for (int a = 0; a < affixes.length; a++) {
                    String tag = "#" + (affixes[a].isEmpty() ? stems.get(s) : affixes[a].replace("*", stems.get(s)));
                    // Never below 1. For "cat": "#catgram" (s 0, a 1, 8 chars) scores 97;
                    // "#catofinstagram" (a 5, 15 chars) scores 100 - 15 - 3 = 82.
                    int score = Math.max(1, 100 - 10 * s - 3 * a - Math.max(0, tag.length() - 12));
                    // A repeated tag keeps its first, highest-scoring entry, since a repeat has
                    // the same length and a later stem or affix.
                    if (results.stream().noneMatch(r -> r.get("keyword").equals(tag))) {
                        results.add(new LinkedHashMap<>(Map.of("keyword", tag, "score", score)));
                    }
                }
            }
            // Highest score first; List.sort is stable, so ties keep the order they were made in.
            results.sort((x, y) -> (Integer) y.get("score") - (Integer) x.get("score"));
        }
        // A keyword with no letters or digits gives an empty list.
        return Map.of("results", results);
    }

    private String page(String name) {
        // Only lowercase letters, digits and hyphens, so the name cannot reach outside the pages
        // folder; other names answer 200 with an empty page.
        if (!name.matches("[a-z0-9-]+")) return "";
        InputStream in = BoostServer.class.getResourceAsStream("/server/pages/" + name + ".html");
        if (in != null) return read(in);
        // Without a page file, a heading made from the name, "terms-of-use" giving "terms of use".
        return "<html><body><h1>" + name.replace('-', ' ') + "</h1></body></html>";
    }

    /** A small plain image in a colour taken from its name. */
    private static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        // Hue from the low 8 bits of the name's hash, so a name always gets the same colour.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---- helpers ----

    private JsonElement withBase(JsonElement tree) {
        // Re-parsing the text gives a new tree each call and replaces "{base}" anywhere in it,
        // keys included.
        return JsonParser.parseString(tree.toString().replace("{base}", base));
    }

    private static String points(double points) {
        // Whole numbers print without decimals: 10.0 gives "10", 2.5 gives "2.50".
        return points == Math.rint(points) ? String.valueOf((long) points) : String.format(Locale.ROOT, "%.2f", points);
    }

    private static String text(JsonObject json, String key) {
        JsonElement value = json.get(key);
        // Numbers and booleans come back as their text; an object or array value throws, answering
        // 400.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static String bearer(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        // 7 is the length of "Bearer ".
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            // Limit 2 keeps any '=' inside the value; a key without '=' gets ""; a repeated key
            // keeps its last value.
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // -1 tells HttpExchange there is no body.
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        // Closing the body stream ends the exchange.
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String resource(String name) {
        InputStream in = BoostServer.class.getResourceAsStream("/server/" + name);
        // A missing data file stops the server at construction, not at the first request.
        if (in == null) throw new IllegalStateException("missing server data file " + name);
        return read(in);
    }

    private static String read(InputStream in) {
        try (in) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
