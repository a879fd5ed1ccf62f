/*
 * Stand-in for the weather app's backend, for local runs and tests: the endpoints and their
 * in-memory state (users and tokens, VIP orders, user backgrounds, diaries with comments and
 * praise, messages, upload tokens). Answers are the "data" part of the DataResult envelope;
 * failures throw StubServer.ApiError (retCd 400 bad request, 401 missing/unknown token,
 * 403 not the owner, 404 unknown thing). Callers hold the Api lock (StubServer synchronizes).
 */
package com.ralretro.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.ToLongFunction;

import static com.ralretro.stub.StubServer.str;

final class Api {

    static final int PAGE_SIZE = 10;
    static final int ACTION_PRAISE = 1, ACTION_COMMENT = 2, ACTION_REPLY = 3;
    private static final long DAY = 24L * 3600 * 1000;

    static final class User {
        long id, vipStart, vipEnd;
        String nickname, avatar = "", intro = "", code, pushId;
        int gender;
        boolean guest = true;
        JsonObject device;
    }

    static final class Diary {
        long id, uid, moodTagId, weatherTagId, timeCreate;
        String content, img;
        final Set<Long> praisers = new LinkedHashSet<>();
    }

    static final class Comment {
        long id, diaryId, uid, linkedTo, timeCreate;
        String content;
    }

    static final class Msg {
        long id, toUid, fromUid, diaryId, timeCreate;
        int action;
        String text, myContent;
        boolean unread = true;
    }

    static final class Order {
        String prepayid;
        long uid;
        int days;
        boolean paid;
    }

    private final Catalog cat;
    private final String base;
    private final SecureRandom rnd = new SecureRandom();
    private final Map<Long, User> users = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> accounts = new HashMap<>(); // login code -> uid
    private final TreeMap<Long, Diary> diaries = new TreeMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Msg> messages = new ArrayList<>();
    private final TreeMap<Long, JsonObject> fittings = new TreeMap<>();
    private final Map<Long, Long> fittingOwner = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, String> uploadTokens = new HashMap<>(); // cdnToken -> key
    private long nextUser = 10001, nextDiary = 1, nextComment = 1, nextMsg = 1, nextFitting = 1001;

    Api(Catalog cat, String base) {
        this.cat = cat;
        this.base = base;
    }

