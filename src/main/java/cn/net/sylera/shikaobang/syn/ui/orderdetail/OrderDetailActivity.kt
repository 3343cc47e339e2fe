/*
 * Shows one order's detail as a single vertical list. initData asks the view model to load the
 * order named by orderNo, registers four item types with the shared adapter and observes the
 * detail LiveData. Each response that carries data is turned by setData into a status entry, a
 * product group, an optional logistics entry and a closing prompt, and that list replaces
 * everything the adapter held before.
 */
package cn.net.sylera.shikaobang.syn.ui.orderdetail

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import cn.net.sylera.shikaobang.syn.R
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailLogisticsItemData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailPromptData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailResponse
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailTypeProductData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.data.DetailTypeStatusData
import cn.net.sylera.shikaobang.syn.ui.orderdetail.vm.OrderDetailViewModel
import cn.net.sylera.shikaobang.syn.utils.parse.BindKey

import cn.net.sylera.shikaobang.syn.utils.getColor
import cn.net.sylera.shikaobang.syn.ui.base.LeftClickCallback
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.orderdetail.adapter.StatusItemType
import cn.net.sylera.shikaobang.syn.ui.orderdetail.adapter.ProductItemType
import cn.net.sylera.shikaobang.syn.ui.orderdetail.adapter.LogisticsItemType
import cn.net.sylera.shikaobang.syn.ui.orderdetail.adapter.PromptItemType

import android.view.ViewGroup
import cn.net.sylera.shikaobang.syn.databinding.OrderdetailActivityBinding

class OrderDetailActivity : LeftClickCallback() {

    @BindKey(ORDER_NO_KEY)
    private var orderNo: String = ""

    val adapter = CommonAdapter()

    /**
     * The getter binds the content view's first child again on every read, so each of the three
     * uses in initData binds anew; it expects that child to be the root of the order detail
     * layout.
     */
    private val rvOrderDetail
        get() = OrderdetailActivityBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)).rvOrderDetail

    companion object {

        const val ORDER_NO_KEY = "orderNo"
    }

    val viewModel: OrderDetailViewModel by lazy { createViewModel(OrderDetailViewModel::class.java) }

    override fun initView(savedInstanceState: Bundle?) {
    }

    /**
     * The entry order is fixed. For example, two products and express data with no delivery
     * records give four entries: status, one group holding both products, express with one blank
     * delivery, and prompt. If express is null, there are three entries.
     */
    private fun setData(data: DetailData) {
        val list = mutableListOf<Any>()

        val dataStatus = DetailTypeStatusData()
        dataStatus.amount = data.amount
        dataStatus.no = data.no
        dataStatus.status_text = data.status_text
        dataStatus.time = data.time
        list.add(dataStatus)

        val dataProducts = DetailTypeProductData()
        dataProducts.list.addAll(data.products)
        list.add(dataProducts)

        val dataExpress = data.express
        if (dataExpress != null) {
            // 没有物流记录时补一个空条目
            if (dataExpress.delivery.size == 0) {
                // This changes the response object's own delivery list, so the blank record stays
                // in data.express afterwards.
                dataExpress.delivery.add(DetailLogisticsItemData())
            }
            list.add(dataExpress)

        }

        val dataPrompt = DetailPromptData()
        list.add(dataPrompt)

        adapter.setItems(list)
        // The whole list was replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        // The result comes back only through the LiveData observed below; LiveData hands its
        // latest value to an observer once it becomes active, so a fast reply is not lost.
        viewModel.loadDetail(orderNo)

        /**
         * 注册列表条目类型
         */
        adapter.register(StatusItemType::class)
                .register(ProductItemType::class)
                .register(LogisticsItemType::class)
                .register(PromptItemType::class)

        rvOrderDetail
                .setBackgroundColor(getColor("gray6"))
        rvOrderDetail
                .layoutManager = LinearLayoutManager(this)

        rvOrderDetail
                .adapter = adapter

        viewModel.getDetailLiveData().observe(this, Observer<DetailResponse> {
            // A null response, or one without data, is ignored and the list stays as it was.
            it?.let {

                it.data?.let {
                    setData(it)
                }
            }
        })


    }

    override fun getLayoutId(): Int = R.layout.orderdetail_activity
}
