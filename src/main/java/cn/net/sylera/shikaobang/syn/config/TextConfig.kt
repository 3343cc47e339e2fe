package cn.net.sylera.shikaobang.syn.config

/**
 * The texts of the page configurations (see [ConfigManager]).
 */
object TextConfig {
    @JvmStatic
    fun getText(section: String, path: String): String = ConfigManager.getString(section, path)
}
