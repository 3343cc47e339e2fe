package cn.net.sylera.shikaobang.syn.push

/**
 * The push alias binding state that PushReceiver reports (0 = the alias is bound).
 */
object PushHelper {

    var aliasState: Int = -1
        private set

    @JvmStatic
    fun setAliasState(state: Int) {
        aliasState = state
    }
}
