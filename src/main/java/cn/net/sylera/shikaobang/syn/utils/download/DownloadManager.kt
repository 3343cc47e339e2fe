/*
 * Keeps one in-memory queue of video download tasks and runs them one at a time, splitting each
 * task's playlist into segment downloads. queryTaskList or addDownloadTask loads stored tasks
 * through DownloadHelper and calls runNextTask, which sets isDownLoad and hands the first entry
 * whose status is not 2 to addVideoTask. addVideoTask builds the segment list on an IO coroutine,
 * and executeDownloadVideoTask queues the missing segment files in order with FileDownloader. The
 * shared listener updates status, progress and the flag as segments finish, pause or fail. Queue
 * changes go out through downloadLiveData, and the queue index of the task gaining progress goes
 * out through currentLiveData.
 */
package cn.net.sylera.shikaobang.syn.utils.download

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import cn.net.sylera.shikaobang.syn.utils.download.data.DownloadTaskData
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloadQueueSet
import com.liulishuo.filedownloader.FileDownloader
import cn.net.eldatia.dratelix.futures.utils.file.FileUtil
import cn.net.eldatia.dratelix.futures.utils.http.NetWorkUtils
import cn.net.evtavik.pdu.Pdu
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.utils.L
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Used as one shared instance, so every caller sees the same queue, running flag and current task.
 */
@Keep
class DownloadManager {
    companion object {
        private const val TAG = "DownloadManager"
        /**
         * Tag key that marks the final segment of a queue set; completed() treats a segment with
         * any value under this key as the end of its task.
         */
        private const val LAST_TAG = 1

        // 视频的缓存目录

        const val VOD_CACHE: String = "/examapp/.video/"
        private const val DOWN_PATH: String = "/examapp/.cache"

        /**
         * Returns the holder's instance, which the JVM creates when HolderClass is first used, so
         * every call gets the same object.
         */
        fun getInstance(): DownloadManager {
            return HolderClass.manager
        }
    }

    private object HolderClass {
        val manager = DownloadManager()
    }

    // 下载队列
    private var downloadQueue: MutableList<DownloadTaskData> = mutableListOf()
    // 下载Live
    private var downloadLiveData = MutableLiveData<List<DownloadTaskData>>()

    // 真正的下载
    private var taskList: MutableList<BaseDownloadTask> = ArrayList()

    /**
     * True from the moment runNextTask picks a task until that task finishes, pauses or fails;
     * runNextTask starts nothing while it is set, so every ending path must clear it.
     */
    private var isDownLoad: Boolean = false

    /**
     * The task whose segments were last queued; completed() and pause(task) compare against it and
     * ignore other tasks.
     */
    private var currentTask: DownloadTaskData? = null

    // 当前下载的信息
    private var currentLiveData = MutableLiveData<Int>()

