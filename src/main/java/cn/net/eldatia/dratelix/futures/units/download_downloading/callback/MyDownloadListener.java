package cn.net.eldatia.dratelix.futures.units.download_downloading.callback;

import cn.woblog.android.downloader.callback.DownloadListener;

import java.lang.ref.SoftReference;

/**
 * A download task's listener that holds its row (the view holder) softly, so a finished list
 * can be collected while its downloads go on; onRefresh implementations check userTag first.
 */
public abstract class MyDownloadListener implements DownloadListener {

    private final SoftReference<Object> userTag;

    public MyDownloadListener(SoftReference<Object> userTag) {
        this.userTag = userTag;
    }

    public SoftReference<Object> getUserTag() {
        return userTag;
    }
}
