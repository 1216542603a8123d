package app.refund

/**
 * The list is nullable, so callers must handle null as well as empty.
 */
data class ScenicTicketRefundReasonBean(
    val refund_type_list: List<RefundType>?
)
