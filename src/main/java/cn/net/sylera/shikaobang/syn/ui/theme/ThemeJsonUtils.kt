package cn.net.sylera.shikaobang.syn.ui.theme

import cn.net.sylera.shikaobang.syn.config.ConfigManager
import cn.net.sylera.shikaobang.syn.ext.toColor
import com.google.gson.JsonObject

/**
 * The theme: page configurations (see [ConfigManager]) and the style section "style.main", whose
 * "icon" object names the icon urls and whose "color" object the theme colours ("theme1", "gray4", ...).
 */
object ThemeJsonUtils {
    @JvmStatic
    fun getJsonObject(file: String, key: String): JsonObject? = ConfigManager.getJsonObject("$file.$key")

    @JvmStatic
    fun getIconUrl(name: String): String = ConfigManager.getString("style.main", "icon.$name")

    /** The theme colour [name]; transparent when the theme has none. */
    @JvmStatic
    fun getColor(name: String): Int = ConfigManager.getString("style.main", "color.$name").toColor()

    @JvmStatic
    fun getImage(name: String): String = getIconUrl(name)
}
