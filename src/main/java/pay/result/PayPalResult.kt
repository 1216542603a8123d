/*
 * Holds a PayPal payment id as a single-field value.
 */
package pay.result

data class PayPalResult(val paymentId: String)
