// Stand-in for PayPal's checkout SDK (com.paypal.checkout.PayPalCheckout): there is no PayPal sheet
// here. A checkout asks the order id from its CreateOrder, then answers on the main thread:
// cancelled (unpaid) unless a test set nextPayerId first, which approves the order as that payer.
package com.paypal.checkout

import android.os.Handler
import android.os.Looper
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.ApprovalData
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.OnError

object PayPalCheckout {
    @JvmStatic
    var nextPayerId: String? = null

    private var config: CheckoutConfig? = null
    private var onApprove: OnApprove? = null
    private var onCancel: OnCancel? = null

    @JvmStatic
    fun setConfig(config: CheckoutConfig) {
        this.config = config
    }

    @JvmStatic
    fun registerCallbacks(onApprove: OnApprove? = null, onCancel: OnCancel? = null, onError: OnError? = null) {
        this.onApprove = onApprove
        this.onCancel = onCancel
    }

    @JvmStatic
    fun startCheckout(createOrder: CreateOrder) {
        val actions = CreateOrderActions()
        createOrder.create(actions)
        Handler(Looper.getMainLooper()).post {
            val payer = nextPayerId
            if (payer == null) onCancel?.onCancel() else onApprove?.onApprove(Approval(ApprovalData(actions.orderId, payer)))
        }
    }
}
