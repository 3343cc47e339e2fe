/*
 * Plain data holder for one introduction page, with public fields and getters; wv nests the web
 * content as html, url and model.
 */
package cn.net.eldatia.dratelix.futures.model;

import java.io.Serializable;

/** A page of a course's introduction, titled title; type "webview" pages show wv. */
public class IntroBean implements Serializable {

    public String title;
    public String type;
    public WvBean wv;

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public WvBean getWv() {
        return wv;
    }

    /**
     * WvBean must be Serializable as well; otherwise serializing an IntroBean with wv set would
     * fail.
     */
    public static class WvBean implements Serializable {
        public String html;
        public String url;
        public String model;

        public String getHtml() {
            return html;
        }

        public String getUrl() {
            return url;
        }

        public String getModel() {
            return model;
        }
    }
}
