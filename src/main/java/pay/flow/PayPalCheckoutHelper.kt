/*
 * Starts a PayPal checkout for an order id the caller already holds and routes the outcome to the
 * given callbacks. startCheckout supplies paymentId as the order through CreateOrder, then
 * registers approve, cancel and error handlers. Approval shows a toast and passes the order and
 * payer ids to resultSuccess, while cancel and error go to the optional failureCallback.
 */
package pay.flow

import android.content.Context
import android.os.Build
import android.widget.Toast
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.paypal.checkout.cancel.OnCancel
import com.paypal.checkout.createorder.CreateOrder
import com.paypal.checkout.createorder.CreateOrderActions
import com.paypal.checkout.error.ErrorInfo
import com.paypal.checkout.error.OnError

class PayPalCheckoutHelper(
    private val context: Context,
    private val paymentId: String,
    private val resultSuccess: (paypalOrderId: String, orderPayerId: String) -> Unit,
    private val failureCallback: ((error: String) -> Unit)? = null,
) {
    fun startCheckout() {
        // Checkout is only attempted on Android M (API 23) or later; older devices just get a
        // toast and no callback fires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PayPalCheckout.startCheckout(object : CreateOrder {
                override fun create(createOrderActions: CreateOrderActions) {
                    createOrderActions.set(paymentId)
                }
            })

            PayPalCheckout.registerCallbacks(
                onApprove = object : OnApprove {
                    /**
                     * Receiving approval data containing PayerId.
                     */
                    override fun onApprove(approval: Approval) {
                        Toast.makeText(context, "支付中...", Toast.LENGTH_SHORT).show()
                        // Missing order or payer ids arrive as empty strings, so resultSuccess
                        // never sees null.
                        resultSuccess(
                            approval.data.orderId ?: "",
                            approval.data.payerId ?: ""
                        )
                    }
                },
                onCancel = object : OnCancel {
                    override fun onCancel() {
                        // Cancel reports a fixed message; with no failureCallback, both cancel and
                        // error pass silently.
                        failureCallback?.invoke("取消支付")
                    }
                },
                onError = object : OnError {
                    override fun onError(errorInfo: ErrorInfo) {
                        failureCallback?.invoke(errorInfo.reason)
                    }
                }
            )
        } else {
            Toast.makeText(context, "需要使用更高的系统", Toast.LENGTH_SHORT).show()
        }
    }
}
