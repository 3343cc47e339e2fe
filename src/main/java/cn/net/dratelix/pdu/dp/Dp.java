/*
 * Keeps one JSON tree per namespace behind dotted paths such as p.user.name. The first segment
 * picks the namespace, loaded lazily from its SKBENTITY row into the cache; the rest walks objects
 * by key and arrays by index. Reads go through node and return text or fresh copies. Writes
 * rebuild the path with put, replace the namespace in the cache and, unless told not to, write its
 * whole JSON text back as the row. str fills {ns.path} references from the store, and the submit
 * helpers name and list pending entries under s. Reads and writes of the cache hold the instance
 * lock.
 */
package cn.net.dratelix.pdu.dp;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.SKBEntity;
import cn.net.dratelix.pdu.dp.dao.DaoMaster;
import cn.net.dratelix.pdu.dp.dao.SKBEntityDao;

/**
 * The dotted-path JSON store. Paths start with a namespace (c. p. u. l. s. o. js. syn.); each
 * namespace is one JSON tree, kept as one row of table SKBENTITY and cached in memory.
 */
public class Dp {
    /**
     * Matches a namespace path in braces with no nested braces: "{p.user.name}" yields group 1
     * "p.user.name", while "{x}" and "{p}" (no dot after the namespace) are left as they are.
     */
    private static final Pattern REF = Pattern.compile("\\{((?:c|p|u|l|s|o|js|syn)\\.[^{}]+)\\}");

    /**
     * Maps each namespace name to its tree. A key holding null marks a namespace known to have no
     * row, so it is not loaded again.
     */
    private final JSONObject tree = new JSONObject();
    private SKBEntityDao dao;
    /**
     * Last id handed out by newSubmitQueue, which keeps ids strictly rising.
     */
    private long lastQueueId;

    /**
     * Opens pdu_dp.db on first use, so Pdu's context must be set before the first read or write.
     */
    private SKBEntityDao dao() {
        if (dao == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(Pdu.getContext(), "pdu_dp.db", null);
            dao = new DaoMaster(helper.getWritableDatabase()).newSession().getSKBEntityDao();
        }
        return dao;
    }

    /** The namespace's tree, read from the table on first use. */
    private Object namespace(String ns) {
        if (!tree.containsKey(ns)) {
            SKBEntity row = dao().load(ns);
            // A missing row is cached as null as well, so containsKey stays true and the table is
            // read once per namespace.
            tree.put(ns, row == null || row.getValue() == null ? null : JSON.parse(row.getValue()));
        }
        return tree.get(ns);
    }

    private void save(String ns) {
        Object v = tree.get(ns);
        // An emptied namespace deletes its row instead of storing the text "null".
        if (v == null) {
            dao().deleteByKey(ns);
        } else {
            dao().insertOrReplace(new SKBEntity(ns, JSON.toJSONString(v)));
        }
    }

    private static Object child(Object node, String key) {
        if (node instanceof JSONObject) {
            return ((JSONObject) node).get(key);
        }
        // Arrays are indexed only by all-digit keys; an index past the end gives null, like a
        // missing key.
        if (node instanceof JSONArray && key.matches("\\d+")) {
            JSONArray arr = (JSONArray) node;
            int i = Integer.parseInt(key);
            return i < arr.size() ? arr.get(i) : null;
        }
        return null;
    }

