package apiserver;

import com.cears.utility.Encrypt;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import d.c.a.b_2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToIntFunction;

/**
 * Stand-in for the app's API server, which can't be had here: a small working server (JDK
 * com.sun.net.httpserver) on a free loopback port. It answers the endpoints of
 * app/config/ApiService and the @Url paths the app builds, under the same "mapi/4/" prefix, from
 * state held in memory and seeded from seed.json beside it. Payloads go through the same
 * com.cears.utility.Encrypt as the app's; every answer is computed from that state and the request.
 */
public class ApiServer {

    // The path of AppConstants.BASE_URL: the app's paths ("mapi/4/...") are relative to it.
    public static final String ROOT = "/LuckyScratch/";
    private static final String PREFIX = ROOT + "mapi/4/";

    private final Gson gson = new Gson();
    private final Encrypt encrypt = new Encrypt();
    private final JsonObject seed;
    private final JsonObject settings;
    private final List<User> users = new ArrayList<>();
    private final Map<String, Integer> adCounts = new HashMap<>();
    private HttpServer http;
    private String settingsMessage, settingsLink;
    private int logId;

    private ApiServer() {
        seed = gson.fromJson(new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), JsonObject.class);
        settings = seed.getAsJsonObject("settings");
        reset();
    }

    /**
     * Starts a server with the seeded state on a free port of 127.0.0.1.
     */
    public static ApiServer start() throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext(PREFIX, server::handle);
        server.http.start();
        return server;
    }

    /**
     * The address the app's api.base.url setting takes (it ends with ROOT, as BASE_URL does).
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + ROOT;
    }

    public void stop() {
        http.stop(0);
    }

    /**
     * The current user of a device (seeded, or made by a login), or null. It is the live state:
     * read its coins, set it blocked or deleted.
     */
    public synchronized User user(String deviceToken) {
        User found = null;
        for (User user : users) {
            if (user.deviceToken.equals(deviceToken)) {
                found = user;
            }
        }
        return found;
    }

    /**
     * Puts the seeded state back, so that one server (AppConstants.BASE_URL is read once) can serve
     * many tests.
     */
    public synchronized void reset() {
        users.clear();
        adCounts.clear();
        settingsMessage = null;
        settingsLink = null;
        logId = 0;
        for (JsonElement element : seed.getAsJsonArray("users")) {
            User user = gson.fromJson(element, User.class);
            if (user.referredBy != 0) {
                user.referredAt = YearMonth.now().plusMonths(user.referredMonth).atDay(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            }
            users.add(user);
        }
    }

    /**
     * Makes app-settings answer success=false with this message and update link; a null message
     * makes it answer normally again.
     */
    public synchronized void failSettings(String message, String link) {
        settingsMessage = message;
        settingsLink = link;
    }

    public synchronized int adCount(String ads) {
        return adCounts.getOrDefault(ads, 0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                answer = route(exchange, body);
            }
        } catch (HttpError e) {
            status = e.status;
            answer = envelope(false, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = envelope(false, String.valueOf(e));
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange exchange, String body) {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String arg = "";
        int slash = path.indexOf('/');
        if (slash > 0 && !path.startsWith("add/")) {
            arg = path.substring(slash + 1);
            path = path.substring(0, slash);
        }
        String call = exchange.getRequestMethod() + " " + path;
        if (call.equals("POST login")) {
            return login(params(body));
        }
        if (call.equals("GET app-settings")) {
            return appSettings(arg, exchange);
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        User user = tokenUser(token != null && token.startsWith("Bearer ") ? token.substring(7) : token);
        if (user == null) {
            throw new HttpError(401, "Unauthenticated");
        }
        newDay(user);
        switch (call) {
            case "GET unread-notification-count":
                return ok("Unread notifications", String.valueOf(seed.getAsJsonArray("notifications").size() - user.readNotifications.size()));
            case "GET notification":
                for (JsonElement item : seed.getAsJsonArray("notifications")) {
                    user.readNotifications.add(item.getAsJsonObject().get("id").getAsString());
                }
                return ok("Notifications", seed.getAsJsonArray("notifications"));
            case "POST offers":
                return ok("Offers", offers(user));
            case "POST update_wallet":
                return offerCredit(user, form(body));
            case "POST update-user-wallet":
                sync(user, params(body));
                return withSetting(ok("Wallet updated", profile(user, false)), user);
            case "POST logout":
                sync(user, params(body));
                user.token = null;
                return ok("Logout successfully", profile(user, false));
            case "GET spin_master":
                return spinMaster(user, arg.endsWith("/1") ? "play" : "lucky");
            case "GET set-user-ratted":
                user.isRatted = 1;
                return envelope(true, "Thanks for rating");
            case "POST count-ads":
                return countAds(params(body));
            case "POST apply-refarral":
                return applyReferral(user, params(body));
            case "POST get-users-refarral":
                return ok("Referrals", referralLevels(user));
            case "GET top-ten-refferal":
                return ok("Top referrals", leaderboard(referralTop(YearMonth.now()), referralTop(YearMonth.now().minusMonths(1))));
            case "GET get-leaderboard":
                return ok("Leaderboard", leaderboard(coinTop(u -> u.coin), coinTop(u -> u.lastMonthCoin)));
            case "GET faqs":
                return ok("FAQ", seed.getAsJsonArray("faqs"));
            case "POST contact-us":
                return ok("Messages", user.messages);
            case "POST add/contact-us":
                return addMessage(user, params(body));
            case "POST withdraw-coins":
                return withdraw(user, params(body));
            case "POST get-user-withdraw":
                return ok("Withdrawals", user.withdrawals);
            case "GET hourly-rewards":
                return ok("Hourly rewards", hourly(user));
            case "GET my-hourly-reward":
                return openGift(user);
            case "GET get-current-scratche-time":
                return scratchTime(user, arg);
            case "GET get-scratches":
                return ok("Scratch cards", scratchCards(user));
            case "GET get-user-scratches":
                return userScratches(user);
            case "POST scratch-log":
                return scratchLog(user, form(body));
            case "POST ads-click":
                return adsClick(user, form(body));
            default:
                throw new HttpError(404, "No such endpoint: " + call);
        }
    }

    // ---- users, login, settings ----

    private User tokenUser(String token) {
        for (User user : users) {
            if (!user.deleted && user.token != null && user.token.equals(token)) {
                return user;
            }
        }
        return null;
    }

    // A new day clears the day's counters; it returns whether one began.
    private boolean newDay(User user) {
        String today = LocalDate.now().toString();
        if (today.equals(user.day)) {
            return false;
        }
        user.day = today;
        user.todayPlaySpin = 0;
        user.todayLuckySpin = 0;
        user.livePaid.clear();
        user.scratched.clear();
        user.hourlyPlayed.clear();
        user.timedCount = 0;
        user.timedCoin = -1;
        return true;
    }

    private JsonObject login(JsonObject params) {
        String device = str(params, "device_token");
        if (device.isEmpty()) {
            return envelope(false, "device_token is required");
        }
        User user = user(device);
        if (user == null || user.deleted) {
            user = gson.fromJson(seed.get("new_user"), User.class);
            for (User other : users) {
                user.id = Math.max(user.id, other.id + 1);
            }
            user.deviceToken = device;
            user.name = "User " + user.id;
            user.fbId = "fb" + user.id;
            user.referralCode = String.format("RF%04d", user.id);
            users.add(user);
        }
        boolean newDay = newDay(user);
        user.token = UUID.randomUUID().toString();
        return withSetting(ok("Login successfully", profile(user, newDay)), user);
    }

    private JsonObject profile(User user, boolean newDay) {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.addProperty("name", user.name);
        profile.addProperty("fb_id", user.fbId);
        profile.addProperty("email", user.email);
        profile.addProperty("country_code", user.countryCode);
        profile.addProperty("referral_code", user.referralCode);
        profile.addProperty("contact", "");
        profile.addProperty("profile_picture", "");
        profile.addProperty("wallet_coin", String.valueOf(user.coin));
        profile.addProperty("wallet_spin", String.valueOf(user.spin));
        profile.addProperty("wallet_point_spin", String.valueOf(user.pointSpin));
        profile.addProperty("winmap", user.winmap);
        profile.addProperty("is_verify", user.isVerify);
        profile.addProperty("is_register", user.isRegister);
        profile.addProperty("is_ratted", user.isRatted);
        profile.addProperty("isNewDay", newDay);
        profile.addProperty("token", user.token);
        return profile;
    }

    private JsonObject settings(User user) {
        JsonObject copy = settings.deepCopy();
        if (user != null) {
            copy.addProperty("wallet_coin", String.valueOf(user.coin));
            copy.addProperty("is_blocked", user.blocked ? 1 : 0);
            copy.addProperty("is_del", user.deleted ? 1 : 0);
        }
        return copy;
    }

    private JsonObject withSetting(JsonObject answer, User user) {
        answer.add("setting", settings(user));
        return answer;
    }

    // The user is the one of the social id in the path, else the one of the token, else none.
    private JsonObject appSettings(String socialId, HttpExchange exchange) {
        if (settingsMessage != null) {
            JsonObject answer = envelope(false, settingsMessage);
            answer.addProperty("link", settingsLink);
            return answer;
        }
        User found = null;
        for (User user : users) {
            if (user.fbId.equals(socialId)) {
                found = user;
            }
        }
        if (found == null) {
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            found = tokenUser(token != null && token.startsWith("Bearer ") ? token.substring(7) : token);
        }
        return ok("Settings", settings(found));
    }

    // Local (unsynced) coins are added; spins, spin numbers, counters and the win map are stored.
    private void sync(User user, JsonObject params) {
        int coin = num(params, "wallet_coin", 0);
        if (coin < 0) {
            throw new HttpError(200, "Invalid wallet coin");
        }
        user.coin += coin;
        user.spin = num(params, "wallet_spin", user.spin);
        user.pointSpin = num(params, "wallet_point_spin", user.pointSpin);
        user.currentSpin = num(params, "current_spin", user.currentSpin);
        user.currentSpinPoint = num(params, "current_spin_point", user.currentSpinPoint);
        user.todayPlaySpin = num(params, "today_play_spin", user.todayPlaySpin);
        user.todayLuckySpin = num(params, "today_lucky_spin", user.todayLuckySpin);
        if (params.has("winmap")) {
            user.winmap = str(params, "winmap");
        }
        if (str(params, "win").equals("1")) {
            user.livePaid.add(str(params, "spin"));
        }
    }

    // ---- spins, offers, promos ----

    private JsonObject spinMaster(User user, String kind) {
        JsonObject answer = envelope(true, "Spin settings");
        answer.add("spin", seed.getAsJsonObject("spin_prizes").get(kind));
        answer.addProperty("is_spin", user.livePaid.contains(kind + "_spin") ? 1 : 0);
        answer.addProperty("spin_msg", seed.get("spin_msg").getAsString());
        answer.addProperty("today_play_spin", String.valueOf(user.todayPlaySpin));
        answer.addProperty("today_lucky_spin", String.valueOf(user.todayLuckySpin));
        return answer;
    }

    private JsonArray offers(User user) {
        JsonArray offers = new JsonArray();
        for (JsonElement offer : seed.getAsJsonArray("offers")) {
            if (!user.offersDone.contains(offer.getAsJsonObject().get("id").getAsString())) {
                offers.add(offer);
            }
        }
        return offers;
    }

    private JsonObject offerCredit(User user, Map<String, String> form) {
        JsonObject offer = byKey(seed.getAsJsonArray("offers"), "id", form.get("offer_id"));
        if (!"offer".equals(form.get("key")) || !user.fbId.equals(form.get("fb_id")) || offer == null) {
            return envelope(false, "Unknown offer");
        }
        if (!user.offersDone.add(form.get("offer_id"))) {
            return envelope(false, "This offer is already credited");
        }
        user.coin += offer.get("coin").getAsInt();
        JsonObject info = new JsonObject();
        info.addProperty("coin", user.coin);
        info.addProperty("fb_id", user.fbId);
        return ok("Offer credited", info);
    }

    private JsonObject countAds(JsonObject params) {
        String ads = str(params, "ads");
        JsonElement link = seed.getAsJsonObject("promo_links").get(ads);
        if (link == null) {
            return envelope(false, "Unknown ads");
        }
        adCounts.merge(ads, 1, Integer::sum);
        JsonObject answer = new JsonObject();
        answer.add("link", link);
        return ok("Ads counted", answer);
    }

    // ---- referrals and leaderboards ----

    private JsonObject applyReferral(User user, JsonObject params) {
        String code = str(params, "referral_code");
        User owner = null;
        for (User other : users) {
            if (!other.deleted && other.referralCode.equalsIgnoreCase(code)) {
                owner = other;
            }
        }
        if (owner == null) {
            return envelope(false, "Invalid referral code");
        }
        if (owner == user) {
            return envelope(false, "You can't use your own referral code");
        }
        if (user.referredBy != 0) {
            return envelope(false, "A referral code is already applied");
        }
        user.referredBy = owner.id;
        user.referredAt = System.currentTimeMillis();
        user.coin += settings.get("referral_coin").getAsInt();
        user.isRegister = "0";
        user.isVerify = "1";
        owner.coin += settings.get("refer_coin").getAsInt();
        return ok("Referral code applied", profile(user, false));
    }

    private List<User> referredBy(List<User> referrers) {
        List<User> referred = new ArrayList<>();
        for (User user : users) {
            for (User referrer : referrers) {
                if (!user.deleted && user.referredBy == referrer.id) {
                    referred.add(user);
                }
            }
        }
        return referred;
    }

    // Level 1 are the users this one referred, level 2 the users they referred, and so on (5 at most).
    private JsonArray referralLevels(User user) {
        JsonArray levels = new JsonArray();
        List<User> level = referredBy(List.of(user));
        for (int n = 1; n <= 5 && !level.isEmpty(); n++) {
            JsonArray members = new JsonArray();
            for (User member : level) {
                JsonObject row = new JsonObject();
                row.addProperty("name", member.name);
                row.addProperty("wallet_coin", member.coin);
                members.add(row);
            }
            JsonObject row = new JsonObject();
            row.addProperty("level", n);
            row.add("user", members);
            levels.add(row);
            level = referredBy(level);
        }
        return levels;
    }

    private JsonArray referralTop(YearMonth month) {
        Map<User, Integer> counts = new HashMap<>();
        for (User user : users) {
            for (User owner : users) {
                if (!user.deleted && user.referredBy == owner.id
                        && YearMonth.from(Instant.ofEpochMilli(user.referredAt).atZone(ZoneId.systemDefault())).equals(month)) {
                    counts.merge(owner, 1, Integer::sum);
                }
            }
        }
        return top(new ArrayList<>(counts.keySet()), counts::get, "referrals");
    }

    private JsonArray coinTop(ToIntFunction<User> coin) {
        List<User> ranked = new ArrayList<>();
        for (User user : users) {
            if (!user.deleted && coin.applyAsInt(user) > 0) {
                ranked.add(user);
            }
        }
        return top(ranked, coin, "wallet_coin");
    }

    // The ten highest, highest first.
    private static JsonArray top(List<User> ranked, ToIntFunction<User> score, String key) {
        ranked.sort(Comparator.comparingInt(score).reversed());
        JsonArray top = new JsonArray();
        for (User user : ranked.subList(0, Math.min(10, ranked.size()))) {
            JsonObject row = new JsonObject();
            row.addProperty("id", user.id);
            row.addProperty("name", user.name);
            row.addProperty(key, score.applyAsInt(user));
            top.add(row);
        }
        return top;
    }

    private static JsonObject leaderboard(JsonArray toppers, JsonArray lastMonth) {
        JsonObject board = new JsonObject();
        board.add("toppers", toppers);
        board.add("last_month_topper", lastMonth);
        return board;
    }

    // ---- contact, withdrawals ----

    private JsonObject addMessage(User user, JsonObject params) {
        String message = str(params, "message").trim();
        if (message.isEmpty()) {
            return envelope(false, "Please enter your message");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", String.valueOf(user.messages.size() + 1));
        row.addProperty("message", message);
        row.addProperty("message_replied", "");
        row.addProperty("is_replied", 0);
        user.messages.add(row);
        return ok("Your message is sent", row);
    }

    private JsonObject withdraw(User user, JsonObject params) {
        int amount = num(params, "coin_amount", 0);
        String type = str(params, "payment_type");
        if (!(type.equals("paytm") || type.equals("paypal")) || settings.get(type).getAsInt() == 0) {
            return envelope(false, "This payment method is not available");
        }
        int minimum = settings.get("withdrawn_amount_" + type).getAsInt();
        if (str(params, "paypal_id").trim().isEmpty()) {
            return envelope(false, "Enter your account");
        }
        if (amount <= 0 || amount < minimum) {
            return envelope(false, "You can redeem " + minimum + " coins or more");
        }
        if (amount > user.coin) {
            return envelope(false, "You don't have enough coins");
        }
        user.coin -= amount;
        JsonObject row = new JsonObject();
        row.addProperty("coin_amount", String.valueOf(amount));
        row.addProperty("payment_type", type);
        row.addProperty("status", "0");
        row.addProperty("created_at", now());
        user.withdrawals.add(0, row);
        return ok("Your redeem request is received", profile(user, false));
    }

    // ---- hourly gifts ----

    // Today's slots: status 0 upcoming, 1 open now, 2 past.
    private JsonArray hourly(User user) {
        long midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        long now = System.currentTimeMillis();
        JsonArray slots = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("hourly")) {
            JsonObject hour = element.getAsJsonObject();
            long start = midnight + hour.get("from").getAsLong() * 3600000L;
            long end = midnight + hour.get("to").getAsLong() * 3600000L;
            JsonObject slot = new JsonObject();
            slot.addProperty("start_time", start);
            slot.addProperty("end_time", end);
            slot.add("coin", hour.get("coin"));
            slot.add("spin", hour.get("spin"));
            slot.addProperty("status", now < start ? 0 : now < end ? 1 : 2);
            slot.addProperty("is_played", user.hourlyPlayed.contains(start));
            slots.add(slot);
        }
        return slots;
    }

    // Opens the gift of the slot open now, once: its coins go to the wallet, or its spins to both spin counts.
    private JsonObject openGift(User user) {
        for (JsonElement element : hourly(user)) {
            JsonObject slot = element.getAsJsonObject();
            if (slot.get("status").getAsInt() == 1) {
                if (!user.hourlyPlayed.add(slot.get("start_time").getAsLong())) {
                    return envelope(false, "This gift is already opened");
                }
                user.coin += slot.get("coin").getAsInt();
                user.spin += slot.get("spin").getAsInt();
                user.pointSpin += slot.get("spin").getAsInt();
                JsonObject session = new JsonObject();
                session.add("start", slot.get("start_time"));
                session.add("end", slot.get("end_time"));
                session.add("coin", slot.get("coin"));
                session.add("spin", slot.get("spin"));
                session.addProperty("is_completed", 1);
                session.addProperty("status", 1);
                return ok("Gift opened", session);
            }
        }
        return envelope(false, "No gift now");
    }

    // ---- scratch cards ----

    /*
     * The timed card: the day's first is ready at once, each next one interval_seconds after the
     * last claim, with the coins of timed_scratch in turn; when they run out, coin 0 (none today).
     * A ready card is reported (success false, its coin); asking again with its id after that
     * claims it. A locked one answers success true with the time left.
     */
    private JsonObject scratchTime(User user, String scratchId) {
        JsonObject timed = seed.getAsJsonObject("timed_scratch");
        JsonArray coins = timed.getAsJsonArray("coins");
        long now = System.currentTimeMillis();
        if (user.timedCoin < 0) {
            user.timedId++;
            user.timedCoin = coins.get(0).getAsInt();
            user.timedReadyAt = now;
            user.timedShown = false;
        }
        if (user.timedCoin > 0 && user.timedShown && now >= user.timedReadyAt && scratchId.equals(String.valueOf(user.timedId))) {
            user.coin += user.timedCoin;
            user.timedCount++;
            user.timedId++;
            user.timedCoin = user.timedCount < coins.size() ? coins.get(user.timedCount).getAsInt() : 0;
            user.timedReadyAt = now + timed.get("interval_seconds").getAsLong() * 1000L;
            user.timedShown = false;
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("scratch_id", String.valueOf(user.timedId));
        detail.addProperty("total_coin", user.coin);
        if (user.timedCoin > 0 && now < user.timedReadyAt) {
            long left = (user.timedReadyAt - now) / 1000L;
            detail.addProperty("success", true);
            detail.addProperty("coin", user.timedCoin);
            detail.addProperty("timer", String.format("%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        } else {
            user.timedShown = user.timedCoin > 0;
            detail.addProperty("success", false);
            detail.addProperty("coin", user.timedCoin);
            detail.addProperty("timer", "00:00:00");
        }
        return ok("Scratch time", detail);
    }

    private JsonArray scratchCards(User user) {
        JsonArray cards = new JsonArray();
        for (JsonElement element : seed.getAsJsonArray("scratches")) {
            String id = element.getAsJsonObject().get("scratche_id").getAsString();
            JsonObject userScratch = new JsonObject();
            userScratch.addProperty("scratch_id", Integer.parseInt(id));
            userScratch.addProperty("is_completed", user.scratched.contains(id) ? 1 : 0);
            JsonObject card = new JsonObject();
            card.addProperty("id", Integer.parseInt(id));
            card.add("coin", element.getAsJsonObject().get("coin"));
            card.addProperty("is_active", 1);
            card.add("user_scratch", userScratch);
            cards.add(card);
        }
        return cards;
    }

    // The cards not claimed today (plain, no envelope).
    private JsonObject userScratches(User user) {
        JsonArray cards = new JsonArray();
        for (JsonElement card : seed.getAsJsonArray("scratches")) {
            if (!user.scratched.contains(card.getAsJsonObject().get("scratche_id").getAsString())) {
                cards.add(card);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("flag", cards.size() > 0);
        answer.add("scratche", cards);
        return answer;
    }

    // Credits the card's own coin once a day; the log's coin is the new wallet total (plain).
    private JsonObject scratchLog(User user, Map<String, String> form) {
        String id = form.getOrDefault("scratche_id", "");
        JsonObject card = byKey(seed.getAsJsonArray("scratches"), "scratche_id", id);
        if (card == null) {
            throw new HttpError(404, "Unknown scratch card");
        }
        if (!user.scratched.add(id)) {
            throw new HttpError(409, "This card is already claimed today");
        }
        user.coin += card.get("coin").getAsInt();
        JsonObject log = new JsonObject();
        log.addProperty("id", ++logId);
        log.addProperty("user_id", String.valueOf(user.id));
        log.addProperty("coin", String.valueOf(user.coin));
        log.addProperty("scratche_id", id);
        log.addProperty("created_at", now());
        log.addProperty("updated_at", now());
        return log;
    }

    // Records an ad click on a card (plain status).
    private JsonObject adsClick(User user, Map<String, String> form) {
        String id = form.getOrDefault("scratche_id", "");
        boolean known = byKey(seed.getAsJsonArray("scratches"), "scratche_id", id) != null;
        boolean click = known && "true".equals(form.get("is_click"));
        if (click) {
            user.adsClicks.add(id);
        }
        JsonObject status = new JsonObject();
        status.addProperty("success", click);
        status.addProperty("message", click ? "Click recorded" : known ? "No click" : "Unknown scratch card");
        return status;
    }

    // ---- helpers ----

    private JsonObject envelope(boolean success, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", success);
        answer.addProperty("message", message);
        return answer;
    }

    private JsonObject ok(String message, Object data) {
        JsonObject answer = envelope(true, message);
        answer.add("data", gson.toJsonTree(encrypt.encrypt(data)));
        return answer;
    }

    // The request's enciphered bean, read as a JSON object.
    private JsonObject params(String body) {
        try {
            JsonObject params = gson.fromJson(encrypt.decrypt(gson.fromJson(body, b_2.class)), JsonObject.class);
            if (params != null) {
                return params;
            }
        } catch (RuntimeException e) {
            // answered below
        }
        throw new HttpError(400, "Unreadable payload");
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String str(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static int num(JsonObject params, String key, int missing) {
        String value = str(params, key).trim();
        try {
            return value.isEmpty() ? missing : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new HttpError(400, "Not a number: " + key);
        }
    }

    private static JsonObject byKey(JsonArray rows, String key, String value) {
        for (JsonElement row : rows) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /**
     * An error answer: its HTTP status (200 = a refusal, success false) and message.
     */
    private static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /**
     * One user's state; seed.json's users and new_user are read into it.
     */
    public static class User {
        public int id;
        public String name;
        public String email = "";
        @SerializedName("fb_id")
        public String fbId;
        @SerializedName("device_token")
        public String deviceToken;
        public String token;
        @SerializedName("country_code")
        public String countryCode = "";
        @SerializedName("referral_code")
        public String referralCode;
        @SerializedName("wallet_coin")
        public int coin;
        @SerializedName("wallet_spin")
        public int spin;
        @SerializedName("wallet_point_spin")
        public int pointSpin;
        @SerializedName("last_month_coin")
        public int lastMonthCoin;
        @SerializedName("referred_by")
        public int referredBy;
        @SerializedName("referred_month")
        public int referredMonth;
        @SerializedName("is_register")
        public String isRegister = "1";
        @SerializedName("is_verify")
        public String isVerify = "0";
        public String winmap;
        public int currentSpin, currentSpinPoint, todayPlaySpin, todayLuckySpin, isRatted;
        public long referredAt;
        public boolean blocked, deleted;
        public String day;
        public int timedId, timedCount, timedCoin = -1;
        public long timedReadyAt;
        public boolean timedShown;
        public final Set<String> livePaid = new HashSet<>();
        public final Set<String> scratched = new HashSet<>();
        public final Set<Long> hourlyPlayed = new HashSet<>();
        public final Set<String> offersDone = new HashSet<>();
        public final Set<String> readNotifications = new HashSet<>();
        public final List<String> adsClicks = new ArrayList<>();
        public final List<JsonObject> messages = new ArrayList<>();
        public final List<JsonObject> withdrawals = new ArrayList<>();
    }
}
