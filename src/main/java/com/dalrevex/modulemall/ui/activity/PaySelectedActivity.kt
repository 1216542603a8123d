/*
 * Payment-method screen for an order: the user picks a method with radio buttons, and the pay
 * button submits the order number and method through PayOrderViewModel. The view model's result
 * data is handed to the WeChat or Alipay payer. Success from either path shows a toast, posts a
 * reload event for order details and closes the screen. Backing out asks for confirmation first.
 */
package com.dalrevex.modulemall.ui.activity

import android.widget.RadioButton
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemall.databinding.MallActivityPaymentBinding
import com.dalrevex.modulemall.logic.viewmodel.PayOrderViewModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import kotlin.jvm.JvmField
import app.refund.OrderItem
import pay.flow.AlipayPayer
import pay.flow.WeChatPayer
import app.util.hasText

@Route(path = "/mall/activity/pay_selected")
class PaySelectedActivity : BaseBindingActivity<MallActivityPaymentBinding>() {

    private val payOrderViewModel by viewModels<PayOrderViewModel>()
    /**
     * Tag of the checked radio button; empty means no method has been chosen yet.
     */
    private var payMethod = ""

    @Autowired
    @JvmField
    var mOrderBean: OrderItem? = null //订单实体

    @Autowired
    @JvmField
    var orderType: Int = 0

    /**
     * Only "weixin" and "alipay" start a payment; any other method ignores the data.
     */
    private fun handlePaymentResult(data: String) {
        if (payMethod == "weixin") {
            // There is no callback here: WeChat success arrives later on the "wx_pay_result" event
            // observed in initView.
            WeChatPayer(this, CommonBean.wxAppId, data).pay()
        } else if (payMethod == "alipay") {
            AlipayPayer(this, data, object : AlipayPayer.PaySuccessListener {
                override fun onPaySuccess() {
                    showToast("支付成功")
                    LiveEventBus.get<Boolean>("order_details_reload").post(true)
                    finish()
                }

            }).pay()
        }
    }


    override fun initView() {
        // A failed Result gives null from getOrNull, so nothing is paid or shown.
        payOrderViewModel.payOrderResult.observeKt { result ->
            result.getOrNull()?.let { response ->
                handlePaymentResult(response.data)
            }
        }
        payOrderViewModel.ticketPayResult.observeKt { result ->
            result.getOrNull()?.let { response ->
                handlePaymentResult(response.data)
            }
        }
        LiveEventBus.get("wx_pay_result", String::class.java).observe(this) { data ->
            LoggerManager.logDebug("WX_PAY_RESULT:$data")
            // Any non-empty result text counts as success.
            if (hasText(data)) {
                showToast("支付成功")
                LiveEventBus.get<Boolean>("order_details_reload").post(true)
                finish()
            }
        }
    }

    override fun initLate() {
        super.initLate()
        binding.apply {
            barView.setOnLeftImageClickListener {
                // The confirm button finishes the activity, and taps outside don't close the
                // dialog.
                XPopup.Builder(this@PaySelectedActivity).dismissOnTouchOutside(false).asConfirm(
                    "是否放弃本次付款？",
                    null,
                    "取消",
                    "确定",
                    { finish() },
                    null,
                    false,
                    R.layout.common_dialog_common
                ).show()
            }
            mOrderBean?.let {
                tvPrice.text = it.orderAmount
                // For example, a payGold of 250 shows a deduction of ￥2.5.
                tvDeduct.text = "已用${it.payGold}书币抵扣了￥${it.payGold / 100.0}元"
            }
            tvPayment.setOnClickListener {
                if (payMethod.isEmpty()) {
                    showToast("请选择支付方式")
                } else if (orderType == 1) {
                    payOrderViewModel.submitTicketPay(
                        mOrderBean?.orderSn ?: "", payMethod
                    )
                } else {
                    payOrderViewModel.submitPayOrder(
                        mOrderBean?.orderSn ?: "",
                        payMethod
                    )
                }
            }
            radioGroup.setOnCheckedChangeListener { group, checkedId ->
                payMethod = group.findViewById<RadioButton>(checkedId).tag as String
            }
            // This is set after the listener above so that, if this button is in radioGroup, its
            // tag becomes payMethod before any tap.
            rbWechat.isChecked = true
        }
    }
}
