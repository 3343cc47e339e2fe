package cn.net.sylera.shikaobang.syn.ui.address.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import cn.net.sylera.shikaobang.syn.config.PageConfig
import cn.net.sylera.shikaobang.syn.databinding.AddressSelectorBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * The region picker of the address form: province, city, county and street, one level at a time,
 * from the regions the app ships (assets/ct.json: each region has a name and its sub-regions in
 * "list"). A region without sub-regions ends the choice; a tab goes back to its level.
 */
class AddressSelector(private val context: Context) {

    /** Told when the picker's close button is pressed. */
    interface DialogCloseCallback {
        fun dialogclose()
    }

    val binding: AddressSelectorBinding = AddressSelectorBinding.inflate(LayoutInflater.from(context))
    var addressPickerCallback: AddressPickerCallback? = null
    var dialogCloseCallback: DialogCloseCallback? = null

    /** The names chosen so far, one per level. */
    private val chosen = arrayOfNulls<String>(LEVELS)
    private val tabs: List<TextView> = binding.run { listOf(textViewProvince, textViewCity, textViewCounty, textViewStreet) }
    private var level = 0
    private var items: List<JsonObject> = emptyList()
    private val regions: JsonArray by lazy {
        context.assets.open("ct.json").bufferedReader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonArray }
    }

    init {
        binding.progressBar.visibility = View.GONE
        binding.tvTitle.text = PageConfig.getText("address.edit", "info_area.prompt_area") ?: "请选择所在地区"
        binding.ivColse.setOnClickListener { dialogCloseCallback?.dialogclose() }
        binding.listView.setOnItemClickListener { _, _, position, _ -> choose(items[position]) }
        tabs.forEachIndexed { index, tab -> tab.setOnClickListener { if (index < level) show(index) } }
        show(0)
    }

    fun getView(): View = binding.root

    fun setTextSelectedColor(color: Int) {
        selectedColor = color
        updateTabs()
    }

    private var selectedColor = Color.RED

    private fun choose(item: JsonObject) {
        chosen[level] = name(item)
        val children = item.get("list")?.takeIf { it.isJsonArray }?.asJsonArray
        if (children == null || children.size() == 0 || level == LEVELS - 1) {
            for (i in level + 1 until LEVELS) chosen[i] = ""
            addressPickerCallback?.onAddressSelected(chosen[0], chosen[1], chosen[2], chosen[3])
            updateTabs()
        } else {
            show(level + 1)
        }
    }

    /** Shows the regions of [newLevel] under the regions chosen above it. */
    private fun show(newLevel: Int) {
        level = newLevel
        for (i in newLevel until LEVELS) chosen[i] = null
        var list = regions
        for (i in 0 until newLevel) {
            list = list.map { it.asJsonObject }.first { name(it) == chosen[i] }.getAsJsonArray("list")
        }
        items = list.map { it.asJsonObject }
        binding.listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, items.map { name(it) })
        updateTabs()
    }

    private fun updateTabs() {
        tabs.forEachIndexed { index, tab ->
            tab.visibility = if (index <= level) View.VISIBLE else View.GONE
            tab.text = chosen[index].takeUnless { it.isNullOrEmpty() } ?: if (index == level) "请选择" else ""
            tab.setTextColor(if (index == level) selectedColor else Color.DKGRAY)
        }
    }

    private fun name(item: JsonObject): String =
        (item.get("area_name") ?: item.get("name"))?.takeUnless { it.isJsonNull }?.asString ?: ""

    companion object {
        const val LEVELS = 4
    }
}
