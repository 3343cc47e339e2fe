package cn.net.sylera.shikaobang.syn.utils.parse

/**
 * Fills the field from the screen's params under [value] (see LeftClickCallback).
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindKey(val value: String)
