/*
 * Fetches a URL on a background thread, streams the response body into a file and reports the
 * outcome as a toast. The arguments are the url, the target path and a name, and the name appears
 * only in the failure text. onPreExecute shows a toast first, doInBackground returns the message,
 * and onPostExecute shows that message on the main thread.
 */
package cn.net.eldatia.dratelix.futures.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads a file: execute(url, targetPath, fileName); a toast tells how it went. */
public class DownloadTask extends AsyncTask<String, Integer, String> {

    private final Context context;

    public DownloadTask(Context context) {
        // The application context is kept instead of the caller's, so the task holds no activity
        // while the download runs.
        this.context = context.getApplicationContext();
    }

    @Override
    protected String doInBackground(String... args) {
        File target = new File(args[1]);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(args[0]).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                return "下载失败：" + args[2];
            }
            File dir = target.getParentFile();
            // Missing parent folders are created first; without them the FileOutputStream below
            // would fail to open.
            if (dir != null && !dir.exists()) dir.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            } finally {
                connection.disconnect();
            }
            return "已下载到：" + target.getAbsolutePath();
        } catch (Exception e) {
            // On any exception the file at the target path is deleted, so a half-written download
            // does not stay behind.
            target.delete();
            return "下载失败：" + args[2];
        }
    }

    @Override
    protected void onPreExecute() {
        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPostExecute(String result) {
        Toast.makeText(context, result, Toast.LENGTH_SHORT).show();
    }
}
