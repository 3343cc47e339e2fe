/*
 * Shows a web page in a WebView with a toolbar, back and close buttons, an optional share button
 * and image uploads from page file inputs. initView reads the URL from the launch parameters, and
 * initData then wires the buttons and loads it. The WebView's callbacks update the title, close
 * button and share state, and a file request stores its callback in uploadMessageAboveL. The
 * picked image comes back through onActivityResult under FILE_CHOOSER_RESULT_CODE. onDestroy
 * detaches and destroys the WebView.
 */
package cn.net.sylera.shikaobang.syn.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.utils.L
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ext.gone
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.visible
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.share.data.ShareData
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TiKuWebView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import com.umeng.socialize.UMShareAPI
import com.google.gson.internal.LinkedTreeMap
import cn.net.sylera.shikaobang.syn.databinding.WebviewActivityBinding

/**
 * 网址跳转
 * **/
class UrlActivity : LeftClickCallback(), TiKuWebView.OnWebLoadListener, TiKuWebView.OnWebShareListener, TiKuWebView.OnScrollChangedCallback {

    /**
     * Lazy, so its first use must come after the layout is inside android.R.id.content. If the
     * content view has no child yet, getChildAt(0) returns null and binding fails.
     */
    private val binding by lazy { WebviewActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val wvUrl get() = binding.wvUrl
    /**
     * These three getters run findViewById on every access rather than caching the view.
     */
    private val ivBack get() = findViewById<ImageView>(R.id.ivBack)
    private val ivClose get() = findViewById<ImageView>(R.id.ivClose)
    private val ivShare get() = findViewById<ImageView>(R.id.ivShare)
    ///H5页面 标题和链接的参数key
    companion object {
        const val TITLE_KEY = "url_title"
        const val URL_KEY = "url"
        const val SHOW_CLOSE_KEY = "showClose"
        const val SHOW_SHARE_KEY = "showShare"//可分享
        const val HEADERS_KEY = "headers"
    }

    /**
     * This request code links openImageChooserActivity to the check in onActivityResult, so both
     * must use this same value.
     */
    private val FILE_CHOOSER_RESULT_CODE = 10000

    private var mUrl: String? = null

    @BindKey(SHOW_SHARE_KEY)
    var showShare = false

    @BindKey(TITLE_KEY)
    var mTitle: String? = null
    ///h5的文件选择器回调
    var uploadMessage: ValueCallback<Uri>? = null
    /**
     * Holds the WebView's pending file callback between onShowFileChooser and onActivityResult,
     * and is set back to null once it is answered.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    private val shareViewModel by ActivityViewModelDelegate(ShareViewModel::class.java, this)

    @BindKey(SHOW_CLOSE_KEY)
    var showClose: Boolean = true

    var headers: ArrayMap<String, String> = ArrayMap();

    private fun closeInputMethod(context: Activity) {
        try {
            // If nothing has focus, currentFocus!! throws. The catch below prints the error, and
            // the back action still goes ahead.
            val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager //强制隐藏键盘
            inputManager.hideSoftInputFromWindow(
                context.currentFocus!!.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other requests, or with no pending callback, are ignored, so a callback is
        // never answered twice.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return
        var results: Array<Uri>? = null
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val dataString = intent.dataString
                val clipData: ClipData? = intent.clipData
                if (clipData != null) {
                    // For a multi-select with three items, this makes a three-element array with
                    // one URI per clip item.
                    results = Array(clipData.itemCount) { Uri.EMPTY }
                    for (i in 0 until clipData.itemCount) {
                        val item = clipData.getItemAt(i)
                        val uri = item.uri
                        results[i] = uri
                    }
                }
                // A data string replaces any clip results. If a picker returns both, the page gets
                // only that single URI.
                if (dataString != null)
                    results = arrayOf(Uri.parse(dataString))
            }

        }
        // A cancelled or empty pick still answers the callback with null, so the page's file
        // request does not stay pending.
        if (results == null) {
            uploadMessageAboveL?.onReceiveValue(null)
            uploadMessageAboveL = null
        }
        if (results != null) {
            uploadMessageAboveL?.onReceiveValue(results)
            uploadMessageAboveL = null
        }

    }


    private fun openImageChooserActivity() {
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        // Only images are offered, whatever accept types the page asked for in fileChooserParams.
        i.type = "image/*"
        startActivityForResult(
            Intent.createChooser(i, "图片选择"),
            FILE_CHOOSER_RESULT_CODE
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.webview_activity
    }

    override fun initData() {
        ivBack.onClick { onBackPressed() }
        ivClose.onClick { finish() }
        wvUrl.setOnShareListener(this)
        // A missing URL is loaded as an empty string rather than skipped.
        wvUrl.loadUrl(mUrl ?: "")
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        normalToolbar.setTitle(mTitle ?: "")
        // Posting defers the listener until the current message is done, so it is applied after
        // super.setNormalToolbar has run.
        normalToolbar.post {
            normalToolbar.findViewById<LinearLayout>(R.id.llBarLeft).onClick {
                onBackPressed()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // initParams must run before initData, which reads mUrl to load the page.
        initParams()
        setConfigCallback(applicationContext
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager?)
    }

    //通过反射替换WebView内部配置回调持有的WindowManager
    private fun setConfigCallback(windowManager: WindowManager?) {
        // The lookup walks a chain of private fields by reflection. Any missing field throws, and
        // the empty catch turns that into a no-op.
        try {
            val field = WebView::class.java.getDeclaredField("mWebViewCore")
            val field_mWebViewCore = field.getType().getDeclaredField("mBrowserFrame")
            val field_mBrowserFrame = field_mWebViewCore.getType().getDeclaredField(
                "sConfigCallback")
            field_mBrowserFrame.setAccessible(true)
            val configCallback = field_mBrowserFrame.get(null)

            // sConfigCallback is static, so it is read with a null receiver. When it is null there
            // is nothing to update.
            if (null == configCallback) {
                return
            }

            val field_sConfigCallback = field_mBrowserFrame.getType().getDeclaredField(
                "mWindowManager")
            field_sConfigCallback.setAccessible(true)
            field_sConfigCallback.set(configCallback, windowManager)

        } catch (e: Exception) {
        }

    }


    private fun initParams() {
        try {
            // Takes the URL from a nested Gson map under "wv". A non-String value there fails the
            // cast and is caught below, which leaves mUrl unset.
            mUrl = (mPramsMap.get("wv") as? LinkedTreeMap<*, *>)?.let { it[URL_KEY] as String? }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (mUrl.isNullOrEmpty())
            // Falls back to the top-level URL_KEY value. If neither source gives a URL, mUrl ends
            // up as an empty string.
            mUrl = mPramsMap.get(URL_KEY)?.toString() ?: ""

        L.d("UrlActivity", "initParams: $mUrl")
        try {
            ivShare.visibility = if (showShare == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } catch (e: Exception) {
        }


    }

    override fun onShare(shareData: ShareData) {
        ivShare.visible()
        shareViewModel.shareLiveData
            .setValue(shareData)
        // Each share event sets the click again, so the button runs the "setShare" command for the
        // latest share data.
        ivShare?.apply {
            onClick {
                Cmd.widget(this@UrlActivity, "setShare")
                    .execute()
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        // A title passed in at launch takes priority, so the page title and the close button logic
        // apply only when none was given.
        if (mTitle.isNullOrEmpty()) {
            // With one title or fewer in the WebView's history, close stays hidden. With more,
            // showClose decides.
            if (wvUrl.getWebViewTitles().size <= 1){
                ivClose.gone()
            }else{
                if (showClose){
                    ivClose.visible()
                }else{
                    ivClose.gone()
                }
            }
            title?.let {
                // A page titled exactly "Title" gets a blank toolbar title instead.
                if (it == "Title") {
                    normalToolbar.setTitle("")
                } else {
                    normalToolbar.setTitle(it)
                }
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Returning true tells the WebView the app will answer filePathCallback, which happens in
        // onActivityResult.
        uploadMessageAboveL = filePathCallback
        openImageChooserActivity()
        return true
    }


    @SuppressLint("NewApi")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The share SDK sees every result first, before the file chooser check below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL)
                return
            // This result is used only for the single-URI uploadMessage callback. The array
            // callback works out its own result.
            var result: Uri? = (if (data == null || resultCode != Activity.RESULT_OK) null else data.data)
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data)
            } else {
                if (uploadMessage != null) {
                    uploadMessage?.onReceiveValue(result)
                    uploadMessage = null
                }
            }
        }
    }

    override fun onBackPressed() {
        // The activity closes only when the WebView has no history to go back to. The keyboard is
        // hidden first.
        if (!wvUrl.canGoBack()) {
            closeInputMethod(this)
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Passing null puts the same reflective field back before the WebView is torn down.
        setConfigCallback(null)

        if (null != wvUrl) {
            val parent = wvUrl.parent
            // The WebView is removed from its parent before it is destroyed. Scripts are disabled
            // and its history and content are cleared before destroy().
            if (parent != null)
                (parent as ViewGroup).removeView(wvUrl)

            wvUrl.stopLoading()
            wvUrl.settings.javaScriptEnabled = false
            wvUrl.clearHistory()
            wvUrl.clearView()
            wvUrl.removeAllViews()
            wvUrl.destroy()
            super.onDestroy()
        }
    }

    override fun onPause() {
        super.onPause()
        // Passes the activity's pause and resume on to the WebView so the two stay in step.
        wvUrl.onPause()
    }

    override fun onResume() {
        super.onResume()
        wvUrl.onResume()
    }

    override fun onScrollChanged(dx: Int, dy: Int, scrollY: Int) {}

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
