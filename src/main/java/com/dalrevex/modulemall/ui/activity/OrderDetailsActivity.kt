/*
 * Shows one mall order, looked up by its order number, and offers the actions its status allows.
 * The routed orderType picks one of two flows in the view model: 1 uses the ship and spot requests
 * and the ticket list, and any other value uses the order-detail, logistics and pay-order
 * requests. initEarly hands the order number to the view model, and initView subscribes to the
 * results of the chosen flow. Each order result re-renders through bindOrderDetails, which stores
 * orderStatus and productStatus; the item rows, the buttons and handleOrderAction then read those
 * fields. A successful spotInfoResult or payResult, or a RELOAD_EVENT post, makes the screen
 * request the order again.
 */
package com.dalrevex.modulemall.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityOrderDetailsBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderDetailViewModel
import com.dalrevex.union_basic.utils.StorageUtil
import app.refund.ExPressInfoBean
import app.refund.OrderItem
import app.refund.OrderTicketBean
import app.refund.ProductItem
import app.util.DensityUtils
import app.util.hasText
import kotlin.jvm.JvmField

/**
 *  订单详情
 */

@Route(path = "/mall/activity/order_details")
class OrderDetailsActivity : BaseBindingActivity<MallActivityOrderDetailsBinding>() {

    companion object {
        /**
         * Event key on LiveEventBus. Posting any Boolean under this key makes an open screen
         * reload its order through the same setter that initEarly used.
         */
        const val RELOAD_EVENT = "order_details_reload"
    }

    /**
     * Filled from the route extras by ARouter. It stays empty if no extra is supplied, and it is
     * read by initEarly, cancelOrder and every navigation call below.
     */
    @Autowired
    @JvmField
    var orderSn = ""
    /**
     * A value of 1 selects the ticket flow, which also hides the buyer block. Any other value,
     * including the default 0, selects the goods flow.
     */
    @Autowired
    @JvmField
    var orderType = 0

    private val viewModel by viewModels<OrderDetailViewModel>()

    // 订单状态：0-待付款，10-待发货，20-待收货，30-已收货, 40-已取消
    var orderStatus = 0

    // 商品状态（前提：订单待发货）：1-申请退款，2-退款中，3-已退款
    var productStatus = 0

    override fun initEarly() {
        super.initEarly()
        showLoading()
        if (orderType == 1) {
            viewModel.setShipOrderSn(orderSn)
        } else {
            viewModel.setOrderDetailSn(orderSn)
        }
    }

    override fun initView() {
        if (orderType == 1) {
            // Only the observers for the chosen flow are registered, so LiveData belonging to the
            // other flow is never rendered here.
            observeDataWithStateView(viewModel.shipResult) {
                it.getOrNull()?.run { bindOrderDetails(binding, data) }
            }
            viewModel.spotInfoResult.observeKt {
                // A null or failed result stops here. Only a success requests the ship details
                // again, so the screen shows the new status.
                it.getOrNull() ?: return@observeKt
                // 重新加载订单详情
                viewModel.setShipOrderSn(orderSn)
            }
        } else {
            observeDataWithStateView(viewModel.orderDetailResult) {
                it.getOrNull()?.run {
                    bindOrderDetails(binding, data)
                    // 获取物流信息
                    if (data.shippingCode.hasText()) {
                        viewModel.requestOrderGoods(orderSn, data.shippingCode)
                    }
                }
            }
            viewModel.orderGoodsResult.observeKt {
                it.getOrNull()?.run { bindShipInfo(binding, data) }
            }
            viewModel.payResult.observeKt {
                it.getOrNull() ?: return@observeKt
                // 重新加载订单详情
                viewModel.setOrderDetailSn(orderSn)
            }
        }
        // This activity is the lifecycle owner of the subscription. The posted Boolean is ignored:
        // either flow simply reloads.
        LiveEventBus.get(RELOAD_EVENT, Boolean::class.java).observe(this) {
            if (orderType == 1) {
                viewModel.setShipOrderSn(orderSn)
            } else {
                viewModel.setOrderDetailSn(orderSn)
            }
        }
    }

