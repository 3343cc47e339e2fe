/*
 * Fixes JsonUtil's behaviour on literal JSON text. getJsonData walks dotted paths, where each step
 * is an object key or, inside an array, an index, and returns the value as a string. removeNode
 * returns the text with one node taken out, and the conversions give null for text that is not
 * JSON.
 */
package cn.net.eldatia.dratelix.futures.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.List;

/** The dotted paths every page reads its unit data with, and the node removal of the submit queue. */
public class JsonUtilTest {

    /**
     * DATA mixes a string, a number, a boolean, an array of objects and an object keyed "-1", so
     * every kind of step is met.
     */
    private static final String DATA = "{\"data\":{\"pages\":{\"main\":{\"title\":\"T\",\"n\":3,\"on\":true,"
            + "\"action_btn\":[{\"text\":\"a\"},{\"text\":\"b\"}],\"status\":{\"-1\":\"closed\"}}}}}";

    @Test
    public void getJsonDataFollowsDottedPathsThroughObjectsAndArrays() {
        JSONObject unit = JsonUtil.toJSONObject(DATA);
        assertEquals("T", JsonUtil.getJsonData(unit, "data.pages.main.title"));
        // Non-string values come back as their JSON text: 3 as "3", true as "true", and an object
        // as its serialised form.
        assertEquals("3", JsonUtil.getJsonData(unit, "data.pages.main.n"));
        assertEquals("true", JsonUtil.getJsonData(unit, "data.pages.main.on"));
        assertEquals("b", JsonUtil.getJsonData(unit, "data.pages.main.action_btn.1.text"));
        assertEquals("closed", JsonUtil.getJsonData(unit, "data.pages.main.status.-1"));
        assertEquals("{\"text\":\"a\"}", JsonUtil.getJsonData(unit, "data.pages.main.action_btn.0"));
        // The root may be an array as well, and "1.text" then starts with an index.
        assertEquals("b", JsonUtil.getJsonData(unit.getJSONObject("data").getJSONObject("pages")
                .getJSONObject("main").getJSONArray("action_btn"), "1.text"));
        // absent nodes, indexes out of range, paths through a leaf and a null root all read as ""
        assertEquals("", JsonUtil.getJsonData(unit, "data.pages.other.title"));
        assertEquals("", JsonUtil.getJsonData(unit, "data.pages.main.action_btn.5.text"));
        assertEquals("", JsonUtil.getJsonData(unit, "data.pages.main.title.x"));
        assertEquals("", JsonUtil.getJsonData(null, "data"));
        // getJSONObject gives null when the path ends at an array instead of an object.
        assertEquals("a", JsonUtil.getJSONObject(unit, "data.pages.main.action_btn.0").getString("text"));
        assertNull(JsonUtil.getJSONObject(unit, "data.pages.main.action_btn"));
    }

    @Test
    public void removeNodeTakesOutOneNodeAndKeepsTheRest() {
        String queue = "{\"a1\":{\"x\":1},\"b2\":{\"y\":[1,2,3]}}";
        assertEquals("{\"b2\":{\"y\":[1,2,3]}}", JsonUtil.removeNode(queue, "a1"));
        // In "b2.y.1" the last step is an array index, so the element at position 1, the 2, goes
        // and [1,2,3] becomes [1,3]. The path "c3.z" matches nothing and leaves the text
        // unchanged.
        assertEquals("{\"a1\":{\"x\":1},\"b2\":{\"y\":[1,3]}}", JsonUtil.removeNode(queue, "b2.y.1"));
        assertEquals("{\"a1\":{\"x\":1},\"b2\":{\"y\":[1,2,3]}}", JsonUtil.removeNode(queue, "c3.z"));
    }

    @Test
    public void conversionsGiveNullForTextThatIsNoJson() {
        // Malformed text and the empty string both give null instead of throwing.
        assertNull(JsonUtil.toJSONObject("not json"));
        assertNull(JsonUtil.toJSONObject(""));
        JSONArray array = JsonUtil.toJSONObject("[{\"k\":\"v\"}]", JSONArray.class);
        assertEquals(1, array.size());
        List<JSONObject> list = JsonUtil.toJSONArray("[{\"k\":\"v\"},{\"k\":\"w\"}]", JSONObject.class);
        assertEquals("w", list.get(1).getString("k"));
    }
}
