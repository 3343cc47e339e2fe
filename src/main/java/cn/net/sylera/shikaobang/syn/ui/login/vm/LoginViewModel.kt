/*
 * Every public request is a one-line call to post, and the calls differ only by path, parameters
 * and the LiveData that gets the reply. post runs the request on the io scheduler and passes it
 * through ApiFun. It then parses the reply's "data" object into LoginResponse, stores a non-empty
 * token and publishes the result on the main thread. Any failure becomes a toast and publishes
 * nothing.
 */
package cn.net.sylera.shikaobang.syn.ui.login.vm

import android.app.Application
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.net.dratelix.pdu.Pdu
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.JsonUtil
import cn.net.sylera.shikaobang.syn.data.LoginResponse
import cn.net.sylera.shikaobang.syn.ui.base.BaseViewModel
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import com.google.gson.JsonObject
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The login screens' requests: password / code / third-party login, binding, registration and the
 * password reset. A reply with a token starts the session (dp "syn.p.user.token"); a failed one
 * shows the server's message.
 */
class LoginViewModel(app: Application) : BaseViewModel(app) {

    private val loginLiveData = MutableLiveData<LoginResponse>()
    private val thirdLoginLiveData = MutableLiveData<LoginResponse>()
    private val registerLiveData = MutableLiveData<LoginResponse>()
    private val resetLiveData = MutableLiveData<LoginResponse>()

    fun loginResult(): LiveData<LoginResponse> = loginLiveData

    /**
     * Returns the same LiveData as loginResult, so observers of either one get password, code and
     * bind logins.
     */
    fun getLoginResult(): LiveData<LoginResponse> = loginLiveData

    fun thirdLoginResult(): LiveData<LoginResponse> = thirdLoginLiveData

    fun registerResult(): LiveData<LoginResponse> = registerLiveData

    /**
     * Despite its name, this gives the registration results, the same LiveData as registerResult.
     */
    fun getLoginResponse(): LiveData<LoginResponse> = registerLiveData

    fun resetResult(): LiveData<LoginResponse> = resetLiveData

    fun login(type: String, phone: String, password: String) =
        post("trainingapp/account/login", arrayMapOf("type" to type, "phone" to phone, "password" to password), loginLiveData)

    fun thirdLogin(type: String, unionid: String) =
        post("trainingapp/account/login", arrayMapOf("type" to type, "unionid" to unionid), thirdLoginLiveData)

    /**
     * Posts to loginLiveData, so a bind result reaches loginResult observers in the same way as a
     * plain login.
     */
    fun bindLogin(type: String, unionid: String, phone: String, password: String) =
        post("trainingapp/account/bind", arrayMapOf("type" to type, "unionid" to unionid, "phone" to phone, "password" to password), loginLiveData)

    /**
     * type, unionid and portrait default to empty strings, so a registration without a third-party
     * account still sends all seven keys.
     */
    fun register(phone: String?, username: String, password: String, code: String?,
                 type: String = "", unionid: String = "", portrait: String = "") =
        post("trainingapp/account/register", arrayMapOf("phone" to phone, "nickname" to username, "password" to password,
            "code" to code, "type" to type, "unionid" to unionid, "portrait" to portrait), registerLiveData)

    fun resetPassword(phone: String, code: String, password: String) =
        post("trainingapp/account/reset-password", arrayMapOf("phone" to phone, "code" to code, "password" to password), resetLiveData)

    private fun post(path: String, params: Map<String, Any?>, liveData: MutableLiveData<LoginResponse>) {
        // If "data" is missing or is not a JSON object, the code parses "{}" instead, so the
        // caller gets a default LoginResponse rather than an error.
        bindToLifecycle(Api.request(path, params, JsonObject::class.java))
            .map(ApiFun())
            .map { JsonUtil.fromJson(it.get("data")?.takeIf { d -> d.isJsonObject }?.toString() ?: "{}", LoginResponse::class.java) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The token is stored before the LiveData is set, so observers reacting to the
                // reply already find it. A null or empty token leaves the stored one unchanged.
                it.token?.takeIf { token -> token.isNotEmpty() }?.let { token -> Pdu.dp.set("syn.p.user.token", token) }
                // A reply is published even when it carries no token.
                liveData.value = it
            }, { ToastUtil.show(it.message) })
    }
}
