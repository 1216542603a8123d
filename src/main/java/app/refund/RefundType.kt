/*
 * Pairs a refund type code with its display name, read from JSON.
 */
package app.refund

import com.google.gson.annotations.SerializedName

data class RefundType(
    @field:SerializedName("refund_type")
    val refundType: String,
    @field:SerializedName("refund_type_name")
    val refundTypeName: String
)
