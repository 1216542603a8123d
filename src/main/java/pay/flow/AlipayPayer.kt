/*
 * Runs an Alipay payment on a worker thread and reports success on the thread that created the
 * payer. pay() starts the thread, runPay blocks in payV2 and posts the result map to the handler,
 * and the handler calls the listener only for status 9000; other statuses are dropped.
 */
package pay.flow

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask

class AlipayPayer(
    private val activity: Activity,
    private val orderInfo: String,
    private var paySuccessListener: PaySuccessListener
) {
    private val requestCode = 1
    private val handler = @SuppressLint("HandlerLeak")
    /**
     * Bound to the creating thread's Looper, so constructing the payer on a thread without one
     * makes the !! throw.
     */
    object : Handler(Looper.myLooper()!!) {
        @SuppressLint("HandlerLeak")
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                requestCode -> {
                    val payResult = CategoryAdapter(msg.obj as Map<String?, String?>)
                    val resultStatus: String = payResult.getResultStatus()
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        paySuccessListener.onPaySuccess()
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun runPay() {
        val payTask = PayTask(activity)
        val result: Map<String, String> = payTask.payV2(orderInfo, true)
        val msg = Message()
        msg.what = requestCode
        msg.obj = result
        handler.sendMessage(msg)
    }

    fun pay() {
        Thread { runPay() }.start()
    }

    interface PaySuccessListener {
        fun onPaySuccess()
    }
}
