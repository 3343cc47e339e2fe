// Stand-in for the Tencent SuperPlayer module's play model (the module is not in the tree): what to play, the
// title, the stream urls by quality and the one to start with.
package com.tencent.liteav.demo.play;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SuperPlayerModel {

    public int appId;
    public String title = "";
    public String url = "";
    public String qualityName = "";
    public List<SuperPlayerURL> multiURLs = new ArrayList<>();
    public int playDefaultIndex;
    /** The length of the video (seconds). */
    public long maxTime;
    /** The request headers sent with the stream's requests. */
    public Map<String, String> headers = new HashMap<>();

    public void setHeader(Map<String, String> headers) {
        this.headers = headers;
    }

    public static class SuperPlayerURL {
        public String url;
        public String qualityName;

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