    /**
     * runNextTask runs even when loading throws, so entries already in the queue can still start.
     */
    private fun runDownloadQueueTask() {
        GlobalScope.launch(Dispatchers.IO) {
            try {

                // 查询下载任务
                val downloadTaskList = DownloadHelper.downloadTask()
                if (downloadTaskList.isNotEmpty()) {
                    downloadQueue.addAll(downloadTaskList)
                    // distinctBy keeps the first occurrence, so an entry already queued wins over
                    // a loaded copy with the same key; e.g. queue [A(k1)] plus loaded [A'(k1),
                    // B(k2)] gives [A, B].
                    downloadQueue = downloadQueue.distinctBy { it -> it.key } as MutableList<DownloadTaskData>
                }
                // 通知刷新
                downloadLiveData.postValue(downloadQueue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            runNextTask()
        }
    }


    // 运行下一个任务
    @Synchronized
    fun runNextTask() {

        // 准备开始下一个任务

        if (isDownLoad) {
            L.d(TAG, "runNextTask: 有正在运行的任务"
            )
            return
        }

        // 当前链接不可用的情况
        if (!NetWorkUtils.isNetWorkAvailable(Pdu.cxt)) {
            // Without a network this simply returns and nothing retries here; a later call to
            // runNextTask is needed.
            return
        }

        // Takes the first entry in queue order whose status is not 2; pause and error set status
        // 2, so those entries are skipped until their status changes.
        val itr = downloadQueue.firstOrNull {
            it.status != 2
        }

        // 找到了就执行 任务
        itr?.let {
            L.d(TAG, "runNextTask: 运行下一个任务"
            )
            // marked running here, so the runs started for several tasks at once start it once
            isDownLoad = true
            addVideoTask(it)
        } ?: run {
            // Nothing can run, so the queue is republished and observers see the final statuses.
            downloadLiveData.postValue(downloadQueue)

            L.d(TAG, "runNextTask: 没有可执行的数据"
            )
        }
    }


    /**
     * A task with status 3 is rejected; any other task is appended with no duplicate check, and
     * stored tasks are reloaded only while nothing is running.
     */
    fun addDownloadTask(task: DownloadTaskData) {
        if (task.status == 3) {
            L.d(TAG, "addVideoTask: 该任务已经下载完成"
            )

            return
        }

        try {
            downloadQueue.add(task)
        } catch (e: Exception) {

        }
        if (!isDownLoad) {
            // runDownloadQueueTask merges stored tasks, removes duplicates by key and then calls
            // runNextTask, which is how the new entry gets started.
            runDownloadQueueTask()
        }
        downloadLiveData.postValue(downloadQueue)
    }

    // 添加下载任务
    private fun addVideoTask(task: DownloadTaskData) {
        // 协程 下载
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Returning here clears the flag but does not call runNextTask.
                if (task.status == 3 ||
                    task.status == 2
                ) {
                    L.d(TAG, "addVideoTask: 该任务已经下载完成"
                    )
                    isDownLoad = false
                    return@launch
                }

                // A null url goes to the helpers as an empty string; any exception on this path
                // reaches the catch below, which clears the flag and starts the next task.
                val vodUrl = task.url ?: ""

                val file = DownloadHelper.getUrlFile(task.key)
                val m3u8String = DownloadHelper.urlToString(vodUrl)

                // The playlist is saved locally only when status is 0; for any other status, the
                // code relies on the copy saved earlier.
                if (task.status == 0) {
                    DownloadHelper.saveLocalM3u8File(task.key ?: "", vodUrl, DownloadHelper.stringToBuffered(m3u8String))
                }

                // 没有列表
                if (task.tsArray.isNullOrEmpty()) {
                    // The segment list is parsed once and kept on the task, so a resumed task
                    // reuses it and segment indices stay matched to the file names.
                    task.tsArray = DownloadHelper.getTextTsArray(vodUrl, DownloadHelper.stringToBuffered(m3u8String))
                }

                task.status = 1
                // progressSize is reset because executeDownloadVideoTask adds back the length of
                // every segment file already on disk; without the reset, a resumed task would
                // count them twice.
                task.progressSize = 0
                DownloadHelper.updateDownloadProgress(task)
                executeDownloadVideoTask(task, file)
            } catch (e: Exception) {
                // 出错时开始下一个任务
                isDownLoad = false
                runNextTask()
            }
        }
    }

