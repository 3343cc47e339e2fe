package cn.net.sylera.shikaobang.syn.ui.theme

/** A view that applies the theme again when it changes. */
interface ThemeReloadable {
    fun onReloadTheme()
}
