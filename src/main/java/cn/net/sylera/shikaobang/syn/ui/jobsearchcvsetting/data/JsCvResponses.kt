package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data

import cn.net.eldatia.dratelix.futures.units.js_cvsetting.bean.JsCvCertificateBean
import cn.net.sylera.shikaobang.syn.data.BaseResponse

/** The user's CV (or the outcome of saving it: [JsCvRtBean.msg] and the new completion degree). */
class JsCvSettingResponse : BaseResponse() {
    val data: JsCvRtBean = JsCvRtBean()
}

/** The credential types (each with its credentials) and the credentials the CV holds. */
class JsCvCredentialData {
    val certificate_list: MutableList<JsCvCertificateBean> = mutableListOf()
    val added_credential: MutableList<JsCvGetCertificateBean> = mutableListOf()
}

class JsCvCredentialResponse : BaseResponse() {
    val data: JsCvCredentialData = JsCvCredentialData()
}

/** The credentials the CV holds after one was added. */
class JsCvAddCredentialResponse : BaseResponse() {
    val data: MutableList<JsCvGetCertificateBean> = mutableListOf()
}
