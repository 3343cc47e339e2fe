package cn.net.sylera.shikaobang.syn.ui.download.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadData
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadGroupData
import cn.net.sylera.shikaobang.syn.utils.download.DownloadHelper
import core.common.business.app.ext.prepare
import core.common.business.app.http.api.DownloadApi
import core.common.business.app.http.params.encrypt
import core.common.business.app.module.manager.data.Global
import core.common.library.base.ext.asFlow
import core.common.library.base.ext.handleResult
import core.common.library.base.http.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectDownloadViewModel(app: Application) : BaseViewModel(app) {

    private val downloadListLiveData = MutableLiveData<List<SelectDownloadGroupData>>()

    fun addDownloadTask(no: String, downloadList: List<SelectDownloadData>, block: () -> Unit = {}) {
        viewModelScope.launch(Dispatchers.IO) {
            DownloadHelper.saveDownloadRelation(downloadList)
            // Every selected item must have a fileid; a null one throws here and stops the task
            // request.
            val fileids = downloadList.map { it.fileid!! }
            val map = arrayMapOf("course_no" to no, "fileids" to fileids)
            val request = Api.request(DownloadApi::class.java).addDownloadTask(map.encrypt())
                .map { it.data!! }
                .map {
                    // Names are copied from the selection by fileid; a task with no matching
                    // selection gets a null name.
                    it.forEach { info ->
                        info.name = downloadList.find { find -> find.fileid == info.fileid }?.name
                    }
                    DownloadHelper.saveDownloadTask(it)
                    updateDownloadListStatus()
                }
            request.asFlow()
                .subscribe({
                    // Runs only on success; failures are silently dropped.
                    block()
                }) {
                }
        }
    }

    fun getDownloadListLiveData(): MutableLiveData<List<SelectDownloadGroupData>> = downloadListLiveData

    fun getSelectDownloadList(no: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            Thread.sleep(1000)
            val area = Global.instance().user().value as ProvinceTable?
            val request = Api.request(DownloadApi::class.java).getSelectDownloadList(area?.key ?: "", no)
                .handleResult()
                .map { it.data!! }
                .map { response ->
                    response.also {
                        // The flat list holds the same item objects as the groups, so flags set
                        // here show up in the returned group data.
                        val list = arrayListOf<SelectDownloadData>()
                        response.group.forEach { group ->
                            group.list.forEach {
                                // items of groups other than "vod" get vodType 1
                                it.vodType = if (group.type != "vod") 1 else 0
                                list.add(it)
                            }
                        }
                        // Items without a fileid are looked up with an empty key.
                        val data = DownloadHelper.getFileTask(list.map { it.fileid ?: "" })
                        val keys = data.map { it.key }
                        list.forEach { d ->
                            if (keys.contains(d.fileid))
                                d.download = true
                            d.courseName = response.course_name
                        }
                    }.group
                }
            addLife(
                request.prepare()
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
            // If no list has been loaded yet, nothing is refreshed.
            downloadListLiveData.value?.let {
                val list = arrayListOf<SelectDownloadData>()
                it.forEach { group ->
                    list.addAll(group.list)
                }
                val data = DownloadHelper.getFileTask(list.map { it.fileid ?: "" })
                val keys = data.map { it.key }
                list.forEach { d ->
                    if (keys.contains(d.fileid))
                        d.download = true
                }
                // The same list is posted again so observers see the flags that were changed in
                // place.
                downloadListLiveData.postValue(it)
            }
        }
    }

}
