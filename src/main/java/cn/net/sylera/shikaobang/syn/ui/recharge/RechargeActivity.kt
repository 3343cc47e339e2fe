/*
 * Drives a recharge screen: loadUserPager asks RechargeViewModel for prepare data, and the
 * observer registered in initView fills the balance, the payment-method list, a grid of preset
 * amounts and an explanation text. A free-amount input is added as a footer of the amount grid,
 * and the amount to charge is held in getCount. getCount is written by the selected method, the
 * selected preset amount and the input's text watcher. Picking a preset clears the input, and
 * focusing or tapping the input deselects every preset. The recharge button reads the selections,
 * checks the amount and opens RechargeResultActivity.
 */
package cn.net.sylera.shikaobang.syn.ui.recharge

import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.net.evtavik.pdu.utils.L
import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.config.TextConfig
import cn.net.sylera.shikaobang.syn.databinding.RechargeAccountInputItemBinding
import cn.net.sylera.shikaobang.syn.ext.onClick
import cn.net.sylera.shikaobang.syn.ext.dp
import cn.net.sylera.shikaobang.syn.resource.drawable.RechargeAccountDrawable
import cn.net.sylera.shikaobang.syn.resource.drawable.RechargeAccountSelectDrawable
import cn.net.sylera.shikaobang.syn.ui.page.PageActivity
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.OnItemClickListener
import cn.net.sylera.shikaobang.syn.ui.pay.adapter.PaymentMethodHolder
import cn.net.sylera.shikaobang.syn.ui.pay.adapter.RechargeAmountHolder
import cn.net.sylera.shikaobang.syn.ui.pay.filter.AmountInputFilter
import cn.net.sylera.shikaobang.syn.ui.recharge.data.PaymentMethodData
import cn.net.sylera.shikaobang.syn.ui.recharge.data.RechargePrepareResponse
import cn.net.sylera.shikaobang.syn.ui.recharge.vm.RechargeViewModel
import cn.net.sylera.shikaobang.syn.ui.widget.TikuEditText
import cn.net.sylera.shikaobang.syn.util.ToastUtil

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.RechargeActivityBinding

/**
 * Screen for choosing a payment method and a recharge amount; the nested listener classes call
 * back into it through clickEdit and getCount.
 */
class RechargeActivity() : PageActivity() {

    /**
     * Binds the first child of the content view, so it must not be read before the layout from
     * getContentLayoutId has been set.
     */
    private val binding by lazy { RechargeActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }
    private val rvAccountList get() = binding.rvAccountList
    private val tfMethodList get() = binding.tfMethodList

    // 充值方式
    val methodAdapter = CommonAdapter().register(PaymentMethodHolder::class)

    // 金额
    var accountList: MutableList<PaymentMethodData> = mutableListOf()

    /**
     * Grid adapter for the preset amounts, built over accountList; it also carries the input
     * footer added in initAccountData.
     */
    val accountAdapter = CommonAdapter(accountList).register(RechargeAmountHolder::class)

    override fun getContentLayoutId(): Int {
        return R.layout.recharge_activity
    }

    override fun getUserPagerPath(): String {
        return "recharge.prepare"
    }

    override fun initData() {
    }

    /**
     * Adapter position of the last tapped preset amount, which clickEdit refreshes when the input
     * takes over the selection.
     */
    var position: Int = 0
    /**
     * Amount to charge, as text; it is empty when nothing is chosen and is parsed to Double only
     * after the emptiness check.
     */
    private var getCount: String = ""

    val viewModel: RechargeViewModel by lazy { createViewModel(RechargeViewModel::class.java) }

    /**
     * Inflated once with the amount list as parent but not attached, so it can be handed to the
     * adapter as its footer view.
     */
    private val rechargeInputBind by lazy {
        RechargeAccountInputItemBinding.inflate(LayoutInflater.from(this), rvAccountList, false)
    }

    override fun loadUserPager() {
        super.loadUserPager()

        viewModel.loadPrepareData()
    }

