// Stand-in for cn.woblog.android.downloader.config.Config (woblog AndroidDownloader, not served): download settings.
package cn.woblog.android.downloader.config;

public class Config {
    private int connectTimeout = 10000;
    private int readTimeout = 10000;
    private int downloadThread = 2;

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    // How many tasks download at the same time; the others wait.
    public int getDownloadThread() {
        return downloadThread;
    }

    public void setDownloadThread(int downloadThread) {
        this.downloadThread = downloadThread;
    }

    // Connections per task; this stand-in always uses one.
    public void setEachDownloadThread(int eachDownloadThread) {
    }
}
