package cn.net.sylera.shikaobang.syn.event

import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * The notice that a course could not be started (it is over or gone): [show] posts it on the
 * [RxBus] and shows its [message] as the app's notice.
 */
class CourseFinishDialog(val message: String? = null) {
    fun show() {
        RxBus.getInstance().post(this)
        ToastUtil.show(message)
    }
}
