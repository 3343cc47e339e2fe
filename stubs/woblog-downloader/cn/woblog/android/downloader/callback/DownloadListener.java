// Stand-in for the woblog AndroidDownloader task listener (not served): told on the main thread each time its task's status or progress changes.
package cn.woblog.android.downloader.callback;

public interface DownloadListener {
    void onRefresh();
}
