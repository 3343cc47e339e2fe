package cn.net.eldatia.dratelix.futures.pdu.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

import cn.net.dratelix.pdu.Pdu;
import cn.net.dratelix.pdu.api.Api;

/**
 * A WebView whose links can be commands: gpjs://<cmdType>/?params=<param> runs the command through
 * Pdu.cmd instead of loading, when the page is of the app's own server or markup loaded as data.
 * Other links load in the view; the LoadListener hears page starts and ends.
 */
public class URLActionWebView extends WebView {

    public interface LoadListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    private LoadListener loadListener;
    private String headeropen;

    public URLActionWebView(Context context) {
        this(context, null);
    }

    public URLActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return urlAction(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (loadListener != null) {
                    loadListener.onPageStarted(view, url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (loadListener != null) {
                    loadListener.onPageFinished(view, url);
                }
            }
        });
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /** Runs a gpjs:// link as a command; true when the link was one. */
    protected boolean urlAction(String url) {
        if (url == null || !url.startsWith("gpjs://")) {
            return false;
        }
        Uri uri = Uri.parse(url);
        // Only a page of the app's own server (its scheme, host and port), or markup the app loaded
        // as data with no base URL (about:blank), may run a command.
        Uri page = Uri.parse(getUrl() == null ? "about:blank" : getUrl());
        Uri own = Uri.parse(Api.serverUrl(getContext()));
        if ("about:blank".equals(page.toString()) || own.getScheme().equals(page.getScheme()) && own.getHost().equalsIgnoreCase(page.getHost()) && page.getPort() == own.getPort()) {
            Pdu.cmd.run(getContext(), uri.getHost(), uri.getQueryParameter("params"));
        }
        return true;
    }

    /** "1" makes getheader hand the user's session headers to the page's server. */
    public void headeridshow(String headeropen) {
        this.headeropen = headeropen;
    }

    public Map<String, String> getheader(Context context) {
        Map<String, String> headers = new HashMap<>();
        if ("1".equals(headeropen)) {
            headers.put("token", Pdu.dp.get("syn.p.user.token"));
            headers.put("appkey", Pdu.app.getAppkey());
            headers.put("clientcode", Pdu.getClientcode());
        }
        return headers;
    }
}
