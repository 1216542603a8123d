/*
 * Lets the user apply for a refund on one order, which is either a scenic ticket order (orderType
 * 1) or a product order (any other value). initEarly gives the order number to the view model, and
 * initView observes only that type's detail result. From it, initView draws the item rows and
 * total and wires the apply button. A successful apply result posts a list refresh, opens the
 * after-sales screen and closes this one. The reason picked in a popup is held in the reason text
 * view and, for tickets, also in selectedReason.
 */
package com.dalrevex.modulemall.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityRefundLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.OrderRefundViewModel
import com.dalrevex.modulemall.ui.dialog.RefundProductReasonDialog
import com.dalrevex.modulemall.ui.dialog.RefundTicketReasonDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import app.refund.OrderTicketBean
import app.refund.ProductItem
import app.refund.RefundType
import app.util.DensityUtils
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/refund")
class RefundActivity : BaseBindingActivity<MallActivityRefundLayoutBinding>() {

    /**
     * When above 0, only the entry whose id equals this value is drawn, totalled and submitted; 0
     * or less keeps every entry.
     */
    @Autowired
    @JvmField
    var orderId = 0 // 订单ID

    @Autowired
    @JvmField
    var orderType = 0 // 0-商品，1-景区

    @Autowired
    @JvmField
    var orderSn = "" // 订单号

    private val viewModel by viewModels<OrderRefundViewModel>()
    /**
     * Set only by the ticket dialog; its refundType is what a ticket submission sends, or an empty
     * string while nothing is chosen.
     */
    private var selectedReason: RefundType? = null

    /**
     * A blank reason is shown as the placeholder text, which the product submit step turns back
     * into an empty refund type.
     */
    private val productReasonDialog by lazy {
        RefundProductReasonDialog(this).apply {
            reasonSelectedListener = { reason ->
                this@RefundActivity.binding.tvReason.text = reason.ifEmpty { "请选择" }
                // 未选择或七天无理由退款时隐藏描述
                this@RefundActivity.binding.llDesc.isVisible = !(this@RefundActivity.binding.tvReason.text.toString() == "请选择" || this@RefundActivity.binding.tvReason.text.toString() == "七天无理由退款")
            }
        }
    }

    private val ticketReasonDialog by lazy {
        RefundTicketReasonDialog(this).apply {
            // The list is read once, when this dialog is first created, which waits until the list
            // has loaded.
            refundTypeList = this@RefundActivity.refundTypeList
            // The reason may be null, which blanks the text and clears selectedReason.
            reasonSelectedListener = { reason ->
                this@RefundActivity.binding.tvReason.text = reason?.refundTypeName
                selectedReason = reason
            }
        }
    }

    /**
     * Filled by the refundTypeResult observer; while it is null, showReasonPicker will not open
     * the ticket dialog.
     */
    private var refundTypeList: List<RefundType>? = null

    /**
     * Ticket orders also start the refund-type fetch that fills refundTypeList, which product
     * orders do not use.
     */
    override fun initEarly() {
        super.initEarly()
        if (orderType == 1) {
            viewModel.setTicketOrderSnInput(orderSn)
            viewModel.triggerRefundTypes()
        } else {
            viewModel.setOrderSnSource(orderSn)
        }
    }

