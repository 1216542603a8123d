// Stand-in for the PayPal checkout SDK's helper com.paypal.pyplcheckout.sca.runOnUiThread: runs the
// block on the main thread (at once when already there).
package com.paypal.pyplcheckout.sca

import android.os.Handler
import android.os.Looper

fun runOnUiThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}
