/*
 * Keeps the local record of video downloads: task rows in the "download_vod" table, relation rows
 * in "download_vod_relation" that tie each file to a course and province, and a folder per file
 * under external storage. Selections are first saved as relation rows and task rows; new or
 * existing tasks go to DownloadManager, which reports progress back through
 * updateDownloadProgress. The completed and detail lists join relations, course access rows and
 * status-3 tasks for the selected province. For playback, a remote M3U8 is fetched as text, its
 * segment URLs are resolved, and a rewritten playlist is written into the file's folder. Deletion
 * only removes a file once no relation row still points to it.
 */
package cn.net.sylera.shikaobang.syn.utils.download

import android.os.Environment

import androidx.annotation.Keep
import androidx.collection.ArrayMap

import cn.net.evtavik.pdu.db.annotation.BindDatabase
import cn.net.sylera.shikaobang.syn.table.CourseAuthTable
import cn.net.sylera.shikaobang.syn.table.ProvinceTable
import cn.net.sylera.shikaobang.syn.ui.download.data.DownloadData
import cn.net.sylera.shikaobang.syn.ui.download.data.DownloadGroupData
import cn.net.sylera.shikaobang.syn.ui.download.data.DownloadTaskResponse
import cn.net.sylera.shikaobang.syn.ui.download.data.SelectDownloadData
import cn.net.sylera.shikaobang.syn.utils.download.data.DownloadRelation
import cn.net.sylera.shikaobang.syn.utils.download.data.DownloadTaskData

import androidx.annotation.WorkerThread

import cn.net.eldatia.dratelix.futures.utils.file.FileUtil
import cn.net.evtavik.pdu.db.Db
import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.ui.province.manager.ProvinceManager
import cn.net.sylera.shikaobang.syn.utils.download.data.DownloadTables
import lib.common.business.app.core.db.SqlHelper
import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.BufferedReader
import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okio.buffer
import okio.sink

@Keep
object DownloadHelper {

    /**
     * Runs once, on first access to the object, so the tables exist before any query below.
     */
    init {
        DownloadTables.create()
    }

    /**
     * 检查缓存文件是否正常 如果不存在表示异常
     */
    fun checkDownloadFile(downloadCache: DownloadTaskData): Boolean {
        // A missing folder means the task is broken: its key is passed to Db.set with no value
        // map, the same call delete uses to remove rows, and false is returned.
        val file = getUrlFile(downloadCache.key)
        return if (file.exists()) {
            true
        } else {
            Db.set("download_cache", "download_vod", downloadCache.key.toString())
            false
        }
    }

