/*
 * Holds a shop product's data in public fields, with a few getters and setters and nested types
 * for package contents, the introduction page and the coupon a buyer may take. The fields after
 * the product's own data are filled by the list pages for display and are not part of the product
 * entry itself. Every price is held as text, so any sum must parse it first.
 */
package cn.net.eldatia.dratelix.futures.units.shop_productlist.model;

import java.util.List;

/**
 * A product of the shop (p.product entries), plus the display values the list pages add to it:
 * cart icons, currency, buy count label, teacher name and the cart count.
 */
public class ProductListBean {

    public String no;
    public String name;
    public String img;
    public String summary;
    /**
     * Kept as text along with amount_original, and never converted here; setAmount replaces it as
     * given.
     */
    public String amount;
    public String amount_original;
    public String keywords;
    public String coupon;
    public String referral_teacher;
    public String referral_content;
    public String sg_key;
    public String prompt;
    public String type;
    public String isbanner;
    public List<String> pics;
    public List<PackageContentBean> package_content;
    public IntroBean intro;
    public CouponGotBean coupon_got;

    // values set by the pages
    public String add_shoppingcart;
    public String added_shoppingcart;
    public String currency;
    public String buyLabel;
    /**
     * Starts as an empty string, not null, unlike the other added text fields.
     */
    public String buyNums = "";
    public String teacher;
    public String teacher_text;
    public String addNum;
    public String redeceNum;
    /**
     * The only numeric field; it is 0 until a page sets it.
     */
    public int count;

    /**
     * Only name, amount, amount_original and isbanner have setters; other fields are written
     * directly.
     */
    public String getNo() {
        return no;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public String getSummary() {
        return summary;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount_original() {
        return amount_original;
    }

    public void setAmount_original(String amount_original) {
        this.amount_original = amount_original;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getReferral_teacher() {
        return referral_teacher;
    }

    public String getReferral_content() {
        return referral_content;
    }

    public void setIsbanner(String isbanner) {
        this.isbanner = isbanner;
    }

    public List<String> getPics() {
        return pics;
    }

    public List<PackageContentBean> getPackage_content() {
        return package_content;
    }

    public IntroBean getIntro() {
        return intro;
    }

    /**
     * A product of a package: its name and price.
     */
    public static class PackageContentBean {
        public String no;
        public String name;
        public String amount;

        public String getName() {
            return name;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * The product's introduction page: html text or a url.
     */
    public static class IntroBean {
        public WvBean wv;

        public WvBean getWv() {
            return wv;
        }

        /**
         * Holds model, html and url side by side; the class does not pick which of them a page
         * uses.
         */
        public static class WvBean {
            public String model;
            public String html;
            public String url;

            public String getModel() {
                return model;
            }

            public String getHtml() {
                return html;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    /**
     * The coupon a buyer of the product may take: its number, limit and text.
     */
    public static class CouponGotBean {
        public String c_no;
        public String limit;
        public String text;

        public String getC_no() {
            return c_no;
        }

        public String getLimit() {
            return limit;
        }

        public String getText() {
            return text;
        }
    }
}
