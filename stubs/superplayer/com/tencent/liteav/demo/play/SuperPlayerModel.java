// Stand-in for the Tencent SuperPlayer module's play model (the module is not in the tree): what to play, the
// title, the stream urls by quality and the one to start with.
package com.tencent.liteav.demo.play;

import java.util.ArrayList;
import java.util.List;

public class SuperPlayerModel {

    public int appId;
    public String title = "";
    public String url = "";
    public String qualityName = "";
    public List<SuperPlayerURL> multiURLs = new ArrayList<>();
    public int playDefaultIndex;

    public static class SuperPlayerURL {
        public String url;
        public String qualityName;

        public SuperPlayerURL(String url, String qualityName) {
            this.url = url;
            this.qualityName = qualityName;
        }
    }
}
