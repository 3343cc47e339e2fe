package cn.net.sylera.shikaobang.syn.ui.correcting.main.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.correcting.main.data.CorrectDataResponse
import cn.net.sylera.shikaobang.syn.ui.correcting.my.data.EssayMyData
import cn.net.sylera.shikaobang.syn.ui.correcting.my.data.EssayMyTagsResponse
import cn.net.sylera.shikaobang.syn.ui.correcting.past.data.CorrectPartListDataResponse

/**
 * The essay-marking product (申论批改) of the intro, past and "my essays" screens: the product's
 * intro, the marked essays of its past papers, and the user's own essays by state. A failed request
 * or an error reply posts nothing but an empty page to the lists.
 */
class EssayMarkingViewModel(app: Application) : BaseViewModel(app) {

    val correctData = MutableLiveData<CorrectDataResponse>()

    val partList = MutableLiveData<CorrectPartListDataResponse>()

    val myTagData = MutableLiveData<EssayMyTagsResponse>()

    val myList = MutableLiveData<EssayMyData.Response>()

    /** The product's info (its intro page) by its id. */
    fun loadCorrectData(id: String?) {
        Api.request<CorrectDataResponse>("correcting/correcting/info", ArrayMap<String, Any?>().apply { put("id", id) })
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ if (it.error == null) correctData.value = it }, { it.printStackTrace() })
    }

    /** One page (from 1) of the marked essays of the product's past papers. */
    fun loadList(id: String?, page: Int) {
        val params = ArrayMap<String, Any?>()
        params["id"] = id
        params["page"] = page
        Api.request<CorrectPartListDataResponse>("correcting/answer-log/past", params)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ partList.value = if (it.error == null) it else CorrectPartListDataResponse() },
                { partList.value = CorrectPartListDataResponse() })
    }

    /** The states the user's essays are listed by. */
    fun loadMyTags(id: String?) {
        Api.request<EssayMyTagsResponse>("correcting/answer-log/status", ArrayMap<String, Any?>().apply { put("id", id) })
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ if (it.error == null) myTagData.value = it }, { it.printStackTrace() })
    }

    /** One page (from 1) of the user's essays in a state (the tag's id). */
    fun loadMyList(status: String?, page: Int) {
        val params = ArrayMap<String, Any?>()
        params["status"] = status
        params["page"] = page
        Api.request<EssayMyData.Response>("correcting/answer-log/my", params)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ myList.value = if (it.error == null) it else EssayMyData.Response() },
                { myList.value = EssayMyData.Response() })
    }
}
