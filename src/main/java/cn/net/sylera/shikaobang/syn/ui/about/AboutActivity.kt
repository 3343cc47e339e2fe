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
import kotlinx.android.synthetic.main.about_activity.*
import lib.core.app.base.kit.ext.ImageLoaderUtils
import lib.core.app.base.kit.ext.ResUtils
import lib.core.app.base.kit.helper.DrawableHelper
import lib.core.app.base.kit.helper.PrefsUtils
import lib.core.app.base.kit.ui.base.BaseActivity
import lib.core.app.base.kit.ui.widget.adapter.ItemHolder
import lib.core.app.base.kit.ui.widget.adapter.ListAdapter
import lib.core.app.base.kit.ui.widget.adapter.SingleTypeAdapter
import lib.core.app.base.kit.view.shape.ViewShapes
import lib.core.foundation.kit.http.ApiService
import lib.core.foundation.kit.http.HttpManager
import lib.core.foundation.kit.http.ResponseMapper
import lib.core.foundation.kit.http.request.RequestBuilder
import lib.core.foundation.kit.util.JsonConvertUtils
import lib.core.foundation.kit.util.RxUtils

class AboutActivity : BaseActivity() {

    companion object {
        const val TAG = "AboutActivity"
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {

    }

    private fun setPartnerAdapter(partnerList: List<String>) {
        val adapter = ListAdapter(partnerList).withItemView(PartnerAdapter())
        rvPartnerList.adapter = adapter
        // showContent can run more than once. Adding the decoration again would stack the offsets
        // and widen the gaps.
        if (rvPartnerList.itemDecorationCount == 0) {
            rvPartnerList.addItemDecoration(GridItemDecoration())
        }
    }

    override fun loadUserPager() {
        super.loadUserPager()
        val params = e.h.a<String, Any?>()
        val headers = e.h.a<String, Any?>()
        // AboutRequestFunction dereferences the client with !!, so this fails early with
        // IllegalStateException before the request is built.
        check(HttpManager.client != null) { "Http\u672a\u521d\u59cb\u5316" }
        val observable = Flowable
                .just("trainingapp/about")
                .z2(AboutRequestFunction(params, "trainingapp/about", headers))
        // The response body is ignored. Success only switches to content and reloads the toolbar
        // theme, and errors are just printed.
        bindToLifecycle(RxUtils.applySchedulers(observable))
                .subscribe({ _ ->
                    showContent()
                    // The safe call covers layouts that have no normalToolbar, since findViewById
                    // then returns null.
                    findViewById<NormalToolbar>(R.id.normalToolbar)?.loadTheme()
                }, PrintErrorConsumer)
    }

    object PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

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
                    // A missing preference falls back to "[]", which gives an empty partner list.
                    val partnerJson = PrefsUtils[getUserPagerPath(), "partner_list"]
                    JsonConvertUtils.parseList(partnerJson ?: "[]", String::class.java)
                }
        bindToLifecycle(RxUtils.applySchedulers(observable))
                .subscribe({ partnerList -> setPartnerAdapter(partnerList) }, IgnoreErrorConsumer)
    }

    /**
     * The JSON element is round-tripped through its string form to parse it as BaseResponse.
     */
    object BaseResponseMapper : Function<g.i.d.o, BaseResponse> {
        override fun apply(jsonElement: g.i.d.o): BaseResponse {
            return JsonConvertUtils.parseObject(jsonElement.toString(), BaseResponse::class.java)
        }
    }

    class AboutRequestFunction(private val params: e.h.a<String, Any?>,
                               private val tag: String,
                               private val headers: e.h.a<String, Any?>) : Function<String, Flowable<Any>> {
        override fun apply(action: String): Flowable<Any> {
            // The body is serialized each time apply runs, so it reflects the contents of params
            // at that moment.
            val requestBody = RequestBuilder.build(JsonConvertUtils.toJson(params))
            return HttpManager
                    .client!!
                    .create(ApiService::class.java)
                    .postAction(tag, requestBody, headers)
                    .map(BaseResponseMapper)
                    .map(ResponseMapper<Any>())
        }
    }

    class GridItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val position = layoutParams.d()
            val layoutManager = parent.layoutManager as GridLayoutManager
            when {
                // Remainder 0 gets a 20dp left edge and 7.5dp right. Remainder 1 gets 7.5dp left
                // and 20dp right, so adjacent items are 15dp apart. Any other remainder keeps the
                // zero offsets from super.
                position % layoutManager.u() == 0 -> {
                    outRect.set(ResUtils.dp(20), ResUtils.dpFloat(7.5f), ResUtils.dpFloat(7.5f), 0)
                }
                position % layoutManager.u() == 1 -> {
                    outRect.set(ResUtils.dpFloat(7.5f), ResUtils.dpFloat(7.5f), ResUtils.dp(20), 0)
                }
            }
        }
    }

    class PartnerAdapter : SingleTypeAdapter<String>() {
        override fun onBindViewHolder(vh: ItemHolder, data: String) {
            val itemView = vh.getView()
            if (itemView is ViewGroup) {
                // This relies on getItemView adding the ImageView as the container's first child.
                val partnerImage = itemView.getChildAt(0) as ImageView
                ImageLoaderUtils.load(partnerImage, data)
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            // The view is built in code by getItemView, so no layout resource is used.
            return 0
        }

        override fun getItemView(parent: ViewGroup, viewType: Int): View? {
            val container = LinearLayout(parent.context)
            // Rows are 68dp high, with the 60x28dp logo centered.
            container.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ResUtils.dp(68))
            container.gravity = Gravity.CENTER
            val image = ImageView(parent.context)
            container.addView(image, ViewGroup.LayoutParams(ResUtils.dp(60), ResUtils.dp(28)))
            ViewShapes.setBackground(container, ResUtils.color("white"), DrawableHelper.withAlpha(0.3f, ResUtils.color("gray4")), ResUtils.dpRadius(8))
            return container
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.about_activity
    }

    override fun getUserPagerPath(): String {
        return "about.main"
    }

}
