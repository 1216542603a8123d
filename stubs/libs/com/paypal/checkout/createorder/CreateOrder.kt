// Stand-in for PayPal's checkout SDK order creation (com.paypal.checkout.createorder): the order id
// the app sets is kept for the approval.
package com.paypal.checkout.createorder

interface CreateOrder {
    fun create(createOrderActions: CreateOrderActions)
}

class CreateOrderActions {
    var orderId: String? = null
        private set

    fun set(orderId: String) {
        this.orderId = orderId
    }
}

enum class CurrencyCode { USD }

enum class UserAction { PAY_NOW, CONTINUE }
