package app.refund

/**
 * Pairs a refund_type value with its refund_type_name; neither may be null.
 */
data class RefundType(
    val refund_type: String,
    val refund_type_name: String
)
