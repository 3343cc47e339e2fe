/*
 * Runs a recharge in three steps. initData asks the view model to create the order, and the
 * orderData observer passes an order that has a number to pay. pay launches the payment app and
 * then calls checkPaid, whose answer arrives on paidData and is shown by showResult. An order
 * without a number, or a failed create request, goes straight to the unpaid state. The amount and
 * method arrive as intent extras written by start and are read into the BindKey fields.
 */
package cn.net.sylera.shikaobang.syn.ui.recharge

import android.content.Context
import android.content.Intent
import com.alipay.sdk.app.PayTask
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.databinding.RechargeResultActivityBinding
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewBindingDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.recharge.data.RechargeResultData
import cn.net.sylera.shikaobang.syn.ui.recharge.vm.RechargeViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The recharge's result: makes the recharge order of the amount on the server, hands its payment
 * to the chosen payment app (WeChat or Alipay), then shows whether the server counts it as paid.
 */
class RechargeResultActivity : LeftClickCallback() {

    /**
     * Filled from the "amount" extra. It is shown after a yuan sign and sent to the server as
     * given.
     */
    @BindKey(EXTRA_AMOUNT)
    private var amount: String? = null

    /**
     * Filled from the "method" extra and compared with "weixin" in pay. Any other value takes the
     * Alipay branch.
     */
    @BindKey(EXTRA_METHOD)
    private var method: String? = null

    private val binding by ActivityViewBindingDelegate(RechargeResultActivityBinding::class.java, this)
    private val viewModel by lazy { createViewModel(RechargeViewModel::class.java) }

    override fun initView(savedInstanceState: android.os.Bundle?) {
        binding.tvRechargeDetail.text = "¥${amount ?: ""}"
        // Each text comes from TextConfig, and the built-in text is used when the configured one
        // is empty.
        binding.tvRechargeWaitText.text = TextConfig.getText("recharge.result", "wait_text").ifEmpty { "正在确认支付结果…" }
        viewModel.orderData.observe(this) { order ->
            if (order?.no == null) {
                showResult(false)
            } else {
                pay(order)
            }
        }
        viewModel.paidData.observe(this) { showResult(it) }
    }

    override fun initData() {
        // Missing extras are sent as empty strings. The outcome comes back through orderData.
        viewModel.createOrder(amount ?: "", method ?: "")
    }

    /** Hands the order to the payment app, then asks the server for the result. */
    private fun pay(order: RechargeResultData) {
        val no = order.no ?: return
        val payData = order.pay_data
        // WeChat branch: the pay request is built field by field from the server's pay_data.
        if (method == "weixin" && payData != null) {
            val api = WXAPIFactory.createWXAPI(this, payData.appid)
            api.sendReq(PayReq().apply {
                appId = payData.appid
                partnerId = payData.partnerid
                prepayId = payData.prepayid
                nonceStr = payData.noncestr
                timeStamp = payData.timestamp
                packageValue = payData.`package`
                sign = payData.sign
            })
            // The server is asked as soon as the request is sent; this activity waits for no
            // WeChat callback.
            viewModel.checkPaid(no)
        } else {
            // payV2 runs on the io scheduler, and its outcome is handled on the main thread.
            // Whether it completes or throws, the server is asked about the order, so only the
            // server's answer decides what is shown.
            bindToLifecycle(Flowable.fromCallable { PayTask(this).payV2(payData?.order_info ?: "", true) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
                .subscribe({ viewModel.checkPaid(no) }, { viewModel.checkPaid(no) })
        }
    }

    /**
     * Clears the waiting text and shows the paid or unpaid title. The explanation line is filled
     * only when unpaid.
     */
    private fun showResult(paid: Boolean) {
        binding.tvRechargeWaitText.text = ""
        binding.ivRechargeStatusText.text = if (paid) {
            TextConfig.getText("recharge.result", "success_title").ifEmpty { "充值成功" }
        } else {
            TextConfig.getText("recharge.result", "failed_title").ifEmpty { "未支付" }
        }
        binding.tvRechargeResultText.text = if (paid) "" else TextConfig.getText("recharge.result", "failed_text").ifEmpty { "充值未完成，余额未变" }
    }

    companion object {
        const val EXTRA_AMOUNT = "amount"
        const val EXTRA_METHOD = "method"

        @JvmStatic
        fun start(context: Context, amount: String, method: String) {
            // The extra keys match the BindKey fields above.
            context.startActivity(Intent(context, RechargeResultActivity::class.java)
                .putExtra(EXTRA_AMOUNT, amount).putExtra(EXTRA_METHOD, method))
        }
    }
}
