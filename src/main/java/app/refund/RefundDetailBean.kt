/*
 * Holds one refund record as Gson parses it from JSON. Each property with @SerializedName is
 * filled from the snake_case key named there, and each unannotated one (express, num, price,
 * product, reason, status, ticket) from the key that matches its own name. Product and
 * OrderTicketBean are nested objects read the same way.
 */
package app.refund

import com.google.gson.annotations.SerializedName

/**
 * refundPayment is typed Any, so Gson keeps whatever JSON shape arrives: a number becomes a
 * Double, an object a map and an array a list, and readers must check its type. The properties
 * marked with ? are where the code allows null: express, product, refundTypeName, shippingCode and
 * ticket.
 */
data class RefundDetailBean(
    @field:SerializedName("add_time")
    val addTime: Int,
    val express: String?,
    @field:SerializedName("handle_time")
    val handleTime: Int,
    val num: Int,
    @field:SerializedName("order_id")
    val orderId: Int,
    @field:SerializedName("order_sn")
    val orderSn: String,
    val price: String,
    val product: Product?,
    @field:SerializedName("product_id")
    val productId: Int,
    val reason: String,
    @field:SerializedName("refund_amount")
    val refundAmount: String,
    @field:SerializedName("refund_gold")
    val refundGold: Int,
    @field:SerializedName("refund_payment")
    val refundPayment: Any,
    @field:SerializedName("refund_sn")
    val refundSn: String,
    @field:SerializedName("refund_status")
    val refundStatus: Int,
    @field:SerializedName("refund_type")
    val refundType: String,
    @field:SerializedName("refund_type_name")
    val refundTypeName: String?,
    @field:SerializedName("shipping_code")
    val shippingCode: String?,
    @field:SerializedName("sku_id")
    val skuId: Int,
    @field:SerializedName("sku_spec")
    val skuSpec: String,
    val status: Int,
    @field:SerializedName("status_name")
    val statusName: String,
    @field:SerializedName("refund_address")
    val refundAddress: String,
    @field:SerializedName("user_id")
    val userId: Int,
    @field:SerializedName("scenic_spot_id")
    val scenicSpotId: Int,
    @field:SerializedName("scenic_spot_name")
    val scenicSpotName: String,
    @field:SerializedName("scenic_spot_cover")
    val scenicSpotCover: String,
    @field:SerializedName("ticket_id")
    val ticketId: Int,
    @field:SerializedName("ticket_name")
    val ticketName: String,
    val ticket: OrderTicketBean?

)
