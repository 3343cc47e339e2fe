/*
 * Shows one web page in a fragment, with the source chosen by the model argument: "url" loads the
 * url, and "html" loads the markup with no base URL. newInstance stores the arguments in a Bundle,
 * and they are read when the view is made. setUrlAndLoad rewrites them before loading, so a view
 * rebuilt later loads the new url. The WebView is also handed to the enclosing scroll container as
 * its inner scrolling view.
 */
package cn.net.eldatia.dratelix.futures.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import cn.net.eldatia.dratelix.futures.widgets.ScrollableHelper;

/**
 * A page of a course's introduction: a web view showing the url (model "url") or the html
 * (model "html"). It is the inner scrolling view of the page's ScrollableLayout.
 */
public class ShoppingGuideWebviewFragment extends Fragment implements ScrollableHelper.ScrollableContainer {

    private WebView webView;

    public static ShoppingGuideWebviewFragment newInstance(String html, String url, String model) {
        ShoppingGuideWebviewFragment fragment = new ShoppingGuideWebviewFragment();
        Bundle args = new Bundle();
        args.putString("html", html);
        args.putString("url", url);
        args.putString("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        Bundle args = getArguments();
        if (args != null) {
            // Any other model, or a null value for the chosen model, leaves the view blank.
            if ("url".equals(args.getString("model")) && args.getString("url") != null) {
                webView.loadUrl(args.getString("url"));
            } else if ("html".equals(args.getString("model")) && args.getString("html") != null) {
                // With a null base URL the page has about:blank as its base, so relative links in
                // the html resolve against nothing.
                webView.loadDataWithBaseURL(null, args.getString("html"), "text/html", "utf-8", null);
            }
        }
        return webView;
    }

    /** Shows url (the handouts of the video picked). */
    public void setUrlAndLoad(String url) {
        if (getArguments() != null) {
            getArguments().putString("model", "url");
            getArguments().putString("url", url);
        }
        // Before onCreateView the view is null, so only the arguments change, and the url loads
        // once the view is created.
        if (webView != null && url != null) webView.loadUrl(url);
    }

    @Override
    public View getScrollableView() {
        // This is null until onCreateView has run.
        return webView;
    }
}
