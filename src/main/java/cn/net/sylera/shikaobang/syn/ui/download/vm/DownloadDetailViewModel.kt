/*
 * Loads the download tasks for one item number off the main thread and exposes them as LiveData.
 * getDownloadList posts each result to the list that getDownloadListCompleteLiveData returns.
 */
package cn.net.sylera.shikaobang.syn.ui.download.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.utils.download.DownloadHelper
import cn.net.sylera.shikaobang.syn.utils.download.data.DownloadTaskData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadDetailViewModel(app: Application) :
    BaseViewModel(app) {
    private val downloadListViewList = MutableLiveData<List<DownloadTaskData>>()
    fun getDownloadList(no: String) {
        // The work runs on the IO dispatcher, so postValue is used rather than setValue. The 200
        // ms pause comes before the DownloadHelper query.
        viewModelScope.launch(Dispatchers.IO) {
            Thread.sleep(200)
            downloadListViewList.postValue(DownloadHelper.getDownloadDetailList(no))
        }
    }

    fun getDownloadListCompleteLiveData(): MutableLiveData<List<DownloadTaskData>> {
        return downloadListViewList
    }
}
