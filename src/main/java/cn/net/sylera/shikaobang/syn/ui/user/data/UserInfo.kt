/*
 * Mutable fields with defaults, so an empty instance means no profile data.
 */
package cn.net.sylera.shikaobang.syn.ui.user.data

/** The logged-in user's profile. */
class UserInfo {
    var ucid: Long = 0
    var nickname: String? = null
    var portrait: String? = null
    var mobile: String? = null
}
