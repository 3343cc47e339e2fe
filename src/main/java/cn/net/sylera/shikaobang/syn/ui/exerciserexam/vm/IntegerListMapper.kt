/*
 * Unwraps the integer list carried by a Result so an Rx stream passes on the bare list.
 */
package cn.net.sylera.shikaobang.syn.ui.exerciserexam.vm

import cn.net.sylera.shikaobang.syn.http.response.Result
import io.reactivex.rxjava3.functions.Function

internal class IntegerListMapper private constructor() : Function<Result<List<Int>>, List<Int>> {
    companion object {
        val instance = IntegerListMapper()
    }

    override fun apply(t: Result<List<Int>>): List<Int> {
        // Throws NullPointerException when the Result carries no data.
        return t.data!!
    }
}
