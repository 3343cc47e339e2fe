/*
 * Describes the type List<clazz> to Gson, so that JsonUtil.fromJsonList can parse a JSON array
 * into elements of a class known only at runtime.
 */
package cn.net.evtavik.pdu.utils

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class GsonParameterizedType(private val clazz: Class<*>) :
    ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> =
        arrayOf(clazz)

    override fun getRawType(): Type = MutableList::class.java

    override fun getOwnerType(): Type = MutableList::class.java
}
