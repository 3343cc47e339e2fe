/*
 * Sends an SMS code request when clicked, then locks itself for a 60-second countdown. A click
 * runs sendCode, which reads the phone from the listener, checks its length, disables the button
 * and posts the request. Success calls countDown, while failure enables the button again and shows
 * the error. smsType and the listener must be set before the first click, because a click with no
 * listener does nothing.
 */
package cn.net.sylera.shikaobang.syn.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.EditText
import android.widget.Toast
import androidx.collection.ArrayMap
import cn.net.evtavik.pdu.http.Api
import cn.net.evtavik.pdu.http.ApiFun
import cn.net.evtavik.pdu.utils.RxUtil
import cn.net.sylera.shikaobang.syn.data.BaseResponse

/**
 * The "get code" button: a click asks the server to send an SMS code of [smsType] to the phone that
 * the listener gives, then counts down 60 s before it can be pressed again.
 */
open class CodeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    TikuTextView(context, attrs, defStyleAttr) {

    interface OnFetchInputPhoneListener2 {
        /**
         * Optional for implementers; it defaults to null, and this class never calls it.
         */
        fun getPhoneEditText(): EditText? = null

        fun getInputPhone(): String
    }

    private var smsType = ""
    private var listener: OnFetchInputPhoneListener2? = null
    private var label: CharSequence = ""
    private var timer: CountDownTimer? = null

    init {
        setOnClickListener { sendCode() }
    }

    fun setSmsType(type: String) {
        smsType = type
    }

    fun setOnFetchInputPhoneListener(listener: OnFetchInputPhoneListener2) {
        this.listener = listener
    }

    private fun sendCode() {
        val phone = listener?.getInputPhone() ?: return
        // Only the length is checked, so any 11-character string is sent.
        if (phone.length != 11) {
            Toast.makeText(context, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            return
        }
        // Disabled before the request so that repeated taps cannot send a second request while one
        // is in flight.
        isEnabled = false
        val params = ArrayMap<String, Any?>().apply {
            put("phone", phone)
            put("type", smsType)
        }
        Api.request<BaseResponse>(PATH, params)
            .map(ApiFun())
            .compose(RxUtil.io())
            .subscribe({ countDown() }, {
                // Failure is the only path that enables the button again before a countdown.
                isEnabled = true
                Toast.makeText(context, it.message ?: "发送失败", Toast.LENGTH_SHORT).show()
            })
    }

    private fun countDown() {
        // Saves the current label so that onFinish can restore it after the seconds text has
        // replaced it.
        label = text
        timer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the fraction, so 59,400 ms left shows as 59s.
                text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                text = label
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels the timer so that its ticks no longer write to a view that has left the window.
        timer?.cancel()
    }

    companion object {
        /** The server path that sends a code. */
        const val PATH = "trainingapp/account/sendsmscode"
    }
}
