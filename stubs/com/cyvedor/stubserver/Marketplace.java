/*
 * Part of the local replacement for the app's real servers (see StubServer): the marketplace REST
 * API under /api/ (endpoints v3/...), the catalogue from stubserver-data.json, orders, transactions
 * and the payment page /pay/<orderId>.
 */
package com.cyvedor.stubserver;

import com.cyvedor.stubserver.StubServer.Fail;
import com.cyvedor.stubserver.StubServer.Req;
import com.cyvedor.stubserver.StubServer.Res;
import com.cyvedor.stubserver.StubServer.User;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static com.cyvedor.stubserver.StubServer.GSON;
import static com.cyvedor.stubserver.StubServer.arr;
import static com.cyvedor.stubserver.StubServer.obj;
import static com.cyvedor.stubserver.StubServer.ok;

final class Marketplace {

    static final class Cat { int id, parent; String title, type; }

    static final class Market {
        int id, category_id;
        String name, content, rate, status, tell, lat, message, whatsapp, instagram, telegram;
        @SerializedName("long") String lng;
        long shipping;
        List<String> pictures = new ArrayList<>();
    }

    static final class Product {
        int id, market_id, category_id, stock;
        String title, status, barcode, des;
        long price, del_price;
        List<String> pictures = new ArrayList<>();
    }

    static final class Banner { int id; String type, picture; }
    static final class Discount { int market_id, valid_time; long discount; String updated_at; }

    static final class Line { int productId, count; long unitPrice; }

    static final class Order {
        int id, userId;
        String status = "pending", createdAt, updatedAt, name, address, phone;
        long total;
        List<Line> lines = new ArrayList<>();
        Transaction tx;
    }

    static final class Transaction {
        int id, orderId, userId;
        long price;
        String status = "pending", createdAt, updatedAt, authority;
    }

    private final StubServer s;
    private final JsonObject changeLog;
    final Map<Integer, Cat> cats = new LinkedHashMap<>();
    final Map<Integer, Market> markets = new LinkedHashMap<>();
    final Map<Integer, Product> products = new LinkedHashMap<>();
    final List<Banner> banners;
    final List<Discount> discounts;
    private final List<String> extraImages;
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<JsonObject> savedLocations = new ArrayList<>();
    final Set<Integer> delisted = new java.util.HashSet<>();
    private int nextOrderId = 1001, nextTxId = 1, nextLocationId = 1;

    Marketplace(StubServer s, JsonObject data) {
        this.s = s;
        changeLog = data.getAsJsonObject("change_log");
        for (Cat c : GSON.<List<Cat>>fromJson(data.get("categories"), new TypeToken<List<Cat>>() {}.getType())) cats.put(c.id, c);
        for (Market m : GSON.<List<Market>>fromJson(data.get("markets"), new TypeToken<List<Market>>() {}.getType())) markets.put(m.id, m);
        for (Product p : GSON.<List<Product>>fromJson(data.get("products"), new TypeToken<List<Product>>() {}.getType())) products.put(p.id, p);
        banners = GSON.fromJson(data.get("banners"), new TypeToken<List<Banner>>() {}.getType());
        discounts = GSON.fromJson(data.get("discounts"), new TypeToken<List<Discount>>() {}.getType());
        extraImages = data.has("notification_images")
                ? GSON.fromJson(data.get("notification_images"), new TypeToken<List<String>>() {}.getType()) : List.of();
        for (Market m : markets.values()) check(cats.get(m.category_id), "market " + m.id + " category");
        for (Product p : products.values()) {
            check(cats.get(p.category_id), "product " + p.id + " category");
            check(markets.get(p.market_id), "product " + p.id + " market");
        }
    }

    private static void check(Object o, String what) {
        if (o == null) throw new IllegalStateException("stubserver-data.json: unknown " + what);
    }

    /** Small solid-colour PNGs for every picture the catalogue names. */
    void generateImages() {
        List<String> names = new ArrayList<>(extraImages);
        for (Market m : markets.values()) names.addAll(m.pictures);
        for (Product p : products.values()) names.addAll(p.pictures);
        for (Banner b : banners) names.add(b.picture);
        for (String n : names) {
            boolean wide = n.startsWith("banner");
            s.writeFile(n, StubServer.png(wide ? 320 : 96, wide ? 120 : 96, StubServer.colourFor(n)));
        }
    }

