package cn.net.eldatia.dratelix.futures.units.coupon_my.model;

import cn.net.dratelix.pdu.Pdu;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * The user's coupons (p.user.coupon) as the purchase pages use them. A coupon record holds
 * id, c_no, type ("cash" or another kind), value, preq (the spend it needs), pd_from / pd_to
 * (seconds), used (1 once spent), add (1 when it can be stacked with others) and range
 * {item: [product numbers], type: [...], tag: [coupon tags]}: the products it is good for.
 * getDataByIsAdd sorts the usable coupons that fit a product into the stackable (add) and the
 * single-use (noAdd) arrays, each coupon once.
 */
public class MyCouponModel {

    private JSONArray addArray = new JSONArray();
    private JSONArray noAddArray = new JSONArray();

    public JSONArray getAddArray() {
        return addArray;
    }

    public void setAddArray(JSONArray addArray) {
        this.addArray = addArray;
    }

    public JSONArray getNoAddArray() {
        return noAddArray;
    }

    public void setNoAddArray(JSONArray noAddArray) {
        this.noAddArray = noAddArray;
    }

    /** Both arrays together: every coupon that fits one of the products seen. */
    public JSONArray getTotalArray() {
        JSONArray total = new JSONArray();
        total.addAll(addArray);
        total.addAll(noAddArray);
        return total;
    }

    /**
     * Adds each unused, unexpired coupon of allData that fits the product (its number or one of
     * its coupon tags) to the add or noAdd array, unless it is there already.
     */
    public void getDataByIsAdd(JSONArray allData, String productNo, JSONArray couponTag) {
        if (allData == null) {
            return;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < allData.size(); i++) {
            JSONObject coupon = allData.getJSONObject(i);
            if (coupon == null || coupon.getIntValue("used") == 1) {
                continue;
            }
            if (coupon.containsKey("pd_to") && coupon.getLongValue("pd_to") * 1000 < now) {
                continue;
            }
            if (!fits(coupon, productNo, couponTag)) {
                continue;
            }
            JSONArray target = coupon.getIntValue("add") == 1 ? addArray : noAddArray;
            if (!contains(addArray, coupon) && !contains(noAddArray, coupon)) {
                target.add(coupon);
            }
        }
    }

    /** True when one coupon of totalArray fits the product. */
    public boolean productCanUseCoupon(JSONArray totalArray, String productNo, JSONArray couponTag) {
        if (totalArray == null) {
            return false;
        }
        for (int i = 0; i < totalArray.size(); i++) {
            if (fits(totalArray.getJSONObject(i), productNo, couponTag)) {
                return true;
            }
        }
        return false;
    }

    /** True when the user holds a coupon of the kind c_no. */
    public boolean checkPossessCoupon(String c_no) {
        JSONArray coupons = Pdu.dp.getJsonArray("p.user.coupon");
        if (coupons == null || c_no == null) {
            return false;
        }
        for (int i = 0; i < coupons.size(); i++) {
            JSONObject coupon = coupons.getJSONObject(i);
            if (coupon != null && c_no.equals(coupon.getString("c_no"))) {
                return true;
            }
        }
        return false;
    }

    private boolean fits(JSONObject coupon, String productNo, JSONArray couponTag) {
        JSONObject range = coupon.getJSONObject("range");
        if (range == null) {
            return false;
        }
        JSONArray items = range.getJSONArray("item");
        if (items != null && productNo != null && items.contains(productNo)) {
            return true;
        }
        if (couponTag == null) {
            return false;
        }
        JSONArray tags = range.getJSONArray("tag");
        JSONArray types = range.getJSONArray("type");
        for (int i = 0; i < couponTag.size(); i++) {
            Object tag = couponTag.get(i);
            if ((tags != null && tags.contains(tag)) || (types != null && types.contains(tag))) {
                return true;
            }
        }
        return false;
    }

    private boolean contains(JSONArray array, JSONObject coupon) {
        String id = coupon.getString("id");
        for (int i = 0; i < array.size(); i++) {
            JSONObject o = array.getJSONObject(i);
            if (o == coupon || (id != null && id.equals(o.getString("id")))) {
                return true;
            }
        }
        return false;
    }
}
