package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** The news search of the news tab (user_news get_list): the seed's news whose title holds the keywords. */
final class NewsSearch {
    private NewsSearch() {
    }

    /** Page (from 1) of 10 of the news items whose title holds the keywords, case aside. */
    static List<Object> page(Store store, String keywords, String page) {
        String k = keywords.trim().toLowerCase(Locale.ROOT);
        int p;
        try {
            p = Math.max(1, (int) Double.parseDouble(page));
        } catch (NumberFormatException e) {
            p = 1;
        }
        List<Object> found = new ArrayList<>();
        for (Object o : Json.array(Json.at(Json.copy(store.seed.get("news")), "items"))) {
            Map<String, Object> n = Json.object(o);
            if (!k.isEmpty() && Json.str(n.get("title")).toLowerCase(Locale.ROOT).contains(k)) {
                found.add(n);
            }
        }
        return new ArrayList<>(found.subList(Math.min(found.size(), (p - 1) * 10), Math.min(found.size(), p * 10)));
    }
}
