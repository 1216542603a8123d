/*
 * Binds each order to a list row: header texts, a nested list of SKU rows and an option bar whose
 * buttons depend on the order's status code. convert fills the fixed views, then rebuilds the SKU
 * container, calling createSkuView once per SKU in skuList order. Because rows are recycled, the
 * container is cleared on every bind.
 */
package com.dalrevex.modulemall.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R
import mallbean.OrderInfo
import mallbean.OrderSku
import util.dp2px

class OrderListAdapter : BaseListAdapter<OrderInfo>(R.layout.mall_fragment_item_order) {

    override fun convert(holder: BaseViewHolder, item: OrderInfo) {
        //绑定数据
        holder.setText(R.id.tv_order, "订单号:${item.orderNo}")
        holder.setText(R.id.tv_status, item.statusText)
        holder.setText(R.id.tv_deduct, item.deduct.toString())
        holder.setText(R.id.tv_pay, item.payMoney)
        // A payState of 0 shows as awaiting payment, and every other value shows as paid.
        holder.setText(R.id.tv_pay_type, if (item.payState == 0) "待支付" else "已支付")

        val itemContainer = holder.getView<LinearLayout>(R.id.ll_item)
        // A recycled row still holds the previous order's SKU views, so without this they would
        // pile up. An empty skuList leaves the container empty.
        itemContainer.removeAllViews()
        //添加item列表
        for (orderSku in item.skuList) {
            itemContainer.addView(createSkuView(orderSku, itemContainer))
        }

        // Status 0 shows both buttons. Statuses 10 and 40 hide the whole bar. Statuses 20, 30 and
        // 50 hide the left button and show only the right one.
        when (item.status) {
            0 -> {
                // In setGone, false means visible and true means gone, so this brings the bar back
                // if a recycled row had hidden it.
                holder.setGone(R.id.ll_option, false)
                holder.setText(R.id.tv_left, "取消订单")
                holder.setGone(R.id.tv_left, false)
                holder.setText(R.id.tv_right, "去支付")
                holder.setGone(R.id.tv_right, false)
            }

            10 -> {
                holder.setGone(R.id.ll_option, true)
            }

            20 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看物流")
                holder.setGone(R.id.tv_right, false)
            }

            30 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看物流")
                holder.setGone(R.id.tv_right, false)
            }

            40 -> {
                holder.setGone(R.id.ll_option, true)
            }

            50 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看详情")
                holder.setGone(R.id.tv_right, false)
            }
        }
    }

    private fun createSkuView(bean: OrderSku, parent: ViewGroup): View {
        // attachToRoot is false, so the parent supplies only layout params and convert adds the
        // view itself with addView.
        val view = LayoutInflater.from(context).inflate(R.layout.mall_item_view_sku, parent, false)
        // Converts 112 dp to pixels so each SKU row keeps the same minimum height on any screen
        // density.
        view.minimumHeight = dp2px(112)
        view.findViewById<ImageView>(R.id.iv_poster).loadImage(view.context, bean.poster)
        view.findViewById<TextView>(R.id.tv_title).text = bean.title
        view.findViewById<TextView>(R.id.tv_attrs).text = bean.attrs
        view.findViewById<TextView>(R.id.tv_pay).text = bean.payMoney
        view.findViewById<TextView>(R.id.tv_count).text = bean.count.toString()
        return view
    }
}
