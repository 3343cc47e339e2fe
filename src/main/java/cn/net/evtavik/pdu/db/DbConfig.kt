/*
 * Constant names for the default database, its table-version table and the DROP marker.
 */
package cn.net.evtavik.pdu.db

object DbConfig {
    /**
     * 默认数据库名
     */
    const val DATABASE_NAME = "tiku_pdu"

    /**
     * 表格版本表表名
     */
    const val TABLE_VERSION = "table_version"

    /**
     * 丢弃原数据
     */
    const val DROP = "DROP"
}
