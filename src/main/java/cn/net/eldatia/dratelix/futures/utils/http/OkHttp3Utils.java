package cn.net.eldatia.dratelix.futures.utils.http;

import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** One shared OkHttp client for the plain HTTP calls of the live pages. */
public class OkHttp3Utils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static OkHttp3Utils instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    public static synchronized OkHttp3Utils getInstance() {
        if (instance == null) instance = new OkHttp3Utils();
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    /** POSTs json to url; the answer goes to callback (off the main thread). */
    public void doPostJson(String url, String json, Callback callback) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        client.newCall(request).enqueue(callback);
    }
}
