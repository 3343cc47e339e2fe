/*
 * Loads a course's downloadable files, grouped as the server returns them, and marks each file
 * that already has a local download task. It also registers newly selected files as download tasks
 * and refreshes those marks. getSelectDownloadList fills downloadListLiveData. addDownloadTask
 * saves relations, sends the fileids, stores the returned tasks and then calls
 * updateDownloadListStatus, which re-marks the loaded list in place and posts it again. Each
 * method starts a coroutine on the IO dispatcher, and the network chains run through RxUtil.io().
 */
package cn.net.sylera.shikaobang.syn.ui.download.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadData
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadGroupData
import cn.net.sylera.shikaobang.syn.utils.download.DownloadHelper
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.http.request.RequestJsonBody
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.http.api.DownloadApi
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectDownloadViewModel(app: Application) : BaseViewModel(app) {

    private val downloadListLiveData = MutableLiveData<List<SelectDownloadGroupData>>()

    /**
     * block runs only when the request succeeds; a failure calls an empty handler, so the caller
     * gets no signal.
     */
    fun addDownloadTask(no: String, downloadList: List<SelectDownloadData>, block: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only items with a fileid have a file to download: items without one get neither a
            // relation nor a task.
            val withFile = downloadList.filter { it.fileid != null }
            DownloadHelper.saveDownloadRelation(withFile)
            val fileids = withFile.map { it.fileid!! }
            val map = arrayMapOf("course_no" to no, "fileids" to fileids)
            val request = Api.request(DownloadApi::class.java).addDownloadTask(RequestJsonBody(JsonUtil.toJson(map)))
                .map { it.data!! }
                .map {
                    // Each returned task takes the name of the selected item with the same fileid,
                    // or null if none matches.
                    it.forEach { info ->
                        info.name = downloadList.find { find -> find.fileid == info.fileid }?.name
                    }
                    DownloadHelper.saveDownloadTask(it)
                    // updateDownloadListStatus starts its own coroutine, so the stored tasks are
                    // re-checked about a second later, without waiting here.
                    updateDownloadListStatus()
                }
            request.compose(RxUtil.io())
                .subscribe({
                    block()
                }) {
                }
        }
    }

    fun getDownloadListLiveData(): MutableLiveData<List<SelectDownloadGroupData>> = downloadListLiveData

    fun getSelectDownloadList(no: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            Thread.sleep(1000)
            val area = ProvinceManager.instance.selectedProvince.value
            // With no selected province, an empty area key is sent.
            val request = Api.request(DownloadApi::class.java).getSelectDownloadList(area?.key ?: "", no)
                .map(ApiFun())
                .map { it.data!! }
                .map { response ->
                    response.also {
                        val list = arrayListOf<SelectDownloadData>()
                        response.group.forEach { group ->
                            group.list.forEach {
                                // items of groups other than "vod" get vodType 1
                                it.vodType = if (group.type != "vod") 1 else 0
                                list.add(it)
                            }
                        }
                        // Items without a fileid are looked up as "".
                        val data = DownloadHelper.getFileTask(list.map { it.fileid ?: "" })
                        val keys = data.map { it.key }
                        list.forEach { d ->
                            if (keys.contains(d.fileid))
                                // The flag is only ever set true here; an item whose task is gone
                                // keeps its old value.
                                d.isDownload = true
                            d.courseName = response.course_name
                        }
                    }.group
                }
            addLife(
                request.compose(RxUtil.io())
                    .subscribe({
                        downloadListLiveData.postValue(it)
                    }, {
                    })
            )
        }
    }

    fun updateDownloadListStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            Thread.sleep(1000)
            // If no list has been loaded yet, nothing is refreshed or posted.
            downloadListLiveData.value?.let {
                val list = arrayListOf<SelectDownloadData>()
                it.forEach { group ->
                    list.addAll(group.list)
                }
                val data = DownloadHelper.getFileTask(list.map { it.fileid ?: "" })
                val keys = data.map { it.key }
                list.forEach { d ->
                    if (keys.contains(d.fileid))
                        d.isDownload = true
                }
                // The same group list is posted again, after its items were changed in place.
                downloadListLiveData.postValue(it)
            }
        }
    }

}
