/*
 * Stand-in server (stubs/server): the shop, payment, orders, addresses, coupons, wallet and identities of
 * the futures protocol, over the user's kept state (orders, addresses, coupons, recharges) and the seed
 * (app_documents p.store, syn_data identities and identity_holdings, coupons, recharge, identities); question sets
 * and courses are bought by their case, and a free one is given to the user who opens it with action can_use.
 * Payment is not rebuilt: an order or recharge is made unpaid and stays so.
 */
package stubserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopUnits {
    private final Store store;

    ShopUnits(Store store) {
        this.store = store;
    }

    /** A seed user's orders, addresses, coupons and paid recharges from the seed's keys by phone. */
    static void seedUser(Map<String, Object> seed, Map<String, Object> u) {
        String m = Json.str(u.get("mobile"));
        List<Object> orders = Json.array(u.get("orders"));
        orders.addAll(Json.array(Json.copy(Json.object(seed.get("orders")).get(m))));
        u.put("orders", orders);
        u.put("addresses", Json.array(Json.copy(Json.object(seed.get("addresses")).get(m))));
        u.put("recharges", Json.array(Json.copy(Json.object(Json.object(seed.get("recharge")).get("paid")).get(m))));
        u.put("spent", Json.array(Json.copy(Json.object(Json.object(seed.get("recharge")).get("spent")).get(m))));
        Map<String, Object> coupons = Json.object(seed.get("coupons"));
        List<Object> held = new ArrayList<>();
        for (Object h : Json.array(Json.object(coupons.get("held")).get(m))) {
            Map<String, Object> c = Json.object(Json.copy(Json.object(coupons.get("catalog")).get(Json.str(Json.object(h).get("c_no")))));
            c.putAll(Json.object(h));
            held.add(c);
        }
        u.put("coupons", held);
    }

    // ---- the user's data (p.*) sent with every unit ----

    void userData(Map<String, Object> u, Map<String, Object> dp) {
        dp.put("p.user.address", Json.array(Json.copy(u.get("addresses"))));
        dp.put("p.identity", identities());
        dp.put("p.user.qualification", qualification(u));
        Object types = store.doc("c.coupontype");
        if (types != null) {
            dp.put("c.coupontype", types);
        }
        Object wallet = store.doc("u.user_wallet");
        if (wallet != null) {
            Json.object(Json.at(wallet, "data.pages.main.area_balance")).put("amount", balance(u));
            dp.put("u.user_wallet", wallet);
        }
    }

    /** The balance: what the user's paid recharges added less the seed's spendings (nothing new is paid from it: payment is not rebuilt). */
    static String balance(Map<String, Object> u) {
        BigDecimal b = BigDecimal.ZERO;
        for (Object o : Json.array(u.get("recharges"))) {
            if (Boolean.TRUE.equals(Json.object(o).get("paid"))) {
                b = b.add(new BigDecimal(Json.str(Json.object(o).get("amount"))));
            }
        }
        for (Object o : Json.array(u.get("spent"))) {
            b = b.subtract(new BigDecimal(Json.str(Json.object(o).get("amount"))));
        }
        return b.setScale(2).toPlainString();
    }

    /** p.identity: each identity of syn_data "identities" by its no, with the seed's subtitle and introduction. */
    private Map<String, Object> identities() {
        Map<String, Object> all = new LinkedHashMap<>();
        Map<String, Object> extra = Json.object(store.seed.get("identities"));
        for (Object o : Json.array(Json.at(store.seed, "syn_data.identities"))) {
            Map<String, Object> i = Json.object(Json.copy(o));
            i.putAll(Json.object(Json.copy(extra.get(Json.str(i.get("no"))))));
            // the introduction's last page: the identity's courses
            StringBuilder courses = new StringBuilder();
            for (Object c : Json.array(i.get("course_list"))) {
                courses.append("<p>").append(Json.str(Json.object(c).get("name"))).append("</p>");
            }
            List<Object> intro = Json.array(i.get("intro"));
            intro.add(Json.obj("title", "课程", "type", "webview", "wv", Json.obj("model", "html", "html", courses.toString(), "url", "")));
            i.put("intro", intro);
            all.put(Json.str(i.get("no")), i);
        }
        return all;
    }

    /** The user's identities (syn_data "identity_holdings" by phone): {identity: [no], identity_expiry: {no: label}}. */
    private Map<String, Object> qualification(Map<String, Object> u) {
        List<Object> nos = new ArrayList<>();
        Map<String, Object> expiry = new LinkedHashMap<>();
        for (Object h : Json.array(Json.object(Json.at(store.seed, "syn_data.identity_holdings")).get(Json.str(u.get("mobile"))))) {
            String no = Json.str(Json.object(h).get("no"));
            long term = Long.parseLong(Json.str(Json.object(h).get("term")).isEmpty() ? "0" : Json.str(Json.object(h).get("term")));
            nos.add(no);
            expiry.put(no, term == 0 ? "永久有效" : "有效期至" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(term * 1000)));
        }
        return Json.obj("identity", nos, "identity_expiry", expiry);
    }

    /** identity/identity/list-my: every identity, have_bought when the user holds it. */
    List<Object> identityList(Map<String, Object> u) {
        List<Object> held = Json.array(qualification(u).get("identity"));
        List<Object> list = new ArrayList<>();
        for (Object o : identities().values()) {
            Map<String, Object> i = Json.object(o);
            i.put("have_bought", held.contains(Json.str(i.get("no"))));
            list.add(i);
        }
        return list;
    }

    // ---- construct (action ""): null when the unit is not this class's, "" when done, else the failure ----

    String construct(String unit, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d, Map<String, Object> dp) {
        switch (unit) {
            case "user_transaction":
                return transaction(post, u, d);
            case "user_order_details": {
                Map<String, Object> order = order(u, Json.str(post.get("no")));
                if (order == null) {
                    return "订单不存在";
                }
                d.putAll(order);
                return "";
            }
            case "user_identity":
                return identity(Json.str(post.get("no")), u, d, dp);
            default:
                return null;
        }
    }

    /** The payment page: what is bought (products [{no, count}] or product_list [{product_no, count}]) or a recharge. */
    private String transaction(Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        Map<String, Object> doc = Json.object(Json.at(store.doc("u.user_transaction"), "data"));
        Map<String, Object> page = Json.object(doc.get("page"));
        List<Object> areas = new ArrayList<>();
        Map<String, Object> pay = Json.obj("key", "area_payment_oap", "area_amount", doc.get("area_amount"),
                "area_paymentmethod", doc.get("area_paymentmethod"));
        Map<String, Object> amount = Json.object(doc.get("area_amount"));
        if ("recharge".equals(Json.str(post.get("action")))) {
            Json.object(page.get("topbar")).put("title", "充值");
            amount.put("changeable", true);
            amount.put("amount_default", "");
            areas.add(pay);
            d.put("parameter", Json.obj("reason", "recharge"));
            page.put("moneys", Json.obj("cost_payment", "", "cost_balance", "0.00"));
        } else {
            List<Object> items = items(post, u);
            if (items == null || items.isEmpty()) {
                return "商品不存在";
            }
            BigDecimal total = total(items);
            boolean express = false;
            List<Object> bought = new ArrayList<>();
            for (Object o : items) {
                Map<String, Object> i = Json.object(o);
                express |= "book".equals(i.get("type"));
                bought.add(Json.obj("no", i.get("no"), "count", i.get("count"), "case", Json.str(i.get("case"))));
            }
            if (express) {
                areas.add(Json.obj("key", "area_address", "area_address", doc.get("area_address")));
            }
            Map<String, Object> t = Json.object(doc.get("area_transaction"));
            Json.object(t.get("money")).put("amount", total.toPlainString());
            t.put("key", "area_transaction");
            t.put("products", items);
            areas.add(t);
            amount.put("amount_default", total.toPlainString());
            areas.add(pay);
            d.put("parameter", Json.obj("reason", "transaction", "products", bought));
            page.put("moneys", Json.obj("cost_payment", total.toPlainString(), "cost_balance", "0.00"));
        }
        page.put("areas", areas);
        d.put("page", page);
        d.put("options", Json.obj("balance_useable", "0", "voucher_useable", "1"));
        d.put("pay_result", doc.get("pay_result"));
        return "";
    }

    /**
     * The bought items with their names, unit prices and types; null when one is not sold. A question set's or
     * course's page buys it ({product, case}) in the picked case.
     */
    private List<Object> items(Map<String, Object> post, Map<String, Object> u) {
        List<Object> asked = Json.array(post.get("products"));
        asked.addAll(Json.array(post.get("product_list")));
        if (post.containsKey("product")) {
            asked.add(Json.obj("no", post.get("product"), "case", post.get("case"), "count", 1));
        }
        Map<String, Object> store = products(u);
        Map<String, Object> identities = identities();
        List<Object> items = new ArrayList<>();
        for (Object o : asked) {
            Map<String, Object> a = Json.object(o);
            String no = Json.str(a.containsKey("no") ? a.get("no") : a.get("product_no"));
            long count = Long.parseLong(Json.str(a.get("count")).isEmpty() ? "1" : Json.str(a.get("count")));
            Map<String, Object> p = Json.object(store.get(no));
            Map<String, Object> i = Json.object(identities.get(no));
            Map<String, Object> essay = EssayProducts.byNo(this.store, no);
            String caseId = Json.str(a.containsKey("case") ? a.get("case") : a.get("case_id"));
            Map<String, Object> goods = goods(no, caseId, u);
            if (!p.isEmpty()) {
                // the store's goods are books (a store product has no type: the shop list takes a typed row for a banner)
                items.add(Json.obj("no", no, "product_no", no, "name", p.get("name"), "type", "book", "type_name", "图书",
                        "amount", p.get("amount"), "currency", "¥", "count", count, "coupon_tag", List.of("products")));
            } else if (!i.isEmpty()) {
                items.add(Json.obj("no", no, "product_no", no, "name", i.get("name"), "type", "identity", "type_name", "身份",
                        "amount", i.get("price"), "currency", "¥", "count", count, "coupon_tag", List.of("identity")));
            } else if (!essay.isEmpty()) {
                items.add(Json.obj("no", no, "product_no", no, "name", essay.get("name"), "type", "correcting", "type_name", "申论批改",
                        "amount", essay.get("price"), "currency", "¥", "count", count, "coupon_tag", List.of("correcting")));
            } else if (!goods.isEmpty()) {
                goods.putAll(Json.obj("no", no, "product_no", no, "case", caseId, "currency", "¥", "count", count,
                        "coupon_tag", List.of(goods.get("type"))));
                items.add(goods);
            } else {
                return null;
            }
        }
        return items;
    }

    /**
     * A question set or course of the user's app by its number, at the amount of its case (case_list id), or a course
     * (syn_data courses) or a course of a series (their series) at its own price: {name, type, type_name, amount}; empty when not sold.
     */
    private Map<String, Object> goods(String no, String caseId, Map<String, Object> u) {
        for (String type : new String[]{"question_set", "course"}) {
            Map<String, Object> item = Json.object(catalogue(u, type).get(no));
            for (Object c : Json.array(item.get("case_list"))) {
                if (caseId.equals(Json.str(Json.object(c).get("id")))) {
                    return Json.obj("name", item.get("name"), "type", type, "type_name", "course".equals(type) ? "课程" : "题集",
                            "amount", new BigDecimal(Json.str(Json.object(c).get("amount"))).setScale(2).toPlainString());
                }
            }
        }
        for (Object o : Json.array(Json.at(store.seed, "syn_data.courses"))) {
            if (no.equals(Json.str(Json.object(o).get("no")))) {
                // the syn course page buys the course by its number
                return Json.obj("name", Json.object(o).get("name"), "type", "course", "type_name", "课程",
                        "amount", new BigDecimal(Json.str(Json.object(o).get("price"))).setScale(2).toPlainString());
            }
            for (Object s : Json.array(Json.object(o).get("series"))) {
                if (no.equals(Json.str(Json.object(s).get("no")))) {
                    return Json.obj("name", Json.object(s).get("name"), "type", "course", "type_name", "课程",
                            "amount", new BigDecimal(Json.str(Json.at(s, "product.price"))).setScale(2).toPlainString());
                }
            }
        }
        return new LinkedHashMap<>();
    }

    /** The question sets (p.question_set) or courses (p.course, with the course list's) of the user's app. */
    private Map<String, Object> catalogue(Map<String, Object> u, String type) {
        String appkey = Json.str(u.get("appkey"));
        Map<String, Object> dp = Json.object(Json.copy(Json.object(store.seed.get("app_documents")).get(appkey)));
        new CourseUnits(store).catalogue(dp, appkey);
        return Json.object(dp.get("p." + type));
    }

    /**
     * A question set's or course's page (user_question_set, user_course {no}): its can_use command opens the item again
     * with action can_use, which gives a free item to the signed-in user (their held sets or courses).
     */
    void canUse(String unit, Map<String, Object> post, Map<String, Object> u, Object doc) {
        String type = "user_question_set".equals(unit) ? "question_set" : "user_course".equals(unit) ? "course" : "";
        if (type.isEmpty()) {
            return;
        }
        String no = Json.str(post.get("no"));
        Json.object(Json.at(doc, "data.pages.buy.area_buy.btn_right.can_use.cmd_click.param.options"))
                .put("constructParam", Json.obj("no", no, "action", "can_use"));
        if (!"can_use".equals(Json.str(post.get("action"))) || !"free".equals(Json.object(catalogue(u, type).get(no)).get("usability"))) {
            return;
        }
        if ("course".equals(type)) {
            List<Object> mine = Json.array(u.get("courses"));
            if (!mine.contains(no)) {
                mine.add(no);
            }
            u.put("courses", mine);
        } else if (!QuestionSetHoldings.held(store, u).contains(no)) {
            // kept with the phone's holdings (questionset_holdings), as the held sets are read
            Map<String, Object> all = Json.object(store.seed.get("questionset_holdings"));
            List<Object> held = Json.array(all.get(Json.str(u.get("mobile"))));
            held.add(Json.obj("no", no, "term", 0));
            all.put(Json.str(u.get("mobile")), held);
            store.seed.put("questionset_holdings", all);
        }
    }

    /** The products of the user's app's store (app_documents p.store). */
    private Map<String, Object> products(Map<String, Object> u) {
        Map<String, Object> app = Json.object(Json.object(store.seed.get("app_documents")).get(u == null ? "" : Json.str(u.get("appkey"))));
        return Json.object(Json.copy(Json.object(app.get("p.store")).get("products")));
    }

    private static BigDecimal total(List<Object> items) {
        BigDecimal t = BigDecimal.ZERO;
        for (Object o : items) {
            Map<String, Object> i = Json.object(o);
            t = t.add(new BigDecimal(Json.str(i.get("amount"))).multiply(new BigDecimal(Json.str(i.get("count")))));
        }
        return t.setScale(2);
    }

    /** The user's order by no, with its amount, its express consignee as the futures page reads it. */
    private static Map<String, Object> order(Map<String, Object> u, String no) {
        for (Object o : Json.array(u.get("orders"))) {
            if (no.equals(Json.str(Json.object(o).get("no")))) {
                Map<String, Object> order = SynApi.withAmount(o);
                Map<String, Object> express = Json.object(order.get("express"));
                if (!express.isEmpty()) {
                    express.put("consignee", express.get("name"));
                }
                return order;
            }
        }
        return null;
    }

    /** An identity's page: the held state or its price and the buy command for it. */
    private String identity(String no, Map<String, Object> u, Map<String, Object> d, Map<String, Object> dp) {
        Map<String, Object> i = Json.object(identities().get(no));
        if (i.isEmpty()) {
            return "身份不存在";
        }
        Object doc = store.doc("u.user_identity");
        Map<String, Object> buy = Json.object(Json.at(doc, "data.pages.buy.area_buy"));
        Json.object(Json.at(buy, "text_left.product")).put("text1", "¥" + Json.str(i.get("price")));
        Json.object(Json.at(buy, "text_left.product")).put("text2", i.get("name"));
        Json.object(Json.at(buy, "text_left.can_use")).put("text2", Json.str(Json.object(qualification(u).get("identity_expiry")).get(no)));
        Json.array(Json.at(buy, "btn_right.product.cmd_click.param.options.constructParam.products")).add(Json.obj("no", no, "count", 1));
        dp.put("u.user_identity", doc);
        dp.put("p.identity", identities());
        dp.put("p.user.qualification", qualification(u));
        d.putAll(i);
        return "";
    }

    // ---- actions: null when the action is not this class's, "" when done, else the failure ----

    String act(String unit, String a, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d, Map<String, Object> dp) {
        if ("get_product_info".equals(a)) {
            return productInfo(post, u, d);
        }
        if (u == null) {
            return null;
        }
        switch (a) {
            case "prepared_pay":
            case "buy": {
                Map<String, Object> made = "recharge".equals(Json.str(post.get("reason"))) ? recharge(post, u) : newOrder(post, u);
                if (made == null) {
                    return "recharge".equals(Json.str(post.get("reason"))) ? "请输入充值金额" : "商品不存在";
                }
                String no = Json.str(made.get("no"));
                d.put("no", no);
                d.put("create_data", "weixin".equals(Json.str(post.get("paymentmethod")))
                        ? Json.obj("appid", "", "partnerid", "", "prepayid", no, "noncestr", "", "timestamp", "", "package", "", "paysign", "")
                        : "no=" + no + "&amount=" + Json.str(made.get("amount")));
                // the balance pays nothing (payment is not rebuilt): buy leaves the order to be paid
                return "buy".equals(a) ? "订单未支付，可在我的订单中查看" : "";
            }
            case "check_pay_result":
                for (Object o : concat(u.get("orders"), u.get("recharges"))) {
                    if (Json.str(post.get("no")).equals(Json.str(Json.object(o).get("no")))) {
                        // 3: not paid (payment is not rebuilt); the order stays 待付款
                        d.put("status", 3);
                        d.put("pay_status", "unpaid");
                        return "";
                    }
                }
                return "订单不存在";
            case "submit_buy_coupon":
            case "submit_exchange":
                return coupon(a, post, u, d, dp);
            case "get_money":
                return money(post, u, d);
            case "get_recordlist":
                return records(post, u, d);
            default:
                return "user_address".equals(unit) && "submit".equals(a) ? address(post, u, d, dp) : null;
        }
    }

    private static List<Object> concat(Object a, Object b) {
        List<Object> l = new ArrayList<>(Json.array(a));
        l.addAll(Json.array(b));
        return l;
    }

    /** get_product_info: a product's price and stock ({no}), and the buyers of each product (participants). */
    private String productInfo(Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        Map<String, Object> counts = new LinkedHashMap<>();
        for (Map<String, Object> user : store.users()) {
            List<Object> bought = new ArrayList<>();
            for (Object o : Json.array(user.get("orders"))) {
                for (Object p : Json.array(Json.object(o).get("products"))) {
                    String no = Json.str(Json.object(p).get("no"));
                    if (((Number) Json.object(o).get("status")).intValue() > 1 && !bought.contains(no)) {
                        bought.add(no);
                        counts.put(no, String.valueOf(Long.parseLong(Json.str(counts.getOrDefault(no, "0"))) + 1));
                    }
                }
            }
        }
        d.put("participants", counts);
        String no = Json.str(post.get("no"));
        if (!no.isEmpty()) {
            Map<String, Object> p = Json.object(products(u).get(no));
            if (p.isEmpty()) {
                return "商品不存在";
            }
            d.put("amount", p.get("amount"));
            d.put("amount_original", p.get("amount_original"));
            d.put("inventory", "-1");
        }
        return "";
    }

    /** An unpaid order (待付款) of what was bought, sent to the chosen address. */
    private Map<String, Object> newOrder(Map<String, Object> post, Map<String, Object> u) {
        List<Object> items = items(post, u);
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<Object> orders = Json.array(u.get("orders"));
        String no = "O" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + (orders.size() + 1);
        Map<String, Object> order = Json.obj("no", no, "status", 1, "status_text", Json.object(store.seed.get("orders")).get("status_text") == null
                        ? "待付款" : Json.object(Json.object(store.seed.get("orders")).get("status_text")).get("1"),
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), "products", items,
                "paymentmethod", Json.str(post.get("paymentmethod")), "coupons", Json.array(post.get("coupons")));
        Map<String, Object> a = Json.object(post.get("address_data"));
        if (!a.isEmpty()) {
            order.put("express", Json.obj("name", a.get("consignee"), "phone", a.get("phone"),
                    "address", Json.str(a.get("text")).replace(",", "") + Json.str(a.get("address")), "delivery", new ArrayList<>()));
        }
        orders.add(0, order);
        u.put("orders", orders);
        order.put("amount", total(items).subtract(couponsOff(items, Json.array(post.get("coupons")), u)).toPlainString());
        return order;
    }

    /** get_money {the goods the payment page was opened with, coupons: [ids]}: what the chosen coupons take off and what is left to pay. */
    private String money(Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        List<Object> items = items(post, u);
        if (items == null || items.isEmpty()) {
            return "商品不存在";
        }
        BigDecimal off = couponsOff(items, Json.array(post.get("coupons")), u);
        d.put("cost_coupons", off.toPlainString());
        d.put("cost_payment", total(items).subtract(off).toPlainString());
        d.put("cost_balance", "0.00");
        return "";
    }

    /**
     * What the user's unused, unexpired coupons of these ids take off the goods: each off the goods in its range (range item:
     * their numbers; range type or tag: the coupon_tag they carry), a cash one its value once they reach its preq, another
     * kind (a discount of value tenths) its share of them; never more than the goods cost.
     */
    private static BigDecimal couponsOff(List<Object> items, List<Object> ids, Map<String, Object> u) {
        List<String> chosen = new ArrayList<>();
        for (Object id : ids) {
            chosen.add(Json.str(id));
        }
        BigDecimal off = BigDecimal.ZERO;
        for (Object o : Json.array(u.get("coupons"))) {
            Map<String, Object> c = Json.object(o);
            Map<String, Object> range = Json.object(c.get("range"));
            String to = Json.str(c.get("pd_to"));
            if (!chosen.contains(Json.str(c.get("id"))) || "1".equals(Json.str(c.get("used")))
                    || !to.isEmpty() && Double.parseDouble(to) * 1000 < System.currentTimeMillis()) {
                continue;
            }
            BigDecimal in = BigDecimal.ZERO;
            for (Object i : items) {
                Map<String, Object> g = Json.object(i);
                boolean fits = Json.array(range.get("item")).contains(Json.str(g.get("no")));
                for (Object tag : Json.array(g.get("coupon_tag"))) {
                    fits |= Json.array(range.get("type")).contains(tag) || Json.array(range.get("tag")).contains(tag);
                }
                in = fits ? in.add(new BigDecimal(Json.str(g.get("amount"))).multiply(new BigDecimal(Json.str(g.get("count"))))) : in;
            }
            BigDecimal value = new BigDecimal(Json.str(c.get("value")));
            if (!"cash".equals(c.get("type"))) {
                off = off.add(in.subtract(in.multiply(value).divide(BigDecimal.TEN)));
            } else if (in.signum() > 0 && in.compareTo(new BigDecimal(Json.str(c.get("preq")))) >= 0) {
                off = off.add(value.min(in));
            }
        }
        return off.min(total(items)).setScale(2, java.math.RoundingMode.HALF_UP);
    }

    /** An unpaid recharge of the amount, kept apart from the orders. */
    private static Map<String, Object> recharge(Map<String, Object> post, Map<String, Object> u) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(Json.str(post.get("amount")));
        } catch (NumberFormatException e) {
            return null;
        }
        if (amount.signum() <= 0) {
            return null;
        }
        List<Object> list = Json.array(u.get("recharges"));
        Map<String, Object> r = Json.obj("no", "R" + (System.currentTimeMillis() / 1000) + (list.size() + 1), "amount", amount.toPlainString(),
                "method", Json.str(post.get("paymentmethod")), "paid", false);
        list.add(r);
        u.put("recharges", list);
        return r;
    }

    /**
     * submit_buy_coupon {code: the coupon's c_no, limit}: takes a coupon of the catalogue; submit_exchange {code}: the
     * coupon of a seed exchange code (case aside), once per user. The user's coupons come back as p.user.coupon.
     */
    private String coupon(String a, Map<String, Object> post, Map<String, Object> u, Map<String, Object> d, Map<String, Object> dp) {
        Map<String, Object> coupons = Json.object(store.seed.get("coupons"));
        String code = Json.str(post.get("code")).trim();
        List<Object> mine = Json.array(u.get("coupons"));
        String cNo = code;
        if ("submit_exchange".equals(a)) {
            cNo = "";
            for (Map.Entry<String, Object> e : Json.object(coupons.get("codes")).entrySet()) {
                cNo = e.getKey().equalsIgnoreCase(code) ? Json.str(e.getValue()) : cNo;
            }
            List<Object> used = Json.array(u.get("exchanged"));
            if (cNo.isEmpty()) {
                return "兑换码无效，请核对后重新输入";
            }
            if (used.contains(code.toUpperCase(Locale.ROOT))) {
                return "该兑换码已使用";
            }
            used.add(code.toUpperCase(Locale.ROOT));
            u.put("exchanged", used);
        } else {
            long held = 0;
            for (Object o : mine) {
                held += cNo.equals(Json.str(Json.object(o).get("c_no"))) ? 1 : 0;
            }
            String limit = Json.str(post.get("limit"));
            if (held >= (limit.isEmpty() ? 1 : Long.parseLong(limit))) {
                return "已领取过该优惠券";
            }
        }
        Map<String, Object> c = Json.object(Json.copy(Json.object(coupons.get("catalog")).get(cNo)));
        if (c.isEmpty()) {
            return "优惠券不存在";
        }
        long id = 0;
        for (Object o : mine) {
            id = Math.max(id, Long.parseLong(Json.str(Json.object(o).get("id"))));
        }
        c.put("id", String.valueOf(id + 1));
        c.put("used", 0);
        mine.add(c);
        u.put("coupons", mine);
        dp.put("p.user.coupon", Json.array(Json.copy(mine)));
        d.put("msg", "submit_exchange".equals(a) ? "兑换成功：" + c.get("name") : "领取成功");
        return "";
    }

    /** get_recordlist {type: all|in|out, lastid}: the balance's movements, newest first, ten a page: the paid recharges (in), the spendings (out). */
    private String records(Map<String, Object> post, Map<String, Object> u, Map<String, Object> d) {
        List<Object> rows = new ArrayList<>();
        String type = Json.str(post.get("type"));
        if (!"out".equals(type)) {
            for (Object o : Json.array(u.get("recharges"))) {
                Map<String, Object> r = Json.object(o);
                if (Boolean.TRUE.equals(r.get("paid"))) {
                    rows.add(0, Json.obj("id", r.get("no"), "description", Json.at(store.seed, "recharge.description"),
                            "amount", r.get("amount"), "created", r.get("time")));
                }
            }
        }
        if (!"in".equals(type)) {
            for (Object o : Json.array(u.get("spent"))) {
                Map<String, Object> r = Json.object(o);
                rows.add(Json.obj("id", r.get("no"), "description", r.get("description"), "amount", "-" + Json.str(r.get("amount")), "created", r.get("time")));
            }
            rows.sort((a, b) -> Json.str(Json.object(b).get("created")).compareTo(Json.str(Json.object(a).get("created"))));
        }
        String last = Json.str(post.get("lastid"));
        List<Object> page = new ArrayList<>();
        boolean after = last.isEmpty();
        for (Object o : rows) {
            if (after && page.size() < 10) {
                page.add(o);
            }
            after |= last.equals(Json.str(Json.object(o).get("id")));
        }
        d.put("lastid", page.isEmpty() ? last : Json.str(Json.object(page.get(page.size() - 1)).get("id")));
        d.put("list_data", page);
        return "";
    }

    /**
     * user_address submit {type 1 (new) | 2 (edit the index-th), consignee, phone, text (region), address, default 1|0}:
     * the same addresses as the syn routes; a default one makes the others not default. p.user.address comes back.
     */
    private String address(Map<String, Object> post, Map<String, Object> u, Map<String, Object> d, Map<String, Object> dp) {
        for (String k : new String[] {"consignee", "phone", "text", "address"}) {
            if (Json.str(post.get(k)).trim().isEmpty()) {
                return "请填写完整的收货人、手机号、地区和地址";
            }
        }
        if (!Store.isMobile(Json.str(post.get("phone")))) {
            return "请输入正确的手机号";
        }
        List<Object> list = Json.array(u.get("addresses"));
        boolean edit = "2".equals(Json.str(post.get("type")));
        int index = edit ? Integer.parseInt(Json.str(post.get("index"))) : -1;
        if (edit && (index < 0 || index >= list.size())) {
            return "地址不存在";
        }
        Map<String, Object> a = edit ? Json.object(list.get(index)) : new LinkedHashMap<>();
        if (!edit) {
            long id = 0;
            for (Object o : list) {
                id = Math.max(id, Long.parseLong(Json.str(Json.object(o).get("id"))));
            }
            a.put("id", String.valueOf(id + 1));
            list.add(a);
        }
        int isDefault = "1".equals(Json.str(post.get("default"))) ? 1 : 0;
        if (isDefault == 1) {
            for (Object o : list) {
                Json.object(o).put("default", 0);
            }
        }
        for (String k : new String[] {"consignee", "phone", "text", "address"}) {
            a.put(k, Json.str(post.get(k)).trim());
        }
        a.put("default", isDefault);
        u.put("addresses", list);
        dp.put("p.user.address", Json.array(Json.copy(list)));
        d.put("msg", Json.at(store.doc("syn.u.address"), edit ? "edit.info_area.prompt_edit_successful" : "edit.info_area.prompt_add_successful"));
        return "";
    }
}
