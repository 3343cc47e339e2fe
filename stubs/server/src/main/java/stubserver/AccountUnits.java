/*
 * Stand-in server (stubs/server): the user centre's own actions that the account code in
 * FuturesApi does not cover: feedback (futures user_feedback "submit" and the syn route
 * trainingapp/feedback keep the text on the user, in "feedback"), and the settings page of
 * user_areasubject (nextaction "back": a picker it opened goes back to it, which reloads).
 */
package stubserver;

import java.util.List;
import java.util.Map;

final class AccountUnits {
    /** The syn page configs of the user centre's syn screens, handed out with startup. */
    static final String[] SYN_DOCS = {"syn.u.about", "syn.u.contact"};

    /**
     * A futures action of the signed-in user that this class serves: null when it is not one of
     * them, else whether it succeeded (d.msg and d.cmd_next are set).
     */
    static Boolean act(String unit, String action, Map<String, Object> post, Map<String, Object> user, Map<String, Object> d) {
        if ("user_feedback".equals(unit) && "submit".equals(action)) {
            String failed = feedback(user, Json.str(post.get("content")));
            d.put("msg", failed == null ? "提交成功，感谢您的反馈" : failed);
            if (failed == null) {
                d.put("cmd_next", FuturesApi.cmd("closeUnit", Json.obj()));
            }
            return failed == null;
        }
        return null;
    }

    /** Keeps a feedback text on the user; the failure message, or null. */
    static String feedback(Map<String, Object> user, String content) {
        String text = content.trim();
        if (text.isEmpty()) {
            return "内容不能为空";
        }
        List<Object> kept = Json.array(user.get("feedback"));
        kept.add(Json.obj("content", text, "time", System.currentTimeMillis() / 1000));
        user.put("feedback", kept);
        return null;
    }

    /**
     * The next command after a setting changed on a page opened from the settings page
     * (nextaction "back"): back to it, which reloads. Null for any other nextaction.
     */
    static Map<String, Object> back(String nextaction) {
        return "back".equals(nextaction) ? FuturesApi.cmd("back", Json.obj("action", "reload")) : null;
    }
}
