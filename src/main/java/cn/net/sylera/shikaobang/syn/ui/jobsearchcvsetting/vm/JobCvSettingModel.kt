/*
 * Every public load or save method starts one request whose reply lands in its own private
 * MutableLiveData. The screen reads that reply through the matching getter, which exposes it only
 * as LiveData. All requests except delete go through the shared request helper, which posts only
 * replies without an error. All of them run through RxUtil.io and bindToLifecycle, and a failed
 * call shows its throwable's message.
 */
package cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse
import cn.net.sylera.shikaobang.syn.ui.address.data.CreateResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvAddCredentialResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvCredentialResponse
import cn.net.sylera.shikaobang.syn.ui.jobsearchcvsetting.data.JsCvSettingResponse
import cn.net.sylera.shikaobang.syn.util.ToastUtil

/**
 * The user's CV for job matching: load and save it, and the credentials it holds. A reply with an
 * error shows its message (the credential delete hands its reply on, the screen shows it).
 */
class JobCvSettingModel(app: Application) : BaseViewModel(app) {

    /**
     * Kept private and mutable, exposed read-only by the getters below.
     */
    private val resume = MutableLiveData<JsCvSettingResponse>()
    private val resumeSave = MutableLiveData<JsCvSettingResponse>()
    private val credentials = MutableLiveData<JsCvCredentialResponse>()
    private val addCredential = MutableLiveData<JsCvAddCredentialResponse>()
    /**
     * Nullable, unlike the others, and filled by the delete call only.
     */
    private val delCredential = MutableLiveData<CreateResponse?>()

    fun getJobSearchResumeData(): LiveData<JsCvSettingResponse> = resume
    fun getJobSearchResumeSaveData(): LiveData<JsCvSettingResponse> = resumeSave
    fun getJobSearchResumeCredentialData(): LiveData<JsCvCredentialResponse> = credentials
    fun getJobSearchAddCredentialData(): LiveData<JsCvAddCredentialResponse> = addCredential
    fun getJobSearchDelCredentialData(): LiveData<CreateResponse?> = delCredential

    /**
     * Sent with no parameters.
     */
    fun getJobSearchResumeApi() = request("jobsearch/resume/get", ArrayMap<String, Any?>(), resume)

    /** Saves the CV fields (ids of the chosen options, texts, the domicile's ids). */
    fun getJobSearchResumeSaveApi(fields: Map<String, Any>) = request("jobsearch/resume/save", fields, resumeSave)

    /**
     * Sent with no parameters. The reply carries both the credential types and the credentials
     * already held.
     */
    fun getJobSearchResumeCredentialApi() = request("jobsearch/resume/credential/list", ArrayMap<String, Any?>(), credentials)

    fun getJobSearchAddCredentialApi(credentialId: String, name: String) =
        request("jobsearch/resume/credential/add", ArrayMap<String, Any?>().apply { put("credential_id", credentialId); put("name", name) }, addCredential)

    fun getJobSearchDelCredentialApi(id: String?) {
        // The id is sent even when it is null.
        Api.request<CreateResponse>("jobsearch/resume/credential/delete", ArrayMap<String, Any?>().apply { put("id", id) })
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({ delCredential.value = it }, { ToastUtil.show(it.message) })
    }

    /**
     * Inline and reified, so Api.request receives the concrete reply type. The BaseResponse bound
     * is what makes error readable.
     */
    private inline fun <reified T : BaseResponse> request(path: String, params: Map<String, *>, target: MutableLiveData<T>) {
        Api.request<T>(path, params)
            .compose(RxUtil.io())
            .bindToLifecycle()
            .subscribe({
                val error = it.error
                // On an error, target keeps its previous value, so its observers see no update.
                if (error == null) target.value = it else ToastUtil.show(error.message)
            }, { ToastUtil.show(it.message) })
    }
}
