/*
 * Binds one payment method row. The icon is loaded from data.icon and the name is set as text. The
 * check mark is visible only when ischeck is true.
 */
package cn.net.sylera.shikaobang.syn.ui.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.RechargeMethodItemBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.recharge.data.PaymentMethodData

/** A payment method row: its icon and name, and the check mark on the chosen one. */
class PaymentMethodHolder : CommonItemView<PaymentMethodData, RechargeMethodItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        RechargeMethodItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: RechargeMethodItemBinding, data: PaymentMethodData) {
        bind.ivMethodIcon.loadImage(data.icon)
        bind.tvMethodName.text = data.name
        // INVISIBLE rather than GONE keeps the mark's space, so checked and unchecked rows keep
        // the same layout.
        bind.ivMethodChoose.visibility = if (data.ischeck) View.VISIBLE else View.INVISIBLE
    }
}
