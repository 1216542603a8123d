// Stand-in for PayPal's checkout SDK cancel callback (com.paypal.checkout.cancel).
package com.paypal.checkout.cancel

interface OnCancel {
    fun onCancel()
}
