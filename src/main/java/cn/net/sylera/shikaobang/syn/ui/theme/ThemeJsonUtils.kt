package cn.net.sylera.shikaobang.syn.ui.theme

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import com.google.gson.JsonObject

/**
 * The theme: page configurations (see [ConfigManager]) and the style section "style.main", whose
 * "icon" object names the icon urls.
 */
object ThemeJsonUtils {
    @JvmStatic
    fun getJsonObject(file: String, key: String): JsonObject? = ConfigManager.getJsonObject("$file.$key")

    @JvmStatic
    fun getIconUrl(name: String): String = ConfigManager.getString("style.main", "icon.$name")
}
