/*
 * Two row binders for the identity list: a tip separator and an identity card. The separator
 * ignores its String item and shows text from TextConfig. The card shows the name, description,
 * price and background image, and a tap opens the "IdentityDetail" unit.
 */
package cn.net.sylera.shikaobang.syn.ui.identity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.arrayMapOf
import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.databinding.IdentityItemBinding
import cn.net.sylera.shikaobang.syn.databinding.IdentityTipItemBinding
import cn.net.sylera.shikaobang.syn.ext.loadImage
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.identity.data.IdentityData

/** The separator between the bought and the other identities (an empty String item). */
class IdentityHeaderBinder : CommonItemView<String, IdentityTipItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        IdentityTipItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: IdentityTipItemBinding, data: String) {
        // The item's String is not used; every separator shows the same configured tip.
        bind.tvTipText.text = TextConfig.getText("identity.main", "tip")
    }
}

/** An identity; a tap opens its detail. */
class IdentityItemBinder : CommonItemView<IdentityData, IdentityItemBinding>() {
    override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
        IdentityItemBinding.inflate(inflater, root, false)

    override fun onBindViewHolder(vh: CommonViewHolder, bind: IdentityItemBinding, data: IdentityData) {
        bind.tvUserName.text = data.name
        bind.tvIdentityContent.text = data.content
        bind.tvIdentityPrice.text = data.price
        bind.ivBackground.loadImage(data.img)
        bind.root.setOnClickListener {
            // Opens the detail with the identity's no and isidentitylist set to 1, using the
            // holder's context.
            Cmd.open(vh.context, "IdentityDetail").setParams(arrayMapOf("no" to data.no, "isidentitylist" to 1)).execute()
        }
    }
}
