/*
 * Holds id, name, status and intro strings, each empty by default.
 */
package cn.net.sylera.shikaobang.syn.ui.correcting.main.data

class CorrectInfoData {
    val id: String? = ""
    val name:String? = ""
    val status:String? = ""
    val intro:String? = ""
}
