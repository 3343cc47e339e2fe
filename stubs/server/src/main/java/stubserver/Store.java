/*
 * Stand-in server (stubs/server): the backend's state, kept in memory. It is loaded from the one
 * seed file (seed.json: apps, areas, subject groups, subjects, the demo accounts and the dp
 * documents) and holds the accounts, sessions, sent codes and each user's settings per app.
 */
package stubserver;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    final Map<String, Object> seed;
    private final Map<String, Map<String, Object>> users = new LinkedHashMap<>();
    /** token → ucid */
    private final Map<String, String> tokens = new HashMap<>();
    /** clientcode (the device) → ucid of the account last signed in on it */
    private final Map<String, String> devices = new HashMap<>();
    /** mobile → the last code "sent" to it */
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUcid = 10001;

    Store(Map<String, Object> seed) {
        this.seed = seed;
        for (Object o : Json.array(seed.get("users"))) {
            Map<String, Object> u = Json.object(Json.copy(o));
            u.put("ucid", String.valueOf(nextUcid++));
            ShopUnits.seedUser(seed, u);
            users.put((String) u.get("ucid"), u);
        }
    }

    static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("seed.json is not on the class path");
            }
            return new Store(Json.object(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8))));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- seed data ----

    /** A copy of the dp document stored under its full path in the seed, or null. */
    Object doc(String path) {
        Object d = Json.object(seed.get("documents")).get(path);
        return d == null ? null : Json.copy(d);
    }

    List<Object> apps() {
        return Json.array(Json.copy(seed.get("apps")));
    }

    Map<String, Object> app(String appkey) {
        for (Object o : apps()) {
            Map<String, Object> a = Json.object(o);
            if (appkey != null && appkey.equals(a.get("appkey")) && "1".equals(a.get("status"))) {
                return a;
            }
        }
        return null;
    }

    /** The areas of an app (the arealist of user_area), by the app's area_key. */
    List<Object> areas(String appkey) {
        Map<String, Object> app = app(appkey);
        return app == null ? new ArrayList<>() : Json.array(Json.copy(Json.object(seed.get("areas")).get(app.get("area_key"))));
    }

    /** Whether key names an area of the list, at any level. */
    static boolean hasArea(List<Object> areas, String key) {
        return key != null && !key.isEmpty() && Json.write(areas).contains("\"key\":" + Json.write(key));
    }

    List<Object> subjectgroups(String appkey) {
        return Json.array(Json.copy(Json.object(seed.get("subjectgroups")).get(appkey)));
    }

    /** subjects of an app: {groupKey: [subject, ...]} */
    Map<String, Object> subjects(String appkey) {
        return Json.object(Json.copy(Json.object(seed.get("subjects")).get(appkey)));
    }

    static boolean hasKey(List<Object> items, String key) {
        for (Object o : items) {
            Map<String, Object> m = Json.object(o);
            if (key != null && key.equals(m.get("key"))) {
                return true;
            }
            if (hasKey(Json.array(m.get("child")), key)) {
                return true;
            }
        }
        return false;
    }

    // ---- accounts ----

    /** Every account, in the order they were made. */
    synchronized List<Map<String, Object>> users() {
        return new ArrayList<>(users.values());
    }

    synchronized Map<String, Object> byMobile(String mobile) {
        for (Map<String, Object> u : users.values()) {
            if (mobile != null && mobile.equals(u.get("mobile"))) {
                return u;
            }
        }
        return null;
    }

    /** The user of a token, else the one signed in on the device, else null. */
    synchronized Map<String, Object> session(String token, String clientcode) {
        String ucid = token == null ? null : tokens.get(token);
        if (ucid == null && clientcode != null && !clientcode.isEmpty()) {
            ucid = devices.get(clientcode);
        }
        return ucid == null ? null : users.get(ucid);
    }

    synchronized Map<String, Object> create(String mobile, String password, String nickname, boolean tourist) {
        Map<String, Object> u = new LinkedHashMap<>();
        String ucid = String.valueOf(nextUcid++);
        u.put("ucid", ucid);
        u.put("mobile", mobile == null ? "" : mobile);
        u.put("password", password == null ? "" : password);
        u.put("nickname", nickname == null || nickname.isEmpty() ? (tourist ? "游客" + ucid : "用户" + ucid) : nickname);
        u.put("tourist", tourist);
        u.put("icon", "");
        u.put("appkey", "");
        u.put("register", System.currentTimeMillis() / 1000);
        u.put("settings", new LinkedHashMap<String, Object>());
        users.put(ucid, u);
        return u;
    }

    /** Opens a session for the user on the device and returns its new token. */
    synchronized String signIn(Map<String, Object> u, String clientcode) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder t = new StringBuilder();
        for (byte x : b) {
            t.append(String.format("%02x", x));
        }
        tokens.put(t.toString(), (String) u.get("ucid"));
        if (clientcode != null && !clientcode.isEmpty()) {
            devices.put(clientcode, (String) u.get("ucid"));
        }
        u.put("token", t.toString());
        return t.toString();
    }

    /** Ends every session of the user on the given token and device. */
    synchronized void signOut(Map<String, Object> u, String token, String clientcode) {
        if (token != null) {
            tokens.remove(token);
        }
        if (clientcode != null && u.get("ucid").equals(devices.get(clientcode))) {
            devices.remove(clientcode);
        }
    }

    /** Closes the account: the user and all its sessions go. */
    synchronized void close(Map<String, Object> u) {
        Object ucid = u.get("ucid");
        users.remove(ucid);
        tokens.values().removeIf(ucid::equals);
        devices.values().removeIf(ucid::equals);
    }

    /** "Sends" a 6-digit code to the phone: the stand-in keeps it and prints it to its log. */
    synchronized String sendCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(mobile, code);
        System.out.println("[stub-server] code for " + mobile + ": " + code);
        return code;
    }

    /** A code is good once: a right one is used up. */
    synchronized boolean checkCode(String mobile, String code) {
        String c = codes.get(mobile);
        if (c != null && c.equals(code)) {
            codes.remove(mobile);
            return true;
        }
        return false;
    }

    synchronized String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** The user's settings for their current app (area, subjectgroup, subject_list, subject, ...). */
    static Map<String, Object> setting(Map<String, Object> u) {
        Map<String, Object> all = Json.object(u.get("settings"));
        u.put("settings", all);
        String appkey = String.valueOf(u.get("appkey"));
        Map<String, Object> s = Json.object(all.get(appkey));
        if (!all.containsKey(appkey)) {
            s.put("color", "day");
            s.put("dynamicfontsize", 2);
            s.put("subject_list", new ArrayList<>());
            all.put(appkey, s);
        }
        return s;
    }

    static boolean isMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** Removes every key whose value is a Map named in keys, to hand out a user without secrets. */
    static Map<String, Object> without(Map<String, Object> m, String... keys) {
        Map<String, Object> c = new LinkedHashMap<>(m);
        for (String k : keys) {
            c.remove(k);
        }
        for (Iterator<Map.Entry<String, Object>> it = c.entrySet().iterator(); it.hasNext(); ) {
            if (it.next().getValue() == null) {
                it.remove();
            }
        }
        return c;
    }
}