    // ------------------------------------------------------------------ routing

    Res handle(Req r, String p) {
        String m = r.method;
        if (p.equals("v3/lookup") && m.equals("POST")) return s.lookup(r);
        if (p.equals("v3/login") && m.equals("POST")) {
            User u = s.login(r);
            return ok(userJson(u, r.token), "Welcome");
        }
        if (p.equals("v3/changeLog") && m.equals("POST")) return ok(changeLog(r, r.need("version_name")));
        if (!p.startsWith("v3/")) return null;
        User u = r.auth();
        String[] seg = p.substring(3).split("/");
        switch (m + " " + seg[0] + (seg.length > 1 ? "/" : "")) {
            case "PUT fcm":
                u.fcm = r.need("fcm_token");
                return ok(new JsonObject(), "Token saved");
            case "GET user":
                return ok(userJson(u, r.token));
            case "PUT user": {
                String name = r.need("name").trim(), address = r.need("address").trim(), postal = r.need("postalcode").trim();
                if (name.isEmpty()) throw new Fail(400, "Name is required");
                if (!postal.isEmpty() && !postal.matches("\\d{10}")) throw new Fail(400, "Postal code must have 10 digits");
                u.name = name;
                u.address = address;
                u.postalcode = postal;
                return ok(userJson(u, r.token), "Profile saved");
            }
            case "GET category":
                return ok(arr(cats.values().stream().filter(c -> c.parent == 0 && c.type.equals("market")).map(c -> catJson(c, true)).toList()));
            case "GET subCategory":
                return ok(arr(cats.values().stream().filter(c -> c.type.equals("product")).map(c -> catJson(c, false)).toList()));
            case "POST uploadAvatar": {
                String name = s.store(r.files.get("avatar"), "avatar-" + u.id);
                u.avatar = name;
                return ok(new com.google.gson.JsonPrimitive(name), "Avatar saved");
            }
            case "GET discount":
                return ok(arr(discounts.stream().map(Marketplace::discountJson).toList()));
            case "GET transaction":
                return ok(arr(orders.values().stream().filter(o -> o.userId == u.id && o.tx != null)
                        .map(o -> txJson(o.tx)).toList()));
            case "GET search":
                return ok(search(r.q("q") == null ? "" : r.q("q"), "true".equalsIgnoreCase(r.q("map"))));
            case "GET markets": {
                Integer parent = optInt(r.q("parent_category_id")), cat = optInt(r.q("category_id"));
                return ok(arr(markets.values().stream()
                        .filter(x -> !delisted.contains(x.id))
                        .filter(x -> parent == null || cats.get(x.category_id).parent == parent)
                        .filter(x -> cat == null || x.category_id == cat)
                        .map(this::marketJson).toList()));
            }
            case "GET market/": {
                Market mk = markets.get(StubServer.parseInt(seg[1], "id"));
                if (mk == null) throw new Fail(404, "Market not found");
                return ok(marketJson(mk));
            }
            case "GET product": {
                int marketId = StubServer.parseInt(r.need("market_id"), "market_id");
                Integer cat = optInt(r.q("category_id")), child = optInt(r.q("child_category_id"));
                return ok(arr(products.values().stream()
                        .filter(x -> marketId == -1 || x.market_id == marketId)
                        .filter(x -> cat == null || cats.get(x.category_id).parent == cat)
                        .filter(x -> child == null || x.category_id == child)
                        .map(this::productJson).toList()));
            }
            case "GET product/": {
                Product pr = products.get(StubServer.parseInt(seg[1], "id"));
                if (pr == null) throw new Fail(404, "Product not found");
                return ok(productJson(pr));
            }
            case "POST order":
                return ok(new com.google.gson.JsonPrimitive(createOrder(r, u)), "Order registered; continue to payment");
            case "POST order/":
                if (seg[1].equals("confirm")) return confirm(u, r.needInt("order_id"));
                return null;
            case "GET order":
                return ok(arr(orders.values().stream().filter(o -> o.userId == u.id).map(this::orderJson).toList()));
            case "POST saveLocation": {
                String name = r.need("name").trim(), phone = r.need("phone").trim(), loc = r.need("location").trim();
                String[] ll = loc.split(",");
                try {
                    double lat = Double.parseDouble(ll[0]), lng = Double.parseDouble(ll[1]);
                    if (ll.length != 2 || Math.abs(lat) > 90 || Math.abs(lng) > 180) throw new NumberFormatException();
                } catch (RuntimeException e) {
                    throw new Fail(400, "Location must be \"lat,lng\"");
                }
                if (name.isEmpty()) throw new Fail(400, "Name is required");
                JsonObject rec = obj("id", nextLocationId++, "name", name, "phone", phone, "location", loc);
                savedLocations.add(rec);
                return ok(rec, "Location registered");
            }
            case "GET banner": {
                String type = r.q("type");
                return ok(arr(banners.stream().filter(b -> type == null || type.equals(b.type))
                        .map(b -> obj("id", b.id, "type", b.type, "picture", pictureJson(b.picture))).toList()));
            }
            default:
                return null;
        }
    }

