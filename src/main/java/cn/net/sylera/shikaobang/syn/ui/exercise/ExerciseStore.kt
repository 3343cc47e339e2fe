package cn.net.sylera.shikaobang.syn.ui.exercise

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import com.google.gson.JsonObject

/** The texts of an exam screen: the "config" object of its page config section, loaded when the screen opens. */
object ExerciseStore {

    class Cache(private val root: JsonObject?) {
        fun getRoot(): JsonObject? = root
    }

    private var cache = Cache(null)

    @JvmStatic
    fun load(section: String) {
        cache = Cache(ConfigManager.getJsonObject(section)?.getAsJsonObject("config"))
    }

    @JvmStatic
    fun clear() {
        cache = Cache(null)
    }

    @JvmStatic
    fun getCache(): Cache = cache
}
