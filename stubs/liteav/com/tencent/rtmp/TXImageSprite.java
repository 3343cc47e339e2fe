// Stand-in for the Tencent LiteAV / TRTC SDK (native): the seek-preview sprite; it has no thumbnails.
package com.tencent.rtmp;

import android.graphics.Bitmap;

public class TXImageSprite {

    public Bitmap getThumbnail(float time) {
        return null;
    }

    public void release() {
    }
}