    override fun initLate() {
        super.initLate()
        BarUtils.transparentStatusBar(this)
        // The status bar is made transparent, so the top bar is padded down by the status-bar
        // height to keep its content below the bar.
        binding.rlTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        binding.barView.mBackIbtn.setColorFilter(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        binding.tvService.setOnClickListener {
            XPopup.Builder(this)
                .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                .asConfirm("客服联系方式", "客服邮箱：service@mall.example\n客服电话：10000000000", null).show()
        }
    }

    /**
     *  显示订单信息
     */
    private fun bindOrderDetails(binding: MallActivityOrderDetailsBinding, bean: OrderItem) {
        // Only a pending-payment order (status 0) reacts to this click. It opens the pay-choice
        // screen with the whole OrderItem and the flow type.
        binding.tvRight.setOnClickListener { // 去支付
            if (bean.orderStatus == 0) {

                ARouter.getInstance().build("/mall/activity/pay_selected")
                    .withObject("mOrderBean",bean)
                    .withInt("orderType",orderType)
                    .navigation()
            }
        }

        // The listener is set again on every bind, so it always acts on the latest OrderItem.
        binding.tvLeft.setOnClickListener {
            handleOrderAction(bean)
        }

        binding.tvStatus.text = bean.orderStatusName
        // 买家信息
        if (orderType == 1) {
            binding.llBuyerInfo.visibility = View.GONE
        } else {
            binding.tvName.text = bean.receiverRealname
            binding.tvPhone.text = bean.receiverMobile
            // Parts are joined with single spaces, and the space after city or county is dropped
            // when that part is empty. Example: province "A", city "", county "C" and address "D"
            // give "A C D". A space always follows the province.
            binding.tvAddress.text = bean.province + " " + bean.city + (if (TextUtils.isEmpty(bean.city)) "" else " ") +
                    bean.county + (if (TextUtils.isEmpty(bean.county)) "" else " ") + bean.address
        }

        // 费用信息
        binding.tvOrder.text = "订单号：${bean.orderSn}"
        binding.tvSum.text = bean.orderAmount
        binding.tvDeduct.text = bean.payGold.toString()
        binding.tvShip.text = bean.feeAmount
        // payStatus 0 labels the amount as still due; every other value labels it as paid.
        if (bean.payStatus == 0) {
            binding.tvPayType.text = "待支付"
        } else {
            binding.tvPayType.text = "实付"
        }

        // Shows orderAmount, the same value as tvSum.
        binding.tvFinal.text = bean.orderAmount

        // 订单状态图片
        orderStatus = bean.orderStatus
        // orderStatus is stored before the item rows are built because createProductView and
        // createTicketView read it for their refund buttons. Status 50 and unknown codes reuse the
        // status-20 image.
        binding.ivStatus.setImageResource(
            when(orderStatus) {
                0 -> R.mipmap.icon_order_pay
                10 -> R.mipmap.icon_order_ship
                20 -> R.mipmap.icon_order_way
                30 -> R.mipmap.icon_order_done
                40 -> R.mipmap.icon_order_cancel
                50 -> R.mipmap.icon_order_way
                else -> R.mipmap.icon_order_way
            }
        )

        // 商品信息
        binding.llProduct.removeAllViews()
        // productStatus is overwritten for each item, so after the loop it holds the last item's
        // status. It keeps its earlier value when the list is null or empty. The status-10 branch
        // below and handleOrderAction both use it.
        if (orderType == 1) {
            bean.ticketList?.forEach {
                productStatus = it.status
                binding.llProduct.addView(createTicketView(it, binding.llProduct))
            }
        } else {
            bean.products?.forEach {
                productStatus = it.status
                binding.llProduct.addView(createProductView(it, binding.llProduct))
            }
        }

        // 订单状态
        // 订单状态：0-待付款，10-待发货，20-待收货，30-已收货, 40-已取消
        when(orderStatus) {
            // Codes without a branch here leave llOption and both buttons as the previous bind or
            // the layout set them.
            0 -> {
                binding.llOption.visibility = View.VISIBLE
                binding.tvLeft.text = "取消订单"
                binding.tvRight.text = "去支付"
                binding.tvLeft.visibility = View.VISIBLE
                binding.tvRight.visibility = View.VISIBLE
            }
            10 -> {
                binding.llOption.visibility = View.VISIBLE
                binding.tvLeft.text = "申请退款"
                binding.tvLeft.visibility = View.VISIBLE
                binding.tvRight.visibility = View.GONE
                // productStatus values other than 1 to 3 keep the refund-request label set just
                // above.
                when (productStatus) {
                    1 -> {
                        binding.tvLeft.text = "申请退款"
                    }
                    2 -> {
                        binding.tvLeft.text = "退款中"
                    }
                    3 -> {
                        binding.tvLeft.text = "退款完成"
                    }
                }
            }
            20 -> {
                binding.llOption.visibility = View.GONE
            }
            30 -> {
                // For status 30 the option bar shows only in the goods flow, yet both buttons are
                // labelled and made visible in either flow.
                if (orderType == 1) {
                    binding.llOption.visibility = View.GONE
                } else {
                    binding.llOption.visibility = View.VISIBLE
                }
                binding.tvLeft.text = "退款退货"
                binding.tvRight.text = "查看物流"
                binding.tvLeft.visibility = View.VISIBLE
                binding.tvRight.visibility = View.VISIBLE
            }
            40 -> {
                binding.llOption.visibility = View.GONE
            }
            50 -> {
                // Status 50 shows only the right button. Its click handler, set at the top of this
                // method, acts only on status 0.
                binding.llOption.visibility = View.VISIBLE

                binding.tvRight.text = "查看详情"
                binding.tvLeft.visibility = View.GONE
                binding.tvRight.visibility = View.VISIBLE
            }
        }


    }

    /**
     *  处理左侧的选项，取消订单或者申请退款
     */
    private fun handleOrderAction(bean: OrderItem) {
        // Status 0 asks for confirmation and cancels only from the confirm button. Status 10 opens
        // the refund form when productStatus is 1 and the refund list otherwise. Any other status
        // does nothing.
        if (bean.orderStatus == 0) {
            XPopup.Builder(this)
                .asConfirm("您确定要取消该订单吗?", "", "取消", "确定", { cancelOrder() }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common)
                .show()
        } else if (bean.orderStatus == 10) {
            if (productStatus == 1) {
                ARouter.getInstance()
                    .build("/mall/activity/refund")
                    .withString("orderSn", bean.orderSn)
                    .withInt("orderType",orderType)
                    .navigation()
            } else {
                // This branch passes the activity's orderSn, while the form branch above passes
                // bean.orderSn.
                ARouter.getInstance().build("/mall/activity/refund_list")
                    .withString("orderSn", orderSn)
                    .withInt("orderType",orderType)
                    .withInt("orderStatus",bean.orderStatus)
                    .navigation()
            }
        }

    }

    // 物流信息
    private fun bindShipInfo(binding: MallActivityOrderDetailsBinding, bean: ExPressInfoBean?) {
        // A null bean hides the logistics block; otherwise the block is shown and filled from the
        // bean.
        binding.llShipInfo.isVisible = bean != null
        binding.llShipInfo.setOnClickListener {
            // When bean is null, an empty shipping code is sent, although the block is hidden in
            // that case.
            ARouter.getInstance()
                .build("/mall/activity/ship_list")
                .withString("orderSn", orderSn)
                .withString("shippingCode", bean?.shippingCode ?: "")
                .navigation()
        }
        bean?.run {
            binding.tvShipStatus.text = "物流状态  ${bean.stateName}"
            // Only the first entry of data is shown; an empty list shows no entry text.
            val first = bean.data.firstOrNull()
            binding.tvShipDesc.text = "· ${first?.content ?: ""}"
            // formatTime is assigned directly, so an empty data list clears the time text.
            binding.tvShipTime.text = first?.formatTime
        }
    }

    /**
     * 取消订单
     */
    private fun cancelOrder() {
        showLoadingMessage("取消中...")
        // orderType splits the cancel request the same way initEarly splits loading: spot
        // cancellation for 1 and pay-order for anything else.
        if (orderType == 1) {
            viewModel.setSpotSn(orderSn)
        } else {
            viewModel.setPayOrderSn(orderSn)
        }
    }

    private fun createProductView(skuItem: ProductItem, container:ViewGroup):View {
        val view =
            LayoutInflater.from(this).inflate(
                R.layout.mall_item_view_sku, container,
                false
            )
        // Each row is at least 112 dp tall, converted to pixels for the current screen density.
        view.minimumHeight = DensityUtils.dp2px(112)

           view.findViewById<ImageView>(R.id.iv_poster).loadImage(view.context, skuItem.poster)
           view.findViewById<TextView>(R.id.tv_title).text = skuItem.title
           view.findViewById<TextView>(R.id.tv_attrs).text = skuItem.attrs
           view.findViewById<TextView>(R.id.tv_pay).text = skuItem.price
           view.findViewById<TextView>(R.id.tv_count).text = skuItem.num.toString()
            // The listener is attached even when the checks below hide the button.
            view.findViewById<Button>(R.id.refund_btn).setOnClickListener {
            onProductRefundClick(skuItem)
        }

            // Visibility depends on the order status and the label on the item status. Order
            // statuses 0, 10, 40 and 50 hide the button. Status 20 labels it by item status: 2 in
            // progress, 3 done, anything else a refund request. Status 30 always shows the return
            // label. Any other order status shows the button with the layout's text.
            val button = view.findViewById<Button>(R.id.refund_btn)
            // 退货按钮
            if (orderStatus == 0 || orderStatus == 40 || orderStatus == 50) {
                button.visibility = View.GONE
                // 判断是否为待发货
            } else if (orderStatus == 10){
                button.visibility = View.GONE
            } else {
                val status: Int = skuItem.status
                // 其它状态
                button.visibility = View.VISIBLE
                if (orderStatus == 20) {
                    when (status) {
                        2 -> button.text = "退款中"
                        3 -> button.text = "退款完成"
                        else -> button.text = "申请退款"
                    }
                } else if (orderStatus == 30){
                    button.text = "退款退货"
                }
            }

        return view

    }

   // 商品点击事件监听
    private fun onProductRefundClick(skuItem: ProductItem) {
        // Item status 1 opens the refund form for this item's id, and 2 or 3 open the refund list.
        // Any other item status ignores the click.
        if (skuItem.status == 1) {
            ARouter.getInstance().build("/mall/activity/refund")
                .withString("orderSn",orderSn)
                .withInt("orderId",skuItem.id)
                .navigation()
        } else if (skuItem.status == 2 || skuItem.status == 3){
            ARouter.getInstance().build("/mall/activity/refund_list")
                .withString("orderSn",orderSn)
                .withInt("orderStatus",orderStatus)
                .navigation()
        }
    }


    /**
     * Builds a ticket row from the same layout as the product rows, with the attributes line
     * hidden. The refund button follows the same order-status and item-status rules as in
     * createProductView.
     */
    private fun createTicketView(ticket: OrderTicketBean, container: ViewGroup):View {
        val view =
            LayoutInflater.from(this).inflate(
                R.layout.mall_item_view_sku, container,
                false
            )
        view.minimumHeight = DensityUtils.dp2px(112)

           view.findViewById<ImageView>(R.id.iv_poster).loadImage(view.context, ticket.scenicSpotCover)
           view.findViewById<TextView>(R.id.tv_title).text = ticket.ticketName
           view.findViewById<View>(R.id.tv_attrs).visibility = View.GONE
           view.findViewById<TextView>(R.id.tv_pay).text = ticket.price
           view.findViewById<TextView>(R.id.tv_count).text = ticket.num.toString()
           view.findViewById<Button>(R.id.refund_btn).setOnClickListener {
            onTicketRefundClick(ticket)
        }

       val button = view.findViewById<Button>(R.id.refund_btn)
       // 退货按钮
       if (orderStatus == 0 || orderStatus == 40 || orderStatus == 50){
           button.visibility = View.GONE
           // 判断是否为待发货
       } else if (orderStatus == 10){
           button.visibility = View.GONE
       } else {
           val status = ticket.status
           // 其它状态
           button.visibility = View.VISIBLE
           if (orderStatus == 20) {
               when (status) {
                   2 -> {
                       button.text = "退款中"
                   }
                   3 -> {
                       button.text = "退款完成"
                   }
                   else -> {
                       button.text = "申请退款"
                   }
               }
           } else if (orderStatus == 30){
               button.text = "退款退货"
           }
       }

        return view
    }

    // 门票点击事件监听
    private fun onTicketRefundClick(ticket: OrderTicketBean) {
        // Works like onProductRefundClick, but the flow type and the ticket's orderId are sent
        // with the request.
        if (ticket.status == 1) {
            ARouter.getInstance().build("/mall/activity/refund")
                .withString("orderSn",orderSn)
                .withInt("orderType",orderType)
                .withInt("orderId",ticket.orderId)
                .navigation()
        } else if (ticket.status == 2 || ticket.status == 3) {
            ARouter.getInstance().build("/mall/activity/refund_list")
                .withString("orderSn",orderSn)
                .withInt("orderType",orderType)
                .withInt("orderStatus",orderStatus)
                .navigation()
        }
    }

}
