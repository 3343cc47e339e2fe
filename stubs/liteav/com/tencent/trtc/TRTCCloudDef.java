// Stand-in for the Tencent LiteAV / TRTC SDK (native): the TRTC data types the app reads.
package com.tencent.trtc;

public class TRTCCloudDef {

    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
