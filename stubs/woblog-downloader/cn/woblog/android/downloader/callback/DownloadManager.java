// Stand-in for cn.woblog.android.downloader.callback.DownloadManager (woblog AndroidDownloader, not served): downloads each task's URL to its file with HttpURLConnection, resuming partial files, and reports status and progress.
package cn.woblog.android.downloader.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.woblog.android.downloader.config.Config;
import cn.woblog.android.downloader.domain.DownloadInfo;

public class DownloadManager {
    private static final long NOTIFY_INTERVAL_MS = 300;
    private final Config config;
    private final ExecutorService executor;
    /**
     * Tasks live only in this in-memory map, so after the process restarts getDownloadById returns
     * null until download is called again. The woblog library keeps its tasks in a database
     * instead.
     */
    private final Map<Integer, DownloadInfo> tasks = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DownloadManager(Config config) {
        this.config = config;
        executor = Executors.newFixedThreadPool(Math.max(1, config.getDownloadThread()));
    }

    public DownloadInfo getDownloadById(int id) {
        return tasks.get(id);
    }

    public void download(final DownloadInfo info) {
        tasks.put(info.getFolder(), info);
        setStatus(info, DownloadInfo.STATUS_WAIT);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (advance(info, DownloadInfo.STATUS_WAIT, DownloadInfo.STATUS_PREPARE_DOWNLOAD)) {
                    transfer(info);
                }
            }
        });
    }

    public void pause(DownloadInfo info) {
        int status = info.getStatus();
        if (status == DownloadInfo.STATUS_WAIT || status == DownloadInfo.STATUS_PREPARE_DOWNLOAD
                || status == DownloadInfo.STATUS_DOWNLOADING) {
            setStatus(info, DownloadInfo.STATUS_PAUSED);
        }
    }

    public void resume(DownloadInfo info) {
        int status = info.getStatus();
        if (status != DownloadInfo.STATUS_WAIT && status != DownloadInfo.STATUS_PREPARE_DOWNLOAD
                && status != DownloadInfo.STATUS_DOWNLOADING && status != DownloadInfo.STATUS_COMPLETED) {
            download(info);
        }
    }

    // Forgets the task (a running transfer stops); the file stays where it is.
    public void remove(DownloadInfo info) {
        tasks.remove(info.getFolder());
        setStatus(info, DownloadInfo.STATUS_REMOVED);
    }

    private void transfer(DownloadInfo info) {
        File file = new File(info.getPath());
        HttpURLConnection connection = null;
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long start = file.exists() ? file.length() : 0;
            connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            if (start > 0) {
                connection.setRequestProperty("Range", "bytes=" + start + "-");
            }
            int code = connection.getResponseCode();
            if (code == 416 && start > 0) {
                info.setSize(start);
                info.setProgress(start);
                advance(info, DownloadInfo.STATUS_PREPARE_DOWNLOAD, DownloadInfo.STATUS_COMPLETED);
                return;
            }
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long done = append ? start : 0;
            long length = connection.getContentLengthLong();
            info.setSize(length < 0 ? -1 : done + length);
            info.setProgress(done);
            if (!advance(info, DownloadInfo.STATUS_PREPARE_DOWNLOAD, DownloadInfo.STATUS_DOWNLOADING)) {
                return;
            }
            long lastNotify = SystemClock.uptimeMillis();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (info.getStatus() != DownloadInfo.STATUS_DOWNLOADING) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    info.setProgress(done);
                    if (SystemClock.uptimeMillis() - lastNotify >= NOTIFY_INTERVAL_MS) {
                        lastNotify = SystemClock.uptimeMillis();
                        notifyListener(info);
                    }
                }
            }
            if (info.getSize() < 0) {
                info.setSize(done);
            }
            advance(info, DownloadInfo.STATUS_DOWNLOADING, DownloadInfo.STATUS_COMPLETED);
        } catch (IOException e) {
            if (!advance(info, DownloadInfo.STATUS_PREPARE_DOWNLOAD, DownloadInfo.STATUS_ERROR)) {
                advance(info, DownloadInfo.STATUS_DOWNLOADING, DownloadInfo.STATUS_ERROR);
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void setStatus(DownloadInfo info, int status) {
        synchronized (info) {
            info.setStatus(status);
        }
        notifyListener(info);
    }

    // Moves the task from one status to the next unless pause or remove changed it meanwhile.
    private boolean advance(DownloadInfo info, int from, int to) {
        synchronized (info) {
            if (info.getStatus() != from) {
                return false;
            }
            info.setStatus(to);
        }
        notifyListener(info);
        return true;
    }

    private void notifyListener(final DownloadInfo info) {
        final DownloadListener listener = info.getDownloadListener();
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onRefresh();
                }
            });
        }
    }
}
