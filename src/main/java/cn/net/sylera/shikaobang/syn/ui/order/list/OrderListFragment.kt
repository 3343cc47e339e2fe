/*
 * Shows the orders of one type as a list. The fragment builds a bare RecyclerView and reads its
 * type from the arguments that newInstance sets. It then asks the activity-scoped OrderViewModel
 * for that type's orders and passes each update to the adapter. Each order row nests a second
 * CommonAdapter for its products and opens the order's detail when tapped.
 */
package cn.net.sylera.shikaobang.syn.ui.order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.sylera.shikaobang.syn.databinding.OrderListItemBinding
import cn.net.sylera.shikaobang.syn.databinding.OrderProductInfoItemBinding
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonAdapter
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonItemView
import cn.net.sylera.shikaobang.syn.ui.base.adapter.CommonViewHolder
import cn.net.sylera.shikaobang.syn.ui.order.data.OrderListData
import cn.net.sylera.shikaobang.syn.ui.order.data.OrderProductsData
import cn.net.sylera.shikaobang.syn.ui.order.vm.OrderViewModel
import cn.net.sylera.shikaobang.syn.ui.orderdetail.OrderDetailUnit

/** One tab of the order page: the orders of its type; an order opens its detail. */
class OrderListFragment : Fragment() {

    /**
     * The adapter is created with the fragment, not its view, so a recreated view attaches the
     * same adapter.
     */
    private val adapter = CommonAdapter().register(OrderItemView())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).also {
            it.layoutManager = LinearLayoutManager(inflater.context)
            it.adapter = adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity gives all order tabs one shared OrderViewModel. loadOrders runs
        // each time the view is created, with null if no type argument was set. Observing through
        // viewLifecycleOwner stops updates once the view is destroyed.
        ViewModelProvider(requireActivity())[OrderViewModel::class.java].loadOrders(arguments?.getString(TYPE))
            .observe(viewLifecycleOwner) { adapter.setData(it) }
    }

    class OrderItemView : CommonItemView<OrderListData, OrderListItemBinding>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
            OrderListItemBinding.inflate(inflater, root, false)

        override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderListItemBinding, data: OrderListData) {
            bind.tvOrderProductStatus.text = data.status_text
            // The time falls back to created when time is null.
            bind.tvOrderProductTime.text = data.time ?: data.created
            // A new product adapter is built on every bind, so a reused row never keeps an earlier
            // order's products.
            bind.efOrderProductList.setAdapter(CommonAdapter(data.products).register(ProductItemView()))
            bind.tvItemClick.setOnClickListener { OrderDetailUnit.start(vh.context, data.no) }
        }
    }

    class ProductItemView : CommonItemView<OrderProductsData, OrderProductInfoItemBinding>() {
        override fun onCreateViewBinding(inflater: LayoutInflater, root: ViewGroup, viewType: Int) =
            OrderProductInfoItemBinding.inflate(inflater, root, false)

        override fun onBindViewHolder(vh: CommonViewHolder, bind: OrderProductInfoItemBinding, data: OrderProductsData) {
            bind.tvProductItemTitle.text = data.name
            // For example, type_name "VIP", count 2 and amount "99" give "VIP x2  99". A missing
            // name or amount becomes empty, and a missing count becomes 0.
            bind.tvProductItemInfo.text = "${data.type_name ?: ""} x${data.count ?: 0}  ${data.amount ?: ""}"
        }
    }

    companion object {
        const val TYPE = "type"

        @JvmStatic
        fun newInstance(type: String?) = OrderListFragment().apply { arguments = Bundle().apply { putString(TYPE, type) } }
    }
}