    private static Integer optInt(String v) { return v == null || v.isBlank() ? null : StubServer.parseInt(v, "id"); }

    // ------------------------------------------------------------------ JSON shapes

    JsonObject userJson(User u, String token) {
        JsonObject messenger = s.messenger.userJson(u, token);
        return obj("id", u.id, "name", u.name, "phone", u.phone, "address", u.address, "postalcode", u.postalcode,
                "status", "active", "score", "0", "wallet", 0, "role", "user", "token", token,
                "picture", u.avatar == null ? null : pictureJson(u.avatar), "city", new JsonArray(), "url", null,
                "gender", null, "birthDay", null, "email", null, "messenger_data", messenger);
    }

    static JsonObject pictureJson(String name) {
        return obj("url", name, "format", name.substring(name.lastIndexOf('.') + 1));
    }

    private int marketsIn(Cat c) {
        if (c.type.equals("market")) {
            return (int) markets.values().stream().filter(m -> m.category_id == c.id || cats.get(m.category_id).parent == c.id).count();
        }
        return (int) markets.values().stream().filter(m -> products.values().stream().anyMatch(p -> p.market_id == m.id
                && (p.category_id == c.id || cats.get(p.category_id).parent == c.id))).count();
    }

    JsonObject catJson(Cat c, boolean withChilds) {
        List<Cat> kids = cats.values().stream().filter(k -> k.parent == c.id && k.type.equals(c.type)).toList();
        JsonObject o = obj("id", c.id, "parent", c.parent, "title", c.title, "type", c.type, "childs_count", kids.size(),
                "parent_count", c.parent == 0 ? 0 : 1, "markets_count", marketsIn(c));
        o.add("childs", withChilds ? arr(kids.stream().map(k -> catJson(k, false)).toList()) : new JsonArray());
        return o;
    }

    static JsonObject discountJson(Discount d) {
        return obj("market_id", d.market_id, "valid_time", d.valid_time, "discount", d.discount, "updated_at", d.updated_at);
    }

    JsonObject marketJson(Market m) {
        Set<Integer> sold = new LinkedHashSet<>();
        for (Product p : products.values()) if (p.market_id == m.id) sold.add(p.category_id);
        JsonArray exist = new JsonArray();
        for (int c : sold) exist.add(obj("category", catJson(cats.get(c), false)));
        Discount d = discounts.stream().filter(x -> x.market_id == m.id).findFirst().orElse(null);
        return obj("id", m.id, "name", m.name, "content", m.content, "rate", m.rate, "status", m.status, "tell", m.tell,
                "lat", m.lat, "long", m.lng, "message", m.message, "whatsapp", m.whatsapp, "instagram", m.instagram,
                "telegram", m.telegram, "shipping", String.valueOf(m.shipping), "category", catJson(cats.get(m.category_id), false),
                "pictures", arr(m.pictures.stream().map(Marketplace::pictureJson).toList()), "products", exist,
                "discount", d == null ? null : discountJson(d));
    }