    override fun initView() {
        if (orderType == 1) {
            viewModel.ticketOrderResult.observeKt {
                it.getOrNull()?.let { apiResponse ->
                    binding.tvOrder.text = "订单号：${apiResponse.data.orderSn}"
                    // Example: tickets priced "12.5" with num 2 and 3 give 25.0 + 37.5 = 62.5,
                    // shown as "62.5".
                    var total = 0.0
                    // With orderId 0 the whole ticket list is used; with a positive id that
                    // matches nothing, no rows are drawn, the total is 0.0 and an empty id string
                    // is sent.
                    val filteredTickets = if (orderId > 0) {
                        apiResponse.data.ticketList?.filter { it.ticketId == orderId }
                    } else {
                        apiResponse.data.ticketList
                    }
                    filteredTickets?.forEach { ticket ->
                        binding.llOrder.addView(createTicketItemView(ticket, binding.llOrder))
                        total += ticket.price.toDouble() * ticket.num
                    }
                    binding.tvAmount.text = total.toString()
                    // The listener captures this emission's order number and filtered tickets, so
                    // a submission always refers to the data last drawn.
                    binding.tvApply.setOnClickListener {
                        showLoading()
                        // Ids are joined with a bare comma, e.g. 3 and 7 become "3,7"; a null list
                        // becomes "".
                        val orderTicketIds =
                            filteredTickets?.joinToString(",") { it.ticketId.toString() }
                        viewModel.submitTicketRefundApply(
                            orderSn = apiResponse.data.orderSn,
                            orderTicketIds = orderTicketIds ?: "",
                            refundType = selectedReason?.refundType ?: "",  // 使用选中的退款原因
                            reason = binding.etDesc.text.toString()
                        )
                    }
                }

            }
            // Stores the list for the lazily built ticket dialog, which reads it only once, when
            // that dialog is first created.
            viewModel.refundTypeResult.observeKt {
                it.getOrNull()?.let { response ->
                    response.data?.let { data ->
                        refundTypeList = data.refundTypeList
                    }
                }
            }
            // Only a non-null success value leaves the screen; a failed result keeps it open.
            viewModel.ticketRefundApplyResult.observeKt {
                val result = it.getOrNull()
                if (result != null) {
                    showToast("提交成功")
                    // Tells listeners on "order_list_refresh" to reload before this screen
                    // finishes.
                    LiveEventBus.get<Boolean>("order_list_refresh").post(true)
                    // The ticket route passes orderType on to the after-sales screen, while the
                    // product route below does not.
                    ARouter.getInstance().build("/mall/activity/after_sales")
                        .withInt("orderType", orderType)
                        .navigation()
                    finish()
                }
            }
        } else {
            viewModel.refundDetailResult.observeKt {
                it.getOrNull()?.let { apiResponse ->
                    binding.tvOrder.text = "订单号：${apiResponse.data.orderSn}"
                    var total = 0.0
                    val filteredProducts = if (orderId > 0) {
                        apiResponse.data.products?.filter { it.id == orderId }
                    } else {
                        apiResponse.data.products
                    }
                    filteredProducts?.forEach { product ->
                        binding.llOrder.addView(createProductItemView(product, binding.llOrder))
                        total += product.price.toDouble() * product.count
                    }
                    binding.tvAmount.text = total.toString()
                    binding.tvApply.setOnClickListener {
                        showLoading()
                        // joinToString() uses ", " by default, so ids 3 and 7 become "3, 7",
                        // unlike the ticket branch.
                        val skuIds = filteredProducts?.map { it.id }?.joinToString()
                        viewModel.submitRefundApply(
                            orderSn = apiResponse.data.orderSn,
                            orderProductIds = skuIds ?: "",
                            refundType = binding.tvReason.text.toString().takeIf { it != "请选择" } ?: "",
                            reason = binding.etDesc.text.toString()
                        )
                    }
                }
            }
            // Same success handling as the ticket branch: toast, list refresh, after-sales screen,
            // then finish.
            viewModel.refundApplyResult.observeKt {
                val result = it.getOrNull()
                if (result != null) {
                    showToast("提交成功")
                    LiveEventBus.get<Boolean>("order_list_refresh").post(true)
                    ARouter.getInstance().build("/mall/activity/after_sales")
                        .navigation()
                    finish()
                }
            }
        }
    }

    override fun initLate() {
        super.initLate()
        binding.tvService.setOnClickListener { showServiceContact(it) }
        binding.tvReason.setOnClickListener { showReasonPicker(it) }
    }

    private fun showServiceContact(view: View) {
        XPopup.Builder(this@RefundActivity)
            .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
            .asConfirm(
                "客服联系方式",
                "客服邮箱：service@shop.example\n客服电话：13800000000",
                null
            )
            .show()
    }

    private fun showReasonPicker(view: View) {
        // Without a loaded list, taps on the reason are ignored for ticket orders, so the lazy
        // ticket dialog is never built with a null list.
        if (orderType == 1 && refundTypeList == null) return
        XPopup.Builder(this)
            .asCustom(if (orderType == 1) ticketReasonDialog else productReasonDialog)
            .show()
    }

    private fun createProductItemView(product: ProductItem, parent: ViewGroup): View {
        // attachToRoot is false so the caller adds the row; parent only supplies layout params.
        return LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, parent, false).apply {
            // A minimum height of 112 dp, converted to pixels, keeps every row at least that tall.
            minimumHeight = DensityUtils.dpToPx(112)
            val image = findViewById<ImageView>(R.id.iv_poster)
            image.loadImage(context, product.cover)
            findViewById<TextView>(R.id.tv_title).text = product.title
            findViewById<TextView>(R.id.tv_attrs).text = product.attrs
            findViewById<TextView>(R.id.tv_pay).text = product.price
            findViewById<TextView>(R.id.tv_count).text = product.count.toString()
        }
    }

    private fun createTicketItemView(ticket: OrderTicketBean, parent: ViewGroup): View {
        // Uses the same row layout as products but leaves tv_attrs at its layout default, since
        // tickets have no attributes.
        return LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, parent, false).apply {
            minimumHeight = DensityUtils.dpToPx(112)
            val image = findViewById<ImageView>(R.id.iv_poster)
            image.loadImage(context, ticket.scenicSpotCover)
            findViewById<TextView>(R.id.tv_title).text = ticket.ticketName
            findViewById<TextView>(R.id.tv_pay).text = ticket.price
            findViewById<TextView>(R.id.tv_count).text = ticket.num.toString()
        }
    }

}
