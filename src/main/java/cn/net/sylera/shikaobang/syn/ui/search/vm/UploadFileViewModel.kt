package cn.net.sylera.shikaobang.syn.ui.search.vm

import android.app.Application
import android.net.Uri
import android.util.Base64
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.response.Result
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.search.data.SearchQuestionResponse
import cn.net.sylera.shikaobang.syn.ui.search.data.UploadResult
import java.io.File

/** The picture of a search by image (taken, then cropped) and the questions the server finds for it. */
class UploadFileViewModel(app: Application) : BaseViewModel(app) {

    /** Where the pictures are kept: the app's cache folder "search". */
    val imageDir: String = File(app.cacheDir, "search").apply { mkdirs() }.path

    var cameraImagePath: String? = null
    var cropImagePath: String? = null
    var imageUri: Uri? = null

    /** The rows of a page of the result: on page 1 the total first, then the questions. */
    val searchList = MutableLiveData<List<Any>>()

    /** Sends the picture (base64) with the page (from 1); no picture or a failed request gives an empty list. */
    fun loadSearchResult(result: UploadResult?, page: Int) {
        val file = result?.filePath?.let { File(it) }?.takeIf { it.isFile }
            ?: return searchList.postValue(emptyList())
        val params = ArrayMap<String, Any?>().apply {
            put("image", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
            put("page", page)
        }
        Api.request("trainingapp/search/question-image", params, Response::class.java)
            .map(ApiFun())
            .map { it.data!! }
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                val rows = ArrayList<Any>()
                if (page == 1 && !it.list.isNullOrEmpty()) rows.add(it.total)
                it.list?.let { list -> rows.addAll(list) }
                searchList.value = rows
            }, { searchList.value = emptyList() })
            .also { addLife(it) }
    }

    class Response : Result<SearchQuestionResponse>()
}