    void routes(StubServer s) {
        // users and session
        s.route("POST", "user/v1/token/newer", r -> session(newUser(r.json()), null));
        s.route("GET", "user/v1/token/refresh", r -> session(r.needUser(), null));
        s.route("POST", "user/v1/token/bind/([^/]+)", this::bind);
        s.route("GET", "user/v1/token/logout", r -> {
            User u = r.user();
            return session(newUser(u == null ? null : u.device), r.token);
        });
        s.route("GET", "user/v1/token/logoff", r -> {
            User u = r.needUser();
            deleteUser(u);
            return session(newUser(u.device), null);
        });
        s.route("POST", "weatherpush/dto/register/jg", r -> {
            User u = r.needUser();
            String id = text(r.json(), "registrationId");
            if (id.isEmpty()) throw new StubServer.ApiError(400, "registrationId is required");
            u.pushId = id;
            return null;
        });
        // VIP
        s.route("GET", "weathervip/api/price", r -> {
            JsonArray skus = new JsonArray();
            for (JsonElement e : cat.vipSkus) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                o.remove("days");
                skus.add(o);
            }
            return map("priceInfo", skus);
        });
        s.route("GET", "weathervip/api/charge/(\\d+)", this::charge);
        s.route("GET", "weathervip/api/user", r -> vipInfo(r.needUser()));
        // weather and cities
        s.route("GET", "weatherinfo/api/info/([^/]+)", r -> {
            JsonObject c = cat.cityByCid(r.group(1));
            if (c == null) throw new StubServer.ApiError(404, "unknown city " + r.group(1));
            return cat.weatherInfo(Catalog.cityJson(c, null, false));
        });
        s.route("POST", "weatherinfo/api/info", r -> {
            JsonObject b = r.json();
            String p = text(b, "provinceName"), c = text(b, "cityName"), d = text(b, "districtName");
            if (p.isEmpty() && c.isEmpty() && d.isEmpty()) throw new StubServer.ApiError(400, "no place given");
            JsonObject city = cat.locate(p, c, d);
            if (city == null) throw new StubServer.ApiError(404, "unknown city " + p + "/" + c + "/" + d);
            return cat.weatherInfo(city);
        });
        s.route("POST", "weathersearch/api/city", r -> cat.search(text(r.json(), "content")));
        // backgrounds
        s.route("GET", "weatherfitting/api/fittingGroup", r -> cat.fittingGroups);
        s.route("GET", "weatherfitting/api/fittingItem/(\\d+)", r -> {
            long g = r.pathLong(1);
            if (cat.byId(cat.fittingGroups, g) == null) throw new StubServer.ApiError(404, "unknown group " + g);
            JsonArray out = new JsonArray();
            for (JsonElement e : cat.fittingItems) if (e.getAsJsonObject().get("groupId").getAsLong() == g) out.add(e);
            return out;
        });
        s.route("GET", "weatherfitting/api/userFitting", r -> {
            long uid = r.needUser().id;
            List<JsonObject> out = new ArrayList<>();
            fittings.forEach((id, f) -> {
                if (fittingOwner.get(id) == uid) out.add(f);
            });
            return out;
        });
        s.route("GET", "weatherfitting/api/userFitting/(\\d+)", r -> ownFitting(r.needUser(), r.pathLong(1)));
        s.route("POST", "weatherfitting/api/userFitting", r -> {
            User u = r.needUser();
            long id = nextFitting++;
            fittingOwner.put(id, u.id);
            return saveFitting(id, r.json());
        });
        s.route("PUT", "weatherfitting/api/userFitting/(\\d+)", r -> {
            JsonObject f = ownFitting(r.needUser(), r.pathLong(1));
            return saveFitting(f.get("id").getAsLong(), r.json());
        });
        s.route("DELETE", "weatherfitting/api/userFitting/(\\d+)", r -> {
            JsonObject f = ownFitting(r.needUser(), r.pathLong(1));
            fittings.remove(f.get("id").getAsLong());
            fittingOwner.remove(f.get("id").getAsLong());
            return null;
        });
        // diaries
        s.route("GET", "weatherdiary/api/custom/source", r -> cat.moodSources);
        s.route("GET", "weatherdiary/api/diary/template", r -> cat.diaryTemplate);
        s.route("GET", "weatherdiary/api/diary", r -> {
            User viewer = r.user();
            return page(new ArrayList<>(diaries.descendingMap().values()), r.queryInt("cursorId"), d -> d.id, d -> diaryJson(d, viewer));
        });
        s.route("GET", "weatherdiary/api/diary/user/(\\d+)", r -> {
            long uid = r.pathLong(1);
            if (!users.containsKey(uid)) throw new StubServer.ApiError(404, "unknown user " + uid);
            User viewer = r.user();
            List<Diary> list = new ArrayList<>();
            for (Diary d : diaries.descendingMap().values()) if (d.uid == uid) list.add(d);
            return page(list, r.queryInt("cursorId"), d -> d.id, d -> diaryJson(d, viewer));
        });
        s.route("GET", "weatherdiary/api/diary/(\\d+)/(\\d+)", r -> {
            Diary d = diary(r.pathLong(2));
            if (d.uid != r.pathLong(1)) throw new StubServer.ApiError(404, "diary " + d.id + " is not by user " + r.group(1));
            return diaryJson(d, r.user());
        });
        s.route("POST", "weatherdiary/api/diary", r -> {
            User u = r.needUser();
            Diary d = new Diary();
            fillDiary(d, r.json());
            d.id = nextDiary++;
            d.uid = u.id;
            d.timeCreate = System.currentTimeMillis();
            diaries.put(d.id, d);
            return diaryJson(d, u);
        });
        s.route("PUT", "weatherdiary/api/diary/(\\d+)", r -> {
            User u = r.needUser();
            Diary d = ownDiary(u, r.pathLong(1));
            fillDiary(d, r.json());
            return diaryJson(d, u);
        });
        s.route("DELETE", "weatherdiary/api/diary/(\\d+)", r -> {
            Diary d = ownDiary(r.needUser(), r.pathLong(1));
            diaries.remove(d.id);
            comments.removeIf(c -> c.diaryId == d.id);
            return null;
        });
        s.route("POST", "weatherdiary/api/diary/praise/action", this::praise);
        s.route("POST", "weatherdiary/api/diary/comment/submit", this::comment);
        s.route("GET", "weatherdiary/api/diary/comment/cursor/(\\d+)", r -> {
            Diary d = diary(r.pathLong(1));
            return page(commentsOf(d.id), r.queryInt("cursorId"), c -> c.id, this::commentJson);
        });
        // messages
        s.route("GET", "weaherwymessage/api/message/cursor", r -> {
            User u = r.needUser();
            List<Msg> list = new ArrayList<>();
            for (int i = messages.size() - 1; i >= 0; i--) if (messages.get(i).toUid == u.id) list.add(messages.get(i));
            return page(list, r.queryInt("cursorId"), m -> m.id, this::messageJson);
        });
        s.route("GET", "weaherwymessage/api/message/read/all", r -> {
            User u = r.needUser();
            int n = 0;
            for (Msg m : messages) {
                if (m.toUid == u.id && m.unread) {
                    m.unread = false;
                    n++;
                }
            }
            return n;
        });
        s.route("GET", "weaherwymessage/api/bgInfo", r -> cat.messageBgs);
        // uploads
        s.route("POST", "weathermedia/dto/token/qiniu", r -> {
            r.needUser();
            String key = text(r.json(), "key");
            if (!key.matches("[A-Za-z0-9._/-]{1,200}") || key.contains("..") || key.startsWith("/") || key.startsWith("static/")) {
                throw new StubServer.ApiError(400, "bad key");
            }
            String t = "up-" + hex(16);
            uploadTokens.put(t, key);
            return map("key", key, "cdnToken", t, "url", base + "files/" + key);
        });
    }

    // ---- users ----

    User userByToken(String token) {
        Long id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private User newUser(JsonObject device) {
        User u = new User();
        u.id = nextUser++;
        u.nickname = "游客" + u.id;
        u.device = device;
        users.put(u.id, u);
        return u;
    }

    /** A new token for u (the old token, if given, stops working): {user, token}. */
    private Object session(User u, String revoke) {
        if (revoke != null) tokens.remove(revoke);
        String t = "tk-" + hex(24);
        tokens.put(t, u.id);
        return map("user", userJson(u), "token", t);
    }

    /** Login: the same code always reaches the same account; a guest caller becomes that account. */
    private Object bind(StubServer.Req r) {
        String code = r.group(1).trim();
        User caller = r.user();
        Long known = accounts.get(code);
        User u;
        if (known != null && users.containsKey(known)) {
            u = users.get(known);
        } else {
            u = caller != null && caller.guest ? caller : newUser(caller == null ? null : caller.device);
            u.guest = false;
            u.code = code;
            u.nickname = "用户" + u.id;
            accounts.put(code, u.id);
        }
        return session(u, caller == null ? null : r.token);
    }

    private void deleteUser(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        if (u.code != null) accounts.remove(u.code);
        diaries.values().removeIf(d -> d.uid == u.id);
        comments.removeIf(c -> c.uid == u.id || !diaries.containsKey(c.diaryId));
        diaries.values().forEach(d -> d.praisers.remove(u.id));
        messages.removeIf(m -> m.toUid == u.id || m.fromUid == u.id);
        fittingOwner.entrySet().removeIf(e -> {
            if (e.getValue() != u.id) return false;
            fittings.remove(e.getKey());
            return true;
        });
        orders.values().removeIf(o -> o.uid == u.id);
    }

    private Map<String, Object> userJson(User u) {
        return map("id", u.id, "avatar", u.avatar, "gender", u.gender, "intro", u.intro, "nickname", u.nickname, "vipInfo", vipInfo(u));
    }

    private Map<String, Object> author(long uid) {
        User u = users.get(uid);
        if (u == null) return map("uid", uid, "name", "已注销用户", "avatar", "", "vip", false);
        return map("uid", u.id, "name", u.nickname, "avatar", u.avatar, "vip", u.vipEnd > System.currentTimeMillis());
    }

    // ---- VIP ----

    private Map<String, Object> vipInfo(User u) {
        long now = System.currentTimeMillis();
        boolean active = u.vipEnd > now;
        return map("active", active, "leftTime", active ? u.vipEnd - now : 0L, "startTime", u.vipStart, "endTime", u.vipEnd);
    }

    private Object charge(StubServer.Req r) {
        User u = r.needUser();
        JsonObject sku = cat.byId(cat.vipSkus, r.pathLong(1));
        if (sku == null) throw new StubServer.ApiError(404, "unknown price id " + r.group(1));
        Order o = new Order();
        o.prepayid = "pp" + hex(14);
        o.uid = u.id;
        o.days = sku.has("days") ? sku.get("days").getAsInt() : 30;
        orders.put(o.prepayid, o);
        Map<String, Object> w = map("appid", "stub-app-id", "partnerid", "stub-partner", "prepayid", o.prepayid,
                "packageValue", "Sign=stub", "noncestr", hex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(w).forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        w.put("sign", sha256(sb + "key=" + System.getProperty("weather.aesKey", "local-stub-key16")).toUpperCase());
        return w;
    }

    boolean confirmPayment(String prepayid) {
        synchronized (this) {
            Order o = orders.get(prepayid);
            User u = o == null ? null : users.get(o.uid);
            if (u == null || o.paid) return false;
            o.paid = true;
            long now = System.currentTimeMillis();
            if (u.vipEnd <= now) {
                u.vipStart = now;
                u.vipEnd = now;
            }
            u.vipEnd += o.days * DAY;
            return true;
        }
    }

    // ---- backgrounds ----

    private JsonObject ownFitting(User u, long id) {
        JsonObject f = fittings.get(id);
        if (f == null) throw new StubServer.ApiError(404, "unknown background " + id);
        if (fittingOwner.get(id) != u.id) throw new StubServer.ApiError(403, "not your background");
        return f;
    }

    /**
     * Stores a Background body under id (JSON keys id, icon, image, name, vip, fittingItems). The
     * app sends each fitting item as its catalogue id and config (the sticker's matrix); the item
     * is stored as the catalogue item with that config, as the editor reads it back.
     */
    private JsonObject saveFitting(long id, JsonObject body) {
        JsonObject f = body.deepCopy();
        f.addProperty("id", id);
        if (!f.has("vip") || f.get("vip").isJsonNull()) f.addProperty("vip", false);
        if (!f.has("fittingItems") || !f.get("fittingItems").isJsonArray()) f.add("fittingItems", new JsonArray());
        JsonArray items = new JsonArray();
        for (JsonElement e : f.getAsJsonArray("fittingItems")) {
            JsonObject sent = e.getAsJsonObject();
            JsonObject item = cat.byId(cat.fittingItems, sent.get("id").getAsLong());
            if (item == null) throw new StubServer.ApiError(400, "unknown fitting item " + sent.get("id"));
            item = item.deepCopy();
            item.add("config", sent.get("config"));
            items.add(item);
        }
        f.add("fittingItems", items);
        fittings.put(id, f);
        return f;
    }

    // ---- diaries ----

    private Diary diary(long id) {
        Diary d = diaries.get(id);
        if (d == null) throw new StubServer.ApiError(404, "unknown diary " + id);
        return d;
    }

    private Diary ownDiary(User u, long id) {
        Diary d = diary(id);
        if (d.uid != u.id) throw new StubServer.ApiError(403, "not your diary");
        return d;
    }

    /** RequestDirty{diaryContent, weatherTagId, moodTagId, customImage}; tag id 0 means none. */
    private void fillDiary(Diary d, JsonObject b) {
        String content = text(b, "diaryContent"), img = text(b, "customImage");
        long mood = number(b, "moodTagId"), weather = number(b, "weatherTagId");
        if (content.isEmpty() && img.isEmpty() && mood == 0) throw new StubServer.ApiError(400, "empty diary");
        if (content.length() > 1000) throw new StubServer.ApiError(400, "diary too long");
        if (mood != 0 && cat.byId(cat.diaryTemplate.getAsJsonArray("moodItems"), mood) == null) {
            throw new StubServer.ApiError(400, "unknown moodTagId " + mood);
        }
        if (weather != 0 && cat.byId(cat.diaryTemplate.getAsJsonArray("weatherItems"), weather) == null) {
            throw new StubServer.ApiError(400, "unknown weatherTagId " + weather);
        }
        d.content = content;
        d.img = img.isEmpty() ? null : img;
        d.moodTagId = mood;
        d.weatherTagId = weather;
    }

    private List<Comment> commentsOf(long diaryId) {
        List<Comment> out = new ArrayList<>();
        for (int i = comments.size() - 1; i >= 0; i--) if (comments.get(i).diaryId == diaryId) out.add(comments.get(i));
        return out;
    }

    private Map<String, Object> diaryJson(Diary d, User viewer) {
        List<Comment> cs = commentsOf(d.id);
        List<Object> latest = new ArrayList<>();
        for (int i = 0; i < Math.min(3, cs.size()); i++) latest.add(commentJson(cs.get(i)));
        return map("id", d.id, "author", author(d.uid),
                "moodTag", d.moodTagId == 0 ? null : cat.byId(cat.diaryTemplate.getAsJsonArray("moodItems"), d.moodTagId),
                "weatherTag", d.weatherTagId == 0 ? null : cat.byId(cat.diaryTemplate.getAsJsonArray("weatherItems"), d.weatherTagId),
                "diaryContent", d.content, "diaryImg", d.img, "timeCreate", d.timeCreate,
                "countComment", cs.size(), "countPraise", d.praisers.size(),
                "hasPraised", viewer != null && d.praisers.contains(viewer.id), "newComment", latest);
    }

    private Map<String, Object> commentJson(Comment c) {
        return map("author", author(c.uid), "timeCreate", c.timeCreate, "commentContent", c.content, "id", c.id,
                "linkedTo", c.linkedTo > 0 ? author(c.linkedTo) : null);
    }

    /** RequestDiaryPraise{diaryId, uid (the diary's author), action 1 praise / 2 cancel}. */
    private Object praise(StubServer.Req r) {
        User u = r.needUser();
        JsonObject b = r.json();
        Diary d = diary(number(b, "diaryId"));
        long uid = number(b, "uid");
        if (uid != 0 && uid != d.uid) throw new StubServer.ApiError(400, "uid is not the diary's author");
        int action = (int) number(b, "action");
        if (action == 1) {
            if (d.praisers.add(u.id) && u.id != d.uid) notify(d.uid, u.id, d, ACTION_PRAISE, "赞了你的日记", d.content);
        } else if (action == 2) {
            d.praisers.remove(u.id);
        } else {
            throw new StubServer.ApiError(400, "action must be 1 or 2");
        }
        return map("countPraise", d.praisers.size(), "hasPraised", d.praisers.contains(u.id));
    }

    /** RequestDiaryComment{diaryUid, diaryId, linkedToUid (0 = none), commentContent}. */
    private Object comment(StubServer.Req r) {
        User u = r.needUser();
        JsonObject b = r.json();
        Diary d = diary(number(b, "diaryId"));
        long diaryUid = number(b, "diaryUid"), linked = number(b, "linkedToUid");
        if (diaryUid != 0 && diaryUid != d.uid) throw new StubServer.ApiError(400, "diaryUid is not the diary's author");
        String text = text(b, "commentContent");
        if (text.isEmpty()) throw new StubServer.ApiError(400, "empty comment");
        if (text.length() > 500) throw new StubServer.ApiError(400, "comment too long");
        String replied = d.content;
        for (Comment c : commentsOf(d.id)) {
            if (linked > 0 && c.uid == linked) {
                replied = c.content;
                break;
            }
        }
        Comment c = new Comment();
        c.id = nextComment++;
        c.diaryId = d.id;
        c.uid = u.id;
        c.linkedTo = Math.max(linked, 0);
        c.content = text;
        c.timeCreate = System.currentTimeMillis();
        comments.add(c);
        if (d.uid != u.id) notify(d.uid, u.id, d, ACTION_COMMENT, text, d.content);
        if (linked > 0 && linked != u.id && linked != d.uid && users.containsKey(linked)) {
            notify(linked, u.id, d, ACTION_REPLY, text, replied);
        }
        return commentJson(c);
    }

    // ---- messages ----

    private void notify(long to, long from, Diary d, int action, String text, String myContent) {
        Msg m = new Msg();
        m.id = nextMsg++;
        m.toUid = to;
        m.fromUid = from;
        m.diaryId = d.id;
        m.action = action;
        m.text = text;
        m.myContent = myContent;
        m.timeCreate = System.currentTimeMillis();
        messages.add(m);
    }

    private Map<String, Object> messageJson(Msg m) {
        Diary d = diaries.get(m.diaryId);
        return map("action", m.action, "actionSender", author(m.fromUid), "diaryInfo", d == null ? null : diaryJson(d, users.get(m.toUid)),
                "id", m.id, "message", m.text, "myContent", m.myContent, "status", m.unread ? "unread" : "read",
                "timeCreate", m.timeCreate, "unread", m.unread,
                "schemaUrl", d == null ? null : "wyw://app/diary/detail/activity?diaryId=" + d.id + "&diaryUid=" + d.uid);
    }

    String uploadKey(String cdnToken) {
        return uploadTokens.get(cdnToken);
    }

    // ---- helpers ----

    /** Newest-first list; cursorId is the id of the last item sent, the next page starts below it. */
    private static <T> Map<String, Object> page(List<T> newestFirst, int cursor, ToLongFunction<T> id, Function<T, Object> conv) {
        int i = 0;
        while (cursor > 0 && i < newestFirst.size() && id.applyAsLong(newestFirst.get(i)) >= cursor) i++;
        List<Object> out = new ArrayList<>();
        long last = cursor;
        for (; i < newestFirst.size() && out.size() < PAGE_SIZE; i++) {
            out.add(conv.apply(newestFirst.get(i)));
            last = id.applyAsLong(newestFirst.get(i));
        }
        return map("content", out, "cursorId", (int) last, "last", i >= newestFirst.size());
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String text(JsonObject o, String k) {
        try {
            String s = str(o, k);
            return s == null ? "" : s.trim();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(400, k + " must be a string");
        }
    }

    private static long number(JsonObject o, String k) {
        try {
            JsonElement e = o.get(k);
            return e == null || e.isJsonNull() ? 0 : e.getAsLong();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError(400, k + " must be a number");
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