    /**
     * Runs on every prepare-data emission, so the adapter and both click listeners are set again
     * each time.
     */
    override fun showContent() {
        super.showContent()
        tfMethodList.setAdapter(methodAdapter)
        methodAdapter.setOnItemClickListener(object : OnItemClickListener<PaymentMethodData> {
            override fun onClick(item: PaymentMethodData, position: Int) {
                L.d("TAG", "  点击： " + item.name)
                // Keeps a single selection: clicking an already checked method does nothing,
                // otherwise every item is unchecked before the clicked one is checked.
                if (!item.ischeck) {
                    for (obj in methodAdapter.getItems()) {
                        if (obj is PaymentMethodData) {
                            obj.ischeck = false
                        }
                    }
                    item.ischeck = true
                    methodAdapter.notifyDataSetChanged()
                }
            }
        })

        val tvRechargeBtn: TextView? = findViewById(R.id.tvRechargeBtn)
        tvRechargeBtn?.onClick {
            // The checked method supplies the payment type and, if it has an account, a first
            // value for getCount.
            var method = ""
            methodAdapter.getItems().forEach { item ->
                // 确保 item 是 PaymentMethodData 类型
                if (item is PaymentMethodData && item.ischeck) {
                    if (!TextUtils.isEmpty(item.type)) {
                        method = item.type.toString()
                    }
                    if (!TextUtils.isEmpty(item.account)) {
                        getCount = item.account.toString()
                    }
                }
            }

            // A checked preset amount overrides getCount; with no preset checked, the value typed
            // in the input (or the method's account) is kept.
            accountAdapter.getItems().forEach { item ->
                // 确保 item 是 PaymentMethodData 类型
                if (item is PaymentMethodData && item.ischeck) {
                    if (!TextUtils.isEmpty(item.account)) {
                        getCount = item.account.toString()
                    }
                }

            }

            // The WeChat install check runs before any amount validation, so a missing app is
            // reported even when the amount is also invalid.
            if ("weixin" == method && !checkWeChatAppInstalled(this)) {
                ToastUtil.show("请先安装微信")
            } else {

                L.d("TAG", "showContent: $getCount")
                when {
                    TextUtils.isEmpty(getCount) -> {
                        // Prompt texts come from TextConfig under the page path, with built-in
                        // Chinese fallbacks when the key is absent.
                        val emptyAmount = TextConfig.getText("recharge.prepare", "recharge_btn_prompt") ?: "请输入充值金额"
                        ToastUtil.show(emptyAmount)
                    }
                    getCount.toDouble() <= 0 -> {
                        val lag = TextConfig.getText("recharge.prepare", "less_text") ?: "充值金额不能为0"
                        ToastUtil.show(lag)
                    }
                    getCount.toDouble() > 9999 -> {
                        val lag = TextConfig.getText("recharge.prepare", "more_text") ?: "充值金额不能超过1万"
                        ToastUtil.show(lag)
                    }
                    else -> {
                        RechargeResultActivity.start(this, getCount, method)

                    }
                }
            }

        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each emission first shows the content and then returns early if the response or its data
        // is null, leaving the lists unchanged.
        viewModel.getPrepareData().observe(this, object : Observer<RechargePrepareResponse?> {
            override fun onChanged(data: RechargePrepareResponse?) {
                showContent()

                val prepareData = data?.data ?: return
                val list = prepareData.paymentmethod
                val accountD = prepareData.account

                accountD?.let {
                    val tvRechargeAccount: TextView = findViewById(R.id.tvRechargeAccount)
                    tvRechargeAccount.text = it.balance
                }
                // The first method is pre-checked so that the button always finds a type when the
                // list is not empty.
                if (list.isNotEmpty()) {
                    val methodFirst = list[0]
                    methodFirst.ischeck = true
                    // 添加到列表
                    methodAdapter.setItems(list)
                    methodAdapter.notifyDataSetChanged()
                }

                // Each value in android_payment_list becomes an unchecked entry whose account
                // holds the amount as text; the grid is only set up when this list is not empty.
                accountList.clear()
                if (prepareData.android_payment_list.isNotEmpty()) {
                    prepareData.android_payment_list.forEach {
                        val paymentMethod = PaymentMethodData()
                        paymentMethod.account = "" + it
                        // 添加到列表
                        accountList.add(paymentMethod)
                    }
                    initAccountData()
                }


                var explain = ""

                // Each explanation line is followed by a blank line, so two lines "a", "b" give
                // "a\n\nb\n\n".
                for (text in prepareData.explain.oap) {
                    explain += text + "\n\n"
                }
                val tvexplain: TextView = findViewById(R.id.tvexplain)
                tvexplain.text = explain
            }
        })
    }

    /**
     * Coming back to this screen, for example from the result screen, drops the input's focus and
     * keyboard.
     */
    override fun onRestart() {
        super.onRestart()
        hideSoft(rechargeInputBind.teAccountEdit)
    }

    private fun initAccountData() {

        val paymentMethod = PaymentMethodData()
        paymentMethod.account = "1698"

        val paymentMethod3 = PaymentMethodData()
        paymentMethod3.account = "1898"


        // The grid, footer and decoration are set up only the first time; later emissions just
        // refresh the existing adapter.
        if (rvAccountList.adapter == null) {
            val layoutManager = GridLayoutManager(this, 3).apply {
                // 设置普通 Item 跨越的格数为 1
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // 如果是 Footer 的位置，则让它占满当前行剩余的格数 否则 占一格
                        return if (accountAdapter.isFooter(position)) 3 - accountList.size % 3 else 1
                    }
                }
            }
            rvAccountList.layoutManager = layoutManager

            // The footer is added once, and the input listeners are attached together with it so
            // they are not registered twice.
            if (accountAdapter.footerCount == 0) {
                // 添加底部输入框
                accountAdapter.addFooter(rechargeInputBind.root)
                listerRechargeInput()
            }
            rvAccountList.addItemDecoration(MenuItemDecoration())
            rvAccountList.adapter = accountAdapter
        } else {
            accountAdapter.notifyDataSetChanged()
        }

