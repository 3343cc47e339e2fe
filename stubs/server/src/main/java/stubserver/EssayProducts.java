package stubserver;

import java.util.Map;

/** The essay-marking products (seed "correcting.products") as the payment page sells them: by product_no, with their price. */
final class EssayProducts {
    private EssayProducts() {
    }

    /** The product of that product_no, or an empty map. */
    static Map<String, Object> byNo(Store store, String no) {
        for (Object o : Json.array(Json.object(store.seed.get("correcting")).get("products"))) {
            if (no.equals(Json.str(Json.object(o).get("product_no")))) {
                return Json.object(o);
            }
        }
        return Json.object(null);
    }
}