    /** A JSON text becomes its tree, other objects their JSON form; null stays null. */
    private static Object normalize(Object value) {
        if (value instanceof String) {
            String s = ((String) value).trim();
            // A string that looks like JSON is stored as a tree so that later paths can reach into
            // it; if it does not parse, it stays a plain string.
            if (s.startsWith("{") || s.startsWith("[")) {
                try {
                    return JSON.parse(s);
                } catch (Exception e) {
                    return value;
                }
            }
            return value;
        }
        if (value == null || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        // Beans, maps and lists go through JSON text, so that the store holds only JSON trees and
        // plain values.
        return JSON.parse(JSON.toJSONString(value));
    }

    private static String text(Object v) {
        if (v == null) {
            return "";
        }
        if (v instanceof String) {
            return (String) v;
        }
        if (v instanceof Number || v instanceof Boolean) {
            return String.valueOf(v);
        }
        return JSON.toJSONString(v);
    }

    /** Sets path (relative to root) in root, creating parents; a null value removes the node. */
    private static Object put(Object root, String[] keys, int from, Object value) {
        // Past the last key the new value replaces whatever was there, a whole subtree included.
        if (from == keys.length) {
            return value;
        }
        JSONObject obj;
        // Descends into an existing array only for an index below its size.
        if (root instanceof JSONArray && keys[from].matches("\\d+")
                && Integer.parseInt(keys[from]) < ((JSONArray) root).size()) {
            JSONArray arr = (JSONArray) root;
            int i = Integer.parseInt(keys[from]);
            arr.set(i, put(arr.get(i), keys, from + 1, value));
            return arr;
        }
        // A missing or non-object node is replaced by a new object: setting p.a.b to 1 when p.a is
        // the string "x" leaves p.a as {"b":1}.
        obj = root instanceof JSONObject ? (JSONObject) root : new JSONObject();
        Object next = put(obj.get(keys[from]), keys, from + 1, value);
        // A null value removes only the last key. Parents created on the way stay: removing p.a.b
        // when p.a is absent leaves p.a as {}.
        if (next == null && from == keys.length - 1) {
            obj.remove(keys[from]);
        } else {
            obj.put(keys[from], next);
        }
        return obj;
    }

    private Object node(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // The -1 limit keeps empty trailing segments, so "p.a." looks up key "" under p.a rather
        // than p.a itself.
        String[] keys = path.split("\\.", -1);
        Object cur = namespace(keys[0]);
        for (int i = 1; i < keys.length && cur != null; i++) {
            cur = child(cur, keys[i]);
        }
        return cur;
    }

    /** The node as text: "" when absent, JSON text for objects and arrays. */
    public synchronized String get(String path) {
        return text(node(path));
    }

    public synchronized JSONObject getJsonObject(String path) {
        Object v = node(path);
        if (v instanceof JSONObject) {
            // The JSON round trip returns a copy, so changing the result does not change the
            // cache.
            return JSON.parseObject(JSON.toJSONString(v));
        }
        // A node held as a JSON string is parsed instead.
        if (v instanceof String && ((String) v).trim().startsWith("{")) {
            return JSON.parseObject((String) v);
        }
        return null;
    }

    public synchronized JSONArray getJsonArray(String path) {
        Object v = node(path);
        if (v instanceof JSONArray) {
            return JSON.parseArray(JSON.toJSONString(v));
        }
        if (v instanceof String && ((String) v).trim().startsWith("[")) {
            return JSON.parseArray((String) v);
        }
        return null;
    }

    public void set(String path, Object value) {
        set(path, value, true);
    }

    /** save false changes the tree in memory only. */
    public synchronized void set(String path, Object value, boolean save) {
        // A path of just "p" replaces the whole namespace; with a null value that deletes its row.
        String[] keys = path.split("\\.", -1);
        String ns = keys[0];
        namespace(ns);
        tree.put(ns, put(tree.get(ns), keys, 1, normalize(value)));
        if (save) {
            save(ns);
        }
    }

    /** Returns json (an object's text) with path set to value; the store is not touched. */
    public String updateNode(String json, String path, Object value) {
        // The path has no namespace segment here, so put starts at index 0: json {"a":1}, path
        // "b.c" and value 2 give an object with a:1 and b:{"c":2}.
        Object root = TextUtils.isEmpty(json) ? new JSONObject() : JSON.parse(json);
        return JSON.toJSONString(put(root, path.split("\\.", -1), 0, normalize(value)));
    }

    /** Replaces each {<namespace>.<path>} in text with the node it names. */
    public String str(String text) {
        if (text == null) {
            return "";
        }
        Matcher m = REF.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            // quoteReplacement keeps $ and backslashes in values literal; a missing node becomes
            // "", because get returns that.
            m.appendReplacement(sb, Matcher.quoteReplacement(get(m.group(1))));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Wipes the store, except the shell app's own namespace syn. */
    public synchronized void clear() {
        // Reading syn first puts it in the cache, so it survives the wipe and is written back as
        // the only row.
        Object syn = namespace("syn");
        tree.clear();
        dao().deleteAll();
        if (syn != null) {
            tree.put("syn", syn);
            save("syn");
        }
    }

    public String newLocalQueue(String unitKey, String name) {
        // Appkey "k1", unit "exam" and name "draft" give l.k1.exam.draft.
        return "l." + Pdu.app.getAppkey() + "." + unitKey + "." + name;
    }

    /** A fresh path under s.<node> for one pending submission. */
    public synchronized String newSubmitQueue(String node) {
        // Two calls in millisecond 1000 give q1000 and q1001; a clock set back still yields a
        // higher id.
        long id = Math.max(System.currentTimeMillis(), lastQueueId + 1);
        lastQueueId = id;
        return "s." + node + ".q" + id;
    }

    public String encodeObj(String json) {
        // NO_WRAP keeps the Base64 on one line; null gives "".
        return json == null ? "" : Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Pending submissions: every object under s that carries an "action", with its path. */
    public synchronized JSONArray submitEntries() {
        JSONArray out = new JSONArray();
        collect(namespace("s"), "s", out);
        return out;
    }

    private static void collect(Object node, String path, JSONArray out) {
        if (!(node instanceof JSONObject)) {
            return;
        }
        JSONObject obj = (JSONObject) node;
        // The root s itself never counts. Once an object has an action, its children are not
        // searched, so entries nested inside it are not listed separately.
        if (obj.containsKey("action") && !"s".equals(path)) {
            JSONObject entry = new JSONObject();
            entry.put("path", path);
            entry.put("data", obj);
            out.add(entry);
            return;
        }
        // Walks depth-first over a copy of the keys; values that are not objects, arrays included,
        // are skipped.
        List<String> keys = new ArrayList<>(obj.keySet());
        for (String k : keys) {
            collect(obj.get(k), path + "." + k, out);
        }
    }
}
