/*
 * Replacement of the app's REST API (BuildConfig.REST_BASE_URL) for the tests and the start runner:
 * a small working server (JDK HttpServer + Gson) on a loopback port, state in memory. It serves the
 * paths and JSON names of ru.oblavia.android.data.remote.AppApi: sign-in by a code "e-mailed" to the
 * log (kept for the caller: lastCode), profile, promo codes, inspections (history, favourites, top,
 * like/dislike, rename, effects), a catalogue (catalogue.json) by which inspections are rated, premium
 * packages and payments, the site's user agreement and offer pages, and the images it accepted (avatars,
 * product photos) under the /uploads/ addresses it gave for them. Each inspection owns a copy
 * of its product (name, brand, type, components), edited through PATCH and the components call
 * (brands, product types and ingredients are searched in the catalogue); a chat topic per inspection
 * with its messages (REST only). Reading a composition off a photo is not done here: a photo
 * inspection is rated from the catalogue product of the barcode sent with it and ends in status
 * "error" without one.
 * Billing is a stand-in: the payment page always answers unpaid and no account becomes premium.
 * Command line: java ru.oblavia.server.ApiServer [port]
 */
package ru.oblavia.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;

import ru.oblavia.android.BuildConfig;

/**
 * Serves the app's REST paths from in-memory maps behind one loopback HttpServer. handle cuts
 * PREFIX off the path and answers the pay page and the two sign-in calls without a token. Any
 * other call needs a known Bearer token; route then tries editRoute, then topics, then its own
 * paths, and wraps each answer as data/errors JSON. handle and uploaded are synchronized on the
 * server, so API and /uploads/ requests never use the shared maps at the same time. Inspections
 * are rated from Catalogue products, not from their photos, and since nothing sets an account's
 * premium date, viewers get reliability -1.
 */
public final class ApiServer {

    /** Path of the API under the server root: the same as REST_BASE_URL's ("/api/"). */
    static final String PREFIX = URI.create(BuildConfig.REST_BASE_URL).getPath();

    private static final String GOOD = "#417505";
    private static final String MEDIUM = "#F5A623";
    private static final String BAD = "#D0021B";
    private static final String NONE = "#9B9B9B";

    private static class Account {
        int id;
        String email;
        String name;
        Integer skinTypeId;
        boolean promoPassed;
        List<String> roles = new ArrayList<>();
        String avatarUrl;
        /** Seconds since the epoch; set by nothing here (payments are never completed). */
        Long premiumExpiresDate;
        boolean disableAdvertisement;
        Set<Integer> favorites = new LinkedHashSet<>();
    }

    private static class Inspection {
        int id;
        int ownerId;
        Catalogue.Product product;
        String status;
        String cosmeticName;
        long createdAt;
        String imageUrl;
        Set<Integer> likedBy = new HashSet<>();
        Set<Integer> dislikedBy = new HashSet<>();
        int views;
        int reports;
    }

    private final HttpServer http;
    private final Catalogue catalogue;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, String> pendingCodes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<Integer, Inspection> inspections = new LinkedHashMap<>();
    private final Map<String, String> payments = new HashMap<>();
    /** Bytes of each accepted image under the address given for it. */
    private final Map<String, byte[]> uploads = new HashMap<>();
    private int nextAccountId = 1;
    private int nextInspectionId = 1;

    private ApiServer(int port) throws IOException {
        catalogue = Catalogue.load();
        seed();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext(PREFIX, this::handle);
        // The service's site pages that the app's web info screen opens.
        http.createContext("/user_agreement", exchange -> html(exchange, 200, "<h1>Пользовательское соглашение</h1>"
                + "<p>Сервис оценивает состав косметических средств по фотографиям и штрихкодам, которые присылает пользователь.</p>"));
        http.createContext("/offer", exchange -> html(exchange, 200, "<h1>Договор оферты</h1>"
                + "<p>Премиум-доступ предоставляется на срок выбранного пакета после его оплаты.</p>"));
        http.createContext("/uploads/", this::uploaded);
        http.start();
    }

