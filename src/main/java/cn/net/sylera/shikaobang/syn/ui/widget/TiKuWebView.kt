/*
 * Hosts web pages in a WebView that sends app headers with every load, turns special links into
 * app commands, external intents or downloads, and reports page events to listeners. The two inner
 * clients forward load, progress, title, error and file-chooser events to one shared
 * OnWebLoadListener, which may come from the hosting Context or from setOnWebLoadListener. Titles
 * are kept in a shared stack: the chrome client pushes each received title, and canGoBack pops
 * one. When a page finishes, the web client injects script that calls back into
 * InJavaScriptLocalObj under the name "android", which reads share meta tags and hands a ShareData
 * to the share listener on the main thread.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.collection.ArrayMap
import androidx.collection.arrayMapOf
import androidx.fragment.app.FragmentActivity

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.ui.share.data.ShareData

import com.tbruyelle.rxpermissions3.RxPermissions

import cn.net.eldatia.dratelix.futures.BuildConfig
import cn.net.evtavik.pdu.http.ApiUrl
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.util.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.jsoup.Jsoup

import java.net.URLDecoder
import java.util.Locale

class TiKuWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : WebView(context, attrs) {

    /**
     * Also handed to the WebView in init; cleared on detach, after which listener setters no
     * longer reach it.
     */
    private var mTiKuWebClient: TiKuWebClient? = null
    private var mTiKuWebChromeClient: TiKuWebChromeClient? = null
    private var onWebShareListener: OnWebShareListener? = null
    private var onWebLoadListener: OnWebLoadListener? = null
    private var mOnScrollChangedCallback: OnScrollChangedCallback? = null
    /**
     * Title stack filled by TiKuWebChromeClient.onReceivedTitle and popped by canGoBack; cleared
     * when the view is detached.
     */
    private val mTitles: MutableList<String> = mutableListOf()

    /**
     * Listeners from the Context must be taken before the clients are built, because the clients
     * receive the listener values at construction. The share listener is still null here, so the
     * web client starts without one until setOnShareListener is called.
     */
    init {
        addWebViewSettings()
        if (context is OnWebLoadListener) {
            onWebLoadListener = context
        }
        if (context is OnScrollChangedCallback) {
            mOnScrollChangedCallback = context
        }
        mTiKuWebClient = TiKuWebClient(context, onWebLoadListener, onWebShareListener)
        webViewClient = mTiKuWebClient!!
        mTiKuWebChromeClient = TiKuWebChromeClient(onWebLoadListener)
        webChromeClient = mTiKuWebChromeClient!!

        addJavascriptInterface(InJavaScriptLocalObj(), "android")
    }

    /**
     * Runs from init, so each instance gets these settings before any page loads.
     */
    private fun addWebViewSettings() {
        val webSettings = this.settings
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webSettings.javaScriptEnabled = true
        //自动打开窗口
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        //允许访问文件
        webSettings.allowFileAccess = true
        // 设置支持缩放
        webSettings.setSupportZoom(false)
        // 设置出现缩放工具
        webSettings.builtInZoomControls = true
        webSettings.setSupportMultipleWindows(true)
        // 适应屏幕，内容将自动缩放
        webSettings.loadWithOverviewMode = true
        webSettings.setAppCacheEnabled(false)
        //开启DOM
        webSettings.databaseEnabled = true
        webSettings.domStorageEnabled = true
        //开启定位
        webSettings.setGeolocationEnabled(true)
        //缓存模式
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) webSettings.mixedContentMode =
            WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
    }

    /**
     * Fixed device entries go in first, then each header from ApiUrl.getRequestHeads is copied
     * over them. A header with the same key replaces the fixed one; for example, a returned
     * "device" entry would replace "Android".
     */
    private fun getHeaderMap(): ArrayMap<String, String> {
        val map = arrayMapOf(
            "brand" to Build.BRAND,
            "device" to "Android",
            "bn" to BuildConfig.VERSION_CODE.toString()
        )
        for ((key, value) in ApiUrl.getRequestHeads("")) {
            map[key] = value
        }
        return map
    }

    /**
     * Asking whether back is possible also goes back: with history, it navigates, pops the last
     * stored title, reports it as the current title and returns true. Any exception while popping
     * is ignored, so the result stays true.
     */
    override fun canGoBack(): Boolean {
        return if (super.canGoBack()) {
            goBack()
            try {
                if (mTitles.size > 0) {
                    val title = mTitles[mTitles.size - 1]
                    mTitles.removeAt(mTitles.size - 1)
                    onWebLoadListener?.onReceivedTitle(this, title)
                }
            } catch (e: Exception) {
            }
            true
        } else {
            super.canGoBack()
        }
    }

    fun getWebViewTitles(): List<String> {
        return mTitles
    }

    /**
     * Every plain loadUrl call, including the one in shouldOverrideUrlLoading when its view is
     * this class, goes through here and carries the header map.
     */
    override fun loadUrl(url: String?) {
        loadUrl(url, getHeaderMap())
    }

    /**
     * Drops the client references, the load listener and the stored titles. The WebView itself
     * keeps the clients set in init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mTiKuWebChromeClient = null
        mTiKuWebClient = null
        onWebLoadListener = null
        mTitles.clear()
    }

    /**
     * Vertical offset built up from scroll deltas rather than read from the view: t going 0→120,
     * then 120→80, gives 120, then 80.
     */
    private var mScrollY = 0

    override fun onScrollChanged(
        l: Int, t: Int, oldl: Int,
        oldt: Int
    ) {
        super.onScrollChanged(l, t, oldl, oldt)
        mScrollY += (t - oldt)
        // The callback gets horizontal and vertical deltas plus the running vertical total.
        mOnScrollChangedCallback?.onScrollChanged(l - oldl, t - oldt, mScrollY)
    }

    /**
     * Inner class so it can push titles onto the outer view's stack.
     */
    inner class TiKuWebChromeClient(var callback: OnWebLoadListener?) : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            callback?.onProgressChanged(view, newProgress)
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // A null title is stored as an empty string, so pushes and pops stay paired with title
            // events.
            mTitles.add(title ?: "")
            callback?.onReceivedTitle(view, title)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            // With no listener, false is returned. A listener that keeps the interface default
            // returns true without using the callback.
            return callback?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false
        }
    }

    open class TiKuWebClient(
        val cxt: Context,
        var callback: OnWebLoadListener?,
        var shareListener: OnWebShareListener? = null
    ) : WebViewClient() {

        /**
         * Two script URLs run in order: the first sets every img height to auto, the second sends
         * the whole document markup to setShareHtml. The markup is wrapped in a head tag so Jsoup
         * can find the meta tags.
         */
        private fun injectScripts(view: WebView?) {
            view?.loadUrl(
                "javascript:(function(){" +
                    "var objs = document.getElementsByTagName('img'); " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{" +
                    "var img = objs[i];      " +
                    "img.style.height = 'auto';  " +
                    "}" +
                    "})()"
            )
            view?.loadUrl("javascript:window.android.setShareHtml('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
        }

        /**
         * Scripts are injected before the listener hears that the page has finished.
         */
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            injectScripts(view)
            callback?.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            callback?.onPageStarted(view, url)
        }

        override fun onReceivedError(
            webView: WebView?,
            webResourceRequest: WebResourceRequest?,
            webResourceError: WebResourceError?
        ) {
            super.onReceivedError(webView, webResourceRequest, webResourceError)
            // A null request counts as a main-frame error; subresource failures are not reported.
            if (webResourceRequest?.isForMainFrame != false) {
                callback?.onReceivedError()
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
            // Every SSL error cancels the load, whatever the error is.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            L.d("TiKuWebClient", "shouldOverrideUrlLoading: $url")
            // For urlaction links, the text after the first "params=" is URL-decoded into a
            // command. For example, "params=a%20b" yields "a b". If "params=" is missing, indexOf
            // gives -1 and the substring starts at index 6.
            if (url.lowercase(Locale.ROOT).startsWith("urlaction")) {
                try {
                    val uri = Uri.parse(url)
                    val uriString: String = uri.toString()
                    val index = uriString.indexOf("params=") + "params=".length
                    val params = uriString.substring(index)
                    val s: String = URLDecoder.decode(params, "utf-8")
                    // Only a page of the app's own server may run a command.
                    val page = Uri.parse(view.url ?: "")
                    val own = Uri.parse(ApiUrl.baseUrl())
                    // The command runs only if the current page's scheme, host (case ignored) and
                    // port match ApiUrl.baseUrl(). Otherwise the link is consumed silently. A
                    // parse or decode failure is only printed.
                    if (s != null && page.scheme == own.scheme && page.host.equals(own.host, true) && page.port == own.port) {
                        Cmd.run(cxt, s)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            } else if (url.startsWith("https://jq.qq.com")) {
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view.context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.show("未检测到QQ")
                }
                return true
            } else if (url.startsWith("mqqopensdkapi")) {
                try {
                    val uri = Uri.parse(url)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    view.context.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtil.show("未检测到QQ")
                }
                return true
            } else if (url.endsWith(".pdf") || url.endsWith(".doc") ||
                url.endsWith(".xlsx") || url.endsWith(".docx") ||
                url.endsWith(".xls") || url.endsWith(".ppt") ||
                url.endsWith(".apk")
            ) {
                (view.context as FragmentActivity).run {
                    RxPermissions(this).request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ).subscribe({
                        if (it) {
                            view.context.run {
                                (getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager)
                                    .enqueue(android.app.DownloadManager.Request(Uri.parse(url)))
                            }
                        } else {
                            ToastUtil.show("未授予内存读取权限")
                        }
                    }, {

                    })
                }
                return true
            } else {
                // This one fixed URL is consumed without loading.
                if (url == "skb://www.baidu.com?name=123") {
                    return true
                }
            }
            // All remaining URLs load inside the same view, and true stops the WebView's own
            // handling.
            view.loadUrl(url)
            return true
        }
    }

    /**
     * Every method has an empty default, so an implementer overrides only what it needs.
     */
    interface OnWebLoadListener {
        fun onPageStarted(webView: WebView?, str: String?) {}
        fun onPageFinished(webView: WebView?, str: String?) {}
        fun onProgressChanged(webView: WebView?, i: Int) {}
        fun onReceivedTitle(webView: WebView?, str: String?) {}
        fun onReceivedError() {}

        fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            return true
        }
    }

    interface OnScrollChangedCallback {
        /**
         * 滑动的距离
         *
         * @param dx      WebView水平移动距离
         * @param dy      WebView垂直移动距离
         * @param scrollY WebView竖直方向偏移距离
         */
        fun onScrollChanged(dx: Int, dy: Int, scrollY: Int)
    }


    /**
     * Its methods are called from JavaScript on a thread other than the main one, which is why
     * their work is moved to Dispatchers.Main.
     */
    inner class InJavaScriptLocalObj {
        @JavascriptInterface
        fun showImg(img: String) {
            GlobalScope.launch(Dispatchers.Main) {
                Cmd.widget(context, "setImage").setParams(
                    arrayMapOf(
                        "image" to img
                    )
                ).execute()
            }
        }

        @JavascriptInterface
        fun setShareHtml(html: String) {
            L.d("InJavaScriptLocalObj", "setShareHtml: $html")
            try {
                val doc = Jsoup.parse(html)
                val shares = doc.select("meta[property=tiku:share]")
                // Sharing happens only when the first tiku:share meta has content "true". If there
                // is no such tag, get(0) throws and the catch ends the call without sharing.
                val share = shares?.get(0)?.attr("content")
                if (share == "true") {
                    val data = ShareData()
                    // Each optional tag sets its field from the first match only; missing tags
                    // leave the field unset.
                    val titles = doc.select("meta[property=tiku:share_title]")
                    if (titles.isNotEmpty()) {
                        val title = titles.get(0)?.attr("content")
                        data.shareTitle = title
                    }
                    val descriptions = doc.select("meta[property=tiku:share_description]")
                    if (descriptions.isNotEmpty()) {
                        val description = descriptions.get(0)?.attr("content")
                        data.shareDescription = description
                    }
                    val imgs = doc.select("meta[property=tiku:share_image]")
                    if (imgs.isNotEmpty()) {
                        val img = imgs.get(0)?.attr("content")
                        data.shareImage = img
                    }
                    val urls = doc.select("meta[property=tiku:share_url]")
                    if (urls.isNotEmpty()) {
                        val url = urls.get(0)?.attr("content")
                        data.shareUrl = url
                    }
                    GlobalScope.launch(Dispatchers.Main) {
                        // Here url is the WebView's current URL, used when the page gives no share
                        // URL.
                        if (data.shareUrl.isNullOrEmpty()) {
                            data.shareUrl = url
                        }
                        onWebShareListener?.onShare(data)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The JavaScript bridge reads this view field. The copy on the web client is only updated
     * while that client is still held.
     */
    fun setOnShareListener(onWebShareListener: OnWebShareListener) {
        this.onWebShareListener = onWebShareListener
        mTiKuWebClient?.run {
            shareListener = onWebShareListener
        }
    }

    /**
     * Updates both clients so events after this call reach the new listener, unless the view has
     * been detached and the client references cleared.
     */
    fun setOnWebLoadListener(onWebLoadListener: OnWebLoadListener) {
        this.onWebLoadListener = onWebLoadListener
        mTiKuWebChromeClient?.run {
            callback = onWebLoadListener
        }
        mTiKuWebClient?.run {
            callback = onWebLoadListener
        }
    }


    interface OnWebShareListener {
        fun onShare(data: ShareData)
    }

    private var startX = 0
    private var startY = 0
}