    // 执行下载任务
    private fun executeDownloadVideoTask(currentTask: DownloadTaskData, file: File) {
        this.currentTask = currentTask
        taskList = ArrayList()
        // Segment i maps to ts_local/v_0000i.ts, so index 12 gives v_000012.ts; files that already
        // exist count toward progress, and only missing ones become downloads.
        currentTask.tsArray.forEachIndexed { index, s ->
            val tsFile = File(file, "ts_local/v_0000$index.ts")
            if (tsFile.exists()) {
                currentTask.progressSize += tsFile.length()
            } else {
                val task = FileDownloader.getImpl().create(s)
                    .setPath(file.path + "/ts_local/" + "v_0000" + index + ".ts", false)
                taskList.add(task)
            }
        }
        if (taskList.isNotEmpty()) {
            // 标记最后一个分片
            taskList.last().setTag(LAST_TAG, true)
            // The set's tag is given to each segment, so listener callbacks can find the owning
            // task; each segment gets one automatic retry, a forced re-download and two progress
            // callbacks.
            val queueSet = FileDownloadQueueSet(taskDownloadListener)
            queueSet.setTag(currentTask)
            queueSet.setAutoRetryTimes(1)
            queueSet.setForceReDownload(true)
            queueSet.setCallbackProgressTimes(2)
            // Sequential order means the tagged last segment finishes after all the others, which
            // completed() relies on to mark the task done.
            queueSet.downloadSequentially(
                taskList
            )
            queueSet.start()
        } else {
            // Every segment is already on disk, so the task is finished with no network call,
            // removed from the queue, and the next task is started.
            downloadQueue.remove(currentTask)
            downloadLiveData.postValue(downloadQueue)
            currentTask.progressSize = currentTask.totalSize
            currentTask.status = 3
            DownloadHelper.updateDownloadProgress(currentTask)
            isDownLoad = false
            runNextTask()
        }
    }

    fun getDownloadTaskListLive(): MutableLiveData<List<DownloadTaskData>> {
        return downloadLiveData
    }

    /**
     * For the current task, this pauses all downloads, sets status 2 so runNextTask skips the
     * task, and starts the next entry. With null, it stops everything and clears the flag without
     * changing any status or starting another task. A task that is not current is only logged.
     */
    fun pause(task: DownloadTaskData? = null) {
        task?.let {
            if (it == currentTask) {
                L.d(TAG, "pause: 暂停"
                )
                FileDownloader.getImpl().pauseAll()
                taskList.clear()
                it.status = 2
                DownloadHelper.updateDownloadProgress(it)
                isDownLoad = false
                runNextTask()
            } else {
                L.d(TAG, "pause: 暂停的不是一个对象"
                )
            }
        } ?: run {
            FileDownloader.getImpl().pauseAll()
            taskList.clear()
            isDownLoad = false
        }
    }

    fun getCurrentData(): MutableLiveData<Int> {
        return currentLiveData
    }

    // 清除所有任务
    fun clearAllTask(block: () -> Unit = {}) {
        GlobalScope.launch(Dispatchers.IO) {
            // Iterates over a copy so the queue can be cleared later without disturbing this loop;
            // a failure on one task is swallowed and the loop goes on.
            downloadQueue.toList().forEach {
                try {
                    val url = it.key ?: ""
                    val file = DownloadHelper.getUrlFile(url)
                    if (file.exists()) {
                        DownloadHelper.deleteAllFiles(file)
                        file.delete()
                    }
                    //文件下载INFO删除
                    Db.set("download_cache", "download_vod", it.key.toString())

                } catch (e: Exception) {

                }
            }
            // Runs on the main dispatcher once every task's files and record have been handled,
            // then calls block.
            launch(Dispatchers.Main) {
                downloadQueue.clear()
                // 通知刷新
                downloadLiveData.postValue(downloadQueue)
                block()
            }
        }
    }

    // 获取下载任务的列表
    fun getDownloadTaskList(): List<DownloadTaskData> {
        // Returns the queue itself, not a copy, so callers see later changes.
        return downloadQueue
    }

    fun queryTaskList() {
        runDownloadQueueTask()
    }

    // 删除某个任务
    fun remove(data: DownloadTaskData) {
        // Removes the entry by equality, then deletes its folder and its stored record; any
        // exception silently skips the remaining steps.
        try {
            downloadQueue.remove(data)
            val url = data.key
            val file = DownloadHelper.getUrlFile(url ?: "")
            if (file.exists()) {
                DownloadHelper.deleteAllFiles(file)
                file.delete()
            }
            //文件下载INFO删除
            Db.set("download_cache", "download_vod", data.key.toString())

            downloadLiveData.postValue(downloadQueue)
        } catch (e: Exception) {
        }

    }


