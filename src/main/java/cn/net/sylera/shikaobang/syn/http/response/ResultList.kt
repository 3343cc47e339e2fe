/*
 * Adds a nullable list property of unbounded generic type T to BaseResponse, and is open for
 * subclassing.
 */
package cn.net.sylera.shikaobang.syn.http.response

import cn.net.sylera.shikaobang.syn.data.BaseResponse

open class ResultList<T> : BaseResponse() {
    var list: T? = null
}