        accountAdapter.setOnItemClickListener(object : OnItemClickListener<PaymentMethodData> {
            override fun onClick(item: PaymentMethodData, position1: Int) {
                L.d("TAG", "  选中： $position1")
                position = position1
                // Selecting a preset also resets the input. Its setText("") fires
                // AccountTextWatcher and empties getCount, but the button reads the checked preset
                // again later anyway.
                if (item.ischeck != true) {
                    for (obj in accountAdapter.getItems()) {
                        if (obj is PaymentMethodData) {
                            obj.ischeck = false
                        }
                    }
                    item.ischeck = true
                    accountAdapter.notifyDataSetChanged()

                    hideSoft(rechargeInputBind.teAccountEdit)
                    rechargeInputBind.teAccountEdit.isCursorVisible = false
                    rechargeInputBind.teAccountEdit.setText("")

                    rechargeInputBind.teAccountEdit.setHint(
                        TextConfig.getText("recharge.prepare", "amount_area.custom_amount_text")
                            ?: ""
                    )
                    rechargeInputBind.teAccountEdit.background =
                        RechargeAccountDrawable().createDrawable()
                }
            }
        })
    }


    /**
     * The cursor stays hidden until the input is focused or tapped; the filter is configured with
     * setDigits(2).
     */
    private fun listerRechargeInput() {
        rechargeInputBind.teAccountEdit.isCursorVisible = false
        val filter = AmountInputFilter().apply { setDigits(2) }
        rechargeInputBind.teAccountEdit.filters = arrayOf(filter)

        // On SDK 26 and above, gaining focus starts editing; below that, a click handler does the
        // same job.
        if (Build.VERSION.SDK_INT > 25) {
            rechargeInputBind.teAccountEdit.onFocusChangeListener =
                FocusChangeListener(rechargeInputBind, this)
        } else {
            rechargeInputBind.teAccountEdit.onClick(ClickHandler(rechargeInputBind, this))
        }

        rechargeInputBind.teAccountEdit.addTextChangedListener(
            AccountTextWatcher(
                rechargeInputBind,
                this
            )
        )
    }

    /**
     * Called when the input becomes active: it unchecks every preset and empties getCount so that
     * only typed text counts. It then marks the input as selected and scrolls the page to the top
     * of the amount grid.
     */
    private fun clickEdit() {
        accountAdapter.getItems().forEach { obj ->
            if (obj is PaymentMethodData) {
                obj.ischeck = false
            }
        }
        getCount = ""
        accountAdapter.notifyItemChanged(position)
        accountAdapter.notifyItemChanged(0, accountAdapter.getDataSize());

        rechargeInputBind.teAccountEdit.hint = ""
        rechargeInputBind.teAccountEdit.background = RechargeAccountSelectDrawable().createDrawable()
        findViewById<NestedScrollView>(R.id.nsRecharge).smoothScrollTo(0, findViewById<View>(R.id.rvAccountList).getTop())
    }

    /**
     * Sets margins for a 3-column amount grid, treating the last adapter position as the footer.
     */
    class MenuItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            // 获取数据源大小
            val dataSize = (parent.adapter as CommonAdapter).itemCount
            val layoutParams = view.layoutParams as RecyclerView.LayoutParams
            val viewPosition = layoutParams.viewLayoutPosition

            // 获取 GridLayoutManager
            val gridLayoutManager = parent.layoutManager as GridLayoutManager
            val spanCount: Int = gridLayoutManager.spanCount // 获取列数

            // 判断当前 Item 是否是 Footer Item
            val isLastItem: Boolean = dataSize - 1 == viewPosition // 数据源的最后一个位置

            if (isLastItem) {
                // 如果是 Footer Item，设置 Footer 的偏移
                val footerSpanSize = gridLayoutManager.spanSizeLookup.getSpanSize(viewPosition)
                // The footer's left margin matches the column it starts in. A span of 2 starts in
                // column 1, so it gets 11dp, the same as a middle item; every footer gets 20dp on
                // the right.
                when (footerSpanSize) {
                    1 -> outRect.set(dp(1), dp(16), dp(20), 0) // 根据需要设置 footer 的偏移
                    2 -> outRect.set(dp(11), dp(16), dp(20), 0) // 根据需要设置 footer 的偏移
                    3 -> outRect.set(dp(20), dp(16), dp(20), 0) // 根据需要设置 footer 的偏移
                }
            } else {
                // 计算普通 Item 的偏移
                val columnIndex = viewPosition % spanCount // 计算列索引
                when (columnIndex) {
                    0 -> outRect.set(dp(21), dp(16), 0, 0)
                    1 -> outRect.set(dp(11), dp(16), dp(10), 0)
                    2 -> outRect.set(dp(1), dp(16), dp(20), 0)
                }
            }
        }
    }

    /**
     * Focus is cleared before the keyboard is hidden. Clearing focus calls FocusChangeListener
     * with hasFocus false, which only logs.
     */
    fun hideSoft(edit: TikuEditText) {
        edit.clearFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0)
    }

    class FocusChangeListener(private val binding: RechargeAccountInputItemBinding, private val activity: RechargeActivity) : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            L.d("TAG", "listerRechargeInput: " + binding.teAccountEdit.text + " hasFocus " + hasFocus)
            // Only gaining focus switches the selection to the input; losing focus keeps the typed
            // amount in getCount.
            if (hasFocus) {
                binding.teAccountEdit.isCursorVisible = true
                activity.clickEdit() // 选择清空逻辑
            }
        }
    }

    class ClickHandler(private val binding: RechargeAccountInputItemBinding, private val activity: RechargeActivity) : Function1<View, Unit> {

        override fun invoke(v: View) {
            L.d("TAG", "setOnClickListener: ")
            binding.teAccountEdit.isCursorVisible = true
            activity.clickEdit() // 选择清空逻辑
        }
    }

    class AccountTextWatcher(private val binding: RechargeAccountInputItemBinding, private val activity: RechargeActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Every edit, including a programmatic setText, replaces the activity's getCount with the
         * current text.
         */
        override fun afterTextChanged(s: Editable?) {
            activity.apply {
                getCount = s.toString()
            }
            L.d("TAG", "addTextChangedListener   : " + binding.teAccountEdit.text)
        }
    }
}
