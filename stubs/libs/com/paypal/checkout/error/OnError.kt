// Stand-in for PayPal's checkout SDK error callback (com.paypal.checkout.error).
package com.paypal.checkout.error

interface OnError {
    fun onError(errorInfo: ErrorInfo)
}

class ErrorInfo(val reason: String)
