/*
 * Shows identity records in a RecyclerView through one adapter that reads the activity's own
 * identityList. At startup initData subscribes to IdentityRefreshEvent on RxBus, observes the view
 * model's LiveData and starts the first load, so both the first load and every refresh event
 * arrive through the same observer. That observer replaces the list contents and then sets the
 * toolbar title in a coroutine. The identityNo field carries BindKey under IdentityUnit.NO, the
 * key that IdentityUnit.start puts the number under.
 */
package cn.net.sylera.shikaobang.syn.ui.identity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.event.IdentityRefreshEvent
import cn.net.sylera.shikaobang.syn.event.RxBus
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.identity.adapter.IdentityHeaderBinder
import cn.net.sylera.shikaobang.syn.ui.identity.adapter.IdentityItemBinder
import cn.net.sylera.shikaobang.syn.ui.identity.vm.IdentityListViewModel
import cn.net.sylera.shikaobang.syn.ui.identity.widget.IdentityItemDecoration
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey
import io.reactivex.rxjava3.functions.Consumer
import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.IdentityListActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 身份信息列表页面
 */
class IdentityListActivity : LeftClickCallback() {

    /**
     * The binding wraps the first child of the content view, so it can only be read once the
     * layout from getLayoutId is in place.
     */
    private val binding by lazy { IdentityListActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val normalToolbar get() = binding.normalToolbar
    private val rvIdentityList get() = binding.rvIdentityList

    /**
     * 相关信息编码
     */
    @BindKey(IdentityUnit.NO)
    var identityNo: String? = null

    /**
     * The adapter keeps this exact list instance, so its contents are changed in place and the
     * field is never reassigned.
     */
    private val identityList = arrayListOf<Any>()

    private val identityCommonAdapter = CommonAdapter(identityList)
        .register(IdentityHeaderBinder::class.java)
        .register(IdentityItemBinder::class.java)

    private val identityViewModel by lazy { createViewModel<IdentityListViewModel>(IdentityListViewModel::class.java) }
    override fun getLayoutId(): Int {
        return R.layout.identity_list_activity
    }

    override fun initView(savedInstanceState: Bundle?) {
        rvIdentityList.addItemDecoration(IdentityItemDecoration())
        rvIdentityList.adapter = identityCommonAdapter
    }

    override fun initData() {
        // Each refresh event reloads through the view model, and the result comes back through the
        // LiveData observer below; errors go to IgnoreErrorConsumer.
        bindToLifecycle(RxBus.getInstance().toObservable(IdentityRefreshEvent::class.java)).subscribe(Consumer {
            identityViewModel.loadIdentityList()
        }, IgnoreErrorConsumer)
        identityViewModel.identityListLiveData.observe(this, Observer {
            // The list is cleared before refilling, so a load that returns fewer items leaves no
            // stale rows; a full notifyDataSetChanged follows because no item-level diff is
            // computed.
            identityList.clear()
            identityList.addAll(it)
            identityCommonAdapter.notifyDataSetChanged()
            setToolbarTitle()
        })
        identityViewModel.loadIdentityList()
    }

    /**
     * Error handler for the refresh subscription; it drops every throwable.
     */
    private object IgnoreErrorConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            //啥也不干
        }

    }

    private fun setToolbarTitle() {
        // The text is read on Dispatchers.IO and the toolbar is set back in lifecycleScope; a null
        // title leaves the current toolbar title as it is.
        lifecycleScope.launch {
            val title = withContext(Dispatchers.IO) {
                TextConfig.getText("identity.main", "title")
            }
            title?.apply {
                normalToolbar.setTitle(this)
            }
        }
    }
}
