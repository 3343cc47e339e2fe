package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The question sets a user holds (seed "questionset_holdings": phone -> [{no, term}]) among the sets of the user's app. */
final class QuestionSetHoldings {
    private QuestionSetHoldings() {
    }

    /** The numbers of the held sets of the user's app whose term (seconds, 0 no end) has not passed. */
    static List<Object> held(Store store, Map<String, Object> u) {
        Map<String, Object> sets = Json.object(Json.object(Json.object(store.seed.get("app_documents"))
                .get(Json.str(u.get("appkey")))).get("p.question_set"));
        long now = System.currentTimeMillis() / 1000;
        List<Object> nos = new ArrayList<>();
        for (Object o : Json.array(Json.object(store.seed.get("questionset_holdings")).get(Json.str(u.get("mobile"))))) {
            Map<String, Object> h = Json.object(o);
            long term = h.get("term") instanceof Number ? ((Number) h.get("term")).longValue() : 0;
            if (sets.containsKey(Json.str(h.get("no"))) && (term == 0 || term > now)) {
                nos.add(Json.str(h.get("no")));
            }
        }
        return nos;
    }
}
