/*
 * Shows the progress of one refund, identified by the routed refundSn, and lets the user cancel
 * it, contact support or enter a return shipment. When orderType is 1, ticket-refund inputs and
 * results on RefundStatusViewModel are used; any other value uses the regular refund ones. The
 * observers in initView and the cancel button both branch on orderType in the same way, so those
 * branches must stay in step. Each loaded RefundDetailBean goes through onRefundDetailLoaded,
 * which fills the whole screen. A LiveEventBus refresh event loads the detail again, and a
 * successful cancel returns RESULT_OK and closes the screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.refund.OrderTicketBean
import app.refund.Product
import app.refund.RefundDetailBean
import app.util.DensityUtils as DpUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityRefundStatusBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundStatusViewModel
import com.dalrevex.union_basic.utils.StorageUtil
import kotlin.jvm.JvmField

@Route(path = "/mall/activity/refund_status")
class RefundStatusActivity : BaseBindingActivity<MallActivityRefundStatusBinding>() {

    private val viewModel: RefundStatusViewModel by viewModels()

    /**
     * These are route extras. The defaults stay in place when nothing is injected, so an empty
     * refundSn is sent as it is.
     */
    @JvmField @Autowired var refundSn: String = ""
    @JvmField @Autowired var orderType: Int = 0
    @JvmField @Autowired var orderStatus: Int = 0

    /**
     * The result arrives on the LiveData that initView observes for the same orderType branch.
     */
    private fun loadRefundDetail() {
        if (orderType == 1) viewModel.setTicketRefundSnInput(refundSn)
        else viewModel.setRefundSnInput(refundSn)
    }

    companion object {
        const val REFRESH_EVENT = "refund_status_refresh"
    }

    /**
     * The row is inflated with attachToRoot false because the caller adds it to llProduct. Its
     * minimum height is 112dp, converted to pixels.
     */
    private fun createItemView(product: Product, viewGroup: ViewGroup): View {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.mall_item_view_sku, viewGroup, false)
        view.minimumHeight = DpUtils.dpToPx(112)
        view.findViewById<ImageView>(R.id.iv_poster).loadImage(view.context, product.image)
        view.findViewById<TextView>(R.id.tv_title).text = product.title
        view.findViewById<TextView>(R.id.tv_attrs).text = product.skuSpec
        view.findViewById<TextView>(R.id.tv_pay).text = product.price
        view.findViewById<TextView>(R.id.tv_count).text = product.num.toString()
        return view
    }

    /**
     * This builds a ticket row from the same layout as createItemView. The attributes line is
     * hidden instead of filled.
     */
    private fun createGoodsView(product: OrderTicketBean, viewGroup: ViewGroup): View {
        val view = LayoutInflater.from(this).inflate(R.layout.mall_item_view_sku, viewGroup, false)
        view.minimumHeight = DpUtils.dpToPx(112)
        view.findViewById<ImageView>(R.id.iv_poster).loadImage(view.context, product.scenicSpotCover)
        view.findViewById<TextView>(R.id.tv_title).text = product.ticketName
        view.findViewById<View>(R.id.tv_attrs).visibility = View.GONE
        view.findViewById<TextView>(R.id.tv_pay).text = product.price
        view.findViewById<TextView>(R.id.tv_count).text = product.num.toString()
        return view
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadRefundDetail()
    }

    override fun initLate() {
        super.initLate()
        applyTopMarginsToViews(binding.barView)
        binding.barView.mBackIbtn.setColorFilter(ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        binding.tvService.setOnClickListener {
            XPopup.Builder(this)
                .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                .asConfirm(
                    "客服联系方式",
                    "客服邮箱：support@mall.example\n客服电话：13800000000",
                    null
                )
                .show()
        }

        // A success result from either cancel call finishes the activity through the observers in
        // initView.
        binding.tvCancel.setOnClickListener {
            showLoading()
            if (orderType == 1) {
                viewModel.setTicketRefundActionInput(refundSn)
            } else {
                viewModel.setRefundCancelInput(refundSn)
            }
        }

        // An orderStatus of 10 shows refundView and any other value shows refundGoodsView.
        // onRefundDetailLoaded still sets progress on both views.
        if (orderStatus == 10) {
            binding.refundView.visibility = View.VISIBLE
            binding.refundGoodsView.visibility = View.GONE
        } else {
            binding.refundView.visibility = View.GONE
            binding.refundGoodsView.visibility = View.VISIBLE
        }

        binding.tvAddressCopy.setOnClickListener {
            // This copies whatever text the view shows, which onRefundDetailLoaded sets to
            // refundAddress.
            ClipboardUtils.copyText(binding.tvAddressCopy.text)
            ToastUtils.showShort("已复制至粘贴板")
        }
    }

    override fun initView() {
        // Any posted value triggers a reload. onRefundDetailLoaded clears the product rows first,
        // so repeated loads do not stack duplicate rows.
        LiveEventBus.get(REFRESH_EVENT, Boolean::class.java).observe(this) {
            loadRefundDetail()
        }
        if (orderType == 1) {
            observeDataWithStateView(viewModel.ticketRefundStatusResult) {
                it.getOrNull()?.let { onRefundDetailLoaded(it.data) }
            }
            // Only a non-null success closes the screen. A failure leaves the screen open.
            observeKt(viewModel.ticketRefundActionResult) {
                it.getOrNull()?.let {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        } else {
            observeDataWithStateView(viewModel.refundStatusResult) {
                it.getOrNull()?.let { onRefundDetailLoaded(it.data) }
            }
            observeKt(viewModel.refundCancelResult) {
                it.getOrNull()?.let {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun onRefundDetailLoaded(data: RefundDetailBean) {
        binding.barView.setTitle(data.statusName)
        binding.tvAddressCopy.text = data.refundAddress
        // Progress steps by status: 0 sets both views to step 1. For status 1, if express and
        // shippingCode are both empty, only refundGoodsView moves to step 2; otherwise refundView
        // goes to 2 and refundGoodsView to 3. Status 2 and any other value also hide rlBottom.
        when (data.status) {
            0 -> {
                binding.refundView.setProgress(1)
                binding.refundGoodsView.setProgress(1)
            }
            1 -> {
                binding.tvShip.text = data.shippingCode
                binding.tvShip.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_color))
                // The shipping row stays hidden for ticket refunds.
                binding.llShip.visibility = if (orderType == 1) View.GONE else View.VISIBLE
                if (TextUtils.isEmpty(data.express) && TextUtils.isEmpty(data.shippingCode)) {
                    binding.refundGoodsView.setProgress(2)
                } else {
                    binding.refundView.setProgress(2)
                    binding.refundGoodsView.setProgress(3)
                }
            }
            2 -> {
                binding.refundGoodsView.setProgress(3)
                binding.refundView.setProgress(2)
                binding.rlBottom.visibility = View.GONE
            }
            else -> {
                binding.refundGoodsView.setProgress(4)
                binding.refundView.setProgress(3)
                binding.rlBottom.visibility = View.GONE
            }
        }
        // The list is cleared first because this runs on every reload. A detail with both product
        // and ticket adds two rows.
        binding.llProduct.removeAllViews()
        data.product?.let {
            binding.llProduct.addView(createItemView(it, binding.llProduct))
        }
        data.ticket?.let {
            binding.llProduct.addView(createGoodsView(it, binding.llProduct))
        }
        binding.tvOrder.text = "订单号：${data.orderSn}"
        binding.tvAmount.text = data.price
        // Ticket refunds show refundTypeName, and other refunds show refundType.
        binding.tvDesc.text = if (orderType == 1) data.refundTypeName else data.refundType
        // This only ever makes llDesc visible. A later load with an empty reason keeps the
        // previous visibility and text.
        if (!TextUtils.isEmpty(data.reason)) {
            binding.llDesc.visibility = View.VISIBLE
            binding.tvReason.text = data.reason
        }
        // rlShip is hidden only when orderStatus is 20 and status is 1 together.
        if (orderStatus == 20 && data.status == 1) {
            binding.rlShip.visibility = View.GONE
        }
        // The listener is replaced on each load, so it checks the latest data. Once express or
        // shippingCode is set, clicks do nothing.
        binding.llShip.setOnClickListener {
            // Open the express form only while no return shipment has been entered
            if (TextUtils.isEmpty(data.express) && TextUtils.isEmpty(data.shippingCode)) {
                ARouter.getInstance().build("/mall/activity/express")
                    .withString("refundSn", refundSn)
                    .navigation()
            }
        }
    }

}
