package app.refund

/**
 * Only express, product, refund_type_name, shipping_code and ticket may be null; refund_payment is
 * typed Any, so check its runtime type before use.
 */
data class RefundDetailBean(
    val add_time: Int,
    val express: String?,
    val handle_time: Int,
    val num: Int,
    val order_id: Int,
    val order_sn: String,
    val price: String,
    val product: Product?,
    val product_id: Int,
    val reason: String,
    val refund_amount: String,
    val refund_gold: Int,
    val refund_payment: Any,
    val refund_sn: String,
    val refund_status: Int,
    val refund_type: String,
    val refund_type_name: String?,
    val shipping_code: String?,
    val sku_id: Int,
    val sku_spec: String,
    val status: Int,
    val status_name: String,
    val refund_address: String,
    val user_id: Int,
    val scenic_spot_id: Int,
    val scenic_spot_name: String,
    val scenic_spot_cover: String,
    val ticket_id: Int,
    val ticket_name: String,
    val ticket: OrderTicketBean?

)
