/*
 * Runs a screen that creates a new address or edits an existing one, picking the mode by whether
 * addressId (tagged with BindKey(EXTRA_ID)) is empty. initData sets the toolbar title, requests
 * the stored details when editing, and wires the save button and the bold-text watchers. initView
 * makes the region field open a bottom picker dialog. The picker reports its choice through
 * onAddressSelected, which fills the region field and closes the dialog. Saving checks the four
 * fields in order, calls create or edit on the view model, and on success posts
 * AddressChangedEvent and finishes.
 */
package cn.net.sylera.shikaobang.syn.ui.address

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.event.AddressChangedEvent
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.ui.theme.ThemeJsonUtils
import cn.net.sylera.shikaobang.syn.ui.address.vm.CreateAddressViewModel
import cn.net.sylera.shikaobang.syn.ui.address.widget.AddressPickerCallback
import cn.net.sylera.shikaobang.syn.ui.address.widget.AddressSelector
import cn.net.sylera.shikaobang.syn.ui.address.widget.BottomDialog
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.util.ToastUtil
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.AddressCreateActivityBinding

class CreateAddressActivity : LeftClickCallback(), AddressPickerCallback,
    AddressSelector.DialogCloseCallback {


    /**
     * Binds to the first child of the content view, so it works only after the layout from
     * getLayoutId is in place; because it is lazy, the first access must come after that.
     */
    private val binding by lazy { AddressCreateActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val etAddConsignee get() = binding.etAddConsignee
    private val etAddPhone get() = binding.etAddPhone
    private val etAddCity get() = binding.etAddCity
    private val etAddDetailInfo get() = binding.etAddDetailInfo
    private val cbAddDefault get() = binding.cbAddDefault
    private val tvAddSave get() = binding.tvAddSave

    /**
     * Built on first use through createViewModel from the base class.
     */
    val viewModel: CreateAddressViewModel by lazy { createViewModel(CreateAddressViewModel::class.java) }

    /**
     * Stays null until the region field is first tapped; after that, the same dialog is shown
     * again.
     */
    private var addressDialog: BottomDialog? = null

    override fun getLayoutId(): Int = R.layout.address_create_activity

    override fun initData() {

        etAddConsignee.setSingleLine()

        // A non-empty addressId means edit mode; null or empty means create mode.
        if (!TextUtils.isEmpty(addressId)) {
            val title = PageConfig.getString("address.edit", "topbar.edit_address_title")
            title?.let {
                normalToolbar.setTitle(title)
            }
            // The observer registered below fills the form when the detail response arrives.
            viewModel.getAddressDetail(addressId)
            //地址详情
            viewModel.addressDetailData.observe(this,
                Observer { response ->
                    val data = response.data
                    data?.let {
                        etAddConsignee.setText(data.consignee)
                        // Puts the cursor after the last character; for a three-character name it
                        // goes to position 3.
                        etAddConsignee.setSelection(data.consignee!!.length)
                        etAddPhone.setText(data.phone)
                        etAddCity.setText(data.text)
                        etAddDetailInfo.setText(data.address)
                        // The default flag is an integer: only 1 ticks the box, and any other
                        // value leaves it unticked.
                        cbAddDefault.isChecked = data.default == 1
                    }
                })
        } else {
            val title = PageConfig.getString("address.edit", "topbar.add_address_title")
            title?.let {
                normalToolbar.setTitle(title)
            }
        }

        // Reads the current text of all four fields and passes it to createAddress, which does all
        // the checking.
        tvAddSave.setOnClickListener {
            var consignee = etAddConsignee.text.toString()
            var phone = etAddPhone.text.toString()
            var city = etAddCity.text.toString()
            var detailInfo = etAddDetailInfo.text.toString()
            createAddress(consignee, phone, city, detailInfo)

        }

        // Shows the consignee text in bold while it is non-empty and in the normal typeface once
        // it is cleared; the two fields below follow the same rule.
        etAddConsignee.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    etAddConsignee.typeface = Typeface.DEFAULT

                } else {
                    etAddConsignee.typeface = Typeface.DEFAULT_BOLD

                }
            }
        })

        etAddCity.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    etAddCity.typeface = Typeface.DEFAULT

                } else {
                    etAddCity.typeface = Typeface.DEFAULT_BOLD

                }
            }
        })

        etAddDetailInfo.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s.toString())) {
                    etAddDetailInfo.typeface = Typeface.DEFAULT
                } else {
                    etAddDetailInfo.typeface = Typeface.DEFAULT_BOLD

                }
            }
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The region is chosen from the picker dialog rather than typed in.
        etAddCity.setOnClickListener {
            openAddressDialog()
        }
    }


    private fun openAddressDialog() {
        // Reuses the dialog built on the first tap instead of building another.
        if (addressDialog != null) {
            addressDialog?.show()
        } else {
            // Registers this activity as both the picker callback and the close callback, then
            // applies the corner radius and theme colours before the first show.
            BottomDialog(this).run {
                addressDialog = this
                addressPickerCallback(this@CreateAddressActivity)
                dialogCallback(this@CreateAddressActivity)
                corners(14f)
                topPanelColor = ThemeJsonUtils.getColor("theme1")
                topPanelTextColor = ThemeJsonUtils.getColor("gray1")
                cancelTextColor = ThemeJsonUtils.getColor("theme1")
                show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onAddressSelected(province: String?, city: String?, county: String?, street: String?) {
        // Joins the four parts with no separator. Kotlin string concatenation writes a null part
        // as the text "null".
        etAddCity.setText(province + city + county + street)
        dialogclose()
    }

    override fun dialogclose() {
        addressDialog?.dismiss()
    }


    /**
     * Stops at the first empty field and shows a toast. Consignee and phone reuse their field
     * hints as the message. Region and detail use PageConfig text, with a built-in Chinese
     * fallback when the config returns null.
     */
    private fun createAddress(consignee: String, phone: String, city: String, info: String) {
        if (consignee.isEmpty()) {
            ToastUtil.show(etAddConsignee.hint.toString())
            return
        }
        if (phone.isEmpty()) {
            ToastUtil.show(etAddPhone.hint.toString())
            return
        }
        if (city.isEmpty()) {
            val msg = PageConfig.getString("address.edit", "info_area.prompt_area")
            ToastUtil.show(msg ?: "请选择所在地区")
            return
        }

        if (info.isEmpty()) {
            val msg = PageConfig.getString("address.edit", "info_area.prompt_address")
            ToastUtil.show(msg ?: "请输入详细地址")
            return
        }

        // Creates an address when addressId is empty; otherwise edits the address with that id.
        if (TextUtils.isEmpty(addressId)) {
            viewModel.createAddress(consignee, phone, city, info, cbAddDefault.isChecked)
        } else {
            viewModel.editAddress(addressId, consignee, phone, city, info, cbAddDefault.isChecked)
        }
        //地址添加、地址编辑
        if (viewModel.getCreateStatusData().hasObservers()) return
        // Registered only on the first save that passes the checks, because the hasObservers guard
        // skips later ones. Without that guard, each retry would add an observer and repeat the
        // toast and finish.
        viewModel.getCreateStatusData().observe(this,
            Observer { response ->
                if (response.data) {
                    if (TextUtils.isEmpty(addressId)) {
                        val msg = PageConfig.getString("address.edit", "info_area.prompt_add_successful")
                        ToastUtil.show(msg ?: "新建地址成功")

                    } else {
                        val msg = PageConfig.getString("address.edit", "info_area.prompt_edit_successful")
                        ToastUtil.show(msg ?: "修改地址成功")
                    }
                    // Notifies other listeners that the address list changed before this screen
                    // closes.
                    AddressChangedEvent().post()
                    finish()
                } else {
                    // On failure, a toast appears only when both the error and its message are
                    // non-null; otherwise nothing is shown and the screen stays open.
                    response.error?.let {
                        it.message?.let { msg ->
                            ToastUtil.show(msg)
                        }
                    }
                }
            })
    }

    companion object {

        /**
         * Intent extra key that carries the address id to this screen.
         */
        const val EXTRA_ID = "ID"

        @JvmStatic
        fun start(context: Context, id: String?) {
            val intent = Intent(context,
                CreateAddressActivity::class.java)
                .putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Read in initData and createAddress; null or empty selects create mode, and any other value
     * selects edit mode for that id.
     */
    @BindKey(EXTRA_ID)
    var addressId: String? = null

}
