/*
 * Holds one ticket order parsed by Gson from JSON. Field-level SerializedName annotations map
 * snake_case keys onto camelCase properties.
 */
package app.refund

import com.google.gson.annotations.SerializedName

/**
 * Prices stay as the JSON strings and status as a raw integer. Unannotated fields such as gold and
 * num match JSON keys of the same name.
 */
data class OrderTicketBean(
        val date: String,
        val gold: Int,
        @field:SerializedName("market_price")
        val marketPrice: String,
        val num: Int,
        @field:SerializedName("order_id")
        val orderId: Int,
        val price: String,
        @field:SerializedName("scenic_spot_cover")
        val scenicSpotCover: String,
        @field:SerializedName("scenic_spot_id")
        val scenicSpotId: Int,
        @field:SerializedName("scenic_spot_name")
        val scenicSpotName: String,
        val status: Int,
        @field:SerializedName("ticket_id")
        val ticketId: Int,
        @field:SerializedName("ticket_name")
        val ticketName: String,
        @field:SerializedName("user_id")
        val userId: Int
)
