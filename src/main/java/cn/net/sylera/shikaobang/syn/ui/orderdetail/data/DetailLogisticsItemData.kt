package cn.net.sylera.shikaobang.syn.ui.orderdetail.data

/** One delivery record of an order's logistics. */
class DetailLogisticsItemData
