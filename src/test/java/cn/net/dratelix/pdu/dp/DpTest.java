/*
 * Checks Pdu.dp, a store addressed by dotted paths over JSON. set writes a value at a path and
 * creates its parents; get reads any node back as text. A new Dp reads only what set saved, so the
 * tests use one to tell saved writes from in-memory ones. The other tests cover updateNode on a
 * given string, clear, template filling in str, and the queue paths that submitEntries lists.
 */
package cn.net.dratelix.pdu.dp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.net.dratelix.pdu.Pdu;

@RunWith(RobolectricTestRunner.class)
public class DpTest {

    @Before
    public void setUp() {
        Pdu.init(RuntimeEnvironment.getApplication(), "test");
    }

    @Test
    public void setCreatesParentsAndGetReadsNodesBackFromTheTable() {
        Pdu.dp.set("p.user.profile.nickname", "Ann");
        Pdu.dp.set("u.home.data.list", "[{\"id\":1},{\"id\":2}]");
        Pdu.dp.set("c.app.appkey", "k1");

        // A new instance sees only saved values, so each check on fresh shows what the three
        // writes above persisted.
        Dp fresh = new Dp();
        assertEquals("Ann", fresh.get("p.user.profile.nickname"));
        // A parent path returns its whole subtree as JSON text.
        assertEquals("{\"profile\":{\"nickname\":\"Ann\"}}", fresh.get("p.user"));
        // The segment 1 indexes the array, and the number comes back as the string "2".
        assertEquals("2", fresh.get("u.home.data.list.1.id"));
        assertEquals(2, fresh.getJsonArray("u.home.data.list").size());
        // A missing leaf reads as an empty string, while getJsonObject on a missing path gives
        // null.
        assertEquals("", fresh.get("p.user.none"));
        assertNull(fresh.getJsonObject("p.none"));
        assertEquals("k1", Pdu.app.getAppkey());

        // Setting null removes the node, so p.user is left as an empty object in the saved table
        // too.
        Pdu.dp.set("p.user.profile", null);
        assertEquals("{}", new Dp().get("p.user"));
    }

    @Test
    public void setWithoutSaveStaysInMemoryOnly() {
        // The third argument false keeps the write in memory: a new Dp reads an empty string.
        Pdu.dp.set("p.user.setting.subject", "s1", false);
        assertEquals("s1", Pdu.dp.get("p.user.setting.subject"));
        assertEquals("", new Dp().get("p.user.setting.subject"));
    }

    @Test
    public void updateNodeSetsAPathInsideGivenJson() {
        String json = "{\"unitKey\":\"user_subject\",\"options\":{\"constructParam\":{\"type\":\"a\"}}}";
        // updateNode returns a changed copy of the given JSON; sibling keys such as unitKey stay.
        JSONObject out = JSONObject.parseObject(Pdu.dp.updateNode(json, "options.constructParam.type", "user_exam"));
        assertEquals("user_exam", out.getJSONObject("options").getJSONObject("constructParam").getString("type"));
        assertEquals("user_subject", out.getString("unitKey"));
        // From an empty string it builds the parents, and the value 1 stays a number.
        assertEquals("{\"a\":{\"b\":1}}", Pdu.dp.updateNode("", "a.b", 1));
    }

    @Test
    public void clearKeepsOnlyTheShellAppNamespace() {
        Pdu.dp.set("syn.p.user.ucid", "7");
        Pdu.dp.set("p.user.profile.nickname", "Ann");
        // clear drops the p namespace but keeps syn paths, both in memory and in the saved table.
        Pdu.dp.clear();
        assertEquals("", Pdu.dp.get("p.user.profile.nickname"));
        assertEquals("7", Pdu.dp.get("syn.p.user.ucid"));
        assertEquals("7", new Dp().get("syn.p.user.ucid"));
    }

    @Test
    public void strResolvesDpReferences() {
        Pdu.dp.set("p.user.profile.mobile", "138");
        // Each {path} is replaced by its stored value; {icon.x} stays as written.
        assertEquals("tel 138 {icon.x}", Pdu.dp.str("tel {p.user.profile.mobile} {icon.x}"));
    }

    @Test
    public void queuesArePathsUnderTheirNamespaces() {
        Pdu.dp.set("c.app.appkey", "k1");
        // With appkey k1, the local queue path is l.k1 followed by the unit and queue name.
        assertEquals("l.k1.user_news.history", Pdu.dp.newLocalQueue("user_news", "history"));
        // Submit queue paths start with s. and the key, plus a suffix that differs on each call.
        String a = Pdu.dp.newSubmitQueue("k1.startup");
        String b = Pdu.dp.newSubmitQueue("k1.startup");
        assertTrue(a.startsWith("s.k1.startup."));
        assertTrue(!a.equals(b));

        JSONObject entry = new JSONObject();
        entry.put("action", "submit_location");
        Pdu.dp.set(a, entry);
        Pdu.dp.set("s.startup.s1122", "{\"action\":\"submit_settings\",\"color\":\"night\"}");
        // submitEntries lists entries under s. as objects holding their path and their data parsed
        // from the stored JSON.
        JSONArray pending = Pdu.dp.submitEntries();
        assertEquals(2, pending.size());
        assertEquals("s.startup.s1122", pending.getJSONObject(1).getString("path"));
        assertEquals("night", pending.getJSONObject(1).getJSONObject("data").getString("color"));
    }
}
