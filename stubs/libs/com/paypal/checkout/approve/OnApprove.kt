// Stand-in for PayPal's checkout SDK approval (com.paypal.checkout.approve): the approved order and payer.
package com.paypal.checkout.approve

interface OnApprove {
    fun onApprove(approval: Approval)
}

class Approval(val data: ApprovalData)

class ApprovalData(val orderId: String?, val payerId: String?)
