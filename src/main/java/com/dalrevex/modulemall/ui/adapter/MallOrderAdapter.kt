/*
 * Renders each row of a mall order list. convert fills the header texts, rebuilds the inner
 * container with one inflated item view per ticket or product, then chooses which action buttons
 * appear from the order status. orderType is fixed at construction and decides for every row
 * whether ticketList or products is shown. The two item builders fill the same item layout from
 * different beans.
 */
package com.dalrevex.modulemall.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.refund.OrderItem
import app.refund.OrderTicketBean
import app.refund.ProductItem
import app.util.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R

/**
 * orderType 1 selects ticket rendering and also hides the right-hand button for statuses 20 and
 * 30; any other value renders products.
 */
class MallOrderAdapter(val orderType: Int) :
    BaseListAdapter<OrderItem>(R.layout.mall_fragment_item_order) {


    /**
     * Inflates without attaching (false), so the caller's addView is the only attach; the fixed
     * minimum height keeps rows even when their text is short.
     */
    private fun createProductItemView(product: ProductItem, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.mall_item_view_sku, parent, false)
        view.minimumHeight = DensityUtils.dp2px(112)
        val ivPoster =
            view.findViewById<ImageView>(R.id.iv_poster)
        ivPoster.loadImage(view.context, product.imageUrl)
        view.findViewById<TextView>(R.id.tv_title)
            .text = product.title
        view.findViewById<TextView>(R.id.tv_attrs)
            .text = product.specs
        view.findViewById<TextView>(R.id.tv_pay)
            .text = product.price
        view.findViewById<TextView>(R.id.tv_count)
            .text = product.count.toString()
        return view
    }

    /**
     * Uses the same layout as product items but hides the spec line, because a ticket bean
     * supplies no spec text; image, title, price and count come from scenicSpotCover, ticketName,
     * price and num.
     */
    private fun createGiftItemView(product: OrderTicketBean, parent: ViewGroup): View {
        val view =
            LayoutInflater.from(context).inflate(R.layout.mall_item_view_sku, parent, false)
        view.minimumHeight = DensityUtils.dp2px(112)
        val ivPoster =
            view.findViewById<ImageView>(R.id.iv_poster)
        ivPoster.loadImage(view.context, product.scenicSpotCover)
        view.findViewById<TextView>(R.id.tv_title)
            .text = product.ticketName
        view.findViewById<View>(R.id.tv_attrs)
            .visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_pay)
            .text = product.price
        view.findViewById<TextView>(R.id.tv_count)
            .text = product.num.toString()
        return view
    }


    /**
     * Called for each bound row; the holder may still carry views from a previous order, so every
     * field set here must be set again on each call.
     */
    override fun convert(holder: BaseViewHolder, item: OrderItem) {
        holder.setText(R.id.tv_order, "订单号:${item.orderSn}")
        holder.setText(R.id.tv_status, item.orderStatusName)
        holder.setText(R.id.tv_deduct, item.payGold.toString())
        holder.setText(R.id.tv_pay, item.orderAmount)
        // payStatus 0 shows the unpaid label; any other value, including unknown codes, shows the
        // paid label.
        holder.setText(R.id.tv_pay_type, if (item.payStatus == 0) "待支付" else "已支付")
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)

        // Clears item views left by an earlier bind of this holder; without it, items from several
        // orders would pile up in one row.
        llItem.removeAllViews()

        if (orderType == 1) {//门票
            // A null list leaves the container empty instead of failing.
            item.ticketList?.forEach {
                llItem.addView(createGiftItemView(it, llItem))
            }
        } else {
            item.products?.forEach {
                llItem.addView(createProductItemView(it, llItem))
            }
        }

        // the order status decides which action buttons are shown
        when (item.orderStatus) {
            // Status 0 shows both buttons: cancel on the left and pay on the right.
            0 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, false)
                holder.setText(R.id.tv_left, "取消订单")
                holder.setText(R.id.tv_right, "去支付")
                holder.setGone(R.id.tv_right, false)
            }
            // Statuses 10 and 40 hide the whole option bar.
            10, 40 -> {
                holder.setGone(R.id.ll_option, true)
            }
            // Example: status 20 with orderType 1 shows the bar but hides both buttons, because
            // setGone(tv_right, true) applies; with orderType 0 the right button shows the
            // logistics label.
            20, 30 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看物流")
                holder.setGone(R.id.tv_right, orderType == 1)
            }
            // Status 50 keeps only the right button, labelled for viewing details.
            50 -> {
                holder.setGone(R.id.ll_option, false)
                holder.setGone(R.id.tv_left, true)
                holder.setText(R.id.tv_right, "查看详情")
                holder.setGone(R.id.tv_right, false)
            }
        }

    }
}
