/*
 * Reads, converts and edits fastjson trees. getNode walks a dotted path through objects and array
 * indexes, and the public getters turn the node it finds into text or an object. The to* methods
 * convert between text, fastjson types and beans, and return null instead of throwing when parsing
 * or casting fails. removeNode parses the text, removes the node in the parsed tree and serialises
 * the tree again.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * fastjson helpers. A path is a dotted list of keys ("data.pages.main.title"); inside an array a key is
 * the index ("action_btn.1.text"). The json arguments take a JSONObject, a JSONArray or JSON text.
 */
public class JsonUtil {

    /** The node at path as text: "" when it is absent or null, objects and arrays as JSON text. */
    public static String getJsonData(Object json, String path) {
        Object node = getNode(json, path);
        if (node == null) return "";
        // A string node is returned as it is, without JSON quotes.
        if (node instanceof String) return (String) node;
        if (node instanceof JSON) return ((JSON) node).toJSONString();
        return String.valueOf(node);
    }

    /** The object at path, or null. */
    public static JSONObject getJSONObject(Object json, String path) {
        Object node = getNode(json, path);
        // A string node is parsed as JSON text, so a field that holds serialised object text also
        // yields an object. Any other node goes through toJSONObject, which gives null when the
        // node is not an object, since the failed cast is caught there.
        return node instanceof String ? toJSONObject((String) node) : node == null ? null : toJSONObject(node);
    }

    public static JSONObject getJSONObject(JSONArray array, int index) {
        return array == null || index < 0 || index >= array.size() ? null : array.getJSONObject(index);
    }

    public static JSONObject toJSONObject(Object json) {
        try {
            if (json == null || json instanceof JSONObject) return (JSONObject) json;
            return json instanceof String ? JSON.parseObject((String) json) : (JSONObject) JSON.toJSON(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T toJSONObject(Object json, Class<T> clazz) {
        try {
            if (json == null) return null;
            // Non-string input is first turned into a fastjson tree and then bound to clazz.
            return json instanceof String ? JSON.parseObject((String) json, clazz) : JSON.toJavaObject((JSON) JSON.toJSON(json), clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static JSONArray toJSONArray(Object json) {
        try {
            if (json == null || json instanceof JSONArray) return (JSONArray) json;
            return json instanceof String ? JSON.parseArray((String) json) : (JSONArray) JSON.toJSON(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> List<T> toJSONArray(Object json, Class<T> clazz) {
        try {
            if (json == null) return null;
            return json instanceof String ? JSON.parseArray((String) json, clazz) : ((JSONArray) JSON.toJSON(json)).toJavaList(clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** json with the node at path taken out (unchanged when there is none). */
    public static String removeNode(String json, String path) {
        Object root = parse(json);
        if (root == null || TextUtils.isEmpty(path)) return json;
        int dot = path.lastIndexOf('.');
        // Without a dot the key sits on the root. Otherwise the parent is found by walking
        // everything before the last dot, so "a.b.2" gives parent "a.b" and key "2".
        Object parent = dot < 0 ? root : getNode(root, path.substring(0, dot));
        String key = path.substring(dot + 1);
        if (parent instanceof JSONObject) {
            ((JSONObject) parent).remove(key);
        } else if (parent instanceof JSONArray) {
            int i = index(key);
            if (i >= 0 && i < ((JSONArray) parent).size()) ((JSONArray) parent).remove(i);
        }
        // The returned text is serialised again from the parsed tree, even when nothing was
        // removed.
        return JSON.toJSONString(root);
    }

    private static Object getNode(Object json, String path) {
        Object node = json instanceof String ? parse((String) json) : json;
        if (path == null) return node;
        // The limit of -1 keeps empty segments, so a trailing dot or "a..b" looks up the key ""
        // instead of skipping it.
        for (String key : path.split("\\.", -1)) {
            if (node instanceof JSONObject) {
                node = ((JSONObject) node).get(key);
            } else if (node instanceof JSONArray) {
                int i = index(key);
                node = i >= 0 && i < ((JSONArray) node).size() ? ((JSONArray) node).get(i) : null;
            } else {
                // A path that runs past a scalar or missing node gives null.
                return null;
            }
        }
        return node;
    }

    private static Object parse(String json) {
        try {
            // Empty text and invalid JSON both give null instead of throwing.
            return TextUtils.isEmpty(json) ? null : JSON.parse(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static int index(String key) {
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            // A non-numeric key gives -1, which every bounds check treats as absent.
            return -1;
        }
    }
}
