/*
 * Binds one preset amount cell from a PaymentMethodData. The cell shows its account text and marks
 * the chosen cell in two ways: the text's selected state and a different background drawable.
 */
package cn.net.sylera.shikaobang.syn.ui.pay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.RechargeAccountItemBinding
import cn.net.sylera.shikaobang.syn.resource.drawable.RechargeAccountDrawable
import cn.net.sylera.shikaobang.syn.resource.drawable.RechargeAccountSelectDrawable
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.recharge.data.PaymentMethodData

/** A preset amount cell; the chosen one is framed in the theme colour. */
class RechargeAmountHolder : CommonItemView<PaymentMethodData, RechargeAccountItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        RechargeAccountItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: RechargeAccountItemBinding, data: PaymentMethodData) {
        bind.tvAccountText.text = data.account
        // The selected flag follows ischeck, so any state-dependent styling of the text matches
        // the choice.
        bind.tvAccountText.isSelected = data.ischeck
        // Both branches set the background on every bind. A recycled cell that was chosen
        // therefore loses its frame when it is rebound to an unchosen amount.
        bind.root.background = if (data.ischeck) RechargeAccountSelectDrawable().createDrawable() else RechargeAccountDrawable().createDrawable()
    }
}
