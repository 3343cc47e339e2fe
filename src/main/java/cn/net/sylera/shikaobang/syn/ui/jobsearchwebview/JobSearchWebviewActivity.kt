/*
 * Shows a registration entrance link in a WebView, with the page title and load progress feeding
 * the toolbar and progress bar. The URL arrives through the EXAM_ENTRANCE_KEY binding set by
 * JobSearchWebviewUnit.start. initView hides the share icon and points an internal WebView
 * callback at the application window manager. initData then loads the URL, and onDestroy clears
 * that callback and tears the WebView down.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchwebview

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView.OnWebLoadListener
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import cn.net.sylera.shikaobang.syn.ext.hide

import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback

import cn.net.sylera.shikaobang.syn.databinding.WebviewActivityBinding

/**
 * @Description: 显示报名入口链接的 webview 页面
 */
class JobSearchWebviewActivity : LeftClickCallback(), OnWebLoadListener {
    /**
     * This key is shared with JobSearchWebviewUnit.start, which puts the entrance link under it.
     */
    @BindKey(EXAM_ENTRANCE_KEY)
    private var url: String? = ""

    companion object {
        const val EXAM_ENTRANCE_KEY = "exam_entrance"
    }

    /**
     * Walks the WebView private fields mWebViewCore, mBrowserFrame and sConfigCallback by
     * reflection. Any missing field throws, and the empty catch turns the whole call into a no-op
     * on WebView builds without them.
     */
    private fun setConfigCallback(windowManager: WindowManager?) {
        try {
            var webViewCoreField = WebView::class.java.getDeclaredField("mWebViewCore")
            var webViewCoreClass = webViewCoreField.type
            var mBrowserFrameField = webViewCoreClass.getDeclaredField("mBrowserFrame")
            var mBrowserFrameClass = mBrowserFrameField.type
            var sConfigCallbackField = mBrowserFrameClass.getDeclaredField("sConfigCallback")
            sConfigCallbackField.isAccessible = true
            // The null receiver reads sConfigCallback as a static field. When it is unset, nothing
            // is replaced.
            var sConfigCallback = sConfigCallbackField.get(null)
            if (sConfigCallback != null) {
                var mWindowManagerField = sConfigCallbackField.type.getDeclaredField("mWindowManager")
                mWindowManagerField.isAccessible = true
                // Replace the window manager held by the config callback with the given one
                mWindowManagerField[sConfigCallback] = windowManager
            }
        } catch (e: Exception) {
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_activity
    }

    /**
     * Binds the first child of the content frame, the view inflated from getLayoutId. Being lazy,
     * it must first be read only after that layout is attached.
     */
    private val binding by lazy { WebviewActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val progressBar get() = binding.progressBar
    private val wvUrl get() = binding.wvUrl
    /**
     * Looked up by id on each access, not through the binding.
     */
    private val ivShare get() = findViewById<View>(R.id.ivShare)

    override fun initView(bundle: Bundle?) {
        ivShare.hide()
        setConfigCallback(
            getApplicationContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        )
    }

    override fun initData() {
        // A null or empty URL loads nothing and leaves the page blank.
        if (!TextUtils.isEmpty(url)) {
            wvUrl.loadUrl(url)
        }

    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        title?.run {
            // A page titled exactly "Title" clears the toolbar title. A null title leaves the
            // toolbar unchanged.
            if (title == "Title") {
                normalToolbar.setTitle("")
            } else {
                normalToolbar.setTitle(this)
            }
        }
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        progressBar.progress = newProgress
        // Only a progress of 100 hides the bar. For example, 99 keeps it visible.
        if (newProgress > 99) {
            progressBar.visibility = View.GONE
        } else {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        if (!wvUrl.canGoBack()) {
            super.onBackPressed()
        }
    }

    /**
     * The WebView is detached from its parent first, then stopped, cleared and destroyed.
     */
    override fun onDestroy() {
        setConfigCallback(null)
        if (wvUrl != null) {
            val parent = wvUrl.parent
            if (parent != null) {
                val vGroup = parent as ViewGroup
                vGroup.removeView(wvUrl)
            }
            wvUrl.stopLoading()
            wvUrl.settings.javaScriptEnabled = false
            wvUrl.clearHistory()
            wvUrl.clearView()
            wvUrl.removeAllViews()
            wvUrl.destroy()
            super.onDestroy()
        }
    }


}
