/*
 * Holds the refund types read from refund_type_list; the list may be null.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class ScenicTicketRefundReasonBean(
    @field:SerializedName("refund_type_list")
    val refundTypeList: List<RefundType>?
)
