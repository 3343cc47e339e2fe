/*
 * Loads the majors from "jobsearch/resume/majors" once in initData and shows them in an expandable
 * list through JsChooseMajorExpandListAdapter. That adapter holds the very majors list and this
 * activity. Because refilling the list and notifying is what redraws it, that list must never be
 * replaced. checkData posts the chosen name and closes the screen.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.collection.ArrayMap
import cn.net.eldatia.dratelix.futures.units.js_major.bean.MajorZyBean
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.MajorlistItemBinding
import cn.net.sylera.shikaobang.syn.event.TextEvent
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.adapter.JsChooseMajorExpandListAdapter
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * The CV's major: the majors by category (category, class, major); tapping a major hands its name
 * to the CV page ([TextEvent]) and closes.
 */
class JobSearchCvSettingMajorActivity : LeftClickCallback() {

    /**
     * A named subclass that fixes the reply type for Api.request.
     */
    class MajorListResponse : Result<MutableList<MajorZyBean>>()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, JobSearchCvSettingMajorActivity::class.java))
        }
    }

    /**
     * Bound lazily to the first child of the content view, so it can only be used once the layout
     * from getLayoutId is in place.
     */
    private val binding by lazy { MajorlistItemBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    /**
     * The adapter keeps this exact instance, so updates go through clear and addAll.
     */
    private val majors = mutableListOf<MajorZyBean>()
    private val adapter by lazy {
        // Takes the expand icon from PageConfig, and an empty string when none is configured.
        JsChooseMajorExpandListAdapter(this, majors, PageConfig.getIcon("jobsearchcvsetting.main", "major.icon_down") ?: "", this)
    }

    override fun getLayoutId(): Int = R.layout.majorlist_item

    override fun initView(savedInstanceState: Bundle?) {
        binding.jsmajorExpand.setAdapter(adapter)
    }

    override fun initData() {
        Api.request<MajorListResponse>("jobsearch/resume/majors", ArrayMap<String, Any?>())
            .compose(RxUtil.io())
            .let { bindToLifecycle(it) }
            .subscribe({
                val list = it.data
                // On an error or missing data a toast appears and the list keeps its current
                // entries, empty on the first load.
                if (it.error != null || list == null) {
                    ToastUtil.show(it.error?.message)
                } else {
                    majors.clear()
                    majors.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }, { ToastUtil.show(it.message) })
    }

    /** The chosen major. */
    fun checkData(name: String?) {
        // Posts the name as given, even null, and then closes this screen.
        TextEvent(name).post()
        finish()
    }
}
