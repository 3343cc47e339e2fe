package cn.net.sylera.shikaobang.syn.ui.user.data

/** The account-cancel section of the profile page's configuration ("userprofile.main" cancel). */
class ClearAccountBean
