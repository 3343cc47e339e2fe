/*
 * Creates the two tables of the download_cache database when they do not exist yet, with columns
 * named after the fields of DownloadTaskData and DownloadRelation. Existing tables are left
 * untouched, so a column added here never reaches a table that already exists.
 */
package cn.net.sylera.shikaobang.syn.utils.download.data

import cn.net.evtavik.pdu.db.Db

/**
 * The schema of the download database (download_cache): the tables of [DownloadTaskData] and
 * [DownloadRelation], made when missing.
 */
object DownloadTables {

    /**
     * Must run before either table is read or written.
     */
    fun create() {
        val database = Db.getDatabase("download_cache").getSQLiteDataBase()
        // tsArray, vodId, vodType and no of DownloadTaskData have no column in download_vod.
        database.execSQL(
            "create table if not exists download_vod(`key` TEXT PRIMARY KEY, name TEXT, url TEXT, time TEXT, size TEXT," +
                " totalSize INTEGER, progressSize INTEGER, ecode TEXT, status INTEGER, type INTEGER, remarks TEXT, updateTime TEXT)"
        )
        database.execSQL(
            "create table if not exists download_vod_relation(`key` TEXT PRIMARY KEY, resid TEXT, no TEXT, type INTEGER," +
                " province TEXT, name TEXT, courseName TEXT, vodId TEXT, vodType INTEGER, status INTEGER, remarks TEXT)"
        )
    }
}
