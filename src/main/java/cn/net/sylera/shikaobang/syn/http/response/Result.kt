package cn.net.sylera.shikaobang.syn.http.response

import cn.net.sylera.shikaobang.syn.data.BaseResponse

/**
 * A reply {"error", "data"} with its data parsed as T.
 */
open class Result<T> : BaseResponse() {
    var data: T? = null
}
