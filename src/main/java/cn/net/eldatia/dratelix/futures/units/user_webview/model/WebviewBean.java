/*
 * Holds what a web view page shows as a nested wv object with model, url, html and chatroom_id,
 * each exposed as a getter and setter pair.
 */
package cn.net.eldatia.dratelix.futures.units.user_webview.model;

/**
 * What a web view page shows (the unit's constructParam): wv.model "url" or "html", the url or
 * html text, and the chat room of the page.
 */
public class WebviewBean {

    private WvBean wv;

    public WvBean getWv() {
        return wv;
    }

    public void setWv(WvBean wv) {
        this.wv = wv;
    }

    @Override
    public String toString() {
        // Prints "wv=null" when no wv is set.
        return "WebviewBean{wv=" + wv + '}';
    }

    public static class WvBean {
        private String model;
        private String url;
        private String html;
        private String chatroom_id;

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getHtml() {
            return html;
        }

        public void setHtml(String html) {
            this.html = html;
        }

        public String getChatroom_id() {
            return chatroom_id;
        }

        public void setChatroom_id(String chatroom_id) {
            this.chatroom_id = chatroom_id;
        }

        @Override
        public String toString() {
            // html is left out of this text; only model, url and chatroom_id appear.
            return "WvBean{model='" + model + "', url='" + url + "', chatroom_id='" + chatroom_id + "'}";
        }
    }
}