    JsonObject productJson(Product p) {
        return obj("id", p.id, "market_id", p.market_id, "title", p.title, "status", p.status, "barcode", p.barcode,
                "price", String.valueOf(p.price), "step", String.valueOf(p.stock), "del_price", String.valueOf(p.del_price),
                "des", p.des, "pictures", arr(p.pictures.stream().map(Marketplace::pictureJson).toList()),
                "category", catJson(cats.get(p.category_id), false));
    }

    static JsonObject txJson(Transaction t) {
        return obj("id", t.id, "order_id", t.orderId, "price", String.valueOf(t.price), "status", t.status,
                "created_at", t.createdAt, "updated_at", t.updatedAt, "authority", t.authority);
    }

    JsonObject orderJson(Order o) {
        JsonArray lines = new JsonArray();
        int i = 1;
        for (Line l : o.lines) lines.add(obj("id", o.id * 100 + i++, "count", l.count, "product", productJson(products.get(l.productId))));
        return obj("id", o.id, "status", o.status, "name", o.name, "address", o.address, "phone", o.phone,
                "total", String.valueOf(o.total), "created_at", o.createdAt, "updated_at", o.updatedAt, "meta_orders", lines);
    }

    private JsonObject changeLog(Req r, String version) {
        String latest = changeLog.get("version_name").getAsString();
        String min = changeLog.has("minimum_version") ? changeLog.get("minimum_version").getAsString() : "0";
        String status = compareVersions(version, min) < 0 ? "DEPRECATED" : compareVersions(version, latest) < 0 ? "SUGGESTED" : "STABLE";
        String link = changeLog.get("update_link").getAsString();
        if (link.startsWith("/")) link = s.origin(r) + link;
        return obj("title", changeLog.get("title").getAsString(), "message", changeLog.get("message").getAsString(),
                "version_name", latest, "status", status, "platform", changeLog.get("platform").getAsString(), "update_link", link);
    }

    JsonObject changeLogFor(Req r) { return changeLog(r, r.need("version_name")); }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    JsonObject search(String q, boolean map) {
        String needle = q.trim().toLowerCase(Locale.ROOT);
        List<JsonElement> ps = new ArrayList<>(), ms = new ArrayList<>();
        if (map) {
            for (Market m : markets.values())
                if (m.lat != null && !m.lat.isBlank() && m.lng != null && !m.lng.isBlank()
                        && (needle.isEmpty() || contains(m.name, needle) || contains(m.content, needle))) ms.add(marketJson(m));
        } else if (needle.isEmpty()) {
            // the "offers" feed: discounted products that are in stock
            for (Product p : products.values()) if (p.del_price > 0 && p.stock > 0) ps.add(productJson(p));
            for (Market m : markets.values()) if ("ok".equals(m.status)) ms.add(marketJson(m));
        } else {
            for (Product p : products.values())
                if (contains(p.title, needle) || contains(p.des, needle) || contains(cats.get(p.category_id).title, needle)) ps.add(productJson(p));
            for (Market m : markets.values()) if (contains(m.name, needle) || contains(m.content, needle)) ms.add(marketJson(m));
        }
        JsonObject o = new JsonObject();
        o.add("products", arr(ps));
        o.add("markets", arr(ms));
        return o;
    }

