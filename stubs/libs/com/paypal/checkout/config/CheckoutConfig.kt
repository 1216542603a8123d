// Stand-in for PayPal's checkout SDK configuration (com.paypal.checkout.config): values only.
package com.paypal.checkout.config

import android.app.Application
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction

class CheckoutConfig(
    val application: Application,
    val clientId: String,
    val environment: Environment,
    val returnUrl: String,
    val currencyCode: CurrencyCode,
    val userAction: UserAction,
    val settingsConfig: SettingsConfig,
    val paymentButtonIntent: PaymentButtonIntent
)

enum class Environment { LIVE, SANDBOX }

enum class PaymentButtonIntent { CAPTURE, AUTHORIZE }

class SettingsConfig(val loggingEnabled: Boolean, val showWebCheckout: Boolean)
