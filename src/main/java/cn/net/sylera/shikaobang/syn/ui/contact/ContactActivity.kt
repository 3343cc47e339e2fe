/*
 * Shows a list of contact entries, each with a button that opens QQ, dials a number, joins a QQ
 * group or becomes a customer service button. loadUserPager asks the view model to load the list.
 * Two LiveData observers drive the page: a true loaded flag calls showContent, which attaches the
 * adapter to the RecyclerView, and each non-empty list is handed to that same adapter.
 * ContactItemView renders every row of the adapter.
 */
package cn.net.sylera.shikaobang.syn.ui.contact

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.databinding.ContactFootLayoutBinding
import cn.net.sylera.shikaobang.syn.databinding.ContactItemBinding
import cn.net.sylera.shikaobang.syn.drawable.ColorStateDrawable
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.ext.toColor
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.contact.data.ContactData
import cn.net.sylera.shikaobang.syn.ui.contact.vm.ContactViewModel
import cn.net.sylera.shikaobang.syn.ui.page.PageActivity
import cn.net.sylera.shikaobang.syn.util.CustomerServiceUtil
import cn.net.sylera.shikaobang.syn.util.LaunchUtil
import cn.net.sylera.shikaobang.syn.util.ViewUtil

class ContactActivity : PageActivity() {

    /**
     * Binds one ContactData to a row; the button's action is picked from item.type when the button
     * is tapped.
     */
    class ContactItemView :
        CommonItemView<ContactData, ContactItemBinding>() {
        /**
         * Built once per ContactItemView instance from the theme1 colour at 10% alpha with 12dp
         * corners, then set on every button that instance binds.
         */
        private val backgroundDrawable: GradientDrawable =
            ColorStateDrawable.create(
                bgColor = ColorStateDrawable.withAlpha(0.1f, "theme1".toColor()),
                corner =  12.dp
            )
        override fun onCreateViewBinding(
            inflater: LayoutInflater,
            root: ViewGroup,
            viewType: Int): ContactItemBinding {
            return ContactItemBinding.inflate(inflater,root,false)
        }

        override fun onBindViewHolder(
            holder: CommonViewHolder,
            bind: ContactItemBinding,
            item: ContactData
        ) {
            // The colours of the button and both texts follow item.isLoad through ViewUtil.
            ViewUtil.setIsLoadViewColor(item.isLoad,bind.btnContact,bind.tvContactPhone,bind.tvContactTitle)
            bind.btnContact.text = item.btn
            bind.tvContactTitle.text = item.label
            bind.tvContactPhone.text = item.value
            bind.btnContact.background = backgroundDrawable
            // The listener is replaced on every bind, so a recycled row acts only for the item it
            // now shows; a type outside these branches, like the empty yzf one, does nothing on
            // tap.
            bind.btnContact.setOnClickListener {
             when(item.type){
                 "qq" -> {
                     // A null value skips the launch.
                     item.value?.let { qq ->
                         LaunchUtil.openQQ(holder.context, qq)
                     }
                 }
                 "tel" -> {
                     item.value?.let { phone ->
                         LaunchUtil.callPhone(holder.context, phone)
                     }
                 }
                 "qq_group" -> {
                     // A null data object skips the join, while a null androidkey is passed on as
                     // an empty string.
                     item.data?.let { keyData ->
                         LaunchUtil.joinQQGroup(holder.context, keyData.androidkey ?: "")
                     }

                 }
                 "yzf" -> {
                 }
             }
            }

            // This runs after the texts, background and listener are set, so whatever
            // bindServiceButton changes on the button is what stays.
            if (item.type == "yzf") {
                CustomerServiceUtil.bindServiceButton(
                    "Contact",
                    "",
                    bind.btnContact, holder.context
                )
                // drop this row when the service button ended up hidden
                if(bind.btnContact.visibility == View.GONE){
                    // Removal is posted because changing the adapter's data and calling notify
                    // while RecyclerView is still binding this row is not allowed; the adapter is
                    // taken now and the row's own entry removed when the post runs, as the holder
                    // may be detached or show another entry by then.
                    val commonAdapter = holder.bindingAdapter as CommonAdapter
                    bind.btnContact.post {
                        commonAdapter.dataList.remove(item)
                        commonAdapter.notifyDataSetChanged()
                    }
                }
            }

        }
    }
    override fun getContentLayoutId(): Int =R.layout.contact_activity

    /**
     * Page path handed to PageActivity for this screen.
     */
    override fun getUserPagerPath(): String {
       return "contact.main"
    }
    /**
     * Created on first use, which is in initData or loadUserPager, whichever the base class calls
     * first.
     */
    private val viewModel: ContactViewModel by lazy { createViewModel(ContactViewModel::class.java) }
    private val TAG = "ContactActivity"
    /**
     * Created with the activity, so rows set in initData are kept even before showContent attaches
     * this adapter.
     */
    private val adapter: CommonAdapter = CommonAdapter().register(ContactItemView::class)
    private val footerBind:ContactFootLayoutBinding by lazy {
        ContactFootLayoutBinding.inflate(LayoutInflater.from(this),findViewById<RecyclerView>(R.id.rvContactList),false)
    }
    /**
     * Starts the list load after the base class has done its own loading.
     */
    override fun loadUserPager() {
        super.loadUserPager()

        viewModel.loadContactList()
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun showContent() {
        super.showContent()
        // Skipped when the view is not found; each true loaded value attaches the same adapter
        // again.
        findViewById<RecyclerView>(R.id.rvContactList)?.adapter = adapter
    }

    override fun initData() {

        viewModel.contactLoadedLiveData.observe(this) {
            // A false value leaves the page as it is.
            if (it) {
               showContent()
            }
        }
        viewModel.contactListLiveData.observe(this) {
            // An empty list is ignored, so the adapter keeps showing its previous rows.
            if (it.isNotEmpty()) {
                // Without enPay the first entry is left out of what the adapter shows; the observed
                // list stays whole, as a recreated page is handed the same list again.
                var list: List<ContactData> = it
                if(!CustomerServiceUtil.enPay && it.size > 0){
                    // For example, 4 entries with enPay off leave entries 2 to 4 for the adapter.
                    list = it.drop(1)
                }
                adapter.setData(list)
            }
        }

    }

}
