/*
 * Shows an about page with a version label and a grid of partner logos. loadUserPager sends a
 * request to "trainingapp/about" and, once it succeeds, calls showContent and reloads the toolbar
 * theme. showContent reads a JSON array of image URLs from ConfigManager under this page's path
 * and binds it to a RecyclerView. In that RecyclerView each row is a code-built card with a
 * centred ImageView, spaced by GridItemDecoration. The network and config work run through
 * RxUtil.io() and bindToLifecycle, and the UI is touched only inside the subscribe callbacks.
 */
package cn.net.sylera.shikaobang.syn.ui.about

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.viewbinding.ViewBinding
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.drawable.ColorStateDrawable
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.page.PageActivity
import cn.net.sylera.shikaobang.syn.utils.getColor
import com.google.gson.JsonObject

class AboutActivity : PageActivity() {

    /**
     * Both views are looked up again on every access, not cached.
     */
    private val rvPartnerList get() = findViewById<RecyclerView>(R.id.rvPartnerList)
    private val tvVersion get() = findViewById<TextView>(R.id.tvVersion)

    companion object {
        const val TAG = "AboutActivity"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    private fun setPartnerAdapter(partnerList: List<String>) {
        val adapter = CommonAdapter(partnerList).register(PartnerAdapter())
        rvPartnerList.adapter = adapter
        // showContent can run more than once, and each run builds a new adapter; this guard keeps
        // the offsets from being added again.
        if (rvPartnerList.itemDecorationCount == 0) {
            rvPartnerList.addItemDecoration(GridItemDecoration())
        }
    }

    override fun loadUserPager() {
        super.loadUserPager()
        val params = ArrayMap<String, Any?>()
        val headers = ArrayMap<String, Any?>()
        // Throws IllegalStateException before any request if Api.retrofit is null.
        check(Api.retrofit != null) { "Http\u672a\u521d\u59cb\u5316" }
        val observable = Flowable
                .just("trainingapp/about")
                .flatMap(AboutRequestFunction(params, "trainingapp/about", headers))
        // On success the response value is ignored; only the success signal matters. Any error is
        // printed by PrintErrorConsumer, so showContent is never reached.
        bindToLifecycle(observable.compose(RxUtil.io()))
                .subscribe({ _ ->
                    showContent()
                    findViewById<NormalToolbar>(R.id.normalToolbar)?.loadTheme()
                }, PrintErrorConsumer)
    }

    object PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Discards the throwable, so a failed partner-list load leaves the grid as it was.
     */
    object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }

    @SuppressLint("SetTextI18n")
    override fun showContent() {
        super.showContent()
        tvVersion.text = "v3.0.0.6"
        val observable = Flowable
                .fromCallable {
                    // Reads the "partner_list" key under "about.main", the path from
                    // getUserPagerPath.
                    val partnerJson = ConfigManager.getConfig(getUserPagerPath(), "partner_list")
                    // A missing config value falls back to "[]", which parses to an empty list and
                    // gives an empty grid.
                    JsonUtil.fromJsonList(partnerJson ?: "[]", String::class.java)
                }
        bindToLifecycle(observable.compose(RxUtil.io()))
                .subscribe({ partnerList -> setPartnerAdapter(partnerList) }, IgnoreErrorConsumer)
    }

    /**
     * Turns the raw JSON into a BaseResponse by writing it back to a string and parsing that
     * string again with JsonUtil.
     */
    object BaseResponseMapper : Function<JsonObject, BaseResponse> {
        override fun apply(jsonElement: JsonObject): BaseResponse {
            return JsonUtil.fromJson(jsonElement.toString(), BaseResponse::class.java)
        }
    }

    class AboutRequestFunction(private val params: ArrayMap<String, Any?>,
                               private val tag: String,
                               private val headers: ArrayMap<String, Any?>) : Function<String, Flowable<Any>> {
        /**
         * The action string passed in is not used; the request path comes from tag instead. The
         * response is mapped to JsonObject, then to BaseResponse, then through ApiFun.
         */
        override fun apply(action: String): Flowable<Any> {
            return Api.request(tag, params, headers, JsonObject::class.java)
                    .map(BaseResponseMapper)
                    .map(ApiFun<Any>())
        }
    }

    /**
     * Requires a GridLayoutManager; any other layout manager throws ClassCastException on the
     * cast. Only the first two columns get offsets.
     */
    class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.viewLayoutPosition
            val layoutManager = parent.layoutManager as GridLayoutManager
            when {
                // Left column gets 20dp on its outer left edge and 7.5dp on top and right. The
                // 7.5dp values are converted to Int, so any fraction is dropped. With spanCount 2,
                // position 4 gives 4 % 2 == 0 and lands here.
                position % layoutManager.spanCount == 0 -> {
                    outRect.set(dp(20), dp(7.5f).toInt(), dp(7.5f).toInt(), 0)
                }
                // Right column mirrors the left one, with 20dp on its outer right edge; position 5
                // with spanCount 2 gives 1. For spanCount above 2, positions with a remainder of 2
                // or more keep the zero offsets set by super.
                position % layoutManager.spanCount == 1 -> {
                    outRect.set(dp(7.5f).toInt(), dp(7.5f).toInt(), dp(20), 0)
                }
            }
        }
    }

    class PartnerAdapter : CommonItemView<String, ViewBinding>() {
        override fun onCreateViewBinding(inflater: android.view.LayoutInflater, root: ViewGroup, viewType: Int): ViewBinding {
            val view = getItemView(root)
            // ViewBinding has a single getRoot method, so this lambda returns the built view as
            // the binding root.
            return ViewBinding { view }
        }

        override fun onBindViewHolder(vh: CommonViewHolder, bind: ViewBinding, data: String) {
            val itemView = bind.root
            if (itemView is ViewGroup) {
                // Index 0 is the ImageView that getItemView adds as the container's only child.
                val partnerImage = itemView.getChildAt(0) as ImageView
                partnerImage.loadImage(data)
            }
        }

        /**
         * Each item is a full-width, 68dp-tall LinearLayout with a 60×28dp centred image. Its
         * background comes from ColorStateDrawable built from white, dp(8) and gray4 at 0.3 alpha.
         */
        private fun getItemView(parent: ViewGroup): View {
            val container = LinearLayout(parent.context)
            container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(68))
            container.gravity = Gravity.CENTER
            val image = ImageView(parent.context)
            container.addView(image, ViewGroup.LayoutParams(dp(60), dp(28)))
            container.background = ColorStateDrawable.create(getColor("white"), dp(8), ColorStateDrawable.withAlpha(0.3f, getColor("gray4")))
            return container
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.about_activity
    }

    /**
     * Used both as this page's identity and as the ConfigManager path that the partner list is
     * read from.
     */
    override fun getUserPagerPath(): String {
        return "about.main"
    }

}
