/*
 * Observes the identity detail from its view model and, on each value, puts either the purchased
 * page or the shop page into fragment_container, passing the identity number (empty when null)
 * and, for the shop page, the isidentitylist flag. initData registers that observer and starts the
 * first load. An RxBus IdentityUpdateEvent sets the flag to 1, and paymentReload sets it to 0.
 * Both then post RefreshEvent and reload, so the observer rebuilds the page. The share icon
 * reports the latest loaded detail and runs the setShare command, and onActivityResult hands
 * results to UMShareAPI.
 */
package cn.net.sylera.shikaobang.syn.ui.identity.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.annotation.Keep
import androidx.lifecycle.Observer

import cn.net.evtavik.pdu.cmd.Cmd
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.event.IdentityUpdateEvent
import cn.net.sylera.shikaobang.syn.event.PaymentReloadEvent
import cn.net.sylera.shikaobang.syn.event.RefreshEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ext.singleClick
import cn.net.sylera.shikaobang.syn.helper.FragmentLoader
import cn.net.sylera.shikaobang.syn.ui.course.detail.CourseDetailCallback
import cn.net.sylera.shikaobang.syn.ui.base.ActivityViewModelDelegate
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.content.fragment.PurchasedFragment
import cn.net.sylera.shikaobang.syn.ui.content.fragment.UnpurchasedFragment
import cn.net.sylera.shikaobang.syn.ui.share.ShareViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.NormalToolbar
import cn.net.sylera.shikaobang.syn.ui.widget.TikuImageView
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import com.umeng.socialize.UMShareAPI

/**
 * Identity detail: loads the identity [identityNo] and shows the bought page or the shop page by
 * whether the user holds it.
 */
class IdentityActivity: LeftClickCallback(), CourseDetailCallback {

    override fun getLayoutId(): Int {
        return R.layout.course_activity
    }

    /**
     * Lazy, so the view model is built on first access in initData rather than during
     * construction.
     */
    private val viewModel by lazy { createViewModel(IdentityDetailViewModel::class.java) }

    private val shareViewModel: ShareViewModel by ActivityViewModelDelegate(ShareViewModel::class.java, this)

    @BindKey("no")
    private var identityNo: String? = null

    @BindKey("isidentitylist")
    private var isidentitylist: Int? = 0

    override fun initData() {
        viewModel.getIdentityDetail().observe(this, Observer{
            // Runs on every emission, so the view model gets the flag as last set by a reload path
            // before the fragment is chosen.
            viewModel.isIdentityList(isidentitylist!!)
            // Show the fragment matching the purchase state
            if (it.have_bought){
                // A reload that returns have_bought true puts the purchased page where the shop
                // page was.
                FragmentLoader.with(this).target(PurchasedFragment::class.java).putString("no", identityNo ?: "").build().replace(R.id.fragment_container)
            }else{
                FragmentLoader.with(this).target(UnpurchasedFragment::class.java)
                    .putString("no", identityNo ?: "")
                    .putInt("isidentitylist", isidentitylist)
                    .build().replace(R.id.fragment_container)
            }
        })
        // This first load may pass a null identityNo, while both reload paths skip loading when it
        // is null.
        viewModel.loadIdentityDetail(identityNo)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The empty error handler ignores errors from the event stream.
        bindToLifecycle(RxBus.getDefault().toObservable(IdentityUpdateEvent::class.java))
            .subscribe({
                isidentitylist = 1
                RefreshEvent().post()
                identityNo?.let { viewModel.loadIdentityDetail(it) }
            }, {})
    }

    override fun onChangeTitle(title: String) {
        // The nullable lookup means a layout without the toolbar leaves the title unchanged.
        findViewById<NormalToolbar?>(R.id.normalToolbar)?.setTitle(title)
    }

    override fun setNormalToolbar(normalToolbar: NormalToolbar) {
        super.setNormalToolbar(normalToolbar)
        findViewById<TikuImageView?>(R.id.ivShare)?.singleClick {
            val detail = viewModel.getIdentityDetail().value
            // Nothing is reported or shared until a detail value has been loaded.
            if (detail==null) return@singleClick
            shareViewModel.reportShareData("identity", detail.name,
                identityNo,
                goal_id = detail.id.toString())
            Cmd.widget(this,"setShare").execute()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Share results go to the Umeng share API before the base class handles them.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    @Keep
    fun paymentReload(cxt:Context?, params:String?){
        isidentitylist = 0
        RefreshEvent().post()
        identityNo?.let { viewModel.loadIdentityDetail(it) }
        PaymentReloadEvent().post()
    }
}