    /**
     * All errors are swallowed, so a failed query or file removal leaves the rows and folder as
     * they were. A file shared by two courses survives deleting it from one course; only the
     * delete from the second course removes the task row and the folder.
     */
    @WorkerThread
    fun delete(task: DownloadTaskData) {
        try {
            // The table location comes from the @BindDatabase annotation; checkNotNull throws if
            // it is missing, and the catch below swallows that too.
            val relationDb = checkNotNull(DownloadRelation::class.java.getAnnotation(BindDatabase::class.java))
            var relationList = Db.getDatabase(relationDb.dbName).queryList<DownloadRelation>(relationDb.table,
                " resid=${sqlText(task.key)} ",
                null)?.toMutableList()
            if (!relationList.isNullOrEmpty()) {
                // Only the first relation row with this course number is removed, even if several
                // share it.
                var delete = relationList.find { it.no == task.no }
                if (delete != null) {
                    L.d("DownloadHelper", "delete: 删除关系表")
                    //删除关系表
                    Db.set("download_cache", "download_vod_relation", delete.key.toString())
                    relationList.remove(delete)
                }
            }

            // Also true when no relation row existed at all, so an orphan task is cleaned up
            // directly.
            if (relationList.isNullOrEmpty()) {
                L.d("DownloadHelper", "delete: 删除源视频记录")
                //删除源视频记录
                Db.set("download_cache", "download_vod", task.key.toString())
                //删除缓存文件
                val file = getUrlFile(task.key)
                if (file.exists()) {
                    deleteAllFiles(file)
                    file.delete()
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 获取当前任务列表
     */
    fun downloadTask(): List<DownloadTaskData> {
        // Every task whose status is not 3, the value the completed and detail lists select on, so
        // finished downloads are left out of this list.
        return Db.getDatabase("download_cache").queryList<DownloadTaskData>("download_vod",
            " `status`!=3",
            null)
            ?: mutableListOf()
    }

    /**
     * 获取已经完成的文件列表
     * 首先获取当前用户可用的关系表
     * 根据关系表查询当前用户可用的下载列表
     */
    fun getDownloadCompleteList(): MutableList<DownloadGroupData> {
        // In seconds, to compare with the course's term field.
        val now = System.currentTimeMillis() / 1000
        // Null when no province is selected; sqlText then turns it into the literal 'null', which
        // will match only rows stored with that text.
        val provinceKey = ProvinceManager.instance.selectedProvince.value?.key

        val typeDataList = mutableListOf<DownloadGroupData>()

        //1.获取当前源视频列表 过滤已经下载完成的列表
        val relationDb = checkNotNull(DownloadRelation::class.java.getAnnotation(BindDatabase::class.java))
        val relationList = Db.getDatabase(relationDb.dbName).queryList<DownloadRelation>(relationDb.table,
            " province=${sqlText(provinceKey)} ",
            null) ?: mutableListOf()

        val courseDb = checkNotNull(CourseAuthTable::class.java.getAnnotation(BindDatabase::class.java))
        val courses =
            Db.getDatabase(courseDb.dbName).queryList<CourseAuthTable>(courseDb.table,
                " province=${sqlText(provinceKey)} ",
                null)

        // A term of 0 means no expiry. With now = 1800, a course with term 1700 is dropped, one
        // with term 1900 or 0 is kept.
        val authList = courses?.filter {
            //已到期
            if (now >= it.term && it.term != 0L) {
                return@filter false
            }
            return@filter true
        }?.map { it.no }

        //根据附表 去重复
        val nos = relationList.map { it.no }.distinct()

        //有权限的课程ID
        val authNos = nos.filter {
            // If the course query returned null, authList is null and no course passes.
            return@filter authList?.contains(it) ?: false
        }

        // A course whose relation rows have no status-3 task is skipped, so groups hold only
        // courses with at least one finished file.
        authNos.forEach { no ->
            //根据课程ID 查询某个课程的所有下载列表
            val list = relationList.filter { it.no == no }
            var list1 = list.map { it.resid ?: "" }

            // resid values missing on a relation row become "" in the IN list.
            val taskData = Db.getDatabase("download_cache").queryList<DownloadTaskData>("download_vod",
                    " `key` in (${SqlHelper.joinToIn(list1)}) and status=3",
                    null)
            if (taskData.isNullOrEmpty()) {
                return@forEach
            }

            // The group type and course name come from the course's first relation row; later rows
            // with another type are not checked.
            val data = list.first()

            val type = data.type
            var firstOrNull = typeDataList.find { it.type == type }
            if (firstOrNull == null) {
                firstOrNull = DownloadGroupData()
                firstOrNull.type = type
                // Groups appear in the order their first course is met, not sorted by type.
                firstOrNull.title = when (type) {
                    1 -> "课程"
                    2 -> "习题单"
                    3 -> "资料"
                    else -> "其它"
                }
                typeDataList.add(firstOrNull)
            }

            //计算显示大小
            val totalSize = taskData.sumOf { return@sumOf it.totalSize }
            val downloadData = DownloadData()
            downloadData.no = no
            downloadData.sizeText = FileUtil.formatFileSize(totalSize)
            downloadData.name = data.courseName
            downloadData.count = taskData.size
            firstOrNull.childList.add(downloadData)
        }

        return typeDataList
    }

    /**
     * 获取对应ID的下载详情列表
     * 首先获取当前用户可用的关系表
     * 根据关系表查询当前用户可用的下载列表
     */
    fun getDownloadDetailList(no: String): MutableList<DownloadTaskData> {
        // Returns finished tasks of one course in the selected province, each filled with the
        // display fields of its relation row.
        val list = mutableListOf<DownloadTaskData>()

        val provinceKey = ProvinceManager.instance.selectedProvince.value?.key

        //1.获取当前源视频列表 过滤已经下载完成的列表
        val relationDb = checkNotNull(DownloadRelation::class.java.getAnnotation(BindDatabase::class.java))
        val relationList = Db.getDatabase(relationDb.dbName).queryList<DownloadRelation>(relationDb.table,
            "no=${sqlText(no)} and province=${sqlText(provinceKey)} ",
            null) ?: mutableListOf()

        var resid = relationList.map { it.resid ?: "" }

        val taskData = Db.getDatabase("download_cache").queryList<DownloadTaskData>("download_vod",
            " `key` in (${SqlHelper.joinToIn(resid)}) and status=3",
            null)
        if (taskData.isNullOrEmpty()) {
            return list
        }
        taskData.forEach {
            // If several relation rows share a resid, the first one supplies the fields; with
            // none, vodId, name and no become null and vodType 0.
            val firstOrNull = relationList.firstOrNull { temp ->
                return@firstOrNull temp.resid == it.key
            }

            it.vodId = firstOrNull?.vodId
            it.vodType = firstOrNull?.vodType ?: 0
            it.name = firstOrNull?.name
            it.no = firstOrNull?.no
        }
        list.addAll(taskData)

        return list
    }

    /**
     * 根据文件key列表 获取对应的下载任务
     */
    fun getFileTask(ids: List<String>): List<DownloadTaskData> {
        // No status filter: any stored task with one of these keys is returned, and an empty
        // result becomes an empty list.
        return Db.getDatabase("download_cache").queryList<DownloadTaskData>("download_vod",
            " `key` in(${SqlHelper.joinToIn(ids)}) ",
            null)
            ?: mutableListOf()
    }

    /**
     * 根据文件的key 获取当前文件的绝对路径 用于下载
     */
    fun getUrlFile(fileId: String?): File {
        // The key names a folder, not a single file; a null key gives a folder named "null".
        return File(Environment.getExternalStorageDirectory().path, "/studyapp/.video/$fileId")
    }

    /**
     * 把Map数据 转换成Data对象
     */
    fun mapToTaskData(map: Map<String, Any>): DownloadTaskData {
        // Accepts both a database row and the map built in saveDownloadTask. A missing key becomes
        // the text "null", and the numeric fields then throw NumberFormatException. remarks is not
        // copied.
        val downloadTaskData = DownloadTaskData()
        downloadTaskData.key = map["key"].toString()
        downloadTaskData.name = map["name"].toString()
        downloadTaskData.url = map["url"].toString()
        downloadTaskData.time = map["time"].toString()
        downloadTaskData.size = map["size"].toString()
        downloadTaskData.totalSize = map["totalSize"].toString().toLong()
        downloadTaskData.progressSize = map["progressSize"].toString().toLong()
        downloadTaskData.ecode = map["ecode"].toString()
        downloadTaskData.status = map["status"].toString().toInt()
        downloadTaskData.type = map["type"].toString().toInt()
        downloadTaskData.updateTime = map["updateTime"].toString()
        return downloadTaskData
    }

    /**
     * 添加到我的数据库表 存在就不添加
     */
    fun saveDownloadTask(taskList: MutableList<DownloadTaskResponse>) {
        //存在就不添加
        GlobalScope.launch(Dispatchers.IO) {
            // The coroutine runs on GlobalScope, so the caller returns before any row is written
            // or queued.
            taskList.forEach {
                //判断数据库是否存在
                val data = Db.queryOne(
                    "download_cache", "download_vod", it.fileid.toString()
                )
                // An existing task is queued again from its stored values, so its progress and
                // status are kept instead of being reset.
                if (data != null) {
                    L.d("DownloadHelper", "saveDownloadTask: 任务已经存在")
                    //add到下载队列
                    DownloadManager.getInstance().addDownloadTask(mapToTaskData(data))
                    return@forEach
                }

                val map = ArrayMap<String, Any>()
                //主键ID
                map["key"] = it.fileid
                //名称
                map["name"] = it.name
                //下载地址
                map["url"] = it.m3u8_url
                //文件大小
                map["size"] = FileUtil.formatFileSize(it.content_size)
                map["time"] = it.times
                //总大小
                map["totalSize"] = it.content_size
                //已下载大小
                map["progressSize"] = 0L
                //解密密钥
                map["ecode"] = it.dk_code ?: ""
                // New tasks start at status 0, type 1 and zero progress.
                map["status"] = 0
                map["type"] = 1
                map["remarks"] = ""
                map["updateTime"] = System.currentTimeMillis()

                //写入到数据库
                Db.set("download_cache", "download_vod", it.fileid.toString(), map)
                //add到下载队列
                DownloadManager.getInstance().addDownloadTask(mapToTaskData(map))
            }
        }
    }

    /**
     * 插入到下载关系表
     */
    fun saveDownloadRelation(downloadList: List<SelectDownloadData>) {
        // With nothing selected no coroutine is launched.
        if (downloadList.isEmpty()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // All inserts of one call go through one transaction on "download_cache".
            SqlHelper.transaction("download_cache") {
                val provinceKey = ProvinceManager.instance.selectedProvince.value?.key
                downloadList.forEach {
                    // 通过 resid 判断数据是否存在 存在就不添加
                    val download = Db.queryList(
                        "download_cache",
                        "download_vod_relation",
                        " resid=${sqlText(it.fileid)} and no=${sqlText(it.no)} AND province=${sqlText(provinceKey)} "
                    )
                    // A row with the same file, course and province already exists, so a repeated
                    // selection adds nothing.
                    if (!download.isNullOrEmpty()) {
                        return@forEach
                    }

                    val map = ArrayMap<String, Any?>()
                    map["resid"] = it.fileid
                    map["courseName"] = it.courseName
                    map["name"] = it.name
                    map["vodType"] = it.vodType
                    map["vodId"] = it.id
                    //课程ID
                    map["no"] = it.no
                    map["type"] = it.type
                    //省份标识
                    map["province"] = provinceKey
                    map["status"] = 1
                    map["remarks"] = ""

                    // The row key joins file id, course number and province, for example
                    // "f1_c9_p2". Null values are dropped because the written map only takes
                    // non-null values.
                    Db.set("download_cache", "download_vod_relation", "${it.fileid}_${it.no}_$provinceKey", ArrayMap<String, Any>().apply { map.forEach { (k, v) -> if (v != null) put(k, v) } })
                }
            }
        }

    }

    @WorkerThread
    fun saveDownloadRelation() {
    }

    /**
     * 生成SQL字符串字面量
     */
    private fun sqlText(value: Any?): String {
        // Wraps the value as a SQL string literal and doubles quotes, so O'Neil becomes 'O''Neil'.
        // Every query in this object builds its WHERE text through this.
        return "'" + value.toString().replace("'", "''") + "'"
    }

    /**
     * 更新下载进度
     */
    fun updateDownloadProgress(it: DownloadTaskData) {
        // Runs asynchronously; calls that overlap for one key can finish in any order.
        GlobalScope.launch(Dispatchers.IO) {
            val map = ArrayMap<String, Any?>()
            map["name"] = it.name
            map["url"] = it.url
            map["size"] = it.size
            map["ecode"] = it.ecode ?: ""
            map["status"] = it.status
            map["type"] = it.type
            map["remarks"] = it.remarks
            map["updateTime"] = System.currentTimeMillis()
            map["totalSize"] = it.totalSize
            map["progressSize"] = it.progressSize

            // key is the row id and is not among the written fields; null fields are left out of
            // the written map.
            Db.set("download_cache", "download_vod", it.key.toString(), ArrayMap<String, Any>().apply { map.forEach { (k, v) -> if (v != null) put(k, v) } })
        }
    }

    /**
     * 获取返回的文本
     */
    suspend fun urlToString(url: String): String {
        return withContext(Dispatchers.IO) {
            // A new client per call; a null body throws through the !! operator.
            OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
        }
    }

    /**
     * 解析对应的Ts文件列表
     */
    fun getTextTsArray(url: String, bufferedReader: BufferedReader): MutableList<String> {
        val tsList = ArrayList<String>()
        // Relative lines are resolved against the playlist folder: for ".../a/b/index.m3u8", the
        // line "seg0.ts" becomes ".../a/b/seg0.ts". Lines starting with "http" are kept as they
        // are; comment lines are skipped.
        var baseUrl = url.substringBeforeLast('/') + "/"
        bufferedReader.forEachLine {
            if (it.startsWith("#")) {
                return@forEachLine
            }
            if (it.startsWith("http")) {
                tsList.add(it)
            } else {
                tsList.add(baseUrl + it)
            }
        }
        return tsList
    }

    /**
     * 把字符串转化成 BufferedReader
     */
    suspend fun stringToBuffered(text: String): BufferedReader {
        // Reads the text from memory as UTF-8; nothing is fetched.
        return withContext(Dispatchers.IO) {
            text.byteInputStream().bufferedReader()
        }
    }

    /**
     * 保存本地M3U8文件
     */
    suspend fun saveLocalM3u8File(fileId: String, url: String, bufferedReader: BufferedReader) {
        // Any line containing URI is replaced with a fixed key line for this file id. Other '#'
        // lines are copied, and every segment line becomes a local name numbered in order: the 3rd
        // segment is ts_local/v_00002.ts, the 12th ts_local/v_000011.ts.
        withContext(Dispatchers.IO) {
            val localM3u8Response = StringBuffer()
            var index: Int = 0

            val cacheUrlFile = getUrlFile(fileId)

            bufferedReader.forEachLine {
                var line = it

                if (line.contains("URI")) {
                    line =
                        "#EXT-X-KEY:METHOD=AES-128,URI=\"http://127.0.0.1:8088/v1/callback/vod/getkey/getappkey?id=$fileId&type=vod\",IV=0x00000000000000000000000000000000"
                    localM3u8Response.append(line)
                } else if (line.startsWith("#")) {
                    localM3u8Response.append(line)
                } else {
                    line = "ts_local/v_0000$index.ts"
                    index++
                    localM3u8Response.append(line)
                }
                localM3u8Response.append("\n")
            }

            // mkdirs creates the per-file folder, and its parents, that the playlist goes in.
            if (!cacheUrlFile.exists()) {
                cacheUrlFile.mkdirs()
            }

            val file = File(cacheUrlFile, "/m3u8_local.m3u8")
            // An existing playlist is never overwritten, so calling this again keeps the first
            // written version.
            if (!file.exists()) {
                file.createNewFile()
                file.sink().buffer().use { sink ->
                    sink.writeUtf8(localM3u8Response.toString())
                }
            }
        }
    }

    /**
     * 获取本地M3U8文件络径
     */
    fun getLocalFileUrl(fileId: String): String {
        val cacheUrlFile = getUrlFile(fileId)

        // Appends the playlist's absolute file path to the host prefix, so the local server must
        // serve files by their full path.
        return "http://127.0.0.1:8088" + File(cacheUrlFile, "/m3u8_local.m3u8").path
    }


    //递归删除文件夹
    fun deleteAllFiles(root: File) {
        // listFiles is null for a missing path or a plain file, so nothing happens then. The root
        // itself is left for the caller, as delete does with file.delete().
        val files = root.listFiles()
        if (files != null) {
            for (f in files) {
                if (f.isDirectory) {
                    //是文件夹，递归判断
                    deleteAllFiles(f)
                    // By now the folder's contents have been removed, so this delete can succeed.
                    try {
                        //删除空文件夹
                        f.delete()
                    } catch (_: Exception) {
                    }
                } else {
                    if (f.exists()) {
                        deleteAllFiles(f)
                        try {
                            f.delete()
                        } catch (_: Exception) {
                        }
                    }

                }
            }
        }
    }
}