    /** Starts the server on a loopback port (0: a free one). */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** Base URL of the API, with the trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + PREFIX;
    }

    /** The last sign-in code mailed to this address (null if none). */
    public synchronized String lastCode(String email) {
        return lastCodes.get(email.trim().toLowerCase());
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API replacement at " + server.url());
    }

    private void seed() {
        for (Catalogue.SeedAccount seed : catalogue.accounts) {
            Account account = account(seed.email);
            account.name = seed.name;
            account.skinTypeId = seed.skin_type_id;
            account.promoPassed = seed.promo_passed;
            account.roles.addAll(seed.roles);
            for (Catalogue.SeedInspection item : seed.inspections) {
                Inspection inspection = newInspection(account,
                        item.barcode == null ? item.product : catalogue.productByBarcode(item.barcode));
                if (item.favorite) account.favorites.add(inspection.id);
            }
        }
    }

    private Account account(String email) {
        String key = email.trim().toLowerCase();
        Account account = accounts.get(key);
        if (account == null) {
            account = new Account();
            account.id = nextAccountId++;
            account.email = key;
            accounts.put(key, account);
        }
        return account;
    }

    /** A new inspection of the owner, rated from the product; without a product it is an error. */
    private Inspection newInspection(Account owner, Catalogue.Product product) {
        Inspection inspection = new Inspection();
        inspection.id = nextInspectionId++;
        inspection.ownerId = owner.id;
        // The inspection owns its product data: edits change neither the catalogue nor other inspections.
        inspection.product = product != null ? product.copy() : new Catalogue.Product();
        inspection.createdAt = System.currentTimeMillis() / 1000;
        inspection.status = !inspection.product.ingredients.isEmpty() ? "success" : "error";
        inspection.cosmeticName = product != null ? product.name : null;
        inspection.imageUrl = "/uploads/inspections/" + inspection.id + "/product.jpg";
        inspections.put(inspection.id, inspection);
        return inspection;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            // route joins the split parts again, and split drops trailing empty strings, so
            // "inspections/" reaches the same handler as "inspections"; the auth paths just below
            // compare the raw path instead.
            String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
            String[] parts = path.split("/");
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            byte[] body = read(exchange.getRequestBody());

            if (method.equals("GET") && parts.length == 2 && parts[0].equals("pay")) {
                page(exchange, payments.containsKey(parts[1]));
                return;
            }
            if (method.equals("POST") && path.equals("auth/code")) {
                send(exchange, 200, requestCode(json(body)));
                return;
            }
            if (method.equals("POST") && path.equals("auth/sign_in")) {
                send(exchange, 200, signIn(json(body)));
                return;
            }
            // Tokens exist only in this object's memory, so a new server knows none of them; an
            // absent or unknown token gets 401.
            Account account = tokens.get(token(exchange.getRequestHeaders().getFirst("Authorization")));
            if (account == null) {
                send(exchange, 401, errors("Требуется вход"));
                return;
            }
            JsonElement answer = route(method, parts, query, body, account,
                    exchange.getRequestHeaders().getFirst("Content-Type"));
            if (answer == null) {
                send(exchange, 404, errors("Не найдено"));
            } else {
                send(exchange, 200, answer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, errors("Ошибка сервера"));
        }
    }

    private JsonElement route(String method, String[] p, Map<String, String> query, byte[] body, Account account,
                             String contentType) {
        String path = String.join("/", p);
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        boolean patch = method.equals("PATCH");
        JsonElement edit = editRoute(method, p, query, body, account);
        if (edit != null) return edit;
        if (p[0].equals("topics")) return topics(method, p, query, body, account);
        if (path.equals("profile") && get) return data(profile(account));
        if (path.equals("profile") && patch) return changeProfile(account, json(body));
        if (path.equals("profile/promo") && post) return promo(account, json(body));
        if (path.equals("premium_packages") && get) return data(gson.toJsonTree(catalogue.premium_packages));
        if (path.equals("payments") && post) return payment(json(body));
        if (path.equals("inspections") && get) return list(account, query, "favorite".equals(query.get("filter")));
        if (path.equals("inspections") && post) return upload(account, multipart(body, contentType));
        if (path.equals("inspections/top") && get) return top(account, query);
        if (path.equals("inspections/barcode") && post) return barcode(account, json(body));
        if (path.equals("inspections/url") && post) return byUrl(account, json(body));
        if (p.length >= 2 && p[0].equals("inspections") && p[1].matches("\\d+")) {
            Inspection inspection = inspections.get(Integer.parseInt(p[1]));
            if (inspection == null) return errors("Проверка не найдена");
            String action = p.length == 3 ? p[2] : "";
            if (action.isEmpty() && get) {
                inspection.views++;
                return data(full(inspection, account));
            }
            if (action.isEmpty() && patch) return update(inspection, account, json(body));
            if (action.equals("effects") && get) return effects(inspection);
            if (action.equals("like") && post) return vote(inspection, account, inspection.likedBy, inspection.dislikedBy);
            if (action.equals("dislike") && post) return vote(inspection, account, inspection.dislikedBy, inspection.likedBy);
            if (action.equals("favorite") && post) {
                if (!account.favorites.remove(inspection.id)) account.favorites.add(inspection.id);
                return success(true);
            }
            if (action.equals("report") && post) {
                inspection.reports++;
                return success(true);
            }
        }
        return null;
    }

    // ---- sign-in and profile ----

    private JsonObject requestCode(JsonObject body) {
        String email = string(body, "email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return errors("Неверный e-mail");
        boolean isNew = !accounts.containsKey(email.trim().toLowerCase());
        Account account = account(email);
        // Six digits, zero-padded (42 gives "000042"); the code only goes to standard output, and
        // lastCode gives the same value to the caller.
        String code = String.format("%06d", random.nextInt(1000000));
        pendingCodes.put(account.email, code);
        lastCodes.put(account.email, code);
        System.out.println("[ApiServer] sign-in code for " + account.email + ": " + code);
        JsonObject data = new JsonObject();
        data.add("token", JsonNull.INSTANCE);
        data.addProperty("promo_passed", account.promoPassed);
        data.addProperty("new_user", isNew);
        return data(data);
    }

    private JsonObject signIn(JsonObject body) {
        String email = string(body, "email");
        String code = string(body, "sign_in_code");
        String key = email == null ? "" : email.trim().toLowerCase();
        // A matching code is removed, so it signs in once; lastCodes still holds it. A wrong code
        // leaves the pending one in place.
        if (code == null || !code.equals(pendingCodes.get(key))) return errors("Неверный код");
        pendingCodes.remove(key);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, accounts.get(key));
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        return data(data);
    }

    private static String token(String header) {
        if (header == null) return "";
        String value = header.trim();
        return value.startsWith("Bearer") ? value.substring(6).trim() : value;
    }

    private JsonObject profile(Account account) {
        JsonObject data = new JsonObject();
        data.addProperty("id", account.id);
        data.addProperty("email", account.email);
        data.addProperty("name", account.name);
        // Always answered as null here.
        data.add("os_version", JsonNull.INSTANCE);
        data.add("ads_id", JsonNull.INSTANCE);
        data.addProperty("premium_expires_date", account.premiumExpiresDate);
        data.addProperty("disable_advertisement", account.disableAdvertisement);
        Catalogue.Named skin = Catalogue.byId(catalogue.skin_types, account.skinTypeId);
        data.add("skin_type", skin == null ? JsonNull.INSTANCE : gson.toJsonTree(skin));
        data.add("avatar", account.avatarUrl == null ? JsonNull.INSTANCE : url(account.avatarUrl));
        JsonArray roles = new JsonArray();
        for (String role : account.roles) {
            JsonObject item = new JsonObject();
            item.addProperty("name", role);
            roles.add(item);
        }
        data.add("roles", roles);
        return data;
    }

    private JsonObject changeProfile(Account account, JsonObject body) {
        if (body.has("name")) {
            String name = string(body, "name");
            if (name == null || name.trim().isEmpty()) return errors("Имя не может быть пустым");
            account.name = name.trim();
        }
        if (body.has("avatar")) {
            byte[] avatar = image(string(body, "avatar"));
            if (avatar == null) return errors("Неверное изображение");
            account.avatarUrl = keep("/uploads/avatars/" + account.id + "-" + System.nanoTime() + ".jpg", avatar);
        }
        if (body.has("skin_type_id")) {
            JsonElement skin = body.get("skin_type_id");
            Integer id = skin.isJsonNull() ? null : skin.getAsInt();
            if (id != null && Catalogue.byId(catalogue.skin_types, id) == null) return errors("Неизвестный тип кожи");
            account.skinTypeId = id;
        }
        if (body.has("disable_advertisement")) {
            // premiumExpiresDate is never set, so isPremium is false and this request is always
            // refused.
            if (!isPremium(account)) return errors("Нужен премиум-доступ");
            account.disableAdvertisement = body.get("disable_advertisement").getAsBoolean();
        }
        return data(profile(account));
    }

    private JsonObject promo(Account account, JsonObject body) {
        String code = string(body, "promo_code");
        boolean valid = code != null && catalogue.isPromo(code);
        if (valid) account.promoPassed = true;
        return success(valid);
    }

    private static boolean isPremium(Account account) {
        return account.premiumExpiresDate != null && account.premiumExpiresDate > System.currentTimeMillis() / 1000;
    }

    // ---- payments (stand-in: never paid) ----

    private JsonObject payment(JsonObject body) {
        Catalogue.Premium premium = catalogue.premium(string(body, "premium_package_uuid"));
        if (premium == null) return errors("Пакет не найден");
        String token = UUID.randomUUID().toString();
        payments.put(token, premium.uuid);
        JsonObject data = new JsonObject();
        // The token is an address on this server's own pay/ page, which answers that the payment
        // was not made.
        data.addProperty("payment_token", url() + "pay/" + token);
        return data(data);
    }

    private static void page(HttpExchange exchange, boolean known) throws IOException {
        String text = known
                ? "Оплата не проведена: приём платежей здесь не подключён."
                : "Платёж не найден.";
        html(exchange, known ? 200 : 404, "<p>" + text + "</p>");
    }

    private String keep(String address, byte[] image) {
        uploads.put(address, image);
        return address;
    }

    /** GET of an accepted image's address answers its bytes; other addresses are not found. */
    private synchronized void uploaded(HttpExchange exchange) throws IOException {
        byte[] image = exchange.getRequestMethod().equals("GET") ? uploads.get(exchange.getRequestURI().getPath()) : null;
        if (image == null) {
            html(exchange, 404, "<p>Не найдено</p>");
        } else {
            respond(exchange, 200, "image/jpeg", image);
        }
    }

    private static void html(HttpExchange exchange, int code, String body) throws IOException {
        respond(exchange, code, "text/html; charset=utf-8",
                ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void respond(HttpExchange exchange, int code, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- inspections ----

    private JsonObject list(Account account, Map<String, String> query, boolean favorites) {
        List<Inspection> list = new ArrayList<>();
        for (Inspection inspection : inspections.values()) {
            if (favorites ? account.favorites.contains(inspection.id) : inspection.ownerId == account.id) {
                list.add(inspection);
            }
        }
        Collections.reverse(list);
        return page(list, query, inspection -> brief(inspection, account));
    }

    private JsonObject top(Account account, Map<String, String> query) {
        List<Inspection> list = new ArrayList<>();
        for (Inspection inspection : inspections.values()) {
            if (inspection.status.equals("success")) list.add(inspection);
        }
        // More likes come first; on a tie the higher id, the newer inspection, comes first.
        list.sort((a, b) -> a.likedBy.size() != b.likedBy.size() ? b.likedBy.size() - a.likedBy.size() : b.id - a.id);
        return page(list, query, inspection -> brief(inspection, account));
    }

    /** The page of the list that the query asks for ("page" from 1, "per_page"), each item as given. */
    private static <T> JsonObject page(List<T> list, Map<String, String> query, Function<T, JsonElement> item) {
        int page = Math.max(1, number(query.get("page"), 1));
        int perPage = Math.max(1, number(query.get("per_page"), 30));
        JsonArray items = new JsonArray();
        // With page 2 and per_page 30 this takes items 30 to 59; a page past the end gives an
        // empty array.
        for (int i = (page - 1) * perPage; i < Math.min(list.size(), page * perPage); i++) {
            items.add(item.apply(list.get(i)));
        }
        return data(items);
    }

    private JsonObject upload(Account account, Map<String, String> fields) {
        // The ingredients photo only has to decode; it is neither kept nor read.
        if (image(fields.get("ingredients_image")) == null) return errors("Нет фотографии состава");
        byte[] photo = image(fields.get("product_image"));
        if (photo == null) return errors("Нет фотографии продукта");
        String barcode = fields.get("barcode");
        Inspection inspection = newInspection(account, barcode == null ? null : catalogue.productByBarcode(barcode.trim()));
        keep(inspection.imageUrl, photo);
        return data(full(inspection, account));
    }

    private JsonObject barcode(Account account, JsonObject body) {
        String barcode = string(body, "barcode");
        Catalogue.Product product = barcode == null ? null : catalogue.productByBarcode(barcode.trim());
        if (product == null) {
            // Unknown barcode: no data and no error.
            JsonObject answer = new JsonObject();
            answer.add("data", JsonNull.INSTANCE);
            answer.add("errors", new JsonArray());
            return answer;
        }
        return data(full(newInspection(account, product), account));
    }

    private JsonObject byUrl(Account account, JsonObject body) {
        String text = string(body, "url");
        Catalogue.Product product = text == null ? null : catalogue.productByUrl(text);
        if (product == null) return errors("Продукт по ссылке не найден");
        return data(full(newInspection(account, product), account));
    }

    private JsonObject update(Inspection inspection, Account account, JsonObject body) {
        if (inspection.ownerId != account.id) return errors("Нет доступа к проверке");
        if (body.has("cosmetic_name")) {
            String name = string(body, "cosmetic_name");
            if (name == null || name.trim().isEmpty()) return errors("Название не может быть пустым");
            inspection.cosmeticName = name.trim();
        }
        if (body.has("product_image")) {
            byte[] photo = image(string(body, "product_image"));
            if (photo == null) return errors("Неверное изображение");
            inspection.imageUrl = keep("/uploads/inspections/" + inspection.id + "/product-" + System.nanoTime() + ".jpg", photo);
        }
        if (body.has("brand_id")) {
            Integer id = body.get("brand_id").isJsonNull() ? null : body.get("brand_id").getAsInt();
            if (id != null && Catalogue.byId(catalogue.brands, id) == null) return errors("Бренд не найден");
            inspection.product.brand_id = id;
        }
        if (body.has("product_type_id")) {
            Integer id = body.get("product_type_id").isJsonNull() ? null : body.get("product_type_id").getAsInt();
            if (id != null && Catalogue.byId(catalogue.product_types, id) == null) return errors("Тип продукта не найден");
            inspection.product.product_type_id = id;
        }
        return data(full(inspection, account));
    }

    private JsonObject vote(Inspection inspection, Account account, Set<Integer> mine, Set<Integer> other) {
        if (!mine.remove(account.id)) {
            mine.add(account.id);
            other.remove(account.id);
        }
        return data(full(inspection, account));
    }

    /**
     * Effects of the product: each effect's share of the ingredients that have it, in percent;
     * the three largest positive and negative ones. Needs a product type.
     */
    private JsonElement effects(Inspection inspection) {
        if (!inspection.status.equals("success")) return errors("Проверка не обработана");
        if (inspection.product.product_type_id == null) return errors("Не указан тип продукта");
        List<Catalogue.Ingredient> list = catalogue.ingredientsOf(inspection.product);
        JsonArray positive = new JsonArray();
        JsonArray negative = new JsonArray();
        List<Catalogue.Effect> effects = new ArrayList<>(catalogue.effects);
        Map<Integer, Integer> counts = new HashMap<>();
        for (Catalogue.Ingredient ingredient : list) {
            for (Integer id : ingredient.effects) counts.merge(id, 1, Integer::sum);
        }
        effects.removeIf(effect -> !counts.containsKey(effect.id));
        effects.sort((a, b) -> counts.get(b.id) - counts.get(a.id));
        for (Catalogue.Effect effect : effects) {
            JsonArray target = effect.positive ? positive : negative;
            // effects is sorted by count, largest first, so each sign keeps its three most
            // frequent effects and skips the rest.
            if (target.size() == 3) continue;
            JsonObject item = gson.toJsonTree(effect).getAsJsonObject();
            // With 4 ingredients, of which 3 have the effect, the value is round(75.0) = 75.
            item.addProperty("value", Math.round(100f * counts.get(effect.id) / list.size()));
            target.add(item);
        }
        positive.addAll(negative);
        return positive;
    }

    private JsonObject brief(Inspection inspection, Account viewer) {
        JsonObject data = new JsonObject();
        data.addProperty("id", inspection.id);
        data.addProperty("status", inspection.status);
        data.addProperty("cosmetic_name", inspection.cosmeticName);
        Catalogue.Named brand = inspection.product == null ? null
                : Catalogue.byId(catalogue.brands, inspection.product.brand_id);
        data.add("brand", brand == null ? JsonNull.INSTANCE : gson.toJsonTree(brand));
        data.add("product_image", url(inspection.imageUrl));
        data.addProperty("created_at", inspection.createdAt);
        data.addProperty("favorite", viewer.favorites.contains(inspection.id));
        data.addProperty("likes", inspection.likedBy.size());
        data.addProperty("dislikes", inspection.dislikedBy.size());
        data.addProperty("views", inspection.views);
        boolean rated = inspection.status.equals("success");
        Catalogue.Rating rating = rated ? catalogue.rate(inspection.product) : null;
        data.addProperty("natur_factor", rated ? rating.natur : null);
        data.addProperty("safety_factor", rated ? rating.safety : null);
        return data;
    }

    /**
     * The whole inspection as the viewer sees it. Reliability (suitability for the viewer's skin)
     * is -1 without premium and -2 without a skin type.
     */
    private JsonObject full(Inspection inspection, Account viewer) {
        JsonObject data = brief(inspection, viewer);
        data.addProperty("barcode", inspection.product == null ? null : inspection.product.barcode);
        Catalogue.Named type = inspection.product == null ? null
                : Catalogue.byId(catalogue.product_types, inspection.product.product_type_id);
        data.add("product_type", type == null ? JsonNull.INSTANCE : gson.toJsonTree(type));
        // Always false here.
        data.addProperty("moderated", false);
        data.addProperty("liked", inspection.likedBy.contains(viewer.id));
        data.addProperty("disliked", inspection.dislikedBy.contains(viewer.id));
        JsonArray components = new JsonArray();
        if (inspection.status.equals("success")) {
            Catalogue.Rating rating = catalogue.rate(inspection.product);
            float reliability;
            if (!isPremium(viewer)) {
                reliability = -1;
            } else if (viewer.skinTypeId == null || viewer.skinTypeId < 2) {
                reliability = -2;
            } else {
                reliability = Catalogue.suitability(rating, viewer.skinTypeId);
            }
            data.addProperty("allergen_factor", rating.allergen);
            data.addProperty("reproduction_factor", rating.reproduction);
            data.addProperty("reliability_factor", reliability);
            data.addProperty("natur_factor_color", color(rating.natur));
            data.addProperty("safety_factor_color", color(rating.safety));
            // Lower allergen and reproduction factors are better, so they are turned around first:
            // allergen 25 gives 75, which is GOOD.
            data.addProperty("allergen_factor_color", color(100 - rating.allergen));
            data.addProperty("reproduction_factor_color", color(100 - rating.reproduction));
            data.addProperty("comedog_factor_color", reliability < 0 ? NONE : color(Math.round(reliability)));
            for (Catalogue.Ingredient ingredient : catalogue.ingredientsOf(inspection.product)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", ingredient.id);
                item.addProperty("name", ingredient.name);
                item.addProperty("ru_name", ingredient.ru_name);
                item.addProperty("description", ingredient.description);
                item.addProperty("natur_factor", ingredient.natur);
                item.addProperty("safety_factor", ingredient.safety);
                item.addProperty("allergen_factor", ingredient.allergen);
                item.addProperty("comedog_factor", ingredient.comedog);
                item.addProperty("reproduction_factor", ingredient.reproduction);
                components.add(item);
            }
        } else {
            for (String name : new String[]{"natur", "safety", "allergen", "reproduction", "comedog"}) {
                data.addProperty(name + "_factor_color", NONE);
            }
        }
        data.add("components", components);
        return data;
    }

    /** Colour of a factor where more is better. */
    private static String color(int value) {
        return value >= 70 ? GOOD : value >= 40 ? MEDIUM : BAD;
    }

    // ---- helpers ----

    private JsonObject url(String url) {
        JsonObject object = new JsonObject();
        object.addProperty("url", url);
        return object;
    }

    /** Bytes of a base64 data URI image, or null if it is none. */
    private static byte[] image(String dataUri) {
        if (dataUri == null || !dataUri.startsWith("data:image/") || !dataUri.contains(";base64,")) return null;
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(dataUri.substring(dataUri.indexOf(',') + 1));
            return bytes.length > 0 ? bytes : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject data(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("data", data);
        answer.add("errors", new JsonArray());
        return answer;
    }

    private static JsonObject success(boolean success) {
        JsonObject data = new JsonObject();
        data.addProperty("success", success);
        return data(data);
    }

    private static JsonObject errors(String message) {
        JsonObject answer = new JsonObject();
        answer.add("data", JsonNull.INSTANCE);
        JsonArray errors = new JsonArray();
        errors.add(message);
        answer.add("errors", errors);
        return answer;
    }

    private static String string(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject json(byte[] body) {
        if (body.length == 0) return new JsonObject();
        JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    /** Text fields of a multipart/form-data body. */
    private static Map<String, String> multipart(byte[] body, String contentType) {
        Map<String, String> fields = new HashMap<>();
        if (contentType == null || !contentType.contains("boundary=")) return fields;
        // From "multipart/form-data; boundary=\"abc\"" this gives "--abc", the separator that sits
        // between the parts.
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            int nameAt = part.indexOf("name=\"");
            if (headersEnd < 0 || nameAt < 0 || nameAt > headersEnd) continue;
            String name = part.substring(nameAt + 6, part.indexOf('"', nameAt + 6));
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            // The body was read as ISO-8859-1 so that each byte stays one char; encoding back to
            // those bytes and decoding them as UTF-8 restores text values such as Russian names.
            fields.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private void send(HttpExchange exchange, int code, JsonElement answer) throws IOException {
        respond(exchange, code, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    // ---- editing: brands, product types, ingredients, components ----

    /** Brands, product types, the ingredient search and an inspection's components; null for other paths. */
    private JsonElement editRoute(String method, String[] p, Map<String, String> query, byte[] body, Account account) {
        String path = String.join("/", p);
        String search = query.getOrDefault("search", "").trim().toLowerCase();
        if (path.equals("brands") && method.equals("GET")) {
            List<Catalogue.Named> found = new ArrayList<>();
            for (Catalogue.Named brand : catalogue.brands) {
                if (brand.name.toLowerCase().contains(search)) found.add(brand);
            }
            return data(gson.toJsonTree(found));
        }
        if (path.equals("brands") && method.equals("POST")) return addBrand(string(json(body), "name"));
        if (path.equals("product_types") && method.equals("GET")) return data(gson.toJsonTree(catalogue.product_types));
        if (path.equals("ingredients") && method.equals("GET")) {
            JsonArray found = new JsonArray();
            for (Catalogue.Ingredient ingredient : catalogue.ingredients) {
                if (!search.isEmpty() && (ingredient.name.toLowerCase().contains(search)
                        || ingredient.ru_name.toLowerCase().contains(search))) {
                    found.add(component(ingredient));
                }
            }
            return data(found);
        }
        if (p.length == 3 && p[0].equals("inspections") && p[1].matches("\\d+") && p[2].equals("components")
                && method.equals("PUT")) {
            Inspection inspection = inspections.get(Integer.parseInt(p[1]));
            if (inspection == null) return errors("Проверка не найдена");
            return components(inspection, account, json(body));
        }
        return null;
    }

    /** The brand of that name (case aside), added to the catalogue when it is new: its id. */
    private JsonObject addBrand(String name) {
        if (name == null || name.trim().isEmpty()) return errors("Название бренда не может быть пустым");
        for (Catalogue.Named brand : catalogue.brands) {
            if (brand.name.equalsIgnoreCase(name.trim())) return data(id(brand.id));
        }
        Catalogue.Named brand = new Catalogue.Named();
        // One above the largest brand id, or 1 if there are no brands.
        brand.id = catalogue.brands.stream().mapToInt(b -> b.id).max().orElse(0) + 1;
        brand.name = name.trim();
        catalogue.brands.add(brand);
        return data(id(brand.id));
    }

    /**
     * Sets the product's components from {"components": [names]} (INCI or Russian names, case aside);
     * an unknown name refuses the whole list. The product is rated again from its new components.
     */
    private JsonObject components(Inspection inspection, Account account, JsonObject body) {
        if (inspection.ownerId != account.id) return errors("Нет доступа к проверке");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement element : body.getAsJsonArray("components")) {
            Catalogue.Ingredient found = null;
            for (Catalogue.Ingredient ingredient : catalogue.ingredients) {
                if (ingredient.name.equalsIgnoreCase(element.getAsString().trim())
                        || ingredient.ru_name.equalsIgnoreCase(element.getAsString().trim())) found = ingredient;
            }
            if (found == null) return errors("Компонент «" + element.getAsString().trim() + "» не найден в базе");
            // A name repeated, or given once in INCI and once in Russian, is kept once, at its
            // first place.
            if (!ids.contains(found.id)) ids.add(found.id);
        }
        inspection.product.ingredients = ids;
        // An empty list leaves the inspection in status "error", so it gets no ratings and no
        // components.
        inspection.status = ids.isEmpty() ? "error" : "success";
        return data(full(inspection, account));
    }

    private static JsonObject id(int id) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return data;
    }

    private static JsonObject component(Catalogue.Ingredient ingredient) {
        JsonObject item = new JsonObject();
        item.addProperty("id", ingredient.id);
        item.addProperty("name", ingredient.name);
        item.addProperty("ru_name", ingredient.ru_name);
        item.addProperty("allergen_factor", ingredient.allergen);
        item.addProperty("comedog_factor", ingredient.comedog);
        return item;
    }

    // ---- chat: a topic per inspection, its messages; the user's topics are those created or written in ----

    private static class Topic {
        int id;
        int inspectionId;
        long createdAt;
        Set<Integer> members = new HashSet<>();
        List<Message> messages = new ArrayList<>();
    }

    private static class Message {
        int id;
        int authorId;
        String text;
        long createdAt;
        Message replyTo;
    }

    private final Map<Integer, Topic> topics = new LinkedHashMap<>();
    private int nextTopicId = 1;
    private int nextMessageId = 1;

    private JsonElement topics(String method, String[] p, Map<String, String> query, byte[] body, Account account) {
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if (p.length == 1 && post) {
            JsonElement id = json(body).get("inspection_id");
            Inspection inspection = id == null || id.isJsonNull() ? null : inspections.get(id.getAsInt());
            if (inspection == null) return errors("Проверка не найдена");
            Topic topic = null;
            for (Topic item : topics.values()) {
                if (item.inspectionId == inspection.id) topic = item;
            }
            if (topic == null) {
                topic = new Topic();
                topic.id = nextTopicId++;
                topic.inspectionId = inspection.id;
                topic.createdAt = System.currentTimeMillis() / 1000;
                topics.put(topic.id, topic);
            }
            topic.members.add(account.id);
            return data(topic(topic, account));
        }
        if (p.length == 1 && get) {
            List<Topic> list = new ArrayList<>();
            for (Topic topic : topics.values()) {
                if (topic.members.contains(account.id)) list.add(topic);
            }
            Collections.reverse(list);
            return page(list, query, topic -> topic(topic, account));
        }
        Topic topic = p[1].matches("\\d+") ? topics.get(Integer.parseInt(p[1])) : null;
        if (topic == null) return errors("Обсуждение не найдено");
        if (p.length == 2 && get) return data(topic(topic, account));
        if (p.length == 3 && p[2].equals("messages") && get) {
            JsonArray items = new JsonArray();
            for (Message message : topic.messages) items.add(message(message, true));
            return data(items);
        }
        if (p.length == 3 && p[2].equals("messages") && post) {
            JsonObject request = json(body);
            String text = string(request, "text");
            if (text == null || text.trim().isEmpty()) return errors("Сообщение не может быть пустым");
            Message message = new Message();
            JsonElement replyTo = request.get("reply_to_id");
            if (replyTo != null && !replyTo.isJsonNull()) {
                for (Message item : topic.messages) {
                    if (item.id == replyTo.getAsInt()) message.replyTo = item;
                }
                if (message.replyTo == null) return errors("Сообщение для ответа не найдено");
            }
            message.id = nextMessageId++;
            message.authorId = account.id;
            message.text = text.trim();
            message.createdAt = System.currentTimeMillis() / 1000;
            topic.messages.add(message);
            topic.members.add(account.id);
            return data(message(message, true));
        }
        return null;
    }

    /** The topic with the card of its inspection's product and the last message. */
    private JsonObject topic(Topic topic, Account viewer) {
        Inspection inspection = inspections.get(topic.inspectionId);
        JsonObject data = brief(inspection, viewer);
        Catalogue.Named type = inspection.product == null ? null
                : Catalogue.byId(catalogue.product_types, inspection.product.product_type_id);
        data.add("product_type", type == null ? JsonNull.INSTANCE : gson.toJsonTree(type));
        data.addProperty("inspection_id", inspection.id);
        data.addProperty("id", topic.id);
        data.addProperty("created_at", topic.createdAt);
        data.add("last_message", topic.messages.isEmpty() ? JsonNull.INSTANCE
                : message(topic.messages.get(topic.messages.size() - 1), true));
        return data;
    }

    private JsonObject message(Message message, boolean withReply) {
        JsonObject data = new JsonObject();
        data.addProperty("id", message.id);
        data.addProperty("text", message.text);
        data.addProperty("created_at", message.createdAt);
        data.addProperty("author_id", message.authorId);
        String name = null;
        for (Account account : accounts.values()) {
            if (account.id == message.authorId) name = account.name;
        }
        data.addProperty("author_name", name);
        // Replies are shown one level deep: the quoted message carries no reply_to of its own.
        data.add("reply_to", withReply && message.replyTo != null ? message(message.replyTo, false) : JsonNull.INSTANCE);
        return data;
    }
}
