package cn.net.sylera.shikaobang.syn.config

/**
 * A page's configured texts and icons (the unit config the server sends), null when not set.
 */
object PageConfig {

    @JvmStatic
    fun getString(section: String, path: String): String? = ConfigManager.getConfig(section, path)

    @JvmStatic
    fun getText(section: String, path: String): String? = getString(section, path)

    @JvmStatic
    fun getIcon(section: String, path: String): String? = getString(section, path)
}
