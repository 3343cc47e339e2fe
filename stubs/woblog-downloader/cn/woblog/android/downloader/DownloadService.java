// Stand-in for cn.woblog.android.downloader.DownloadService (woblog AndroidDownloader, not served): hands out the one download manager.
package cn.woblog.android.downloader;

import android.content.Context;

import cn.woblog.android.downloader.callback.DownloadManager;
import cn.woblog.android.downloader.config.Config;

public class DownloadService {
    private static DownloadManager downloadManager;

    public static synchronized DownloadManager getDownloadManager(Context context) {
        return getDownloadManager(context, null);
    }

    // The config takes effect when the manager is first made.
    public static synchronized DownloadManager getDownloadManager(Context context, Config config) {
        if (downloadManager == null) {
            downloadManager = new DownloadManager(config == null ? new Config() : config);
        }
        return downloadManager;
    }
}
