package cn.net.evtavik.pdu.db.annotation

import java.lang.annotation.Inherited
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 数据库表格
 * @param dbName 数据库名
 * @param table 数据库表格
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@Inherited
annotation class BindDatabase(val dbName: String, val table: String)