    /**
     * Shared by every queue set; each callback finds its task through the segment's tag, which the
     * queue set gave as DownloadTaskData.
     */
    private val taskDownloadListener = object : FileDownloadListener() {
        override fun warn(task: BaseDownloadTask?) {

        }

        // Sets status 2 only while isDownLoad is true and the status is not already 2; it neither
        // clears the flag nor starts another task.
        override fun paused(task: BaseDownloadTask, soFar: Int, total: Int) {
            task.tag?.let {
                if (task.tag is DownloadTaskData) {
                    if (isDownLoad) {
                        val taskData = task.tag as DownloadTaskData
                        if (taskData.status != 2) {
                            taskData.status = 2
                            DownloadHelper.updateDownloadProgress(taskData)
                            downloadLiveData.postValue(downloadQueue)
                        }
                    }
                }
            }
        }

        override fun pending(task: BaseDownloadTask, soFar: Int, total: Int) {

        }

        override fun progress(task: BaseDownloadTask, soFar: Int, total: Int) {

        }

        // Callbacks for any task other than currentTask are ignored. A non-last segment adds its
        // size to progress and publishes the queue index; the LAST_TAG segment marks the task done
        // at full size, removes it and starts the next.
        override fun completed(task: BaseDownloadTask) {
            taskList.remove(task)
            task.tag?.let {
                if (task.tag is DownloadTaskData) {
                    val taskData = task.tag as DownloadTaskData
                    L.d(TAG, "completed: 下载完成 " + taskList.size
                    )

                    L.d(TAG, "completed: 下载完成 $currentTask ==$taskData"
                    )
                    if (currentTask == taskData) {
                        if (task.getTag(LAST_TAG) != null) {

                            // 进度完成
                            L.d(TAG, "completed: 下载完成"
                            )
                            taskData.status = 3
                            taskData.progressSize = taskData.totalSize
                            isDownLoad = false
                            downloadQueue.remove(taskData)
                            DownloadHelper.updateDownloadProgress(taskData)
                            runNextTask()
                            downloadLiveData.postValue(downloadQueue)

                        } else {
                            if (taskData.status == 2) {
                                pause()
                            }
                            // For example, a task at 3 MB reaches 4 MB after a 1 MB segment; the
                            // last segment adds nothing, because progress is then set straight to
                            // totalSize.
                            taskData.progressSize += task.smallFileTotalBytes
                            L.d(TAG, "completed: 已下载" + FileUtil.formatFileSize(taskData.progressSize)
                            )
                            // indexOf returns -1 once the task has left the queue, and observers
                            // receive that value as it is.
                            val index = downloadQueue.indexOf(taskData)
                            currentLiveData.postValue(index)
                        }
                    }
                }
            }
        }

        // When a segment fails, the task gets status 2 and the flag is cleared before moving on,
        // so the failed task stays queued but runNextTask skips it.
        override fun error(task: BaseDownloadTask, e: Throwable?) {
            e?.printStackTrace()
            task.tag?.let {
                if (task.tag is DownloadTaskData) {
                    if (isDownLoad) {
                        val taskData = task.tag as DownloadTaskData
                        if (taskData.status != 2) {
                            taskData.status = 2
                            DownloadHelper.updateDownloadProgress(taskData)
                            isDownLoad = false
                            runNextTask()
                            downloadLiveData.postValue(downloadQueue)
                        }
                    }
                }
            }
        }
    }


    interface DownloadStatusUpdater {
        fun onTaskStart(task: BaseDownloadTask?)

        fun onTaskFinish(task: BaseDownloadTask?)
    }
}
