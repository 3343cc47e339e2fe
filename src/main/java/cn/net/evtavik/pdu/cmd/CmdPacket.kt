package cn.net.evtavik.pdu.cmd

import androidx.collection.ArrayMap

/**
 * A command as the server, links and push send it:
 * {"cmdType":"openUnit","option":{"unitKey":"CourseDetail","param":{...}}}, or in the older (futures)
 * form {"cmdType":"openUnit","param":{"unitKey":"user_course","options":{...}}} whose key
 * ConvertManager turns into a syn key.
 */
class CmdPacket {
    var cmdType: String? = null
    var option: Option? = null
    var param: Option? = null

    class Option {
        var unitKey: String? = null
        var param: ArrayMap<String, Any?>? = null
        var options: Any? = null
        /** The method run by "doFunction". */
        var function: String? = null
    }
}
