/*
 * Shows the shipment tracking for an order. initData reads the bound express address, starts
 * orderLogisticsApi and attaches the adapter to the list view. orderLogisticsApi fetches the
 * address off the main thread and reads the reply in two passes. A status of "0" fills the carrier
 * and number texts and the rows. Any other status empties the list, shows the reply's message and
 * closes the screen. The copy button puts the stored number on the clipboard, and onDestroy
 * disposes the pending request.
 */
package cn.net.sylera.shikaobang.syn.ui.orderlogistics

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.ext.hide
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.logistics.item.LogisticsItemView
import cn.net.sylera.shikaobang.syn.ui.orderlogistics.data.LogisticsErrorResponse
import cn.net.sylera.shikaobang.syn.ui.orderlogistics.data.LogisticsListData
import cn.net.sylera.shikaobang.syn.ui.orderlogistics.data.LogisticsResponse
import cn.net.sylera.shikaobang.syn.ui.widget.TikuTextView
import cn.net.sylera.shikaobang.syn.ui.widget.refresh.EmptyFragment
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * @Description  物流页面
 */
class OrderLogisticsActivity : LeftClickCallback() {
    /**
     * The same key names the field bound at expressUrl below.
     */
    companion object {
        const val expressUrlKey = "express_url"
    }

    @BindKey(expressUrlKey)
    private var expressUrl: String? = ""
    /**
     * Set only when a successful reply carries a result.
     */
    private var logisticsNo: String? = ""
    /**
     * Kept so onDestroy can dispose a request that is still running; each call to
     * orderLogisticsApi replaces it.
     */
    private var logisticsDisposable: Disposable? = null

    //物流相关页面文言
    private val waytext =
        TextConfig.getText("orderlogistics.main", "logistics_area.way_text") ?: ""
    private val notext =
        TextConfig.getText("orderlogistics.main", "logistics_area.no_text") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * @Description 复制物流单号
     * @param activity
     */
    private fun copyToken(activity: Activity) {
        // The result is cast as nullable but dereferenced with !! below.
        val clipboard =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("Label", logisticsNo)
        clipboard!!.setPrimaryClip(clip)
        ToastUtil.show(
            TextConfig.getText(
                "orderlogistics.main",
                "logistics_area.copy_toast"
            ) ?: ""
        )
    }


    /**
     * Created with the activity, so initData can attach it before any rows arrive.
     */
    val adapter = CommonAdapter().register(LogisticsItemView::class)

    @SuppressLint("SetTextI18n")
    fun orderLogisticsApi(url: String? = "") {

        // fromCallable runs the blocking OkHttp call on the io scheduler, and the reply body is
        // read as one string. Results are observed on the main thread, so the consumers may touch
        // views. The address is turned into text by the template, so callers pass a non-empty one,
        // as initData does.
        logisticsDisposable = Flowable.fromCallable { OkHttpClient().newCall(Request.Builder().url("$url").build()).execute().body!!.string() }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { list ->
                list.let {
                    L.d("TAG", "orderLogisticsApi: $it")
                    // Every reply is parsed first for status and msg alone, and status picks the
                    // branch.
                    val logisticsError =
                        JsonUtil.fromJson(
                            it,
                            LogisticsErrorResponse::class.java
                        )
                    // Hidden before branching, so both outcomes clear the spinner, as the error
                    // consumer below does too.
                    findViewById<ProgressBar>(R.id.pbProgressbar).hide()
                    // Only the exact string "0" passes; a null or any other status goes to the
                    // else branch.
                    if ("0" == logisticsError.status) { //可以查物流
                        val model: LogisticsResponse =
                            JsonUtil.fromJson<LogisticsResponse>(
                                it,
                                LogisticsResponse::class.java
                            )
                        // With a null result, only the spinner changes.
                        model.result?.let {
                            logisticsNo = it.number
                            findViewById<TikuTextView>(R.id.tvlogistics_way).text =
                                waytext + it.typename
                            findViewById<TikuTextView>(R.id.tvlogistics_no).text =
                                notext + it.number
                            findViewById<TikuTextView>(R.id.tvlogistics_copy).visibility =
                                View.VISIBLE
                            // The first row takes the shipment's overall deliverystatus; the size
                            // check keeps an empty list from failing on get(0).
                            if (it.list.size > 0) it.list.get(0).deliverystatus =
                                it.deliverystatus

                            adapter.setData(it.list)
                            adapter.notifyDataSetChanged()
                        }
                    } else { //不可以查物流
                        //为了走fragment展示不同状态
                        val novelist =
                            ArrayList<LogisticsListData>()

                        adapter.setData(novelist)
                        adapter.notifyDataSetChanged()
                        logisticsError.msg?.let {
                            ToastUtil.show(it)
                        }
                        // The message toast is raised first, then the screen closes.
                        this.finish()

                    }
                }
            }, Consumer<Throwable> {
                // A failed request or an unreadable reply: logged, the spinner hidden and the
                // cause shown; the screen stays open.
                ThrowableLogger.instance.accept(it)
                findViewById<ProgressBar>(R.id.pbProgressbar).hide()
                ToastUtil.show(it.message)
            })

    }

    /**
     * The error consumer uses its one shared instance.
     */
    class ThrowableLogger<T> : Consumer<Throwable> {
        /**
         * Logs a failure.
         */
        override fun accept(throwable: Throwable) {
            L.d("TAG", "orderLogisticsApi   物流出错: $throwable")
        }

        companion object {
            val instance: Consumer<Throwable> =
                ThrowableLogger<Any>()
        }
    }


    override fun initData() {
        L.d("TAG", "orderNo: $expressUrl")
        // Without an address, no request starts and no adapter is attached; only the copy listener
        // is set.
        if (!TextUtils.isEmpty(expressUrl)) {
            // go orderLogistics api
            orderLogisticsApi(expressUrl)
            // The request is asynchronous, so the adapter is in place before its reply reaches the
            // main thread.
            findViewById<EmptyFragment>(R.id.tvlogistics_list).setAdapter(adapter)
        }
        findViewById<TikuTextView>(R.id.tvlogistics_copy).setOnClickListener({
            copyToken(this@OrderLogisticsActivity)

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.orderlogistics_activity
    }

    /**
     * Disposing first keeps a late reply from updating views of a destroyed screen.
     */
    override fun onDestroy() {
        logisticsDisposable?.dispose()
        super.onDestroy()
    }
}
