package cn.net.sylera.shikaobang.syn.ui.address.widget

/** Told of the region picked in the [AddressSelector]: each level's name, "" for a level the region lacks. */
interface AddressPickerCallback {
    fun onAddressSelected(province: String?, city: String?, county: String?, street: String?)
}