    private static boolean contains(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle);
    }

    // ------------------------------------------------------------------ orders and payment

    /** Builds the order from the posted ids and counts, reserves stock and returns the payment URL. */
    private String createOrder(Req r, User u) {
        String[] ids = r.need("products").split(","), counts = r.need("counts").split(",");
        if (ids.length != counts.length || r.f("products").isBlank()) throw new Fail(400, "products and counts must have the same length");
        Map<Integer, Integer> wanted = new LinkedHashMap<>();
        for (int i = 0; i < ids.length; i++) {
            int id = StubServer.parseInt(ids[i], "product id"), n = StubServer.parseInt(counts[i], "count");
            if (n <= 0) throw new Fail(400, "Count must be positive");
            wanted.merge(id, n, Integer::sum);
        }
        Set<Integer> shops = new LinkedHashSet<>();
        long total = 0;
        for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
            Product p = products.get(e.getKey());
            if (p == null) throw new Fail(400, "Unknown product " + e.getKey());
            if (p.stock < e.getValue()) throw new Fail(400, "Not enough stock for " + p.title + " (" + p.stock + " left)");
            total += (p.price - p.del_price) * e.getValue();
            shops.add(p.market_id);
        }
        for (int m : shops) total += markets.get(m).shipping;
        Order o = new Order();
        o.id = nextOrderId++;
        o.userId = u.id;
        o.createdAt = o.updatedAt = StubServer.now();
        o.name = u.name == null ? "" : u.name;
        o.address = u.address;
        o.phone = u.phone;
        o.total = total;
        for (Map.Entry<Integer, Integer> e : wanted.entrySet()) {
            Product p = products.get(e.getKey());
            p.stock -= e.getValue();
            Line l = new Line();
            l.productId = p.id;
            l.count = e.getValue();
            l.unitPrice = p.price - p.del_price;
            o.lines.add(l);
        }
        Transaction t = new Transaction();
        t.id = nextTxId++;
        t.orderId = o.id;
        t.userId = u.id;
        t.price = total;
        t.createdAt = t.updatedAt = o.createdAt;
        t.authority = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        o.tx = t;
        orders.put(o.id, o);
        StubServer.log("order " + o.id + " by user " + u.id + " total " + total);
        return s.origin(r) + "/pay/" + o.id + "?authority=" + t.authority;
    }

    private Res confirm(User u, int orderId) {
        Order o = orders.get(orderId);
        if (o == null || o.userId != u.id) throw new Fail(400, "Order not found");
        if (o.status.equals("delivered")) throw new Fail(400, "Delivery was already confirmed");
        if (!o.status.equals("paid")) throw new Fail(400, "The order is not paid");
        o.status = "delivered";
        o.updatedAt = StubServer.now();
        return ok(new com.google.gson.JsonPrimitive("delivered"), "Delivery confirmed");
    }

    /**
     * GET /pay/<id>: a page with "Pay" and "Cancel"; GET /pay/<id>/complete (or ?auto=1) and
     * /pay/<id>/cancel settle the transaction and redirect to cyvedor://payment-result?status=...
     */
    Res pay(Req r, String rest) {
        if (!r.method.equals("GET") && !r.method.equals("POST")) return null;
        String[] seg = rest.split("/");
        Order o = orders.get(StubServer.parseInt(seg[0], "order id"));
        if (o == null) return page(404, "Payment", "<p>Unknown order.</p>");
        String action = seg.length > 1 ? seg[1] : "1".equals(r.q("auto")) ? "complete" : "";
        if (action.isEmpty()) {
            if (!o.tx.status.equals("pending")) return redirect(o.tx.status);
            String base = "/pay/" + o.id;
            return page(200, "Payment", "<h1>Order " + o.id + "</h1><p>Amount: " + o.total + " toman</p>"
                    + "<p><a id=\"pay\" href=\"" + base + "/complete\">Pay</a></p><p><a id=\"cancel\" href=\"" + base + "/cancel\">Cancel</a></p>");
        }
        if (o.tx.status.equals("pending")) {
            if (action.equals("complete")) {
                o.tx.status = "completed";
                o.status = "paid";
            } else if (action.equals("cancel")) {
                o.tx.status = "failed";
                o.status = "canceled";
                for (Line l : o.lines) products.get(l.productId).stock += l.count;
            } else {
                return null;
            }
            o.tx.updatedAt = o.updatedAt = StubServer.now();
            StubServer.log("payment of order " + o.id + ": " + o.tx.status);
        }
        return redirect(o.tx.status);
    }

    private static Res redirect(String status) {
        String target = "cyvedor://payment-result?status=" + status;
        Res res = page(302, "Payment " + status, "<p><a href=\"" + target + "\">Return to the app</a></p>");
        res.location = target;
        return res;
    }

    private static Res page(int status, String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        Res res = StubServer.raw(html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
        res.status = status;
        return res;
    }
}
